/*
 * Turns a cache key into the hex string of its message digest and memoizes results in a
 * size-limited cache. Digests come from a pool of reusable holders, and each holder is returned
 * after use. The cache is only touched while holding its own lock.
 */
package unnamed;

import com.bumptech.glide.load.Key;

public class SafeKeyGenerator {
   public final SizeLimitedCache lruCache = new SizeLimitedCache(1000L);
   public final ObjectPool digestPool = SdkUtils.createPool(10, new MultiQuery((byte)10));

   public final String computeSafeKey(Key key) {
      String safeKey;
      synchronized(this.lruCache) {
         safeKey = (String)this.lruCache.get(key);
      }

      if(safeKey == null) {
         DigestHolder holder = (DigestHolder)this.digestPool.acquire();
         try {
            key.updateDiskCacheKey(holder.messageDigest);
            byte[] digest = holder.messageDigest.digest();
            char[] buffer = ArrayIterators.charBuffer;
            // Hex-encode the digest into the shared buffer
            synchronized(buffer) {
               for(int i = 0; i < digest.length; ++i) {
                  byte value = digest[i];
                  // Each byte fills two slots: the high four bits index the char table first, then
                  // the low four. For byte -1 (255), both indices are 15.
                  int offset = i * 2;
                  char[] hexChars = ArrayIterators.EMPTY_CHARS;
                  buffer[offset] = hexChars[(value & 255) >>> 4];
                  buffer[offset + 1] = hexChars[value & 15];
               }

               // The whole buffer becomes the key, so it must hold exactly two chars per digest
               // byte.
               safeKey = new String(buffer);
            }
         } finally {
            // Releasing in finally returns the holder to the pool even when the key throws.
            this.digestPool.release(holder);
         }
      }

      synchronized(this.lruCache) {
         this.lruCache.put(key, safeKey);
         return safeKey;
      }
   }
}
