package com.belnolin.base.utils;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.base.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small shared helpers: colours from the app context, list wiring, JSON check.
 */
public class CommonUtils {

    /**
     * The colour of a colour resource, read through the application context.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getAppContext(), colorRes);
    }

    /**
     * Gives the list its layout manager and adapter.
     */
    public static void setAdapter(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView,
                                  RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * True when the text is a JSON object or a JSON array.
     */
    public static boolean isJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                new JSONObject(trimmed);
                return true;
            }
            if (trimmed.startsWith("[")) {
                new JSONArray(trimmed);
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }
}
