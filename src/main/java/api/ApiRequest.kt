package api

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.core.domain.dataStore.AppDataStore

/** What MainActivity hands the rest of the app: itself and its view models. */
class ApiRequest(
    @JvmField val context: Context,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val loginViewModel: ViewModel,
    @JvmField val playerViewModel: ViewModel,
    @JvmField val contentViewModel: ViewModel,
    @JvmField val appNavigationTrigger: ViewModel,
    @JvmField val appDataStore: AppDataStore,
)
