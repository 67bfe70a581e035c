/*
 * Answers platform calls made by a web page. doWork splits incoming beans into requests and
 * replies, builds a base reply into the shared responseBean field, and dispatches by method name.
 * It writes responseBean back through outResult only when the handler returns true or an exception
 * was caught. The one request that replies is executeSql, which runs statements against the
 * SQLCipher database and stores rows, a statement count or an error code on responseBean. Other
 * requests, and the login reply, become LiveEventBus posts for native screens.
 */
package com.factory.freeper.web.impl;

import android.content.Context;
import android.database.Cursor;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.XToastUtils;
import com.factory.freeper.web.AbstractHandlerWebView;
import com.factory.freeper.web.bean.PlatformResponseBean;
import com.factory.freeper.web.bean.WebViewBaseBean;
import com.factory.freeper.web.bean.WebViewRequestBean;
import com.factory.freeper.web.bean.WebViewResponseBean;
import com.factory.freeper.web.dao.IHandlerWebViewRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.JsAccessEntrace;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * 平台方法
 */
public class HandlerPlatformImpl extends AbstractHandlerWebView implements IHandlerWebViewRequest {
      protected JsAccessEntrace jsAccessEntrace;
      private SQLiteDatabase sqLiteDatabase;
      protected Context context;
      /**
       * Request most recently passed to doWork; handlers that need its id or refer read this
       * field, so doWork must set it first.
       */
      protected WebViewRequestBean requestBean;
      /**
       * Reply for the message most recently passed to doWork. doWork replaces it before
       * dispatching, and the executeSql helpers, setErrorMsg and subclasses fill it in, so no
       * handler may run before it is set.
       */
      protected PlatformResponseBean responseBean;
      protected WebView webView;

      /**
       * Error codes are sent as strings: OTHER_EXCEPTION is -1, QUERY_EXCEPTION is -2 and
       * WRITER_EXCEPTION is -3.
       */
      private final int OTHER_EXCEPTION = -1;
      private final int QUERY_EXCEPTION = OTHER_EXCEPTION - 1;
      private final int WRITER_EXCEPTION = OTHER_EXCEPTION - 2;

      public HandlerPlatformImpl(Context context, JsAccessEntrace jsAccessEntrace, SQLiteDatabase sqLiteDatabase) {
            this.jsAccessEntrace = jsAccessEntrace;
            this.sqLiteDatabase = sqLiteDatabase;
            this.context = context;
      }

      public HandlerPlatformImpl(Context context, WebView webView, SQLiteDatabase sqLiteDatabase) {
            this.webView = webView;
            this.sqLiteDatabase = sqLiteDatabase;
            this.context = context;
      }

      public HandlerPlatformImpl() {
      }

      @Override
      public void doWork(WebViewBaseBean webViewRequestBean) {
            try {
                  boolean reOut = false;
                  if (webViewRequestBean.getType().equals("req")) {
                        requestBean = (WebViewRequestBean) webViewRequestBean;
                        responseBean = setResponseBaseMsg(requestBean);
                        // The handler's return value decides whether a reply is sent; false means
                        // the work was handed to an event listener instead.
                        reOut = handlerRequest(requestBean) ? true : false;
                  } else {
                        // Any type other than "req" is treated as a reply, and its id, method,
                        // type and destination seed the outgoing bean.
                        WebViewResponseBean responseBean = (WebViewResponseBean) webViewRequestBean;
                        this.responseBean = setResponseBaseMsg(responseBean.getId(), responseBean.getMethod(), responseBean.getType(), responseBean.getTo());
                        reOut = handlerResponse(responseBean) ? true : false;
                  }

                  if (!reOut) {
                        return;
                  }
            } catch (Exception e) {
                  e.printStackTrace();
                  // A failure still falls through to outResult, so the page gets an error reply
                  // with code "-1" and the exception message.
                  setErrorMsg(OTHER_EXCEPTION, e.getMessage());
            }
            outResult(jsAccessEntrace, responseBean);
      }

      @Override
      public boolean handlerRequest(WebViewRequestBean requestBean) throws Exception {

            WebViewRequestBean.ExecRequestBean execRequestBean = requestBean.getData();
            String method = execRequestBean.getMethod();

            // Only executeSql returns true. UI requests just post an empty-string event, and an
            // unknown method returns false without a reply. A null method throws from the switch
            // and ends as a -1 error reply.
            switch (method) {
                  case "executeSql"://执行sqlite语句
                        executeSql(execRequestBean);
                        return true;
                  case "showWalletPage"://显示 wallet 页面
                        LiveEventBus.get("WALLET_SHOW_WALLET_PAGE").post("");
                        return false;
                  case "hideWalletPage"://隐藏 wallet 页面
                        LiveEventBus.get("WALLET_HIDE_WALLET_PAGE").post("");
                        return false;
                  case "reloadWalletPage"://刷新 wallet 页面
                        LiveEventBus.get("WALLET_RELOAD_WALLET_PAGE").post("");
                        return false;
                  case "walletLoadFinished"://wallet 页面加载完成
                        LiveEventBus.get("walletLoadFinished").post("");
                        return false;
                  case "scanQR"://打开二维码扫描页面
                        // The scan page receives the request's id, method and refer as a
                        // three-item list in that order.
                        ArrayList<String> data = new ArrayList<>();
                        data.add(requestBean.getId());
                        data.add(requestBean.getData().getMethod());
                        data.add(requestBean.getRefer());
                        LiveEventBus.get("OPEN_SCAN_QR").post(data);
                        return false;
            }
            return false;
      }

      @Override
      public boolean handlerResponse(WebViewResponseBean responseBean) throws Exception {
            String method = responseBean.getMethod();
            // Login replies are handled natively and ping replies are ignored. Every other reply
            // method returns true, so doWork sends a reply back through outResult.
            switch (method) {
                  case "login":
                        if (responseBean.getError() != null) {
                              XToastUtils.error(responseBean.getError().getCode() + "," + responseBean.getError().getMessage());
                              Logger.e(responseBean.getError().getCode() + "," + responseBean.getError().getMessage());
                        } else {
                              LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK").post(responseBean.getResult());
                        }
                        return false;
                  case "ping":
                        return false;
            }
            return true;
      }


      /**
       * 执行数据库操作
       */
      protected synchronized void executeSql(WebViewRequestBean.ExecRequestBean requestBean) throws Exception {
            // Expects a param object of the form {"sql": [...], "type": n}. A missing type reads
            // as 0 and takes the write path. A missing sql array makes the loop throw, which
            // doWork turns into a -1 error.
            JSONObject param = requestBean.getParam();
            JSONArray sqls = param.getJSONArray("sql");
            int type = param.getIntValue("type");
            List<String> sqlList = new ArrayList<>();
            for (Object sql : sqls) {
                  sqlList.add(sql.toString());
            }
            // An empty array sets neither result nor error, yet handlerRequest still returns true,
            // so the reply carries only the base fields.
            if (sqlList.size() == 0) {
                  Logger.i("sql is null");
                  return;
            }

            // Type 3 runs only the first statement as a query; any other type runs every statement
            // in one transaction.
            if (type == 3) { //select
                  execSelect(sqlList);
            } else {
                  execWriter(sqlList);
            }
      }

      /**
       * 执行select
       */
      private void execSelect(List<String> sqlList) {
            try {
                  responseBean.setResult(execSelect(sqlList.get(0)));
            } catch (Exception e) {
                  e.printStackTrace();
                  // A failed query leaves the result unset and records code -2 with the exception
                  // message.
                  setErrorMsg(QUERY_EXCEPTION, e.getMessage());
            }
      }

      /**
       * Every column is read as a string and keyed by its name, and columns that share a name
       * collapse into one key. For example, two rows of "SELECT id, name FROM t" become
       * [{"id":"1","name":"a"},{"id":"2","name":"b"}]. Try-with-resources closes the cursor even
       * when reading fails.
       */
      private JSONArray execSelect(String sql) {
            JSONArray result = new JSONArray();
            try (Cursor cursor = sqLiteDatabase.rawQuery(sql, null)) {
                  String[] columnNames = cursor.getColumnNames();
                  while (cursor.moveToNext()) {
                        JSONObject item = new JSONObject();
                        for (String columnName : columnNames) {
                              item.put(columnName, cursor.getString(cursor.getColumnIndex(columnName)));
                        }
                        result.add(item);
                  }
            }
            return result;
      }


      /**
       * 执行其他事务
       */
      private void execWriter(List<String> sqlList) {
            // The statements commit together or not at all. endTransaction in finally commits only
            // after setTransactionSuccessful, so one failing statement rolls back the earlier
            // ones, and the early return skips the result.
            sqLiteDatabase.beginTransaction();
            try {
                  for (String sql : sqlList) {
                        sqLiteDatabase.execSQL(sql);
                  }
                  sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                  e.printStackTrace();
                  setErrorMsg(WRITER_EXCEPTION, e.getMessage());
                  return;
            } finally {
                  sqLiteDatabase.endTransaction();
            }
            // The result is the number of statements run, not rows changed; three statements give
            // "3".
            responseBean.setResult(sqlList.size() + "");
      }

      private void setErrorMsg(int code, String msg) {
            // Replaces any earlier error on the current reply; the numeric code is sent as text,
            // so -2 becomes "-2".
            WebViewResponseBean.ErrorDataBean error = new WebViewResponseBean.ErrorDataBean();
            error.setMessage(msg);
            error.setCode(code + "");
            responseBean.setError(error);
      }

}
