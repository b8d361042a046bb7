package app.media.database;

import navigation.Entry;
import androidx.navigation.NavBackStackEntry;

import logging.Logger2;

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

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import runtime.ReentryGuard;

import util.sparse.SparseRestorer;

import androidx.room.util.SQLiteStatementUtil;

public final class MetadataQuery implements Function1 {
    // 0 runs the metadata query, 1 handles a card focus change, any other value restores a navigation entry
    public final int $parser;
    /**
     * The four constructor values take different roles per mode. Mode 0 gets the DAO, the SQL
     * text, the search string and the list of collection ids. Mode 1 gets the card adapter, the
     * card position, the shared model and the view holder. Other modes get the reentry guard, the
     * restorer, the entry and the bundle.
     */
    public final Object thisplugin;
    public final Object plugin;
    public final Object query;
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
                    Logger2 converters = (Logger2) ((MediaMetadataDaoImpl) this.thisplugin).converters;
                    // The SQL in plugin must put the search string at placeholder 1, followed by
                    // exactly one placeholder per collection id.
                    SQLiteStatement stmt = conn.prepare((String) this.plugin);
                    String str = (String) this.query;
                    ArrayList arrayList2;
                    try {
                        if (str == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindText(1, str);
                        }
                        Iterator iterator = arrayList.iterator();
                        // Ids take positions from 2 upward in list order, so ids ["a","b"] fill
                        // positions 2 and 3. An empty list binds only position 1.
                        int indexOffset = 2;
                        while (iterator.hasNext()) {
                            String str2 = (String) iterator.next();
                            if (str2 == null) {
                                stmt.bindNull(indexOffset);
                            } else {
                                stmt.bindText(indexOffset, str2);
                            }
                            indexOffset++;
                        }
                        // Column indices are resolved once, before the row loop, not once per row.
                        int columnIndexId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int columnIndexCollectionId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "collectionId");
                        int columnIndexTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
                        int columnIndexSearchableTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "searchableTitle");
                        int columnIndexContentUri = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentUri");
                        int columnIndexAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "author");
                        int columnIndexYear = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "year");
                        int columnIndexPlaybackDurationMillis = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playbackDurationMillis");
                        int columnIndexPlaybackPositionMillis = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playbackPositionMillis");
                        int columnIndexRatings = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ratings");
                        int columnIndexGenres = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "genres");
                        int columnIndexDescription = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description");
                        int columnIndexTrackNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trackNumber");
                        int columnIndexArtUri = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "artUri");
                        int columnIndexArtAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "artAspectRatio");
                        int columnIndexHidden = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hidden");
                        int columnIndexWatchNext = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "watchNext");
                        int columnIndexProgramType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "programType");
                        arrayList2 = new ArrayList();
                        while (stmt.step()) {
                            String id = stmt.isNull(columnIndexId) ? null : stmt.getText(columnIndexId);
                            String collectionId = stmt.isNull(columnIndexCollectionId) ? null : stmt.getText(columnIndexCollectionId);
                            String title = stmt.isNull(columnIndexTitle) ? null : stmt.getText(columnIndexTitle);
                            String searchableTitle = stmt.isNull(columnIndexSearchableTitle) ? null : stmt.getText(columnIndexSearchableTitle);
                            String contentUri = stmt.isNull(columnIndexContentUri) ? null : stmt.getText(columnIndexContentUri);
                            Uri uri = Logger2.toUri(contentUri);
                            String author = stmt.isNull(columnIndexAuthor) ? null : stmt.getText(columnIndexAuthor);
                            // The cast narrows the stored value to int. A value outside int range
                            // wraps instead of failing.
                            Integer year = stmt.isNull(columnIndexYear) ? null : Integer.valueOf((int) stmt.getLong(columnIndexYear));
                            Long playbackDurationMillis = stmt.isNull(columnIndexPlaybackDurationMillis) ? null : Long.valueOf(stmt.getLong(columnIndexPlaybackDurationMillis));
                            Long playbackPositionMillis = stmt.isNull(columnIndexPlaybackPositionMillis) ? null : Long.valueOf(stmt.getLong(columnIndexPlaybackPositionMillis));
                            List list2 = converters.toList(stmt.isNull(columnIndexRatings) ? null : stmt.getText(columnIndexRatings));
                            List list3 = converters.toList(stmt.isNull(columnIndexGenres) ? null : stmt.getText(columnIndexGenres));
                            String description = stmt.isNull(columnIndexDescription) ? null : stmt.getText(columnIndexDescription);
                            Integer num = stmt.isNull(columnIndexTrackNumber) ? null : Integer.valueOf((int) stmt.getLong(columnIndexTrackNumber));
                            String artUriString = stmt.isNull(columnIndexArtUri) ? null : stmt.getText(columnIndexArtUri);
                            Uri artUri = Logger2.toUri(artUriString);
                            // These four columns are read without a null check, matching the
                            // insert and update adapters, which always give them a value.
                            int iE = (int) stmt.getLong(columnIndexArtAspectRatio);
                            // Any nonzero value reads as true, since the value is narrowed to int
                            // first and then tested against zero.
                            boolean z = ((int) stmt.getLong(columnIndexHidden)) != 0;
                            boolean z2 = ((int) stmt.getLong(columnIndexWatchNext)) != 0;
                            int iE2 = (int) stmt.getLong(columnIndexProgramType);
                            MediaMetadata mediaMetadata = new MediaMetadata(id, collectionId, title, searchableTitle, uri, author, year, playbackDurationMillis, playbackPositionMillis, list2, list3, description, num, artUri, iE, z, z2, iE2);
                            arrayList2.add(mediaMetadata);
                        }
                    } finally {
                        // This runs whether binding or reading throws, so the statement is closed
                        // on every path. The list is returned only after every row was read.
                        stmt.close();
                    }
                    return arrayList2;
                }
            case 1:
                // Acts only when the value is true; false changes nothing. A null value fails when
                // unboxed.
                if ((Boolean) obj) {
                    VodCardAdapter vodCardAdapter = (VodCardAdapter) this.thisplugin;
                    vodCardAdapter.viewModel.setValue(new CardFocusEvent((CardPosition) this.plugin));
                    PackageViewHolder holder = (PackageViewHolder) this.collectionIds;
                    Integer position = holder.getPosition();
                    SharedVodModel sharedVodModel = (SharedVodModel) this.query;
                    vodCardAdapter.onItemFocused.invoke(sharedVodModel, position);
                }
                // Returns Unit whether or not focus was gained.
                return Unit.INSTANCE;
            default:
                {
                    // The guard is marked consumed before restoreState runs, so it stays set even
                    // if the restore throws.
                    NavBackStackEntry entry = (NavBackStackEntry) obj;
                    ((ReentryGuard) this.thisplugin).consumed = true;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ((SparseRestorer) this.plugin).restoreState((Entry) this.query, (Bundle) this.collectionIds, entry, emptyList);
                    return Unit.INSTANCE;
                }
        }
    }
}
