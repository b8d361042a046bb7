package app.list;

import android.widget.TextView;

import app.ui.binding2.ContainerBinding;
import app.vod2.SharedVodModel;

import kotlin.jvm.functions.Function0;

/** When a card's poster cannot be loaded, its name text (secondView) shows the name; false lets Glide go on. */
public final class ShowCardTitle implements Function0<Boolean> {
    private final ContainerBinding views;
    private final SharedVodModel model;

    public ShowCardTitle(ContainerBinding views, SharedVodModel model) {
        this.views = views;
        this.model = model;
    }

    @Override
    public Boolean invoke() {
        ((TextView) views.secondView).setText(model.name);
        return false;
    }
}
