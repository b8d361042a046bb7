/*
 * Writes a CwMovieDto with two subtitles into an ObjectBox store opened from a hand-built model,
 * reads it back, and passes the rows through MappedFlow to get the first row of cards. model()
 * declares the schema with ModelBuilder, and the store registers entity infos only for movie and
 * subtitle. The finally block closes the store and deletes its files whether or not the assertions
 * pass.
 */
package app.vod.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import app.vod2.CwMovie;
import app.vod2.SharedVodModel;
import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo;
import com.app.core.data.objectbox.vod.movie.CwMovieDto;
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo;
import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/** A stored continue-watching movie comes back as a CwMovie card with its position and subtitles. */
public class ContinueWatchingRowTest {

    /** The movie and subtitle part of the app's ObjectBox model (ids as the injector builds it). */
    public static byte[] model() {
        // CwEpisodeDto is declared with just its id property because CwSubtitleDto's episodeDto
        // relation targets it.
        ModelBuilder mb = new ModelBuilder();
        // Both arguments repeat the highest ids used below: entity 6 with the same uid as
        // CwSubtitleDto, and index 7 with the same uid as the movieDto relation's index.
        mb.lastEntityId(6, 7551601889722783922L);
        mb.lastIndexId(7, 8923119477464634869L);
        ModelBuilder.EntityBuilder episode = mb.entity("CwEpisodeDto");
        // The last property id is 7, the same id and uid as boxId on the next line.
        episode.id(1, 4415476422034078494L).lastPropertyId(7, 5994262018172285820L).flags(1);
        episode.property("boxId", null, null, 6).id(7, 5994262018172285820L).flags(1);
        episode.entityDone();
        ModelBuilder.EntityBuilder movie = mb.entity("CwMovieDto");
        movie.id(3, 1357402991329369113L).lastPropertyId(17, 2904473594681024560L);
        movie.property("boxId", null, null, 6).id(1, 4079563594626217954L).flags(1);
        // Slot i becomes property id i+2 with uid 4000+i; for example "url" gets id 2 and uid
        // 4000, and "thumbnail" gets id 11 and uid 4009. Slots 2 and 4 take their own branches, so
        // the null at index 2 is never read.
        String[] texts = {"url", "description", null, "genre", "id", "name", "cover", "trailer", "poster", "thumbnail"};
        for (int i = 0; i < texts.length; i++) {
            if (i == 2) {
                movie.property("favorite", null, null, 1).id(4, 3999L);
            } else if (i == 4) {
                movie.property("id", null, null, 9).id(6, 1965306303550945060L).flags(2080).indexId(2, 5021476204258600784L);
            } else {
                movie.property(texts[i], null, null, 9).id(i + 2, 4000L + i);
            }
        }
        // The three long fields take ids 15 to 17, and 17 is the lastPropertyId declared for the
        // movie entity.
        movie.property("lastWatchedTime", null, null, 6).id(17, 2904473594681024560L);
        movie.property("position", null, null, 6).id(15, 8090518311231183604L);
        movie.property("duration", null, null, 6).id(16, 3476700830416091034L);
        movie.entityDone();
        ModelBuilder.EntityBuilder subtitle = mb.entity("CwSubtitleDto");
        subtitle.id(6, 7551601889722783922L).lastPropertyId(5, 5898515227542648270L).flags(1);
        subtitle.property("boxId", null, null, 6).id(1, 4810503808301435388L).flags(1);
        subtitle.property("language", null, null, 9).id(2, 3994846033926455311L);
        subtitle.property("link", null, null, 9).id(3, 4749633728684952376L);
        // Type 11 properties link each subtitle to an episode or a movie through the named
        // relation; their index ids, 6 and 7, are the highest ones in the model.
        subtitle.property("episodeDtoId", "CwEpisodeDto", "episodeDto", 11).id(4, 3997166777232937080L).flags(1544)
                .indexId(6, 4721896507763001611L);
        subtitle.property("movieDtoId", "CwMovieDto", "movieDto", 11).id(5, 5898515227542648270L).flags(1544)
                .indexId(7, 8923119477464634869L);
        subtitle.entityDone();
        // The built model bytes are what BoxStoreBuilder opens the store with.
        return mb.build();
    }

    @Test
    public void storedMovieBecomesContinueWatchingCard() throws Exception {
        // ObjectBox's native library is served for Linux x86_64 only (no objectbox-linux-arm64).
        assumeTrue(System.getProperty("os.arch").contains("64") && !System.getProperty("os.arch").contains("aarch"));
        File dir = Files.createTempDirectory("cw").toFile();
        BoxStoreBuilder builder = new BoxStoreBuilder(model()).directory(dir);
        builder.entity(CwMovieDtoEntityInfo.instance);
        builder.entity(CwSubtitleDtoEntityInfo.instance);
        BoxStore store = builder.build();
        try {
            Box<CwMovieDto> movies = store.boxFor(CwMovieDto.class);
            // A boxId of 0 makes ObjectBox assign a new id on put. The asserted 1200 and 6000 are
            // the movie's position and duration.
            CwMovieDto row = new CwMovieDto(0L, "http://x/m1.m3u8", "d", true, "g", "m1", "Desert Run",
                    "c", null, "p", "t", 100L, 1200L, 6000L);
            // Both subtitles are new objects in the movie's relation list, so putting the movie
            // stores them with it.
            row.subtitles.add(new CwSubtitleDto(0L, "en", "http://x/en.vtt"));
            row.subtitles.add(new CwSubtitleDto(0L, "ar", "http://x/ar.vtt"));
            movies.put(row);

            List<CwMovieDto> stored = movies.getAll();
            MappedFlow cards = new MappedFlow(FlowKt.flowOf(stored), 0);
            // runBlocking is called from Java with a lambda that passes its continuation to
            // FlowKt.first; it returns the first list the mapped flow emits.
            List<?> row0 = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(cards, cont));

            SharedVodModel card = (SharedVodModel) row0.get(0);
            assertEquals("m1", card.id);
            // The card's vodType must be a CwMovie carrying the stored position, duration and both
            // subtitles.
            CwMovie cw = (CwMovie) card.vodType;
            assertEquals(1200L, cw.position);
            assertEquals(6000L, cw.duration);
            assertEquals(2, cw.subtitle.size());
        } finally {
            store.close();
            // Runs after close because ObjectBox will not delete the files of an open store.
            store.deleteAllFiles();
        }
    }
}
