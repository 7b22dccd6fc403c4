/*
 * Bottom-anchored dialog offering three radio choices for each of three integer settings, isEnd,
 * isCome and soundType, each coded 0, 1 or 2. Before the first show, the caller sets the starting
 * codes and a SaveListener. onCreate then checks the matching buttons, reads the codes back from
 * them, and installs tap handlers that overwrite a field with the tapped button's code. Tapping
 * save passes the three current codes to the listener; the dialog itself neither dismisses nor
 * stores anything.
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
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class ListenSkDialog extends Dialog {

    /**
     * These are the current codes: they choose the checked buttons in initData and are what save
     * reports. With no setter called, the defaults are 0, 0 and 1.
     */
    private int isEnd=0;
    private int isCome=0;
    private int soundType=1;

    /**
     * The setters only take effect if called before the first show, because initData reads the
     * fields once, from onCreate.
     */
    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsCome(int isCome) {
        this.isCome = isCome;
    }

    public void setSoundType(int soundType) {
        this.soundType = soundType;
    }

    @BindView(R.id.bx_zt)
    RadioButton bxZtBtn;
    @BindView(R.id.lz_zt)
    RadioButton lzZtBtn;
    @BindView(R.id.wj_zt)
    RadioButton wjZtBtn;
    @BindView(R.id.bx_ly)
    RadioButton bxLyBtn;
    @BindView(R.id.hw_ly)
    RadioButton hwLyBtn;
    @BindView(R.id.gr_ly)
    RadioButton grLyBtn;
    @BindView(R.id.bx_fl)
    RadioButton bxFlBtn;
    @BindView(R.id.gbj_fl)
    RadioButton gbjFlBtn;
    @BindView(R.id.yss_fl)
    RadioButton yssFlBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;
    /**
     * This listener is optional; while it is null, the save tap does nothing.
     */
    public SaveListener mListener;

    public void setListener(SaveListener mListener) {
        this.mListener = mListener;
    }

    public interface SaveListener {
        void click(int isEnd, int isCome, int soundType);
    }

    public ListenSkDialog(Context context) {
        super(context, R.style.CustomDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listen_sk);
        // Binding must follow setContentView, because the binder searches the window's views, and
        // initData needs the bound buttons.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();

    }

    /**
     * Stretches the window to full width, fits its height to the content and pins it to the bottom
     * of the screen.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    private void initData() {
        // Each code maps to a button: 0, 1 and 2 pick the first, second and third button of a
        // group. A code outside 0 to 2 checks nothing, so that group keeps the state the layout
        // gives it.
        if (isEnd == 0) {
            bxZtBtn.setChecked(true);

        } else if (isEnd == 1) {
            lzZtBtn.setChecked(true);

        } else if (isEnd == 2) {
            wjZtBtn.setChecked(true);
        }


        if (isCome == 0) {
            bxLyBtn.setChecked(true);

        } else if (isCome == 1) {
            hwLyBtn.setChecked(true);

        } else if (isCome == 2) {
            grLyBtn.setChecked(true);
        }


        if (soundType == 0) {
            bxFlBtn.setChecked(true);

        } else if (soundType == 1) {
            gbjFlBtn.setChecked(true);

        } else if (soundType == 2) {
            yssFlBtn.setChecked(true);
        }




        // Reads the codes back from the checked buttons so the fields match the screen. For
        // example, setIsEnd(1) checks lzZtBtn, and this chain leaves isEnd at 1. If an
        // out-of-range code checked nothing, the field takes the code of any button the layout
        // left checked, or keeps its value if none is checked.
        if (bxZtBtn.isChecked()) {
            isEnd = 0;
        } else if (lzZtBtn.isChecked()) {
            isEnd = 1;
        } else if (wjZtBtn.isChecked()) {
            isEnd = 2;
        }

        if (bxZtBtn.isChecked()) {
            isEnd = 0;
        } else if (lzZtBtn.isChecked()) {
            isEnd = 1;
        } else if (wjZtBtn.isChecked()) {
            isEnd = 2;
        }

        if (bxLyBtn.isChecked()) {
            isCome = 0;
        } else if (hwLyBtn.isChecked()) {
            isCome = 1;
        } else if (grLyBtn.isChecked()) {
            isCome = 2;
        }

        if (bxFlBtn.isChecked()) {
            soundType = 0;
        } else if (gbjFlBtn.isChecked()) {
            soundType = 1;
        } else if (yssFlBtn.isChecked()) {
            soundType = 2;
        }

        // Each tap sets its group's field to that button's code, whether or not the checked state
        // changed. For example, starting from isEnd 1, tapping wjZtBtn and then save reports isEnd
        // 2.
        bxZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEnd = 0;
            }
        });

        lzZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEnd = 1;
            }
        });

        wjZtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEnd = 2;
            }
        });

        bxLyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCome = 0;
            }
        });

        hwLyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCome = 1;
            }
        });

        grLyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCome = 2;
            }
        });

        bxFlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundType = 0;
            }
        });

        gbjFlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundType = 1;
            }
        });

        yssFlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundType = 2;
            }
        });

        // Reports the fields as they stand at the moment of the tap; the dialog stays open unless
        // the listener closes it.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.click(isEnd,isCome,soundType);
                }

            }
        });







    }

}
