/*
 * Dialog with two type labels and a save button, each tap forwarded to its own optional listener.
 * The label texts are supplied through setOneType and setTwoType and written once by initData,
 * which onCreate calls after inflating and binding the layout.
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

/**
 * 描述：新增弹窗
 */
public class NewAddDialog extends Dialog {
    @BindView(R.id.dialog_type_one)
    TextView typeOneTv;
    @BindView(R.id.dialog_type_two)
    TextView typeTwoTv;
    @BindView(R.id.dialog_save_btn)
    Button saveBtn;

    private SaveListener saveListener;
    private ChangeTypeListener changeTypeListener;
    private ChangeQuListener changeQuListener;
    /**
     * These are applied once, in initData. A null keeps the layout's own text, and values set
     * after the first show are not applied.
     */
    private String oneType;
    private String twoType;
    private Context context;

    public void setOneType(String oneType) {
        this.oneType = oneType;
    }

    public void setTwoType(String twoType) {
        this.twoType = twoType;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setChangeTypeListener(ChangeTypeListener changeTypeListener) {
        this.changeTypeListener = changeTypeListener;
    }

    public void setChangeQuListener(ChangeQuListener changeQuListener) {
        this.changeQuListener = changeQuListener;
    }

    @Override
    public void registerForContextMenu(View view) {
        super.registerForContextMenu(view);
    }

    public NewAddDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_add);
        // Binding must follow setContentView, because the binder searches the window's views, and
        // initData needs the bound views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        initData();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initData() {
        if (oneType != null) {
            typeOneTv.setText(oneType);
        }

        if (twoType != null) {
            typeTwoTv.setText(twoType);
        }

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are read at tap time, so they can be set or replaced while the dialog
                // is open; none of the three taps dismisses the dialog.
                if (saveListener != null) {
                    saveListener.click();
                }
            }
        });

        // The second label's tap goes to changeTypeListener, while the first label's tap, below,
        // goes to changeQuListener.
        typeTwoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeTypeListener != null) {
                    changeTypeListener.click();
                }
            }
        });


        typeOneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeQuListener != null) {
                    changeQuListener.click();

                }
            }
        });

    }


    public interface SaveListener {
        void click();
    }

    public interface ChangeTypeListener {
        void click();
    }

    public interface ChangeQuListener {
        void click();
    }

}
