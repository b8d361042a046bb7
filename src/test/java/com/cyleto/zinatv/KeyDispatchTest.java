package com.cyleto.zinatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import app.navigation.PopulateNavigationWithItems;
import app.tv.menu.NavigationItem;

import com.app.core.presentation.utils.key_event.KeyEventDispatcher;

import container.AppContainer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import main.MainViewModel;

import org.junit.Test;
import org.junit.Assume;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * MainActivity's key rules: key-down events go to the dispatcher only while one of the listed views
 * has the focus and keys are not blocked; key-up events never; back moves the focus to the side
 * navigation and, with it focused (the exit dialog up), finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyDispatchTest {
    @Test
    public void keysReachTheDispatcherOnlyFromListedViews() {
        // MainActivity's view models reach the ObjectBox store, whose native library is served for
        // x86_64 Linux only (no objectbox-linux-arm64)
        Assume.assumeTrue(java.util.Arrays.asList("amd64", "x86_64").contains(System.getProperty("os.arch")));
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<KeyEvent> seen = new ArrayList<>();
        KeyEventDispatcher recorder = (event, a) -> seen.add(event);
        MainActivity.Companion.setKeyEventDispatcher(recorder);
        MainViewModel nav = new ViewModelProvider(activity).get(MainViewModel.class);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);

        nav.getFocusedViewId().setValue(R.id.rvCategories);
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(1, seen.size());

        AppContainer.keyEventsBlocked = true;
        activity.dispatchKeyEvent(down);
        AppContainer.keyEventsBlocked = false;
        nav.getFocusedViewId().setValue(R.id.fragment_container_view);
        activity.dispatchKeyEvent(down);
        assertEquals(1, seen.size());

        MainActivity.Companion.setKeyEventDispatcher(null);
        nav.dispatch(new PopulateNavigationWithItems(Collections.singletonList(NavigationItem.Home.INSTANCE)));
        ViewGroup footer = activity.findViewById(R.id.footerView);
        footer.setVisibility(android.view.View.VISIBLE);
        footer.setFocusable(true);
        footer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertTrue(footer.hasFocus());
        assertTrue(nav.isExitDialogVisible().getValue());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
