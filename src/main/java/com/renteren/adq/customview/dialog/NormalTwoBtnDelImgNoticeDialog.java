/*
 * Centered two-button dialog with a close image, an optional title and content, and an optional
 * "no notice" checkbox row. Callers set the flags, texts and listeners before the first show.
 * onCreate then binds the views, applies the settings in initData and wires the clicks in
 * initClick. The cancel area, the save area and the close image each report to their own listener.
 * Each passes a boolean that is true only when the no-notice row is shown and its checkbox is
 * checked. No click dismisses the dialog.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

/**
 * 普通的两个按钮的dialog，自带一个删除按钮，可选显示标题、内容和不再提示选项
 */
public class NormalTwoBtnDelImgNoticeDialog extends Dialog {
    private static final String TAG = "普通两个按钮带删除dialog";
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.no_notice_cb)
    CheckBox noNoticeCb;
    @BindView(R.id.no_notice_rl)
    RelativeLayout noNoticeRl;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.left_btn_tv)
    TextView leftBtnTv;
    @BindView(R.id.right_btn_tv)
    TextView rightBtnTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    private String leftBtnContent;
    private String rightBtnContent;
    /**
     * By default the close image is shown and the no-notice row is hidden.
     */
    private boolean isGoneDelImg =false;
    private boolean isShowNoNotice=false;

    /**
     * A null or empty text keeps the layout's own button label.
     */
    public void setLeftBtnContent(String leftBtnContent) {
        this.leftBtnContent = leftBtnContent;
    }

    public void setRightBtnContent(String rightBtnContent) {
        this.rightBtnContent = rightBtnContent;
    }

    /**
     * Read only in initData, so changing it after the dialog is created has no effect.
     */
    public void setShowContent(boolean showContent) {
        isShowContent = showContent;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    /**
     * The title and content are both visible by default.
     */
    private boolean isShowContent=true;
    private boolean isShowTitle=true;

    public void setGoneDelImg(boolean goneDelImg) {
        isGoneDelImg = goneDelImg;
    }

    public void setShowNoNotice(boolean showNoNotice) {
        isShowNoNotice = showNoNotice;
    }

    /**
     * An overload taking String, which writes into the layout's titleTv. Before onCreate the value
     * is stored for initData; a null or empty title leaves the current text.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleTv != null) {
            if (!StringUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
        }
    }

    private String title;

    /**
     * Stored for initData if called before onCreate; otherwise written directly, unless it is null
     * or empty.
     */
    public void setContent(String content) {
        this.content = content;
        if (contentTv != null) {
            if (!StringUtils.isEmpty(content)) {
                contentTv.setText(content);
            }
        }
    }

    private String content;

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    private CancelListener mCancelListener;
    /**
     * This listener receives taps on the close image.
     */
    public void setmFinishListener(FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    private FinishListener mFinishListener;
    private SaveListener mSaveListener;

    public interface CancelListener {
        void click(boolean isOpenNotice);
    }

    public interface SaveListener {
        void click(boolean isOpenNotice);
    }

    public interface FinishListener {
        void click(boolean isOpenNotice);
    }

    public NormalTwoBtnDelImgNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_two_btn_del_img);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        // Bolds the title text through its paint.
        TextPaint tp1 = titleTv.getPaint();
        tp1.setFakeBoldText(true);
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void initData() {
        // Hiding the title does not stop the stored title text from being applied below.
        if (isShowTitle) {
            titleTv.setVisibility(View.VISIBLE);
        }else{
            titleTv.setVisibility(View.GONE);
        }
        if (isShowContent) {
            contentTv.setVisibility(View.VISIBLE);
        }else{
            contentTv.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(leftBtnContent)) {
            leftBtnTv.setText(leftBtnContent);
        }
        if (!StringUtils.isEmpty(rightBtnContent)) {
            rightBtnTv.setText(rightBtnContent);
        }
        if (!StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }

        if (!StringUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        if (isGoneDelImg) {
            delImg.setVisibility(View.GONE);
        }else{
            delImg.setVisibility(View.VISIBLE);
        }

        // When the row is hidden, the click handlers ignore the checkbox state.
        if (isShowNoNotice) {
            noNoticeRl.setVisibility(View.VISIBLE);
        }else{
            noNoticeRl.setVisibility(View.GONE);
        }

    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    // Example: with the row shown and the box checked, the cancel listener gets
                    // true; with the row hidden, it gets false whatever the box state.
                    if (isShowNoNotice) {
                        if (noNoticeCb.isChecked()) {
                            mCancelListener.click(true);
                        } else {
                            mCancelListener.click(false);
                        }
                    }else{
                        //不显示选择框 直接传递false
                        mCancelListener.click(false);
                    }
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null) {
                    if (isShowNoNotice) {
                        if (noNoticeCb.isChecked()) {
                            mSaveListener.click(true);
                        } else {
                            mSaveListener.click(false);
                        }
                    }else{
                        mSaveListener.click(false);
                    }
                }
            }
        });

        // The close image follows the same true/false rule and reports to FinishListener.
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFinishListener != null) {
                    if (isShowNoNotice) {
                        if (noNoticeCb.isChecked()) {
                            mFinishListener.click(true);
                        } else {
                            mFinishListener.click(false);
                        }
                    }else{
                        mFinishListener.click(false);
                    }
                }
            }
        });

        // Tapping anywhere in the row toggles the checkbox, so the whole row works as its touch
        // target.
        noNoticeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noNoticeCb.isChecked()) {
                    noNoticeCb.setChecked(false);
                } else {
                    noNoticeCb.setChecked(true);
                }
            }
        });
    }

}
