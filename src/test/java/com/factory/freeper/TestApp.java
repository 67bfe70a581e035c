package com.factory.freeper;

import com.factory.freeper.server.StubServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application under Robolectric (robolectric.properties): the app's own App, pointed at one local
 * stand-in server for the whole run, with ARouter's and the event buses' static state cleared first (it outlives a test).
 */
public class TestApp extends App {
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer();
            try {
                server.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Override
    public void onCreate() {
        System.setProperty(SERVER_PROPERTY, "http://127.0.0.1:" + server().port() + "/");
        try {
            for (String c : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field f = Class.forName(c).getDeclaredField("hasInit");
                f.setAccessible(true);
                f.setBoolean(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // screens of earlier tests stay alive and would still receive this test's events
            Field bus = Class.forName("com.jeremyliao.liveeventbus.core.LiveEventBusCore").getDeclaredField("bus");
            bus.setAccessible(true);
            ((java.util.Map<?, ?>) bus.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get())).clear();
            Field events = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            events.setAccessible(true);
            events.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
