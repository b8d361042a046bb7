/*
 * Inflates one fixed layout and wraps it in a PlayerLayout binding, exposed as a three-argument
 * Kotlin function so callers can pass it where an inflate function is expected. invoke inflates
 * the layout, attaches it to the parent if asked, then looks up each required child by id in a
 * fixed order. Each lookup must succeed before the next runs. The binding is built only after the
 * last lookup succeeds. Otherwise a NullPointerException names the id that failed.
 */
package channels.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerLayout;
import androidx.viewbinding.ViewBindings;

import com.app.core.keyboard.ui.ZinaKeyboard;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function3;

/**
 * FunctionReferenceImpl supplies the reflective metadata (arity, owner class, name, signature)
 * that Kotlin uses for a function reference, while invoke below does the actual work.
 */
public final class ChannelsBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {

  /**
   * Shared instance; arity 3 matches the three parameters of invoke, and the descriptor string is
   * passed through unchanged as the reference's signature.
   */
  public static final ChannelsBindingInflater BINDING_INFLATER = new ChannelsBindingInflater(3, PlayerLayout.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyronix/live/tv/databinding/FragmentChannlesBinding;", 0);

  /**
   * All five values go straight to FunctionReferenceImpl; this class keeps no state of its own.
   */
  public ChannelsBindingInflater(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // The args are: 1. LayoutInflater, 2. ViewGroup, 3. Boolean
    LayoutInflater layoutInflater = (LayoutInflater) p1;
    ViewGroup viewGroup = (ViewGroup) p2;
    // Unboxing means a null third argument fails here with a NullPointerException before any
    // inflation happens.
    boolean z = (Boolean) p3;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");

    // Inflating with attachToRoot false and adding the view manually below gives the same result
    // as attaching directly, but keeps the parent decision in one place.
    View viewInflate = layoutInflater.inflate(2131624013, viewGroup, false);
    // The view is added before any child lookups, so if a required child turns out to be missing,
    // the exception below is thrown with the view already attached to viewGroup.
    if (z) {
      viewGroup.addView(viewInflate);
    }
    // i always holds the id being looked up at that moment, so when a lookup returns null, i is
    // the id reported in the exception.
    int i = 2131427449;
    // Some lookups, such as this one, are only checked for presence; their views are not passed to
    // the PlayerLayout constructor, but the layout must still contain them.
    if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131427449)) != null) {
      i = 2131427487;
      TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131427487);
      if (textView != null) {
        i = 2131427498;
        if (((FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131427498)) != null) {
          i = 2131427499;
          // Views that are kept are stored in locals and become constructor arguments for
          // PlayerLayout, in the order they appear in that call.
          Group group = (Group) ViewBindings.findChildViewById(viewInflate, 2131427499);
          if (group != null) {
            i = 2131427500;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131427500);
            if (textView2 != null) {
              i = 2131427501;
              TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131427501);
              if (textView3 != null) {
                i = 2131427502;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131427502);
                if (textView4 != null) {
                  i = 2131427505;
                  RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131427505);
                  if (recyclerView != null) {
                    i = 2131427506;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131427506);
                    if (recyclerView2 != null) {
                      i = 2131427507;
                      TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131427507);
                      if (textView5 != null) {
                        i = 2131427509;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131427509);
                        if (textView6 != null) {
                          i = 2131427510;
                          // This child is fetched as a plain View with no cast, so any view type
                          // with this id passes the check.
                          View viewU = ViewBindings.findChildViewById(viewInflate, 2131427510);
                          if (viewU != null) {
                            i = 2131427511;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131427511)) != null) {
                              i = 2131427512;
                              Group group2 = (Group) ViewBindings.findChildViewById(viewInflate, 2131427512);
                              if (group2 != null) {
                                i = 2131427513;
                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(viewInflate, 2131427513);
                                if (linearProgressIndicator != null) {
                                  i = 2131427514;
                                  Group group3 = (Group) ViewBindings.findChildViewById(viewInflate, 2131427514);
                                  if (group3 != null) {
                                    i = 2131427515;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131427515)) != null) {
                                      i = 2131427516;
                                      TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131427516);
                                      if (textView7 != null) {
                                        i = 2131427517;
                                        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131427517)) != null) {
                                          i = 2131427519;
                                          // Casts like this one throw ClassCastException rather
                                          // than the missing-view exception if the id exists but
                                          // belongs to another view type.
                                          ZinaKeyboard zinaKeyboard = (ZinaKeyboard) ViewBindings.findChildViewById(viewInflate, 2131427519);
                                          if (zinaKeyboard != null) {
                                            i = 2131427761;
                                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(viewInflate, 2131427761);
                                            if (playerView != null) {
                                              i = 2131427811;
                                              if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131427811)) != null) {
                                                i = 2131427907;
                                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131427907)) != null) {
                                                  i = 2131427908;
                                                  if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131427908)) != null) {
                                                    i = 2131427910;
                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131427910);
                                                    if (recyclerView3 != null) {
                                                      i = 2131428048;
                                                      // Presence-only check, like the LinearLayout,
                                                      // FrameLayout, ConstraintLayout and ImageView checks
                                                      // above; the result is discarded.
                                                      if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131428048)) != null) {
                                                        i = 2131428084;
                                                        Group group4 = (Group) ViewBindings.findChildViewById(viewInflate, 2131428084);
                                                        if (group4 != null) {
                                                          i = 2131428144;
                                                          PlayerView playerView2 = (PlayerView) ViewBindings.findChildViewById(viewInflate, 2131428144);
                                                          if (playerView2 != null) {
                                                            i = 2131428168;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131428168);
                                                            if (textView8 != null) {
                                                              // The root is cast to ConstraintLayout, so the
                                                              // layout's top-level element must be one. Twenty
                                                              // views follow, in the order the constructor
                                                              // expects.
                                                              return new PlayerLayout((ConstraintLayout) viewInflate, textView, group, textView2, textView3, textView4, recyclerView, recyclerView2, textView5, textView6, viewU, group2, linearProgressIndicator, group3, textView7, zinaKeyboard, playerView, recyclerView3, group4, playerView2, textView8);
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
        }
      }
    }
    // Reached only when one of the nested checks fails; i then holds the first missing id, which
    // is turned into its resource name for the message.
    String resourceName = viewInflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
