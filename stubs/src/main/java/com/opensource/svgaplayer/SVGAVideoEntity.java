// Stand-in for SVGAPlayer SVGAVideoEntity: a decoded animation. The stand-in does not decode the SVGA
// format; it keeps the source name and size and plays a fixed number of placeholder frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String mSource;
    private final int mByteCount;
    private final int mFps;
    private final int mFrames;

    public SVGAVideoEntity(String source, int byteCount) {
        mSource = source;
        mByteCount = byteCount;
        mFps = 20;
        mFrames = 20;
    }

    public String getSource() {
        return mSource;
    }

    public int getByteCount() {
        return mByteCount;
    }

    public int getFPS() {
        return mFps;
    }

    public int getFrames() {
        return mFrames;
    }
}
