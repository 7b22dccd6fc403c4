/*
 * Shows a novel's monthly statistics as a list. initView reads the user id and token from SPUtils
 * and the novel id from the launching intent, builds the adapter and the two explanation dialogs,
 * then asks the presenter for the data. showMonthlyStatistics fills the adapter and attaches it to
 * the RecyclerView only when the status is 1; otherwise it shows the server message. initData
 * attaches listeners to the adapter and dialogs that initView created, so it relies on initView
 * having run first.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.zuopingguanli.QqxfvzSizeExplainDialog;
import com.renteren.adq.customview.dialog.zuopingguanli.QqxfzSizeExplainDialog;
import com.renteren.adq.mvp.contract.NovelMonthlyStatisticsActivityContract;
import com.renteren.adq.mvp.model.adapter.authorworks.NovelMonthlyStatisticsAdapter;
import com.renteren.adq.mvp.model.bean.authorworks.MonthlyStatisticsBean;
import com.renteren.adq.mvp.presenter.NovelMonthlyStatisticsActivityPresenter;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.QqmxActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

public class NovelMonthlyStatisticsActivity extends BaseMVPActivity<NovelMonthlyStatisticsActivityContract.Presenter> implements NovelMonthlyStatisticsActivityContract.View {


    @BindView(R.id.monethly_rv)
    RecyclerView monthlyRv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;


    private NovelMonthlyStatisticsAdapter adapter;
    private String TAG = "月度统计";
    private int uid;
    private String token;
    /**
     * 0 when the launching intent carries no "novelId" extra; the request in initView is still
     * sent with that value.
     */
    private int novelId ;


    /**
     * qq_xfvz_size 的说明弹窗
     */
    private QqxfvzSizeExplainDialog mQqxfvzSizeExplainDialog;
    /**
     * qq_xfb_size 的说明弹窗
     */
    private QqxfzSizeExplainDialog mQqxfzSizeExplainDialog;

    @Override
    protected NovelMonthlyStatisticsActivityContract.Presenter bindPresenter() {
        return new NovelMonthlyStatisticsActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_monthlystatistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Falls back to uid 0 and an empty token when nothing is stored, and the request below is
        // sent with those values too.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        novelId = getIntent().getIntExtra("novelId",0);
        adapter = new NovelMonthlyStatisticsAdapter();
        adapter.setAnimationEnable(true);
        // Both dialogs are built once and reused on every tap; initData gives each one a cancel
        // listener.
        mQqxfvzSizeExplainDialog = new QqxfvzSizeExplainDialog(NovelMonthlyStatisticsActivity.this);
        mQqxfzSizeExplainDialog = new QqxfzSizeExplainDialog(NovelMonthlyStatisticsActivity.this);
        // Fixed size is safe here because list changes come only from setNewData, not from items
        // changing their own size.
        monthlyRv.setHasFixedSize(true);
        monthlyRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached to monthlyRv only when this request's response reaches
        // showMonthlyStatistics, so the list stays empty until then.
        mPresenter.getMonthlyStatistics(token, uid,novelId);
    }

    @Override
    protected void initData() {
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //监听查看
        adapter.addChildClickViewIds(R.id.qq_xfb_size, R.id.qq_xfvz_size ,R.id.qqmxcx_rl);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's item is fetched on every tap, but only the detail case reads it.
                MonthlyStatisticsBean.DataBeanX.DataBean dataBean = (MonthlyStatisticsBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.qq_xfb_size:
                        mQqxfzSizeExplainDialog.show();
                        break;
                    case R.id.qq_xfvz_size:
                        mQqxfvzSizeExplainDialog.show();
                        break;
                    //明细
                    case R.id.qqmxcx_rl:
                        // A row without an attendance URL ignores the tap instead of opening
                        // QqmxActivity with an empty url extra.
                        if (!StringUtils.isEmpty(dataBean.getAttendanceUrl())) {
                            Intent intent = new Intent(NovelMonthlyStatisticsActivity.this, QqmxActivity.class);
                            intent.putExtra("url", dataBean.getAttendanceUrl());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        // Each cancel listener only dismisses its own dialog; they are set once because the
        // dialogs live as long as the activity.
        mQqxfzSizeExplainDialog.setCancelListener(new QqxfzSizeExplainDialog.CancelListener() {
            @Override
            public void click() {
                mQqxfzSizeExplainDialog.dismiss();
            }
        });
        mQqxfvzSizeExplainDialog.setCancelListener(new QqxfvzSizeExplainDialog.CancelListener() {
            @Override
            public void click() {
                mQqxfvzSizeExplainDialog.dismiss();
            }
        });
    }

    @Override
    public void showMonthlyStatistics(MonthlyStatisticsBean bean) {


        // Status 1 means success: for example, status 1 with three rows replaces the adapter data
        // with those rows and attaches the adapter. Any other status leaves the list as it was and
        // toasts msg.
        if (bean.getStatus() == 1) {
            adapter.setNewData(bean.getData().getData());
            monthlyRv.setAdapter(adapter);
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showMonthlyStatisticsError(Throwable e) {

    }


}
