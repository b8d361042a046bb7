/*
 * Implements several unrelated orderings behind one Comparator, chosen by the kind given at
 * construction. It orders categories by name, h_2 and p_2 by one int field, z by a multi-key rule,
 * views by top edge or by a value from x_2.g, channels by sortKey, map entries by Integer key, and
 * two ranked types by rank. Callers must pass objects of the class their kind expects, because
 * each branch casts both arguments to that class.
 */
package categorysearch;

import android.view.View;

import androidx.constraintlayout.solver.h_2;
import androidx.core.view.F_2;
import androidx.core.view.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.z;

import app.category.Category;

import app.channel.Channel;

import helpers.StringBuilderHelper;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import ordering.RankedEntry;
import ordering.RankedItem;

import util.ColorUtils;

public final class SortComparator implements Comparator {
    public final int kind;
    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return this.compareBy$lambda$0((Category) a, (Category) b);
            case 1:
                StringBuilderHelper.checkType(a);
                StringBuilderHelper.checkType(b);
                throw null;
            case 2:
                // Plain subtraction gives ascending order of field b; for example 3 and 7 give -4,
                // so the first argument sorts first.
                return ((h_2) a).b - ((h_2) b).b;
            case 3:
                return ((p_2) a).a - ((p_2) b).a;
            case 4:
                return this.compareBy$lambda$2((z) a, (z) b);
            case 5:
                return this.compareBy$lambda$4((View) a, (View) b);
            case 6:
                return this.compareBy$lambda$5((Channel) a, (Channel) b);
            case 7:
                return this.compareBy$lambda$6((Map.Entry) a, (Map.Entry) b);
            case 8:
                // Kinds 7 and 8 share the same ascending Integer-key ordering.
                return this.compareBy$lambda$6((Map.Entry) a, (Map.Entry) b);
            case 9:
                return this.compareBy$lambda$8((RankedItem) a, (RankedItem) b);
            case 10:
                return this.compareBy$lambda$9((RankedEntry) a, (RankedEntry) b);
            default:
                // Any kind above 10 falls through to the descending x_2.g ordering.
                return this.compareBy$lambda$3((View) a, (View) b);
        }
    }

    private final int compareBy$lambda$0(Category a, Category b) {
        return ColorUtils.compareValues(a.name, b.name);
    }

    // Tasks with a view come first, then immediate ones, then by descending b and ascending c.
    private final int compareBy$lambda$2(z a, z b) {
        int result = 0;
        int fallback = 1;
        RecyclerView view = a.d;
        // The two null tests differ exactly when one argument has a null d. In that case the
        // argument with a non-null d comes first, and otherwise fallback stays 1 so b comes first.
        if ((view == null ? 1 : 0) != (b.d == null ? 1 : 0)) {
            if (view != null) {
                return -1;
            }
        } else {
            boolean immediate = a.a;
            if (immediate == b.a) {
                // For example, a.b = 5 and b.b = 3 give -2, placing a first. Only equal b values
                // reach the ascending c comparison, whose difference is returned as is.
                fallback = b.b - a.b;
                if (fallback == 0) {
                    int difference = a.c - b.c;
                    if (difference != 0) {
                        result = difference;
                    }
                    return result;
                }
            } else if (immediate) {
                // When the a flags differ, a true a.a returns -1, while a false one falls through
                // to the fallback value 1.
                return -1;
            }
        }
        result = fallback;
        return result;
    }

    // Higher elevation sorts first.
    private final int compareBy$lambda$3(View a, View b) {
        int floatCompare;
        WeakHashMap weakHashMap = F_2.a;
        float elevationA = x_2.g(a);
        float elevationB = x_2.g(b);
        // Comparing with > and < instead of subtracting keeps the result at -1, 0 or 1. A NaN
        // value compares as equal to anything.
        if (elevationA > elevationB) {
            floatCompare = -1;
        } else {
            if (elevationA < elevationB) {
                floatCompare = 1;
            } else {
                floatCompare = 0;
            }
        }
        return floatCompare;
    }

    private final int compareBy$lambda$4(View a, View b) {
        // Sorts ascending by getTop(), so the view nearer the top of its parent comes first.
        return a.getTop() - b.getTop();
    }

    private final int compareBy$lambda$5(Channel a, Channel b) {
        return ColorUtils.compareValues(a.sortKey, b.sortKey);
    }

    private final int compareBy$lambda$6(Map.Entry a, Map.Entry b) {
        return ColorUtils.compareValues((Integer) a.getKey(), (Integer) b.getKey());
    }

    private final int compareBy$lambda$8(RankedItem a, RankedItem b) {
        return ColorUtils.compareValues(a.rank, b.rank);
    }

    private final int compareBy$lambda$9(RankedEntry a, RankedEntry b) {
        return ColorUtils.compareValues(a.rank, b.rank);
    }
}
