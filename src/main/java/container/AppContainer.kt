package container

import android.app.Activity
import android.content.Intent
import api.ApiRequest

/** Process-wide state the screens share: the current activity's [ApiRequest] and the key-forwarding flag. */
object AppContainer {
    /** Replaced by MainActivity on every onCreate; null before the first one. */
    @JvmField
    var api: ApiRequest? = null

    /** True while a fragment hands a key event back to the activity, so it is not forwarded again. */
    @JvmField
    var keyEventsBlocked: Boolean = false

    /** Brings the main screen to the front. */
    @JvmStatic
    fun open(activity: Activity) {
        activity.startActivity(
            Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }
}
