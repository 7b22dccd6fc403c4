/*
 * Confirmation screen for turning the mode off. The back image only finishes this screen. Tapping
 * the cancel row opens QsnOpenCancelActivity with type "qsn" and closes this screen, so the
 * password entry takes its place in the back stack. No presenter method is called from this class.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.QsnCancelActivityContract;
import com.renteren.adq.mvp.presenter.QsnCancelActivityPresenter;

public class QsnCancelActivity extends BaseMVPActivity<QsnCancelActivityContract.Presenter>
                 implements QsnCancelActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.qsnms_cancel_rl)
    RelativeLayout cancelRl;
    private String TAG = "青少年关闭";


    @Override
    protected QsnCancelActivityContract.Presenter bindPresenter() {
        return new QsnCancelActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(16)
                .init();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cancel row is the only way forward from here; the password screen decides the actual
        // outcome.
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QsnCancelActivity.this, QsnOpenCancelActivity.class);
                // With type set, QsnOpenCancelActivity's success handler goes to MainActivity
                // instead of storing the new status or posting an event.
                intent.putExtra("type","qsn");
                startActivity(intent);
                // Finishing right after starting means that pressing back on the password screen
                // skips this one.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qsn_cancel;
    }

}
