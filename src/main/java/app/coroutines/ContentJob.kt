package app.coroutines

/** A screen's background job (trailer playback, continue-watching collection): a coroutine Job. */
typealias ContentJob = kotlinx.coroutines.Job
