/*
 * Keeps the cast_connected preference in step with Cast sessions. It is set true when a session
 * starts or resumes, and false when one ends, whatever the error code. Only a fresh start clears
 * AudifySpeaker's pending messages.
 */
package `in`.miriren.audify.googlecast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.notificationlistener.AudifySpeaker
import `in`.miriren.audify.util.SharedPreferenceManager
import javax.inject.Inject

/**
 * Follows Cast sessions: while one is open, announcements go to the Cast receiver instead of the
 * phone's speaker ("cast_connected").
 */
class AudifyCastListener : SessionManagerListener<CastSession> {

    @Inject
    lateinit var audifySpeaker: AudifySpeaker

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    init {
        AudifyApplication.appComponent.inject(this)
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        // Whatever the phone was saying stops; the next announcement is cast.
        audifySpeaker.resetMessages()
        sharedPreferenceManager.setSharedPreference("cast_connected", true)
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        // A resume does not call resetMessages; only the flag is restored, and anything already
        // pending is left as it was.
        sharedPreferenceManager.setSharedPreference("cast_connected", true)
    }

    override fun onSessionEnded(session: CastSession?, error: Int) {
        sharedPreferenceManager.setSharedPreference("cast_connected", false)
    }
}
