/*
 * Shows a book's table of contents and its bookmarks as two swipeable pages under a sliding tab
 * strip, passing the book details from the launching Intent to both pages. initView reads the
 * extras, builds the page list and titles, then wires the adapter. That order is required because
 * the adapter and tab strip read both lists. initData adds back navigation, a page listener that
 * resizes tab titles and hides the sort toggles away from the catalog page, and two toggles that
 * post a CatalogOrderEvent. The activity is registered with EventBus from initView until
 * onDestroy; in that time a matching RequestExternalPermissionEvent starts the storage permission
 * request and its explanation panel.
 */
package com.renteren.adq.mvp.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.CatalogActivityContract;
import com.renteren.adq.mvp.model.event.CatalogOrderEvent;
import com.renteren.adq.mvp.model.event.RequestExternalPermissionEvent;
import com.renteren.adq.mvp.presenter.CatalogActivityPresenter;
import com.renteren.adq.mvp.ui.fragment.CatalogFragment;
import com.renteren.adq.mvp.ui.fragment.TagFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogActivity extends BaseMVPActivity<CatalogActivityContract.Presenter>
        implements CatalogActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager viewPager;

    @BindView(R.id.zx_tv)
    TextView zxTv;
    @BindView(R.id.dx_tv)
    TextView dxTv;
    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;//权限申请提醒界面
    @BindView(R.id.permission_introduce_tv)
    TextView introduceTv;//权限申请提醒文字
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;//权限申请提醒文小字
    private String[] titles;

    private String titleOne;
    private String titleTwo;

    /**
     * Book details read from the launching Intent in initView and handed to the page fragments.
     */
    private String bookId;
    private String bookName;
    private String bookImgUrl;
    private String lastChapter;
    /**
     * getStringExtra returns null when the extra is absent, so this empty default is overwritten
     * with null in that case.
     */
    private String readChapterId = "";
    private boolean isAuthor = false;
    private int isRead = 0;
    /** Which sort toggle was shown on the catalog page before it was left. */
    private boolean zxShown;

    /**
     * Matched in onRequestPermissionsResult to pick out the answer to this activity's own storage
     * request.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;

    /**
     * Pages in tab order: index 0 is the catalog, index 1 the bookmarks, and titles uses the same
     * indices.
     */
    private ArrayList<Fragment> fragments;
    private CatalogAdapter adapter;
    private static final String TAG = "目录界面";
    /**
     * Texts put into the explanation panel while the system permission dialog is up.
     */
    private String introduceTwo = "阅读、下载小说及音频；上传头像及封面";
    private String smallIntroduce = "4.97及以前版本的用户建议开启存储权限以免丢失缓存数据，如：已下载内容，历史阅读记录和存稿内容";

    @Override
    protected CatalogActivityContract.Presenter bindPresenter() {
        return new CatalogActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without it the @Subscribe handler below never
        // receives events.
        EventBus.getDefault().register(this);
        bookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        bookImgUrl = getIntent().getStringExtra("bookImg");
        lastChapter = getIntent().getStringExtra("lastChapter");
        isAuthor = getIntent().getBooleanExtra("isAuthor", false);
        isRead = getIntent().getIntExtra("isRead", 0);
        readChapterId = getIntent().getStringExtra("readChapterId");
        // bindAdapter reads fragments and titles, so both must be built before it runs.
        initFragment();
        initTitle();
        bindAdapter();
    }

    private void bindAdapter() {
        adapter = new CatalogAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tab.setViewPager(viewPager, titles, this, fragments);
        // Page 0 starts selected at 18sp, the same size onPageSelected gives a selected title.
        tab.getTitleView(0).setTextSize(18);
        tab.setCurrentTab(0);
    }

    private void initTitle() {
        titleOne = "目录";
        titleTwo = "书签";
        titles = new String[]{titleOne, titleTwo};
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // Only the catalog page receives readChapterId; the bookmark page gets the other details.
        fragments.add(CatalogFragment.newInstance(
                bookId,
                bookName,
                bookImgUrl,
                isAuthor,
                lastChapter,
                readChapterId,
                isRead));
        fragments.add(TagFragment.newInstance(
                bookId,
                bookName,
                bookImgUrl,
                isAuthor,
                lastChapter,
                isRead));
    }

    @Override
    protected void initData() {
        //返回
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //页面切换
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is reset to 15sp first, so only the newly selected one ends up at
                // 18sp.
                int titleCount = titles.length;
                //设置默认title的文本大小
                for (int i = 0; i < titleCount; i++) {
                    tab.getTitleView(i).setTextSize(15);
                }
                //设置选中title的文本大小
                TextView textView = tab.getTitleView(position);
                textView.setTextSize(18);
                textView.setSelected(true);
                // The sort toggles belong to the catalog page only, so both are hidden on any
                // other page and the one that was shown comes back on the catalog page.
                if (position > 0) {
                    // Example: on the catalog page with dxTv visible, swiping to page 1 stores
                    // false, and returning shows dxTv again and hides zxTv.
                    zxShown = zxTv.getVisibility() == View.VISIBLE;
                    dxTv.setVisibility(View.GONE);
                    zxTv.setVisibility(View.GONE);
                } else {
                    // zxShown starts false, so coming back to page 0 without having left it before
                    // shows dxTv.
                    zxTv.setVisibility(zxShown ? View.VISIBLE : View.GONE);
                    dxTv.setVisibility(zxShown ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //切换目录排序
        zxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle hides itself and shows the other, so exactly one is visible on the
                // catalog page; this one posts order 1 and dxTv posts 0.
                zxTv.setVisibility(View.GONE);
                dxTv.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new CatalogOrderEvent(1));
            }
        });
        //切换目录排序
        dxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zxTv.setVisibility(View.VISIBLE);
                dxTv.setVisibility(View.GONE);
                EventBus.getDefault().post(new CatalogOrderEvent(0));
            }
        });
    }
    /*---------------------------- 申请权限 start ---------------------------- */
    /**
     * 申请读取（写入）外部存储权限
     */
    private void requestExternalStoragePermission() {
        // When the permission is already granted nothing is shown and no result callback follows.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) //检查是否已有此权限
                != PackageManager.PERMISSION_GRANTED)) {
            //权限申请提示读取（写入）外部存储权限
            permissionIntroduceRl.setVisibility(View.VISIBLE);
            introduceTv.setText(introduceTwo);
            smallIntroduceTv.setVisibility(View.VISIBLE);
            smallIntroduceTv.setText(smallIntroduce);
            //没有获得这个权限
            ActivityCompat.requestPermissions(this, // 去申请该权限
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes only reach the superclass.
        if(requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE){
            // The panel is hidden whatever the user answered.
            permissionIntroduceRl.setVisibility(View.GONE);
            // A denial shows one toast and returns; an empty grantResults array skips the loop and
            // shows nothing.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "您拒绝了app的存储权限,将暂时无法使用该功能。可在系统设置中授予所需权限",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

    }

    //事件总线接收权限申请事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RequestPermissionEvent(RequestExternalPermissionEvent event) {
        // Events carrying any other name are ignored here.
        if(event.getName().equals("小说目录")){
            //申请权限
            requestExternalStoragePermission();
        }
    }

    /*---------------------------- 申请权限 end ---------------------------- */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束事件总线接收
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catalog;
    }

    /**
     * Serves the pre-built pages, so the page count follows the size of fragments and page i is
     * titled titles[i].
     */
    private class CatalogAdapter extends FragmentPagerAdapter {
        public CatalogAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Passes a behavior flag to FragmentPagerAdapter; this class itself only uses the
         * one-argument constructor.
         */
        public CatalogAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by pager position, so titles needs an entry for each fragment.
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the existing instance instead of creating one; FragmentPagerAdapter asks for
            // it only when the fragment is not already held by the manager.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
