/*
 * Packs several PlayerBaseFragment callbacks into one Function0, with the tag fixed at
 * construction choosing the branch. Every branch except tag 0 first calls initListeners on the
 * owner. Tag 0 builds a ResizeModeState for the host activity, tag 1 pauses the player wrapper,
 * tag 2 resets and detaches it, and any other tag stops after initListeners.
 */
package app.player2;

import kotlinx.coroutines.Job;
import player.StallTimer;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import player.PlaybackController;

import resize.ResizeModeState;

public final class PlayerActionCallable implements Function0 {
    public final int tag;
    public final PlayerBaseFragment owner;

    public PlayerActionCallable(PlayerBaseFragment playerBaseFragment, int i) {
        this.tag = i;
        this.owner = playerBaseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only tag 0 returns a real value; the others return Unit after their side effects.
        switch (this.tag) {
            case 0:
                PlayerBaseFragment playerBaseFragment = this.owner;
                return new ResizeModeState(playerBaseFragment.getHostActivity());
            case 1:
                PlayerBaseFragment playerBaseFragment2 = this.owner;
                playerBaseFragment2.initListeners();
                playerBaseFragment2.getPlayerWrapper().onPause();
                return Unit.INSTANCE;
            case 2:
                PlayerBaseFragment playerBaseFragment3 = this.owner;
                playerBaseFragment3.initListeners();
                PlaybackController playerWrapper = playerBaseFragment3.getPlayerWrapper();
                playerWrapper.mediaUrl = "";
                playerWrapper.itemIndex = 0;
                playerWrapper.loadAttempts = 1;
                StallTimer eventLog = playerWrapper.eventLog;
                Job contentJob = eventLog.job;
                // The stall timer's job may never have been started, so it is cancelled only when
                // present, while the field is nulled in both cases.
                if (contentJob != null) {
                    contentJob.cancel(null);
                }
                eventLog.job = null;
                playerWrapper.detachPlayer();
                return Unit.INSTANCE;
            default:
                PlayerBaseFragment playerBaseFragment4 = this.owner;
                playerBaseFragment4.initListeners();
                return Unit.INSTANCE;
        }
    }
}
