/*
 * Shows one zone's recommendation page: a header image, then a list of content blocks inside a
 * scroll view that can be pulled to refresh. The zone id comes in through the fragment arguments,
 * and the zone is requested twice, once on creation and again on each refresh. The presenter
 * answers through showImg and showNewReading. Scrolling fades the tab bar from transparent to
 * white, which is sent out as EventBus messages. The refresh flag tells showNewReading whether an
 * old footer must be removed before a new one is added.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.ZqRecommendContract;
import com.renteren.adq.mvp.model.adapter.reading.NewReadingAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingListBean;
import com.renteren.adq.mvp.model.bean.reading.ZqTopImgBean;
import com.renteren.adq.mvp.model.event.ZqTabChangeEvent;
import com.renteren.adq.mvp.presenter.ZqRecommendPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZqRecommendFragment extends BaseMVPFragment<ZqRecommendContract.Presenter> implements ZqRecommendContract.View {
    /**
     * Assigned by ZqRecommendFragment_ViewBinding when the view is bound and set back to null on
     * unbind, so these views are only usable between those two points.
     */
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private String TAG = "专区推荐";
    /**
     * Saves the zone id under the "partition" key. initView reads it back with getArguments(), so
     * the fragment must be created here or given the same argument.
     */
    public static ZqRecommendFragment newInstance(String index) {

        Bundle args = new Bundle();
        args.putString("partition", index);
        ZqRecommendFragment fragment = new ZqRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Rebuilt from scratch on each successful showNewReading call, so a refresh replaces the rows
     * rather than adding to them.
     */
    private List<NewReadingListBean> mNewListBeen;
    private String partition;
    private NewReadingAdapter mNewReadingAdapter;
    private SqlCacheBean mSqlCacheBean;
    private int nowFragmentPos;
    private int scrollPos = 0;
    /**
     * Set to 1 by the first pull-to-refresh and never set back to 0. From then on, showNewReading
     * always clears footers before adding one.
     */
    private int refresh = 0;
    @Override
    protected ZqRecommendContract.Presenter bindPresenter() {
        return new ZqRecommendPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zq_recommend;
    }

    /**
     * Creates the adapter but does not attach it, so the list stays empty until showNewReading
     * sets it. The two requests are sent in parallel and their replies may arrive in either order.
     */
    @Override
    protected void initView() {
        partition = getArguments().getString("partition");
        mNewReadingAdapter= new NewReadingAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
        mPresenter.getZqTopImg(VersionUtils.getVerName(getContext()),"",partition);
        mPresenter.getZq(VersionUtils.getVerName(getContext()),partition);
        // The page starts scrolled to the top, so the tab bar starts in its fully transparent
        // state, the same event the scroll listener sends for alpha 0.
        EventBus.getDefault().post(new ZqTabChangeEvent(Color.argb(0, 255, 255, 255), Color.rgb(255, 255, 255),true,true));
    }

    /**
     * Maps the scroll offset to an alpha from 0 to 255 and posts one of three tab-bar states for
     * every scroll change.
     */
    @Override
    protected void initData() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d(TAG, "onScrollChange: scrollY:" + scrollY + ">>>oldScrollY:" + oldScrollY);
                float alpha = 0;
                // The first 50 px keep the bar transparent, past 500 px it is opaque, and between
                // them alpha rises in a straight line over 450 px.
                if (v.getScrollY() <= 50) {
                    alpha = 0;
                } else if (v.getScrollY() > 500) {
                    alpha = 255;
                } else {
                    // Uses integer arithmetic, truncated before it is stored in the float. For
                    // example, scrollY 275 gives (225 * 255) / 450 = 127. Near the lower edge,
                    // scrollY 51 gives 0, so it still takes the transparent branch.
                    alpha = ((v.getScrollY() - 50) * 255) / 450;
                }
                // Runs again on every scroll event, whatever the alpha is.
                ImmersionBar.with(ZqRecommendFragment.this.getActivity()).statusBarDarkFont(true).init();
                if (alpha <= 0) {
                    EventBus.getDefault().post(new ZqTabChangeEvent(Color.argb(0, 255, 255, 255), Color.rgb(255, 255, 255),true,true));
                } else if (alpha >= 255) {
                    EventBus.getDefault().post(new ZqTabChangeEvent(Color.argb(255, 255, 255, 255), Color.rgb(0, 0, 0),false,false));
                } else {
                    // Background gray and alpha both equal alpha, and the text gray is its
                    // complement. For alpha 127 that gives argb(127,127,127,127) with text
                    // rgb(128,128,128).
                    EventBus.getDefault().post(new ZqTabChangeEvent(Color.argb((int) alpha, (int) alpha, (int) alpha, (int) alpha), Color.rgb((int) (255 - alpha), (int) (255 - alpha), (int) (255 - alpha)),true,false));
                }
            }
        });
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // Ends the refresh animation after a fixed 2000 ms, whether the requests have
                    // finished or not. The new data shows up whenever the presenter calls back.
                    refreshLayout.finishRefresh(2000);
                    refresh = 1;
                    mPresenter.getZqTopImg(VersionUtils.getVerName(getContext()),"",partition);
                    mPresenter.getZq(VersionUtils.getVerName(getContext()),partition);
                } else {
                    Tips.show("网络连接断开");
                    // Passing false ends the refresh in the failed state, and no request is sent.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Only a status of 1 with a non-empty data list changes the page. Status 1 with empty or null
     * data leaves the current list as it is. Any other status shows the server message in a toast.
     */
    @Override
    public void showNewReading(NewReadingBean newReadingBean) {
        Log.d(TAG, "show连载: newReadingBean:" + new Gson().toJson(newReadingBean));
        if (newReadingBean.getStatus() == 1) {
            if (newReadingBean.getData() != null && newReadingBean.getData().size() > 0) {
                mNewListBeen = new ArrayList<>();
                for (NewReadingBean.DataBeanX dataBeanX : newReadingBean.getData()) {
                    // Each supported style number becomes the row type given to the adapter. Null
                    // entries are dropped, and so are styles outside 15, 101–114 and 116–132 (115,
                    // for example), so they never reach the adapter.
                    if (dataBeanX != null && dataBeanX.getStyle() == 15) {
                        mNewListBeen.add(new NewReadingListBean(15, dataBeanX));
                    } else if (dataBeanX != null && dataBeanX.getStyle() == 101) {
                        mNewListBeen.add(new NewReadingListBean(101, dataBeanX));
                    } else if (dataBeanX != null && dataBeanX.getStyle() == 102) {
                        mNewListBeen.add(new NewReadingListBean(102, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 103) {
                        mNewListBeen.add(new NewReadingListBean(103, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 104) {
                        mNewListBeen.add(new NewReadingListBean(104, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 105) {
                        mNewListBeen.add(new NewReadingListBean(105, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 106){
                        // For style 106, marks the first item of the first group as selected, so
                        // the block opens with one entry chosen. The chain of checks skips this
                        // when any list along the path is null or empty.
                        if (dataBeanX.getArr()!=null&&dataBeanX.getArr().size()>0&&dataBeanX.getArr().get(0).getData()!=null&&dataBeanX.getArr().get(0).getData().size()>0){
                            dataBeanX.getArr().get(0).getData().get(0).setSelect(true);
                        }
                        mNewListBeen.add(new NewReadingListBean(106, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 107) {
                        mNewListBeen.add(new NewReadingListBean(107, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 108){
                        mNewListBeen.add(new NewReadingListBean(108, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 109){
                        mNewListBeen.add(new NewReadingListBean(109, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 110){
                        mNewListBeen.add(new NewReadingListBean(110, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 111){
                        mNewListBeen.add(new NewReadingListBean(111, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 112){
                        mNewListBeen.add(new NewReadingListBean(112, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 113){
                        mNewListBeen.add(new NewReadingListBean(113, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 114){
                        mNewListBeen.add(new NewReadingListBean(114, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 116){
                        mNewListBeen.add(new NewReadingListBean(116, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 117){
                        mNewListBeen.add(new NewReadingListBean(117, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 118){
                        mNewListBeen.add(new NewReadingListBean(118, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 119){
                        mNewListBeen.add(new NewReadingListBean(119, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 120){
                        mNewListBeen.add(new NewReadingListBean(120, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 121){
                        mNewListBeen.add(new NewReadingListBean(121, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 122){
                        mNewListBeen.add(new NewReadingListBean(122, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 123){
                        mNewListBeen.add(new NewReadingListBean(123, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 124){
                        mNewListBeen.add(new NewReadingListBean(124, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 125){
                        mNewListBeen.add(new NewReadingListBean(125, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 126){
                        mNewListBeen.add(new NewReadingListBean(126, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 127){
                        mNewListBeen.add(new NewReadingListBean(127, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 128) {
                        mNewListBeen.add(new NewReadingListBean(128, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 129){
                        mNewListBeen.add(new NewReadingListBean(129, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 130){
                        mNewListBeen.add(new NewReadingListBean(130, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 131){
                        mNewListBeen.add(new NewReadingListBean(131, dataBeanX));
                    }else if (dataBeanX != null && dataBeanX.getStyle() == 132){
                        mNewListBeen.add(new NewReadingListBean(132, dataBeanX));
                    } else if (dataBeanX != null && dataBeanX.getStyle() == 128) {
                        mNewListBeen.add(new NewReadingListBean(128, dataBeanX));
                    }
                }
                mNewReadingAdapter.setNewData(mNewListBeen);
                // The adapter is set again on every successful response. This also covers the
                // first response, since initView does not attach it.
                rv.setAdapter(mNewReadingAdapter);
                View bottomView = getFooterView();
                // A refresh runs this method again on the same adapter. Clearing footers first
                // keeps only one footer at the bottom.
                if(refresh==0){
                    mNewReadingAdapter.addFooterView(bottomView);
                }else{
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(bottomView);
                }
            }
        } else {
            Toast.makeText(getActivity(), newReadingBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Failures are only logged. The list keeps whatever it showed before, and no message reaches
     * the user.
     */
    @Override
    public void showNewReadingError(Throwable throwable) {
        Log.d(TAG, "showNewReadingError: "+throwable);
    }

    /**
     * Loads whatever getData() returns through Glide. When it is ready, it becomes the ImageView
     * background rather than its image source, so the drawable is stretched to the view bounds. A
     * status other than 1 leaves the current image in place.
     */
    @Override
    public void showImg(ZqTopImgBean zqTopImgBean) {
        if (zqTopImgBean.getStatus()==1){
            SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    topImg.setBackground(resource);
                }
            };
            Glide.with(getContext()).load(zqTopImgBean.getData()).into(simpleTarget);
        }
    }

    @Override
    public void showImgError(Throwable throwable) {
        Log.d(TAG, "showImgError: "+throwable);
    }

    /**
     * Inflates against rv so the footer gets the right layout params, but with attachToRoot false,
     * because the adapter adds it to the list itself.
     */
    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.footer_new_reading, rv, false);
    }
}
