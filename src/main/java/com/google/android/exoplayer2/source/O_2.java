package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * Pairs a format with a DRM session reference; M_2.accept releases that reference.
 */
public final class O_2 {
    public final DrmSessionManager.DrmSessionReference b;
    public final com.google.android.exoplayer2.Format a;

    public O_2(com.google.android.exoplayer2.Format player, DrmSessionManager.DrmSessionReference drmSessionReference) {
        this.a = player;
        this.b = drmSessionReference;
    }
}
