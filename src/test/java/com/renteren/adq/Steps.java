package com.renteren.adq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.fragment.MeFragment;
import com.renteren.adq.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.server.BackendStub;

/** What the tests share: a signed-in store user, the app's main screen, lists, following intents, waiting for replies. */
public final class Steps {
    private Steps() {
    }

    /** Signs the store user in and keeps the keys LoginActivity writes. */
    public static void signIn(BackendStub backend, int uid) {
        String token = backend.store().signIn(uid);
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "uid", uid);
        SPUtils.put(app, "userName", backend.store().user(uid).name);
        SPUtils.put(app, "newToken", token);
        SPUtils.put(app, "oldToken", token);
        SPUtils.put(app, "groupId", "0");
        SPUtils.put(app, "isAgree", 1);
    }

    /** MainActivity as WelcomeActivity starts it, once its five tabs are built. */
    public static MainActivity main() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Glide and ImmersionBar add fragments of their own; MeFragment is the last of the five tabs.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeFragment));
        return main;
    }

    /** The first fragment of the type, searched through the activity's nested fragments. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getClass().getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * Lays the list out at a phone's size, as the screen would, so that its rows are bound; the
     * screen's next layout puts it back in its place.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.requestLayout();
        return list;
    }

    /** Launches the activity the given one started last, with its intent, and checks its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view a second after the last tap, as the app's FastClickUtils (wall clock) lets it through. */
    public static void tap(View view) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at a point of the view, such as a button PageView draws. */
    public static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view inside a list row (id 0: the row itself). */
    public static void click(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        laidOut(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a TextView under the view shows exactly this text; lists are laid out first. */
    public static boolean shows(View view, String text) {
        return label(view, text::equals) != null;
    }

    /** Whether a TextView under the view shows text that holds this part; lists are laid out first. */
    public static boolean showsPart(View view, String part) {
        return label(view, shown -> shown.contains(part)) != null;
    }

    /** Taps the list row (of the innermost list) that shows the text, as a finger on it would. */
    public static void clickRow(View view, String text) {
        View label = label(view, text::equals);
        if (label == null) {
            throw new AssertionError("nothing shows " + text);
        }
        View row = label;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Taps the first TextView under the view that shows exactly this text, such as a dialog's button. */
    public static void clickText(View view, String text) {
        View label = label(view, text::equals);
        if (label == null) {
            throw new AssertionError("nothing shows " + text);
        }
        label.performClick();
    }

    private static View label(View view, Predicate<String> matches) {
        return find(view, v -> v instanceof TextView && matches.test(((TextView) v).getText().toString()));
    }

    /** The first view under the view, itself included, that passes; lists are laid out first. */
    public static View find(View view, Predicate<View> passes) {
        if (view instanceof RecyclerView) {
            laidOut((RecyclerView) view);
        }
        if (passes.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), passes);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper, its clock going on with the wall clock's, until the condition holds;
     * the backend answers on OkHttp's threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
