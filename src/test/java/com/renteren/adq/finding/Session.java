package com.renteren.adq.finding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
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

import stubs.server.BackendStub;

/** What the job tests share: a signed-in store user, the app's main screen, waiting for replies. */
final class Session {
    private Session() {
    }

    /** Signs the store user in and keeps the keys LoginActivity writes. */
    static void signIn(BackendStub backend, int uid) {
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
    static MainActivity main() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Glide and ImmersionBar add fragments of their own; MeFragment is the last of the five tabs.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeFragment));
        return main;
    }

    /** The first fragment of the type, searched through the activity's nested fragments. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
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

    /** Lays the list out at a phone's size, as the screen would, so that its rows are bound. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /** Whether a TextView under the view shows exactly this text; lists are laid out first. */
    static boolean shows(View view, String text) {
        return label(view, text) != null;
    }

    /** Taps the list row (of the innermost list) that shows the text, as a finger on it would. */
    static void clickRow(View view, String text) {
        View label = label(view, text);
        if (label == null) {
            throw new AssertionError("nothing shows " + text);
        }
        View row = label;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static View label(View view, String text) {
        if (view instanceof RecyclerView) {
            laidOut((RecyclerView) view);
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = label(group.getChildAt(i), text);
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
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
