/*
 * The fragment injects in onCreate and wires the toolbar and settings button once its view exists.
 * On every onResume it rereads both coordinates, then shows either the no-location message with
 * the map button hidden or the location with the button visible. The map click uses the strings
 * read on that resume, so a later save is picked up only at the next resume.
 */
package `in`.miriren.audify.locate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import `in`.miriren.audify.R
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.util.SharedPreferenceManager
import javax.inject.Inject

/**
 * The location saved under locate_lat / locate_long by DeviceUtil.saveLocation, opened in a maps
 * app through a geo: link.
 */
class AudifyLocateFragment : Fragment(R.layout.fragment_audify_locate) {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated and onResume, so the field is set before either reads
        // it.
        AudifyApplication.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationContentDescription(R.string.content_description_back_button)
            setTitle(R.string.locate_feature)
            // Finishes the host activity, since this fragment is all that activity shows.
            setNavigationOnClickListener { requireActivity().finish() }
        }
        view.findViewById<Button>(R.id.locate_settings_button).setOnClickListener {
            startActivity(Intent(requireContext(), AudifyLocateSettingsActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every visit: the receivers may have saved a new place meanwhile.
        val latitude = sharedPreferenceManager.getSharedPreference("locate_lat", "")
        val longitude = sharedPreferenceManager.getSharedPreference("locate_long", "")
        val locationText = requireView().findViewById<TextView>(R.id.locate_location_text)
        val mapButton = requireView().findViewById<Button>(R.id.locate_map_button)
        // An empty string is the default for a missing key. If either half is missing, neither is
        // shown, so a lone latitude never produces a half-built link.
        if (latitude.isEmpty() || longitude.isEmpty()) {
            locationText.setText(R.string.locate_no_location_saved)
            mapButton.visibility = View.GONE
        } else {
            locationText.text = getString(R.string.locate_last_location, latitude, longitude)
            mapButton.visibility = View.VISIBLE
            // The listener is replaced on each resume, so only the one holding the newest
            // coordinates stays attached.
            mapButton.setOnClickListener { openMap(latitude, longitude) }
        }
    }

    private fun openMap(latitude: String, longitude: String) {
        // Coordinates go into the URI as stored; for example, 12.9 and 77.6 give
        // geo:12.9,77.6?q=12.9,77.6.
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
        if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(mapIntent)
        } else {
            Toast.makeText(requireContext(), R.string.locate_no_maps_app, Toast.LENGTH_LONG).show()
        }
    }
}
