package storage

import com.app.core.domain.utils.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The singleton dispatcher provider (SwitchingProvider id 17): the view models' background work runs on IO. */
class DataStoreProvider : DispatcherProvider {
    override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
