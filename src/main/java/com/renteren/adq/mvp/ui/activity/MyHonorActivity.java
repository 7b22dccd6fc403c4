/*
 * Shows the user's honor page. initView reads uid and token from SPUtils, sets up three lists and
 * asks the presenter for the honor data. That data comes back through showMyHonorBean, which fills
 * the avatar, name, head-frame list, badge grid and reading-time row. initData wires the back
 * button, a scroll listener that fades in the title bar, the expand/collapse toggle and the frame
 * item click. A frame click stores the position, image URL and worn state in fields before calling
 * the presenter, and the reply in doUserFrameWear reads those same fields to update the list and
 * the frame drawn over the avatar.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.MyHonorActivityContract;
import com.renteren.adq.mvp.model.adapter.MyHeadFrameAdapter;
import com.renteren.adq.mvp.model.adapter.MyHonorAdapter;
import com.renteren.adq.mvp.model.adapter.MyReadingTimeAdapter;
import com.renteren.adq.mvp.model.bean.FrameWearBean;
import com.renteren.adq.mvp.model.bean.MyHonorListBean;
import com.renteren.adq.mvp.presenter.MyHonorActivityPresenter;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * initData attaches listeners to adapters that initView creates, so initView must run before
 * initData.
 */
public class MyHonorActivity extends BaseMVPActivity<MyHonorActivityContract.Presenter> implements MyHonorActivityContract.View {
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.status_bar)
    View statusBarView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.honor_mark_rl)
    RelativeLayout honorMarkRl;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.head_wk_img)
    ImageView headWkImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.honor_ll)
    LinearLayout honorLl;
    @BindView(R.id.head_guajian_cv)
    CardView headGjCv;
    @BindView(R.id.head_guanjian_tv)
    TextView headGjTitleTv;
    @BindView(R.id.head_guanjian_rv)
    RecyclerView headGjRv;
    @BindView(R.id.honor_xunzhang_cv)
    CardView honorXzCv;
    @BindView(R.id.honor_xunzhang_tv)
    TextView honorXzTitleTv;
    @BindView(R.id.honor_xunzhang_rv)
    RecyclerView honorXzRv;
    @BindView(R.id.reading_time_cv)
    CardView readTimeCv;
    @BindView(R.id.reading_time_tv)
    TextView readTimeTitleTv;
    @BindView(R.id.reading_time_rv)
    RecyclerView readTimeRv;
    @BindView(R.id.empty_txgj_ll)
    LinearLayout emptyTxgjLl;
    @BindView(R.id.empty_honor_ll)
    LinearLayout emptyHonorLl;
    @BindView(R.id.empty_reading_time_tv)
    TextView emptyTimeTv;
    @BindView(R.id.more_rl)
    RelativeLayout moreRl;
    @BindView(R.id.more_tv)
    TextView moreTv;
    /**
     * Tag for every log line in this activity.
     */
    private String TAG = "我的成就";
    private MyHeadFrameAdapter mMyHeadFrameAdapter;
    private MyHonorAdapter mMyHonorAdapter;
    private MyReadingTimeAdapter mMyReadingTimeAdapter;
    /**
     * uid and token are read once in initView and passed with every presenter call.
     */
    private int uid = 0;
    private int isSelect = 0;//点击头像挂件之后 判断是穿戴 还是卸下
    private int selectPos = 0;//点击的挂件位置
    private String token = "";
    private String selectImg = "";//点击头像挂件url
    /**
     * Full frame list from the last successful load, or null until a response with frames arrives;
     * the adapter may show only a two-item subList view of it, so setSelected calls here are seen
     * by both.
     */
    private List<MyHonorListBean.DataBean.HeadFrameListBean> headFrameBeans;
    private boolean isOpen = false;//展开/关闭 标记 默认为是关闭的

    @Override
    protected MyHonorActivityContract.Presenter bindPresenter() {
        return new MyHonorActivityPresenter();
    }

    @Override

    protected int getLayoutId() {
        return R.layout.activity_my_honor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The spacer view gets the system status bar height, so the title content sits below the
        // transparent status bar.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.height = statusHeight;
        statusBarView.setLayoutParams(layoutParams1);
        // Falls back to 0 and "" when nothing is stored; the casts require SPUtils to return the
        // stored types.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // Adapters are created here but attached to their RecyclerViews only in showMyHonorBean,
        // once there is data to show.
        mMyHeadFrameAdapter = new MyHeadFrameAdapter();
        headGjRv.setLayoutManager(new LinearLayoutManager(this));
        mMyHonorAdapter = new MyHonorAdapter();
        // Badges are laid out in a three-column grid.
        honorXzRv.setLayoutManager(new GridLayoutManager(this, 3));
        mMyReadingTimeAdapter = new MyReadingTimeAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Reading-time items scroll horizontally in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        readTimeRv.setLayoutManager(linearLayoutManager);
        setTextBold();
        // The request comes last, after every view and adapter it will fill is ready.
        mPresenter.getMyHonorBean(token, uid);
    }

    private void setTextBold() {
        titleTv.getPaint().setFakeBoldText(true);
        headGjTitleTv.getPaint().setFakeBoldText(true);
        nameTv.getPaint().setFakeBoldText(true);
        honorXzTitleTv.getPaint().setFakeBoldText(true);
        readTimeTitleTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d(TAG, "onScrollChange: scrollY:" + scrollY + ">>>oldScrollY:" + oldScrollY);
                int alpha = 0;
                // Scroll offsets of 50 or less give 0 and offsets above 500 give 255, with a
                // linear ramp over the 450 px between them: a scrollY of 275 gives 225*255/450 =
                // 127 under integer division.
                if (v.getScrollY() <= 50) {
                    alpha = 0;
                } else if (v.getScrollY() > 500) {
                    alpha = 255;
                } else {
                    alpha = (v.getScrollY() - 50) * 255 / 450;
                }
                // At the two ends the bar is transparent white or opaque white; in between all
                // three color channels equal alpha, so it is a translucent gray.
                if (alpha <= 0) {
                    titleRl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (alpha >= 255) {
                    titleRl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else {
                    titleRl.setBackgroundColor(Color.argb(alpha, alpha, alpha, alpha));
                    statusBarView.setBackgroundColor(Color.argb(alpha, alpha, alpha, alpha));
                }
            }
        });
        honorMarkRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyHonorActivity.this, AllHonorActivity.class);
                startActivity(intent);
            }
        });
        // Only taps on the status_rl view inside an item reach the listener below.
        mMyHeadFrameAdapter.addChildClickViewIds(R.id.status_rl);
        mMyHeadFrameAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is relative to the adapter's current data; the collapsed data is
                // the first two items of the full list, so the position also indexes
                // headFrameBeans.
                MyHonorListBean.DataBean.HeadFrameListBean item = (MyHonorListBean.DataBean.HeadFrameListBean) adapter.getItem(position);
                selectPos = position;
                selectImg = item.getImage();
                Log.d(TAG, "onItemChildClick: selectImg" + selectImg);
                // A selected value of 1 means the frame is currently worn. The request then asks
                // to take it off (last argument 0), and isSelect = 1 tells doUserFrameWear to
                // clear it. Otherwise the request asks to wear the frame (1).
                if (item.getSelected() == 1) {
                    isSelect = 1;
                    mPresenter.doUserFrameWear(token, uid, item.getBadgeid() + "", 0);
                } else {
                    isSelect = 0;
                    mPresenter.doUserFrameWear(token, uid, item.getBadgeid() + "", 1);
                }
            }
        });
        moreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is visible only when there are more than two frames, so subList(0, 2)
                // is always in range here.
                if (isOpen) {
                    isOpen = false;
                    moreTv.setText("查看更多");
                    mMyHeadFrameAdapter.setNewData(headFrameBeans.subList(0, 2));
                } else {
                    isOpen = true;
                    moreTv.setText("收起");
                    mMyHeadFrameAdapter.setNewData(headFrameBeans);
                }
            }
        });
    }

    @Override
    public void showMyHonorBean(MyHonorListBean bean) {
        Log.d(TAG, "showMyHonorBean: " + new Gson().toJson(bean));
        // Only a status of 1 with data updates the screen; any other response is logged and leaves
        // the views unchanged.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            Glide.with(this).load(bean.getData().getImage()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);
            Glide.with(this).load(bean.getData().getAuthorFrameImgUrl()).into(headWkImg);
            nameTv.setText(bean.getData().getAuthor());
            // Saves the response's time value under lastNewHonorTime for use outside this screen.
            SPUtils.put(this, "lastNewHonorTime", bean.getData().getTime());
            if (bean.getData().getHeadFrameList() != null && bean.getData().getHeadFrameList().size() > 0) {
                headGjCv.setVisibility(View.VISIBLE);
                emptyTxgjLl.setVisibility(View.GONE);
                // The new ArrayList is replaced at once, so headFrameBeans refers to the
                // response's own list.
                headFrameBeans = new ArrayList<>();
                headFrameBeans = bean.getData().getHeadFrameList();
                // With more than two frames, only the first two are shown, along with the expand
                // toggle.
                if (bean.getData().getHeadFrameList().size() > 2) {
                    mMyHeadFrameAdapter.setNewData(headFrameBeans.subList(0, 2));
                    moreRl.setVisibility(View.VISIBLE);
                } else {
                    moreRl.setVisibility(View.GONE);
                    mMyHeadFrameAdapter.setNewData(bean.getData().getHeadFrameList());
                }
                headGjRv.setAdapter(mMyHeadFrameAdapter);
            } else {
                // With no frames, the card stays visible and shows its empty placeholder instead
                // of the list.
                headGjCv.setVisibility(View.VISIBLE);
                emptyTxgjLl.setVisibility(View.VISIBLE);
                moreRl.setVisibility(View.GONE);
            }
            if (bean.getData().getHonorList() != null && bean.getData().getHonorList().size() > 0) {
                honorXzCv.setVisibility(View.VISIBLE);
                emptyHonorLl.setVisibility(View.GONE);
                mMyHonorAdapter.setNewData(bean.getData().getHonorList());
                honorXzRv.setAdapter(mMyHonorAdapter);
            } else {
                honorXzCv.setVisibility(View.VISIBLE);
                emptyHonorLl.setVisibility(View.VISIBLE);
            }
            // The title embeds the hours value; a value of 12 produces a title ending in "(12h)".
            if (bean.getData().getReadingTime() != null) {
                readTimeCv.setVisibility(View.VISIBLE);
                readTimeTitleTv.setText("阅读时长成就(" + bean.getData().getReadingTime().getReadingTime() + "h)");
                if (bean.getData().getReadingTime().getTimeImg() != null && bean.getData().getReadingTime().getTimeImg().size() > 0) {
                    emptyTimeTv.setVisibility(View.GONE);
                    mMyReadingTimeAdapter.setNewData(bean.getData().getReadingTime().getTimeImg());
                    readTimeRv.setAdapter(mMyReadingTimeAdapter);
                } else {
                    emptyTimeTv.setVisibility(View.VISIBLE);
                }
            } else {
                // If reading-time data is missing, the card still shows, with the empty text and
                // the layout's default title.
                readTimeCv.setVisibility(View.VISIBLE);
                emptyTimeTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showMyHonorBeanError(Throwable e) {
        // A failed load is only logged; the screen keeps its layout defaults.
        Log.d(TAG, "showMyHonorBeanError: " + e);
    }

    @Override
    public void doUserFrameWear(FrameWearBean bean) {
        // The server message is shown whatever the status.
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        // Only a status of 1 changes local state; on failure the list and isSelect stay as they
        // were.
        if (bean.getStatus() == 1) {
            if (isSelect == 1) {
                isSelect = 0;
                // selectPos indexes the full list too, as the collapsed view is its first two
                // items.
                headFrameBeans.get(selectPos).setSelected(0);
                Log.d(TAG, "doUserFrameWear: selectImg" + selectImg);
                // Loading an empty URL clears the frame image drawn over the avatar.
                Glide.with(this).load("").into(headWkImg);
            } else {
                isSelect = 1;
                // Wearing one frame clears the worn flag on every other item in the full list, so at
                // most one row appears worn. Items hidden while collapsed are visited too.
                for (int i = 0; i < headFrameBeans.size(); i++) {
                    if (i == selectPos) {
                        headFrameBeans.get(selectPos).setSelected(1);
                    } else {
                        headFrameBeans.get(i).setSelected(0);
                    }
                }
                Log.d(TAG, "doUserFrameWear: selectImg" + selectImg);
                Glide.with(this).load(selectImg).into(headWkImg);
            }
            // Items were changed in place in the list the adapter holds (or its subList view), so
            // the adapter must be told to rebind.
            mMyHeadFrameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doUserFrameWearError(Throwable e) {
        // Only logged; nothing local changed before the request, so there is nothing to roll back.
        Log.d(TAG, "doUserFrameWearError: " + e);
    }
}
