/*
 * Serves files from the app's cache directory over HTTP on the port given to the constructor, each
 * as a chunked audio/x-wav response. startServer launches the listener and stops it again if
 * startup throws.
 */
package `in`.miriren.audify.googlecast

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import timber.log.Timber

class AudifyHttpServer constructor(private val appContext: Context, port: Int) : NanoHTTPD(port) {

    override fun serve(session: IHTTPSession): Response {
        val mimeType = "audio/x-wav"
        val uri = session.uri
        val fileInputStream: FileInputStream? = try {
            // The request URI is appended to the cache path as it is, so "/clip.wav" maps to
            // cacheDir/clip.wav. The canonical-path check below rejects URIs such as "/../x" that
            // resolve outside that directory.
            val toFile = appContext.cacheDir.toString() + uri
            Timber.d(toFile)
            // Only files inside the cache directory may be served
            if (!File(toFile).canonicalPath.startsWith(appContext.cacheDir.canonicalPath + File.separator)) {
                throw FileNotFoundException(toFile)
            }
            FileInputStream(toFile)
        } catch (e: FileNotFoundException) {
            Timber.d("FileNotFoundException")
            null
        }

        // A missing or rejected file still gets status OK, with a null stream as the body.
        return newChunkedResponse(Response.Status.OK, mimeType, fileInputStream)
    }

    fun startServer() {
        try {
            // NanoHTTPD reads this argument as the socket read timeout in milliseconds; the
            // listening port is fixed by the constructor.
            start(6000)
        } catch (e: Exception) {
            Timber.e(e, "Cast server could not start")
            stop()
        }
    }
}
