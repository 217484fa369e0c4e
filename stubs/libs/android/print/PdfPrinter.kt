// Stand-in for the HTML-to-PDF helper library's android.print.PdfPrinter (served by no registry here): lays
// out a PrintDocumentAdapter and writes its pages to a file, with only what MailSender calls.
package android.print

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Writes a PrintDocumentAdapter's output to a PDF file. It sits in android.print because the
 * layout and write callbacks can be made only from this package.
 */
class PdfPrinter(private val printAttributes: PrintAttributes) {

    /** Lays out and writes all pages into file; onResult gets the file, or null on failure or cancel. */
    fun generate(printAdapter: PrintDocumentAdapter, file: File, onResult: (File?) -> Unit) {
        printAdapter.onLayout(null, printAttributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
                val descriptor = ParcelFileDescriptor.open(file,
                        ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE)
                printAdapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(),
                        object : PrintDocumentAdapter.WriteResultCallback() {
                            override fun onWriteFinished(pages: Array<PageRange>) {
                                descriptor.close()
                                onResult(file)
                            }

                            override fun onWriteFailed(error: CharSequence?) {
                                descriptor.close()
                                onResult(null)
                            }

                            override fun onWriteCancelled() {
                                descriptor.close()
                                onResult(null)
                            }
                        })
            }

            override fun onLayoutFailed(error: CharSequence?) {
                onResult(null)
            }

            override fun onLayoutCancelled() {
                onResult(null)
            }
        }, null)
    }
}
