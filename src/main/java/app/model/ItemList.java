/*
 * Wraps a list of episode lists; no null check is made on it.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList<EpisodeList> items;

    public ItemList(ArrayList items) {
        this.items = items;
    }
}
