/*
 * Writes one value through each setter of DataStoreRepository and reads it back through the method
 * paired with it, then checks one write against the raw preferences under the key movies. Writing
 * null through getString then empties what saveProfile reads. saveHistory empties three of the
 * values, while the one written by putUserData survives.
 */
package app.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The key each method writes is the key its reader reads, and saveHistory removes the session's keys. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataStoreRepositoryTest {
    @Test
    fun writersAndReadersShareKeysAndHistoryClearsTheSession() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repo = DataStoreRepository(context)
        repo.updateSetting("Movies A")
        repo.saveSetting("Series B")
        repo.removeKey("CODE1")
        repo.getString("qr-data")
        repo.putUserData("http://host/")
        repo.setFlag(false)
        assertEquals("Movies A", repo.clearAll())
        assertEquals("Series B", repo.getAllSettings())
        assertEquals("CODE1", repo.observeProfile())
        assertEquals("qr-data", repo.saveProfile())
        assertEquals("http://host/", repo.getSettings())
        assertEquals(false, repo.loadToken())
        // Reads the stored preferences directly, bypassing the repository, to pin the key name the
        // first write used.
        val stored = DataStoreProvider.getDataStore(context).data.first()
        assertEquals("Movies A", stored[stringPreferencesKey("movies")])

        // A null write must read back as null rather than leave the earlier qr-data in place.
        repo.getString(null)
        assertNull(repo.saveProfile())
        repo.saveHistory()
        assertNull(repo.clearAll())
        assertNull(repo.getAllSettings())
        assertNull(repo.observeProfile())
        assertEquals("http://host/", repo.getSettings())
    }
}
