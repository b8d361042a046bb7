package actionnames;

import com.app.settings.core.domain.models.action.ActionName;

/**
 * The names of settings actions that do something when clicked (EventHandlerFunction kind 3): ask
 * in a confirm dialog, open the main screen, exit, run the request task, and refresh (clear the
 * continue-watching rows of) movies or series.
 */
public enum AppAction implements ActionName {
    CONFIRM_DIALOG, OPEN_SCREEN, EXIT, RUN_TASK, REFRESH_MOVIES, REFRESH_SERIES
}
