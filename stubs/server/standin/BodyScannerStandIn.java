/*
 * Stand-in for the gym's Bluetooth body scanner (a body-composition analyser behind a BLE bridge),
 * on Robolectric's Bluetooth shadows. It advertises the device service under a name, offers the
 * profile characteristic and the status and result characteristics, keeps the member data the app
 * writes, and sends the status and result notifications the app parses: "analysing", then
 * {"general_data":{...}}, one {"result":{"type":..,"value":..}} per value, and {"stop":true}.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BodyScannerStandIn {
    public static final UUID DEVICE_SERVICE = UUID.fromString("E9413BE2-4352-434B-A46C-CECB72FE5D6F");
    public static final UUID PROFILE = UUID.fromString("27574246-BE52-4127-A087-26EA287B486B");
    public static final UUID MEASUREMENT_SERVICE = UUID.fromString("61E3C3AD-4782-44FB-8E3D-C5CE25FE88B1");
    public static final UUID STATUS = UUID.fromString("97909CF7-FD2B-4F2C-ABFE-6A55AB72CFCF");
    public static final UUID RESULT = UUID.fromString("54998D67-B8E6-47D2-9704-6EF892AF6780");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final BluetoothDevice device;
    /** The values the scanner reports for a measurement, by type. */
    public final Map<String, String> values = new LinkedHashMap<>();
    private final BluetoothGattService deviceService = new BluetoothGattService(DEVICE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattService measurementService = new BluetoothGattService(MEASUREMENT_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic profile = new BluetoothGattCharacteristic(PROFILE,
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    private final BluetoothGattCharacteristic status = notifying(STATUS);
    private final BluetoothGattCharacteristic result = notifying(RESULT);

    public BodyScannerStandIn(String address, String name) {
        this.name = name;
        // The adapter's own device for the address: the one the app connects to after picking it from the scan.
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        deviceService.addCharacteristic(profile);
        measurementService.addCharacteristic(status);
        measurementService.addCharacteristic(result);
        values.put("weight", "72.5");
        values.put("BMI", "22.4");
        values.put("percentage_fat_mass", "18.2");
        values.put("skeletal_muscle_mass", "33.1");
        values.put("total_body_water", "43.6");
        values.put("body_fat_mass", "13.2");
        values.put("fat_free_mass", "59.3");
        values.put("waist_hip_ratio", "0.86");
        values.put("basal_metabolic_rate", "1650");
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** Turns the phone's Bluetooth on and shows this scanner to every running LE scan whose filters it matches. */
    public void advertise(Context context) throws Exception {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        ScanResult advertisement = new ScanResult(device, scanRecord(), -50, System.nanoTime());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(advertisement);
        for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(adapter.getBluetoothLeScanner()).getActiveScans()) {
            boolean matches = scan.scanFilters().isEmpty();
            for (ScanFilter filter : scan.scanFilters()) {
                matches |= filter.matches(advertisement);
            }
            if (matches && scan.scanCallback() != null) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
            }
        }
    }

    /** The advertisement: flags, the device service's UUID and the complete local name. */
    private ScanRecord scanRecord() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(new byte[]{2, 0x01, 0x06});
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(DEVICE_SERVICE.getLeastSignificantBits()).putLong(DEVICE_SERVICE.getMostSignificantBits());
        bytes.write(17);
        bytes.write(0x07);
        bytes.write(uuid.array());
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        bytes.write(nameBytes.length + 1);
        bytes.write(0x09);
        bytes.write(nameBytes);
        Method parse = ScanRecord.class.getMethod("parseFromBytes", byte[].class);
        return (ScanRecord) parse.invoke(null, (Object) bytes.toByteArray());
    }

    /** The GATT client the app opened to this scanner (null before it connects). */
    public BluetoothGatt gatt() {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        return gatts.isEmpty() ? null : gatts.get(gatts.size() - 1);
    }

    /** Accepts the app's connection: offers both services and reports the link as connected. */
    public void acceptConnection() {
        ShadowBluetoothGatt gatt = shadowOf(gatt());
        gatt.addDiscoverableService(deviceService);
        gatt.addDiscoverableService(measurementService);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    /** The member data the app wrote ("label ESC sex ESC height ESC age"), or null. */
    public String writtenProfile() {
        byte[] written = profile.getValue();
        return written == null ? null : new String(written, StandardCharsets.UTF_8);
    }

    /** Sends the text as a notification, if the app turned the characteristic's notifications on. */
    private void notify(BluetoothGattCharacteristic characteristic, String text) {
        byte[] subscription = characteristic.getDescriptor(CCCD).getValue();
        if (!Arrays.equals(subscription, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return;
        }
        characteristic.setValue(text.getBytes(StandardCharsets.UTF_8));
        shadowOf(gatt()).getGattCallback().onCharacteristicChanged(gatt(), characteristic);
    }

    /** The member stepped on: a status notification. */
    public void startAnalysing() {
        notify(status, "analysing");
    }

    /** Sends the whole analysis (one JSON object a notification) and ends the session. */
    public void sendResults(String inbodyId, String centerId) {
        notify(result, "{\"general_data\":{\"inbody_id\":\"" + inbodyId + "\",\"center_id\":\"" + centerId + "\"}}");
        for (Map.Entry<String, String> value : values.entrySet()) {
            notify(result, "{\"result\":{\"type\":\"" + value.getKey() + "\",\"value\":\"" + value.getValue() + "\"}}");
        }
        notify(result, "{\"stop\":true}");
    }
}
