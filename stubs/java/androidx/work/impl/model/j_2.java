/*
 * Stand-in for j_2, an R8-merged lambda class of WorkManager's model package that the app's merged
 * callback (app.tv.nav.UiActionHandler kind 8) calls on a database connection: a query block;
 * call() runs it and returns its result.
 */
package androidx.work.impl.model;

import java.util.concurrent.Callable;

public final class j_2 implements Callable<Object> {
    public final Callable<?> query;

    public j_2(Callable<?> query) {
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        return query.call();
    }
}
