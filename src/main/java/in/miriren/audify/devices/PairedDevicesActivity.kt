/*
 * Lists the sorted names of the phone's bonded Bluetooth devices in a RecyclerView, where
 * PairedDevicesAdapter owns each row's switch. If there are no names, the no-devices text is shown
 * instead. Injection has to run before anything reads the lateinit field. The names are read once
 * in onCreate, so a device paired while the screen is open appears only after the activity is
 * created again.
 */
package `in`.miriren.audify.devices

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.miriren.audify.R
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.util.SharedPreferenceManager
import javax.inject.Inject

/**
 * The phone's paired Bluetooth devices, each with a switch: off means Audify ignores that device
 * connecting and disconnecting.
 */
class PairedDevicesActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AudifyApplication.appComponent.inject(this)
        setContentView(R.layout.activity_paired_devices)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationContentDescription(R.string.content_description_back_button)
            setTitle(R.string.pref_audify_devices_title)
            // The back arrow simply finishes this activity.
            setNavigationOnClickListener { finish() }
        }

        val deviceNames = pairedDeviceNames()
        // The list is empty when nothing is bonded, when there is no Bluetooth adapter, or when
        // the system refuses the read, because pairedDeviceNames returns an empty list in each
        // case.
        findViewById<TextView>(R.id.no_devices_text).visibility =
            if (deviceNames.isEmpty()) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.paired_devices_recycler).apply {
            layoutManager = LinearLayoutManager(this@PairedDevicesActivity)
            adapter = PairedDevicesAdapter(deviceNames)
        }
    }

    /**
     * Reading the bonded devices needs BLUETOOTH_CONNECT from API 31; without it the list is empty.
     */
    @SuppressLint("MissingPermission")
    private fun pairedDeviceNames(): List<String> {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return try {
            // adapter is null on hardware without Bluetooth, and orEmpty turns that into an empty
            // set. Devices with a null name are dropped. sorted() uses String order, which is
            // case-sensitive, so "Zed" comes before "alpha".
            bluetoothManager.adapter?.bondedDevices.orEmpty().mapNotNull { it.name }.sorted()
        } catch (e: SecurityException) {
            emptyList()
        }
    }
}
