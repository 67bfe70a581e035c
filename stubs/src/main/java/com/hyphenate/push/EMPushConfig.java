// Stand-in for Hyphenate / Easemob push settings: nothing is pushed; the builder only keeps the context.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {
    private EMPushConfig() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public EMPushConfig build() {
            return new EMPushConfig();
        }
    }
}
