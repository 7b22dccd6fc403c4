/*
 * A centered purchase dialog that shows a struck-through original price, a new price, a second
 * amount and a title built from a book count. Taps go to save, cancel and VIP listeners. The
 * caller sets the values before the first show(), and initData copies them into the views once
 * during onCreate. Only setNewMoney also updates its view directly after the dialog has been
 * created.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

/**
 * 限时折扣界面购买全本点击弹出dialog
 */
public class XszkBuyBookDialog extends Dialog {
    private static final String TAG = "限时折扣购买全本dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.old_money_tv)
    TextView oldMoneyTv;
    @BindView(R.id.new_money_tv)
    TextView newMoneyTv;
    @BindView(R.id.by_tv)
    TextView byMoneyTv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    private String title;
    private String byMoney;
    private String newMoney;
    private String oldMoney;
    /**
     * The book count placed in the title. For example, setNum(3) produces the text 购买3本需要使用.
     */
    private int num;

    public void setNum(int num) {
        this.num = num;
    }

    public void setNewMoney(String newMoney) {
        this.newMoney = newMoney;
        // newMoneyTv stays null until the views are bound, so an early call only stores the value
        // for initData. An empty value leaves the current text.
        if (!StringUtils.isEmpty(newMoney) && null != newMoneyTv) {
            newMoneyTv.setText(newMoney);
        }
    }

    /**
     * Like setByMoney and setNum, this reaches the screen only if it is called before onCreate. A
     * later call changes the field but updates no view.
     */
    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setByMoney(String byMoney) {
        this.byMoney = byMoney;
    }

    public interface SaveListener {
        void saveClick();
    }

    private SaveListener mSaveListener;

    public void setSaveListener(SaveListener saveListener) {
        mSaveListener = saveListener;
    }

    public interface CancelListener {
        void cancelClick();
    }

    private CancelListener mCancelListener;

    public void setmCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public interface ToYhjListener {
        void click();
    }

    public interface ToShareListener {
        void click();
    }

    public interface ToVipListener {
        void toVipClick();
    }

    private ToVipListener mToVipListener;

    public void setToVipListener(ToVipListener toVipListener) {
        mToVipListener = toVipListener;
    }

    public XszkBuyBookDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xszk_buy_book);
        ButterKnife.bind(this);
        // Unlike the other dialogs here, a touch outside does not close this one.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * The window takes the full width, its height follows the content, and it is centered on
     * screen.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void initData() {
        // Draws the original price with a line through it.
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldMoneyTv.setText(oldMoney);
        newMoneyTv.setText(newMoney);
        byMoneyTv.setText(byMoney);
        // The title comes from num alone. The title field set through setTitle is not read here.
        titleTv.setText("购买"+num+"本需要使用");
    }

    private void initClick() {
        // Tapping the byMoney text, not a button, triggers the VIP listener.
        byMoneyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mToVipListener) {
                    mToVipListener.toVipClick();
                }
            }
        });
        // No handler dismisses the dialog, and each tap does nothing while its listener is unset.
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSaveListener) {
                    mSaveListener.saveClick();
                }
            }
        });
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCancelListener) {
                    mCancelListener.cancelClick();
                }
            }
        });
    }
}
