/*
 * Binds chapter rows, view type 2, in a tree list whose nodes are ReleaseChapterNameBean. Each
 * bind fills the chapter name and a size label, picks a status icon and a lock icon from the lock,
 * chapter type and check status values, shows the unsaved button when isSave is 0, and rebinds the
 * more button's click listener. That listener posts a ReleaseMoreEvent on the default EventBus
 * with the button's screen position, the screen height, the view and the chapter and volume ids.
 * Tapping the row itself posts a ToReleaseChapterDetailsEvent, so this class only reports actions
 * and leaves the handling to subscribers.
 */
package com.renteren.adq.mvp.model.bean.authorworks.provider;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.azhon.appupdate.utils.ScreenUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterNameBean;
import com.renteren.adq.mvp.model.event.ReleaseMoreEvent;
import com.renteren.adq.mvp.model.event.ToReleaseChapterDetailsEvent;
import com.skydoves.powermenu.OnDismissedListener;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import org.greenrobot.eventbus.EventBus;

public class ChapterProvider extends BaseNodeProvider {
    private int itemPostion;
    private boolean isFirst = true;
    private boolean isTwoFirst = true;
    private View selectedView = null;
    private String TAG = "发布章节";


    @Override
    public int getItemViewType() {
        // Must differ from the volume provider's type 1 so the node adapter routes each node type
        // to the right provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_novel_chapter;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ReleaseChapterNameBean twoBean = (ReleaseChapterNameBean) baseNode;
        baseViewHolder.setText(R.id.item_novel_chapter_name_tv, twoBean.getBean().getChaptername());

        //设置更多图片
        baseViewHolder.setImageResource(R.id.more_chapter_img, R.mipmap.ic_more_gray);
        ImageView chapterLock = baseViewHolder.getView(R.id.item_novel_chapter_lock_img);

        //设置字数
        TextView tvSize = baseViewHolder.getView(R.id.size_tv);
        // Shows the size number with the suffix 字 appended.
        tvSize.setText(twoBean.getBean().getSize() + "字");


        //设置稿件状态
        int tag = 0;
        int lock = 0;

        // && binds tighter than ||, so this reads (lock 0 and chaptertype not 1) or check_status
        // 0. For example, lock 0, chaptertype 0 and check_status 1 gives tag 1; chaptertype 1 and
        // check_status 0 also gives tag 1.
        if (twoBean.getBean().getLock() == 0 && twoBean.getBean().getChaptertype() != 1 || twoBean.getBean().getCheck_status() == 0) {
            //审核中
            tag = 1;
            lock = 0;
            baseViewHolder.setImageResource(R.id.item_novel_chapter_status_img, R.mipmap.ic_sh);
        }

        // With lock 1 and chaptertype not 1: if tag is already 1, which here can only come from
        // check_status 0, the lock icon shows beside the in-review icon; otherwise tag becomes 2.
        // For example, lock 1, chaptertype 0, check_status 1 gives tag 2 and the ic_sz icon.
        if (twoBean.getBean().getLock() == 1 && twoBean.getBean().getChaptertype() != 1) {
            if (tag == 1) {
                //审核中且已锁定，显示小锁图片
                lock = 1;
                chapterLock.setVisibility(View.VISIBLE);
            } else {
                //已锁定
                tag = 2;
                baseViewHolder.setImageResource(R.id.item_novel_chapter_status_img, R.mipmap.ic_sz);
            }
        }

        // Tag 0 covers the remaining cases, for example chaptertype 1 with check_status 1, so
        // every path sets the status icon, which recycled views need.
        if (tag == 0) {
            //已通过
            baseViewHolder.setImageResource(R.id.item_novel_chapter_status_img, R.mipmap.ic_tg);
        }

        // Visibility is set on both branches because a recycled view keeps the lock icon state
        // from its previous row.
        if (lock == 1) {
            chapterLock.setVisibility(View.VISIBLE);
        } else {
            chapterLock.setVisibility(View.GONE);
        }

        //设置文档保存状态
        Button wtbBtn = baseViewHolder.getView(R.id.wtb_btn);
        Button ytbBtn = baseViewHolder.getView(R.id.ytb_btn);

        // Only isSave 0 shows the button; any other value hides it.
        if (twoBean.getBean().getIsSave() == 0) {
            wtbBtn.setVisibility(View.VISIBLE);
        } else {
            wtbBtn.setVisibility(View.GONE);
        }
        RelativeLayout moreRl = baseViewHolder.getView(R.id.more_chapter_rl);
        // The listener is replaced on each bind and captures this binding's bean, so a recycled
        // view reports the current chapter.
        moreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it matches the current
                // layout after rows above it were expanded or collapsed.
                itemPostion = baseViewHolder.getLayoutPosition();
                long chapterId = twoBean.getBean().getChapterid();
                long juanId = twoBean.getBean().getJuanid();
                int[] location = new int[2];
                // Fills x and y of the view's top-left corner in screen coordinates; these go out
                // with the screen height so the event carries absolute placement data.
                moreRl.getLocationOnScreen(location);
                int screenHeight = ScreenUtil.getHeight(getContext());
                Log.d(TAG, "onClick: x:" + location[0] + ">>y:" + location[1] + ">>screenHeight:" + screenHeight);
                EventBus.getDefault().post(new ReleaseMoreEvent(location[0], location[1], screenHeight, moreRl, chapterId, juanId, itemPostion));
            }
        });

    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int lastPositon) {
        // The base click handling runs before the event is posted.
        super.onClick(baseViewHolder, view, baseNode, lastPositon);

        ReleaseChapterNameBean twoBean = (ReleaseChapterNameBean) baseNode;
        long chapterTextId = twoBean.getBean().getChapterid();
        int isSave = twoBean.getBean().getIsSave();
        // Despite its name, selectLastPosition holds the chapter's juan id, not a position.
        long selectLastPosition = twoBean.getBean().getJuanid();
        Log.d("ceshi", "onItemSelected: position:" + lastPositon);

        EventBus.getDefault().post(new ToReleaseChapterDetailsEvent(chapterTextId, isSave, lastPositon, selectLastPosition));

    }


    private PowerMenu hamburgerMenu;

    /**
     * Shows the clicked menu item's title as a short toast.
     */
    private OnMenuItemClickListener<PowerMenuItem> onHamburgerItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            Toast.makeText(getContext(), item.title, Toast.LENGTH_SHORT).show();
        }
    };

    private OnDismissedListener onHamburgerMenuDismissedListener = () -> Log.d("Test", "onDismissed hamburger menu");

}
