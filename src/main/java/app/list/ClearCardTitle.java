package app.list;

import android.widget.TextView;

import app.ui.binding2.ContainerBinding;

import kotlin.jvm.functions.Function0;

/** Once a card's poster is shown, its name text (secondView) is cleared; false lets Glide go on. */
public final class ClearCardTitle implements Function0<Boolean> {
    private final ContainerBinding views;

    public ClearCardTitle(ContainerBinding views) {
        this.views = views;
    }

    @Override
    public Boolean invoke() {
        ((TextView) views.secondView).setText("");
        return false;
    }
}
