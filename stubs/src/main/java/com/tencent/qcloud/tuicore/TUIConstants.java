// Stand-in for Tencent TUICore's TUIConstants (upstream UI-kit module, with the project's upload-url field).
package com.tencent.qcloud.tuicore;

public final class TUIConstants {
    private TUIConstants() {
    }

    public static final class TUICore {
        /** Base url of the file-upload server (ends with '/'); the application sets it at start. */
        public static String UPLOAD_FILE_URL = "";

        private TUICore() {
        }
    }
}
