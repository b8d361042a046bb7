/*
 * Wraps an inflated screen rooted at a MotionLayout and exposes its child views as fields. bind
 * casts the root, looks up each child by id and passes the results to the constructor, which keeps
 * ten of its arguments in final fields. bind then writes nine views into the public non-final
 * keyboard fields. Those keyboard fields are set by bind after construction, so a binding made
 * with the constructor alone leaves them null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.core.R;

public final class ScreenBinding implements ViewBinding
{
    public final MotionLayout motionLayout;
    
    public final FrameLayout frameOne;
    
    public final View divider;
    
    public final RecyclerView recyclerView;
    
    public final Spinner spinnerFirst;
    
    public final Spinner spinnerSecond;
    
    public final TextView titleText;

    public final TextView subtitleText;

    public final EditText searchInput;

    public final FrameLayout container;

    // only some of the inflated views are kept as fields
    public ScreenBinding(MotionLayout rootView, FrameLayout frameOne, FrameLayout rootFrame, FrameLayout frameTwo, View divider, RecyclerView recyclerView, Spinner spinnerFirst, RecyclerView recyclerView1, Spinner spinnerSecond, TextView titleText, FrameLayout frameThree, TextView subtitleText, FrameLayout frameTwo1, EditText searchInput, FrameLayout container, Group searchGroup)
    {
        this.motionLayout = rootView;
        // bind passes the language toggle frame in this position, so frameOne and
        // keyboardToggleLanguage are one view. The same holds for divider and filtersDivider, and
        // for recyclerView and keyboardKeysList.
        this.frameOne = frameOne;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        // bind passes the enter key frame in this position, so container and keyboardEnterKey are
        // the same view.
        this.container = container;
    }

    /** The keyboard's keys and function keys (the frames and the first list above, by their use). */
    public FrameLayout keyboardToggleLanguage;
    public FrameLayout keyboardToggleGenre;
    public FrameLayout keyboardToggleSymbols;
    public FrameLayout keyboardManageSettings;
    public FrameLayout keyboardDeleteKey;
    public FrameLayout keyboardEnterKey;
    public View filtersDivider;
    public RecyclerView keyboardKeysList;
    /** The host's list (results), set by ZinaKeyboard.setup. */
    public RecyclerView keyboardContentList;

    /** Binds R.layout.keyboard_screen_draft2 from its root. */
    public static ScreenBinding bind(View root)
    {
        // Throws ClassCastException unless the root is a MotionLayout. A findViewById miss below
        // yields null, and that null is stored without a check.
        MotionLayout layout = (MotionLayout) root;
        FrameLayout caps = layout.findViewById(R.id.keyboard_toggle_language);
        FrameLayout arabic = layout.findViewById(R.id.keyboard_toggle_genre);
        FrameLayout numeric = layout.findViewById(R.id.keyboard_toggle_symbols);
        FrameLayout backspace = layout.findViewById(R.id.keyboard_manage_settings);
        FrameLayout clear = layout.findViewById(R.id.keyboard_delete_key);
        FrameLayout enter = layout.findViewById(R.id.keyboard_enter_key);
        View divider = layout.findViewById(R.id.filters_divider);
        RecyclerView keys = layout.findViewById(R.id.keyboard_keys_list);
        RecyclerView content = layout.findViewById(R.id.keyboard_content_list);
        // The genre, symbols, settings and delete frames, the content list and the search group
        // all go to parameters the constructor ignores. Only the assignments below expose those
        // views, and the search group is kept nowhere.
        ScreenBinding binding = new ScreenBinding(layout, caps, arabic, numeric, divider, keys,
                layout.findViewById(R.id.spinner_first), content, layout.findViewById(R.id.spinner_second),
                layout.findViewById(R.id.title_text), backspace, layout.findViewById(R.id.subtitle_text), clear,
                layout.findViewById(R.id.search_input), enter, layout.findViewById(R.id.search_group));
        binding.keyboardToggleLanguage = caps;
        binding.keyboardToggleGenre = arabic;
        binding.keyboardToggleSymbols = numeric;
        binding.keyboardManageSettings = backspace;
        binding.keyboardDeleteKey = clear;
        binding.keyboardEnterKey = enter;
        binding.filtersDivider = divider;
        binding.keyboardKeysList = keys;
        binding.keyboardContentList = content;
        return binding;
    }

    /**
     * Returns the root given to the constructor, which bind takes from its argument.
     */
    @Override
    public View getRoot()
    {
        return this.motionLayout;
    }
}
