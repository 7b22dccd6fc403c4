/*
 * Lets the user choose an amount (1, 3, 5 or a typed number) and passes it as a string to
 * SaveListener, but only if it does not exceed allNum. The caller sets allNum and the listeners
 * before the first show(); onCreate then shows allNum in numTv once. The four RadioButtons are
 * kept mutually exclusive by their own click handlers, and typing in numEdit selects the fourth.
 * Errors are reported through Tips.show, and the dialog never dismisses itself.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

public class TuiJianDialog extends Dialog {
    private String TAG = "推荐弹窗";
    @BindView(R.id.tjp_num_tv)
    TextView numTv;
    @BindView(R.id.one_btn)
    RadioButton oneBtn;
    @BindView(R.id.two_btn)
    RadioButton twoBtn;
    @BindView(R.id.three_btn)
    RadioButton threeBtn;
    @BindView(R.id.four_btn)
    RadioButton fourBtn;
    @BindView(R.id.num_edit)
    EditText numEdit;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    /**
     * Upper limit for any chosen amount; it is read at each save tap, but numTv shows only the
     * value present when onCreate ran.
     */
    private int allNum;
    /**
     * Holds the last amount chosen at save time; it is written only inside the save handler.
     */
    private int num;
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    public TuiJianDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tjp);
        ButterKnife.bind(this);
        // Outside taps are ignored, so the dialog closes only through code the listeners run.
        setCanceledOnTouchOutside(false);
        initData();
        initClick();
    }

    private void initClick() {
        // Each of the four handlers checks its own button and unchecks the other three, so after
        // any click exactly one of them is checked.
        oneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneBtn.setChecked(true);
                twoBtn.setChecked(false);
                threeBtn.setChecked(false);
                fourBtn.setChecked(false);

            }
        });
        twoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneBtn.setChecked(false);
                twoBtn.setChecked(true);
                threeBtn.setChecked(false);
                fourBtn.setChecked(false);
            }
        });
        threeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneBtn.setChecked(false);
                twoBtn.setChecked(false);
                threeBtn.setChecked(true);
                fourBtn.setChecked(false);
            }
        });
        fourBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneBtn.setChecked(false);
                twoBtn.setChecked(false);
                threeBtn.setChecked(false);
                fourBtn.setChecked(true);
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no save listener, a tap does nothing at all and no checks or tips run.
                if (mSaveListener != null) {
                    // The fixed amounts come from the checked button: one gives 1, two gives 3,
                    // three gives 5. For example, with allNum 4, the second button sends "3" and
                    // the third shows the shortage tip instead of calling the listener.
                    if (oneBtn.isChecked()) {
                        num=1;
                        if (num>allNum){
                            Tips.show("推荐次数不足");
                        }else {
                            mSaveListener.saveClick(num + "");
                        }
                    } else if (twoBtn.isChecked()) {
                        num=3;
                        if (num>allNum){
                            Tips.show("推荐次数不足");
                        }else {
                            mSaveListener.saveClick(num + "");
                        }
                    } else if (threeBtn.isChecked()) {
                        num=5;
                        if (num>allNum){
                            Tips.show("推荐次数不足");
                        }else {
                            mSaveListener.saveClick(num + "");
                        }
                    } else if (fourBtn.isChecked()) {
                        String text=numEdit.getText().toString().trim();
                        // The fourth option with blank input shows a prompt to choose an amount
                        // rather than a shortage tip.
                        if (StringUtils.isEmpty(text)){
                            Tips.show("请选择推荐次数");
                        }else {
                            // Text that does not parse as an int, such as "12a" or a value too
                            // large for int, shows the same shortage tip and stops here.
                            try {
                                num=Integer.valueOf(text);
                            } catch (NumberFormatException e) {
                                Tips.show("推荐次数不足");
                                return;
                            }
                            // Only the upper bound is compared, so with allNum 10 a typed "7" is
                            // sent as "7".
                            if (num>allNum){
                                Tips.show("推荐次数不足");
                            }else {
                                mSaveListener.saveClick(num + "");
                            }
                        }
                    }

                }
            }
        });
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.cancelClick();
                }
            }
        });
        // Any non-blank text typed into numEdit selects the fourth button. Clearing the text does
        // not change the selection, so a save tap then falls into the blank-input branch.
        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable.toString().trim())){
                    oneBtn.setChecked(false);
                    twoBtn.setChecked(false);
                    threeBtn.setChecked(false);
                    fourBtn.setChecked(true);
                }
            }
        });
    }

    /**
     * Runs once from onCreate, so allNum has to be set before the first show() for the count text
     * to be right.
     */
    private void initData() {
        numTv.setText(allNum + "次");
    }

    public interface CancelListener {
        void cancelClick();
    }

    public interface SaveListener {
        /**
         * num is the decimal string of the chosen amount, already checked to be no greater than
         * allNum.
         */
        void saveClick(String num);
    }
}
