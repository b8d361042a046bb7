/*
 * Inflates the fragment_series_details layout into a FragmentSeriesDetailsBinding and serves as
 * the Kotlin function reference to that binding's inflate method. invoke takes the inflater, the
 * parent and an attach flag. It inflates without attaching, adds the view to the parent only when
 * asked, then looks up every required child by id in a fixed order. The binding is built only when
 * all lookups succeed; the first missing view ends the chain and is named in a
 * NullPointerException.
 */
package app.series2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyronix.vod.tv.R;

import kotlin.jvm.functions.Function3;

import databinding.FragmentSeriesDetailsBinding;

import androidx.viewbinding.ViewBindings;

/**
 * {@link FragmentSeriesDetailsBinding} inflater.
 */
public final class FragmentSeriesDetailsInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {

  /**
   * Shared instance; the arity, owner class, name and JVM signature describe the referenced
   * inflate method, and invoke does not read them.
   */
  public static final FragmentSeriesDetailsInflater INSTANCE = new FragmentSeriesDetailsInflater(3,
      FragmentSeriesDetailsBinding.class, "inflate",
      "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/vod/tv/databinding/FragmentSeriesDetailsBinding;", 0);

  public FragmentSeriesDetailsInflater(final int arity, final Class owner, final String name,
      final String signature, final int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2, final Object p3) {
    // Arguments arrive untyped in the order inflater, parent, attach flag; only the inflater is
    // checked for null.
    final var parent = (ViewGroup) p2;
    final var inflater = (LayoutInflater) p1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
    // Inflating with attachToRoot false lets the parent supply layout parameters while the view
    // stays detached, so attaching is decided separately below.
    final var view = inflater.inflate(R.layout.fragment_series_details, parent, false);
    // Unboxing a null flag throws NullPointerException, and when the flag is true the parent must
    // be non-null for addView.
    final var shouldAttachToParent = (boolean) p3;
    if (shouldAttachToParent) parent.addView(view);
    // i always holds the id of the lookup in progress, so when a lookup returns null the failure
    // path can name that view; a missing gridSeasons, for example, leaves i at R.id.gridSeasons.
    int i = R.id.actionFavorite;
    var button = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, i);
    if (button != null) {
      i = R.id.gridSeasons;
      var seasons = (HorizontalGridView) ViewBindings.findChildViewById(view, i);
      if (seasons != null) {
        i = R.id.labelError;
        var label = (TextView) ViewBindings.findChildViewById(view, i);
        if (label != null) {
          i = R.id.layoutContent;
          var content = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
          if (content != null) {
            i = R.id.layoutDetails;
            var details = (CardView) ViewBindings.findChildViewById(view, i);
            if (details != null) {
              i = R.id.progressBar;
              var progress = (ProgressBar) ViewBindings.findChildViewById(view, i);
              if (progress != null) {
                i = R.id.scrollTitle;
                var scroll = (FadingEdgeLayout) ViewBindings.findChildViewById(view, i);
                if (scroll != null) {
                  i = R.id.verticalEpisodes;
                  var episodes = (HorizontalGridView) ViewBindings.findChildViewById(view, i);
                  if (episodes != null) {
                    i = R.id.viewCover;
                    var cover = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (cover != null) {
                      i = R.id.viewOverlay;
                      // The overlay is kept as a plain View, so any view type is accepted under
                      // this id.
                      var overlay = ViewBindings.findChildViewById(view, i);
                      if (overlay != null) {
                        i = R.id.viewPlot;
                        var plot = (TextView) ViewBindings.findChildViewById(view, i);
                        if (plot != null) {
                          i = R.id.viewPoster;
                          var poster = (ImageView) ViewBindings.findChildViewById(view, i);
                          if (poster != null) {
                            i = R.id.viewTitle;
                            var title = (TextView) ViewBindings.findChildViewById(view, i);
                            if (title != null) {
                              // The root view must be a RelativeLayout, or this cast throws
                              // ClassCastException.
                              return new FragmentSeriesDetailsBinding((RelativeLayout) view, button,
                                  seasons, label, content, progress, episodes, cover, overlay, plot,
                                  poster, title);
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
      }
    }
    // getResourceName turns the id into its resource name, so the message names the missing view
    // instead of giving a number.
    final var missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
