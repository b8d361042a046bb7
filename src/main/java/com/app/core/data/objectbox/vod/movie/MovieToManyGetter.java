package com.app.core.data.objectbox.vod.movie;

import io.objectbox.internal.ToManyGetter;

/**
 * Used by to-many relations.
 */
public final class MovieToManyGetter implements ToManyGetter {
}
