package catalog;

import com.app.settings.core.domain.models.action.ActionName;
import com.app.settings.core.domain.models.category.CategoryType;

/**
 * Settings categories (LIVE, MOVIES, NONE: what a page is about) and the names of the action items
 * listed under them (TRAILER_PREVIEW, EPG, RECORDING under LIVE; SERIES, KIDS, FAVORITES under
 * MOVIES); actionnames.AppAction says what each does.
 */
public enum CategoryTypes implements CategoryType, ActionName {
    LIVE, MOVIES, NONE, TRAILER_PREVIEW, EPG, RECORDING, SERIES, KIDS, FAVORITES
}
