/*
 * Maps each group name of this module to the class whose loadInto fills that group's routes.
 * ARouter holds only the class until a path in the group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("contact", ARouter$$Group$$contact.class);
    routes.put("freeper", ARouter$$Group$$freeper.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
  }
}
