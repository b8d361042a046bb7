package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the fragments run their background work. */
object AppDispatchers {
    val background: CoroutineDispatcher = Dispatchers.IO
}
