package signup;

/**
 * Holds the challenge API that signing up to and leaving a challenge go through.
 */
public final class ChallengeSignupComponent {
    public final Object api;

    public ChallengeSignupComponent(Object api) {
        this.api = api;
    }
}
