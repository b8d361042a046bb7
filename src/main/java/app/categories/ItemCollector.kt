package app.categories

import actions.ActionNameKind
import app.config.AppConstants
import app.settings.model.InfoItem
import com.cyleto.zinatv.R

/**
 * Fills the information page with what the sign-in reply gave (user code, start and expiry dates,
 * message) and the app's version, each time the settings content changes.
 */
class ItemCollector(private val fragment: ListFragment) : suspend (ActionNameKind?) -> Unit {
    override suspend fun invoke(selected: ActionNameKind?) {
        val items = listOf(
            R.string.settings_user_code to AppConstants.userCode,
            R.string.settings_start_date to AppConstants.startDate,
            R.string.settings_expire_date to AppConstants.expireDate,
            R.string.settings_message to AppConstants.appMessage,
            R.string.settings_version to AppConstants.versionName,
        ).map { (title, value) -> InfoItem(fragment.getString(title), value) }
        fragment.adapter.submitList(items)
    }
}
