/*
 * Runs one of three deferred actions for an item, chosen by kind: showing its name in a view
 * holder's title, writing it into a container's second view, or passing the item to an adapter's
 * click callback.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.tv.home.VodCardAdapter;
import app.ui.binding2.ContainerBinding;
import app.vod2.SharedVodModel;

import core.Unit;

import kotlin.jvm.functions.Function0;

public final class TextUpdateAction implements Function0 {
    public final int kind;
    public final SharedVodModel data;
    public final Object target;

    public TextUpdateAction(Object obj, SharedVodModel sharedVodModel, int i) {
        this.kind = i;
        this.target = obj;
        this.data = sharedVodModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SharedVodModel sharedVodModel = this.data;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewHolderBinding viewHolderBinding = (ViewHolderBinding) obj;
                viewHolderBinding.binding.titleView.setText(sharedVodModel.name);
                // Visibility 0 is View.VISIBLE, so the title is shown even if it was hidden.
                viewHolderBinding.binding.titleView.setVisibility(0);
                return Boolean.FALSE;
            case 1:
                ((TextView) ((ContainerBinding) obj).secondView).setText(sharedVodModel.name);
                return Boolean.FALSE;
            default:
                ((VodCardAdapter) obj).onItemClick.invoke(sharedVodModel);
                return Unit.INSTANCE;
        }
    }
}
