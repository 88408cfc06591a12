/*
 * Binds each device name to a row holding the name and a switch. The switch state mirrors the
 * blocked-device records kept through RealmManager. Flipping a switch blocks or unblocks that name
 * at once, with no separate save step. The name list is fixed at construction, so the item count
 * never changes.
 */
package `in`.miriren.audify.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.miriren.audify.R
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.realm.RealmManager
import `in`.miriren.audify.util.SharedPreferenceManager
import javax.inject.Inject

/**
 * One row per paired device; the switch is on while Audify follows that device.
 */
class PairedDevicesAdapter(private val deviceNames: List<String>) :
    RecyclerView.Adapter<PairedDevicesAdapter.ViewHolder>() {

    @Inject
    lateinit var preferenceManager: SharedPreferenceManager

    init {
        AudifyApplication.appComponent.inject(this)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.device_name)
        val toggle: SwitchCompat = view.findViewById(R.id.device_toggle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_paired_device, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deviceName = deviceNames[position]
        holder.name.text = deviceName
        // The listener is cleared before isChecked is set. A recycled row still carries the
        // previous device's listener, which would otherwise fire and block or unblock the wrong
        // name.
        holder.toggle.setOnCheckedChangeListener(null)
        holder.toggle.isChecked = !RealmManager.isDeviceBlocked(deviceName)
        holder.toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) RealmManager.unblockDevice(deviceName) else RealmManager.blockDevice(deviceName)
        }
    }

    override fun getItemCount(): Int = deviceNames.size
}
