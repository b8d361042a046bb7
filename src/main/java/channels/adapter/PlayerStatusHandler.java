package channels.adapter;

import app.databinding.PlayerLayout;
import app.fragment.BaseFragment;
import app.player3.PlaybackController;

import com.app.core.player.ZinaPlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import logging.Logger2;

import player.ErrorState;
import player.PlaybackState;
import player.ReadyState;

import playerinfo.PlayerStatus;

/**
 * The channels screen's player-state handler (the live player's eventHandler): buffering shows
 * "Buffering...", an ended stream "Failed to load Channel"; once ready the status line shows the
 * decoders, and the player moves to the alternate player view when the video decoder is a software
 * one (to the main view otherwise), resetting it when the view changes. Idle and errors are logged.
 */
public final class PlayerStatusHandler implements Function2<PlaybackController, ZinaPlayerState, Unit> {
    public final BaseFragment fragment;

    public PlayerStatusHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PlaybackController controller, ZinaPlayerState state) {
        PlayerLayout binding = (PlayerLayout) fragment.getBinding();
        if (state == PlaybackState.Buffering) {
            binding.statusText.setText("Buffering...");
            Logger2.log();
        } else if (state == PlaybackState.Ended) {
            binding.statusText.setText("Failed to load Channel");
            Logger2.log();
        } else if (state instanceof ErrorState) {
            Exception error = ((ErrorState) state).exception;
            Logger2.log(error != null ? error.getLocalizedMessage() : null, ((ErrorState) state).errorCode);
        } else if (state instanceof ReadyState) {
            PlayerStatus status = ((ReadyState) state).status;
            Logger2.log(status.toString());
            boolean alternateShown = binding.alternatePlayerView.getVisibility() == 0;
            binding.statusText.setText(status.toString());
            boolean useAlternate = !status.getVideoDecoderInfo().isHardwareDecoder();
            if (useAlternate != alternateShown) {
                controller.retry();
                binding.alternatePlayerView.setVisibility(useAlternate ? 0 : 8);
                binding.playerView.setVisibility(useAlternate ? 8 : 0);
            }
            (useAlternate ? binding.alternatePlayerView : binding.playerView).setPlayer(controller.playerHandle);
        } else {
            Logger2.log(state);
        }
        return Unit.INSTANCE;
    }
}
