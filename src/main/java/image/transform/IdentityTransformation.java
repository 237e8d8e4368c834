/*
 * Glide transformation that returns the given resource unchanged and adds nothing to the disk
 * cache key; one shared instance is exposed as INSTANCE.
 */
package image.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // The same resource object is returned, so the requested output width and height have no
        // effect.
        return resource;
    }
}
