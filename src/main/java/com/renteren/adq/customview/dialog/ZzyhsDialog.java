/*
 * Shows a dialog with one editable text field, optionally prefilled, plus save and cancel buttons,
 * and reports user actions to up to three optional listeners. The caller sets the preset text and
 * the listeners before the first show. onCreate inflates the layout, binds the views and calls
 * initData, which fills the field and wires the handlers. Save sends the field's current text,
 * cancel only notifies, and every edit tells the edit listener.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class ZzyhsDialog extends Dialog {
    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setEditTextListener(EditTextListener editTextListener) {
        this.mEditTextListener = editTextListener;
    }

    private EditTextListener mEditTextListener;
    private CancelListener cancelListener;
    private SaveListener saveListener;
    /**
     * The preset is only read in initData, so it must be set before the first show to appear in
     * the field. Save overwrites it with the typed text.
     */
    public void setContent(String content) {
        this.content = content;
    }

    private String content;
    @BindView(R.id.dialog_content_edit)
    EditText contentEdit;
    @BindView(R.id.dialog_save_btn)
    Button saveBtn;
    @BindView(R.id.dialog_cancel_btn)
    Button cancelBtn;

    public ZzyhsDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zzyhs);
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(false);
        initData();
    }

    private void initData() {
        // Empty or null preset text leaves the field as the layout defines it.
        if (!StringUtils.isEmpty(content)){
            contentEdit.setText(content);
        }

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent untrimmed and may be empty. The dialog is not closed here.
                if (saveListener!=null){
                    content=contentEdit.getText().toString();
                    saveListener.click(content);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener!=null){
                    cancelListener.click();
                }
            }
        });
        // This watcher is added after the preset text is written, so prefilling does not notify
        // the edit listener. Each later change, including deleting everything, sends true.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEditTextListener!=null){
                    mEditTextListener.click(true);
                }
            }
        });
    }


    public interface CancelListener{
        void click();
    }

    public interface SaveListener{
        void click(String content);
    }
    public interface EditTextListener{
        void click(boolean result);
    }

    /**
     * Passes the view straight to Dialog's own registration.
     */
    @Override
    public void registerForContextMenu(View view) {
        super.registerForContextMenu(view);
    }
}
