/*
 * Shows a full-width comment form anchored to the bottom of the screen, with a chapter name, a
 * text field and a star rating. When send is tapped, it hands the typed text and a whole-number
 * star count to a listener. The chapter name and default text must be set before the first show,
 * and onCreate copies them into the views. The rating bar keeps star up to date as the user
 * changes it, and the send tap reads the text field at that moment. Cancel only notifies its
 * listener, since nothing here dismisses the dialog.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 阅读界面，点击发送评论时的dialog
 */
public class ReadSendCommentDialog extends Dialog {

    @BindView(R.id.dialog_cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.dialog_send_comment_rl)
    RelativeLayout sendRl;
    @BindView(R.id.dialog_chapter_name_tv)
    TextView chapterNameTv;
    @BindView(R.id.dialog_chapter_edit)
    EditText contentEdit;
    @BindView(R.id.ratingbar)
    MaterialRatingBar mRatingBar;

    private DialogSendCommentListener sendCommentListener;
    private DialogCancelListener cancelListener;
    /**
     * content holds the text read at the last send tap. chapterName and defaultComment are inputs
     * that onCreate applies once, and only when they are non-null.
     */
    private String content, chapterName, defaultComment;
    /**
     * The whole-star rating sent with the comment, which stays 0 until the rating bar reports a
     * change.
     */
    private int star = 0;
    private Context mContext;

    public ReadSendCommentDialog(@NonNull Context context) {
        super(context, R.style.ReadSettingDialog);
        mContext = context;
    }
    public void setChapterName(String name){
        chapterName = name;
    }

    public void setDefaultComment(String defaultComment) {
        this.defaultComment = defaultComment;
    }

    public void setCancelListener(DialogCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Before onCreate binds the views, contentEdit is null and this call does nothing. After that,
     * it empties the text field and leaves star unchanged.
     */
    public void setClearContent() {
        if (contentEdit != null) {
            contentEdit.setText("");
        }
    }

    public void setSendCommentListener(DialogSendCommentListener sendCommentListener) {
        this.sendCommentListener = sendCommentListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_read_send_comment);
        ButterKnife.bind(this);
        setUpWindow();
        // A null value leaves the layout's text in place, while an empty string still overwrites
        // it.
        if (defaultComment != null) {
            contentEdit.setText(defaultComment);
        }
        if (chapterName != null){
            chapterNameTv.setText(chapterName);
        }
        initData();

    }

    private void initData() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.click();
                }
            }
        });
        // The text is read when send is tapped, so earlier edits and any setClearContent call are
        // included. The star sent is whatever value the last rating change left.
        sendRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = contentEdit.getText().toString();
                if (sendCommentListener != null) {
                    sendCommentListener.click(content, star);
                }
            }
        });
        // Rounds the rating up to a whole star: 0 gives 0, 0.5 gives 1, 2.0 gives 2 because the
        // range before the 3-star range catches it, and 3.5 gives 4. A value outside 0 to 5
        // matches no branch and leaves star at its previous value.
        mRatingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                if (rating == 0) {
                    star = 0;
                } else if ( rating > 0  && rating <= 1) {
                    star = 1;
                } else if ( rating > 1  && rating <= 2) {
                    star = 2;
                } else if (rating >= 2 && rating <= 3) {
                    star = 3;
                } else if ( rating > 3  && rating <= 4) {
                    star = 4;
                } else if (rating > 4 && rating <= 5) {
                    star = 5;
                }
            }
        });
    }

    /**
     * Makes the window full width, sizes its height to the content and places it against the
     * bottom edge.
     */
    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT; //设置高度
        lp.gravity = Gravity.BOTTOM;    ///设置弹窗显示的位置
        dialogWindow.setAttributes(lp);
    }


    /**
     * content is empty if nothing was typed, and star is always between 0 and 5.
     */
    public interface DialogSendCommentListener {
        void click(String content, int star);
    }

    public interface DialogCancelListener {
        void click();
    }
}
