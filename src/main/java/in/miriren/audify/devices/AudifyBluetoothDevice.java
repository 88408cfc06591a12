/*
 * A Realm model whose name is the primary key, so two devices with the same name share one row.
 */
package in.miriren.audify.devices;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A paired Bluetooth device whose connection Audify ignores, keyed by its name.
 */
public class AudifyBluetoothDevice extends RealmObject {

    @PrimaryKey
    private String deviceName;

    /**
     * Realm needs a public no-argument constructor to build the objects it reads.
     */
    public AudifyBluetoothDevice() {
    }

    public AudifyBluetoothDevice(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
