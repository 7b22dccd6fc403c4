/*
 * A bottom-docked dialog that lets the user pick one option in each of four radio groups and hands
 * the four choices to a SaveListener when the save button is tapped. The caller seeds the current
 * choices through the setters before the dialog is first shown. onCreate binds the views and docks
 * the window. initData then checks the matching buttons, reads the checked state back into the
 * fields and wires every button. From then on each radio tap overwrites one field, and save
 * reports whatever the four fields hold at that moment.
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

/**
 * 切换书籍风格
 */
public class TypeChangeDialog extends Dialog {
    @BindView(R.id.bx_jj)
    RadioButton bxJjBtn;
    @BindView(R.id.be_jj)
    RadioButton beJjBtn;
    @BindView(R.id.he_jj)
    RadioButton heJjBtn;
    @BindView(R.id.kfs_jj)
    RadioButton kfsJjBtn;
    @BindView(R.id.bx_sf)
    RadioButton bxSfBtn;
    @BindView(R.id.mf_sf)
    RadioButton mfSfBtn;
    @BindView(R.id.vip_sf)
    RadioButton vipSfBtn;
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
     * Code for the Fq group: 0, 1, 5 and 6 map to bxFqBtn, caFqBtn, bhFqBtn and yqFqBtn, and no
     * button matches 2 to 4.
     */
    private int rGroupId = 0;
    /**
     * Codes "0" to "3" select bxJjBtn, beJjBtn, heJjBtn and kfsJjBtn. full uses "0" to "2" for the
     * Zt group and free uses "0" to "2" for the Sf group. initData calls equals on all three, so
     * none may be null.
     */
    private String ending = "0";
    private String full = "0";
    private String free="0";

    public interface SaveListener {
        /**
         * Receives the four codes in field order, and the value passed as ifVip is the free field.
         */
        void click(int rGroupId, String ending, String full, String ifVip);
    }

    /**
     * This field is public, so it can also be assigned directly; while it is null, save does
     * nothing.
     */
    public SaveListener mListener;

    /**
     * Like the other three setters, this reaches the radio buttons only if it is called before the
     * first show(), because initData reads the fields once during onCreate. A later call still
     * changes what save reports but leaves the check mark where it was.
     */
    public void setrGroupId(int rGroupId) {
        this.rGroupId = rGroupId;
    }

    public void setEnding(String ending) {
        this.ending = ending;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setListener(SaveListener listener) {
        this.mListener = listener;
    }

    public TypeChangeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type_change);
        ButterKnife.bind(this);
        // A tap outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
    }

    /**
     * The window takes the full width, its height follows the content, and it is docked to the
     * bottom.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initData() {
        // First pass: check the button that matches each seeded code. A code that matches no
        // branch, such as rGroupId 3, checks nothing here.
        if (rGroupId == 1) {
            caFqBtn.setChecked(true);
        } else if (rGroupId == 5) {
            bhFqBtn.setChecked(true);
        } else if (rGroupId == 6) {
            yqFqBtn.setChecked(true);
        } else if (rGroupId == 0) {
            bxFqBtn.setChecked(true);
        }
        if (ending.equals("0")) {
            bxJjBtn.setChecked(true);
        } else if (ending.equals("1")) {
            beJjBtn.setChecked(true);
        } else if (ending.equals("2")) {
            heJjBtn.setChecked(true);
        } else if (ending.equals("3")) {
            kfsJjBtn.setChecked(true);
        }
        if (full.equals("0")) {
            bxZtBtn.setChecked(true);
        } else if (full.equals("1")) {
            lzZtBtn.setChecked(true);
        } else if (full.equals("2")) {
            wjZtBtn.setChecked(true);
        }

        if (free.equals("0")) {
            bxSfBtn.setChecked(true);
        } else if (free.equals("1")) {
            mfSfBtn.setChecked(true);
        } else if (free.equals("2")) {
            vipSfBtn.setChecked(true);
        }

        // Second pass: copy the checked state back into the fields. If a code matched nothing and
        // no button in that group is already checked, the field keeps its unmatched value and save
        // reports it as is.
        if (bxJjBtn.isChecked()) {
            ending = "0";
        }
        if (beJjBtn.isChecked()) {
            ending = "1";
        }
        if (heJjBtn.isChecked()) {
            ending = "2";
        }
        if (kfsJjBtn.isChecked()) {
            ending = "3";
        }
        if (bxZtBtn.isChecked()) {
            full = "0";
        }
        if (lzZtBtn.isChecked()) {
            full = "1";
        }
        if (wjZtBtn.isChecked()) {
            full = "2";
        }

        if (bxSfBtn.isChecked()) {
            free = "0";
        }
        if (mfSfBtn.isChecked()) {
            free = "1";
        }
        if (vipSfBtn.isChecked()) {
            free = "2";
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
        // Each tap writes its button's code straight into the field, so each field holds the last
        // button tapped in its group.
        bxJjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ending = "0";
            }
        });
        beJjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ending = "1";
            }
        });
        heJjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ending = "2";
            }
        });
        kfsJjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ending = "3";
            }
        });
        bxZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                full = "0";
            }
        });
        lzZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                full = "1";
            }
        });
        wjZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                full = "2";
            }
        });
        bxSfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                free = "0";
            }
        });
        mfSfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                free = "1";
            }
        });
        vipSfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                free = "2";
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
        // Example: after setrGroupId(5), bhFqBtn is checked and rGroupId stays 5. Tapping yqFqBtn
        // sets it to 6, and save then calls click(6, ending, full, free). Saving does not dismiss
        // the dialog.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.click(rGroupId, ending, full,free);
                }
            }
        });
    }
}
