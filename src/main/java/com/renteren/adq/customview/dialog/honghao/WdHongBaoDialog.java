/*
 * Shows a centered popup for a packet that is claimed by typing an answer. It displays the
 * sender's avatar and name, a colored count-and-amount caption chosen by the limit code, a bold
 * passphrase line, and a text field whose hint states the required answer length. Callers set
 * every string and listener before the first show. onCreate then inflates dialog_wd_hb, binds the
 * views, sizes the window and fills the views once. A claim tap hands the field's current text to
 * the listener. A close tap is forwarded as is, and neither tap dismisses the dialog.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class WdHongBaoDialog extends Dialog {


    private static final String TAG ="问答红包抢红包dialog" ;
    /**
     * 关闭
     */
    @BindView(R.id.del_img)
    ImageView delImg;
    /**
     * 头像
     */
    @BindView(R.id.head_img)
    RoundImageView headImg;
    /**
     * 名字
     */
    @BindView(R.id.name_tv)
    TextView nameTv;
    /**
     * 内容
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
     * 描述
     */
    @BindView(R.id.limit_tv)
    TextView limitTv;
    /**
     * 评论
     */
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    /**
     * The constructor's context, kept only for the Glide.with call in initData.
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
     * 评论
     */
    private String comment;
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
     * Must be non-null before the first show, because initData calls limit.equals on it.
     */
    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Must be non-null before the first show. Either "" or "0" means no answer length is stated in
     * the hint.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setQhbListener(QhbListener qhbListener) {
        mQhbListener = qhbListener;
    }

    public void setDelListener(DelListener delListener) {
        mDelListener = delListener;
    }

    public WdHongBaoDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wd_hb);
        // Binding follows setContentView, so the ids resolve against the inflated layout, and it
        // must precede initData, which writes into the bound fields.
        ButterKnife.bind(this);
        // A touch outside the dialog cancels it without calling either listener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        //--------------重要--------------
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();//WindowManager参数类
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        win.setAttributes(params);
        //--------------重要--------------
    }

    private void initData() {
        Glide.with(mContext).load(headUrl).into(headImg);
        nameTv.setText(name);
        introduceTv.setText(introduce);
        // The limit code picks the caption suffix: "0" adds nothing, "1" asks the user to favorite
        // the article first, and "2" asks them to subscribe to its chapter. Any other code leaves
        // contentTv with its layout text. For example, packetNum "3" and packetAmount "60" give
        // "发放了3个问答红包， 价值60三叶虫币", with 3 and 60 in #7E7CFB.
        if (limit.equals("0")){
            String postString = "发放了<font color=\"#7E7CFB\">" + packetNum +
                    "</font>个问答红包， 价值<font color=\"#7E7CFB\">" + packetAmount
                    + "</font>三叶虫币";
            // Html.fromHtml turns the font tags into color spans. The count and amount are
            // inserted without escaping, so markup inside them is parsed too.
            contentTv.setText(Html.fromHtml(postString));
        } else if (limit.equals("1")){
            String postString = "发放了<font color=\"#7E7CFB\">" + packetNum +
                    "</font>个问答红包， 价值<font color=\"#7E7CFB\">" + packetAmount
                    + "</font>三叶虫币(请先收藏本文再领取红包)";
            contentTv.setText(Html.fromHtml(postString));
        } else if (limit.equals("2")){
            String postString = "发放了<font color=\"#7E7CFB\">" + packetNum +
                    "</font>个问答红包， 价值<font color=\"#7E7CFB\">" + packetAmount
                    + "</font>三叶虫币(请先订阅本文章节再领取红包)";
            contentTv.setText(Html.fromHtml(postString));
        }
        // The passphrase goes into limitTv in bold, and introduceTv ends up with the fixed bold
        // label "我的暗号是：", which replaces the text it was given above.
        limitTv.getPaint().setFakeBoldText(true);
        limitTv.setText(introduce);
        introduceTv.setText("我的暗号是：");
        introduceTv.getPaint().setFakeBoldText(true);
        // The hint states the required answer length. For example, comment "30" gives "回答30字即可领取",
        // while "" or "0" give "回答即可领取".
        if (comment.equals("") || comment.equals("0")){
            commentEdit.setHint("回答即可领取");
        } else {
            commentEdit.setHint("回答" + comment + "字即可领取");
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
        qhbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the tap happens, even if no listener is set. This class
                // does not compare its length with the comment value, so that check is up to the
                // listener.
                String edit = commentEdit.getText().toString();
                if (mQhbListener != null){
                    mQhbListener.qhbListener(edit);
                }
            }
        });
    }

    public interface DelListener {
        void delClick();
    }

    public interface QhbListener {
        /**
         * Receives the raw field text, which may be empty.
         */
        void qhbListener(String edit);
    }
}
