/*
 * Shows a dialog where the user picks a count from four choices (three fixed, one typed), checks
 * it against a limit set from outside, and passes the count as text to a save listener. The caller
 * sets the limit and listeners, then shows the dialog. onCreate inflates the layout, binds the
 * views, writes the limit into the label once and wires the handlers. Clicks on the choices, edits
 * to the number field and the save button all read and write the same four checked states.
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

public class YuePiaoDialog extends Dialog {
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
    private String TAG="推荐弹窗";

    private int num;
    private int allNum;

    /**
     * Sets the limit each save is checked against. The check reads the value at the time of the
     * click.
     */
    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    /**
     * Both listeners may stay null. The cancel image then does nothing, and save neither checks
     * nor shows any tip.
     */
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        mSaveListener = saveListener;
    }

    public YuePiaoDialog(Context context) {
        super(context, R.style.CustomDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yp);
        // Binding must follow setContentView, because the generated binder looks views up in the
        // window's decor view.
        ButterKnife.bind(this);
        // Taps outside no longer close the dialog. The cancel image only calls its listener, so
        // closing is left to that listener or the back key.
        this.setCanceledOnTouchOutside(false);
        initData();
        initClick();

    }

    private void initClick() {
        // Each of the four handlers checks its own button and clears the other three, so at most
        // one choice is checked at a time.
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
                // With no listener set, nothing is checked and no tip appears. The first three
                // choices map to the fixed counts 1, 3 and 5. For example, with a limit of 4 the
                // second choice sends "3", while the third shows the tip and sends nothing. If no
                // choice is checked, the click does nothing. The dialog stays open in every case,
                // so closing is left to the listener.
                if (mSaveListener!=null){
                    if (oneBtn.isChecked()){
                        num=1;
                        if (num>allNum){
                            Tips.show("月票数不足");
                        }else {
                            mSaveListener.saveClick(num+"");
                        }

                    }else if (twoBtn.isChecked()){
                        num=3;
                        if (num>allNum){
                            Tips.show("月票数不足");
                        }else {
                            mSaveListener.saveClick(num+"");
                        }

                    }else if (threeBtn.isChecked()){
                        num=5;
                        if (num>allNum){
                            Tips.show("月票数不足");
                        }else {
                            mSaveListener.saveClick(num+"");
                        }
                    }else if (fourBtn.isChecked()){
                        // Only the fourth choice reads the typed count. The text is trimmed
                        // here, as the watcher below trims before its check.
                        String text=numEdit.getText().toString().trim();
                        // Blank or whitespace-only text shows a prompt tip instead of sending.
                        if (StringUtils.isEmpty(text)){
                            Tips.show("请输入月票数");
                        }else {
                            try {
                                num=Integer.valueOf(text);
                            } catch (NumberFormatException e) {
                                Tips.show("月票数不足");
                                return;
                            }
                            if (num>allNum){
                                Tips.show("月票数不足");
                            }else {
                                mSaveListener.saveClick(num+"");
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
        // Any non-blank input selects the fourth choice, so typing a count and pressing save uses
        // it. Clearing the field leaves the fourth choice checked, and save then asks for a count.
        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s.toString().trim())){
                    //有内容
                    oneBtn.setChecked(false);
                    twoBtn.setChecked(false);
                    threeBtn.setChecked(false);
                    fourBtn.setChecked(true);
                }
            }
        });
    }

    private void initData() {
        // This runs once from onCreate, so the label keeps the limit that was set before the first
        // show; later setAllNum calls do not refresh it.
        numTv.setText(allNum+"次");
    }

    public interface CancelListener {
        /**
         * 取消事件
         */
        void cancelClick();
    }

    public interface SaveListener {

        /**
         * 保存
         */
        void saveClick(String num);

    }
}
