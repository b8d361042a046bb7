package actionnames;

import catalog.CategoryTypes;
import com.app.settings.core.domain.models.action.ActionName;

/**
 * The names of the settings actions that do something when clicked (app.categories.SettingsActionClick),
 * each the name an item of the settings pages carries: the action page (LIVE) switches the trailer
 * preview and clears the continue-watching movies or series; the second page (MOVIES) signs in
 * again, brings the main screen to the front and exits.
 */
public final class AppAction {
    private AppAction() {
    }

    public static final ActionName CONFIRM_DIALOG = CategoryTypes.SERIES;
    public static final ActionName OPEN_SCREEN = CategoryTypes.KIDS;
    public static final ActionName EXIT = CategoryTypes.FAVORITES;
    public static final ActionName RUN_TASK = CategoryTypes.TRAILER_PREVIEW;
    public static final ActionName REFRESH_MOVIES = CategoryTypes.EPG;
    public static final ActionName REFRESH_SERIES = CategoryTypes.RECORDING;
}
