/*
 * Builds the help screen from R.xml.help_preferences and reacts to two preference keys. feedback
 * opens a mailto compose screen addressed to R.string.feedback_email, and audify_credit opens the
 * credits URL in a viewer. Each of these clicks also sends a USER_CHOICE event to AudifyTracker.
 * Any other key goes unchanged to the default handling.
 */
package `in`.miriren.audify.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import `in`.miriren.audify.R
import `in`.miriren.audify.analytics.AudifyTracker
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.util.SharedPreferenceManager
import javax.inject.Inject

/**
 * Help: send feedback by e-mail, and the credits page.
 */
class HelpPreferenceFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Injection runs before the preferences are inflated, so the lateinit field is set for
        // everything that follows.
        AudifyApplication.appComponent.inject(this)
        setPreferencesFromResource(R.xml.help_preferences, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "feedback" -> {
                sendFeedbackEmail()
                // The event is sent after the intent attempt, whether or not an e-mail app was
                // found.
                AudifyTracker.sendEvent("USER_CHOICE", "FEEDBACK")
            }
            "audify_credit" -> {
                openCreditsPage()
                AudifyTracker.sendEvent("USER_CHOICE", "AUDIFY_CREDITS")
            }
        }
        // Every key, handled here or not, is passed to the superclass, which keeps its default
        // behaviour and return value.
        return super.onPreferenceTreeClick(preference)
    }

    private fun openCreditsPage() {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.credits_url)))
        // With no app to open the link, the click does nothing.
        if (webIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(webIntent)
        }
    }

    private fun sendFeedbackEmail() {
        // ACTION_SENDTO with a bare "mailto:" URI limits the choice to apps that handle mailto.
        val feedbackIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        feedbackIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
        feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject))

        // resolveActivity returns null when no installed app takes the intent. startActivity would
        // then throw ActivityNotFoundException, so a toast is shown instead.
        if (feedbackIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(feedbackIntent)
        } else {
            Toast.makeText(requireContext(), R.string.feedback_error, Toast.LENGTH_LONG).show()
        }
    }
}
