/*
 * Bottom-anchored dialog in which the user picks three integers with radio buttons: order (1 to
 * 3), fullflag (0 to 2) and rGroupId (0, 1, 5 or 6). Callers set the values before showing it.
 * initData checks the button for each value, then reads the checked buttons back so each field
 * matches what is shown. Each radio click overwrites its field at once, and the save button hands
 * all three to SaveListener.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class YdLibraryDialog extends Dialog {

    @BindView(R.id.gx_px)
    RadioButton gxPxBtn;
    @BindView(R.id.dj_px)
    RadioButton djPxBtn;
    @BindView(R.id.yxl_px)
    RadioButton yxlPxBtn;
    @BindView(R.id.bx_zt)
    RadioButton bxZtBtn;
    @BindView(R.id.lz_zt)
    RadioButton lzZtBtn;
    @BindView(R.id.wj_zt)
    RadioButton wjZtBtn;
    @BindView(R.id.bx_fq)
    RadioButton bxFqBtn;
    @BindView(R.id.ca_fq)
    RadioButton caFqBtn;
    @BindView(R.id.bh_fq)
    RadioButton bhFqBtn;
    @BindView(R.id.yq_fq)
    RadioButton yqFqBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;

    /**
     * All three start at zero; zero matches bxFqBtn and bxZtBtn but no order button, so order
     * stays 0 unless the layout itself checks one.
     */
    private int rGroupId;
    private int fullflag;
    private int order;

    /**
     * initData reads these once, in onCreate; a value set after that still reaches the listener
     * but does not change which radio button is checked.
     */
    public void setrGroupId(int rGroupId) {
        this.rGroupId = rGroupId;
    }

    public void setFullflag(int fullflag) {
        this.fullflag = fullflag;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Read when save is clicked; while it is null, save does nothing.
     */
    public SaveListener mListener;

    public YdLibraryDialog(Context context) {
        super(context, R.style.ReadSettingDialog);
    }

    public void setListener(SaveListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_library_yd);
        // Must follow setContentView so the annotated views exist when bound.
        ButterKnife.bind(this);

        setUpWindow();
        initData();
    }

    private void setUpWindow() {
        //修改为下方弹出
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width and content height, pinned to the bottom edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initData() {

        // An unlisted value such as 4 checks nothing here and leaves whatever the layout already
        // checked.
        if (order == 1) {
            gxPxBtn.setChecked(true);
        } else if (order == 2) {
            djPxBtn.setChecked(true);
        } else if (order == 3) {
            yxlPxBtn.setChecked(true);
        }

        // Syncs the field back from the UI: with order 7 and djPxBtn checked by the layout, order
        // becomes 2; with nothing checked, order keeps 7.
        if (gxPxBtn.isChecked()) {
            order = 1;
        }
        if (djPxBtn.isChecked()) {
            order = 2;
        }
        if (yxlPxBtn.isChecked()) {
            order = 3;
        }

        if (fullflag == 0) {
            bxZtBtn.setChecked(true);
        } else if (fullflag == 1) {
            lzZtBtn.setChecked(true);
        } else if (fullflag == 2) {
            wjZtBtn.setChecked(true);
        }
        if (bxZtBtn.isChecked()) {
            fullflag = 0;
        }
        if (lzZtBtn.isChecked()) {
            fullflag = 1;
        }
        if (wjZtBtn.isChecked()) {
            fullflag = 2;
        }

        // Group ids are not contiguous, so a value such as 3 checks none of the four buttons.
        if (rGroupId == 1) {
            caFqBtn.setChecked(true);
        } else if (rGroupId == 5) {
            bhFqBtn.setChecked(true);
        } else if (rGroupId == 6) {
            yqFqBtn.setChecked(true);
        } else if (rGroupId == 0) {
            bxFqBtn.setChecked(true);
        }

        if (bxFqBtn.isChecked()) {
            rGroupId = 0;
        }
        if (caFqBtn.isChecked()) {
            rGroupId = 1;
        }
        if (bhFqBtn.isChecked()) {
            rGroupId = 5;
        }
        if (yqFqBtn.isChecked()) {
            rGroupId = 6;
        }

        // Clicks only update the fields; nothing is reported until save.
        gxPxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order = 1;
            }
        });
        djPxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order = 2;
            }
        });
        yxlPxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order = 3;
            }
        });

        bxZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullflag = 0;
            }
        });
        lzZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullflag = 1;
            }
        });
        wjZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullflag = 2;
            }
        });

        bxFqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rGroupId = 0;
            }
        });
        caFqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rGroupId = 1;
            }
        });
        bhFqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rGroupId = 5;
            }
        });
        yqFqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rGroupId = 6;
            }
        });

        // Argument order is rGroupId, order, fullflag, matching click(rGroup, order, full); the
        // dialog stays open afterwards.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.click(rGroupId, order, fullflag);
                }
            }
        });

    }

    /**
     * Receives the values current at save time: group id first, then order, then fullflag.
     */
    public interface SaveListener {
        void click(int rGroup, int order, int full);
    }


}
