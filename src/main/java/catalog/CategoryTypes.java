package catalog;

import com.app.settings.core.domain.models.action.ActionName;
import com.app.settings.core.domain.models.category.CategoryType;

/**
 * Settings categories (LIVE, MOVIES, NONE: what a page is about) and the names of the action items
 * listed under them (EPG, RECORDING under LIVE; SERIES, KIDS, FAVORITES under MOVIES).
 */
public enum CategoryTypes implements CategoryType, ActionName {
    LIVE, MOVIES, NONE, EPG, RECORDING, SERIES, KIDS, FAVORITES
}
