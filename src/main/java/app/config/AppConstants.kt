package app.config

import android.app.ActivityThread
import android.os.Build
import com.cyleto.zinatv.R

/**
 * Values shared across the app: the server URLs, the device identity sent with every request, and
 * what the sign-in reply and the app start store for the screens.
 *
 * Every server URL derives from one setting, [serverUrl]: the Java system property `zinatv.server`
 * (a base URL such as http://127.0.0.1:8180/) when set, else the string resource `server_url`
 * (res/values/config.xml).
 */
object AppConstants {
    private val serverUrl: String = System.getProperty("zinatv.server")
        ?: ActivityThread.currentApplication().getString(R.string.server_url)

    /** Sign-in servers, tried first to last; the server-URL screen puts a typed host first. */
    @JvmField
    val servers: MutableList<String> = mutableListOf(serverUrl + "Nuc7RtVp/")

    /** Channel list by type (the launcher's OSN and Sport rows add `type`). */
    @JvmField
    var channelsUrl: String = serverUrl + "live/channels"

    /** Movie list, the sign-in reply's movie-list once signed in (the search; the launcher's kids row adds `genre`). */
    @JvmField
    var moviesUrl: String = serverUrl + "vod/movies?page=1"

    @JvmField
    var heartbeatUrl: String = serverUrl + "heartbeat"

    /** Favourite add/delete URL, from the sign-in reply's `favorite`. */
    @JvmField
    var favoriteUrl: String = serverUrl + "favorite"

    @JvmField
    var userId: String = ""

    @JvmField
    var platform: String = "android"

    @JvmField
    var model: String = Build.MODEL ?: ""

    @JvmField
    var macAddress: String = ""

    @JvmField
    var versionName: String = ""

    @JvmField
    var loggedIn: Boolean = false

    @JvmField
    var userCode: String = ""

    @JvmField
    var startDate: String = ""

    @JvmField
    var expireDate: String = ""

    @JvmField
    var appName: String = ""

    @JvmField
    var appMessage: String = ""

    /** The sign-in reply's movie-list, which the sign-in stores under this name: the movie list ([moviesUrl]). */
    var movieName: String
        get() = moviesUrl
        set(value) { moviesUrl = value }

    @JvmField
    var splashText: String = ""

    @JvmField
    var errorMessage: String = ""
}
