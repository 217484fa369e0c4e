/*
 * Wraps a request body so that writing it reports running byte counts to a listener. writeTo sends
 * the delegate's output through a buffer over a counting sink. Each chunk that reaches the real
 * sink triggers a callback with the running total and the content length.
 */
package biz.selmedex.sfa.data.api

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

class ProgressRequestBody(private val delegate: RequestBody,
                          private val listener: Listener) : RequestBody() {

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentLength(): Long {
        try {
            return delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // -1 means the length is unknown, and listeners then receive -1 as the total.
        return -1
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val sinkCounter = CountingSink(sink)
        val bufferedSink = sinkCounter.buffer()

        delegate.writeTo(bufferedSink)

        // Flushing pushes the last buffered bytes through the counter, so the final callback
        // reports the full total.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {

        private var totalBytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            totalBytesWritten += byteCount
            listener.onRequestProgress(totalBytesWritten, contentLength())
        }
    }
}
