/*
 * Adds the base group's two activity routes to the map that ARouter fills when a path in this
 * group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnolin.base.view.PicturePreviewActivity;
import com.belnolin.base.view.vplayer.VPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // picStr uses code 9, which is a Serializable extra, so callers must send it with
    // withSerializable rather than as a String.
    atlas.put("/base/PicturePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PicturePreviewActivity.class, "/base/picturepreviewactivity", "base", new HashMap<String, Integer>() {{put("picStr", 9); put("mPosition", 3); put("actTitle", 8); put("isGoneCountView", 0); put("isLocalImage", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/VPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, VPlayerActivity.class, "/base/vplayeractivity", "base", new HashMap<String, Integer>() {{put("currentPos", 3); put("isNeedScreenH", 0); put("vUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
