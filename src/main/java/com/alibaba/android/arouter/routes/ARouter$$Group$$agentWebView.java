/*
 * Fills ARouter's route map with the one path of the agentWebView group. The entry pairs the path
 * key with its activity, a lowercase copy of the path and group, and the extras the activity
 * accepts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnolin.base.base.AgentWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$agentWebView implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The type codes follow ARouter's TypeKind order: 0 is boolean, 3 is int and 8 is String.
    atlas.put("/agentWebView/AgentWebActivity", RouteMeta.build(RouteType.ACTIVITY, AgentWebActivity.class, "/agentwebview/agentwebactivity", "agentwebview", new HashMap<String, Integer>() {{put("tuiChatType", 3); put("backgroundColor", 8); put("useCache", 0); put("actTitle", 8); put("actType", 3); put("fitsSystemWindows", 0); put("url", 8); put("imId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
