/*
 * Shows a centered, full-width purchase dialog: a struck-through old price, the new price, the
 * user's balance, an optional discount note, and either a chosen-voucher line or two other
 * prompts. Callers fill the price, discount, balance, voucher and hasCards values and set the four
 * listeners. On first show, onCreate inflates and binds the layout, sizes the window, renders the
 * values in initData and wires the clickable views. setNewMoney and setYhjMsg also refresh their
 * views once bound, so these two can change after display; the other values are read only once, in
 * initData.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class EndBuyChapterDialog extends Dialog {

    private static final String TAG = "完结购买全本dialog";
    @BindView(R.id.zjgm_content_rl)
    RelativeLayout zjgmContentRl;
    @BindView(R.id.new_money_tv)
    TextView newMoneyTv;
    @BindView(R.id.old_money_tv)
    TextView oldMoneyTv;
    @BindView(R.id.cbzf_btn)
    Button cbzfBtn;
    @BindView(R.id.yhj_ll)
    RelativeLayout buyYhqLl;
    @BindView(R.id.qkk_tv)
    TextView qkkTv;
    @BindView(R.id.fxkdyhq_tv)
    TextView fxkdyhqTv;
    @BindView(R.id.yhq_tv)
    TextView buyYhqNameTv;
    @BindView(R.id.cb_money_tv)
    TextView cbMoneyTv;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.del_img)
    ImageView cancelImg;
    private String discount;
    private String oldMoney;
    private String newMoney;
    private String userMoney;
    /**
     * Chooses which views initData shows. With true, buyYhqNameTv is shown and qkkTv and fxkdyhqTv
     * are hidden. With false it is the reverse.
     */
    private boolean hasCards;

    public void setmCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setmCbzfListener(CbzfListener mCbzfListener) {
        this.mCbzfListener = mCbzfListener;
    }

    public void setZjgmContentRl(RelativeLayout zjgmContentRl) {
        this.zjgmContentRl = zjgmContentRl;
    }

    public void setmChoseYhqListener(ChoseYhqListener mChoseYhqListener) {
        this.mChoseYhqListener = mChoseYhqListener;
    }

    public void setmToShareIntentListener(ToShareIntentListener mToShareIntentListener) {
        this.mToShareIntentListener = mToShareIntentListener;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public void setNewMoney(String newMoney) {
        this.newMoney = newMoney;
        // The null check lets this be called before onCreate binds the views. The stored value is
        // then shown by initData instead.
        if (!StringUtils.isEmpty(newMoney) && newMoneyTv != null) {
            newMoneyTv.setText(newMoney);
        }
    }

    private String yhjMsg;

    public void setYhjMsg(String yhjMsg) {
        this.yhjMsg = yhjMsg;
        if (!StringUtils.isEmpty(yhjMsg) && buyYhqNameTv != null) {
            // The label wraps the value, so yhjMsg "X" is shown as "已选：X>>".
            buyYhqNameTv.setText("已选：" + yhjMsg + ">>");
        }
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setHasCards(boolean hasCards) {
        this.hasCards = hasCards;
    }

    private Context context;

    public EndBuyChapterDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.end_buy_dialog);
        // Must follow setContentView. Every @BindView field is null until this line, and initData
        // and initClick depend on them.
        ButterKnife.bind(this);
        // A tap outside closes the dialog without calling mCancelListener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        // An empty discount hides the note. Otherwise the value is put inside the text, so
        // discount "8" shows as "已享受包月8折".
        if (StringUtils.isEmpty(discount)) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText("已享受包月" + discount + "折");
        }
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        oldMoneyTv.setText(oldMoney);
        // The balance gets the 虫币 suffix, so userMoney "120" shows as "120虫币".
        cbMoneyTv.setText(userMoney + "虫币");
        newMoneyTv.setText(newMoney);
        // Uses the same format as setYhjMsg, so a value stored before onCreate still appears.
        if (!StringUtils.isEmpty(yhjMsg) && buyYhqNameTv != null) {
            buyYhqNameTv.setText("已选：" + yhjMsg + ">>");
        }
        // buyYhqNameTv and the pair qkkTv and fxkdyhqTv are never visible together. Hidden (GONE)
        // views take no taps, so only one of the voucher and share paths can be clicked.
        if (hasCards) {
            fxkdyhqTv.setVisibility(View.GONE);
            qkkTv.setVisibility(View.GONE);
            buyYhqNameTv.setVisibility(View.VISIBLE);
        } else {
            fxkdyhqTv.setVisibility(View.VISIBLE);
            qkkTv.setVisibility(View.VISIBLE);
            buyYhqNameTv.setVisibility(View.GONE);
        }
    }

    private void initClick() {
        // Each of the four views forwards to exactly one listener. None of them closes the dialog,
        // so the listeners must call dismiss if needed.
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        // Reachable only when hasCards is true, since buyYhqNameTv is GONE otherwise.
        buyYhqNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChoseYhqListener != null) {
                    mChoseYhqListener.click();
                }
            }
        });
        // Reachable only when hasCards is false, the one case where qkkTv is visible.
        qkkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToShareIntentListener != null) {
                    mToShareIntentListener.click();
                }
            }
        });
        cbzfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCbzfListener != null) {
                    mCbzfListener.click();
                }
            }
        });
    }

    /**
     * All four listener fields are read at click time, so they can be set in any order, before or
     * after show.
     */
    private CancelListener mCancelListener;

    public interface CancelListener {
        void click();
    }

    private CbzfListener mCbzfListener;

    public interface CbzfListener {
        void click();
    }

    private ChoseYhqListener mChoseYhqListener;

    public interface ChoseYhqListener {
        void click();
    }

    private ToShareIntentListener mToShareIntentListener;

    public interface ToShareIntentListener {
        void click();
    }
}
