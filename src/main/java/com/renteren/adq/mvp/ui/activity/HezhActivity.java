/*
 * Shows a fixed explanation of how two accounts are merged, with a back button that closes the
 * screen and a contact row that opens ContactManagerActivity. initView finds the views and fills
 * the title and text, then initData attaches the two click listeners.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;

/**
 * 合并账号: reached when a phone, QQ or Weibo account is already bound to another user. The app has
 * no request that merges two accounts, so this screen tells the user how a merge is done and opens
 * a support ticket (ContactManagerActivity) for it.
 */
public class HezhActivity extends BaseActivity {

    /**
     * initData sets listeners on these fields, so it relies on initView having filled them first.
     */
    private ImageView backImg;
    private TextView titleTv;
    private TextView contentTv;
    private RelativeLayout contactRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hezh;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The white status bar with dark icons matches the white title bar, and fitsSystemWindows
        // keeps the layout below the bar.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        backImg = findViewById(R.id.back_img);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        contactRl = findViewById(R.id.contact_rl);
        titleTv.setText("合并账号");
        contentTv.setText("手机号或第三方账号已绑定其他账号时，可申请将其合并到当前账号下。"
                + "请联系客服提交工单，写明两个账号的昵称、ID及绑定的手机号或第三方账号，客服核实后为您合并。");
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contactRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras go with the Intent and no result is read back, so this screen learns
                // nothing of what becomes of the ticket.
                startActivity(new Intent(HezhActivity.this, ContactManagerActivity.class));
            }
        });
    }
}
