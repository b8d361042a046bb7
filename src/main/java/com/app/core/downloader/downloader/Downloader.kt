/*
 * Contract for getting a file from a URL, either directly as a File or null, or queued with
 * progress, success and error callbacks, timeouts and a retry limit.
 */
package com.app.core.downloader.downloader

import android.content.Context
import app.splash.SplashCallback
import java.io.File

interface Downloader {
    fun downloadFile(context: Context, downloadUrl: String, token: String?): File?

    fun enqueueDownload(
        context: Context,
        downloadUrl: String,
        title: String,
        token: String?,
        onProgress: SplashCallback,
        onSuccess: SplashCallback,
        onError: SplashCallback,
        connectTimeoutMillis: Int,
        readTimeoutMillis: Int,
        maxRetries: Int
    )
}
