/*
 * Hosts the collection screen: a ViewPager of three child fragments (history, novel, listen), plus
 * a popup menu for managing collections, creating a book list or opening SpecialActivity. initView
 * builds the fragments, titles, pager adapter, status-bar spacer and popup; initData, which relies
 * on those objects, attaches the click and page listeners. Creating a book list goes from the
 * dialog's save callback to the presenter, whose result returns in showAddOrEditBookList and is
 * broadcast as an EventBus event. The adapter and the tab layout share the fragments list and the
 * titles array, and their indexes must stay aligned.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.AddBookListDialog;
import com.renteren.adq.customview.pop.NovelManageMenuPop;
import com.renteren.adq.mvp.contract.CollectionContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.event.NewAddBookListEvent;
import com.renteren.adq.mvp.presenter.CollectionPresenter;
import com.renteren.adq.mvp.ui.activity.DelCollectionActivity;
import com.renteren.adq.mvp.ui.activity.SpecialActivity;
import com.renteren.adq.mvp.ui.fragment.collection.HistoryFragment;
import com.renteren.adq.mvp.ui.fragment.collection.ListenFragment;
import com.renteren.adq.mvp.ui.fragment.collection.NovelFragment;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CollectionFragment extends BaseMVPFragment<CollectionContract.Presenter>
        implements CollectionContract.View {

    private String TAG = "收藏";

    @BindView(R.id.bar_view)
    View barView;
    @BindView(R.id.tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.menu_img)
    ImageView menuImg;
    @BindView(R.id.manage_tv)
    TextView manageTv;

    private ArrayList<Fragment> fragments;
    private CollectionAdapter mAdapter;
    private String oneTitle;
    private String twoTitle;
    private String threeTitle;
    private String fourTitle;
    private String[] titles;
    private NovelManageMenuPop pop;
    private AddBookListDialog addBookListDialog;

    /**
     * Drop-down placement for the popup: start-aligned under menuImg, with no offset.
     */
    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;
    private int changeType = 0;
    private int uid;

    @Override
    protected CollectionContract.Presenter bindPresenter() {
        return new CollectionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        fragments = new ArrayList<>();
        fragments.add(new HistoryFragment());
        fragments.add(new NovelFragment());
        fragments.add(new ListenFragment());
        oneTitle = "历史";
        twoTitle = "小说";
        threeTitle = "有声";
        // titles is indexed like fragments, so titles[i] labels fragments.get(i); adding a page
        // means extending both.
        titles = new String[3];
        titles[0] = oneTitle;
        titles[1] = twoTitle;
        titles[2] = threeTitle;

        uid = (int) SPUtils.get(getContext(),"uid",0);

        mAdapter = new CollectionAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(mViewPager, titles, getActivity(), fragments);
        // Tab 1 starts selected and enlarged to 18; onPageSelected later shrinks every tab to 15
        // and enlarges only the chosen one.
        mTabLayout.getTitleView(1).setTextSize(18);
        mTabLayout.setCurrentTab(1);
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.view_white));
        mTabLayout.setUnderlineHeight(0);
        mTabLayout.setUnderlineColor(getResources().getColor(R.color.transparent));
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.view_white));
        // barView is sized to the status bar height so that content starts below it, since this
        // ImmersionBar setup does not use fitsSystemWindows.
        int barHeight = ImmersionBar.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,//宽
                        ViewGroup.LayoutParams.WRAP_CONTENT  //高
                );
        layoutParams.height = barHeight;
        barView.setBackgroundColor(getContext().getResources().getColor(R.color.view_white));
        barView.setLayoutParams(layoutParams);

        pop = new NovelManageMenuPop(getContext());
        pop.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // Measuring the popup content ahead of time gives it a size before the first
        // showAsDropDown call.
        pop.getContentView().measure(makeDropDownMeasureSpec(pop.getWidth()),
                makeDropDownMeasureSpec(pop.getHeight()));

    }

    @Override
    protected void initData() {
        menuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        pop.setManageListener(new NovelManageMenuPop.ManageListener() {
            @Override
            public void click() {
                Intent intent = new Intent(getContext(), DelCollectionActivity.class);
                // Menu-driven management opens DelCollectionActivity with type 1 and order "0",
                // while manageTv opens it with type 2 and no order extra.
                intent.putExtra("type",1);
                intent.putExtra("order","0");
                startActivity(intent);
                pop.dismiss();

            }
        });
        pop.setNewAddListener(new NovelManageMenuPop.NewAddListener() {
            @Override
            public void click() {
                // A fresh dialog is created on each tap, and its save and cancel listeners are
                // attached after show().
                addBookListDialog = new AddBookListDialog(getContext());
                addBookListDialog.show();

                //保存
                addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                    @Override
                    public void click(String name) {
                        if (NetworkUtils.isAvailable()) {
                            // Checks run in order, offline first and then an empty name; in both
                            // cases the dialog stays open and a toast explains why.
                            if (StringUtils.isEmpty(name)) {
                                hideInput();
                                Toast.makeText(getContext(),"请输入分类名字",Toast.LENGTH_SHORT).show();
                            } else {
                                String token = (String) SPUtils.get(getContext(),"newToken","");
                                // The request uses the stored token, the uid read in initView and
                                // 0 as the third argument; the dialog closes without waiting for
                                // the reply.
                                mPresenter.addOrEditBookList(token,uid,0,name);
                                hideInput();
                                addBookListDialog.dismiss();
                            }

                        } else {
                            hideInput();
                            Toast.makeText(getContext(),"网络链接断开",Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                //取消
                addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                    @Override
                    public void click() {
                        hideInput();
                        addBookListDialog.dismiss();
                    }
                });
                // The popup closes as soon as the dialog is shown.
                pop.dismiss();
            }
        });
        pop.setSpecialLisnter(new NovelManageMenuPop.SpecialLisnter() {
            @Override
            public void click() {
                Intent intent = new Intent(getContext(), SpecialActivity.class);
                startActivity(intent);
                pop.dismiss();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is reset before the selected one grows, so the previously selected
                // tab shrinks back to 15.
                for (int j = 0; j < titles.length; j++) {
                    mTabLayout.getTitleView(j).setTextSize(15);
                }
                mTabLayout.getTitleView(position).setTextSize(18);

                Log.d(TAG, "onPageSelected: pos0:" + position);
                // Page 1 shows the popup menu icon, page 2 shows the manage text and page 0 shows
                // neither. The listener is added in initData, so the page chosen in initView does
                // not pass through here.
                if (position == 1) {
                    menuImg.setVisibility(View.VISIBLE);
                    manageTv.setVisibility(View.GONE);
                    Log.d(TAG, "onPageSelected: pos1:" + position);
                } else if (position == 2) {
                    menuImg.setVisibility(View.GONE);
                    manageTv.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onPageSelected: pos2:" + position);
                } else {
                    menuImg.setVisibility(View.GONE);
                    manageTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        manageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DelCollectionActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showAddOrEditBookList(AddBookListBean bean) {
        // The server message is shown as a toast either way; only status 1 also posts
        // NewAddBookListEvent, so other subscribers can react to the new list.
        if (bean.getStatus() == 1 ) {
            Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new NewAddBookListEvent());
        } else {
            Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAddOrEditBookListError(Throwable e) {
        // Failures are only logged; the dialog was already dismissed when the request was sent.
        Log.d(TAG, "showAddOrEditBookListError: " + e);
    }

    /**
     * Pager adapter that serves the shared fragments list and titles array; its page count comes
     * from fragments, which is 3 here.
     */
    private class CollectionAdapter extends FragmentPagerAdapter {

        public CollectionAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public CollectionAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles having at least as many entries as fragments, otherwise this index
            // goes out of bounds.
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        // Turns a popup width or height into a measure spec: WRAP_CONTENT becomes UNSPECIFIED so
        // the content picks its own size, and any other value becomes EXACTLY that size, e.g. 300
        // gives EXACTLY 300.
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * 显示popup
     */
    private void showPopup() {
        PopupWindowCompat.showAsDropDown(pop, menuImg, mOffsetX, mOffsetY, mGravity);
    }

    /**
     * 隐藏软盘
     */
    protected void hideInput() {
        InputMethodManager inputManager;
        View v = getActivity().getCurrentFocus();
        // There is nothing to hide when no view has focus or the focused view is not attached to a
        // window.
        if (v == null || v.getWindowToken() == null) {
            return;
        }
        inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not shown explicitly by the
            // user.
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

}
