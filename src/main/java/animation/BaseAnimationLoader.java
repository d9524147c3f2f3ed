package animation;

/**
 * A source of animation frames for FrameAnimationImageView.
 */
public abstract class BaseAnimationLoader {
}
