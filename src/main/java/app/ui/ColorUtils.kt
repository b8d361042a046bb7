package app.ui

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The app's small view helpers: animations and on-screen messages. */
object ColorUtils {
    @JvmStatic
    fun animateAlpha(view: View, alpha: Float, duration: Long) {
        view.animate().alpha(alpha).setDuration(duration).start()
    }

    @JvmStatic
    fun animateScale(view: View, scale: Float, duration: Long) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
    }

    @JvmStatic
    fun scaleTo(view: View, scale: Float, duration: Long) = animateScale(view, scale, duration)

    @JvmStatic
    fun showToast(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows the error's message; an error with none shows its text form. */
    @JvmStatic
    fun showError(activity: Activity, cause: Any?) {
        val message = (cause as? Throwable)?.let { it.localizedMessage ?: it.toString() } ?: cause.toString()
        showToast(activity, message)
    }

    /**
     * Shows [message] in a bar of the given text and background colour resources for [duration]
     * (a Snackbar duration), suspends until the bar is gone, then runs [onDismissed].
     */
    @JvmStatic
    suspend fun showMessage(
        activity: Activity,
        message: String,
        duration: Int,
        textColor: Int,
        backgroundColor: Int,
        onDismissed: () -> Any?,
    ) {
        suspendCancellableCoroutine { continuation ->
            val bar = Snackbar.make(activity.findViewById(android.R.id.content), message, duration)
            bar.setTextColor(ContextCompat.getColor(activity, textColor))
            bar.setBackgroundTint(ContextCompat.getColor(activity, backgroundColor))
            bar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            continuation.invokeOnCancellation { bar.dismiss() }
            bar.show()
        }
        onDismissed()
    }
}
