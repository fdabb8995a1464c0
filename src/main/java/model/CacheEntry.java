// A cached record: the bytes stored under one key, read from and written to a stream.
package model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CacheEntry {
    public final String key;
    public final byte[] data;

    public CacheEntry(String key, byte[] data) {
        this.key = key;
        this.data = data;
    }

    public static CacheEntry decode(InputStream in, String key) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int length;
        while ((length = in.read(b)) != -1) {
            out.write(b, 0, length);
        }
        return new CacheEntry(key, out.toByteArray());
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(data);
    }
}
