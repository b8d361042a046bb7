package com.app.core.downloader.installer

import android.content.Context
import java.io.File

/**
 * Interface for APK installation logic.
 */
interface ApkInstaller {
    /**
     * Returns Unit, so no install result reaches the caller.
     */
    fun install(context: Context, apkFile: File)
}
