/*
 * Shows a push message as a centred, full-width card. Depending on an int type, the card holds a
 * single image, an image with a title and content, or text alone. Callers set the image URL,
 * texts, type and listeners before show(). onCreate binds the views and initData reads those
 * fields once, so setters called after the first show do not reach the views. Tapping the card
 * fires the intent listener and tapping the close icon fires the cancel listener; neither closes
 * the dialog here, but a touch outside cancels it.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class NotifiDialog extends Dialog {
    private static final String TAG = "推送dialog";

    @BindView(R.id.notifi_cv)
    CardView cardView;

    @BindView(R.id.one_notifi_img)
    ImageView oneImg;

    @BindView(R.id.two_notifi_img)
    ImageView twoImg;

    @BindView(R.id.cancel_img)
    ImageView cancelImg;

    @BindView(R.id.text_ll)
    LinearLayout textLl;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.content_tv)
    TextView contentTv;

    private CancelListener mCancelListener;

    private IntentListener mIntentListener;

    //推送图片链接
    private String imgUrl;

    //标题
    private String title;

    //内容
    private String content;

    //显示类型   0 单独显示图片  1 显示图片和文字
    private int type;

    /**
     * Passed to Glide.with for both image loads in initData.
     */
    private Context context;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setmCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setmIntentListener(IntentListener mIntentListener) {
        this.mIntentListener = mIntentListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public NotifiDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notifi);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽授满屏
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        // Type 0 shows only the first image. Type 1 shows the second image with the text block.
        // Type 2 shows only the text block. Any other value changes no visibility, so the layout's
        // defaults stay in place.
        if (type == 0) {
            oneImg.setVisibility(View.VISIBLE);
            twoImg.setVisibility(View.GONE);
            textLl.setVisibility(View.GONE);
        } else if (1 == type) {
            oneImg.setVisibility(View.GONE);
            twoImg.setVisibility(View.VISIBLE);
            textLl.setVisibility(View.VISIBLE);
        } else if (2 == type) {
            oneImg.setVisibility(View.GONE);
            twoImg.setVisibility(View.GONE);
            textLl.setVisibility(View.VISIBLE);
        }
        // The URL is loaded into both image views whatever the type, so a hidden view still
        // receives the image; with a null or empty URL neither view is loaded.
        if (!StringUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).into(oneImg);
            Glide.with(context).load(imgUrl).into(twoImg);
        }
        // A null or empty title or content leaves that view with the text from the layout.
        if (!StringUtils.isEmpty(title)) titleTv.setText(title);
        if (!StringUtils.isEmpty(content)) contentTv.setText(content);
    }

    private void initClick() {
        // Taps on the card area go to the intent listener; the close icon has its own listener
        // below, which goes to the cancel listener.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIntentListener != null) mIntentListener.click();
            }
        });

        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelListener != null) mCancelListener.click();
            }
        });

    }

    public interface CancelListener {
        void click();
    }

    public interface IntentListener {
        void click();
    }
}
