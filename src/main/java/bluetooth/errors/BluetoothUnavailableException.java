/*
 * Unchecked error for a device that offers no Bluetooth LE.
 */
package bluetooth.errors;

public class BluetoothUnavailableException extends RuntimeException {
    public BluetoothUnavailableException() {
        super("Bluetooth LE is not available on this device");
    }
}
