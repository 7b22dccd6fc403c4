/*
 * Exercises sending and grabbing red packets on book 101, with a new BackendStub per test and
 * reader 1001 signed in before each. The first test sends a 30-coin packet split three ways and
 * checks the sender's balance and the stored packet. It then opens the packet's details screen.
 * Finally it signs in as 1002 and grabs the packet from the square through PtHongBaoDialog. The
 * second test sends the same packet as reader 1002, whose balance is too low, and expects the
 * recharge screen with nothing spent or stored.
 */
package com.renteren.adq.welfare;

import static com.renteren.adq.Steps.click;
import static com.renteren.adq.Steps.signIn;
import static org.robolectric.Shadows.shadowOf;
import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.customview.dialog.honghao.PtHongBaoDialog;
import com.renteren.adq.mvp.ui.activity.bookdetails.FhbActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.bookdetails.HbgcActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.HongBaoDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.Store;

/** Send a red packet on a book (the balance drops); another reader grabs it in the square. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    private BackendStub backend;

    @Before
    public void start() throws Exception {
        backend = new BackendStub();
        backend.start();
        signIn(backend, 1001);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void sendsAPacketThatAnotherReaderGrabs() {
        // bookId travels as the string "101", while the stored packet's bookId is compared as the
        // int 101.
        FhbActivity send = Robolectric.buildActivity(FhbActivity.class, new Intent(RuntimeEnvironment.getApplication(), FhbActivity.class)
                .putExtra("bookId", "101").putExtra("bookName", "星河夜航")).setup().get();
        RecyclerView types = send.findViewById(R.id.hb_type_rv);
        // The form is only filled once all four packet types are loaded.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 4);
        // A hidden question field means the default selected type uses the ordinary form.
        assertFalse(send.findViewById(R.id.jchb_wt_edit).isShown()); // the ordinary packet's form, not the guessing one
        ((EditText) send.findViewById(R.id.hb_money_edit)).setText("30");
        ((EditText) send.findViewById(R.id.hb_num_edit)).setText("3");
        send.findViewById(R.id.pay_rl).performClick();
        // Finishing the send screen is taken as a successful payment.
        waitFor(send::isFinishing);
        // egold is a floating value, hence the 0.001 tolerance; 90 is the balance the test expects
        // after paying 30.
        assertEquals(90, backend.store().user(1001).egold, 0.001);
        // Index 0 is read because this is the first packet the test stores.
        Store.Packet packet = backend.store().packets.get(0);
        assertEquals(101, packet.bookId);
        assertEquals(30, packet.amount);
        // nobody has grabbed it yet: its details still show the packet's state
        HongBaoDetailsActivity mine = Robolectric.buildActivity(HongBaoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), HongBaoDetailsActivity.class)
                .putExtra("packetId", packet.id)).setup().get();
        waitFor(() -> "领取记录".equals(((TextView) mine.findViewById(R.id.jl_tv)).getText().toString()));
        assertTrue(mine.findViewById(R.id.head_ll).isShown());

        // another reader grabs it from the square and is shown its details
        signIn(backend, 1002);
        HbgcActivity square = Robolectric.buildActivity(HbgcActivity.class, new Intent(RuntimeEnvironment.getApplication(), HbgcActivity.class)
                .putExtra("intype", 0)).setup().get();
        RecyclerView list = square.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        assertFalse(square.findViewById(R.id.notice_tv).isShown()); // no notice, no notice strip
        // Row 0 is expected to be the packet just sent; grabs.size() below confirms the grab
        // reached it.
        click(list, 0, R.id.qhb_img);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PtHongBaoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.qhb_rl).performClick();
        // The grab opens the details screen, so the test waits for a recorded activity start.
        waitFor(() -> shadowOf(square).peekNextStartedActivity() != null);
        Intent details = shadowOf(square).getNextStartedActivity();
        assertEquals(HongBaoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(packet.id, details.getIntExtra("packetId", 0));
        assertEquals(1, packet.grabs.size());
        // Reader 1002 holds 5 when nothing has been spent (see the second test), so any share of
        // the packet lifts the balance above 5.
        assertTrue(backend.store().user(1002).egold > 5);
    }

    @Test
    public void aShortBalanceSendsTheReaderToRecharge() {
        // Reader 1002's balance of 5 cannot cover a 30-coin packet.
        signIn(backend, 1002);
        FhbActivity send = Robolectric.buildActivity(FhbActivity.class, new Intent(RuntimeEnvironment.getApplication(), FhbActivity.class)
                .putExtra("bookId", "101").putExtra("bookName", "星河夜航")).setup().get();
        RecyclerView types = send.findViewById(R.id.hb_type_rv);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 4);
        ((EditText) send.findViewById(R.id.hb_money_edit)).setText("30");
        ((EditText) send.findViewById(R.id.hb_num_edit)).setText("3");
        send.findViewById(R.id.pay_rl).performClick();
        // A short balance starts another activity instead of finishing, so the wait looks for a
        // recorded start.
        waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        assertEquals(CbRechargeActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, backend.store().user(1002).egold, 0.001);
        assertTrue(backend.store().packets.isEmpty());
    }
}
