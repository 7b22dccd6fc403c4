/*
 * Shows a centered popup that announces a packet: it displays the sender's avatar and name, a
 * colored count-and-amount caption chosen by the limit code, and the introduce text, then forwards
 * taps on the close image and the claim area to listener callbacks. Callers construct it, fill the
 * strings and listeners through the setters, then show it. On the first show, onCreate inflates
 * dialog_pt_hb, binds the views through ButterKnife, sizes the window and copies the stored
 * strings into the views once. Setter calls made after that do not reach the views, and neither
 * tap dismisses the dialog.
 */
package com.renteren.adq.customview.dialog.honghao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class PtHongBaoDialog extends Dialog {

    private static final String TAG ="普通红包抢红包dialog" ;

    /**
     * 头像
     */
    @BindView(R.id.head_img)
    RoundImageView headImg;
    /**
     * 姓名
     */
    @BindView(R.id.name_tv)
    TextView nameTv;
    /**
     * 红包信息
     */
    @BindView(R.id.content_tv)
    TextView contentTv;
    /**
     * 领取红包
     */
    @BindView(R.id.qhb_rl)
    RelativeLayout qhbRl;
    /**
     * 暗号
     */
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    /**
     * 提示
     */
    @BindView(R.id.limit_tv)
    TextView limitTv;
    /**
     * 关闭
     */
    @BindView(R.id.del_img)
    ImageView delImg;
    /**
     * The context passed to the constructor, kept so initData can hand it to Glide.with for the
     * avatar load.
     */
    private Context mContext;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 姓名
     */
    private String name;
    /**
     * 金额
     */
    private String packetAmount;
    /**
     * 个数
     */
    private String packetNum;
    /**
     * 暗号
     */
    private String introduce;
    /**
     * 限制
     */
    private String limit;
    /**
     * Both listeners start as null, and a tap while a listener is unset does nothing.
     */
    private DelListener mDelListener;
    private QhbListener mQhbListener;

    public void setName(String name) {
        this.name = name;
    }

    public void setPacketAmount(String packetAmount) {
        this.packetAmount = packetAmount;
    }

    public void setPacketNum(String packetNum) {
        this.packetNum = packetNum;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Must be set to a non-null value before the first show, because initData calls limit.equals
     * and would throw a NullPointerException on null.
     */
    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setQhbListener(QhbListener qhbListener) {
        mQhbListener = qhbListener;
    }

    public void setDelListener(DelListener delListener) {
        mDelListener = delListener;
    }

    public PtHongBaoDialog(Context context) {
        // CustomDialog is the theme used to style the dialog window.
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pt_hb);
        // Binding must follow setContentView, because the views are looked up by id in the
        // window's decor view, which only holds them once the layout is inflated.
        ButterKnife.bind(this);
        // A touch outside the dialog cancels it, and this path calls neither listener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        // initData writes into the bound fields, so it must run after ButterKnife.bind, or those
        // fields would still be null.
        initData();
        initClick();
    }

    private void setUpWindow() {
        //--------------重要--------------
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();//WindowManager参数类
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        // Gravity.CENTER already includes horizontal centering, so OR-ing CENTER_HORIZONTAL into
        // it gives the same value as CENTER alone.
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        win.setAttributes(params);
        //--------------重要--------------
    }

    private void initData() {
        Glide.with(mContext).load(headUrl).into(headImg);
        nameTv.setText(name);
        // The introduce text is shown in limitTv, and introduceTv is left empty.
        introduceTv.setText("");
        limitTv.setText(introduce);
        // The limit code picks the caption suffix: "0" adds nothing, "1" asks the user to favorite
        // the article first, and "2" asks them to subscribe to its chapter. Any other code leaves
        // contentTv with its layout text. For example, packetNum "5", packetAmount "100" and limit
        // "0" give "发放了5个普通红包， 价值100三叶虫币", with 5 and 100 shown in #7E7CFB.
        if (limit.equals("0")){
            String postString = "发放了<font color=\"#7E7CFB\">" + packetNum +
                    "</font>个普通红包， 价值<font color=\"#7E7CFB\">" + packetAmount
                     + "</font>三叶虫币";
            // Html.fromHtml turns the font tags into color spans. The count and amount are
            // inserted without escaping, so any markup inside them is parsed as well.
            contentTv.setText(Html.fromHtml(postString));
        } else if (limit.equals("1")){
            String postString = "发放了<font color=\"#7E7CFB\">" + packetNum +
                    "</font>个普通红包， 价值<font color=\"#7E7CFB\">" + packetAmount
                    + "</font>三叶虫币(请先收藏本文再领取红包)";
            contentTv.setText(Html.fromHtml(postString));
        } else if (limit.equals("2")){
            String postString = "发放了<font color=\"#7E7CFB\">" + packetNum +
                    "</font>个普通红包， 价值<font color=\"#7E7CFB\">" + packetAmount
                    + "</font>三叶虫币(请先订阅本文章节再领取红包)";
            contentTv.setText(Html.fromHtml(postString));
        }
    }

    private void initClick() {
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelListener != null){
                    mDelListener.delClick();
                }
            }
        });
        // The claim tap carries no data, and any precondition named in the caption is left to the
        // listener.
        qhbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQhbListener != null){
                    mQhbListener.qhbListener();
                }
            }
        });
    }

    public interface DelListener {
        void delClick();
    }

    public interface QhbListener {
        void qhbListener();
    }
}
