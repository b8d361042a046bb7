/*
 * Holds the player screen's state and a small counter, each a mutable state also wrapped in a
 * StateFlowHolder. onAction turns each known action into an atomic update. URL, seek,
 * subtitle-list and subtitle-selection actions replace parts of the PlayerState and set its action
 * field, while CounterAction advances the counter.
 */
package app.player2;

import actions.CounterAction;
import actions.SeekAction;
import actions.SubtitleSelectAction;
import actions.SubtitlesAction;
import actions.VideoUrlAction;

import common.EntityDeleteAdapterBase;
import kotlin.NoWhenBranchMatchedException;

import flow.FlowFactory;
import flow.MutableState;
import flow.StateFlowHolder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.lifecycle.BaseViewModel;

import app.player.state.BackAction;
import app.player.state.ClickAction;
import app.player.state.DismissAction;
import app.player.state.ErrorAction;
import app.player.state.PlayerState;

import app.vod2.Subtitle;
import app.vod2.SubtitleDefaults;

public final class PlayerViewModel extends BaseViewModel {
    /**
     * Counts from 0 to 4 and wraps, one step per CounterAction.
     */
    public final MutableState counter;
    public final StateFlowHolder counterFlow;
    public final MutableState state;
    public final StateFlowHolder stateFlow;

    public PlayerViewModel() {
        // Starts with an empty URL, position 0 and a subtitle list holding only noSubtitle, which
        // is also the selected entry.
        MutableState createState = FlowFactory.createState(new PlayerState("", 0L, kotlin.collections.CollectionsKt.listOf(SubtitleDefaults.noSubtitle), SubtitleDefaults.noSubtitle, ClickAction.INSTANCE));
        this.state = createState;
        this.stateFlow = new StateFlowHolder(createState);
        MutableState createState2 = FlowFactory.createState(0);
        this.counter = createState2;
        this.counterFlow = new StateFlowHolder(createState2);
    }

    public final void onAction(EntityDeleteAdapterBase action) {
        boolean z = action instanceof VideoUrlAction;
        MutableState mutableState = this.state;
        if (z) {
            String url = ((VideoUrlAction) action).url;
            Object value;
            // Reads the current state, builds a copy with the new URL and ErrorAction, and retries
            // until compareAndSet succeeds, so an update that lands between the read and the write
            // is not overwritten. The branches below use the same loop.
            do {
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, PlayerState.copy((PlayerState) value, url, 0L, null, null, ErrorAction.INSTANCE, 14)));
            return;
        }
        if (action instanceof SeekAction) {
            long j = ((SeekAction) action).position;
            Object value2;
            do {
                // The copy carries the new position and BackAction.
                value2 = mutableState.getValue();
            } while (!mutableState.compareAndSet(value2, PlayerState.copy((PlayerState) value2, null, j, null, null, BackAction.INSTANCE, 13)));
            return;
        }
        MutableState mutableState2 = this.counter;
        if (action instanceof SubtitlesAction) {
            ArrayList list = (ArrayList) CollectionsKt.toMutableList(((SubtitlesAction) action).subtitles);
            // noSubtitle is put first, so the option to turn subtitles off always heads the list,
            // as in the initial state. Example: [en, fr] becomes [noSubtitle, en, fr].
            list.add(0, SubtitleDefaults.noSubtitle);
            Object value3;
            do {
                value3 = mutableState.getValue();
            } while (!mutableState.compareAndSet(value3, PlayerState.copy((PlayerState) value3, null, 0L, list, null, ClickAction.SECOND_INSTANCE, 11)));
            return;
        }
        if (action instanceof SubtitleSelectAction) {
            Subtitle subtitle = ((SubtitleSelectAction) action).subtitle;
            Object value4;
            do {
                // The copy carries the chosen subtitle and DismissAction.
                value4 = mutableState.getValue();
            } while (!mutableState.compareAndSet(value4, PlayerState.copy((PlayerState) value4, null, 0L, null, subtitle, DismissAction.INSTANCE, 7)));
            return;
        }
        if (action instanceof CounterAction) {
            Object value5;
            int intValue;
            do {
                value5 = mutableState2.getValue();
                intValue = ((Number) value5).intValue();
            } while (!mutableState2.compareAndSet(value5, intValue < 4 ? intValue + 1 : 0));
            return;
        }
        // Only action types not handled above reach this point, and they end in
        // NoWhenBranchMatchedException.
        if (!(action instanceof CounterAction)) {
            throw new NoWhenBranchMatchedException();
        }
    }
}
