package com.factory.freeper.start;

import com.factory.freeper.App;
import com.factory.freeper.server.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside Surefire, against the local stand-in server: runs StartScreen (a Robolectric
 * class, not a *Test) through JUnitCore. Run: mvn -q -Pstart -DskipTests test (profile "start").
 */
public final class StartRunner {
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.start(0);
        System.setProperty(App.SERVER_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        Result result = new JUnitCore().run(StartScreen.class);
        for (Failure f : result.getFailures()) {
            System.out.println("FAILED: " + f.getTestHeader());
            System.out.println(f.getTrace());
        }
        System.out.println("StartRunner: " + (result.getRunCount() - result.getFailureCount()) + " passed, "
                + result.getFailureCount() + " failed");
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
