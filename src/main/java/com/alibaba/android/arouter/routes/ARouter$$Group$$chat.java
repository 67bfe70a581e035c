/*
 * Registers the four activity routes of the chat group. Each entry keys a RouteMeta by its
 * mixed-case path. The RouteMeta holds the lowercase path and group, a map from extra name to type
 * code, priority -1 and the extra flags value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.factory.freeper.chat.contact.ContactListAct;
import com.factory.freeper.chat.group.activity.AddNoticeAct;
import com.factory.freeper.chat.group.activity.GroupNoticeInfoAct;
import com.factory.freeper.chat.group.activity.GroupNoticeListAct;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // groupName, groupId and groupAvatar recur across this group and the contact group, always
    // with code 8, so callers pass them as Strings.
    atlas.put("/chat/AddNoticeAct", RouteMeta.build(RouteType.ACTIVITY, AddNoticeAct.class, "/chat/addnoticeact", "chat", new HashMap<String, Integer>() {{put("groupName", 8); put("groupId", 8); put("groupAvatar", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/ContactListAct", RouteMeta.build(RouteType.ACTIVITY, ContactListAct.class, "/chat/contactlistact", "chat", new HashMap<String, Integer>() {{put("groupName", 8); put("groupId", 8); put("isShare", 0); }}, -1, Integer.MIN_VALUE));
    // data has code 10, so it must be put as a Parcelable, while noticeJson travels as a plain
    // String.
    atlas.put("/chat/GroupNoticeInfoAct", RouteMeta.build(RouteType.ACTIVITY, GroupNoticeInfoAct.class, "/chat/groupnoticeinfoact", "chat", new HashMap<String, Integer>() {{put("noticeJson", 8); put("data", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/GroupNoticeListAct", RouteMeta.build(RouteType.ACTIVITY, GroupNoticeListAct.class, "/chat/groupnoticelistact", "chat", new HashMap<String, Integer>() {{put("groupName", 8); put("isOwner", 0); put("groupId", 8); put("groupAvatar", 8); }}, -1, Integer.MIN_VALUE));
  }
}
