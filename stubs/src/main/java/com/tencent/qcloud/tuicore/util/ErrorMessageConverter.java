// Stand-in for Tencent TUICore's ErrorMessageConverter (upstream UI-kit module): readable text for the error codes
// the IM stand-in reports.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    private ErrorMessageConverter() {
    }

    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6014: return "Not logged in";
            case 6017: return "Invalid parameters";
            case 70014: return "Invalid user signature";
            case 10007: return "No permission in this group";
            case 10010: return "Group does not exist";
            case 10013: return "Already a group member";
            case 10014: return "Group does not accept members";
            case 10021: return "Group ID already used";
            case 20007: return "Blocked by the receiver";
            default: return msg;
        }
    }
}
