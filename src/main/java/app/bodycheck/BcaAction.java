package app.bodycheck;

/**
 * An action of a step of the body scan flow, run when its button is pressed.
 */
public interface BcaAction {
    void execute();
}
