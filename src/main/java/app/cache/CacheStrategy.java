/*
 * Defines how one key is checked, read and written in a je.a store, and provides two shared
 * strategies. BITMAP_STRATEGY round-trips a CacheEntry through CacheEntry.decode and writeTo.
 * STREAM_STRATEGY copies raw bytes in and hands back the stored stream. Every method accepts a
 * null store and then treats the key as absent and the write as a no-op, so callers need not check
 * whether the store opened. IOExceptions go to ErrorReporter and become a miss or a dropped write;
 * they are never rethrown.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.blankj.utilcode.util.CloseUtils;
import com.jakewharton.disklrucache.DiskLruCache;

import model.CacheEntry;
import util.ErrorReporter;

public interface CacheStrategy<INPUT, OUTPUT> {
    int BUFFER_SIZE = 1024;

    boolean contains(String key, DiskLruCache cache);

    OUTPUT read(String key, DiskLruCache cache);

    void write(String key, INPUT object, DiskLruCache cache);


    /**
     * Serves ImageCache.getObject and putObject against the store under _s.
     */
    CacheStrategy<CacheEntry, CacheEntry> BITMAP_STRATEGY = new CacheStrategy<CacheEntry, CacheEntry>() {

        @Override
        public CacheEntry read( String key,  DiskLruCache cache) {
            if(cache  != null)
            {

                try {
                    // A null result from r is the miss case. Index 0 is the one read here and the
                    // one write fills.
                    DiskLruCache.Snapshot  snapshot = cache.get (key);

                    if(snapshot == null) {
                        return null;
                    } else {
                        InputStream inputStream = snapshot.getInputStream( 0);
                        // The key is passed to decode along with the bytes. The stream is closed
                        // only after decode returns normally.
                        CacheEntry out = CacheEntry.decode(inputStream, key);

                        inputStream.close();
                        return out;
                    }
                } catch (IOException e) {
                    ErrorReporter.report(e);
                    return null;
                }
            }
            return  null;
        }

        @Override
        public void write( String key,  CacheEntry object,  DiskLruCache cache) {
            if(cache  != null)
            {
                try {
                    // If p returns null, the write ends with nothing stored.
                    DiskLruCache.Editor  editor = cache.edit (key);

                    if(editor == null) {
                        return;
                    }
                    OutputStream  target = editor.newOutputStream( 0);
                    try {
                        object.writeTo(target);
                        target.flush();
                        target.close();
                        // f runs only after the output is flushed and closed. If writeTo throws, f is
                        // never reached.
                        editor.commit();
                    } catch (IOException e) {
                        // A failed write closes the output and releases the key before the report.
                        CloseUtils.closeIOQuietly(target);
                        editor.abort();
                        throw e;
                    }
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }
        }

        @Override
        public boolean contains( String key,  DiskLruCache cache) {
            if(cache  != null)
            {
                try (DiskLruCache.Snapshot snapshot = cache.get(key)) {
                    // Presence is decided by r returning non-null, the same test read uses.
                    return snapshot != null;
                } catch (IOException e) {
                    ErrorReporter.report(e);
                    return false;
                }
            }
            return false;

        }

    };

    /**
     * Serves ImageCache.containsStream, getStream and putStream against the store under _t.
     */
    CacheStrategy<InputStream, InputStream> STREAM_STRATEGY = new CacheStrategy<InputStream, InputStream>() {
        @Override
        public InputStream read( String key,  DiskLruCache cache) {
            InputStream stream = null;
            if(cache  != null)
            {
                DiskLruCache.Snapshot snapshot;
                try {
                    snapshot = cache.get (key);
                }catch (IOException e)
                {
                    ErrorReporter.report(e);
                    // A failed lookup is treated like a miss, so read returns null.
                    snapshot = null;
                }
                if(snapshot != null)
                {
                    // The stream is returned unclosed, so closing it falls to the caller.
                    stream = snapshot.getInputStream(0);
                }
            }

            return stream;
        }

        @Override
        public void write( String key,  InputStream object,  DiskLruCache cache) {
            if(cache  != null)
            {
                try {
                    DiskLruCache.Editor  editor = cache.edit (key);
                    if(editor == null) {
                        return;
                    }
                    OutputStream  target = editor.newOutputStream(0);
                    try {
                        byte[] b = new byte[1024];

                        int length;
                        // Copies until read returns -1. A 2500-byte stream may come back as 1024, 1024
                        // and 452 bytes, then -1.
                        while(true) {
                            length = object.read(b);
                            if(length == -1) {
                                break;
                            }

                            target.write(b, 0, length);
                        }

                        target.flush();
                        target.close();
                        // The caller's stream is closed here too, but only when every step before it
                        // succeeded.
                        object.close();
                        editor.commit();
                    } catch (IOException e) {
                        // A failed copy closes both streams and releases the key before the report.
                        CloseUtils.closeIOQuietly(target, object);
                        editor.abort();
                        throw e;
                    }
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }
        }

        @Override
        public boolean contains( String key,  DiskLruCache cache) {
            if(cache  != null)
            {
                try (DiskLruCache.Snapshot snapshot = cache.get(key)) {
                    // Uses the same non-null test as BITMAP_STRATEGY.contains.
                    return snapshot != null;
                } catch (IOException e) {
                    ErrorReporter.report(e);
                    return false;
                }
            }
            return false;

        }
    };
}
