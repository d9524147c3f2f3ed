package login2;

/**
 * Handles a session that the server no longer accepts (HTTP 401): the application logs the member
 * out and returns to the login screen.
 */
public interface SessionScreenHandler {
    void handleUnauthorized();
}
