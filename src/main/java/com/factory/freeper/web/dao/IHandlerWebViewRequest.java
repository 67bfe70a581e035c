package com.factory.freeper.web.dao;

import com.factory.freeper.web.bean.WebViewBaseBean;

/**
 * Handles one message from a web page: a WebViewRequestBean ("req") or a WebViewResponseBean
 * ("res"), answering the page where the message asks for it.
 */
public interface IHandlerWebViewRequest {
    void doWork(WebViewBaseBean webViewBaseBean);
}
