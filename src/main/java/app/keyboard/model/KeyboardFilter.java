package app.keyboard.model;

/**
 * A language or genre option of the keyboard's filters (app.filter.ChannelFilter, from the login
 * reply's vod-language and vod-genre lists).
 */
public interface KeyboardFilter {
}
