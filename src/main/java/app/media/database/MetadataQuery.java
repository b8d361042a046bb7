/*
 * Holds three unrelated callbacks in one Function1, with $parser choosing which runs and the four
 * Object fields meaning different things in each mode. Mode 0 takes a SQLiteConnection, builds a
 * statement from the SQL text in plugin, supplies query and then each collectionIds entry, and
 * turns the results into a MediaMetadata list. Mode 1 takes a Boolean and, when true, publishes a
 * card focus event and reports the focused item. Other modes take a NavBackStackEntry, mark a
 * ReentryGuard consumed and hand the entry to a SparseRestorer.
 */
package app.media.database;

import navigation.Entry;
import navigation.NavBackStackEntry;

import conversion.Logger2;

import media.metadata.MediaMetadata;

import android.net.Uri;
import android.os.Bundle;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.tv.home.PackageViewHolder;
import app.tv.home.VodCardAdapter;
import app.vod2.SharedVodModel;

import focus.CardFocusEvent;
import cards.CardPosition;

import core.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.v_2;
import kotlin.jvm.functions.Function1;

import runtime.ReentryGuard;

import util.sparse.SparseRestorer;

import sqlutil.ColorUtils;

public final class MetadataQuery implements Function1 {
    // 0 runs the metadata query, 1 handles a card focus change, any other value restores a navigation entry
    public final int $parser;
    /**
     * Per mode: a MediaMetadataDaoImpl for mode 0, a VodCardAdapter for mode 1, a ReentryGuard
     * otherwise.
     */
    public final Object thisplugin;
    /**
     * Per mode: the SQL text, a CardPosition, or a SparseRestorer.
     */
    public final Object plugin;
    /**
     * Per mode: the value placed at index 1 of the statement, a SharedVodModel, or the Entry to
     * restore.
     */
    public final Object query;
    /**
     * Per mode: an ArrayList of String ids, a PackageViewHolder, or a Bundle.
     */
    public final Object collectionIds;

    public MetadataQuery(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$parser = i;
        this.thisplugin = obj;
        this.plugin = obj2;
        this.query = obj3;
        this.collectionIds = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$parser) {
            case 0:
                {
                    ArrayList arrayList = (ArrayList) this.collectionIds;
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    // converters and stmt are obtained before the try, so only failures after stmt
                    // exists reach the finally that closes it.
                    Logger2 converters = (Logger2) ((MediaMetadataDaoImpl) this.thisplugin).converters;
                    SQLiteStatement stmt = conn.o0((String) this.plugin);
                    String str = (String) this.query;
                    ArrayList arrayList2;
                    try {
                        if (str == null) {
                            stmt.b(1);
                        } else {
                            stmt.k(str, 1);
                        }
                        Iterator iterator = arrayList.iterator();
                        // indexOffset starts at 2 because index 1 holds query. Every id, null or
                        // not, takes the next index, so three ids use 2, 3 and 4, and the SQL must
                        // expect them in that order.
                        int indexOffset = 2;
                        while (iterator.hasNext()) {
                            String str2 = (String) iterator.next();
                            if (str2 == null) {
                                stmt.b(indexOffset);
                            } else {
                                stmt.k(str2, indexOffset);
                            }
                            indexOffset++;
                        }
                        // Column positions are looked up by name once, before the loop, and reused
                        // for every row.
                        int columnIndexId = ColorUtils.columnIndex(stmt, "id");
                        int columnIndexCollectionId = ColorUtils.columnIndex(stmt, "collectionId");
                        int columnIndexTitle = ColorUtils.columnIndex(stmt, "title");
                        int columnIndexSearchableTitle = ColorUtils.columnIndex(stmt, "searchableTitle");
                        int columnIndexContentUri = ColorUtils.columnIndex(stmt, "contentUri");
                        int columnIndexAuthor = ColorUtils.columnIndex(stmt, "author");
                        int columnIndexYear = ColorUtils.columnIndex(stmt, "year");
                        int columnIndexPlaybackDurationMillis = ColorUtils.columnIndex(stmt, "playbackDurationMillis");
                        int columnIndexPlaybackPositionMillis = ColorUtils.columnIndex(stmt, "playbackPositionMillis");
                        int columnIndexRatings = ColorUtils.columnIndex(stmt, "ratings");
                        int columnIndexGenres = ColorUtils.columnIndex(stmt, "genres");
                        int columnIndexDescription = ColorUtils.columnIndex(stmt, "description");
                        int columnIndexTrackNumber = ColorUtils.columnIndex(stmt, "trackNumber");
                        int columnIndexArtUri = ColorUtils.columnIndex(stmt, "artUri");
                        int columnIndexArtAspectRatio = ColorUtils.columnIndex(stmt, "artAspectRatio");
                        int columnIndexHidden = ColorUtils.columnIndex(stmt, "hidden");
                        int columnIndexWatchNext = ColorUtils.columnIndex(stmt, "watchNext");
                        int columnIndexProgramType = ColorUtils.columnIndex(stmt, "programType");
                        // arrayList2 is assigned only inside the try, so it is returned only when
                        // every step completes without throwing.
                        arrayList2 = new ArrayList();
                        // Each pass builds one MediaMetadata and appends it. If the first b0 call
                        // is false, the method returns an empty list, never null.
                        while (stmt.b0()) {
                            // For each nullable column, the ternary yields null whenever W is true
                            // and otherwise the value read from that column.
                            String id = stmt.W(columnIndexId) ? null : stmt.l(columnIndexId);
                            String collectionId = stmt.W(columnIndexCollectionId) ? null : stmt.l(columnIndexCollectionId);
                            String title = stmt.W(columnIndexTitle) ? null : stmt.l(columnIndexTitle);
                            String searchableTitle = stmt.W(columnIndexSearchableTitle) ? null : stmt.l(columnIndexSearchableTitle);
                            String contentUri = stmt.W(columnIndexContentUri) ? null : stmt.l(columnIndexContentUri);
                            Uri uri = Logger2.toUri(contentUri);
                            String author = stmt.W(columnIndexAuthor) ? null : stmt.l(columnIndexAuthor);
                            // Integer columns are read as long and cast to int, which keeps only
                            // the low 32 bits, so a stored 4294967297 becomes 1.
                            Integer year = stmt.W(columnIndexYear) ? null : Integer.valueOf((int) stmt.e(columnIndexYear));
                            Long playbackDurationMillis = stmt.W(columnIndexPlaybackDurationMillis) ? null : Long.valueOf(stmt.e(columnIndexPlaybackDurationMillis));
                            Long playbackPositionMillis = stmt.W(columnIndexPlaybackPositionMillis) ? null : Long.valueOf(stmt.e(columnIndexPlaybackPositionMillis));
                            // The ratings and genres text, or the null from the ternary, goes
                            // through converters.toList.
                            List list2 = converters.toList(stmt.W(columnIndexRatings) ? null : stmt.l(columnIndexRatings));
                            List list3 = converters.toList(stmt.W(columnIndexGenres) ? null : stmt.l(columnIndexGenres));
                            String description = stmt.W(columnIndexDescription) ? null : stmt.l(columnIndexDescription);
                            Integer num = stmt.W(columnIndexTrackNumber) ? null : Integer.valueOf((int) stmt.e(columnIndexTrackNumber));
                            String artUriString = stmt.W(columnIndexArtUri) ? null : stmt.l(columnIndexArtUri);
                            Uri artUri = Logger2.toUri(artUriString);
                            // These four columns have no null check and are read straight into
                            // primitives.
                            int iE = (int) stmt.e(columnIndexArtAspectRatio);
                            // Any nonzero stored value maps to true, so both 1 and 2 give true and
                            // only 0 gives false.
                            boolean z = ((int) stmt.e(columnIndexHidden)) != 0;
                            boolean z2 = ((int) stmt.e(columnIndexWatchNext)) != 0;
                            int iE2 = (int) stmt.e(columnIndexProgramType);
                            MediaMetadata mediaMetadata = new MediaMetadata(id, collectionId, title, searchableTitle, uri, author, year, playbackDurationMillis, playbackPositionMillis, list2, list3, description, num, artUri, iE, z, z2, iE2);
                            arrayList2.add(mediaMetadata);
                        }
                    } finally {
                        // Closing in finally releases the statement even when a bind or a read
                        // throws; the exception still propagates.
                        stmt.close();
                    }
                    return arrayList2;
                }
            case 1:
                // obj must be a non-null Boolean. False does nothing but still returns Unit.
                if ((Boolean) obj) {
                    VodCardAdapter vodCardAdapter = (VodCardAdapter) this.thisplugin;
                    // The view model receives the focus event before onItemFocused is called with
                    // the model and the holder's position.
                    vodCardAdapter.viewModel.setValue(new CardFocusEvent((CardPosition) this.plugin));
                    PackageViewHolder holder = (PackageViewHolder) this.collectionIds;
                    Integer position = holder.getPosition();
                    SharedVodModel sharedVodModel = (SharedVodModel) this.query;
                    vodCardAdapter.onItemFocused.invoke(sharedVodModel, position);
                }
                return Unit.INSTANCE;
            default:
                {
                    NavBackStackEntry entry = (NavBackStackEntry) obj;
                    ((ReentryGuard) this.thisplugin).consumed = true;
                    v_2 emptyList = v_2.t;
                    ((SparseRestorer) this.plugin).restoreState((Entry) this.query, (Bundle) this.collectionIds, entry, emptyList);
                    return Unit.INSTANCE;
                }
        }
    }
}
