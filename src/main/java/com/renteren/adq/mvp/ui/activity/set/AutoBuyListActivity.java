/*
 * Shows the user's list of books set to auto-subscribe and lets them open a book's details or
 * cancel its auto-subscription. initView reads uid and token from SPUtils, builds the adapter and
 * asks the presenter for the list, which comes back through showAutoBuyList. Deleting a row is
 * split across three steps: the click stores delPos, a confirm dialog sends the cancel request,
 * and showAutoBuy removes the row at delPos once the server reports success. initData registers
 * listeners on the adapter created in initView, so initView must run first.
 */
package com.renteren.adq.mvp.ui.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.renteren.adq.customview.dialog.UnBindThirdNoticeDialog;
import com.renteren.adq.mvp.contract.AutoBuyListActivityContract;
import com.renteren.adq.mvp.model.adapter.AutoBuyListAdapter;
import com.renteren.adq.mvp.model.bean.AutoBuyListBean;
import com.renteren.adq.mvp.model.bean.MyAutoBuyBean;
import com.renteren.adq.mvp.model.bean.read.novel.AutoBuyBean;
import com.renteren.adq.mvp.presenter.AutoBuyListActivityPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动订阅列表
 */
public class AutoBuyListActivity extends BaseMVPActivity<AutoBuyListActivityContract.Presenter>
        implements AutoBuyListActivityContract.View {

    /**
     * Filled by AutoBuyListActivity_ViewBinding; every binding is required, so a layout lacking
     * one of these ids fails when binding.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.head_rl)
    RelativeLayout headRl;

    private String TAG = "自动订阅列表";
    private List<AutoBuyListBean.DataBean> been;
    /**
     * Backing list given to the adapter: a type-1 header item at index 0, then one type-2 row per
     * server entry.
     */
    private List<MyAutoBuyBean> myAutoBuyBeen;
    private AutoBuyListAdapter autoBuyListAdapter;
    /**
     * Read once in initView and sent with both the list request and the cancel request.
     */
    private int uid;
    private String token;
    private UnBindThirdNoticeDialog unBindThirdNoticeDialog;
    /**
     * Adapter position of the row whose delete button was tapped; set on click and read later in
     * showAutoBuy, so it must still match the list when the reply arrives.
     */
    private int delPos;
    int scrollPos = 0;

    @Override
    protected AutoBuyListActivityContract.Presenter bindPresenter() {
        return new AutoBuyListActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        uid = (int) SPUtils.get(AutoBuyListActivity.this, "uid", 0);
        token = (String) SPUtils.get(AutoBuyListActivity.this, "newToken", "");
        titleTv.getPaint().setFakeBoldText(true);
        been = new ArrayList<>();
        myAutoBuyBeen = new ArrayList<>();
        autoBuyListAdapter = new AutoBuyListAdapter();
        autoBuyListAdapter.setAnimationEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The reply arrives in showAutoBuyList, or in showAutoBuyListError on failure.
        mPresenter.getAutoBuyList(token, uid);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only clicks on these two child ids reach the listener below.
        autoBuyListAdapter.addChildClickViewIds(R.id.del_rl, R.id.item_rl);
        autoBuyListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyAutoBuyBean myAutoBuyBean = (MyAutoBuyBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.del_rl:
                        // Saved now because the removal happens only after the dialog is confirmed
                        // and the server answers.
                        delPos = position;
                        Log.d(TAG, "onItemChildClick: 11");
                        delAutoBuy(myAutoBuyBean.getAutoBean().getBookId());
                        break;
                    case R.id.item_rl:
                        Intent bookIntent = new Intent(AutoBuyListActivity.this, NovelDetailsActivity.class);
                        // NovelDetailsActivity receives the book id under the "bookId" extra.
                        bookIntent.putExtra("bookId", myAutoBuyBean.getAutoBean().getBookId());
                        startActivity(bookIntent);
                        break;
                }
            }
        });
    }

    //取消自动订阅
    private void delAutoBuy(String bookId) {
        Log.d(TAG, "delAutoBuy: 222");
        // A new dialog is built on each tap, and the field always holds the latest one, which the
        // listeners dismiss.
        unBindThirdNoticeDialog = new UnBindThirdNoticeDialog(this);
        unBindThirdNoticeDialog.setContent("确认取消自动订阅吗");
        unBindThirdNoticeDialog.show();
        unBindThirdNoticeDialog.setCancelListener(new UnBindThirdNoticeDialog.CancelListener() {
            @Override
            public void click() {
                unBindThirdNoticeDialog.dismiss();
            }
        });
        unBindThirdNoticeDialog.setSaveListener(new UnBindThirdNoticeDialog.SaveListener() {
            @Override
            public void click() {
                Log.d(TAG, "onItemChildClick: uid:" + uid + ">>bookId:" + bookId);
                // A final argument of 0 asks the server to turn auto-subscription off for this
                // book; the result comes back in showAutoBuy.
                mPresenter.autoBuy(token, uid, bookId, 0);
                unBindThirdNoticeDialog.dismiss();
            }
        });
    }


    @Override
    public void showAutoBuyList(AutoBuyListBean autoBuyListBean) {
        // Status 1 means success; any other status shows the empty view and the server's message.
        if (autoBuyListBean.getStatus() == 1) {
            if (autoBuyListBean.getData() != null && autoBuyListBean.getData().size() > 0) {
                emptyRl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                // Header placeholder with an empty DataBean. For example, 3 entries from the
                // server give a list of 4, with the books at positions 1 to 3.
                myAutoBuyBeen.add(new MyAutoBuyBean(1, new AutoBuyListBean.DataBean()));
                for (AutoBuyListBean.DataBean dataBean : autoBuyListBean.getData()) {
                    myAutoBuyBeen.add(new MyAutoBuyBean(2, dataBean));
                }
                autoBuyListAdapter.setNewData(myAutoBuyBeen);
                // The adapter is attached only when there is data; in the empty and failure cases
                // the list stays hidden.
                rv.setAdapter(autoBuyListAdapter);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        } else {
            emptyRl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            Toast.makeText(this, autoBuyListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAutoBuyListError(Throwable e) {
        // Failures are only logged, so the screen keeps whatever it showed before.
        Log.d(TAG, "showAutoBuyListError: " + e);
    }

    //取消自动订阅
    @Override
    public void showAutoBuy(AutoBuyBean autoBuyBean) {
        if (autoBuyBean.getStatus() == 1) {

            // Example: with 5 items and delPos 2, removal leaves 4, and notifyItemRangeChanged(2,
            // 2) rebinds positions 2 and 3, whose indexes have shifted down by one.
            autoBuyListAdapter.getData().remove(delPos);
            autoBuyListAdapter.notifyItemRemoved(delPos);
            autoBuyListAdapter.notifyItemRangeChanged(delPos, autoBuyListAdapter.getData().size() - delPos);
        } else {
            Toast.makeText(this, autoBuyBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAutoBuyError(Throwable e) {
        Log.d(TAG, "showAutoBuyError: " + e);
    }

    private View getHeaderView() {
        // The view is inflated with rv as parent for its layout params but is not attached to it.
        View headerView = getLayoutInflater().inflate(R.layout.header_autobuy, rv, false);
        return headerView;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_autobuy_list;
    }
}
