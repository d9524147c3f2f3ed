package bluetooth.errors;

public class DeviceDisconnectedException extends RuntimeException {
    /** deviceName: the name of the scanner. */
    public DeviceDisconnectedException(String deviceName) {
        super("Lost the connection to " + deviceName);
    }
}
