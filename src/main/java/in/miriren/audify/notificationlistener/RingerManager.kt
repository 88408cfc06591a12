/*
 * Mute saves the current mode and switches to silent only if the phone is not already silent. A
 * phone the user silenced is left alone, and reset then does nothing. Example: in vibrate, mute
 * stores vibrate and goes silent; reset restores vibrate and clears the flag, so a second reset is
 * a no-op.
 */
package `in`.miriren.audify.notificationlistener

import android.content.Context
import android.media.AudioManager

/**
 * Mutes the ringer while Audify reads aloud and puts back the mode it found. The flags live on
 * NotificationService, so that a reset only undoes a mute made here.
 */
object RingerManager {

    fun muteRingerMode(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            NotificationService.autoMuteRingerModeEnabled = true
            NotificationService.AUTO_MUTE_RINGER_MODE = audioManager.ringerMode
            audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
        }
    }

    fun resetRingerMode(context: Context) {
        if (NotificationService.autoMuteRingerModeEnabled) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.ringerMode = NotificationService.AUTO_MUTE_RINGER_MODE
            NotificationService.autoMuteRingerModeEnabled = false
        }
    }
}
