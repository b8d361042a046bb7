/*
 * Storage whose path producer is always CanonicalFileMapper.INSTANCE and whose context is the
 * ViewModelOwnerProvider passed in as serializer. activeFiles and lock are static, so every
 * FileStorage in the process shares one set and one lock object.
 */
package app.datastore2;

import androidx.datastore.core.Storage;

import app.tv.dispatch.ViewModelOwnerProvider;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class FileStorage implements Storage {
    public static final LinkedHashSet activeFiles = new LinkedHashSet<>();
    public static final Object lock = new Object();
    public final ViewModelOwnerProvider context;
    public final Function1 pathProducer;

    public FileStorage(ViewModelOwnerProvider serializer) {
        CanonicalFileMapper pathProducer = CanonicalFileMapper.INSTANCE;
        this.pathProducer = pathProducer;
        this.context = serializer;
    }
}
