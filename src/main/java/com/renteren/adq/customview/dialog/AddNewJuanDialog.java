/*
 * Collects a volume name in a full-width, centred dialog and hands the raw text to a callback. One
 * stored string decides the mode: empty means create, anything else means rename with the old name
 * prefilled. onCreate binds the views, sizes the window, picks the title and text from that string
 * and wires the buttons. The string is read only there.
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
 * Volume (卷) name input of the chapter manager: empty for a new volume, or filled by setContent to
 * rename one. It takes ZzyhsDialog's listeners, which its callers implement: save passes the text
 * as typed, and neither button closes the dialog.
 */
public class AddNewJuanDialog extends Dialog {
    private static final String TAG = "新建卷dialog";

    private TextView titleTv;
    private EditText contentEdit;
    private TextView cancelTv;
    private TextView saveTv;

    /**
     * Null or empty selects create mode in initData; any other value selects rename mode.
     */
    private String content;
    /**
     * Both callback types are declared in ZzyhsDialog. Save's callback receives the typed name as
     * its one String argument.
     */
    private ZzyhsDialog.CancelListener cancelListener;
    private ZzyhsDialog.SaveListener saveListener;

    public AddNewJuanDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * The current volume name; call before show, it is read once in onCreate.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCancelListener(ZzyhsDialog.CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSaveListener(ZzyhsDialog.SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_new_juan);
        titleTv = findViewById(R.id.title_tv);
        contentEdit = findViewById(R.id.content_edit);
        cancelTv = findViewById(R.id.cancel_tv);
        saveTv = findViewById(R.id.save_tv);
        // Outside touches are ignored so a typed name survives a stray tap.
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
        titleTv.getPaint().setFakeBoldText(true);
        contentEdit.setHint("请输入卷名");
        // Example: content "第一卷" gives the title "修改卷名", the input filled with it and the cursor
        // at index 3. Null gives "新建卷" and a blank input under the hint.
        if (StringUtils.isEmpty(content)) {
            titleTv.setText("新建卷");
        } else {
            titleTv.setText("修改卷名");
            contentEdit.setText(content);
            contentEdit.setSelection(content.length());
        }
        cancelTv.setText("取消");
        saveTv.setText("确定");
    }

    private void initClick() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means the tap does nothing; the dialog stays until back or an
                // explicit dismiss.
                if (cancelListener != null) cancelListener.click();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text goes out untrimmed, so an empty or space-only name reaches the listener
                // unchanged.
                if (saveListener != null) saveListener.click(contentEdit.getText().toString());
            }
        });
    }
}
