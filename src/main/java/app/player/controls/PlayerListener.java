package app.player.controls;

import app.common.Logger2;

import com.google.android.exoplayer2.H;
import com.google.android.exoplayer2.J_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.V_2;
import com.google.android.exoplayer2.W_2;
import com.google.android.exoplayer2.X_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.source.Y_2;
import com.google.android.exoplayer2.trackselection.o_2;
import com.google.android.exoplayer2.video.v_2;

import java.util.List;

/**
 * Only two callbacks act on the controller: F and the error callback m. Every other callback is
 * deliberately empty.
 */
public final class PlayerListener implements Player.Listener {
    public final MediaPlayerController controller;

    public PlayerListener(MediaPlayerController controller) {
        this.controller = controller;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void A(int i, boolean playWhenReady) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void B(float f) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void F(int i) {
        MediaPlayerController mediaPlayerController = this.controller;
        // Values 1 and 4 invoke secondaryTrack, 3 invokes primaryTrack, and any other value is
        // ignored.
        if (i == 1 || i == 4) {
            mediaPlayerController.secondaryTrack.invoke();
        } else {
            if (i != 3) {
                return;
            }
            mediaPlayerController.primaryTrack.invoke();
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void I(Y_2 source, o_2 selection) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void K(int i, com.google.android.exoplayer2.Y_2 first, com.google.android.exoplayer2.Y_2 second) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void L(J_2 value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void N(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void O(int i, int i2) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void P(V_2 value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void Q(com.google.android.exoplayer2.metadata.a_2 metadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void T(X_2 value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void X(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void a(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void c(v_2 size) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void d(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void f(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void k(List list) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void l(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void m(i_2 error) {
        error.getLocalizedMessage();
        Logger2.log(new Object[0]);
        // An error goes to the same secondaryTrack callback as values 1 and 4.
        this.controller.secondaryTrack.invoke();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void p(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void r() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void s() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void t(H h, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void u(W_2 value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void v(List list) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void y(int i, boolean z) {
    }
}
