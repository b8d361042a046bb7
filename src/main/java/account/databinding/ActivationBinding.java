/*
 * Keeps the account screen's views for one inflation of its layout. The constructor receives nine
 * views found by the inflater and stores each under its layout name. It then stores the same
 * objects again under the names the screen's code reads, so both names point at one view. Only the
 * progress bar is looked up here, by id under the root. inflate hands the work to
 * AccountBindingInflater and casts what it returns.
 */
package account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyronix.account.tv.R;

import account.activation.AccountBindingInflater;

/**
 * Binding of layout fragment_account (the account screen). The inflater (AccountBindingInflater)
 * looks the views up under their ids; the account screen reads them under the names of what
 * they show, and the activation status under progress/statusText.
 */
public final class ActivationBinding implements ViewBinding {
    public final MotionLayout rootView;
    public final TextView accountDivider;
    public final TextView accountEmail;
    public final TextView accountPhone;
    public final ImageView activationQrCode;
    public final ExtendedFloatingActionButton exitButton;
    public final TextView panelAccountName;
    public final TextView panelAccountSummary;
    public final TextView panelExitSummary;

    /**
     * These eight fields and statusText are second names for views passed to the constructor, not
     * separate views. For example, tvStatus and statusText are both panelAccountSummary, so text
     * set through one name shows through the other.
     */
    public final TextView tvStatus;
    public final TextView tvName;
    public final TextView tvCode;
    public final TextView tvDevices;
    public final TextView tvSubscriptionDate;
    public final TextView tvExpiryDate;
    public final ImageView ivQrCode;
    public final ExtendedFloatingActionButton btnAction;
    /** The redeem's progress (accountProgress) and text (the status line). */
    public final ContentLoadingProgressBar progress;
    public final TextView statusText;

    public ActivationBinding(MotionLayout rootView, TextView accountDivider, TextView accountEmail,
            TextView accountPhone, ImageView activationQrCode, ExtendedFloatingActionButton exitButton,
            TextView panelAccountName, TextView panelAccountSummary, TextView panelExitSummary) {
        this.rootView = rootView;
        this.accountDivider = accountDivider;
        this.accountEmail = accountEmail;
        this.accountPhone = accountPhone;
        this.activationQrCode = activationQrCode;
        this.exitButton = exitButton;
        this.panelAccountName = panelAccountName;
        this.panelAccountSummary = panelAccountSummary;
        this.panelExitSummary = panelExitSummary;
        this.tvName = panelAccountName;
        this.tvStatus = panelAccountSummary;
        this.tvCode = accountEmail;
        this.tvDevices = accountPhone;
        this.tvSubscriptionDate = accountDivider;
        this.tvExpiryDate = panelExitSummary;
        this.ivQrCode = activationQrCode;
        this.btnAction = exitButton;
        // findViewById searches rootView and its descendants, so the inflated tree must already be
        // complete when the binding is built.
        this.progress = rootView.findViewById(R.id.accountProgress);
        this.statusText = panelAccountSummary;
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }

    public static ActivationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only while the shared inflater builds an ActivationBinding; any other
        // result type throws ClassCastException here.
        return (ActivationBinding) AccountBindingInflater.INFLATER.invoke(inflater, parent, attachToParent);
    }
}
