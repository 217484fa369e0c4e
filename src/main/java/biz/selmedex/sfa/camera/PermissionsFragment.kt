/*
 * Checks for and requests camera permission, then hands control to the host's navigateToCamera
 * once it is held. This happens at once in onCreate if permission is already granted, or after a
 * granted reply to the request. Navigation runs only when the host is a CameraActivityRefactor. A
 * denial shows a toast and leaves this fragment in place.
 */
package biz.selmedex.sfa.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

val CAMERA_PERMISSIONS =
    arrayOf(
        Manifest.permission.CAMERA)

/**
 * This [Fragment] requests permissions and, once granted, it will navigate to the camera fragment
 */
class PermissionsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check runs in onCreate, so every creation of this fragment either requests
        // permission or navigates straight away.
        if (!hasPermissions(requireContext())) {
            // Request camera-related permissions
            requestPermissions(CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE)
        } else {
            // If permissions have already been granted, proceed

            (activity as? CameraActivityRefactor)?.navigateToCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first result is checked, which matches the single entry in
            // CAMERA_PERMISSIONS. An empty result array from an interrupted request gives null and
            // is treated as denied.
            if (PackageManager.PERMISSION_GRANTED == grantResults.firstOrNull()) {
                Toast.makeText(context, "Permission request granted", Toast.LENGTH_LONG).show()
                (activity as? CameraActivityRefactor)?.navigateToCamera()
            } else {
                Toast.makeText(context, "Permission request denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        /**
         * True only if every entry in CAMERA_PERMISSIONS is granted.
         */
        fun hasPermissions(context: Context) = CAMERA_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        private const val PERMISSIONS_REQUEST_CODE = 10

        const val TAG = "PermissionsFragment"

    }

}
