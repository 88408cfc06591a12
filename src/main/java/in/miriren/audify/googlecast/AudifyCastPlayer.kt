/*
 * Construction injects the preferences and then registers an AudifyCastListener with the shared
 * Cast session manager. play() returns at once when there is no current Cast session. Otherwise it
 * starts the HTTP server on first use and builds a URL from the Wi-Fi IPv4 address, port and file
 * name. It then asks the receiver to load that URL as a buffered wav, with the notification title
 * and app name as metadata.
 */
package `in`.miriren.audify.googlecast

import android.content.Context
import android.net.wifi.WifiManager
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.util.SharedPreferenceManager
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Plays an announcement on the Cast receiver: the receiver fetches the wav that AudifySpeaker wrote
 * to the cache, served by AudifyHttpServer on this phone's Wi-Fi address.
 */
class AudifyCastPlayer(private val context: Context) {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    private val sessionManager = CastContext.getSharedInstance(context).sessionManager
    private var httpServer: AudifyHttpServer? = null

    init {
        AudifyApplication.appComponent.inject(this)
        sessionManager.addSessionManagerListener(AudifyCastListener(), CastSession::class.java)
    }

    fun play(appName: String, title: String, fileName: String) {
        val remoteMediaClient = sessionManager.currentCastSession?.remoteMediaClient ?: return
        // Created lazily by the first play that finds a session, then reused by every later call
        // on this player.
        if (httpServer == null) {
            httpServer = AudifyHttpServer(context, HTTP_PORT).also { it.startServer() }
        }
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK)
        metadata.putString(MediaMetadata.KEY_TITLE, title)
        metadata.putString(MediaMetadata.KEY_SUBTITLE, appName)
        val url = String.format(Locale.US, "http://%s:%d/%s", wifiAddress(), HTTP_PORT, fileName)
        Timber.d("Casting %s", url)
        remoteMediaClient.load(
            MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("audio/x-wav")
                .setMetadata(metadata)
                .build()
        )
    }

    /**
     * The Wi-Fi address is stored little-endian: 0x0100A8C0 is 192.168.0.1.
     */
    @Suppress("DEPRECATION")
    private fun wifiAddress(): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wifiManager.connectionInfo.ipAddress
        // shr is an arithmetic shift, so when the last octet is 128 or more, ip is negative.
        // Masking with 0xff after each shift drops the copied sign bits, keeping every part within
        // 0..255.
        return String.format(Locale.US, "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
    }

    companion object {
        const val HTTP_PORT = 8089
    }
}
