/*
 * Unchecked error for a Bluetooth adapter that has been switched off.
 */
package bluetooth.errors;

public class BluetoothOffException extends RuntimeException {
    public BluetoothOffException() {
        super("Bluetooth was turned off");
    }
}
