package cache

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.app.core.downloader.installer.ApkInstaller
import java.io.File

/** Hands a downloaded package to the system installer through the app's update file provider. */
class CacheProvider : ApkInstaller {
    override fun install(context: Context, apkFile: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".update", apkFile)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
