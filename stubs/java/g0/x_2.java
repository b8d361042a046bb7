/*
 * Stand-in for g0.x_2, an R8-renamed Room class that the app's merged callback
 * (app.tv.nav.UiActionHandler kind 9) hands the opened database: it keeps it in g.
 */
package g0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class x_2 {
    public SupportSQLiteDatabase g;
}
