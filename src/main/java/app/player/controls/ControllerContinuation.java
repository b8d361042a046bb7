/*
 * Holds the saved state of MediaPlayerController.playUrl across a suspension, including two
 * players, the resume result and label bits. On resume it stores the result, sets the highest bit
 * of stateBits and re-enters playUrl with a null first argument and this same object.
 */
package app.player.controls;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {
    public SimpleExoPlayer primaryPlayer;
    public Object result;
    public SimpleExoPlayer secondaryPlayer;
    public int stateBits;

    public final MediaPlayerController controller;

    public ControllerContinuation(MediaPlayerController controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.controller.playUrl(null, this);
    }
}
