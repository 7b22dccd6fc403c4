/*
 * Dialog whose button and close image both call the same CancelListener, with a notice line that
 * is shown only on request. setShowNotice must be called before the dialog is first created, since
 * initData reads the flag only once. The listener is read at each tap. Outside touches do not
 * close the dialog, and neither tap closes it either.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

/**
 * 书籍下载队列弹框
 */

public class ChapterDownloadingDialog extends Dialog {
    @BindView(R.id.btn)
    Button btn;
    private CancelListener cancelListener;
    @BindView(R.id.del_img)
    ImageView cancelImg;
    /**
     * Defaults to false, so the notice stays hidden unless the caller sets it before creation.
     */
    private boolean showNotice=false;
    @BindView(R.id.notice_tv)
    TextView noticeTv;

    public ChapterDownloadingDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_downloading);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initData();

    }


    private void initData() {
        // Uses GONE rather than INVISIBLE, so a hidden notice takes up no space in the layout.
        if (showNotice){
            noticeTv.setVisibility(View.VISIBLE);
        }else {
            noticeTv.setVisibility(View.GONE);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener!=null){
                    cancelListener.click();
                }
            }
        });
        // A second route to the same callback, so the listener cannot tell which control was
        // tapped.
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener!=null){
                    cancelListener.click();
                }
            }
        });
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click(String bookname);
    }
}
