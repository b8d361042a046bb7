/*
 * Inflates the account screen layout and turns it into an ActivationBinding, acting as a
 * three-argument function: layout inflater, parent group and attach flag. It optionally adds the
 * new view to the parent, then looks up each required child view by id in a fixed order. If all
 * are present it builds the binding from the root and the found views. If any lookup fails, it
 * throws with the resource name of the first missing id. A single shared instance is exposed for
 * callers that take a function value.
 */
package account.activation;

import account.databinding.ActivationBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyronix.account.tv.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared function-reference instance; the arity 3 passed here matches the three parameters
     * invoke expects.
     */
    public static final AccountBindingInflater INFLATER = new AccountBindingInflater(3, ActivationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/account/tv/databinding/FragmentAccountBinding;", 0);

    /**
     * Passes the reflective metadata (arity, owner class, name, signature, flags) straight to
     * FunctionReferenceImpl; no state of its own is kept.
     */
    public AccountBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        // Unboxing the third argument means a null flag would throw a NullPointerException here,
        // before anything is inflated.
        boolean booleanValue = (Boolean) bool;
        // Inflates with attachToRoot false so the parent only supplies layout parameters;
        // attaching is done separately below and only when the caller's flag is true.
        View viewInflate = inflater.inflate(R.layout.fragment_account, viewGroup2, false);
        if (booleanValue) {
            viewGroup2.addView(viewInflate);
        }
        // i always holds the id of the view being checked, so when a lookup returns null the loop
        // of nested checks falls through with i naming that view for the error message.
        int i = R.id.accountDivider;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.accountDivider);
        if (textView != null) {
            i = R.id.accountEmail;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.accountEmail);
            if (textView2 != null) {
                i = R.id.accountPhone;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.accountPhone);
                if (textView3 != null) {
                    i = R.id.accountProgress;
                    // The progress bar is only checked for presence; it is not passed into the
                    // binding, and neither is panelExitTitle below.
                    if (((ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.accountProgress)) != null) {
                        i = R.id.activationQrCode;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.activationQrCode);
                        if (imageView != null) {
                            i = R.id.exitButton;
                            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.exitButton);
                            if (extendedFloatingActionButton != null) {
                                i = R.id.panelAccountName;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.panelAccountName);
                                if (textView4 != null) {
                                    i = R.id.panelAccountSummary;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.panelAccountSummary);
                                    if (textView5 != null) {
                                        i = R.id.panelExitSummary;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.panelExitSummary);
                                        if (textView6 != null) {
                                            i = R.id.panelExitTitle;
                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.panelExitTitle)) != null) {
                                                // The root view is cast to MotionLayout, so the
                                                // layout's root must be a MotionLayout or this
                                                // throws ClassCastException.
                                                return new ActivationBinding((MotionLayout) viewInflate, textView, textView2, textView3, imageView, extendedFloatingActionButton, textView4, textView5, textView6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if accountEmail is absent, i still equals R.id.accountEmail and the message
        // ends with that id's full resource name.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
