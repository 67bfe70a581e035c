/*
 * Registers the sixteen routes of the freeper group, which cover the launch, main, settings,
 * live-streaming, notice and web-view screens. ARouter calls loadInto when a path in the freeper
 * group is first resolved and caches every entry, so a route added here becomes reachable without
 * changing the root. Several keys differ from their activity class names, and callers must
 * navigate by the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.factory.freeper.LaunchActivity;
import com.factory.freeper.conversation.notice.ServiceNoticeListAct;
import com.factory.freeper.livestreaming.activity.CreateLiveStreamingAct;
import com.factory.freeper.livestreaming.activity.LiveStreamingInfoAct;
import com.factory.freeper.livestreaming.activity.LiveStreamingListAct;
import com.factory.freeper.livestreaming.activity.MyLiveStreamingListAct;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.main.seting.AboutActivity;
import com.factory.freeper.main.seting.SetChatFontSizeAct;
import com.factory.freeper.main.seting.SetingMainActivity;
import com.factory.freeper.main.seting.SwitchLanguageAct;
import com.factory.freeper.user.SetSuperiorInfoAct;
import com.factory.freeper.user.TransitionWebViewAct;
import com.factory.freeper.user.UserDynamicActivity;
import com.factory.freeper.web.NewDappWebViewAct;
import com.factory.freeper.web.UserChildWebViewAct;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$freeper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With a null extras map, the about screen takes no typed parameters, so a URI query string
    // adds no extras.
    atlas.put("/freeper/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/freeper/aboutactivity", "freeper", null, -1, Integer.MIN_VALUE));
    atlas.put("/freeper/CreateLiveStreamingAct", RouteMeta.build(RouteType.ACTIVITY, CreateLiveStreamingAct.class, "/freeper/createlivestreamingact", "freeper", null, -1, Integer.MIN_VALUE));
    // The key names DappWebViewAct but the destination is NewDappWebViewAct. Of its extras,
    // hideTitleView, collect and isHideTitleView are booleans, type is an int and url is a String.
    atlas.put("/freeper/DappWebViewAct", RouteMeta.build(RouteType.ACTIVITY, NewDappWebViewAct.class, "/freeper/dappwebviewact", "freeper", new HashMap<String, Integer>() {{put("hideTitleView", 0); put("type", 3); put("collect", 0); put("isHideTitleView", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // activityListBean has code 10, so the caller must supply a Parcelable object.
    atlas.put("/freeper/LiveStreamingInfoAct", RouteMeta.build(RouteType.ACTIVITY, LiveStreamingInfoAct.class, "/freeper/livestreaminginfoact", "freeper", new HashMap<String, Integer>() {{put("activityListBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/freeper/LiveStreamingListAct", RouteMeta.build(RouteType.ACTIVITY, LiveStreamingListAct.class, "/freeper/livestreaminglistact", "freeper", null, -1, Integer.MIN_VALUE));
    // The main screen is reached through /freeper/MainAct, even though the class is
    // NewMainActivity.
    atlas.put("/freeper/MainAct", RouteMeta.build(RouteType.ACTIVITY, NewMainActivity.class, "/freeper/mainact", "freeper", null, -1, Integer.MIN_VALUE));
    atlas.put("/freeper/MyLiveStreamingListAct", RouteMeta.build(RouteType.ACTIVITY, MyLiveStreamingListAct.class, "/freeper/mylivestreaminglistact", "freeper", null, -1, Integer.MIN_VALUE));
    atlas.put("/freeper/ServiceNoticeListAct", RouteMeta.build(RouteType.ACTIVITY, ServiceNoticeListAct.class, "/freeper/servicenoticelistact", "freeper", null, -1, Integer.MIN_VALUE));
    atlas.put("/freeper/SetChatFontSizeAct", RouteMeta.build(RouteType.ACTIVITY, SetChatFontSizeAct.class, "/freeper/setchatfontsizeact", "freeper", null, -1, Integer.MIN_VALUE));
    // SetSuperiorInfoAct and the other routes with a null map still open, only without typed
    // extras.
    atlas.put("/freeper/SetSuperiorInfoAct", RouteMeta.build(RouteType.ACTIVITY, SetSuperiorInfoAct.class, "/freeper/setsuperiorinfoact", "freeper", null, -1, Integer.MIN_VALUE));
    atlas.put("/freeper/SetingActivity", RouteMeta.build(RouteType.ACTIVITY, SetingMainActivity.class, "/freeper/setingactivity", "freeper", null, -1, Integer.MIN_VALUE));
    // /freeper/SplashAct opens LaunchActivity and accepts a single boolean extra, setLanguage.
    atlas.put("/freeper/SplashAct", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/freeper/splashact", "freeper", new HashMap<String, Integer>() {{put("setLanguage", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/freeper/SwitchLanguageAct", RouteMeta.build(RouteType.ACTIVITY, SwitchLanguageAct.class, "/freeper/switchlanguageact", "freeper", null, -1, Integer.MIN_VALUE));
    // exit is an int and openDappWebView is a boolean. A URI such as
    // /freeper/TransitionWebViewAct?exit=1&openDappWebView=true is parsed into those two types.
    atlas.put("/freeper/TransitionWebViewAct", RouteMeta.build(RouteType.ACTIVITY, TransitionWebViewAct.class, "/freeper/transitionwebviewact", "freeper", new HashMap<String, Integer>() {{put("exit", 3); put("openDappWebView", 0); }}, -1, Integer.MIN_VALUE));
    // isWhiteBackground is a boolean and url is a String, the same url code used by the other
    // web-view routes.
    atlas.put("/freeper/UserChildWebViewAct", RouteMeta.build(RouteType.ACTIVITY, UserChildWebViewAct.class, "/freeper/userchildwebviewact", "freeper", new HashMap<String, Integer>() {{put("isWhiteBackground", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/freeper/UserDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, UserDynamicActivity.class, "/freeper/userdynamicactivity", "freeper", null, -1, Integer.MIN_VALUE));
  }
}
