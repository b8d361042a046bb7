/*
 * A shared singleton that exposes VodFragmentBinding.inflate as a three-argument Kotlin function,
 * so a fragment can inflate its binding from an inflater, a parent and an attach flag.
 */
package app.movies.all;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import databinding.VodFragmentBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentAllVodInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentAllVodInflater INSTANCE = new FragmentAllVodInflater(3, VodFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/vod/tv/databinding/FragmentAllVodBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater, Object container, Object attachToParent) {
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        ViewGroup p1 = (ViewGroup) container;
        // Unboxing throws NullPointerException if the flag is null; the container is passed
        // through unchecked and may be null.
        boolean p2 = (Boolean) attachToParent;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return VodFragmentBinding.inflate(p0, p1, p2);
    }

    /**
     * The arity of 3 matches the three parameters that invoke casts.
     */
    public FragmentAllVodInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
