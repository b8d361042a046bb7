/*
 * Implements Downloader with a blocking one-shot fetch and a queued background download. The
 * queued path launches a FileDownloadJob on the IO dispatcher, and that job reports through the
 * progress, success and exception callbacks. Static helpers create or delete the cache directory
 * whose path comes from ViewUtils, for a given context.
 */
package net.zendezo;

import android.content.Context;

import com.app.core.downloader.downloader.Downloader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.io.FilesKt;

import java.io.File;
import java.net.HttpURLConnection;

import kotlinx.coroutines.Dispatchers;

import app.splash.SplashCallback;

import utils.ViewUtils;

public final class UrlDownloader implements Downloader {
    public HttpURLConnection connection;

    /** The open connection under the name FileDownloadJob reads and sets it by. */
    public HttpURLConnection getHttpConnection() {
        return connection;
    }

    public void setHttpConnection(HttpURLConnection httpConnection) {
        connection = httpConnection;
    }

    public static final void createCacheDirectory(UrlDownloader urlDownloader, Context context) {
        // Throws NullPointerException for a null urlDownloader before the file system is touched.
        urlDownloader.getClass();
        File directory = new File(ViewUtils.getCacheDirPath(context));
        // The directory and any missing parent directories are created only when the directory is
        // absent.
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    public static final void deleteCacheDirectory(UrlDownloader urlDownloader, Context context) {
        // Like the create helper, this fails fast on a null urlDownloader.
        urlDownloader.getClass();
        File directory = new File(ViewUtils.getCacheDirPath(context));
        if (directory.exists()) {
            // Removes the directory and everything under it. An absent directory is skipped by the
            // exists check.
            FilesKt.deleteRecursively(directory);
        }
    }

    @Override // com.app.core.downloader.downloader.Downloader
    public final File downloadFile(Context context, String strUrl, String path) {
        try {
            // Builds the request from the URL and path and fetches it on the calling thread. Any
            // Exception from building or fetching yields null instead of propagating, so callers
            // must check for null.
            return ViewUtils.fetchFile(context, ViewUtils.buildRequest(strUrl, path));
        } catch (Exception unused) {
            return null;
        }
    }

    @Override // com.app.core.downloader.downloader.Downloader
    public final void enqueueDownload(Context context, String strUrl, String path, String fileName, SplashCallback progressAction, SplashCallback onSuccess, SplashCallback exceptionAction, int firstValue, int secondValue, int thirdValue) {
        // Returns at once. A new CoroutineScope on Dispatchers.IO runs FileDownloadJob off the
        // caller's thread, and the Job that launch returns is not kept here. The three ints are
        // passed through unchanged, and the trailing null is the job's continuation.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileDownloadJob(path, fileName, this, context, strUrl, firstValue, secondValue, thirdValue, progressAction, onSuccess, exceptionAction, null));
    }
}
