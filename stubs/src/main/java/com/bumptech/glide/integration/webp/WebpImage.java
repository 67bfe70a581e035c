// Stand-in for WebpImage of the webpdecoder library (glide's WebP integration, com.bumptech.glide.integration.webp),
// whose native libglide-webp can't load here: reads the WebP file's RIFF chunks for the canvas size, the frames'
// durations and the loop count; it decodes no pixels (WebpDecoder gives a plain placeholder frame).
package com.bumptech.glide.integration.webp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class WebpImage {
    private final int width;
    private final int height;
    private final int[] frameDurations;
    private final int loopCount;

    private WebpImage(int width, int height, int[] frameDurations, int loopCount) {
        this.width = width;
        this.height = height;
        this.frameDurations = frameDurations;
        this.loopCount = loopCount;
    }

    /** Reads a still (VP8 / VP8L) or animated (VP8X with ANIM / ANMF) WebP file. */
    public static WebpImage create(byte[] source) {
        ByteBuffer b = ByteBuffer.wrap(source).order(ByteOrder.LITTLE_ENDIAN);
        if (source.length < 12 || !"RIFF".equals(tag(source, 0)) || !"WEBP".equals(tag(source, 8))) {
            throw new IllegalArgumentException("not a WebP file");
        }
        int width = 0, height = 0, loopCount = 0;
        List<Integer> durations = new ArrayList<>();
        for (int at = 12; at + 8 <= source.length; ) {
            int size = b.getInt(at + 4), data = at + 8;
            switch (tag(source, at)) {
                case "VP8X": // canvas width - 1 and height - 1, 24 bits each, after flags and 3 reserved bytes
                    width = 1 + u24(b, data + 4);
                    height = 1 + u24(b, data + 7);
                    break;
                case "ANIM": // background colour (4 bytes), loop count (0 = forever)
                    loopCount = b.getShort(data + 4) & 0xffff;
                    break;
                case "ANMF": // x, y, width - 1, height - 1, then the frame's duration in ms
                    durations.add(u24(b, data + 12));
                    break;
                case "VP8L": // signature byte, then 14 bits width - 1, 14 bits height - 1
                    if (width == 0) {
                        int bits = b.getInt(data + 1);
                        width = 1 + (bits & 0x3fff);
                        height = 1 + ((bits >> 14) & 0x3fff);
                    }
                    break;
                case "VP8 ": // frame tag (3 bytes), start code (3 bytes), 14 bits width, 14 bits height
                    if (width == 0) {
                        width = b.getShort(data + 6) & 0x3fff;
                        height = b.getShort(data + 8) & 0x3fff;
                    }
                    break;
                default:
            }
            at = data + size + (size & 1);
        }
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("WebP file without an image");
        if (durations.isEmpty()) durations.add(0); // a still image: one frame
        int[] frameDurations = new int[durations.size()];
        for (int i = 0; i < frameDurations.length; i++) frameDurations[i] = durations.get(i);
        return new WebpImage(width, height, frameDurations, loopCount);
    }

    private static String tag(byte[] source, int at) {
        return new String(source, at, 4, StandardCharsets.US_ASCII);
    }

    private static int u24(ByteBuffer b, int at) {
        return (b.get(at) & 0xff) | (b.get(at + 1) & 0xff) << 8 | (b.get(at + 2) & 0xff) << 16;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameCount() {
        return frameDurations.length;
    }

    public int[] getFrameDurations() {
        return frameDurations;
    }

    /** How often the animation plays (0 = forever). */
    public int getLoopCount() {
        return loopCount;
    }
}
