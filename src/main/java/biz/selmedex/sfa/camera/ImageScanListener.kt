/*
 * Logs the media-store URI reported when a media scan finishes; the scanned path is ignored and
 * the URI may be null.
 */
package biz.selmedex.sfa.camera

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

object ImageScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("CameraFragment", "Image capture scanned into media store: $uri")
    }
}
