/*
 * Glide transformation that returns the resource it is given unchanged, at any requested size; the
 * one shared INSTANCE serves every caller.
 */
package app.transform;

import android.content.Context;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Adds nothing to the digest, so cache keys stay the same as without this transformation.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
