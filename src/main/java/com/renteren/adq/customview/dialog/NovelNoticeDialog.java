/*
 * Shows a centred, full-width notice in one of two panels, chosen by type. Type 0 shows a panel
 * with a time and a reason. Any other value shows a panel with a time and an optional chapter line
 * under a heading. Callers set the time, content, type and listener before show(); onCreate reads
 * them once, so later setters do not update the views. The close icons of both panels go to the
 * same cancel listener, which does not close the dialog itself, while a touch outside cancels it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class NovelNoticeDialog extends Dialog {
    private static final String TAG = "创建分类收藏dialog";

    //请假状态
    @BindView(R.id.qj_rl)
    RelativeLayout qjRl;

    @BindView(R.id.qj_cancel_img)
    ImageView qjCancelImg;

    @BindView(R.id.qj_time_tv)
    TextView qjTimeTv;

    @BindView(R.id.qj_reason_tv)
    TextView qjReasonTv;

    //更新预告
    @BindView(R.id.update_yg_rl)
    RelativeLayout updateYgRl;

    @BindView(R.id.update_cancel_img)
    ImageView updateCancelImg;

    @BindView(R.id.update_time_tv)
    TextView updateYgTimeTv;

    @BindView(R.id.update_chapter_tv)
    TextView updateYgChapterTv;

    @BindView(R.id.gxzj_title_tv)
    TextView updateTitleTv;

    /**
     * Shared by the close icons of both panels, so the listener cannot tell which panel was
     * closed.
     */
    private CancelListener cancelListener;

    /**
     * Defaults to 0, so without setType the first panel is shown; every non-zero value is treated
     * the same as 1.
     */
    private int type = 0; //0  请假   1 更新预告


    private String time;

    private String content;

    public NovelNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_novel_notice);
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
        if (type == 0) {
            qjRl.setVisibility(View.VISIBLE);
            updateYgRl.setVisibility(View.GONE);
        } else {
            qjRl.setVisibility(View.GONE);
            updateYgRl.setVisibility(View.VISIBLE);
        }
        // A null or empty time leaves the visible panel's time view with its layout text.
        if (!StringUtils.isEmpty(time)) {
            if (type == 0) {
                qjTimeTv.setText(time);
            } else {
                updateYgTimeTv.setText(time);
            }
        }
        // With type 0 the content fills the reason view; with any other type it fills the chapter
        // line, and the chapter line and its heading are made visible.
        if (!StringUtils.isEmpty(content)) {
            if (type == 0) {
                qjReasonTv.setText(content);
            } else {
                updateTitleTv.setVisibility(View.VISIBLE);
                updateYgChapterTv.setVisibility(View.VISIBLE);
                updateYgChapterTv.setText(content);
            }
        } else {
            // For a non-zero type with no content, the heading and chapter line are hidden, so the
            // panel shows only the time. For example, type 1 with content "" shows just the time.
            // With type 0, empty content leaves the reason view as the layout has it.
            if (type != 0) {
                updateTitleTv.setVisibility(View.GONE);
                updateYgChapterTv.setVisibility(View.GONE);
            }
        }
    }

    private void initClick() {
        qjCancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) cancelListener.click();
            }
        });

        updateCancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) cancelListener.click();
            }
        });


    }

    public interface CancelListener {
        void click();
    }
}
