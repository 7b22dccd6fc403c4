/*
 * A centered dialog for buying gift copies of a book at a discount. The caller supplies the book
 * name and both unit prices as strings before the first show. onCreate binds the views and fills
 * the title with the discount rate. It also fills the body with the book name and shows the unit
 * prices, striking through the full price. The plus and minus icons change the count and recompute
 * both totals from the unit prices. The save area reports the checkbox state and count, and the
 * close icon reports a cancel, both through listeners.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class SendZyDialog extends Dialog {

    private static final String TAG = "获取赠阅信息dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.minus_img)
    ImageView minusImg;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.zy_num_tv)
    TextView numTv;
    @BindView(R.id.discount_all_money_tv)
    TextView discountMoneyTv;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    @BindView(R.id.open_cb)
    CheckBox openCb;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    private String bookBuyContent;
    /**
     * allPrice and discountPrice must parse as decimals before onCreate runs. A null value makes
     * Double.valueOf throw a NullPointerException, and non-numeric text throws a
     * NumberFormatException.
     */
    private String allPrice;
    private String discountPrice;
    private String bookName;
    private boolean isPub;

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookBuyContent(String bookBuyContent) {
        this.bookBuyContent = bookBuyContent;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Without a listener the save tap is ignored; the dialog never dismisses itself.
     */
    public void setListener(SaveZyListener listener) {
        this.mListener = listener;
    }

    private SaveZyListener mListener;

    /**
     * The close icon only calls this listener, so closing the dialog is up to the caller.
     */
    public void setCancelSendDialogListener(CancelSendDialogListener cancelSendDialogListener) {
        mCancelSendDialogListener = cancelSendDialogListener;
    }

    private CancelSendDialogListener mCancelSendDialogListener;

    //点击
    public interface SaveZyListener {

        /**
         * isPub mirrors openCb, and zynum is the count shown when save is tapped, at least 1
         * unless the layout starts lower.
         */
        public void click( boolean isPub, int zynum);
    }
    public interface CancelSendDialogListener {

        public void click();
    }


    public SendZyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_zy);
        ButterKnife.bind(this);
        // Touching outside does not close the dialog; only the caller, through the listeners,
        // does.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }

    private void initData() {
        // The rate is the price ratio times 100, rounded up, divided by 10. For example, 3 over 4
        // gives 75 and then 7.5, while 1 over 3 gives 33.3…, rounds up to 34 and shows 3.4. An
        // allPrice of zero yields Infinity or NaN text rather than an exception.
        String discouts = ""+(Math.ceil((Double.valueOf(discountPrice )/Double.valueOf(allPrice))*100)/10);

        // Html.fromHtml turns the tags into bold, enlarged monospace text for the rate only.
        String text1 = "<font><big><b><tt>"+discouts+"</tt></b></big>折购买赠阅，送给好友一起看文</font>";

        titleTv.setText(Html.fromHtml(text1));

        // The book name is inserted as is, so any HTML characters in it are parsed as markup.
        String text2="好友可通过分享链接领取我赠送的<font color=\"#7E7CFB\">"+"《"+bookName+"》"+"全本"+"</font>"+"。" +
                "<font color=\"#FF0000\">"+"小提示: 赠阅不能自己使用"+"</font>";

        contentTv.setText(Html.fromHtml(text2));

        // The totals start at one unit, shown as the raw price strings.
        discountMoneyTv.setText(discountPrice);
        allMoneyTv.setText(allPrice);
        //设置中划线,加上抗锯齿
        allMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
    }

    private void initClick() {
        minusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.valueOf(numTv.getText().toString());
                // The floor is 1: at a count of 1 the tap does nothing.
                if (num>=2){
                    num--;
                    numTv.setText(""+num);
                    // Each total is the unit price times the count; for example, "2.5" with a
                    // count of 3 gives 250 × 3 / 100, shown as "7.5".
                    discountMoneyTv.setText(""+(Double.valueOf(discountPrice)*100*num)/100);
                    allMoneyTv.setText(""+((Double.valueOf(allPrice)*100)*num)/100);
                }

            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.valueOf(numTv.getText().toString());

                    // There is no upper limit on the count.
                    num++;
                    numTv.setText(""+num);
                    discountMoneyTv.setText(""+(Double.valueOf(discountPrice)*100*num)/100);
                    allMoneyTv.setText(""+((Double.valueOf(allPrice)*100)*num)/100);


            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on each tap, so the last checkbox state before save wins.
                if (openCb.isChecked()){
                    isPub = true;
                }else
                {
                    isPub = false;
                }

                // numTv must always hold an integer, which the plus and minus handlers keep true.
                int zynum = Integer.valueOf(numTv.getText().toString());
                if (mListener!=null){
                    mListener.click(isPub,zynum);
                }
            }
        });

        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelSendDialogListener !=null){
                    mCancelSendDialogListener.click();
                }
            }
        });
    }


}
