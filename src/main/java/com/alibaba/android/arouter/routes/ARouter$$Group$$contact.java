/*
 * Registers the four routes of the contact group. Each maps a path key to an activity together
 * with its extras type map, priority -1 and extra flags Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.factory.freeper.chat.contact.SearchUserAct;
import com.factory.freeper.chat.group.activity.ApplyAddGroupAct;
import com.factory.freeper.chat.group.activity.CreateGroupSelectUserListAct;
import com.factory.freeper.chat.group.activity.GroupQrCodeDialogAct;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$contact implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/contact/ApplyAddGroupAct", RouteMeta.build(RouteType.ACTIVITY, ApplyAddGroupAct.class, "/contact/applyaddgroupact", "contact", new HashMap<String, Integer>() {{put("groupId", 8); }}, -1, Integer.MIN_VALUE));
    // When a route is opened from a URI, only the names listed in its map are copied from the
    // query string into typed extras. A null map, as here, copies none.
    atlas.put("/contact/CreateGroupSelectUserListAct", RouteMeta.build(RouteType.ACTIVITY, CreateGroupSelectUserListAct.class, "/contact/creategroupselectuserlistact", "contact", null, -1, Integer.MIN_VALUE));
    // groupAdavter is the exact extra name expected here. It is matched as written, so callers
    // must spell it the same way.
    atlas.put("/contact/GroupQrCodeDialogAct", RouteMeta.build(RouteType.ACTIVITY, GroupQrCodeDialogAct.class, "/contact/groupqrcodedialogact", "contact", new HashMap<String, Integer>() {{put("groupAdavter", 8); put("groupName", 8); put("groupId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/contact/SearchUserAct", RouteMeta.build(RouteType.ACTIVITY, SearchUserAct.class, "/contact/searchuseract", "contact", new HashMap<String, Integer>() {{put("scanImId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
