/*
 * Checks that SeriesPlayerFragmentArgs.fromBundle reads the "shouldSeekPlayer" boolean from a
 * Bundle and gives false when the key is absent.
 */
package app.player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeriesPlayerFragmentArgsTest {

    @Test
    public void seekFlagIsReadAndMissingMeansNoSeek() {
        Bundle bundle = new Bundle();
        assertFalse(SeriesPlayerFragmentArgs.fromBundle(bundle).shouldSeekPlayer);
        // The same bundle is reused, so the second read differs from the first only by this key.
        bundle.putBoolean("shouldSeekPlayer", true);
        assertTrue(SeriesPlayerFragmentArgs.fromBundle(bundle).shouldSeekPlayer);
    }
}
