/*
 * Application class that gives WorkManager a configuration built on the Hilt-injected
 * WorkerFactory. At startup it records the version name, sets up context holding and logging, and
 * schedules two unique periodic jobs that need a connected network. Media sync runs every six
 * hours, but only on Android O and later. The heartbeat runs every twenty minutes and is enqueued
 * after HeartbeatSender receives the model, MAC address and URL.
 */
package com.cyleto.zinatv

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import app.heartbeat2.HeartbeatSender
import appcontext.ContextHolder
import com.cyleto.heartbeat.worker.HeartbeatWorker
import com.cyleto.zinatv.worker.MediaSynchronizer
import app.config.AppConstants
import dagger.hilt.android.HiltAndroidApp
import diagnostics.Logger
import logging.AppLogger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider  {

    @Inject lateinit var workerFactory: WorkerFactory

    /**
     * Lazy, so the configuration is built on first read, after Hilt has filled workerFactory
     * during super.onCreate; reading the lateinit any earlier would throw.
     */
    override val workManagerConfiguration: Configuration by lazy {
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed as soon as the base context is attached, before onCreate, so classes in
        // secondary dex files can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // 1. General App Constants & Logger setup
        AppConstants.versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        ContextHolder(applicationContext)
        AppLogger.init(App::class.simpleName.toString())
        Logger.checkpoint()

        // 2. Schedule the MediaSynchronizer Worker
        val syncWorkerConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val movieDataFetchRequest = PeriodicWorkRequest.Builder(MediaSynchronizer::class.java, 6, TimeUnit.HOURS)
            .setConstraints(syncWorkerConstraints)
            .build()

        // The sync job is scheduled only on API 26 and above; older devices never enqueue
        // MediaSynchronizer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                "MediaSynchronizer",
                ExistingPeriodicWorkPolicy.REPLACE,
                movieDataFetchRequest
            )
        }

        // 3. Setup and Enqueue HeartbeatWorker
        HeartbeatSender.model = AppConstants.model
        HeartbeatSender.macAddress = AppConstants.macAddress
        HeartbeatSender.heartbeatUrl = AppConstants.heartbeatUrl

        val heartbeatConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val heartbeatRequest = PeriodicWorkRequest.Builder(HeartbeatWorker::class.java, 20, TimeUnit.MINUTES)
            .setConstraints(heartbeatConstraints)
            .build()

        // REPLACE cancels any pending job under this name, so each launch starts a fresh 20-minute
        // schedule.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            "HeartbeatWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            heartbeatRequest
        )
        Logger.checkpoint()
    }
}
