/*
 * Bottom-anchored dialog that collects comment text, a whole-star rating and an optional label
 * type, and hands all three to DialogSendCommentListener when the send image is tapped. onCreate
 * reads defaultComment and mFlowBeans only once, so callers must set them, and the listeners,
 * before the dialog is first shown. The rating bar and label listeners keep star and type current
 * while the user works in the dialog. The send click reads the text at that moment. Neither the
 * cancel nor the send click dismisses the dialog itself.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.customview.LabelsView;
import com.renteren.adq.mvp.model.bean.CommentReaderEffectBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NewSendCommentDialog extends Dialog {
    private Context mContext;
    /**
     * Integer rating from 0 to 5; it stays 0 if the rating bar never reports a change.
     */
    private int star = 0;
    /**
     * Type of the last clicked label; -1 means no label has been clicked.
     */
    private int type = -1;
    private String content;

    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.send_img)
    ImageView sendImg;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.ratingbar)
    MaterialRatingBar mRatingBar;
    @BindView(R.id.flow)
    LabelsView yxFlow;

    private DialogCancelListener cancelListener;

    /**
     * Takes effect only if called before onCreate, which copies the value into the edit text once.
     */
    public void setDefaultComment(String defaultComment) {
        this.defaultComment = defaultComment;
    }

    private String defaultComment;

    public void setCancelListener(DialogCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface DialogCancelListener {
        void click();
    }

    /**
     * 设置可选的标签
     * @param mFlowBeans
     */
    public void setFlowBeans(List<CommentReaderEffectBean.DataBean.TypeBean> mFlowBeans) {
        // Must be set before onCreate; a null or empty list leaves the label view without labels.
        this.mFlowBeans = mFlowBeans;
    }

    private List<CommentReaderEffectBean.DataBean.TypeBean> mFlowBeans;

    /**
     * 清空评论内容
     */
    public void setClearContent() {
        // Guarded because contentEdit stays null until onCreate has bound the views.
        if (contentEdit != null) {
            contentEdit.setText("");
        }
    }

    public void setSendCommentListener(DialogSendCommentListener sendCommentListener) {
        this.sendCommentListener = sendCommentListener;
    }

    private DialogSendCommentListener sendCommentListener;

    public interface DialogSendCommentListener {
        void click(String content, int star, int type);
    }

    public NewSendCommentDialog(Context context) {
        super(context, R.style.ReadSettingDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_send_comment);
        // Binding must follow setContentView so the ids exist in the window.
        ButterKnife.bind(this);
        setUpWindow();
        if (defaultComment != null) {
            contentEdit.setText(defaultComment);
        }
        if (mFlowBeans != null && mFlowBeans.size() > 0) {
            // Each label shows the bean's name as its text.
            yxFlow.setLabels(mFlowBeans, new LabelsView.LabelTextProvider<CommentReaderEffectBean.DataBean.TypeBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CommentReaderEffectBean.DataBean.TypeBean data) {
                    String name    = data.getName() ;
                    return name;
                }
            });
            // Makes the label view select one label at a time; the click listener below sets type
            // separately.
            yxFlow.setSelectType(LabelsView.SelectType.SINGLE);
        }
        initData();
    }

    private void initData() {
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.click();
                }
            }
        });
        sendImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the text at click time; the content field only keeps the last sent value.
                content = contentEdit.getText().toString();
                if (sendCommentListener != null) {
                    sendCommentListener.click(content, star, type);
                }
            }
        });

        mRatingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // Rounds the float rating up to a whole star, so 0.5 gives 1 and 2.5 falls in (2,
                // 3] and gives 3. A rating of exactly 2 matches the earlier branch and gives 2.
                // Values below 0 or above 5 match no branch and leave star unchanged.
                if (rating == 0) {
                    star = 0;
                } else if (rating > 0 && rating <= 1) {
                    star = 1;
                } else if (rating > 1 && rating <= 2) {
                    star = 2;
                } else if (rating >= 2 && rating <= 3) {
                    star = 3;
                } else if (rating > 3 && rating <= 4) {
                    star = 4;
                } else if (rating > 4 && rating <= 5) {
                    star = 5;
                }
            }
        });

        yxFlow.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The cast relies on the labels having been set from mFlowBeans, whose elements
                // are TypeBean.
                CommentReaderEffectBean.DataBean.TypeBean bean = (CommentReaderEffectBean.DataBean.TypeBean) data;
                // Each click overwrites type, so the last clicked label wins.
                type = bean.getType();
            }
        });

    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // The window is full width and content height, and sits at the bottom of the screen.
        window.setAttributes(lp);
    }

}
