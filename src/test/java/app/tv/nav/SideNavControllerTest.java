package app.tv.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.navigation.PopulateNavigationWithItems;
import app.tv.menu.NavigationItem;
import app.ui.binding.MotionLayoutBinding;

import com.cyleto.zinatv.MainActivity;
import com.cyleto.zinatv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import main.MainViewModel;

import org.junit.Test;
import org.junit.Assume;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The side navigation in the activity layout: it lists the items the main view model holds, a click
 * opens the item's destination, and while it holds the focus the exit dialog is up and keys are
 * forwarded by the footer's id.
 */
@RunWith(RobolectricTestRunner.class)
public class SideNavControllerTest {
    @Test
    public void itemsClicksAndFocus() {
        // MainActivity's view models reach the ObjectBox store, whose native library is served for
        // x86_64 Linux only (no objectbox-linux-arm64)
        Assume.assumeTrue(java.util.Arrays.asList("amd64", "x86_64").contains(System.getProperty("os.arch")));
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // the activity layout starts the Hilt splash, so its host is the program's entry-point activity
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MotionLayoutBinding binding = MotionLayoutBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        MainViewModel viewModel = new MainViewModel();
        List<NavDirections> opened = new ArrayList<>();
        new SideNavController(binding, viewModel,
                LifecycleOwnerKt.getLifecycleScope(activity), directions -> {
                    opened.add(directions);
                    return Unit.INSTANCE;
                });

        viewModel.dispatch(new PopulateNavigationWithItems(Arrays.asList(NavigationItem.Home.INSTANCE, NavigationItem.Movie.INSTANCE)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView footer = (RecyclerView) binding.footerView;
        footer.measure(0, 0);
        footer.layout(0, 0, 400, 800);
        assertEquals(2, footer.getChildCount());
        TextView first = (TextView) footer.getChildAt(0);
        assertEquals("Live TV", first.getText().toString());

        first.performClick();
        assertEquals(R.id.homeFragment, opened.get(0).getActionId());

        assertFalse(viewModel.isExitDialogVisible().getValue());
        assertTrue(footer.requestFocus());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.isExitDialogVisible().getValue());
        assertEquals(R.id.footerView, (int) viewModel.getFocusedViewId().getValue());
    }
}
