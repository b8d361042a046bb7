/*
 * Lists the eight menu actions; dispatchAction relies on their declaration order.
 */
package app.playermenu;

public enum MenuItemType {
    Search,
    Type,
    AddToFavorite,
    FavoriteList,
    TimeShift,
    Next,
    Prev,
    ShowStats
}
