package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A signature that is empty and affects no cache keys.
 */
public final class EmptySignature implements Key {
    /**
     * One shared instance serves every caller, since the class holds no state.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Adds no bytes, so this key never changes a digest.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
