/*
 * Routes messages between the dapp page and the wallet page without reading their contents: doWork
 * picks a LiveEventBus channel from the message's destination and reposts the raw JSON there. For
 * requests the destination comes from the base reply built by setResponseBaseMsg, and for replies
 * it comes straight from the bean. A destination of "DAPP" goes to FORWARD_WALLET_TO_DAPP, and
 * anything else, including null, goes to FORWARD_DAPP_TO_WALLET. Nothing is written back to either
 * page.
 */
package com.factory.freeper.web.impl;

import com.factory.freeper.web.AbstractHandlerWebView;
import com.factory.freeper.web.bean.PlatformResponseBean;
import com.factory.freeper.web.bean.WebViewBaseBean;
import com.factory.freeper.web.bean.WebViewRequestBean;
import com.factory.freeper.web.bean.WebViewResponseBean;
import com.factory.freeper.web.dao.IHandlerWebViewRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.JsAccessEntrace;

/**
 * 转发 dapp 和 wallet之间的消息
 */
public class HandlerForwardImpl extends AbstractHandlerWebView implements IHandlerWebViewRequest {
      private JsAccessEntrace dappJsAccessEntrace;
      private JsAccessEntrace walletJsAccessEntrace;
      private WebViewRequestBean requestBean;

      public HandlerForwardImpl(JsAccessEntrace dappJsAccessEntrace, JsAccessEntrace walletJsAccessEntrace) {
            this.dappJsAccessEntrace = dappJsAccessEntrace;
            this.walletJsAccessEntrace = walletJsAccessEntrace;
      }

      public HandlerForwardImpl() {
      }

      @Override
      public void doWork(WebViewBaseBean webViewRequestBean) {
            try {
                  // Messages whose type is neither "req" nor "res" are dropped silently. A null
                  // type throws here, and the catch only prints it.
                  if (webViewRequestBean.getType().equals("req")) {
                        requestBean = (WebViewRequestBean) webViewRequestBean;
                        PlatformResponseBean responseBean = setResponseBaseMsg(requestBean);
                        String from = responseBean.getTo();
                        //发送到对应的web端
                        LiveEventBus.get("DAPP".equals(from) ? "FORWARD_WALLET_TO_DAPP" : "FORWARD_DAPP_TO_WALLET").post(webViewRequestBean.getJson());
                        return;
                  }
                  if (webViewRequestBean.getType().equals("res")) {
                        WebViewResponseBean responseBean = (WebViewResponseBean) webViewRequestBean;
                        // Unlike the request branch, no base reply is built here; the destination
                        // is read directly from the incoming reply.
                        String from = responseBean.getTo();
                        //发送到对应的web端
                        LiveEventBus.get("DAPP".equals(from) ? "FORWARD_WALLET_TO_DAPP" : "FORWARD_DAPP_TO_WALLET").post(webViewRequestBean.getJson());
                  }
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

}
