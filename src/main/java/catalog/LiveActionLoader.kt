package catalog

import app.settings.model.ActionItem
import app.settings.model.ToggleActionType
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import container.AppContainer
import java.util.UUID

/**
 * Builds the first item of the action page: the trailer preview switch, on or off as the DataStore
 * holds it (unset is on, as the movies home reads it).
 */
class LiveActionLoader(private val activity: MainActivity) {
    suspend fun load(): ActionItem {
        val enabled = AppContainer.api?.appDataStore?.loadToken() ?: true
        return ActionItem(
            UUID.randomUUID(), CategoryTypes.LIVE, CategoryTypes.TRAILER_PREVIEW,
            activity.getString(R.string.settings_trailers),
            activity.getString(if (enabled) R.string.settings_on else R.string.settings_off),
            ToggleActionType().also { it.enabled = enabled }, R.drawable.channel_icon,
        )
    }
}
