package com.factory.freeper.web.factory;

import android.content.Context;
import net.sqlcipher.database.SQLiteDatabase;
import android.webkit.WebView;

import com.factory.freeper.wallet.bean.WebSourceEnum;
import com.factory.freeper.wallet.db.SqlLite;
import com.factory.freeper.web.dao.IHandlerWebViewRequest;
import com.factory.freeper.web.impl.HandlerForwardImpl;
import com.factory.freeper.web.impl.HandlerPlatformImpl;
import com.factory.freeper.web.impl.MarketImpl;
import com.just.agentweb.JsAccessEntrace;

/**
 * Picks the handler of a web page's message by the message's "to":
 * <ul>
 * <li>PLATFORM: the app itself. Requests from the wallet page go to HandlerPlatformImpl (wallet
 * methods such as executeSql, scanQR); those from the market and dapp pages go to MarketImpl
 * ("actionType" calls).</li>
 * <li>WALLET or DAPP: HandlerForwardImpl, which forwards the message between the dapp and the
 * wallet page.</li>
 * <li>anything else: null, no handler.</li>
 * </ul>
 * The handler answers through webView when one is given, else through jsAccessEntrace.
 */
public class GetHandlerWebViewRequestFactory {
    private static final GetHandlerWebViewRequestFactory INSTANCE = new GetHandlerWebViewRequestFactory();

    private GetHandlerWebViewRequestFactory() {
    }

    public static GetHandlerWebViewRequestFactory getInstance() {
        return INSTANCE;
    }

    public IHandlerWebViewRequest getHandlerWebViewRequest(Context context, String to, String refer, WebView webView,
                                                           JsAccessEntrace jsAccessEntrace, SQLiteDatabase sqLiteDatabase) {
        if (WebSourceEnum.PLATFORM.is(to)) {
            if (WebSourceEnum.WALLET.is(refer)) {
                // The wallet's requests run on the wallet database when the page gives none.
                if (sqLiteDatabase == null && SqlLite.db != null) {
                    sqLiteDatabase = SqlLite.db.getDatabase();
                }
                return webView != null
                        ? new HandlerPlatformImpl(context, webView, sqLiteDatabase)
                        : new HandlerPlatformImpl(context, jsAccessEntrace, sqLiteDatabase);
            }
            return webView != null
                    ? new MarketImpl(context, webView, sqLiteDatabase)
                    : new MarketImpl(context, jsAccessEntrace, sqLiteDatabase);
        }
        if (WebSourceEnum.WALLET.is(to) || WebSourceEnum.DAPP.is(to)) {
            return new HandlerForwardImpl();
        }
        return null;
    }
}
