package biz.selmedex.sfa.camera

import android.Manifest

/**
 * Permissions the camera feature asks for; only CAMERA is listed.
 */
val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
