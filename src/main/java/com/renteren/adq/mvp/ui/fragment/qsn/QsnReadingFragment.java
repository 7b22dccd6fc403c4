/*
 * Shows a book list fetched through QsnReadingPresenter for the uid and token saved in SPUtils,
 * and opens NovelDetailsActivity when a book is tapped. initView sizes the status-bar spacer,
 * loads the saved credentials, creates the adapter and sends the request. initData then adds the
 * click listener to that same adapter. The presenter answers through showQsnReading or
 * showQsnReadingError, and login events from EventBus replace the stored uid and token.
 */
package com.renteren.adq.mvp.ui.fragment.qsn;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.QsnReadingContract;
import com.renteren.adq.mvp.model.adapter.QsnReadingAdapter;
import com.renteren.adq.mvp.model.bean.QsnReadingListBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.QsnReadingPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QsnReadingFragment extends BaseMVPFragment<QsnReadingContract.Presenter> implements QsnReadingContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bar_view)
    View barView;
    private String TAG = "青少年阅读";
    private QsnReadingAdapter mAdapter;
    private int uid;
    private String token = "";

    @Override
    protected QsnReadingContract.Presenter bindPresenter() {
        return new QsnReadingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qsn_read;

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.view_white)
                .statusBarDarkFont(true).init();
        // Registered here and unregistered in onDestroy, so loginSuccess receives events from view
        // setup until the fragment is destroyed.
        EventBus.getDefault().register(this);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        Log.d(TAG, "initTitle: " + statusBarHeight);
        // Makes barView exactly as tall as the status bar, pushing the title below it; a 72 px
        // status bar gives a 72 px spacer. RelativeLayout params are used, so barView's parent is
        // expected to be a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.height = statusBarHeight;
        barView.setLayoutParams(params);
        // With nothing saved, the request goes out with uid 0 and an empty token, the defaults
        // passed here.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        titleTv.getPaint().setFakeBoldText(true);
        mAdapter = new QsnReadingAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPresenter.getQsnReading(token, uid);
    }

    @Override
    protected void initData() {
        // Depends on initView having created mAdapter. The tapped item's bookid is passed as a
        // String extra named bookId.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QsnReadingListBean.DataBean dataBean = (QsnReadingListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId", "" + dataBean.getBookid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showQsnReading(QsnReadingListBean qsnReadingListBean) {
        // The adapter is attached only when a status-1 response carries at least one item. An
        // empty list or any other status leaves the RecyclerView without an adapter, so no rows
        // appear.
        if (qsnReadingListBean.getStatus() == 1) {
            if (qsnReadingListBean.getData() != null && qsnReadingListBean.getData().size() > 0) {
                mAdapter.setNewData(qsnReadingListBean.getData());
                rv.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void showQsnReadingError(Throwable throwable) {
        Log.d(TAG, "showQsnReadingError: " + throwable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessEvent) {
        // Only the stored credentials change here; the list already shown is not requested again
        // in this method.
        uid = loginSuccessEvent.getUid();
        token = loginSuccessEvent.getNewToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
