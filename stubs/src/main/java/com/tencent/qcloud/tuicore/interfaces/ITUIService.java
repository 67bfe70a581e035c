// Stand-in for Tencent TUICore (upstream UI-kit module): a service other modules reach through TUICore.callService.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
}
