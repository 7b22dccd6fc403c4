/*
 * Shows the current user's activity summary and lets them share it as an image. initView reads uid
 * and token from SPUtils and calls mPresenter.getAllMark, whose result comes back to showAllMark
 * or showAllMarkError. Tapping shareRl checks storage permissions. When they are held, either at
 * once or after onRequestPermissionsResult, the scroll view is captured to an image whose path is
 * sent to ShareActivity. Both capture paths repeat the same sequence, so a change to one should
 * also go into the other.
 */
package com.renteren.adq.mvp.ui.fragment.hwmark;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.MyAllMarkContract;
import com.renteren.adq.mvp.model.bean.AllMarkBean;
import com.renteren.adq.mvp.presenter.MyAllMarkPresenter;
import com.renteren.adq.mvp.ui.activity.ShareActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.ShareImgUtils;
import com.luck.picture.lib.tools.ScreenUtils;

public class MyAllMarkFragment extends BaseMVPFragment<MyAllMarkContract.Presenter> implements MyAllMarkContract.View {
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.one_bg)
    RoundImageView oneBg;
    @BindView(R.id.two_bg)
    RoundImageView twoBg;
    @BindView(R.id.four_bg)
    RoundImageView fourBg;
    @BindView(R.id.six_bg)
    RoundImageView sixBg;
    @BindView(R.id.seven_bg)
    RoundImageView sevenBg;
    @BindView(R.id.one_num)
    TextView oneNum;
    @BindView(R.id.two_num)
    TextView twoNum;
    @BindView(R.id.three_num)
    TextView threeNum;
    @BindView(R.id.four_num)
    TextView fourNum;
    @BindView(R.id.five_num)
    TextView fiveNum;
    @BindView(R.id.six_num)
    TextView sixNum;
    @BindView(R.id.seven_num)
    TextView sevenNum;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.share_rl)
    RelativeLayout shareRl;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.speaker_tv)
    TextView speakTv;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.code_img)
    ImageView codeImg;
    private String token = "";
    private int uid;
    private String TAG = "虫迹总览";
    /**
     * Ties the request made in requestPermission to onRequestPermissionsResult, which ignores
     * results with any other code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    @Override
    protected MyAllMarkContract.Presenter bindPresenter() {
        return new MyAllMarkPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Each background image is filled with a flat colour resource loaded as a drawable.
        oneBg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_gray_fourteen));
        twoBg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_green_one));
        fourBg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_kaqi_one));
        sixBg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_kaqi_two));
        sevenBg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.color.view_zi));

        // The casts require the stored values to be an Integer and a String; a value of another
        // type throws ClassCastException.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");

        // Requested while the view is set up; the response lands in showAllMark.
        mPresenter.getAllMark(token, uid);

    }

    @Override
    protected void initData() {
        shareRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
    }

    private void requestPermission() {
        // Missing either permission triggers a request for both, and the fragment's own
        // requestPermissions routes the answer to onRequestPermissionsResult below.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请动态权限
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        } else {
            // 有权限
//            预览转图片，这里主要用到layoutView和viewSaveToImage这两个方法。
            shareRl.setVisibility(View.GONE);
            // With the share button just hidden, showing codeImg means the captured picture
            // contains the code image instead of the button.
            codeImg.setVisibility(View.VISIBLE);
            // Lays out mScrollView against the screen width and height before it is saved to an
            // image.
            ShareImgUtils.layoutView(mScrollView, ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()));
            Intent intent = new Intent(getContext(), ShareActivity.class);
            intent.putExtra("shareType", 2);
            // viewSaveToImage runs here, before startActivity, so the image is written while
            // codeImg is still visible. Its returned path travels as the "imgPath" extra along
            // with shareType 2.
            intent.putExtra("imgPath", ShareImgUtils.viewSaveToImage(mScrollView, "我的虫迹"));
            startActivity(intent);

            // startActivity only queues the launch, so switching the views back here does not
            // touch the image already saved.
            shareRl.setVisibility(View.VISIBLE);
            codeImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array means the request was interrupted, so it counts as a refusal.
            if (grantResults.length == 0) {
                Toast.makeText(getContext(), "缺少权限。请在系统设置中授予所需权限 ", Toast.LENGTH_SHORT).show();
                return;
            }
            // A single denied permission aborts the share; the capture runs only when every result
            // is granted.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(getContext(), "缺少权限。请在系统设置中授予所需权限 ", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Same hide, capture, launch and restore sequence as the granted branch of
            // requestPermission.
            shareRl.setVisibility(View.GONE);
            codeImg.setVisibility(View.VISIBLE);

            ShareImgUtils.layoutView(mScrollView, ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()));

            Intent intent = new Intent(getContext(), ShareActivity.class);
            intent.putExtra("shareType", 2);
            intent.putExtra("imgPath", ShareImgUtils.viewSaveToImage(mScrollView, "我的虫迹"));
            startActivity(intent);

            shareRl.setVisibility(View.VISIBLE);
            codeImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAllMark(AllMarkBean bean) {
        // Status 1 is the success case; any other status shows the server's msg as a toast. Counts
        // get a unit suffix: for example, a getGiftBookNum of 3 displays as "3次".
        if (bean.getStatus() == 1) {
            titleTv.setText(bean.getData().getNickName());
            // Glide loads the avatar asynchronously into headImg.
            Glide.with(getContext()).load(bean.getData().getAvatar()).into(headImg);
            twoNum.setText(bean.getData().getGiftBookNum() + "次");
            threeNum.setText(bean.getData().getFlipCard() + "次");
            fourNum.setText(bean.getData().getCommentCount() + "条");
            fiveNum.setText(bean.getData().getSubscriptionCount() + "本");
            sevenNum.setText(bean.getData().getWormAgeForDay() + "天");
            introduceTv.setText(bean.getData().getSaying());
            speakTv.setText(bean.getData().getSpeaker());
        } else {
            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAllMarkError(Throwable e) {
        // Errors are only logged, and the screen keeps its previous contents.
        Log.d(TAG, "showAllMarkError: " + e);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myallmark;
    }
}
