/*
 * Adds a Context extension that shows any message as a long-duration toast.
 */
package `in`.miriren.audify.util

import android.content.Context
import android.widget.Toast

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
