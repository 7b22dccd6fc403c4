/*
 * Lists the leave records for one bookId and lets the user add, edit or delete them. The list is
 * requested in initView, and showLeaveList switches between the list and an empty layout. Edits
 * and deletions start from the item's child icons. A deletion is confirmed in a dialog, sent with
 * the record's log id, and applied locally in showLeaveDel at the remembered position. The
 * activity registers with EventBus in initView and unregisters in onDestroy. In between,
 * ChangeLeaveEvent inserts a new record at the top or updates the record at a given position.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.NormalTwoBtnNoticeDialog;
import com.renteren.adq.mvp.contract.LeaveActivityContract;
import com.renteren.adq.mvp.model.adapter.LeaveAdapter;
import com.renteren.adq.mvp.model.bean.LeaveDelBean;
import com.renteren.adq.mvp.model.bean.LeaveListBean;
import com.renteren.adq.mvp.model.event.ChangeLeaveEvent;
import com.renteren.adq.mvp.presenter.LeaveActivityPresenter;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveActivity extends BaseMVPActivity<LeaveActivityContract.Presenter> implements LeaveActivityContract.View {

    private String TAG = "请假条列表页";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.leave_add_img)
    ImageView leaveAddImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.leave_rv)
    RecyclerView rv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    private LeaveAdapter mLeaveAdapter;
    /**
     * delPos holds the row whose delete icon was tapped last. showLeaveDel removes that row once
     * the server reports status 1. In this class, refresh is only read, in showLeaveList.
     */
    private int uid = 0, bookId = -1, refresh = 0, delPos = -1;
    private String token = "";
    private NormalTwoBtnNoticeDialog normalTwoBtnNoticeDialog;

    @Override
    protected LeaveActivityContract.Presenter bindPresenter() {
        return new LeaveActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registering is what lets ChangeLeaveEvent below receive posted events. It is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // The intent value replaces the initial -1. A missing extra gives 0, which is still sent
        // to the server.
        bookId = getIntent().getIntExtra("bookId", 0);
        mLeaveAdapter = new LeaveAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView: >>>uid:" + uid + ">>>bookId:" + bookId);
        mPresenter.leaveList(token, uid, bookId);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        leaveAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LeaveActivity.this, LeaveCreateActivity.class);
                // The create screen gets only bookId. The edit path below also passes the record's
                // current values and its list position as "changePos".
                intent.putExtra("bookId", bookId);
                startActivity(intent);
            }
        });
        // The child click listener fires only for views whose ids are registered here, so these
        // two icons are the only ones handled.
        mLeaveAdapter.addChildClickViewIds(
                R.id.edit_img,
                R.id.del_img
        );
        mLeaveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read by its position at click time. The delete dialog's save handler
                // captures this same object for its log id.
                LeaveListBean.DataBean dataBean = (LeaveListBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.edit_img:
                        //进入请假条编辑页面
                        Intent intent = new Intent(LeaveActivity.this, LeaveCreateActivity.class);
                        intent.putExtra("startTime", dataBean.getFrom());
                        intent.putExtra("endTime", dataBean.getTo());
                        intent.putExtra("leaveLogId", dataBean.getLogid());
                        intent.putExtra("leaveReason", dataBean.getReason());
                        intent.putExtra("leaveReasonType", dataBean.getReasonType());
                        intent.putExtra("bookId", bookId);
                        intent.putExtra("changePos", position);
                        startActivity(intent);
                        break;
                    case R.id.del_img:
                        // The row position is kept for the local removal. The server request
                        // itself identifies the record by its log id.
                        delPos = position;
                        normalTwoBtnNoticeDialog = new NormalTwoBtnNoticeDialog(LeaveActivity.this);
                        normalTwoBtnNoticeDialog.setTitle("确定要清除这个请假条吗？");
                        normalTwoBtnNoticeDialog.show();
                        normalTwoBtnNoticeDialog.setCancelListener(new NormalTwoBtnNoticeDialog.CancelListener() {
                            @Override
                            public void click() {
                                normalTwoBtnNoticeDialog.dismiss();
                            }
                        });
                        normalTwoBtnNoticeDialog.setSaveListener(new NormalTwoBtnNoticeDialog.SaveListener() {
                            @Override
                            public void click() {
                                // The dialog closes right away without waiting for the reply. The
                                // result arrives later in showLeaveDel or showLeaveDelError.
                                mPresenter.leaveDel(token, dataBean.getLogid());
                                normalTwoBtnNoticeDialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void showLeaveList(LeaveListBean leaveListBean) {
        // A status other than 1 changes nothing, so the list and empty views keep their current
        // state.
        if (leaveListBean.getStatus() == 1) {
            if (leaveListBean.getData() != null && leaveListBean.getData().size() > 0) {
                emptyLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                mLeaveAdapter.setNewData(leaveListBean.getData());
                // refresh is 0 here, so the adapter is attached whenever a non-empty list arrives.
                // The empty branch never attaches it.
                if (refresh == 0) {
                    rv.setAdapter(mLeaveAdapter);
                }
            } else {
                emptyLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLeaveListError(Throwable throwable) {
        Log.d(TAG, "showLeaveListError: " + throwable);
    }

    @Override
    public void showLeaveDel(LeaveDelBean leaveDelBean) {
        // The server message is shown for every reply, whether or not the deletion succeeded.
        Toast.makeText(this, leaveDelBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (leaveDelBean.getStatus() == 1) {
            mLeaveAdapter.remove(delPos);
            mLeaveAdapter.notifyDataSetChanged();
            // After a removal the visibility follows the row count. For example, deleting the last
            // of 1 row leaves 0 rows and brings up the empty layout.
            if (mLeaveAdapter.getData() != null && mLeaveAdapter.getData().size() > 0) {
                rv.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
            }else {
                rv.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLeaveDelError(Throwable throwable) {
        Log.d(TAG, "showLeaveDelError: " + throwable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister runs after super.onDestroy. It must not be skipped, or EventBus would
        // keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeLeaveEvent(ChangeLeaveEvent event) {
        // Type 0 adds a newly created record. Any other type updates the record at changePos in
        // place.
        if (event.getType() == 0) {
            if (event.getDataBean() != null) {
                LeaveListBean.DataBean dataBean = new LeaveListBean.DataBean();
                // The freshly constructed bean is replaced at once, so the object put into the
                // list is the event's own bean.
                dataBean = event.getDataBean();
                rv.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
                if (mLeaveAdapter.getData() != null && mLeaveAdapter.getData().size() > 0) {
                    mLeaveAdapter.addData(0, dataBean);
                } else {
                    List<LeaveListBean.DataBean> mList = new ArrayList<>();
                    mList.add(dataBean);
                    mLeaveAdapter.setNewData(mList);
                    // The adapter is attached here because showLeaveList attaches it only for a
                    // non-empty list. A screen that started empty may have no adapter on rv yet.
                    rv.setAdapter(mLeaveAdapter);
                }
                mLeaveAdapter.notifyDataSetChanged();
            }
        }else {
            if (event.getDataBean() != null) {
                LeaveListBean.DataBean dataBean = new LeaveListBean.DataBean();
                dataBean = event.getDataBean();
                // The fields are copied into the existing item, so the adapter keeps the same
                // object. A changePos outside the current list makes List.get throw
                // IndexOutOfBoundsException.
                mLeaveAdapter.getData().get(event.getChangePos()).setStatus(dataBean.getStatus());
                mLeaveAdapter.getData().get(event.getChangePos()).setLogid(dataBean.getLogid());
                mLeaveAdapter.getData().get(event.getChangePos()).setBookId(dataBean.getBookId());
                mLeaveAdapter.getData().get(event.getChangePos()).setCreateTime(dataBean.getCreateTime());
                mLeaveAdapter.getData().get(event.getChangePos()).setFrom(dataBean.getFrom());
                mLeaveAdapter.getData().get(event.getChangePos()).setTo(dataBean.getTo());
                mLeaveAdapter.getData().get(event.getChangePos()).setReasonType(dataBean.getReasonType());
                mLeaveAdapter.getData().get(event.getChangePos()).setReason(dataBean.getReason());
                mLeaveAdapter.notifyDataSetChanged();
            }
        }
    }
}
