/*
 * Helpers for opening report files: they join a name and extension into a file name, build a view
 * Intent that exposes the file through a FileProvider content URI with a MIME type looked up from
 * the extension, and send the user to a store search when nothing can open that extension.
 */
package biz.selmedex.sfa.ui.reports

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider

import biz.selmedex.sfa.R

import java.io.File

object ReportsUtils {

    @JvmStatic
    fun createFileName(fileName: String, fileExtension: String)
            = "$fileName.$fileExtension"

    @JvmStatic
    fun createIntentByFileFormat(context: Context?, file: File?, extension: String?): Intent {
        var intent = Intent(Intent.ACTION_VIEW)
        // Throws on a null context or file because of the assertions, and FileProvider throws if
        // no provider is registered under this authority.
        val uri = FileProvider.getUriForFile(context!!, "biz.selmedex.sfa", file!!)
        val mime = MimeTypeMap.getSingleton()
        // The MIME lookup returns null for an unknown or null extension, leaving the Intent with
        // no type.
        intent.setDataAndType(uri, mime.getMimeTypeFromExtension(extension))
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        return intent
    }

    @JvmStatic
    fun downloadAppToOpenFile(context: Context, fileExtension: String) {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://getFilteredData?q=$fileExtension"))
        if (appIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(appIntent)
        } else {
            Toast.makeText(context, R.string.can_not_find_app_for_this_action, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun canOpenFile(context: Context, extension: String?): Boolean {
        return true
    }
}
