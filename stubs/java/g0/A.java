/*
 * Stand-in for g0.A, an R8-renamed Room class that the app's merged callback
 * (app.tv.nav.UiActionHandler kind 10) asks for what a database configuration opens: f(config)
 * runs the opener it was built with.
 */
package g0;

import androidx.room.DatabaseConfiguration;

import kotlin.jvm.functions.Function1;

public final class A {
    public final Function1<DatabaseConfiguration, Object> opener;

    public A(Function1<DatabaseConfiguration, Object> opener) {
        this.opener = opener;
    }

    public Object f(DatabaseConfiguration config) {
        return opener.invoke(config);
    }
}
