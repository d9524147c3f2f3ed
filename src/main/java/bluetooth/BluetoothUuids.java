/*
 * Fixed UUIDs for a Bluetooth service and its characteristics, plus descriptor UUIDs in the nested
 * class. Every field is a constant parsed once, when its class first loads.
 */
package bluetooth;

import java.util.UUID;

public class BluetoothUuids {

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string, so a bad constant
     * here would make initialising the whole class fail.
     */
    public static final UUID deviceServiceUuid = UUID.fromString("E9413BE2-4352-434B-A46C-CECB72FE5D6F");

    static {
        // Parsed but not stored.
        UUID.fromString("3DB2E592-C4BF-4E3A-AD2F-D07387AC7DBC");
    }

    public static final UUID profileCharacteristicUuid = UUID.fromString("27574246-BE52-4127-A087-26EA287B486B");
    public static final UUID measurementServiceUuid = UUID.fromString("61E3C3AD-4782-44FB-8E3D-C5CE25FE88B1");
    public static final UUID statusCharacteristicUuid = UUID.fromString("97909CF7-FD2B-4F2C-ABFE-6A55AB72CFCF");
    public static final UUID resultCharacteristicUuid = UUID.fromString("54998D67-B8E6-47D2-9704-6EF892AF6780");

    public static final class GattDescriptorUuids {
        /**
         * Uses the Bluetooth base-UUID form (xxxxxxxx-0000-1000-8000-00805f9b34fb). 0x2902 is the
         * standard Client Characteristic Configuration descriptor, which a client writes to switch
         * notifications or indications on.
         */
        public static final UUID clientConfigDescriptorUuid =
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

        static {
            // Parsed but not stored.
            UUID.fromString("00002903-0000-1000-8000-00805f9b34fb");
            UUID.fromString("00002904-0000-1000-8000-00805f9b34fb");
        }
    }
}
