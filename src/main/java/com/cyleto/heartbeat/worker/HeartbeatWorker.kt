/*
 * WorkManager coroutine worker whose run calls onHeartbeatCheck on HeartbeatSender.apiClient. The
 * run succeeds only when that call returns true, and it is marked failed when the client is null
 * or the call returns false.
 */
package com.cyleto.heartbeat.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.heartbeat2.HeartbeatSender
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Success

/**
 * Periodic worker that runs the heartbeat check.
 */

class HeartbeatWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val shouldBeat = HeartbeatSender.apiClient?.onHeartbeatCheck() ?: false
        return if (shouldBeat) Success() else Failure()
    }
}
