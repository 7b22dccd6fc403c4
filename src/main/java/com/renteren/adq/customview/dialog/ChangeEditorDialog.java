/*
 * Shows a caller-supplied message with save and cancel rows, each forwarding its tap to its own
 * listener. setContent must be called before the dialog is first created, because onCreate copies
 * the text into the view only once. Listeners are read at tap time. Outside touches do not close
 * it, and the window keeps the attributes its style gives it.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class ChangeEditorDialog extends Dialog {
    @BindView(R.id.editor_tv)
    TextView contenTv;
    @BindView(R.id.save_rl)
    RelativeLayout saveBtn;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelBtn;
    private String content;
    private SaveListener saveListener;
    private CancelListener cancelListener;

    public ChangeEditorDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_editor);
        ButterKnife.bind(this);
        // Outside touches are ignored, so closing is left to the listeners or to the back key,
        // since the dialog stays cancelable.
        setCanceledOnTouchOutside(false);
        // Later calls to setContent do not reach the view. A null content shows empty text.
        contenTv.setText(content);
        initData();
    }

    /**
     * Despite its name, it only wires the two click handlers.
     */
    private void initData() {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveListener != null) {
                    saveListener.click();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.click();
                }
            }
        });
    }

    public interface SaveListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }
}
