/*
 * Shows three permission rows and a back button; initData gives all three rows one shared listener
 * that opens the system details page of this package, and the back button finishes the screen.
 */
package com.renteren.adq.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;

/**
 * 隐私设置: the permissions the app asks for (storage, phone state, camera). Each row opens the
 * system page of this app's permissions, where the user grants or withdraws them.
 */
public class YsSetActivity extends BaseActivity {

    /**
     * Bound by ButterKnife from the ids in activity_ys_set.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.cc_rl)
    RelativeLayout ccRl;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.camera_rl)
    RelativeLayout cameraRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ys_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads content below the status bar and paints the bar white, so dark status icons are
        // used to keep them visible.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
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
        // One listener serves every row, since the system page lists all of the app's permissions
        // together.
        View.OnClickListener toPermissionSettings = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI built from getPackageName points the settings page at this app and
                // not at another one.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // Nothing is awaited here: the screen does not re-check the permissions when the
                // user comes back.
                startActivity(intent);
            }
        };
        ccRl.setOnClickListener(toPermissionSettings);
        phoneRl.setOnClickListener(toPermissionSettings);
        cameraRl.setOnClickListener(toPermissionSettings);
    }
}
