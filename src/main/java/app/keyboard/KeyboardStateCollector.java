/*
 * Collects flow values into the ZinaKeyboard's views, with kind deciding what each value is. Kind
 * 0 takes a KeyboardState and marks frameOne selected only in CapsLockMode. It then moves the
 * motion layout to that mode's scene and sets the title and subtitle texts. Any other kind takes a
 * list and submits it to the keyboard's adapter. emit completes without suspending and returns
 * Unit.
 */
package app.keyboard;

import kotlin.NoWhenBranchMatchedException;

import com.app.core.R;
import com.app.core.keyboard.ui.ZinaKeyboard;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mode.KeyboardMode;

import state.ArabicMode;
import state.CapsLockMode;
import state.DefaultMode;
import state.KeyboardState;
import state.NumericMode;

public final class KeyboardStateCollector implements FlowCollector {
    public final int kind;
    public final ZinaKeyboard keyboard;

    public KeyboardStateCollector(ZinaKeyboard keyboard, int kind) {
        this.kind = kind;
        this.keyboard = keyboard;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        KeyboardMode mode;
        switch (this.kind) {
            case 0:
                KeyboardState state = (KeyboardState) obj;
                ZinaKeyboard zinaKeyboard = this.keyboard;
                zinaKeyboard.binding.frameOne.setSelected(state.mode instanceof CapsLockMode);
                mode = state.mode;
                if (mode instanceof DefaultMode) {
                    zinaKeyboard.binding.motionLayout.transitionToState(R.id.motion_scene_normal);
                    zinaKeyboard.binding.titleText.setText(zinaKeyboard.getContext().getText(R.string.app_video_title));
                    zinaKeyboard.binding.subtitleText.setText(zinaKeyboard.getContext().getText(R.string.app_video_subtitle));
                } else if (mode instanceof ArabicMode) {
                    zinaKeyboard.binding.motionLayout.transitionToState(R.id.motion_scene_arabic);
                    zinaKeyboard.binding.titleText.setText(zinaKeyboard.getContext().getText(R.string.app_filter_hint));
                } else if (mode instanceof CapsLockMode) {
                    // CapsLockMode shows the same scene and texts as DefaultMode; only the
                    // frameOne selection set above tells them apart.
                    zinaKeyboard.binding.motionLayout.transitionToState(R.id.motion_scene_normal);
                    zinaKeyboard.binding.titleText.setText(zinaKeyboard.getContext().getText(R.string.app_video_title));
                    zinaKeyboard.binding.subtitleText.setText(zinaKeyboard.getContext().getText(R.string.app_video_subtitle));
                } else {
                    // Any mode other than the four handled here throws
                    // NoWhenBranchMatchedException.
                    if (!(mode instanceof NumericMode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    zinaKeyboard.binding.motionLayout.transitionToState(R.id.motion_scene_numeric);
                    zinaKeyboard.binding.titleText.setText(zinaKeyboard.getContext().getText(R.string.app_video_title));
                    zinaKeyboard.binding.subtitleText.setText(zinaKeyboard.getContext().getText(R.string.app_filter_subtitle));
                }
                return Unit.INSTANCE;
            default:
                // Hands the received list as-is to the keyboard adapter's submitList.
                this.keyboard.keyboardAdapter.submitList((List) obj);
                return Unit.INSTANCE;
        }
    }
}
