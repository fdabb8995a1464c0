/*
 * Keeps bitmaps and CacheEntry records in two in-memory LRU caches, and keeps entries and raw
 * streams in two je.a stores on disk. initDirs must run first. Until then cacheDir is null, so
 * both disk getters return null, every disk write is skipped and every disk read misses. Entries
 * go to memory and to the store under _s through CacheStrategy.BITMAP_STRATEGY. Streams go only to
 * the store under _t through STREAM_STRATEGY, and bitmaps stay in memory only. One shared instance
 * is reached through getInstance.
 */
package app.cache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.jakewharton.disklrucache.DiskLruCache;

import model.CacheEntry;
import util.ErrorReporter;

public class ImageCache {
    // A quarter of the maximum heap is used for in-memory bitmaps
    public static final int MEMORY_CACHE_SIZE = (int)(Runtime.getRuntime().maxMemory() / 4L);
    /**
     * This is 1 MiB (1024 × 1024 bytes), and getSmallDiskCache passes the same number as a
     * literal.
     */
    public static final int SMALL_CACHE_SIZE = 1048576;
    /**
     * This is 500 MiB (500 × 1024 × 1024 bytes), the figure getThumbDiskCache passes as a literal.
     */
    public static final int LARGE_CACHE_SIZE = 524288000;
    /**
     * objectCache does not override sizeOf, so each entry counts as 1 and at most 100 entries are
     * kept.
     */
    public static final int ENTRY_COUNT = 100;
    public static final int APP_VERSION = 1;
    public static final String SMALL_DIR_NAME = "_s";
    public static final String THUMB_DIR_NAME = "_t";
    /**
     * Both stores are static, so every ImageCache instance shares them. Each stays null while
     * cacheDir is unset or while its last open attempt threw.
     */
    public static DiskLruCache smallDiskCache;
    public static DiskLruCache thumbDiskCache;
    public static final String ROOT_DIR_NAME = "_rt";
    /**
     * initDirs sets this once. The disk getters test this field, not smallDir or thumbDir, to
     * decide whether they may open a store.
     */
    public static File cacheDir;
    public static File smallDir;
    public static File thumbDir;
    public LruCache<String, Bitmap> bitmapCache;
    public LruCache<String, CacheEntry> objectCache;
    public static ImageCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final ImageCache INSTANCE = new ImageCache();

        public static ImageCache getInstance() {
            return INSTANCE;
        }
    }
    public static int getAPP_VERSION() {
        return 1;
    }


    public static DiskLruCache getSmallDiskCache() {
        if(smallDiskCache == null) {
            if(cacheDir != null) {
                try {
                    // Opens the store on smallDir with the 1 MiB limit. An IOException is reported
                    // and the field stays null, so the next call tries again.
                    DiskLruCache cache = DiskLruCache.open(smallDir, 1, 1, 1048576L);
                    smallDiskCache = cache;
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }
        }

        return smallDiskCache;
    }

    public static DiskLruCache getThumbDiskCache() {
        if(thumbDiskCache == null) {
            if(cacheDir != null) {
                try {
                    // Same as the small store but on thumbDir with the 500 MiB limit. After a
                    // failure the next call retries.
                    DiskLruCache cache = DiskLruCache.open(thumbDir, 1, 1, 524288000L);
                    thumbDiskCache = cache;
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }
        }

        return thumbDiskCache;
    }

    // Creates the cache root and its two sub-directories once
    public static void initDirs(File cache) {
        // Later calls, and a null argument, change nothing. cacheDir is set even if a mkdir below
        // fails, because mkdir results are not checked.
        if(cacheDir == null && cache != null) {
            File root = new File(cache, "_rt");
            cacheDir = cache;
            boolean exists = root.exists();
            if(!exists) {
                root.mkdir();
            }

            smallDir = new File(root, "_s");
            exists = smallDir.exists();
            if(!exists) {
                smallDir.mkdir();
            }
            thumbDir = new File(root, "_t");
            exists = thumbDir.exists();
            if(!exists) {
                thumbDir.mkdir();
            }
        }

    }


    /**
     * The bitmap ends up in memory only, while the entry ends up in memory and on disk.
     */
    public void put( String key, Bitmap bitmap, CacheEntry object) {
        this.putBitmap(key, bitmap);
        this.putObject(key, object);
    }

    public void putBitmap( String key,  Bitmap bitmap) {
        this.bitmapCache.put(key, bitmap);
    }

    public void putObject( String key,  CacheEntry object) {
        this.objectCache.put(key, object);
        // When the small store cannot be opened, the strategy gets null and skips the write,
        // leaving only the memory copy.
        CacheStrategy.BITMAP_STRATEGY.write(key, object, getSmallDiskCache());

    }

    public void clearMemory() {
        this.bitmapCache.evictAll();
        this.objectCache.evictAll();
    }

    /**
     * Only the store under _s is deleted here. Both memory caches and the _t store are untouched.
     */
    public void clearDisk() {
        try {
            DiskLruCache cache = getSmallDiskCache();
            if(cache != null) {
                smallDiskCache = null;
                cache.delete();
            }
        } catch (IOException e) {
            ErrorReporter.report(e);
        }

    }

    public Bitmap getBitmap( String key) {
        return  bitmapCache.get(key);
    }

    public CacheEntry getObject( String key) {
        CacheEntry entry = this.objectCache.get(key);
        // On a memory miss this falls back to the _s store. A disk hit is returned without being
        // copied back into objectCache.
        return entry != null ? entry : CacheStrategy.BITMAP_STRATEGY.read(key, getSmallDiskCache());

    }

    public boolean containsStream( String key) {
        return CacheStrategy.STREAM_STRATEGY.contains(key, getThumbDiskCache());
    }

    public InputStream getStream( String key) {
        return CacheStrategy.STREAM_STRATEGY.read(key, getThumbDiskCache());
    }

    public void putStream( String key,  InputStream stream) {
        CacheStrategy.STREAM_STRATEGY.write(key, stream, getThumbDiskCache());
    }


    public ImageCache() {
        bitmapCache = new LruCache<String, Bitmap>(MEMORY_CACHE_SIZE) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                // Weighs a bitmap by its pixel bytes, so the limit is counted in bytes. A 1080 ×
                // 1920 ARGB_8888 bitmap has 4320 row bytes and weighs 4320 × 1920 = 8,294,400.
                return value == null ? 0 : value.getRowBytes() * value.getHeight();
            }
        };
        objectCache = new LruCache<>(ENTRY_COUNT);
    }
}
