// Stand-in for SimpleArcLoader (com.leo.simplearcloader): the look of a SimpleArcDialog.
package com.leo.simplearcloader;

import android.content.Context;

public class ArcConfiguration {
    SimpleArcLoader.STYLE style = SimpleArcLoader.STYLE.SIMPLE_ARC;
    String text;
    int[] colors;

    public ArcConfiguration(Context context) {
    }

    public void setLoaderStyle(SimpleArcLoader.STYLE style) {
        this.style = style;
    }

    /** Text shown under the arc. */
    public void setText(String text) {
        this.text = text;
    }

    /** Colours of the arc segments (ARGB). */
    public void setColors(int[] colors) {
        this.colors = colors;
    }
}
