// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks for runtime permissions through the
// Android permission API (ContextCompat / the activity's ActivityResultRegistry), as an RxJava 2 Observable.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {
    private static final AtomicInteger KEYS = new AtomicInteger();

    private final Activity activity;
    private boolean logging;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /** Emits true once if every permission is (or becomes) granted, else false. Subscribe on the main thread. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            // When permissions are missing and the activity is no ComponentActivity, this stub
            // emits false without asking, whereas RxPermissions shows the system request through
            // its own headless fragment.
            if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
                emitter.onNext(missing.isEmpty());
                emitter.onComplete();
                return;
            }
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "rxpermissions_" + KEYS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        holder[0].unregister();
                        boolean all = true;
                        for (String p : missing) {
                            all &= Boolean.TRUE.equals(result.get(p));
                        }
                        if (logging) {
                            Log.d("RxPermissions", "request " + missing + " -> " + result);
                        }
                        emitter.onNext(all);
                        emitter.onComplete();
                    });
            holder[0].launch(missing.toArray(new String[0]));
        });
    }
}
