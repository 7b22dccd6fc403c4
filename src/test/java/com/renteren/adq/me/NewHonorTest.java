package com.renteren.adq.me;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStub;

/**
 * The honor popup: reader 1001 has commented (store seed), so the main screen announces the
 * badge that earns; the next start, asking since the time it kept, announces nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHonorTest {
    private final BackendStub backend = new BackendStub();

    @Before
    public void setUp() throws Exception {
        backend.start();
        Steps.signIn(backend, 1001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void announcesANewBadgeOnce() {
        MainActivity main = Steps.main();
        TextView name = main.findViewById(R.id.new_honor_name_tv);
        Steps.waitFor(() -> main.findViewById(R.id.new_honor_rl).getVisibility() == View.VISIBLE);
        assertEquals("初来乍到", name.getText().toString());

        MainActivity again = Steps.main();
        Steps.waitFor(() -> again.findViewById(R.id.new_honor_rl).getVisibility() == View.GONE);
    }
}
