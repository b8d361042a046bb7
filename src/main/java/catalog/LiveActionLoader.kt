package catalog

import app.settings.model.ActionItem
import app.settings.model.DefaultActionType
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import java.util.UUID

/** Builds the first item of the live page: live TV itself. */
class LiveActionLoader(private val activity: MainActivity) {
    suspend fun load(): ActionItem = ActionItem(
        UUID.randomUUID(), CategoryTypes.LIVE, CategoryTypes.LIVE,
        activity.getString(R.string.settings_live), activity.getString(R.string.settings_live_des),
        DefaultActionType.instance, R.drawable.channel_icon,
    )
}
