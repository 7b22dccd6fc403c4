/*
 * Shows a dialog with one input whose title and starting text come from fields set before show,
 * then reports the typed text to a callback. onCreate binds the views, sizes the window, applies
 * the title, hint and initial name, and wires the buttons, in that order because the later steps
 * read the bound views. The setters only store values, so calls made after the first show change
 * nothing on screen.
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
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

/**
 * Name input for creating a book list (分类收藏), or renaming one when a title and the old name are
 * set. Save hands the text as typed to the listener; neither button closes the dialog.
 */
public class AddBookListDialog extends Dialog {
    private static final String TAG = "创建分类收藏dialog";

    private TextView titleTv;
    private EditText nameEdit;
    private TextView cancelTv;
    private TextView saveTv;

    /**
     * Null or empty selects the create title in initData.
     */
    private String title;
    /**
     * Null or empty leaves the input blank so the hint shows.
     */
    private String name;
    private CancelListener cancelListener;
    private SaveListener saveListener;

    public AddBookListDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Call before show: read once in onCreate. An empty title keeps "新建分类收藏".
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The current name, put into the input in onCreate so that it can be edited.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_book_list);
        titleTv = findViewById(R.id.title_tv);
        nameEdit = findViewById(R.id.name_edit);
        cancelTv = findViewById(R.id.cancel_tv);
        saveTv = findViewById(R.id.save_tv);
        // Outside touches are ignored so a half-typed name is not lost; back still cancels.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        titleTv.setText(StringUtils.isEmpty(title) ? "新建分类收藏" : title);
        titleTv.getPaint().setFakeBoldText(true);
        nameEdit.setHint("请输入分类名字");
        // Prefills the old name and puts the cursor after it, e.g. a three-character name gets
        // selection index 3, so typing appends instead of inserting at the start.
        if (!StringUtils.isEmpty(name)) {
            nameEdit.setText(name);
            nameEdit.setSelection(name.length());
        }
        cancelTv.setText("取消");
        saveTv.setText("确定");
    }

    /**
     * Neither tap dismisses: cancel needs a listener to close the dialog, otherwise only back
     * closes it.
     */
    private void initClick() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) cancelListener.click();
            }
        });
        // The text is sent untrimmed and with no length check, so spaces or an empty field reach
        // the listener as they are.
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gives "", which the callers answer with a toast.
                if (saveListener != null) saveListener.click(nameEdit.getText().toString());
            }
        });
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click(String name);
    }
}
