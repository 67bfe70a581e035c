/*
 * Adds the agentWebView and base groups to the same group index. If another root also puts the
 * same group name, the later put replaces the earlier class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_base implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("agentWebView", ARouter$$Group$$agentWebView.class);
    routes.put("base", ARouter$$Group$$base.class);
  }
}
