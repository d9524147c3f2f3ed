/*
 * Wraps one Android GATT client. The constructor looks up the BluetoothManager and adapter through
 * the activity. The two platform callback objects forward each event to the GattCallback given at
 * construction, adding the device taken from the gatt. A connection runs in a fixed order: the
 * connected event, then the MTU request, then service discovery, which starts from onMtuChanged or
 * at once if the request could not be sent. enableNotifications does nothing until the gatt field
 * is set.
 */
package bluetooth.gatt;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import java.nio.charset.StandardCharsets;

import bluetooth.BluetoothUuids;

/**
 * Holds one GATT client connection and its scan, and turns the platform's GATT and scan callbacks
 * into GattCallback events, with characteristic values decoded as UTF-8. After connecting it asks
 * for the largest MTU, so that a whole JSON packet fits in one notification, and then discovers
 * the services.
 */
public class GattManager {
    /** The MTU asked for after connecting. */
    public static final int MTU = 517;

    public final Context context;
    public final GattCallback callback;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter adapter;
    /**
     * Stays null until it is assigned; while it is null, enableNotifications returns early.
     */
    public BluetoothGatt gatt;
    public BluetoothDevice device;
    public String address;
    public int permissionRequestCode;

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The status argument is not checked, so only the new state decides which event is
            // sent; intermediate states such as connecting send none.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                callback.onConnected(gatt, gatt.getDevice());
                // requestMtu returns false when the request could not be started, so no
                // onMtuChanged will follow; discovery then starts here, and otherwise onMtuChanged
                // starts it.
                if (!gatt.requestMtu(MTU)) {
                    gatt.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                callback.onDisconnected(gatt, gatt.getDevice());
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Discovery starts whatever MTU was granted and whatever the status, so every MTU
            // answer leads on to discovery.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The status is not forwarded; listeners get the service list as the gatt returns it.
            callback.onServicesDiscovered(gatt, gatt.getDevice(), gatt.getServices());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            String text = decode(value);
            // This platform callback has no status of its own, so GATT_SUCCESS is passed in its
            // place; the raw bytes go along with the decoded text.
            callback.onCharacteristicChanged(gatt, gatt.getDevice(), characteristic.getService(), characteristic, text, BluetoothGatt.GATT_SUCCESS, value, text);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The status is dropped, and only the decoded value is forwarded.
            callback.onCharacteristicRead(gatt, gatt.getDevice(), characteristic.getService(), characteristic, decode(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            callback.onCharacteristicWrite(gatt, gatt.getDevice(), characteristic.getService(), characteristic, decode(characteristic.getValue()));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            callback.onDescriptorWrite(gatt, descriptor);
        }
    };

    /**
     * Only single results are forwarded; batch results and scan failures fall to ScanCallback's
     * empty default methods.
     */
    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // getScanRecord can be null, and the raw advertisement bytes are then passed as null
            // instead of calling getBytes on it.
            callback.onScanResult(result.getDevice(), result.getRssi(), result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
        }
    };

    public GattManager(Activity activity, GattCallback callback) {
        this.context = activity;
        this.callback = callback;
        this.bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        // getSystemService can return null; the adapter then stays null and isBluetoothAvailable
        // reports false.
        if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
        }
    }

    static String decode(byte[] value) {
        // A null value becomes an empty string, so listeners never receive null text; for example,
        // the bytes 7B 7D decode to "{}".
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    /** True when the device has a Bluetooth adapter and it is on. */
    public boolean isBluetoothAvailable() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Turns the characteristic's notifications on or off, locally and on the device through its
     * client configuration descriptor; the device's answer comes as onDescriptorWrite.
     */
    public void enableNotifications(BluetoothGattCharacteristic characteristic, boolean enable) {
        // Before a connection exists, or for a missing characteristic, the method returns without
        // an error and sends nothing.
        if (gatt == null || characteristic == null) {
            return;
        }
        // The local flag only routes incoming notifications to this client; the device starts
        // sending them after the descriptor write below.
        gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BluetoothUuids.GattDescriptorUuids.clientConfigDescriptorUuid);
        // Without a client configuration descriptor, only the local flag changes and no
        // onDescriptorWrite follows.
        if (descriptor != null) {
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }
}
