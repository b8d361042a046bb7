/*
 * Builds a FragmentMovieDetailsBinding from the movie details layout and exposes it as a
 * three-argument function through the shared INSTANCE. invoke inflates the layout and attaches it
 * to the container when asked. It then looks up every required child view in a fixed order and
 * builds the binding only when all of them are found; otherwise it throws an exception naming the
 * first missing view.
 */
package app.movies.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyronix.vod.tv.R;
import com.cyronix.vod.tv.databinding.FragmentMovieDetailsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class MovieDetailsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. The arity 3 and the signature string describe
     * FragmentMovieDetailsBinding.inflate(LayoutInflater, ViewGroup, boolean) as the function
     * being referenced.
     */
    public static final MovieDetailsBindingInflater INSTANCE = new MovieDetailsBindingInflater(3, FragmentMovieDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/vod/tv/databinding/FragmentMovieDetailsBinding;", 0);

    public MovieDetailsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup container = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) obj3;
        // Only the inflater is null-checked; a null container is passed on to inflate as it is.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Always inflated with attachToRoot false so that the returned view is the layout root. It
        // is then added by hand below when attachToParent asks for it.
        View inflate = inflater.inflate(R.layout.fragment_movie_details, container, false);
        if (attachToParent) {
            // Added only after inflation, so attachToParent true needs a non-null container.
            container.addView(inflate);
        }
        // i always holds the ID currently being looked up, so a failed lookup can name that view
        // in the exception.
        int i = R.id.favorite_button;
        ExtendedFloatingActionButton favoriteButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.favorite_button);
        if (favoriteButton != null) {
            i = R.id.error_text;
            TextView errorText = (TextView) ViewBindings.findChildViewById(inflate, R.id.error_text);
            if (errorText != null) {
                i = R.id.cover_image;
                ImageView coverImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cover_image);
                if (coverImage != null) {
                    i = R.id.cover_layout;
                    View coverLayout = ViewBindings.findChildViewById(inflate, R.id.cover_layout);
                    if (coverLayout != null) {
                        i = R.id.description_text;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(inflate, R.id.description_text);
                        if (descriptionText != null) {
                            i = R.id.poster_image;
                            ImageView posterImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.poster_image);
                            if (posterImage != null) {
                                i = R.id.title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text);
                                if (titleText != null) {
                                    i = R.id.content_layout;
                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content_layout);
                                    if (contentLayout != null) {
                                        i = R.id.title_button;
                                        ExtendedFloatingActionButton titleButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.title_button);
                                        if (titleButton != null) {
                                            i = R.id.cover;
                                            // The cover card must be present, but it is not kept
                                            // in the binding.
                                            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cover)) != null) {
                                                i = R.id.progress_bar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                                                if (progressBar != null) {
                                                    // The root is cast to RelativeLayout, so the
                                                    // layout's root element must be one.
                                                    return new FragmentMovieDetailsBinding((RelativeLayout) inflate, favoriteButton, errorText, coverImage, coverLayout, descriptionText, posterImage, titleText, contentLayout, titleButton, progressBar);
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
        }
        // Example: if favorite_button and error_text are found but cover_image is not, i still
        // holds R.id.cover_image, and the message ends with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
