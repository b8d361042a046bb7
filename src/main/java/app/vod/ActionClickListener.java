/*
 * Click listener class shared by two buttons: kind 0 runs the fragment's retry callback, and any
 * other kind runs its back callback. The callback is fetched from the fragment on each click, not
 * when the listener is built.
 */
package app.vod;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseVodFragment fragment;

    public ActionClickListener(BaseVodFragment baseVodFragment, int i) {
        this.kind = i;
        this.fragment = baseVodFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getOnRetry().invoke();
                return;
            default:
                this.fragment.getOnBack().invoke();
                return;
        }
    }
}
