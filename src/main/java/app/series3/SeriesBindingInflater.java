/*
 * Function reference to FragmentSeriesBinding.inflate with arity 3, for code that passes an
 * inflater, a parent and an attach flag as a Function3; INFLATER is the shared instance.
 */
package app.series3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyronix.vod.tv.R;

import kotlin.jvm.functions.Function3;

import l5.FragmentSeriesBinding;

import s6.FunctionReferenceImpl;
import s6.Intrinsics;

public final class SeriesBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SeriesBindingInflater INFLATER = new SeriesBindingInflater(3, FragmentSeriesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/vod/tv/databinding/FragmentSeriesBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws if the third argument is null.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.f(layoutInflater, "p0");
        // The view is always inflated detached and only added to the parent afterwards, so a true
        // flag needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.fragment_series, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root of fragment_series must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new FragmentSeriesBinding((ConstraintLayout) view, 0);
    }

    public SeriesBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
