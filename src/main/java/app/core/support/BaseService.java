/*
 * Abstract base over two imported parent types; its constructor passes null upward, and NO_FLAGS
 * is zero.
 */
package app.core.support;

import com.google.android.gms.common.internal.zzag;

import com.google.android.gms.internal.common.zzb;

public abstract class BaseService extends zzb implements zzag {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    protected BaseService() {
        super(null);
    }

}
