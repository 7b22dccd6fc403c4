/*
 * Lists the user's items. initView loads uid and token and asks the presenter for data, and
 * showWdkj fills the count and list or swaps in an empty view. showWdkjError swaps in a no-network
 * view whose refresh button repeats the same request when the network is up. A status-1 reply with
 * data, and every error, leaves exactly one of scrollView, noYhjRl and noNetLl visible. Tapping an
 * item's two_rl area while its status is 0 opens the recharge screen or the main screen, depending
 * on its type, and closes this one.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.userule.YhjRuleDialog;
import com.renteren.adq.mvp.contract.WdkjActivityContract;
import com.renteren.adq.mvp.model.adapter.WdkjAdapter;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;
import com.renteren.adq.mvp.model.event.YhjChangeEvent;
import com.renteren.adq.mvp.presenter.WdkjActivityPresenter;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;

public class WdkjActivity extends BaseMVPActivity<WdkjActivityContract.Presenter> implements WdkjActivityContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.sygz_tv)
    TextView sygzTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.no_yhj_rl)
    RelativeLayout noYhjRl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.back_img)
    ImageView backImg;

    private String TAG = "我的卡券";
    private WdkjAdapter mAdapter;
    private int uid;
    private String token;
    /**
     * Created once in initView and shown on every tap of sygzTv; its cancel callback only
     * dismisses it.
     */
    private YhjRuleDialog mYhjRuleDialog;
    private int type=0;

    @Override
    protected WdkjActivityContract.Presenter bindPresenter() {
        return new WdkjActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        mYhjRuleDialog = new YhjRuleDialog(this);
        titleTv.getPaint().setFakeBoldText(true);
        uid = (int) (SPUtils.get(this, "uid", 0));
        token = (String) (SPUtils.get(this, "newToken", ""));
        // Created here but attached to rv only when a non-empty list arrives in showWdkj.
        mAdapter = new WdkjAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView");
        // Arguments are the app version name, token, uid and a fixed trailing 0; the refresh
        // button repeats this exact call.
        mPresenter.getWdkj(VersionUtils.getVerName(this), token, uid, 0);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sygzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYhjRuleDialog.show();
            }
        });
        mYhjRuleDialog.setCancelListener(new YhjRuleDialog.CancelListener() {
            @Override
            public void click() {
                mYhjRuleDialog.dismiss();
            }
        });
        // Child clicks are reported only for ids registered here, so the listener below receives
        // taps on two_rl alone.
        mAdapter.addChildClickViewIds(R.id.two_rl);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cast relies on the adapter holding ListBean items, as set by setNewData in
                // showWdkj.
                WdkjBean.DataBean.ListBean listBean= (WdkjBean.DataBean.ListBean) adapter.getItem(position);
                if (view.getId() == R.id.two_rl) {
                    // Type 0 with status 0 opens CbRechargeActivity; any other type with status 0
                    // opens MainActivity and posts YhjChangeEvent. Items with a non-zero status do
                    // nothing.
                    if (listBean.getType()==0){
                        if (listBean.getStatus()==0){
                            Intent intent=new Intent(WdkjActivity.this, CbRechargeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }else {
                        if (listBean.getStatus()==0){
                            Intent intent=new Intent(WdkjActivity.this, MainActivity.class);
                            startActivity(intent);
                            // Posted on the default bus after MainActivity is launched, then this
                            // screen finishes.
                            EventBus.getDefault().post(new YhjChangeEvent());
                            finish();
                        }
                    }
                }
            }
        });
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks connectivity first, so an offline tap only shows a toast and sends no
                // request.
                if (NetworkUtils.isAvailable()) {
                    mPresenter.getWdkj(VersionUtils.getVerName(WdkjActivity.this), token, uid, 0);
                } else {
                    Toast.makeText(WdkjActivity.this, "网络链接断开~", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdkj;
    }

    @Override
    public void showWdkj(WdkjBean wdkjBean) {
        // Any other status, or null data, changes nothing on screen, so the previous view state
        // stays.
        if (wdkjBean.getStatus()==1&&wdkjBean.getData()!=null){
            // Joining with an empty string turns the int count into text; an int passed straight
            // to setText would be read as a string resource id.
            numTv.setText(""+wdkjBean.getData().getCount());
            if (wdkjBean.getData().getList()!=null&&wdkjBean.getData().getList().size()>0){
                scrollView.setVisibility(View.VISIBLE);
                noYhjRl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.GONE);
                // setNewData replaces the whole list, so a refresh does not append to old items;
                // setAdapter is repeated on every non-empty load.
                mAdapter.setNewData(wdkjBean.getData().getList());
                rv.setAdapter(mAdapter);
            }else {
                scrollView.setVisibility(View.GONE);
                noYhjRl.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showWdkjError(Throwable throwable) {
        Log.d(TAG, "showWdkjError: "+throwable);
        scrollView.setVisibility(View.GONE);
        noYhjRl.setVisibility(View.GONE);
        noNetLl.setVisibility(View.VISIBLE);
        // The toast text ends with the throwable's toString, which usually shows its class and
        // message.
        Toast.makeText(this, "请求失败"+throwable, Toast.LENGTH_SHORT).show();
    }
}
