/*
 * Walks a signed-in reader (user 1001) through becoming an author, against a backend stub and with
 * App as the application class. The test opens MainActivity, waits for the Me fragment, and checks
 * that Me offers the become-author entry and hides the author tools. It then goes through the tips
 * and the application form, and checks the stub now marks the user as an author under the new pen
 * name. Finally it resumes MainActivity and checks that Me shows the tools and hides the entry.
 * The pause before leaving and the resume after the form stand in for the trip to the other
 * screens and back.
 */
package com.renteren.adq.author;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.base.App;
import com.renteren.adq.mvp.ui.activity.ApplyAuthorActivity;
import com.renteren.adq.mvp.ui.activity.ApplyAuthorTipsActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.fragment.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.BackendStub;
import stubs.server.Store;

/**
 * A signed-in reader opens Me, taps "become an author", agrees to the tips, fills in the
 * application, and back on Me the author tools show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BecomeAuthorTest {
    /**
     * A fresh stub per test, started in setUp and stopped in tearDown.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStub();
        backend.start();
        // 1001 is signed in as a reader; the assertions below rely on this user not being an
        // author at the start.
        Steps.signIn(backend, 1001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aReaderAppliesAndMeShowsTheAuthorTools() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        // me is called twice because the fragment can be present before its view is created.
        Steps.waitFor(() -> me(main) != null && me(main).getView() != null);
        View page = me(main).getView();
        main.findViewById(R.id.main_me_rb).performClick();
        View become = page.findViewById(R.id.cwzz_tv);
        Steps.waitFor(() -> become.getVisibility() == View.VISIBLE);
        // As a reader, the author tools block is hidden (GONE) while the become-author entry is
        // visible.
        assertEquals(View.GONE, page.findViewById(R.id.me_zzgjx_ll).getVisibility());

        Thread.sleep(1000); // FastClickUtils lets one tap through a second
        become.performClick();
        // MainActivity is paused as it would be once another screen covers it, so the resume below
        // can run its return-to-foreground path.
        controller.pause();
        ApplyAuthorTipsActivity tips = Steps.next(main, ApplyAuthorTipsActivity.class);
        tips.findViewById(R.id.agree_rl).performClick();
        ApplyAuthorActivity apply = Steps.next(tips, ApplyAuthorActivity.class);
        ((EditText) apply.findViewById(R.id.bm)).setText("小林");
        ((EditText) apply.findViewById(R.id.real_name_edit)).setText("林一");
        ((EditText) apply.findViewById(R.id.num_edit)).setText("110101199001011234");
        ((EditText) apply.findViewById(R.id.email)).setText("lin@example.com");
        ((EditText) apply.findViewById(R.id.qq)).setText("12345");
        apply.findViewById(R.id.save_rl).performClick();
        // Saving finishes the form once the stub has accepted the application.
        Steps.waitFor(apply::isFinishing);

        Store.User user = backend.store().user(1001);
        assertEquals(1, user.isAuthor);
        // The stub now holds isAuthor 1 and the pen name typed into the form.
        assertEquals("小林", user.name);

        // Resuming MainActivity, as coming back from the form would, is what lets Me reload; the
        // test then waits for the tools to show and the entry to hide.
        controller.resume();
        Steps.waitFor(() -> page.findViewById(R.id.me_zzgjx_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, become.getVisibility());
    }

    /**
     * Returns the first MeFragment among MainActivity's fragments, or null while there is none
     * yet, which the wait above allows for.
     */
    private static MeFragment me(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) return (MeFragment) f;
        return null;
    }
}
