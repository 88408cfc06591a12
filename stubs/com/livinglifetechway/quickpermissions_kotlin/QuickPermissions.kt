// Stand-in for QuickPermissions (com.livinglifetechway.quickpermissions_kotlin is not served): runs
// the block at once when the permissions are held; otherwise asks for them through a headless
// fragment and runs the block once they are granted, or explains a denial as the options say.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions

fun Fragment.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
) {
    if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
        callback()
        return
    }
    val request = PermissionRequestFragment()
    request.permissions = arrayOf(*permissions)
    request.options = options
    request.callback = callback
    childFragmentManager.beginTransaction().add(request, PermissionRequestFragment::class.java.name).commitNow()
}

class PermissionRequestFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var options = QuickPermissionsOptions()
    var callback: () -> Unit = {}

    override fun onStart() {
        super.onStart()
        @Suppress("DEPRECATION")
        requestPermissions(permissions, 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback()
            return
        }
        @Suppress("DEPRECATION")
        val rationale = permissions.any { shouldShowRequestPermissionRationale(it) }
        val message = when {
            rationale && options.handleRationale -> options.rationaleMessage
            !rationale && options.handlePermanentlyDenied -> options.permanentlyDeniedMessage
            else -> return
        }
        // Only an OK button: the library's rationale dialog can ask again, and its
        // permanently-denied dialog can open the app's settings.
        AlertDialog.Builder(requireActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
