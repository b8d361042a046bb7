package com.cyleto.zinatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.Assume;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import workfactory.InjectingWorkerFactory;

/** The start: App injected and its two periodic works scheduled, MainActivity up with the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsSplashAndSchedulesWork() throws Exception {
        // MainActivity's view models reach the ObjectBox store, whose native library is served for
        // x86_64 Linux only (no objectbox-linux-arm64)
        Assume.assumeTrue(java.util.Arrays.asList("amd64", "x86_64").contains(System.getProperty("os.arch")));
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.getWorkManagerConfiguration().getWorkerFactory() instanceof InjectingWorkerFactory);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view);
        assertEquals(R.id.fragment_splash, host.getNavController().getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.progressIndicator).isShown());
        // the main view model is still loading the categories: the footer waits
        assertEquals(View.GONE, activity.findViewById(R.id.footerView).getVisibility());

        WorkManager work = WorkManager.getInstance(app);
        for (String name : new String[] {"MediaSynchronizer", "HeartbeatWorker"}) {
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, infos.size());
            assertEquals(name, WorkInfo.State.ENQUEUED, infos.get(0).getState());
        }
    }
}
