/*
 * Shows a centred purchase dialog with two selectable tabs, ktby and zjgm, each revealing its own
 * content panel, along with price, balance and coupon texts. Callers set values and callbacks
 * before the dialog is shown. onCreate binds the views through ButterKnife, then initData copies
 * the stored values into them and initClick wires the clicks. Tab clicks only swap colours,
 * backgrounds and visibility inside the dialog. Every other click is forwarded to an optional
 * listener and is skipped when that listener is null.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class KtbyZjgmDialog extends Dialog {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until then, which is
     * why the setters that write to views check for null first.
     */
    @BindView(R.id.ktby_rl)
    RelativeLayout ktbyRl;
    @BindView(R.id.black_ktby_tv)
    TextView ktbyTv;
    @BindView(R.id.orange_ktby_rl)
    RelativeLayout orangeRl;
    @BindView(R.id.byqzpmfd_tv)
    TextView byqzpmfdTv;
    @BindView(R.id.zjgm_rl)
    RelativeLayout zjgmRl;
    @BindView(R.id.black_zjgm_tv)
    TextView zjgmTv;
    @BindView(R.id.zi_zjgm_rl)
    RelativeLayout ziRl;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.ktby_content_rl)
    RelativeLayout ktbyContentRl;
    @BindView(R.id.ktby_btn)
    Button ktbyBtn;
    @BindView(R.id.ktby_yhj_rl)
    RelativeLayout ktbyYhqRl;
    @BindView(R.id.ktby_fxkdyhq_tv)
    TextView ktbyFxkdyhqTv;
    @BindView(R.id.ktby_qkk_tv)
    TextView ktbyQkkTv;
    @BindView(R.id.ktby_yhq_tv)
    TextView ktbyYhqNameTv;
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
    @BindView(R.id.del_img)
    ImageView cancelImg;

    private static final String TAG = "开通包月直接购买dialog";
    private int type;
    private String newMoney;
    private String oldMoney;
    private String userMoney;
    private String title;
    private String content;
    private String imgUrl;
    private String discount;
    private String yhjMsg;
    /**
     * Chooses which coupon texts initData shows. It is read only in onCreate, so changing it on an
     * open dialog has no visible effect.
     */
    private boolean hasCards;
    private CancelListener mCancelListener;
    private KtbyIntentListener mKtbyIntentListener;
    private CbzfListener mCbzfListener;
    private ChoseYhqListener choseYhqListener;
    private ToShareIntentListener toShareIntentListener;

    public void setmCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setmKtbyIntentListener(KtbyIntentListener mKtbyIntentListener) {
        this.mKtbyIntentListener = mKtbyIntentListener;
    }

    public void setmCbzfListener(CbzfListener mCbzfListener) {
        this.mCbzfListener = mCbzfListener;
    }

    public void setChoseYhqListener(ChoseYhqListener choseYhqListener) {
        this.choseYhqListener = choseYhqListener;
    }

    public void setToShareIntentListener(ToShareIntentListener toShareIntentListener) {
        this.toShareIntentListener = toShareIntentListener;
    }

    /**
     * Only stores the value; the old price reaches the screen when initData runs in onCreate.
     * setUserMoney and setDiscount below work the same way.
     */
    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    /**
     * Stores the price and, once the dialog is created, also writes a non-empty value to the view
     * at once. Before onCreate the view is null, so only the field is kept and initData shows it
     * later. An empty value leaves the current text unchanged.
     */
    public void setNewMoney(String newMoney) {
        this.newMoney = newMoney;
        if (!StringUtils.isEmpty(newMoney) && newMoneyTv != null) {
            newMoneyTv.setText(newMoney);
        }
    }

    /**
     * Same pattern as setNewMoney, except the label is wrapped in a fixed prefix and suffix before
     * it is written.
     */
    public void setYhjMsg(String yhjMsg) {
        this.yhjMsg = yhjMsg;
        if (!StringUtils.isEmpty(yhjMsg) && buyYhqNameTv != null) {
            buyYhqNameTv.setText("已选：" + yhjMsg + ">>");
        }

    }


    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setHasCards(boolean hasCards) {
        this.hasCards = hasCards;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    private Context context;

    /**
     * The context is kept so the tab handlers can look up colours and drawables.
     */
    public KtbyZjgmDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the window's decor view.
        // Window setup, initData and initClick all rely on the bound views, so they must run after
        // bind.
        setContentView(R.layout.dialog_by_buy);
        ButterKnife.bind(this);
        // An outside touch dismisses the dialog directly. Only the close image calls
        // mCancelListener, so that callback does not fire in this case.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * Makes the dialog full screen width, with its height fitted to the content and the dialog
     * centred.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    private void initData() {
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldMoneyTv.setText(oldMoney);
        // String concatenation turns a null userMoney, or a null discount two lines below, into
        // the literal text null. Set both before showing the dialog.
        cbMoneyTv.setText(userMoney + "虫币");
        newMoneyTv.setText(newMoney);
        discountTv.setText("全本小说 (" + discount + ")");
        // Applies a coupon label that was set before creation, when setYhjMsg could not yet reach
        // the unbound view.
        if (!StringUtils.isEmpty(yhjMsg) && buyYhqNameTv != null) {
            buyYhqNameTv.setText("已选：" + yhjMsg + ">>");
        }
        // With cards, only the selected-coupon label is visible. Without cards, the two prompt
        // texts show instead, and a click on qkkTv goes to the share listener. The ktby-side
        // coupon views are left as the layout defines them.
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
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        // Each tab handler sets the same eight views to opposite states, so the tab clicked last
        // fully decides the look. Keep both handlers mirrored when adding views.
        ktbyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ktbyTv.setVisibility(View.GONE);
                orangeRl.setVisibility(View.VISIBLE);
                byqzpmfdTv.setTextColor(context.getResources().getColor(R.color.text_orange));
                ktbyRl.setBackground(context.getResources().getDrawable(R.drawable.shape_5_orange_stroke_solid));
                zjgmRl.setBackground(context.getResources().getDrawable(R.drawable.shape_5_gray_stoke));
                zjgmTv.setVisibility(View.VISIBLE);
                ziRl.setVisibility(View.GONE);
                discountTv.setTextColor(context.getResources().getColor(R.color.text_gray_ten));
                ktbyContentRl.setVisibility(View.VISIBLE);
                zjgmContentRl.setVisibility(View.GONE);
            }
        });
        // Mirror of the ktby handler: it highlights zjgm and shows its content panel instead.
        zjgmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ktbyTv.setVisibility(View.VISIBLE);
                orangeRl.setVisibility(View.GONE);
                byqzpmfdTv.setTextColor(context.getResources().getColor(R.color.text_gray_ten));
                ktbyRl.setBackground(context.getResources().getDrawable(R.drawable.shape_5_gray_stoke));
                zjgmRl.setBackground(context.getResources().getDrawable(R.drawable.shape_5_zi_stroke_solid));
                zjgmTv.setVisibility(View.GONE);
                ziRl.setVisibility(View.VISIBLE);
                discountTv.setTextColor(context.getResources().getColor(R.color.text_zi));
                ktbyContentRl.setVisibility(View.GONE);
                zjgmContentRl.setVisibility(View.VISIBLE);

            }
        });
        ktbyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mKtbyIntentListener != null) {
                    mKtbyIntentListener.click();
                }
            }
        });
        // This view only receives clicks while visible, and initData makes it visible only when
        // hasCards is true.
        buyYhqNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choseYhqListener != null) {
                    choseYhqListener.click();
                }
            }
        });
        qkkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toShareIntentListener != null) {
                    toShareIntentListener.click();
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

    public interface ChoseYhqListener {
        void click();
    }

    public interface ToShareIntentListener {
        void click();
    }

    public interface CbzfListener {
        void click();
    }

    public interface KtbyIntentListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }


}
