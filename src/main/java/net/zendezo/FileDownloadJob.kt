/*
 * Downloads the resource at url into a file in the app's cache directory and reports progress,
 * completion or failure through SplashCallback instances, each invoked on Dispatchers.Main. The
 * class is itself a suspend block over CoroutineScope, so it can be launched directly; invoke only
 * forwards to run. run clears and recreates the cache directory through UrlDownloader and keeps
 * the open HttpURLConnection in connectionHolder.httpConnection. It then copies the body in
 * 1024-byte reads, throttling progress reports to one every reportInterval reads until the
 * percentage passes 99.
 */
package net.zendezo

import android.content.Context
import app.splash.SplashCallback
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.ViewUtils
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class FileDownloadJob(
    private val name: String,
    private val extension: String,
    private val connectionHolder: UrlDownloader,
    private val context: Context,
    private val url: String,
    private val connectTimeout: Int,
    private val readTimeout: Int,
    private val reportInterval: Int,
    private val onProgress: SplashCallback,
    private val onComplete: SplashCallback,
    private val onError: SplashCallback
) : suspend (CoroutineScope) -> Unit {
    /** The form UrlDownloader launches it in: the block's arguments and no continuation yet. */
    constructor(
        name: String, extension: String, connectionHolder: UrlDownloader, context: Context, url: String,
        connectTimeout: Int, readTimeout: Int, reportInterval: Int, onProgress: SplashCallback,
        onComplete: SplashCallback, onError: SplashCallback, continuation: Continuation<*>?
    ) : this(name, extension, connectionHolder, context, url, connectTimeout, readTimeout, reportInterval,
        onProgress, onComplete, onError)

    /**
     * All of the work happens in run, so the job behaves the same whether it is launched as a
     * block or called directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val fileName = ViewUtils.buildFileName(name, extension)
            // The directory is deleted and then recreated, in that order, before cacheFile
            // resolves the target path inside it.
            UrlDownloader.deleteCacheDirectory(connectionHolder, context)
            UrlDownloader.createCacheDirectory(connectionHolder, context)
            val file = ViewUtils.cacheFile(context, fileName)
            val connection = URL(url).openConnection() as HttpURLConnection
            // The following steps configure and read the connection through the holder, so it has
            // to be stored there first.
            connectionHolder.httpConnection = connection
            connection.requestMethod = "GET"
            connectionHolder.httpConnection.connectTimeout = connectTimeout
            connectionHolder.httpConnection.readTimeout = readTimeout
            // Both timeouts are set before connect so that they apply to this request.
            connectionHolder.httpConnection.connect()
            val fileOutputStream = FileOutputStream(file)
            val inputStream = connectionHolder.httpConnection.inputStream
            try {
                var counter = 0
                // Converting to float makes the percentage division fractional rather than
                // integer.
                val fileSize = connectionHolder.httpConnection.contentLength.toFloat()
                val buffer = ByteArray(1024)
                val bufferLength = Ref.IntRef()
                var totalRead = 0.0f
                val progress = Ref.IntRef()
                // read returns -1 at end of stream; otherwise its count is how many buffer bytes
                // are valid to write.
                while (inputStream.read(buffer).also { bufferLength.element = it } != -1) {
                    fileOutputStream.write(buffer, 0, bufferLength.element)
                    totalRead += bufferLength.element.toFloat()
                    // Counts the reads since the last progress report.
                    counter++
                    progress.element = (100 * totalRead / fileSize).toInt()
                    // Callbacks are delivered on the main thread
                    if (progress.element > 99) {
                        // Above 99 every read reports and counter is not reset. For example, with
                        // a 10240-byte body, 1024-byte reads and reportInterval 4, reports fire
                        // after reads 4 (40), 8 (80) and 10 (100).
                        withContext(Dispatchers.Main) {
                            onProgress.invoke(progress.element)
                        }
                    } else if (counter >= reportInterval) {
                        withContext(Dispatchers.Main) {
                            onProgress.invoke(progress.element)
                        }
                        // Resetting makes the next throttled report wait another reportInterval
                        // reads.
                        counter = 0
                    }
                }
            } finally {
                // The nested finally closes the input stream even if closing the output stream
                // throws.
                try {
                    fileOutputStream.close()
                } finally {
                    inputStream.close()
                }
            }
            // onComplete runs only after both streams are closed and receives the written file.
            withContext(Dispatchers.Main) { onComplete.invoke(file) }
        } catch (e: MalformedURLException) {
            // Failures from building the URL, preparing the directory, connecting or copying are
            // all caught and passed to onError on the main thread.
            withContext(Dispatchers.Main) { onError.invoke(e) }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) { onError.invoke(e) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onError.invoke(e) }
        }
    }

}
