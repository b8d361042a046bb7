/*
 * Stand-in for kotlin.text.f_2, the R8-renamed group collection of a regex match that the app's
 * merged callback (app.tv.nav.UiActionHandler kind 13) reads by index: g(index) is the group's
 * value and range, or null when the group took no part in the match.
 */
package kotlin.text;

import java.util.regex.MatchResult;

import kotlin.ranges.IntRange;

public final class f_2 {
    public final MatchResult match;

    public f_2(MatchResult match) {
        this.match = match;
    }

    public MatchGroup g(int index) {
        int start = match.start(index);
        if (start < 0) {
            return null;
        }
        return new MatchGroup(match.group(index), new IntRange(start, match.end(index) - 1));
    }
}
