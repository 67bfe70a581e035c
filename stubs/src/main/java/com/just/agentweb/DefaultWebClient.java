// Stand-in for AgentWeb DefaultWebClient: only the choice of how links that are not http(s) open.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Open the app that handles the link at once. */
        DERECT,
        /** Ask first (the stand-in opens at once too). */
        ASK,
        /** Never open another app. */
        DISALLOW
    }
}
