package state;

import java.util.Objects;

import app.keyboard.model.KeyboardFilter;

/**
 * The keyboard's text, whether its content list is expanded, and the chosen language and genre.
 */
public final class FilterState {
    public final boolean expanded;
    public final String text;
    public final KeyboardFilter language;
    public final KeyboardFilter genre;

    public FilterState() {
        this(false, "", null, null);
    }

    public FilterState(boolean expanded, String text, KeyboardFilter language, KeyboardFilter genre) {
        this.expanded = expanded;
        this.text = text;
        this.language = language;
        this.genre = genre;
    }

    /**
     * A copy of state with the given values; a set bit of keep (1 expanded, 2 text, 4 language,
     * 8 genre) keeps that value of state instead.
     */
    public static FilterState copy(FilterState state, boolean expanded, String text, KeyboardFilter language, KeyboardFilter genre, int keep) {
        return new FilterState(
                (keep & 1) != 0 ? state.expanded : expanded,
                (keep & 2) != 0 ? state.text : text,
                (keep & 4) != 0 ? state.language : language,
                (keep & 8) != 0 ? state.genre : genre);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterState)) return false;
        FilterState that = (FilterState) o;
        return expanded == that.expanded && text.equals(that.text)
                && Objects.equals(language, that.language) && Objects.equals(genre, that.genre);
    }

    @Override
    public int hashCode() {
        return Objects.hash(expanded, text, language, genre);
    }

    @Override
    public String toString() {
        return "FilterState(expanded=" + expanded + ", text=" + text + ", language=" + language + ", genre=" + genre + ")";
    }
}
