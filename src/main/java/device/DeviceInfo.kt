package device

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.provider.Settings

/** This device's identity as the sign-in request sends it. */
object DeviceInfo {
    /** The Android id of this device (empty when the system has none). */
    @SuppressLint("HardwareIds")
    val id: String = Settings.Secure.getString(
        ActivityThread.currentApplication().contentResolver, Settings.Secure.ANDROID_ID
    ) ?: ""
}
