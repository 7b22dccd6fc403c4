/*
 * Shows one novel's detail screen as three swipeable pages (welfare, novel, book review) under a
 * horizontal RecyclerView title row. refreshIndicatorData keeps the row's selected flags and the
 * ViewPager's current page in step. initView reads the Intent extras and asks the presenter for
 * the share image and, for a stored non-zero uid, for new honor notices. It then builds the popup,
 * the title beans, the fragments and the pager in that order, because initViewPager reads mBeen
 * and fragments. initData attaches every listener to mAdapter, mNovelDetailsPop and the dialog, so
 * it must run after initView. Presenter callbacks and EventBus events from the child pages supply
 * the share data, the honor banner, the comment count and the storage permission request.
 */
package com.renteren.adq.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.NewHonorDialog;
import com.renteren.adq.customview.pop.NovelDetailsPop;
import com.renteren.adq.mvp.contract.NovelDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.readbookdetails.NovelDetailsTabAdapter;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;
import com.renteren.adq.mvp.model.bean.ShareImgBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.NovelDetailTabBean;
import com.renteren.adq.mvp.model.event.BookSendNameEvent;
import com.renteren.adq.mvp.model.event.CommentNumEvent;
import com.renteren.adq.mvp.model.event.NovelDetailsShowTagEvent;
import com.renteren.adq.mvp.model.event.RequestExternalPermissionEvent;
import com.renteren.adq.mvp.model.event.RequestPermissionSuccessEvent;
import com.renteren.adq.mvp.presenter.NovelDetailsActivityPresenter;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelCommentFragment;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelDetailsFragment;
import com.renteren.adq.mvp.ui.fragment.noveldetails.NovelWelfareFragment;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小说详情Aty
 */
public class NovelDetailsActivity extends BaseMVPActivity<NovelDetailsActivityContract.Presenter>
        implements NovelDetailsActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;//返回
    @BindView(R.id.share_img)
    ImageView shareImg;//分享
    @BindView(R.id.more_img)
    ImageView moreImg;//更多
    @BindView(R.id.novel_details_tab)
    SlidingTabLayout tab;//标题栏
    @BindView(R.id.novel_details_vp)
    ViewPager viewPager;//fragment容器
    @BindView(R.id.rv)
    RecyclerView rv;//recyclerview
    @BindView(R.id.new_honor_rl)
    RelativeLayout newHonorRl;
    @BindView(R.id.new_honor_img)
    ImageView newHonorImg;
    @BindView(R.id.new_honor_name_tv)
    TextView newHonorNameTv;
    @BindView(R.id.new_honor_num_tv)
    TextView newHonorNumTv;
    @BindView(R.id.new_honor_del_img)
    ImageView newHonorDelImg;
    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;//权限介绍RL
    @BindView(R.id.permission_introduce_tv)
    TextView permissionIntroduceTv;//第二条权限介绍
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;//小权限介绍

    /**
     * Used only as the Log.d tag.
     */
    private String TAG = "小说详情Aty";
    /**
     * Read from the "bookId" extra. It is passed to all three fragments, the share-image request,
     * and the report and share screens.
     */
    private String bookId;//小说bookid
    /**
     * Stays empty until showShareImg gets a response with status 1, and the share action refuses
     * to start while it is empty.
     */
    private String bookImg = "";//小说封面
    /**
     * Filled only by bookSendNameEvent, so sharing is blocked until a BookSendNameEvent arrives.
     */
    private String bookName = "";//小说名称
    /**
     * Read from the "from" extra. initViewPager opens the review page (index 2) when it is
     * non-empty, otherwise the novel page (index 1).
     */
    private String from = "";//页面标志

    /**
     * Order 0 welfare, 1 novel, 2 review must match mBeen, because the pager and the title row
     * share positions.
     */
    private ArrayList<Fragment> fragments;//fragment集合
    /**
     * Backs both the title row adapter and the pager's page titles. refreshIndicatorData clears
     * every selected flag and then sets the one at the current position.
     */
    private List<NovelDetailTabBean> mBeen;
    private NovelDetailsTabAdapter mAdapter;//标题适配器
    private LinearLayoutManager mLinearLayoutManager;//标题布局适配器
    private FragmentManager mFragmentManager;//fragment管理器
    private NovelDetailsAdapter adapter;//viewpager 适配器

    /**
     * Created once in initView and reused for every notice. showNewHonorNotice hands it the honor
     * list before the banner can open it.
     */
    private NewHonorDialog mNewHonorDialog;//新荣誉获取dialog
    private NovelDetailsPop mNovelDetailsPop;//pop
    /**
     * The gravity and both offsets are passed unchanged to showAsDropDown and are not reassigned
     * in this class.
     */
    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;

    /**
     * Shown in the permission banner while the system storage permission dialog is open.
     */
    private String introduceTwo = "阅读、下载小说及音频；上传头像及封面";
    private String smallIntroduce = "4.97及以前版本的用户建议开启存储权限以免丢失缓存数据，如：已下载内容，历史阅读记录和存稿内容";

    /**
     * The token and uid are read from SPUtils in initView. A uid of 0 skips the honor request.
     */
    private String token = "";
    private int uid = 0;
    /**
     * Loaded from SPUtils and sent with the honor request. A status-1 response overwrites it with
     * the response time and stores it again, so the next opening of this screen sends the newer
     * value.
     */
    private int lastNewHonorTime;//最后一次成就显示时间
    /**
     * Matched in onRequestPermissionsResult to pick out the storage request.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;//请求权限Code值

    @Override
    protected NovelDetailsActivityContract.Presenter bindPresenter() {
        return new NovelDetailsActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unregistered in onDestroy. All four subscribers run on the main thread and touch mBeen,
        // mAdapter or the permission views.
        EventBus.getDefault().register(this);
        bookId = getIntent().getStringExtra("bookId");
        from = getIntent().getStringExtra("from");
        // The cast assumes the stored value is an int, as showNewHonorNotice saves it.
        lastNewHonorTime = (int) SPUtils.get(NovelDetailsActivity.this, "lastNewHonorTime", 0);
        Log.d(TAG, "initView: " + bookId + ">>>" + "time:" + lastNewHonorTime);
        mNewHonorDialog = new NewHonorDialog(NovelDetailsActivity.this);
        mPresenter.getShareImg(bookId, "book");

        //如果用户已登陆，则请求新成就通知
        uid = (int) SPUtils.get(NovelDetailsActivity.this, "uid", 0);
        token = (String) SPUtils.get(NovelDetailsActivity.this, "newToken", "");
        if (uid != 0) {
            mPresenter.newHonorNotice(token, uid, lastNewHonorTime);
        }


        // The popup content is measured here with specs from makeDropDownMeasureSpec, so its size
        // is known before showPopup anchors it under moreImg.
        mNovelDetailsPop = new NovelDetailsPop(NovelDetailsActivity.this);
        mNovelDetailsPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mNovelDetailsPop.getContentView().measure(makeDropDownMeasureSpec(mNovelDetailsPop.getWidth()),
                makeDropDownMeasureSpec(mNovelDetailsPop.getHeight()));

        // Order matters: initViewPager uses mBeen and mAdapter from initTitle and the fragments
        // list from initFragment.
        initTitle();
        initFragment();
        initViewPager();


    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        mBeen = new ArrayList<>();
        // Positions 0, 1 and 2 must line up with the fragments added in initFragment.
        mBeen.add(new NovelDetailTabBean("福利", false, false));
        mBeen.add(new NovelDetailTabBean("小说", false, true));
        mBeen.add(new NovelDetailTabBean("书评", false, false));
        mAdapter = new NovelDetailsTabAdapter();

        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(mLinearLayoutManager);
        mAdapter.setNewData(mBeen);
        rv.setAdapter(mAdapter);
    }

    /**
     * 初始化Fragment集合
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(NovelWelfareFragment.newInstance(bookId));
        fragments.add(NovelDetailsFragment.newInstance(bookId));
        fragments.add(NovelCommentFragment.newInstance(bookId));
        mFragmentManager = getSupportFragmentManager();

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        adapter = new NovelDetailsAdapter(mFragmentManager);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of the middle page alive, so all three fragments stay
        // created whichever page is shown.
        viewPager.setOffscreenPageLimit(2);
        //根据页面来源进入不同fragment
        if (StringUtils.isEmpty(from)) {
            //默认进入小说
            viewPager.setCurrentItem(1);
        } else {
            //进入书评
            for (NovelDetailTabBean bean : mBeen) {
                // The page-change listener is only added in initData, so setCurrentItem here does
                // not reach refreshIndicatorData and the flags are set by hand.
                bean.setShowSelect(false);
            }
            mBeen.get(2).setShowSelect(true);
            mAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void initData() {

        // A swipe reaches onPageSelected, which moves the title row's selection to the new page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshIndicatorData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When position differs from the current page, the setCurrentItem inside
                // refreshIndicatorData also fires onPageSelected, which repeats the same refresh
                // for that position.
                refreshIndicatorData(position);
                // Scrolls the tapped title to the row's leading edge.
                mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                mLinearLayoutManager.setStackFromEnd(false);
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when FastClickUtils.isFastClick returns true.
                if (FastClickUtils.isFastClick()) {
                    finish();
                }
            }
        });
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //获得成就dialog取消点击
        mNewHonorDialog.setCancelListener(new NewHonorDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mNewHonorDialog.dismiss();
            }
        });
        //获得成就去查看点击
        mNewHonorDialog.setToHonorListener(new NewHonorDialog.ToHonorListener() {
            @Override
            public void toHonorClick() {
                // Opens the honor list screen and then closes the dialog.
                Intent intent = new Intent(NovelDetailsActivity.this, MyHonorActivity.class);
                startActivity(intent);
                mNewHonorDialog.dismiss();
            }
        });
        //新成就显示点击
        newHonorRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner before opening the dialog, which already holds the list set in
                // showNewHonorNotice.
                newHonorRl.setVisibility(View.GONE);
                newHonorDelImg.setVisibility(View.GONE);
                mNewHonorDialog.show();
            }
        });

        //新成就显示删除点击
        newHonorDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner without opening the dialog.
                newHonorRl.setVisibility(View.GONE);
                newHonorDelImg.setVisibility(View.GONE);
            }
        });


        moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });


        //举报点击
        mNovelDetailsPop.setReportListener(new NovelDetailsPop.ReportListener() {
            @Override
            public void click() {
                // Opens the report screen with from 0 and the current bookId.
                Intent intent = new Intent(NovelDetailsActivity.this, NewReportActivity.class);
                intent.putExtra("from", 0);
                intent.putExtra("bookId", bookId);
                startActivity(intent);
                mNovelDetailsPop.dismiss();
            }
        });
        //分享点击
        mNovelDetailsPop.setShareListener(new NovelDetailsPop.ShareListener() {
            @Override
            public void click() {
                // Needs a network connection and non-empty bookImg and bookName. The popup is
                // dismissed on every branch, including the two toast branches.
                if (NetworkUtils.isAvailable()) {
                    if (!StringUtils.isEmpty(bookImg) && !StringUtils.isEmpty(bookName) && !StringUtils.isEmpty(bookImg)) {
                        Intent intent = new Intent(NovelDetailsActivity.this, ShareActivity.class);
                        intent.putExtra("shareType", 0);
                        intent.putExtra("bookId", bookId);
                        intent.putExtra("bookName", bookName);
                        intent.putExtra("bookImg", bookImg);
                        startActivity(intent);
                    } else {

                        Toast.makeText(NovelDetailsActivity.this, "获取分享信息失败", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(NovelDetailsActivity.this, "网络连接断开", Toast.LENGTH_SHORT).show();
                }
                mNovelDetailsPop.dismiss();
            }
        });


    }

    @Override
    public void showShareImg(ShareImgBean bean) {
        // Any status other than 1 leaves bookImg empty, which blocks sharing.
        if (bean.getStatus() == 1) {
            bookImg = bean.getImage();
        }
    }

    @Override
    public void showShareImgError(Throwable e) {
        Log.d(TAG, "showShareImgError: " + e);
    }

    @Override
    public void showNewHonorNotice(NewHonorNoticeBean bean) {
        // Logs the whole response as JSON before reading it.
        Log.d(TAG, "showNewHonorNotice: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            // The time is saved whenever status is 1, even when the list is empty, so an empty
            // result still advances the stored time.
            lastNewHonorTime = bean.getData().getTime();
            SPUtils.put(NovelDetailsActivity.this, "lastNewHonorTime", lastNewHonorTime);
            // A null or empty list hides the banner. Otherwise the banner shows only the first
            // honor's image and name, plus the total count.
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                //当有新成就时传入dialog
                mNewHonorDialog.setBeen(bean.getData().getList());
                //加载新成就图片
                Glide.with(NovelDetailsActivity.this).load(bean.getData().getList().get(0).getImage()).into(newHonorImg);
                //显示新成就名称
                newHonorNameTv.setText(bean.getData().getList().get(0).getName());
                //显示新成就个数
                String oldHonorHtml = "获得<font color=\"#7E7CFB\">" + bean.getData().getList().size() + "个</font>成就";
                // For example, with 3 honors the text shows "3个" in the given colour;
                // Html.fromHtml turns the font tag into a coloured span.
                newHonorNumTv.setText(Html.fromHtml(oldHonorHtml));
                //显示rl层和删除按钮
                newHonorRl.setVisibility(View.VISIBLE);
                newHonorDelImg.setVisibility(View.VISIBLE);
            } else {
                //没有获得新成就 隐藏rl层和删除按钮
                newHonorRl.setVisibility(View.GONE);
                newHonorDelImg.setVisibility(View.GONE);
            }
        } else {
            //没有获得新成就 隐藏rl层和删除按钮
            newHonorRl.setVisibility(View.GONE);
            newHonorDelImg.setVisibility(View.GONE);
        }
    }

    /**
     * On a failed request the banner is simply hidden, and lastNewHonorTime keeps its old value.
     */
    @Override
    public void showNewHonorNoticeError(Throwable e) {
        //没有获得新成就 隐藏rl层和删除按钮
        newHonorRl.setVisibility(View.GONE);
        newHonorDelImg.setVisibility(View.GONE);
    }

    /**
     * 刷新标题数据
     *
     * @param position
     */
    private void refreshIndicatorData(int position) {
        // Position must be 0 to 2. mBeen.get throws for any other value, because mBeen holds
        // exactly three items.
        for (NovelDetailTabBean bean : mBeen) {
            bean.setShowSelect(false);
        }
        Log.d(TAG, "onItemChildClick: pos" + position);
        // The list is shared with mAdapter, so notifyDataSetChanged redraws the row with the new
        // flags.
        mBeen.get(position).setShowSelect(true);
        mAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }

    /**
     * 显示福利Tag
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTagEvent(NovelDetailsShowTagEvent event) {
        // Clears every tag flag and then shows the tag only on the welfare title at index 0. The
        // event's content is not read.
        for (NovelDetailTabBean bean : mBeen) {
            bean.setShowTag(false);
        }
        mBeen.get(0).setShowTag(true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 给bookname赋值
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookSendNameEvent(BookSendNameEvent event) {
        bookName = event.getBookName();
    }

    /**
     * 评论数量改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeCommentNum(CommentNumEvent event) {
        int newNum = event.getCommentNum();
        // Passes the count to the title adapter, and the redraw makes it visible.
        mAdapter.setNum(newNum);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 去请求权限
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RequestPermissionEvent(RequestExternalPermissionEvent event) {
        // Only events named with the same literal as the success event posted below start the
        // request; other names are ignored.
        if (event.getName().equals("小说")) {
            requestExternalStoragePermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the activity is destroyed, so subscribers no longer touch its
        // views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 去请求外部存储权限
     */
    private void requestExternalStoragePermission() {

        // When the permission is already granted, nothing is shown and no
        // RequestPermissionSuccessEvent is posted from this path.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //显示权限通知
            permissionIntroduceRl.setVisibility(View.VISIBLE);
            permissionIntroduceTv.setText(introduceTwo);
            smallIntroduceTv.setVisibility(View.VISIBLE);
            smallIntroduceTv.setText(smallIntroduce);
            //请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE);

        }
    }

    /**
     * 请求权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE:
                //不显示权限通知
                permissionIntroduceRl.setVisibility(View.GONE);
                //如果授权结果等于-1就是拒绝了权限
                for (int i = 0; i < grantResults.length; i++) {
                    // Only the first result is compared, which matches the single permission
                    // requested above.
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // A denial shows this toast and returns before the success event.
                        Toast.makeText(NovelDetailsActivity.this, "您拒绝了app的存储权限,将暂时无法使用该功能。" +
                                "可在系统设置中授予所需权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                //否则请求权限已经成功
                EventBus.getDefault().post(new RequestPermissionSuccessEvent("小说"));
                break;
            default:
                break;
        }
    }

    /**
     * Turns a LayoutParams width or height into a MeasureSpec. WRAP_CONTENT becomes UNSPECIFIED,
     * so the content picks its own size; any other value becomes EXACTLY. For example, a width of
     * 300 gives EXACTLY with size 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private void showPopup() {
        // Drops the popup below moreImg, aligned by mGravity with offsets mOffsetX and mOffsetY.
        PopupWindowCompat.showAsDropDown(mNovelDetailsPop, moreImg, mOffsetX, mOffsetY, mGravity);

    }

    //viewpager适配器
    private class NovelDetailsAdapter extends FragmentPagerAdapter {

        public NovelDetailsAdapter(@NonNull FragmentManager fm) {
            // Uses FragmentPagerAdapter's default behavior for fragment lifecycle.
            super(fm);
        }

        public NovelDetailsAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mBeen.get(position).getName();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initFragment rather than creating a new one.
            // FragmentPagerAdapter asks for it only when no fragment is already attached for that
            // position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
