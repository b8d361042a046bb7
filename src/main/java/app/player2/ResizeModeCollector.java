/*
 * Coroutine body run with each resize mode value. It applies the mode to the player view and,
 * unless the fragment's ResizeModeState asks to skip once, shows a toast naming the mode.
 */
package app.player2;

import androidx.appcompat.app.AppCompatActivity;

import databinding.PlayerViewBinding;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import resize.ResizeModeState;

import app.ui.ColorUtils;

public final class ResizeModeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The mode this instance carries, set by create.
     */
    public int resizeMode;
    public final PlayerBaseFragment fragment;

    public ResizeModeCollector(PlayerBaseFragment playerBaseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = playerBaseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResizeModeCollector resizeModeCollector = new ResizeModeCollector(this.fragment, continuation);
        resizeModeCollector.resizeMode = ((Number) obj).intValue();
        return resizeModeCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Boxes the incoming mode and runs a fresh instance for it, so emissions do not share
        // state.
        return ((ResizeModeCollector) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.resizeMode;
        PlayerBaseFragment playerBaseFragment = this.fragment;
        ((PlayerViewBinding) playerBaseFragment.getBinding()).playerView.setResizeMode(i);
        ResizeModeState resizeModeState = (ResizeModeState) playerBaseFragment.lazyBinding.getValue();
        // skipNext silences exactly one toast and is cleared here, so the next mode is announced
        // again. Example: with skipNext true and mode 3, the view stretches silently and the flag
        // becomes false.
        if (resizeModeState.skipNext) {
            resizeModeState.skipNext = false;
        } else {
            AppCompatActivity activity = resizeModeState.activity;
            // The labels follow ExoPlayer's resize mode constants 0–4 (fit, fixed width, fixed
            // height, fill, zoom); any other value shows no toast.
            if (i == 0) {
                ColorUtils.showToast(activity, "Mode: Normal");
            } else if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ColorUtils.showToast(activity, "Mode: Zoomed");
                        }
                    } else {
                        ColorUtils.showToast(activity, "Mode: Stretched");
                    }
                } else {
                    ColorUtils.showToast(activity, "Mode: Filled Vertically");
                }
            } else {
                ColorUtils.showToast(activity, "Mode: Filled Horizontally");
            }
        }
        return Unit.INSTANCE;
    }
}
