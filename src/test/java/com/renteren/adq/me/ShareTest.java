package com.renteren.adq.me;

import static com.renteren.adq.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.ShareDayTaskAdapter;
import com.renteren.adq.Steps;
import com.renteren.adq.mvp.ui.activity.ShareActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStub;

/**
 * The coupon page's share task. Sharing through WeChat and coming back counts as shared and
 * the task's reward is booked, the centre says 分享成功 and the task's row reads done; QQ, which can't be reached here, answers with the share-failed path.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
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
    public void sharingTheTaskLinkBooksTheReward() throws Exception {
        ActivityController<YhjShareActivity> centre = Robolectric.buildActivity(YhjShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YhjShareActivity.class)).setup();
        // The link getShareUrl hands out for the task, opened the way YhjShareActivity opens it.
        backend.store().shareLinks.put(77, 1001);
        Intent share = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("shareType", 3).putExtra("shareUrl", backend.baseUrl("new") + "s/77").putExtra("shareLinkId", "77");
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, share).setup();
        RecyclerView targets = controller.get().findViewById(R.id.yhj_rv);
        // Only the coupon row shows, not the book or mark rows.
        assertTrue(targets.isShown());
        assertFalse(controller.get().findViewById(R.id.details_rv).isShown());
        assertFalse(controller.get().findViewById(R.id.mark_rv).isShown());
        Steps.laidOut(targets);
        targets.findViewHolderForAdapterPosition(1).itemView.performClick(); // 微信
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        waitFor(() -> backend.store().user(1001).vote == 4);
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // back on the welfare centre, the share task's row reads done (已领)
        centre.pause().resume();
        RecyclerView tasks = centre.get().findViewById(R.id.task_rv);
        waitFor(() -> tasks.getAdapter() != null && ((ShareDayTaskAdapter) tasks.getAdapter()).getItem(1).getStatus() == 4);

        ActivityController<ShareActivity> qq = Robolectric.buildActivity(ShareActivity.class,
                new Intent(share).putExtra("shareLinkId", "78")).setup();
        RecyclerView qqTargets = qq.get().findViewById(R.id.yhj_rv);
        Steps.laidOut(qqTargets);
        qqTargets.findViewHolderForAdapterPosition(0).itemView.performClick(); // QQ
        waitFor(() -> qq.get().isFinishing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
