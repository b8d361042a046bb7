/*
 * A single Function1 whose action depends on kind, with the target and extra captured at
 * construction and cast inside invoke to the types that branch needs. Kind 0 removes a posted
 * runnable, 1 and 2 insert entity arrays on the SQLiteConnection input, 4 fills navigation
 * options, 5 maps a back-stack entry, and every other value filters the live channel list. A wrong
 * kind for the given objects fails with ClassCastException.
 */
package app.mainthread;

import C6.H;

import Y.A;
import Y.B_2;
import Y.C_2;
import Y.K_2;
import Y.i_2;
import Y.v_2;
import Y.w_2;
import Y.y_2;

import android.os.Bundle;

import androidx.sqlite.SQLiteConnection;

import app.channel.Channel;
import app.filters.ChannelFilters;
import app.live.LiveChannelsState;
import app.live.LiveChannelsViewModel;
import app.media.database.MediaCollectionDaoImpl;
import app.media.database.MediaInsertAdapter;
import app.media.database.MediaMetadataDaoImpl;
import app.player.overlay.ChannelsOverlay;

import e6.m_2;

import media.metadata.MediaCollection;
import media.metadata.MediaMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import s6.f_2;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the switch branch; target and extra must match the casts in that branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchFunction(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        m_2 unit = m_2.a;
        i_2 navBackStackEntry = null;
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                ((HandlerHolder) target).handler.removeCallbacks((PostedRunnable) extra);
                return unit;
            case 1:
                ((MediaInsertAdapter) ((MediaCollectionDaoImpl) target).insertAdapter).insert((SQLiteConnection) input, (MediaCollection[]) extra);
                return null;
            case 2:
                ((MediaInsertAdapter) ((MediaMetadataDaoImpl) target).insertAdapter).insert((SQLiteConnection) input, (MediaMetadata[]) extra);
                return null;
            case 3:
                ((H6.a_2) extra).getClass();
                ((H6.b_2) target).f(null);
                return unit;
            case 4:
                C_2 navOptionsScope = (C_2) input;
                f_2.f(navOptionsScope, "$this$navOptions");
                A navOptionsBuilder = navOptionsScope.a;
                // All four builder fields are reset before the hierarchy check, whatever the
                // target is.
                navOptionsBuilder.f = 0;
                navOptionsBuilder.g = 0;
                navOptionsBuilder.h = -1;
                navOptionsBuilder.i = -1;
                v_2 entry = (v_2) target;
                // For any other target type the branch returns with only the four fields set.
                if (entry instanceof w_2) {
                    int destinationConstant = v_2.y;
                    Iterator it = w6.e_2.M(entry, new M4.a_2(7)).iterator();
                    // The pop target is only set when the current destination's parent is not in this hierarchy.
                    while (true) {
                        if (!it.hasNext()) {
                            int graphConstant = w_2.A;
                            // Walks to the last element of this sequence; an empty sequence throws
                            // NoSuchElementException.
                            Iterator startIterator = w6.e_2.M(((y_2) extra).b.g(), new M4.a_2(8)).iterator();
                            if (startIterator.hasNext()) {
                                Object next2 = startIterator.next();
                                while (startIterator.hasNext()) {
                                    next2 = startIterator.next();
                                }
                                navOptionsScope.d = ((v_2) next2).u.a;
                                // d and e are set only on this path, after no element matched the
                                // current destination's v.
                                navOptionsScope.e = true;
                                return unit;
                            } else {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                        } else {
                            v_2 entry2 = (v_2) it.next();
                            y_2 navController = (y_2) extra;
                            v_2 current = navController.b.f();
                            // A match breaks the loop and returns without touching d or e.
                            if (f_2.a(entry2, current != null ? current.v : null)) {
                                break;
                            }
                        }
                    }
                }
                return unit;

            case 5:
                // Returns null when the entry's u is null, or when target's c gives null.
                i_2 navBackStackEntry2 = (i_2) input;
                f_2.f(navBackStackEntry2, "backStackEntry");
                v_2 entry3 = navBackStackEntry2.u;
                if (!(entry3 instanceof v_2)) {
                    entry3 = null;
                }
                if (entry3 == null) {
                    return null;
                }
                b0.c navBackStackEntryHolder = navBackStackEntry2.A;
                Bundle arguments = navBackStackEntryHolder.a();
                v_2 destination = ((K_2) target).c(entry3, arguments, (B_2) extra);
                if (destination != null) {
                    // When c returns the same destination, the original entry is reused; otherwise
                    // a new entry is built from the destination and freshly read arguments.
                    if (destination.equals(entry3)) {
                        navBackStackEntry = navBackStackEntry2;
                    } else {
                        navBackStackEntry = ((K_2) target).b().b(destination, destination.e(navBackStackEntryHolder.a()));
                    }
                }
                return navBackStackEntry;

            default:
                // Reached for every kind other than 0 to 5.
                ChannelFilters filtersState = (ChannelFilters) input;
                f_2.f(filtersState, "filtersState");
                ChannelsOverlay overlay = (ChannelsOverlay) target;
                LiveChannelsViewModel liveChannelsViewModel = overlay.viewModel;
                // Unchanged filters do nothing, so the list is not refiltered or resubmitted.
                if (!f_2.a(((LiveChannelsState) liveChannelsViewModel.getUiState().t.getValue()).filters, filtersState)) {
                    liveChannelsViewModel.getClass();
                    List<Channel> list = (List) extra;
                    H mutableState = liveChannelsViewModel.loadState;
                    // loadState is replaced with a state holding only the new filters before the
                    // list is submitted.
                    mutableState.i(null, new LiveChannelsState(filtersState));
                    ArrayList arrayList = new ArrayList();
                    for (Object channel : list) {
                        // A channel is kept when g0 of its name and the query, called with true,
                        // holds.
                        if (kotlin.text.i_2.g0(((Channel) channel).channelName, filtersState.query, true)) {
                            arrayList.add(channel);
                        }
                    }
                    overlay.screen.channels.submit(arrayList);
                }
                return unit;
        }
    }

}
