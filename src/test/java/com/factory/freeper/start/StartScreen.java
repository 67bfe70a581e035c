/*
 * Launches the app the way the home screen would, follows the activities it starts, then prints
 * the last activity's view tree and renders it to a PNG. Each screen is built by start, which
 * replays an explicit intent through the Robolectric activity lifecycle. The main looper is idled
 * before the decor view is read, so work the screen posted is already done when its size and tree
 * are printed. The test fails if the manifest has no launcher activity or if the sampled
 * screenshot has fewer than three colours.
 */
package com.factory.freeper.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Launches the app like the home screen would, follows the activities it starts, dumps and draws the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = com.factory.freeper.App.class)
public class StartScreen {

    @Test
    public void startFromLauncher() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(pkg); // MAIN/LAUNCHER from the manifest
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        System.out.println("launcher intent: " + launch);

        Activity current = start(launch);
        // At most eight starts are followed, so screens that keep redirecting to each other cannot
        // hang the run. The loop ends sooner once neither the current activity nor the application
        // has a queued start.
        for (int hop = 0; hop < 8; hop++) {
            Intent next = shadowOf(current).getNextStartedActivity();
            // Starts made through the application context are queued on the application's shadow
            // rather than on the activity's, so both queues are checked.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            System.out.println(current.getClass().getSimpleName() + " started " + next.getComponent().getClassName()
                    + (current.isFinishing() ? " and finished" : ""));
            current = start(next);
        }
        // Runs the tasks posted to the main looper, so the last screen's layout and data are in
        // place before its size and view tree are read.
        ShadowLooper.idleMainLooper();

        View root = current.getWindow().getDecorView();
        System.out.println("visible activity: " + current.getClass().getName() + " ("
                + root.getWidth() + "x" + root.getHeight() + " px)");
        dump(root, 0);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png system property can override this path. mkdirs creates the parent folder
        // when it is missing, so the stream can open.
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int colors;
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // Reads every fourth pixel in each direction. At 360x640 dp and xhdpi (2x), that is a
        // 720x1280 px grid, or 180x320 = 57,600 reads. The break leaves only the inner loop, so
        // the later rows are still sampled.
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                if (seen.add(bitmap.getPixel(x, y)) && seen.size() > 1000) break;
            }
        }
        colors = seen.size();
        System.out.println("wrote " + png.getAbsolutePath() + " (" + png.length() + " bytes, "
                + colors + " distinct colours sampled, pixel(0,0)=#" + Integer.toHexString(bitmap.getPixel(0, 0)) + ")");
        // A screen drawn in only one or two colours, such as a bare background, counts as blank.
        if (colors < 3) throw new AssertionError("screen looks blank");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so it lays out and
        // can queue its own next start.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws a RuntimeException for ids that have no resource
                // entry, such as ids generated at runtime. Those ids are printed in hex instead.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView t && t.getText().length() > 0) sb.append(" \"").append(t.getText()).append('"');
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        // Children of a GONE or INVISIBLE group are not listed. The group's own line still carries
        // the flag.
        if (v instanceof ViewGroup g && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
