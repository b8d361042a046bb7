/*
 * Holds the views of a splash screen: a circular progress indicator, a message, a subtitle and an
 * action button. It returns its constraint layout as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.splash.SplashBindingInflater;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CircularProgressBinding implements ViewBinding {
    public final ExtendedFloatingActionButton actionButton;
    public final TextView messageView;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;

    /**
     * Stores the given views as they are; the arguments come in the order root, button, subtitle,
     * indicator, message, which differs from the field order.
     */
    public CircularProgressBinding(ConstraintLayout rootLayout2, ExtendedFloatingActionButton actionButton2, TextView subtitleView2, CircularProgressIndicator progressIndicator2, TextView messageView2) {
        this.rootLayout = rootLayout2;
        this.actionButton = actionButton2;
        this.subtitleView = subtitleView2;
        this.progressIndicator = progressIndicator2;
        this.messageView = messageView2;
    }

    /** Inflates the splash layout (fragment_splash) through SplashBindingInflater. */
    public static CircularProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Forwards all three arguments to the shared inflater and casts its result, so that
        // inflater must produce a CircularProgressBinding.
        return (CircularProgressBinding) SplashBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
