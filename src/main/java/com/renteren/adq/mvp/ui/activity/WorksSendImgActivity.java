/*
 * Shows a rights warning with a link to the disclaimer screen and three tickable rows. The save
 * button moves on to BookImgUploadActivity only while at least one row is ticked. Each row's click
 * handler flips its own flag, swaps its ticked and plain images, and recomputes canCheck and the
 * save button's background from all three flags. The novelId and bookName extras are only passed
 * on to the upload screen. At start the presenter is asked for data that arrives in showAliYun.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.WorksSendImgActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.presenter.WorksSendActivityPresenter;
import com.renteren.adq.utils.SpannableStringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.base.App;

/**
 * 小说上传封面和横幅
 */
public class WorksSendImgActivity extends BaseMVPActivity<WorksSendImgActivityContract.Presenter>
        implements WorksSendImgActivityContract.View{


    private String TAG = "小说上传封面和横幅";
    private int novelId;
    private String bookName ="";

    /**
     * Kept equal to "at least one of the three row flags is true"; the save handler reads only
     * this flag.
     */
    private boolean canCheck = false;
    /**
     * Each flag mirrors its row: it is true while the ticked image is visible and the plain one is
     * gone.
     */
    private boolean oneImgIsShow = false;
    private boolean twoImgIsShow = false;
    private boolean threeImgIsShow = false;

    /**
     * Link span for "免责协议": a tap opens MianZeXieYiActivity, and the text is drawn in the text_zi
     * colour without an underline.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(WorksSendImgActivity.this,MianZeXieYiActivity.class);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(App.getContext().getResources().getColor(R.color.text_zi));//设置文字颜色
            ds.setUnderlineText(false);//去掉下划线
        }
    };
    /**
     * Drawn the same way as the link span, but a tap only shows a toast.
     */
    private ClickableSpan twolickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Tips.show("事件触发了 2");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(App.getContext().getResources().getColor(R.color.text_zi));//设置文字颜色
            ds.setUnderlineText(false);//去掉下划线
        }
    };

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.one_checked)
    ImageView oneCheckImg;
    @BindView(R.id.one_check)
    ImageView oneNormalImg;
    @BindView(R.id.two_checked)
    ImageView twoCheckImg;
    @BindView(R.id.two_check)
    ImageView twoNormalImg;
    @BindView(R.id.three_checked)
    ImageView threeCheckImg;
    @BindView(R.id.three_check)
    ImageView threeNormalImg;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.xy_tv)
    TextView xyTv;

    @BindView(R.id.one_check_rl)
    RelativeLayout oneRl;
    @BindView(R.id.two_check_rl)
    RelativeLayout twoRl;
    @BindView(R.id.three_check_rl)
    RelativeLayout threeRl;

    @Override
    protected WorksSendImgActivityContract.Presenter bindPresenter() {
        return new WorksSendActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        // The reply to this request is delivered to showAliYun.
        mPresenter.getAliYun();



        novelId = getIntent().getIntExtra("novelId",0);
        // If the extra is absent this becomes null, replacing the "" default, and is passed on
        // unchanged.
        bookName = getIntent().getStringExtra("bookName");

        // The warning text and the clickable "免责协议" are joined into one spannable; the span reacts
        // to taps only because of the movement method set below.
        xyTv.setText(SpannableStringUtils.getBuilder("警告：因小说封面字体、图片未授权造成侵权赔偿，将由作者自行承担。查看")
                .append("免责协议").setClickSpan(clickableSpan)
                .create());
        //开始响应点击事件
        xyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }



    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while nothing is ticked do nothing; after starting the upload screen this
                // one finishes, so going back from there skips it.
                if (canCheck){
                    Intent intent = new Intent(WorksSendImgActivity.this,BookImgUploadActivity.class);
                    intent.putExtra("novelId",novelId);
                    intent.putExtra("bookName",bookName);
                    startActivity(intent);
                    finish();
                }
            }
        });

        oneRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking keeps save enabled if another row is still ticked. For example, with
                // rows one and two ticked, unticking one leaves two true, so the background stays
                // shape_3_zi and canCheck stays true. Unticking two then leaves all three false,
                // which gives shape_3_gray and canCheck false.
                if (oneImgIsShow ){
                    oneCheckImg.setVisibility(View.GONE);
                    oneNormalImg.setVisibility(View.VISIBLE);
                    oneImgIsShow = false;
                    if (twoImgIsShow || threeImgIsShow){
                        saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_zi));
                        canCheck = true;
                    }else {
                        saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_gray));
                        canCheck = false;
                    }

                }else {
                    // Ticking always enables save, since at least this row is now ticked.
                    oneCheckImg.setVisibility(View.VISIBLE);
                    oneNormalImg.setVisibility(View.GONE);
                    oneImgIsShow = true;
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_zi));
                    canCheck = true;
                }
            }
        });

        // Same toggle as row one, but when unticking it checks rows one and three.
        twoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (twoImgIsShow ){
                    twoCheckImg.setVisibility(View.GONE);
                    twoNormalImg.setVisibility(View.VISIBLE);
                    twoImgIsShow = false;
                    if (oneImgIsShow || threeImgIsShow){
                        saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_zi));
                        canCheck = true;
                    }else {
                        saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_gray));
                        canCheck = false;
                    }

                }else {
                    twoCheckImg.setVisibility(View.VISIBLE);
                    twoNormalImg.setVisibility(View.GONE);
                    twoImgIsShow = true;
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_zi));
                    canCheck = true;
                }
            }
        });

        // Same toggle again, but when unticking it checks rows one and two.
        threeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (threeImgIsShow ){
                    threeCheckImg.setVisibility(View.GONE);
                    threeNormalImg.setVisibility(View.VISIBLE);
                    threeImgIsShow = false;
                    if (oneImgIsShow || twoImgIsShow){
                        saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_zi));
                        canCheck = true;
                    }else {
                        saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_gray));
                        canCheck = false;
                    }

                }else {
                    threeCheckImg.setVisibility(View.VISIBLE);
                    threeNormalImg.setVisibility(View.GONE);
                    threeImgIsShow = true;
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.shape_3_zi));
                    canCheck = true;
                }
            }
        });
    }



    @Override
    public void showAliYun(AliYunBean aliYunBean) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_img;
    }
}
