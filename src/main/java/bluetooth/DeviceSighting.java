/*
 * Pairs a Bluetooth device with the wall-clock time at which the object was built.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.Date;

public class DeviceSighting {

    public Date seenAt;

    public BluetoothDevice device;

    public DeviceSighting(BluetoothDevice device) {
        Date time = new Date();
        this.device = device;
        this.seenAt = time;
    }

    /**
     * Uses identity equality only, so two sightings of the same device are never equal.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

}
