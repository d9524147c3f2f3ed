/*
 * Declares the events a Bluetooth listener receives: connection and disconnection, service
 * discovery, characteristic change, read and write, descriptor write and scan results. Each GATT
 * callback gets the BluetoothGatt handle, and most also get the device it concerns.
 * NoOpGattCallback gives every method an empty body, so a listener can extend it and override only
 * the events it handles.
 */
package bluetooth.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * Implementers must handle all eight events unless they extend NoOpGattCallback.
 */
public interface GattCallback {

    void onConnected(BluetoothGatt bluetoothGatt, BluetoothDevice device);

    void onDisconnected(BluetoothGatt bluetoothGatt, BluetoothDevice device);

    /**
     * The tree argument carries the services found on the device.
     */
    void onServicesDiscovered(BluetoothGatt gatt, BluetoothDevice device, List<BluetoothGattService> tree);

    /**
     * Passes the service together with the characteristic, plus a value string, a status code, raw
     * bytes and a message.
     */
    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService service, BluetoothGattCharacteristic characteristic, String value, int status, byte[] data, String message);

    void onCharacteristicRead(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService service, BluetoothGattCharacteristic characteristic, String value);

    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService mService, BluetoothGattCharacteristic mCharacteristic, String message);

    /**
     * Takes no BluetoothGatt, since a scan result arrives before any connection; rssi is the
     * signal strength reported with it.
     */
    void onScanResult(BluetoothDevice device, int rssi, byte[] bytes);

    void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor);

    /**
     * Every method does nothing and returns, so unhandled events are ignored silently.
     */
    class NoOpGattCallback implements GattCallback {

        @Override
        public void onConnected(BluetoothGatt bluetoothGatt, BluetoothDevice device) {

        }

        @Override
        public void onDisconnected(BluetoothGatt bluetoothGatt, BluetoothDevice device) {

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, BluetoothDevice device, List<BluetoothGattService> tree) {

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService service, BluetoothGattCharacteristic characteristic, String value, int status, byte[] data, String message) {

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService service, BluetoothGattCharacteristic characteristic, String value) {

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService mService, BluetoothGattCharacteristic mCharacteristic, String message) {

        }

        @Override
        public void onScanResult(BluetoothDevice device, int rssi, byte[] bytes) {

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor) {

        }
    }
}
