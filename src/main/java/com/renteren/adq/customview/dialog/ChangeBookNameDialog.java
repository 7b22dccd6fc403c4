/*
 * Centered dialog with a text field whose current text is handed to SaveListener when the save row
 * is tapped. onCreate inflates the layout, binds the field and save row, sizes the window and
 * wires the single click. The listener is read at tap time, so it may be set before or after
 * showing. Saving does not close the dialog; an outside touch does.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

/**
 * 修改书名
 */

public class ChangeBookNameDialog extends Dialog {
    private static final String TAG = "创建分类收藏dialog";
    @BindView(R.id.book_name_edit)
    EditText nameTvEdit;
    @BindView(R.id.save_rl)
    RelativeLayout saveBtn;
    private String title;
    private String name;
    private CancelListener cancelListener;
    private SaveListener saveListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public ChangeBookNameDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_book_name);
        // Must come after setContentView so that book_name_edit and save_rl can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Spans the full width like the other dialogs here, but sits in the screen center instead
        // of at the bottom.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initClick() {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time and passed on exactly as typed. An empty field yields an empty
                // string, and nothing here trims or checks the text.
                String result = nameTvEdit.getText().toString();
                if (saveListener != null) {
                    saveListener.click(result);
                }
            }
        });
    }

    private void initData() {
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click(String bookname);
    }
}
