/*
 * Function reference that inflates the splash layout into a CircularProgressBinding, given a
 * LayoutInflater, a parent and an attach flag. It looks up four required children by id in a fixed
 * order and throws an exception naming the first one that is absent.
 */
package app.splash;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyleto.zinatv.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.CircularProgressBinding;

public final class SplashBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Shared instance. The arguments give FunctionReferenceImpl the arity 3, owner class, name and
     * signature it reports.
     */
    public static final SplashBindingInflater INSTANCE = new SplashBindingInflater(3, CircularProgressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyleto/zinatv/databinding/FragmentSplashBinding;", 0);

    public SplashBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false, so the parent supplies layout params while attaching
        // stays under the flag's control.
        View inflate = layoutInflater.inflate(2131624022, p1, false);
        if (booleanValue) {
            // When the flag is true the parent must be non-null, because addView is called on it.
            p1.addView(inflate);
        }
        // i always holds the id being looked up, so the exception names the missing view. Example:
        // a missing versionTextView leaves i at R.id.versionTextView.
        int i = R.id.actionButton;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.actionButton);
        if (extendedFloatingActionButton != null) {
            i = R.id.versionTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.versionTextView);
            if (textView != null) {
                i = R.id.progressIndicator;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressIndicator);
                if (circularProgressIndicator != null) {
                    i = R.id.messageView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.messageView);
                    if (textView2 != null) {
                        // The root view must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new CircularProgressBinding((ConstraintLayout) inflate, extendedFloatingActionButton, textView, circularProgressIndicator, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
