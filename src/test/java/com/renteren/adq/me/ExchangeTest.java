package com.renteren.adq.me;

import static com.renteren.adq.Steps.shows;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.JndExchangeActivity;
import com.renteren.adq.mvp.ui.activity.me.ExChangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;

/** Job 30: a reader exchanges points for reading coins; the points drop and the history lists it. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        backend.start();
        Steps.signIn(backend, 1001);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void exchangesAnItemAndThePointsDrop() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ExChangeActivity.class);
        ExChangeActivity exchange = Robolectric.buildActivity(ExChangeActivity.class, open).setup().get();
        RecyclerView goods = exchange.findViewById(R.id.good_rv);
        waitFor(() -> shows(goods, "5阅读币"));
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.exchange_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.save_rl).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.store().user(1001).points);
        assertEquals(35, backend.store().user(1001).readCoin, 0);

        Intent history = new Intent(RuntimeEnvironment.getApplication(), JndExchangeActivity.class).putExtra("jnd", 0);
        JndExchangeActivity jnd = Robolectric.buildActivity(JndExchangeActivity.class, history).setup().get();
        waitFor(() -> shows(jnd.findViewById(R.id.rv), "-50 纪年点"));
    }
}
