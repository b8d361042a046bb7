/*
 * Whenever a broadcast arrives, deletes the file or directory at the download path from ViewUtils,
 * including any directory contents. A null context or a missing file leaves everything as it is.
 */
package com.cyleto.zinatv.splash.download

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.io.File
import utils.ViewUtils

@SuppressLint("UnsafeProtectedBroadcastReceiver")
class UpdateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { ctx ->
            val filePath = ViewUtils.getDownloadFilePath(ctx)
            File(filePath).let { file ->
                if (file.exists()) {
                    file.deleteRecursively()
                }
            }
        }
    }
}
