/*
 * Registers the single route /wallet/index for PermanentWvAct. Because the wallet group holds only
 * this path, the group is loaded the first time that path is opened.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.factory.freeper.web.PermanentWvAct;

import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallet/index", RouteMeta.build(RouteType.ACTIVITY, PermanentWvAct.class, "/wallet/index", "wallet", null, -1, Integer.MIN_VALUE));
  }
}
