/*
 * Shows the author application terms. Back closes the screen, and agree opens ApplyAuthorActivity
 * and then finishes this screen, so pressing back on the form does not return to the terms.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;

/**申请成为作者说明
 */
public class ApplyAuthorTipsActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.agree_rl)
    RelativeLayout agreeRl;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Same white status bar with dark icons as the form screen. ADJUST_PAN pans the window
        // instead of resizing it when the keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        agreeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is opened without extras, since it reads uid and token from SPUtils
                // itself.
                Intent intent=new Intent(ApplyAuthorTipsActivity.this,ApplyAuthorActivity.class);
                startActivity(intent);
                // Finishing after startActivity removes the terms screen from the back stack.
                finish();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_author_tips;
    }
}
