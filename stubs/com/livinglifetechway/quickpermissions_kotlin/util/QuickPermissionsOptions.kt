// Stand-in for QuickPermissions' options (com.livinglifetechway.quickpermissions_kotlin is not served).
package com.livinglifetechway.quickpermissions_kotlin.util

/**
 * No rationale or denial callback methods here.
 */
class QuickPermissionsOptions(
    val handleRationale: Boolean = true,
    val rationaleMessage: String = "",
    val handlePermanentlyDenied: Boolean = true,
    val permanentlyDeniedMessage: String = ""
)
