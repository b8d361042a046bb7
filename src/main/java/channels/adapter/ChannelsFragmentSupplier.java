/*
 * Runs one of two actions on a ChannelsFragment, chosen by kind. Kind 0 builds a
 * PlaybackController from the fragment's binding context and a PlayerStatusHandler. Any other
 * value pops the fragment's navigation back stack and returns Unit.
 */
package channels.adapter;

import app.callback.NoOpCallback;
import app.databinding.PlayerLayout;
import app.fragment.BaseFragment;
import app.player3.PlaybackController;

import android.content.Context;

import com.cyronix.live.tv.channels.ChannelsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ChannelsFragmentSupplier implements Function0 {

  public final int kind;
  public final ChannelsFragment fragment;

  public ChannelsFragmentSupplier(ChannelsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
    case 0:
      // getBinding is read at call time, so this branch needs the fragment's binding to exist when
      // invoked.
      return new PlaybackController((Context)((PlayerLayout)((BaseFragment)(fragment)).getBinding()).root.getContext(), new PlayerStatusHandler((BaseFragment)(fragment)), new NoOpCallback(7));
    default:
      androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
      return Unit.INSTANCE;
    }
  }
}
