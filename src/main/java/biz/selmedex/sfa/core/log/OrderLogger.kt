/*
 * Appends one entry per call to a text log in the app's private files directory. Each entry holds
 * a millisecond timestamp, a class tag, a method name and any extra strings. Write failures go to
 * LogUtils and are not thrown.
 */
package biz.selmedex.sfa.core.log

import biz.selmedex.sfa.App
import biz.selmedex.sfa.core.utils.LogUtils
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

object OrderLogger {

    const val TAG = "OrderLogger"
    /**
     * mkdirs runs once, when the object is first used, and its result is ignored when the
     * directory already exists.
     */
    private val logDirectory = File(App.getInstance().filesDir.absolutePath, "selmedex_logs").apply {
        this.mkdirs()
    }
    val orderLogFile = File(logDirectory, "selmedex_order_logs.txt")

    fun formatCurrentTime(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault())
        val currentTime = System.currentTimeMillis()
        return dateFormat.format(currentTime)
    }

    fun log(classTag: String, methodName: String, vararg extraInfo: String) {
        val timestamp = formatCurrentTime()

        try {
            // Append mode keeps earlier entries, and use closes the writer even when a write
            // throws.
            FileWriter(orderLogFile, true).use { writer ->
                with(writer) {
                    // The newline comes before the entry, so every field ends with "; ". For
                    // example, log("A", "b", "x") adds a line "<time>; A; b; x; ".
                    append("\n")
                    append(timestamp).append("; ")
                    append(classTag).append("; ")
                    append(methodName).append("; ")

                    for (info in extraInfo) {
                        append(info).append("; ")
                    }
                }

            }
        } catch (e: IOException) {
            LogUtils.logError(TAG, e)
        }
    }
}
