/*
 * Shows a centered, full-width dialog with a title, old and new prices, a by-price text and a yhj
 * row, and forwards its taps to listeners that the host sets. The host configures it through
 * setters. Most of them only store a value, which initData copies into the views when onCreate
 * runs. setHascards, setNewMoney and setYhjMsg also update views that are already bound, so they
 * can change a dialog that is already showing. isHascards picks which of two states is shown:
 * toYhjTv alone, or fxkdyhj together with toShareTv.
 */
package com.renteren.adq.customview.dialog;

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
import com.renteren.adq.base.BaseDialog;
import com.renteren.adq.utils.StringUtils;

//购买全本
public class BuyAllChapterDialog extends BaseDialog {
    private static final String TAG = "购买全本dialog";
    private String newMoney, oldMoney, title, yhjMsg, byMoney;
    private ToVipListener mToVipListener;
    private ToYhjListener mToYhjListener;
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;
    private ToShareListener mToShareListener;
    private boolean isHascards;
    public void setHascards(boolean hascards) {
        isHascards = hascards;
        // The views are null until onCreate binds them; before that the flag is only stored, and
        // initData applies it.
        if (fxkdyhj != null && toShareTv != null && toYhjTv != null) {
            if (hascards) {
                fxkdyhj.setVisibility(View.GONE);
                toShareTv.setVisibility(View.GONE);
                toYhjTv.setVisibility(View.VISIBLE);
            } else {
                fxkdyhj.setVisibility(View.VISIBLE);
                toShareTv.setVisibility(View.VISIBLE);
                toYhjTv.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Read only in initData, so it must be set before onCreate to hide yhjRL.
     */
    private boolean isShowYhj = true;
    public void setShowYhj(boolean showYhj) {
        isShowYhj = showYhj;
    }
    public void setNewMoney(String newMoney) {
        this.newMoney = newMoney;
        // Unlike initData, which writes newMoney as it is, this skips empty values and leaves the
        // current text in place.
        if (!StringUtils.isEmpty(newMoney) && newMoneyTv != null){
            newMoneyTv.setText(newMoney);
        }
    }
    /**
     * Like setTitle and setByMoney, this only stores the value; a change made after onCreate is
     * not shown.
     */
    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setYhjMsg(String yhjMsg) {
        this.yhjMsg = yhjMsg;
        if (toYhjTv != null){
            // An empty message resets the label to the default prompt; otherwise the label shows
            // the chosen message followed by >>.
            if (StringUtils.isEmpty(yhjMsg)){
                toYhjTv.setText("使用福利券 >>");
            }else {
                toYhjTv.setText("已选：" + yhjMsg + ">>");
            }

        }
    }
    public void setToShareListener(ToShareListener shareListener) {
        this.mToShareListener = shareListener;
    }
    public void setByMoney(String money) {
        this.byMoney = money;
    }
    public void setSaveListener(SaveListener saveListener) {
        this.mSaveListener = saveListener;
    }
    public void setToVipListener(ToVipListener toVipListener) {
        this.mToVipListener = toVipListener;
    }
    public void setYhjListener(ToYhjListener toYhjListener) {
        this.mToYhjListener = toYhjListener;
    }
    public void setmCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }
    @BindView(R.id.new_money_tv)
    TextView newMoneyTv;
    @BindView(R.id.old_money_tv)
    TextView oldMoneyTv;
    @BindView(R.id.by_tv)
    TextView byMoneyTv;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.fxkdflq)
    TextView fxkdyhj;
    @BindView(R.id.to_share_tv)
    TextView toShareTv;
    @BindView(R.id.to_yhj_tv)
    TextView toYhjTv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.yhj_ll)
    RelativeLayout yhjRL;

    /**
     * Passes the CustomDialog style to BaseDialog; no views exist until onCreate.
     */
    public BuyAllChapterDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_all_chapter);
        ButterKnife.bind(this);
        // Unlike BindPhoneDialog, this dialog closes when the user touches outside it.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * 设置window属性
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }

    private void initData() {
        // An empty title or yhjMsg keeps whatever the layout shows; the three price texts are
        // written even when null.
        if (!StringUtils.isEmpty(title)){
            titleTv.setText(title);
        }
        if (!StringUtils.isEmpty(yhjMsg)){
            toYhjTv.setText("已选：" + yhjMsg + ">>");
        }
        if (isShowYhj){
            yhjRL.setVisibility(View.VISIBLE);
        }else {
            yhjRL.setVisibility(View.GONE);
        }
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加横线
        oldMoneyTv.setText(oldMoney);
        newMoneyTv.setText(newMoney);
        byMoneyTv.setText(byMoney);
        // The same visibility switch as in setHascards, applied here for a value set before the
        // views existed.
        if (isHascards) {
            fxkdyhj.setVisibility(View.GONE);
            toShareTv.setVisibility(View.GONE);
            toYhjTv.setVisibility(View.VISIBLE);
        }else {
            fxkdyhj.setVisibility(View.VISIBLE);
            toShareTv.setVisibility(View.VISIBLE);
            toYhjTv.setVisibility(View.GONE);
        }
    }

    private void initClick() {
        // Tapping the by-price text goes to ToVipListener, not to SaveListener.
        byMoneyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToVipListener != null){
                    mToVipListener.toVipClick();
                }
            }
        });
        // saveClick carries no arguments, so the host has to keep any values it passed in itself.
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null){
                    mSaveListener.saveClick();
                }
            }
        });
        toShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToShareListener != null) {
                    mToShareListener.click();
                }
            }
        });
        toYhjTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToYhjListener != null){
                    mToYhjListener.click();
                }
            }
        });
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null){
                    mCancelListener.cancelClick();
                }
            }
        });
    }

    public interface ToVipListener{
        void toVipClick();
    }
    /**
     * ToYhjListener and ToShareListener have the same click signature but are stored and set
     * separately.
     */
    public interface ToYhjListener{
        void click();
    }
    public interface CancelListener{
        void cancelClick();
    }
    public interface SaveListener{
        void saveClick();
    }
    public interface ToShareListener{
        void click();
    }
}
