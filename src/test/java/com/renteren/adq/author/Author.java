package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.renteren.adq.utils.SPUtils;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubs.server.BackendStub;
import stubs.server.Store;

/** Shared steps of the author-side tests: a signed-in author, waiting for replies, following intents. */
final class Author {
    private Author() {
    }

    /** Signs the store user in and writes the preferences LoginActivity writes on login. */
    static void signIn(BackendStub backend, int uid) {
        Store.User user = backend.store().user(uid);
        String token = backend.store().signIn(uid);
        android.content.Context c = RuntimeEnvironment.getApplication();
        SPUtils.put(c, "uid", uid);
        SPUtils.put(c, "userName", user.name);
        SPUtils.put(c, "newToken", token);
        SPUtils.put(c, "oldToken", token);
        SPUtils.put(c, "groupId", "");
        SPUtils.put(c, "firstLogin", 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the activity the given one started last, with its intent, and checks its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
