/*
 * Registers the "login" route group: when ARouter loads this group, loadInto adds one activity
 * route from "/login/LoginNewActivity" to LoginActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.factory.freeper.login.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its case, while the stored route path is lowercased.
    atlas.put("/login/LoginNewActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginnewactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
