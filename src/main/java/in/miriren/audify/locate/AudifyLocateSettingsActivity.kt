/*
 * Hosts the locate-feature settings screen. onCreate inflates its binding and sets it as content,
 * then gives the toolbar a back arrow, the locate title and a navigation click that finishes the
 * activity.
 */
package `in`.miriren.audify.locate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.miriren.audify.R
import `in`.miriren.audify.databinding.ActivityAudifyLocateSettingsBinding

class AudifyLocateSettingsActivity : AppCompatActivity() {

    /**
     * This is assigned in onCreate before setupToolbar reads it; reading it earlier throws because
     * it is lateinit.
     */
    private lateinit var binding: ActivityAudifyLocateSettingsBinding

    private fun setupToolbar() {
        binding.toolbarContainer.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationContentDescription(R.string.content_description_back_button)
            setTitle(R.string.locate_feature)
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAudifyLocateSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
    }
}
