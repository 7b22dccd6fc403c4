/*
 * Shows a list of welfare tips and leads to the record and apply screens. initView styles the
 * status bar, asks the presenter for the tips, and prepares the list and its adapter. initData
 * wires the three clickable rows. The presenter answers through showWelfareTips, which fills the
 * adapter and only then attaches it to the list, or through showWelfareTipsError, which only logs.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.WelfareActivityContract;
import com.renteren.adq.mvp.model.adapter.SignTipsAdapter;
import com.renteren.adq.mvp.model.bean.WelfareTipsBean;
import com.renteren.adq.mvp.presenter.WelfareTipsActivityPresenter;

public class WelfareActivity extends BaseMVPActivity<WelfareActivityContract.Presenter> implements WelfareActivityContract.View {
    /**
     * Log tag used by the error callback.
     */
    private String TAG = "奖项福利";
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.tips_rv)
    RecyclerView tipRv;
    @BindView(R.id.sqjl_rl)
    RelativeLayout sqjlRl;
    @BindView(R.id.tjsq_rl)
    RelativeLayout tjsqRl;

    /**
     * Created in initView but attached to the list only when tips arrive, so the list shows
     * nothing before the first successful reply.
     */
    private SignTipsAdapter mAdapter;
    @Override
    protected WelfareActivityContract.Presenter bindPresenter() {
        return new WelfareTipsActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Starts loading the tips; the result comes back through showWelfareTips or
        // showWelfareTipsError.
        mPresenter.getWelfareTips();

        tipRv.setHasFixedSize(true);
        tipRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SignTipsAdapter();
        // Enables item animation on the adapter before any data is set.
        mAdapter.setAnimationEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    protected void initData() {
        sqjlRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the application record list without extras.
                Intent intent = new Intent(WelfareActivity.this,WelfareRecordActivity.class);
                startActivity(intent);
            }
        });

        tjsqRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the apply screen, also without extras.
                Intent intent = new Intent(WelfareActivity.this,ApplyWelfareActivity.class);
                startActivity(intent);
            }
        });
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen and returns to whichever activity started it.
                WelfareActivity.this.finish();
            }
        });
    }

    @Override
    public void showWelfareTips(WelfareTipsBean welfareTipsBean) {
        // Replaces the adapter's content with the bean's list, then attaches the adapter; a
        // repeated call sets the same adapter on the list again.
        mAdapter.setNewData(welfareTipsBean.getData());
        tipRv.setAdapter(mAdapter);
    }

    @Override
    public void showWelfareTipsError(Throwable e) {
        // A failure is only logged: the list stays empty and nothing is shown to the user.
        Log.d(TAG, "showWelfareTipsError: "+e);
    }
}
