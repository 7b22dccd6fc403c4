/*
 * Shows a list of information items fetched by the presenter for the app's version name, plus an
 * entry button that leads to login or to QsnOpenCancelActivity. initView reads uid and token from
 * SPUtils, registers with EventBus and requests the items, and showInfo attaches the adapter once
 * data arrives. loginSuccess updates uid from the login event, so a later tap on openRl goes to
 * the open/cancel screen instead of login. onDestroy unregisters from EventBus.
 */
package com.renteren.adq.mvp.ui.activity.qsn;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.QsnActivityContract;
import com.renteren.adq.mvp.model.adapter.QsnInfoAdapter;
import com.renteren.adq.mvp.model.bean.QsnInfoBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.QsnInfoPresenter;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.QsnOpenCancelActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QsnInfoActivity extends BaseMVPActivity<QsnActivityContract.Presenter> implements QsnActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.open_rl)
    RelativeLayout openRl;

    private String TAG="青少年模式";
    private QsnInfoAdapter qsnInfoAdapter;
    private String token;
    private int uid;
    /**
     * Read from the intent, defaulting to 0, and passed unchanged to QsnOpenCancelActivity.
     */
    private int isQsnMain=0;
    @Override
    protected QsnActivityContract.Presenter bindPresenter() {
        return new QsnInfoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Registration lets loginSuccess receive events; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // A uid of 0 means no logged-in user to the openRl click handler.
        uid= (int) SPUtils.get(this,"uid",0);
        token= (String) SPUtils.get(this,"newToken","");
        isQsnMain=getIntent().getIntExtra("isQsnMain",0);
        qsnInfoAdapter=new QsnInfoAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));

        mPresenter.qsnInfoBean(VersionUtils.getVerName(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qsn_info;
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        openRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a user this activity stays open so loginSuccess can update uid; with one
                // it starts the next screen and finishes itself.
                if(uid==0){
                    Intent intent=new Intent(QsnInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(QsnInfoActivity.this, QsnOpenCancelActivity.class);
                    intent.putExtra("isQsnMain",isQsnMain);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    //请求成功
    @Override
    public void showInfo(QsnInfoBean qsnInfoBean) {
        // The adapter is set only for status 1 with non-empty data; otherwise rv stays without an
        // adapter.
        if(qsnInfoBean.getStatus()==1){
            if(qsnInfoBean.getData()!=null&&qsnInfoBean.getData().size()>0){
                qsnInfoAdapter.setNewData(qsnInfoBean.getData());
                rv.setAdapter(qsnInfoAdapter);
            }
        }
    }

    //请求失败
    @Override
    public void showInfoError(Throwable e) {
        Log.d(TAG, "showInfoError: "+e);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessEvent){
        uid=loginSuccessEvent.getUid();
        token=loginSuccessEvent.getNewToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
