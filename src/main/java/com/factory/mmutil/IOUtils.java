/*
 * Streams are drained into memory in fixed chunks and closed afterwards, with close failures
 * swallowed; the text reader is the byte reader plus UTF-8 decoding.
 */
package com.factory.mmutil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers.
 */
public final class IOUtils {

    private IOUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignore) {
            // nothing to do
        }
    }

    /**
     * Reads the whole stream and closes it.
     */
    public static byte[] readStreamAsBytesArray(InputStream in) throws IOException {
        // A null stream yields an empty array, so toString(null) returns an empty string.
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks: a 20000-byte stream needs at least three reads (8192, 8192,
            // 3616).
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Runs even when read throws, so the stream is closed on every path and cannot be
            // reused.
            closeQuietly(in);
        }
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String toString(InputStream in) throws IOException {
        return new String(readStreamAsBytesArray(in), StandardCharsets.UTF_8);
    }
}
