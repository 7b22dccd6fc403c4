/*
 * Lets the user pick at most one coupon from a list fetched through the presenter, and hands the
 * choice back over EventBus. initView reads the user id and token from SPUtils and the coupon
 * type, calling page name and preselected id from the intent, then requests the list. showWdkj
 * fills the adapter and marks the preselected entry, and showWdkjError shows the no-network panel.
 * Row taps toggle a single selection over dataBeen, and the save button posts a BuyChapterYhjEvent
 * for the selected coupon, or one with id 0 when none is selected, then finishes.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ChoiceActivityContract;
import com.renteren.adq.mvp.model.adapter.ChoiceYhjAdapter;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;
import com.renteren.adq.mvp.model.event.BuyChapterYhjEvent;
import com.renteren.adq.mvp.presenter.ChoiceActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceYhjActivity extends BaseMVPActivity<ChoiceActivityContract.Presenter> implements ChoiceActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.no_yhj_rl)
    RelativeLayout noYhjRl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private ChoiceYhjAdapter mAdapter;
    /**
     * showWdkj hands this same list instance to the adapter, so adapter positions index it
     * directly; it starts empty so save and the click handlers work before any data arrives.
     */
    private List<WdkjBean.DataBean.ListBean> dataBeen;
    private String TAG = "选择优惠券";
    private int uid;
    private String token;
    private int type;
    /**
     * Rebuilt on each save press; holds the selected entries, and the click handlers allow at most
     * one.
     */
    private List<WdkjBean.DataBean.ListBean> newBeen;
    private String pageName;
    /**
     * Id of the coupon to show as already chosen; 0 means nothing is preselected.
     */
    private int yhjId;


    @Override
    protected ChoiceActivityContract.Presenter bindPresenter() {
        return new ChoiceActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // type is passed unchanged to every getWdkj request, including retries from the refresh
        // button.
        type = getIntent().getIntExtra("yhjType", 0);
        pageName = getIntent().getStringExtra("pageName");
        yhjId = getIntent().getIntExtra("yhjId", 0);

        titleTv.getPaint().setFakeBoldText(true);
        dataBeen = new ArrayList<>();
        // The adapter is attached to rv only in showWdkj, once a non-empty list has arrived.
        mAdapter = new ChoiceYhjAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView: type:" + type);
        // The reply lands in showWdkj on success or showWdkjError on failure.
        mPresenter.getWdkj(VersionUtils.getVerName(this), token, uid, type);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects every selected entry; because of the single-selection toggle this holds
                // zero or one item, e.g. tapping row 2 and then saving yields just row 2.
                newBeen = new ArrayList<>();
                if (dataBeen != null) {
                    if (dataBeen.size() > 0) {
                        for (WdkjBean.DataBean.ListBean bean : dataBeen) {
                            if (bean.isSelect()) {
                                newBeen.add(bean);
                            }
                        }
                    }
                }
                // Only the first selected entry is sent, and pageName is included in both
                // branches.
                if (newBeen.size() > 0) {
                    EventBus.getDefault().post(new BuyChapterYhjEvent(newBeen.get(0).getId(),
                            newBeen.get(0).getTitle(), newBeen.get(0).getDiscount(), pageName, newBeen.get(0).getType()));
                    finish();
                } else {
                    // With nothing selected, an event with id 0, empty title and discount 0 is
                    // still posted, so every save press sends a reply before finishing.
                    EventBus.getDefault().post(new BuyChapterYhjEvent(0,
                            "", 0, pageName, 0));
                    finish();
                }
            }
        });
        // Without registering R.id.btn here, the child-click listener below would never fire for
        // that view.
        mAdapter.addChildClickViewIds(R.id.btn);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                WdkjBean.DataBean.ListBean item = (WdkjBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn:
                        if (dataBeen != null) {
                            if (dataBeen.size() > 0) {
                                // Toggles the tapped row and clears every other row, keeping at
                                // most one selected; e.g. rows [A on, B off] and a tap on B gives
                                // [A off, B on], and a second tap on B turns both off. item is the
                                // same object as dataBeen.get(position) because adapter and field
                                // share one list.
                                for (int i = 0; i < dataBeen.size(); i++) {
                                    if (i == position) {
                                        if (item.isSelect()) {
                                            item.setSelect(false);
                                        } else {
                                            item.setSelect(true);
                                        }
                                    } else {
                                        dataBeen.get(i).setSelect(false);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Tapping anywhere on a row applies the same toggle as the row's button.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                WdkjBean.DataBean.ListBean item = (WdkjBean.DataBean.ListBean) adapter.getItem(position);
                if (dataBeen != null) {
                    if (dataBeen.size() > 0) {
                        for (int i = 0; i < dataBeen.size(); i++) {
                            if (i == position) {
                                if (item.isSelect()) {
                                    item.setSelect(false);
                                } else {
                                    item.setSelect(true);
                                }
                            } else {
                                dataBeen.get(i).setSelect(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries only when NetworkUtils reports a connection; otherwise only a toast is
                // shown.
                if (NetworkUtils.isAvailable()) {
                    mPresenter.getWdkj(VersionUtils.getVerName(ChoiceYhjActivity.this), token, uid, type);
                } else {
                    Toast.makeText(ChoiceYhjActivity.this, "网络链接断开~", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_yhj;
    }

    @Override
    public void showWdkj(WdkjBean bean) {
        // If status is not 1 or data is null, no visibility changes, so whatever panel was showing
        // stays on screen.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    // Replaces the initial empty list so the selection handlers and save work on
                    // the loaded entries.
                    dataBeen = bean.getData().getList();
                  // Marks each entry whose id equals yhjId; an id missing from the list leaves
                  // every entry as delivered.
                  if (yhjId!=0){
                      for (int i = 0; i <dataBeen.size() ; i++) {
                          if (yhjId==dataBeen.get(i).getId()){
                              dataBeen.get(i).setSelect(true);
                          }
                      }
                  }
                    scrollView.setVisibility(View.VISIBLE);
                    noYhjRl.setVisibility(View.GONE);
                    saveRl.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    // The adapter gets the same list object, so selection flags set above appear
                    // in the rows.
                    mAdapter.setNewData(bean.getData().getList());
                    rv.setAdapter(mAdapter);
                } else {
                    // A successful reply with a null or empty list shows the no-coupon panel and
                    // hides save.
                    scrollView.setVisibility(View.GONE);
                    noYhjRl.setVisibility(View.VISIBLE);
                    saveRl.setVisibility(View.GONE);
                    noNetLl.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void showWdkjError(Throwable e) {
        // Any failure hides the list and save and shows the no-network panel with its refresh
        // button.
        Log.d(TAG, "showWdkjError: " + e);
        scrollView.setVisibility(View.GONE);
        noYhjRl.setVisibility(View.GONE);
        saveRl.setVisibility(View.GONE);
        noNetLl.setVisibility(View.VISIBLE);

    }


}
