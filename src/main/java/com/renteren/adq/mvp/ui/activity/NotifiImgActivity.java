/*
 * Shows a full-screen image from the URL passed in the launching intent and lets the user save it
 * to the camera folder. initView registers with Aria, hides the system bars, loads the image with
 * Glide and creates the save dialog. initData then wires the input: a tap closes the screen, a
 * long press opens the dialog, and the dialog's save button starts an Aria download. When a
 * download finishes, the proxy listener calls taskComplete, which confirms the save, asks the
 * media scanner to index the file and closes the screen. onDestroy unregisters from Aria, pairing
 * the registration in initView.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;
import com.renteren.adq.customview.dialog.SavePhotoDialog;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.io.File;
import java.util.Date;

public class NotifiImgActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView mImageView;
    private String imgUrl;

    /**
     * Captured once in initView, and its timestamp names the saved file, so every save from one
     * opening of the screen targets the same path.
     */
    private Date date;
    private SavePhotoDialog mDialog;

    private String TAG = "下载图片";
    @Override
    protected void initView(Bundle savedInstanceState) {
        Aria.download(this).register();
        //隐藏状态栏及导航栏
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        date = new Date();
        imgUrl = getIntent().getStringExtra("url");
        Log.d(TAG, "initView: imgUrl:"+imgUrl);
        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mImageView.setBackground(resource);
            }
        };
        Glide.with(this).load(imgUrl).into(simpleTarget);

        mDialog = new SavePhotoDialog(this);
    }

    @Override
    protected void initData() {
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mDialog.show();
                // Returning true consumes the long press, so the tap listener does not also fire
                // and close the screen.
                return true;
            }
        });
        mDialog.setCancelClick(new SavePhotoDialog.CancelClick() {
            @Override
            public void cancelClick() {
                mDialog.dismiss();
            }
        });
        mDialog.setSavePhotoClick(new SavePhotoDialog.SavePhotoClick() {
            @Override
            public void savePhotoClick() {
                int timestamp = StringUtils.getSecondTimestamp(date);
                Aria.download(this)
                        .load(imgUrl)
                        .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/"+timestamp+".jpg")   //设置文件保存的完整路径
                        .create();
                Tips.show("保存中请稍候~");
            }
        });
    }

    void taskComplete(DownloadTask task) {
        // Only the task whose key matches this screen's URL is handled, and other downloads
        // reported to this listener are ignored.
        if (task.getKey().equals(imgUrl)) {
            Tips.show("保存成功");
            // Asks the media scanner to index the new file so it appears in gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(task.getFilePath()))));
            mDialog.dismiss();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifi_img;
    }
}
