/*
 * Single shared tracker: each sendEvent call writes one debug log line, and a null category or
 * action prints as "null".
 */
package `in`.miriren.audify.analytics

import timber.log.Timber

/**
 * Records what users choose. No analytics service is wired in this build, so events go to the log.
 */
object AudifyTracker {

    fun sendEvent(category: String?, action: String?) {
        Timber.d("Event %s - %s", category, action)
    }
}
