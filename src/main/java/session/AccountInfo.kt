package session

import app.config.AppConstants

/**
 * What the account screen shows of this device's account, as the sign-in reply left it in
 * AppConstants (LoginViewModel.applyConfig; the user code also while signed out).
 */
object AccountInfo {
    /** The user code: the one to activate while signed out, the account's once signed in. */
    val code: String get() = AppConstants.userCode

    /** No subscription end yet: the device has not been activated. */
    val isInactive: Boolean get() = AppConstants.expireDate.isEmpty()

    val displayName: String get() = AppConstants.appName

    /** No reply field carries the device count; empty until one does. */
    val devices: String get() = ""

    val subscriptionDate: String get() = AppConstants.startDate

    val expiryDate: String get() = AppConstants.expireDate
}
