/*
 * Thin wrappers that pass the receiving FragmentActivity to ActivityCompat's permission check,
 * rationale query and request; grant results of requestPermissionsCompat come back through the
 * activity's callback, matched by requestCode.
 */
package com.dalvora.wifi3.ext

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.checkSelfPermissionCompat(permission: String): Int {
    return ActivityCompat.checkSelfPermission(this, permission)
}

fun FragmentActivity.shouldShowRequestPermissionRationaleCompat(permission: String): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
}

fun FragmentActivity.requestPermissionsCompat(
    permissionsArray: Array<String>,
    requestCode: Int
) {
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}
