/*
 * Shows the help screen. onCreate inflates the view binding and sets it as content, then gives the
 * toolbar a back arrow, the help title and a navigation click that finishes the activity.
 */
package `in`.miriren.audify.help

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.miriren.audify.R
import `in`.miriren.audify.databinding.ActivityHelpBinding

class HelpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHelpBinding

    private fun setupToolbar() {
        binding.toolbarContainer.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationContentDescription(R.string.content_description_back_button)
            setTitle(R.string.help_activity_label)
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run after binding is assigned, because setupToolbar reads the lateinit field
        // and would throw if called earlier.
        setupToolbar()
    }
}
