/*
 * Hosts the four onboarding slides in a fixed order with skipping disabled, so the user passes
 * through each one before Done. Done records that the intro has been seen, opens HomeActivity and
 * finishes this activity so back does not return to the intro.
 */
package `in`.miriren.audify.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro2
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.home.HomeActivity
import `in`.miriren.audify.notificationlistener.NotificationUtil
import `in`.miriren.audify.util.SharedPreferenceManager
import javax.inject.Inject

class IntroActivity : AppIntro2() {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var notificationUtil: NotificationUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection follows super.onCreate, and the injected fields are read only in onDonePressed
        // and onSlideChanged.
        AudifyApplication.appComponent.inject(this)

        addSlide(EnableNotificationAccessFragment())
        addSlide(TryOnSpeakerFragment())
        addSlide(TryHeadphonesFragment())
        addSlide(FinishAppIntroAudifyFragment())

        setSkipButtonEnabled(false)
        showStatusBar(true)
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        sharedPreferenceManager.setSharedPreference("first_time_app_opening", false)
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)

        // Clear the sample notifications once the last slide is reached
        if(newFragment is FinishAppIntroAudifyFragment) {
            // 104 is the id TryHeadphonesFragment posts its sample under. Both ids are removed
            // every time the last slide is reached.
            notificationUtil.removeNotification(104)
            notificationUtil.removeNotification(105)
        }
    }
}
