/*
 * Handles the market page's native calls. doWork accepts only requests whose data method is
 * "actionType", then dispatches on the numeric type in the param object to navigation,
 * LiveEventBus events, profile edits, IM chat screens and logout. It reuses the parent's shared
 * requestBean and responseBean fields, which doWork sets before dispatch so handlers that read the
 * request id or write a result see the current message. Only type 1009 (logout) and type 1020
 * (version) make doWork send a reply, through outResult with "marketApiCall"; every other type,
 * and any exception, ends without one. Chat lookups run asynchronously through the IM SDK and open
 * activities from their callbacks.
 */
package com.factory.freeper.web.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.PackageInfoUtil;
import com.belnolin.base.utils.XToastUtils;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.web.bean.WebViewBaseBean;
import com.factory.freeper.web.bean.WebViewRequestBean;
import com.factory.freeper.web.dao.IMarket;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.JsAccessEntrace;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistActivity;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIGroupChatMinimalistActivity;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * 更多页面扩展方法
 */
public class MarketImpl extends HandlerPlatformImpl implements IMarket {
      /**
       * Only the context is stored; jsAccessEntrace and the database stay null.
       */
      public MarketImpl(Context context) {
            this.context = context;
      }

      public MarketImpl(Context context, JsAccessEntrace jsAccessEntrace, SQLiteDatabase sqLiteDatabase) {
            super(context, jsAccessEntrace, sqLiteDatabase);
      }

      public MarketImpl(Context context, WebView webView, SQLiteDatabase sqLiteDatabase) {
            super(context, webView, sqLiteDatabase);
      }

      @Override
      public void doWork(WebViewBaseBean webViewRequestBean) {
            // Beans whose type is not "req" are ignored. Unlike in the parent, a caught exception
            // is only printed, and no error reply is sent.
            try {
                  boolean reOut = false;
                  if (webViewRequestBean.getType().equals("req")) {
                        requestBean = (WebViewRequestBean) webViewRequestBean;
                        responseBean = setResponseBaseMsg(requestBean);
                        reOut = handlerRequest(requestBean) ? true : false;
                  }
                  if (!reOut) {
                        return;
                  }
            } catch (Exception e) {
                  e.printStackTrace();
                  return;
            }
            // Unlike the parent's call, outResult here also receives "marketApiCall".
            outResult(jsAccessEntrace, responseBean, "marketApiCall");
      }

      @Override
      public boolean handlerRequest(WebViewRequestBean requestBean) throws Exception {
            WebViewRequestBean.ExecRequestBean execRequestBean = requestBean.getData();
            String method = execRequestBean.getMethod();

            // Any method other than "actionType" is dropped without a reply.
            switch (method) {
                  case "actionType":
                        return handlerRequest(execRequestBean.getParam()) ? true : false;
            }
            return false;
      }

      /**
       * This overload takes the param object and returns true only for 1009 and 1020, the types
       * whose reply doWork should send. A missing type reads as 0 and matches no case.
       */
      private boolean handlerRequest(JSONObject jsonObject) {
            int type = jsonObject.getIntValue("type");

            switch (type) {
                  case 1014: //修改昵称
                  case 1013: //修改头像
                  case 1015: //修改简介
                        // The three profile edits share one handler, which reads the type again to
                        // pick the field to change.
                        editUserInfo(jsonObject);
                        break;
                  case 1000: //返回
                        LiveEventBus.get("MARKET_BACK").post("");
                        break;
                  case 1001: //设置语言
                        LiveEventBus.get("MARKET_SET_LANGUAGE").post(jsonObject.getString("value"));
                        break;
                  case 1002: //页面加载完成
                        LiveEventBus.get("MARKET_PAGE_LOAD_COMPLETE").post("");
                        break;
                  case 1005: //设置页面背景
                        JSONObject object = jsonObject.getJSONObject("value");
                        // value must be an object holding a boolean bg. A missing value throws,
                        // and doWork catches it without replying.
                        LiveEventBus.get("KEY_PAGE_BACKGROUND", Boolean.class).post(object.getBooleanValue("bg"));
                        break;
                  case 1004: //打开 dapp 页面
                        JSONObject dataInfo = jsonObject.getJSONObject("value");
                        String url = dataInfo.getString("url");
                        // Opens the dapp page by route with the url and collect flag from value; a
                        // missing collect reads as false.
                        ARouter.getInstance()
                                .build("/freeper/DappWebViewAct")
                                .withString("url", url)
                                .withBoolean("collect", dataInfo.getBooleanValue("collect"))
                                .navigation();
                        break;
                  case 1006: //打开直播列表
                        ARouter.getInstance().build("/freeper/LiveStreamingListAct").navigation();
                        break;
                  case 1007: //切换主题
                        LiveEventBus.get("MARKET_SWITCH_THEME").post(jsonObject.getString("value"));
                        break;
                  case 1009: //退出登录
                        LiveEventBus.get("MARKET_LOGOUT").post("");
                        //退出tui im
                        logout();
                        // Returns true right after starting the asynchronous logouts, so the reply
                        // goes out before they finish and carries only the base fields.
                        return true;
                  case 1008: //登录
                        // Login is delegated to the caller held by the app's permanent web view.
                        App.getInstance().getPermanentWv().caller.login();
                        break;
                  case 1010:
                        LiveEventBus.get("KEY_MAIN_SWITCH_FRAGMENT").post(3);
                        break;
                  case 1011: //分享
                        JSONObject value = jsonObject.getJSONObject("value");
                        String shareTitle = value.getString("title");
                        String shareUrl = value.getString("url");
                        // The share text is the formatted string resource with the title, followed
                        // by a comma and the url. A missing value object throws before anything is
                        // posted.
                        String shareContent = context.getString(R.string.activity_share_content_nft, shareTitle) + "," + shareUrl;
                        LiveEventBus.get("KEY_MARKET_SHARE").post(shareContent);
                        break;
                  case 1012: //扫码
                        // requestBean here is the inherited field set in doWork, not a parameter.
                        // The list holds id, method and refer in that order.
                        ArrayList<String> data = new ArrayList<>();
                        data.add(requestBean.getId());
                        data.add(requestBean.getData().getMethod());
                        data.add(requestBean.getRefer());
                        LiveEventBus.get("KEY_MARKET_OPEN_SCAN_QR").post(data);
                        break;
                  case 1016:
                        // Opens a one-to-one chat with the IM user id carried in value.
                        getUserInfoByImid(jsonObject.getString("value"));
                        break;
                  case 1017:
                        // Opens the group chat whose id is carried in value.
                        getGroupInfoById(jsonObject.getString("value"));
                        break;
                  case 1020: //获取版本号
                        getVersionCode();
                        return true;
                  case 1021: //签名消息
                        // The list holds the same three items as the scan list, plus the message
                        // to sign as a fourth.
                        ArrayList<String> data2 = new ArrayList<>();
                        data2.add(requestBean.getId());
                        data2.add(requestBean.getData().getMethod());
                        data2.add(requestBean.getRefer());
                        data2.add(jsonObject.getString("value"));
                        LiveEventBus.get("KEY_DIGITAL_WALLET_SIGN_BEFORE_MSG").post(data2);
                        break;
            }
            return false;
      }

      private void logout() {
            // Clears the TUI re-login flag first, then signs out of the voice room and TUI. Both
            // calls are asynchronous, and their outcomes are only logged.
            ComParamContact.setIsLoginAgainTuiSdk(false);
            TRTCVoiceRoom.sharedInstance(context).logout(new TRTCVoiceRoomCallback.ActionCallback() {
                  @Override
                  public void onCallback(int i, String s) {
                        Logger.i("voice  exit:" + i + "," + s);
                  }
            });

            TUILogin.logout(new V2TIMCallback() {
                  @Override
                  public void onSuccess() {
                        Logger.i("tuiLogin退出成功");
                  }

                  @Override
                  public void onError(int i, String s) {
                        Logger.e("tuiLogin退出失败: " + i + ",errorMsg:" + s);
                  }
            });
      }

      /**
       * 编辑用户信息
       */
      private void editUserInfo(JSONObject jsonObject) {
            // Reads, changes and writes back the cached profile kept under "userInfo" in the
            // default MMKV store. One field changes, then the whole object is saved, pushed to IM
            // and broadcast as JSON.
            MMKV mmkv = MMKV.defaultMMKV();
            String userInfo = mmkv.decodeString("userInfo");
            FreeperUserInfo beanInfo = GsonUtils.toBean(userInfo, FreeperUserInfo.class);
            try {
                  int type = jsonObject.getIntValue("type");
                  switch (type) {
                        case 1013:
                              beanInfo.setProfileImageUrl(jsonObject.getString("value"));
                              break;
                        case 1014:
                              beanInfo.setUsername(jsonObject.getString("value"));
                              break;
                        case 1015:
                              beanInfo.setIntroduction(jsonObject.getString("value"));
                              break;
                  }
                  // If a setter throws, the catch skips this save, so the stored profile, the IM
                  // profile and the refresh event all stay unchanged.
                  mmkv.encode("userInfo", GsonUtils.toJson(beanInfo));
                  //设置资料入im
                  setImUserInfo(beanInfo);

                  //刷新个人信息页面
                  LiveEventBus.get("REFRESH_USER_INFO").post(GsonUtils.toJson(beanInfo));
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      /**
       * 设置资料入im
       */
      private void setImUserInfo(FreeperUserInfo beanInfo) {
            V2TIMUserFullInfo userInfo = new V2TIMUserFullInfo();
            // An empty image URL is replaced by a fixed default icon, and an empty username is
            // replaced by the address.
            userInfo.setFaceUrl(TextUtils.isEmpty(beanInfo.getProfileImageUrl())?"https://static.example/icon/app.jpg":beanInfo.getProfileImageUrl());
            String nickName = TextUtils.isEmpty(beanInfo.getUsername()) ? beanInfo.getAddress() : beanInfo.getUsername();
            // The signature is set only when the introduction is non-empty.
            if (!TextUtils.isEmpty(beanInfo.getIntroduction())) {
                  userInfo.setSelfSignature(beanInfo.getIntroduction());
            }
            userInfo.setNickname(nickName);
            V2TIMManager.getInstance().setSelfInfo(userInfo, new V2TIMCallback() {
                  @Override
                  public void onSuccess() {
                        Logger.i("ok");
                  }

                  @Override
                  public void onError(int i, String s) {
                        // A failed IM update shows "code,desc" in a toast, but the locally saved
                        // profile is kept.
                        XToastUtils.error(i + "," + s);
                  }
            });

      }

      /**
       * 通过im账号获取用户信息
       */
      public void getUserInfoByImid(String imId) {
            // Does nothing for an empty id or when no token is stored, so the IM query never runs
            // without a token.
            if (TextUtils.isEmpty(imId))
                  return;

            MMKV mmkv = MMKV.defaultMMKV();
            String token = mmkv.decodeString("token");
            if (TextUtils.isEmpty(token))
                  return;

            List<String> userIDList = new ArrayList<>();
            userIDList.add(imId);
            //查询用户信息
            V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                  @Override
                  public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        // A null or empty result list shows a toast instead of opening the chat.
                        if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size() == 0) {
                              XToastUtils.error("未获取到个人信息");
                              return;
                        }
                        V2TIMUserFullInfo userInfo = v2TIMUserFullInfos.get(0);
                        // The one-to-one chat screen gets chatType 1, the name and face URL from
                        // the looked-up profile, and the id from the caller.
                        Intent intent = new Intent(context, TUIC2CChatMinimalistActivity.class);
                        intent.putExtra("chatType", 1);
                        intent.putExtra("chatName", userInfo.getNickName());
                        intent.putExtra("chatId", imId);
                        intent.putExtra("faceUrl", userInfo.getFaceUrl());
                        context.startActivity(intent);
                  }

                  @Override
                  public void onError(int i, String s) {
                        XToastUtils.error("获取资料失败:code:" + i + ",desc:" + s);
                        Logger.e("获取资料失败:code:" + i + ",desc:" + s);
                  }
            });
      }

      /**
       * 通过群id获取群信息并打开群聊
       */
      public void getGroupInfoById(String groupId) {
            MMKV mmkv = MMKV.defaultMMKV();
            String token = mmkv.decodeString("token");
            // Returns without a lookup when no token is stored.
            if (TextUtils.isEmpty(token))
                  return;

            List<String> groupIDList = new ArrayList<>();
            groupIDList.add(groupId);

            //查询群信息
            V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                  @Override
                  public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                        if (v2TIMGroupInfoResults == null || v2TIMGroupInfoResults.size() == 0) {
                              XToastUtils.error("未获取到群信息");
                              return;
                        }
                        V2TIMGroupInfoResult info = v2TIMGroupInfoResults.get(0);
                        // A result whose group info is null throws inside this try and ends in a
                        // toast instead of escaping the callback.
                        try {
                              Intent intent = new Intent(context, TUIGroupChatMinimalistActivity.class);
                              Bundle bundle = new Bundle();
                              bundle.putString("chatId", groupId);
                              bundle.putString("chatName", info.getGroupInfo().getGroupName());
                              // Group chats are opened with chatType 2, and their extras are
                              // passed as a Bundle.
                              bundle.putInt("chatType", 2);
                              bundle.putString("faceUrl", info.getGroupInfo().getFaceUrl());
                              intent.putExtras(bundle);
                              context.startActivity(intent);
                        } catch (Exception e) {
                              e.printStackTrace();
                              XToastUtils.error("获取群信息出错了.");
                        }

                  }

                  @Override
                  public void onError(int i, String s) {
                        XToastUtils.error("获取资料失败:code:" + i + ",desc:" + s);
                        Logger.e("获取资料失败:code:" + i + ",desc:" + s);
                  }
            });
      }

      /**
       * 处理签名回调消息
       */
      private void handlerSignMsg() {


      }

      /**
       * 获取版本号
       */
      private void getVersionCode() {
            // On failure the result is the empty string rather than an error, and the reply is
            // still sent because type 1020 returns true.
            String versionCode = "";
            try {
                  versionCode = PackageInfoUtil.getLocalVersion(context);
            } catch (Exception e) {
                  e.printStackTrace();
            }
            responseBean.setResult(versionCode);
      }

}
