package utils

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Where the update package is downloaded to, and a plain download of one file. */
object ViewUtils {
    /** The folder the update package is downloaded into. */
    @JvmStatic
    fun getCacheDirPath(context: Context): String = File(context.cacheDir, "update").path

    /** What the update receiver deletes: the download folder. */
    @JvmStatic
    fun getDownloadFilePath(context: Context): String = getCacheDirPath(context)

    /** The package's file name: its name and version. */
    @JvmStatic
    fun buildFileName(name: String, extension: String?): String =
        if (extension.isNullOrEmpty()) "$name.apk" else "$name-$extension.apk"

    @JvmStatic
    fun cacheFile(context: Context, fileName: String): File = File(getCacheDirPath(context), fileName)

    /** A request for [url] that saves as [path] (else the URL's last segment). */
    @JvmStatic
    fun buildRequest(url: String, path: String?): Request =
        Request.Builder().url(url).tag(String::class.java, path ?: url.substringAfterLast('/')).build()

    /** Downloads [request] into the download folder; null when the server refuses it. */
    @JvmStatic
    fun fetchFile(context: Context, request: Request): File? {
        OkHttpClient().newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) return null
            val file = cacheFile(context, request.tag(String::class.java)!!)
            file.parentFile?.mkdirs()
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        }
    }
}
