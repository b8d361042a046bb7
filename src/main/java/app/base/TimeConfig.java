package app.base;

/**
 * The base of the actions the main view model's dispatch takes (app.navigation: the destination
 * shown, the side-navigation items, the selected item, the side navigation's focus).
 */
public abstract class TimeConfig {
}
