package bluetooth.errors;

public class ConnectionFailedException extends RuntimeException {
    /** deviceName: the name of the scanner. */
    public ConnectionFailedException(String deviceName) {
        super("Could not connect to " + deviceName);
    }
}
