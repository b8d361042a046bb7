/*
 * Creates the ObjectBox cursor for one continue-watching entity type, chosen by the kind fixed at
 * construction, so one class serves several entity boxes; ObjectBox hands createCursor the
 * transaction, the native cursor handle and the store, and each is passed straight to the chosen
 * cursor.
 */
package com.app.core.data.objectbox.vod;

import com.app.core.data.objectbox.vod.movie.CwMovieDtoCursor;
import com.app.core.data.objectbox.vod.series.CwEpisodeDtoCursor;
import com.app.core.data.objectbox.vod.series.CwSeasonDtoCursor;
import com.app.core.data.objectbox.vod.series.CwSeriesDtoCursor;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * The continue-watching cursor factories: the ObjectBox part (kinds 22 to 26) of the R8-merged
 * app.core.support.AppUtil, which also merges unrelated classes and stays out of the build.
 */
public final class AppUtil implements CursorFactory {
    public final int kind;

    public AppUtil(int kind) {
        this.kind = kind;
    }

    @Override
    public Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        switch (kind) {
            case 22:
                return new CwSubtitleDtoCursor(tx, cursorHandle, boxStoreForEntities);
            case 23:
                return new CwMovieDtoCursor(tx, cursorHandle, boxStoreForEntities);
            case 24:
                return new CwEpisodeDtoCursor(tx, cursorHandle, boxStoreForEntities);
            case 25:
                return new CwSeasonDtoCursor(tx, cursorHandle, boxStoreForEntities);
            // Every kind other than 22 to 25, including 26, reaches this branch and gets a series
            // cursor.
            default:
                return new CwSeriesDtoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
