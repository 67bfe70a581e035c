package com.factory.freeper.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.cement.CementAdapter;

import java.util.function.Predicate;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Reaching what a screen shows: a list row as the user sees it, and the screen opened next. */
public final class Screens {
    private Screens() {}

    /** The view of row pos of a list, as the list lays it out on a phone-sized screen. */
    public static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        if (h == null) throw new AssertionError("row " + pos + " is not laid out");
        return h.itemView;
    }

    /** A tap a second later than the last one (the app's click guard ignores quick repeats). */
    public static void tap(View v) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        v.performClick();
    }

    /** How many rows of the list show a model of class model. */
    public static int count(RecyclerView list, Class<?> model) {
        CementAdapter a = (CementAdapter) list.getAdapter();
        int n = 0;
        for (int i = 0; i < a.getItemCount(); i++) if (model.isInstance(a.getModel(i))) n++;
        return n;
    }

    /** Waits until the list shows n rows of model class model (on timeout, says what it shows). */
    public static void waitCount(RecyclerView list, Class<?> model, int n) {
        try {
            Wait.until(() -> count(list, model) == n);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            CementAdapter a = (CementAdapter) list.getAdapter();
            for (int i = 0; i < a.getItemCount(); i++) shown.append(' ').append(a.getModel(i).getClass().getSimpleName());
            throw new AssertionError("expected " + n + " " + model.getSimpleName() + " rows; the list shows:" + shown);
        }
    }

    /** The view of the nth row (from 0) that shows a model of class model. */
    public static View row(RecyclerView list, Class<?> model, int nth) {
        CementAdapter a = (CementAdapter) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            if (model.isInstance(a.getModel(i)) && nth-- == 0) return row(list, i);
        }
        throw new AssertionError("no row " + model.getSimpleName());
    }

    /** The view in root's tree with id that sits beside (in the same row as) the text view reading text. */
    public static View besideText(View root, String text, int id) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                View found = v.findViewById(id);
                if (found != null) return found;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = besideText(g.getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the confirm button of the dialog shown last (the app's CommonDialog). */
    public static void confirmDialog() {
        Wait.until(() -> ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(com.factory.freeper.R.id.sure).performClick();
    }

    /** Waits for a fragment of class cls among those fm (or the fragments in it) holds, and returns it. */
    public static <T> T fragment(FragmentManager fm, Class<T> cls) {
        return Wait.until(() -> find(fm, cls));
    }

    private static <T> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return cls.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits for the next started screen of one of the classes cls (started from any context), skipping others. */
    public static Intent opened(Class<?>... cls) {
        return opened(i -> true, cls);
    }

    /** Like opened(cls), for the screen whose intent also passes match (a page of one group, one row). */
    public static Intent opened(Predicate<Intent> match, Class<?>... cls) {
        return Wait.until(starting(match, cls));
    }

    /** What opened waits for, for other waits: the started screen of one of cls passing match, or null for now. */
    public static Supplier<Intent> starting(Predicate<Intent> match, Class<?>... cls) {
        return () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() == null) continue;
                for (Class<?> c : cls) if (c.getName().equals(i.getComponent().getClassName()) && match.test(i)) return i;
            }
            return null;
        };
    }

    /** The next started service of class cls that is still queued (others are skipped), or null. */
    public static Intent startedService(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
