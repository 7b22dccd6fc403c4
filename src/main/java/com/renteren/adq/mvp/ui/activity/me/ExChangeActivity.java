/*
 * Shows a list of goods that can be exchanged and runs an exchange after the user confirms it in a
 * dialog. initView reads uid and token from SPUtils and asks the presenter for the goods, and
 * showGoods fills the adapter and the tip text. A row's exchange button needs a non-zero uid,
 * stores the good's id in goodId and opens a JndExchangeDialog whose confirm calls doExChange, and
 * the reply message is shown as a toast. The header button opens ExChangeCodeActivity.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.JndExchangeDialog;
import com.renteren.adq.mvp.contract.ExchangeContract;
import com.renteren.adq.mvp.model.adapter.ExChangeAdapter;
import com.renteren.adq.mvp.model.bean.DoExChangeBean;
import com.renteren.adq.mvp.model.bean.ExchangeGoodsBean;
import com.renteren.adq.mvp.presenter.ExchangePresenter;
import com.renteren.adq.mvp.ui.activity.ExChangeCodeActivity;
import com.renteren.adq.utils.SPUtils;

public class ExChangeActivity extends BaseMVPActivity<ExchangeContract.Presenter> implements ExchangeContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;



    @BindView(R.id.good_rv)
    RecyclerView goodRv;
    @BindView(R.id.exchange_btn)
    Button exChangebtn;

    @BindView(R.id.one_introduce)
    TextView oneTv;

    @BindView(R.id.two_introduce)
    TextView twoTv;

    @BindView(R.id.three_introduce)
    TextView threeTv;


    private String TAG = "兑换中心";
    private ExChangeAdapter mExChangeAdapter;
    /**
     * 0, the SPUtils default, is treated by the exchange button as not logged in.
     */
    private int uid;
    private String token;

    private JndExchangeDialog mJndExchangeDialog;
    /**
     * Set when the confirm dialog opens and read by that dialog's confirm listener.
     */
    private int goodId;

    @Override
    protected ExchangeContract.Presenter bindPresenter() {
        return new ExchangePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "initView: uid:" + uid);
        // Results arrive in showGoods on success or showGoodsError on failure.
        mPresenter.getExChangeGood();

        goodRv.setHasFixedSize(true);
        goodRv.setLayoutManager(new LinearLayoutManager(this));
        mExChangeAdapter = new ExChangeAdapter();
        // The adapter is attached to goodRv only in showGoods.
        mExChangeAdapter.setAnimationEnable(true);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Same id as the activity's own exchange_btn field, but this registration targets the
        // button inside each adapter row.
        mExChangeAdapter.addChildClickViewIds(R.id.exchange_btn);
        mExChangeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ExchangeGoodsBean.DataBean.ListBean item = (ExchangeGoodsBean.DataBean.ListBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.exchange_btn:
                        // Blocks the exchange when no uid is stored and only shows a toast.
                        if (uid==0){
                            Toast.makeText(ExChangeActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                        }else {
                            Log.d(TAG, "onItemChildClick: uid:"+uid+">>goodId:"+goodId);
                            goodId=item.getId();
                            // A new dialog is built on each tap; both listeners read
                            // mJndExchangeDialog, so they act on the most recent one.
                            mJndExchangeDialog=new JndExchangeDialog(ExChangeActivity.this);
                            mJndExchangeDialog.setContent("是否兑换"+item.getTitle());
                            mJndExchangeDialog.show();
                            mJndExchangeDialog.setCancelListener(new JndExchangeDialog.CancelListener() {
                                @Override
                                public void click() {
                                    mJndExchangeDialog.dismiss();
                                }
                            });
                            mJndExchangeDialog.setSaveListener(new JndExchangeDialog.SaveListener() {
                                @Override
                                public void click() {
                                    // goodId is read when confirm is pressed, so it is the id
                                    // stored for the tap that opened this dialog.
                                    mPresenter.doExChange(token,uid,goodId);
                                    mJndExchangeDialog.dismiss();
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        exChangebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ExChangeActivity.this, ExChangeCodeActivity.class);
                startActivity(intent);
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }




    @Override
    public void showGoods(ExchangeGoodsBean bean) {
        // The tip arrives as HTML and is rendered into oneTv via Html.fromHtml.
        mExChangeAdapter.setNewData(bean.getData().getList());
        goodRv.setAdapter(mExChangeAdapter);
        oneTv.setText(Html.fromHtml(bean.getData().getTip()));
    }

    @Override
    public void showGoodsError(Throwable e) {
        // Load failures are only logged, and the list stays unattached.
        Log.d(TAG, "showGoodsError: "+e);
    }

    @Override
    public void doExChange(DoExChangeBean bean) {
           // The server's message is shown whatever the outcome, and the goods list is not
           // reloaded.
           Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doExChangeError(Throwable e) {
        // Exchange failures are only logged, with no message to the user.
        Log.d(TAG, "doExChangeError: "+e);
    }

}
