/*
 * Shows a guessing red packet: the sender's avatar and name, a line with the packet count and
 * value, a question, and up to four answer rows. The caller fills the fields through setters
 * before the dialog is first created. onCreate then binds the views, sizes the window, fills the
 * views once from those fields and wires up the clicks. Tapping an answer row reports that
 * option's text, its right flag and its index to QhbListener, and the close icon reports to
 * DelListener.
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
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;

import java.util.List;

/**
 * 竞猜红包dialog
 */

public class JcHongBaoDialog extends Dialog {
    private static final String TAG = "竞猜红包抢红包dialog";
    private Context mContext;
    private int size = 0;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.limit_tv)
    TextView limitTv;

    @BindView(R.id.one_rl)
    RelativeLayout oneRl;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.two_rl)
    RelativeLayout twoRl;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.three_rl)
    RelativeLayout threeRl;
    @BindView(R.id.three_tv)
    TextView threeTv;
    @BindView(R.id.four_rl)
    RelativeLayout fourRl;
    @BindView(R.id.four_tv)
    TextView fourTv;

    private String name;
    private String packetAmount;
    private String packetNum;
    private String introduce;
    private String headUrl;
    private String limit;
    private List<HbInfoBean.DataBean.AnswerListBean> answerList;

    private QhbListener mQhbListener;
    private DelListener mDelListener;

    /**
     * This setter and the ones below only store values; initData reads them once in onCreate, so
     * setting them after the dialog is first shown does not refresh what it displays.
     */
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

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setAnswerList(List<HbInfoBean.DataBean.AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    public void setQhbListener(QhbListener qhbListener) {
        mQhbListener = qhbListener;
    }

    public void setDelListener(DelListener delListener) {
        mDelListener = delListener;
    }

    /**
     * Uses the CustomDialog style and keeps the context so Glide can load the avatar in initData.
     */
    public JcHongBaoDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jc_hb);
        // Fills the @BindView fields through JcHongBaoDialog_ViewBinding; this must come after
        // setContentView and before initData and initClick, which both use those fields.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }


    /**
     * Makes the window span the screen width, wrap its content in height and sit centered,
     * replacing the size the style would give it.
     */
    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    private void initData() {
        // Loads headUrl into the round avatar; Glide's request is tied to mContext.
        Glide.with(mContext).load(headUrl).into(headImg);
        nameTv.setText(name);
        // limit picks the wording: "0" shows only the count and value, "1" adds a note to favorite
        // the text first, and "2" adds a note to subscribe to the chapters first. Any other value
        // leaves contentTv as the layout has it. For example, packetNum "5" and packetAmount "100"
        // give "发放了5个竞猜红包， 价值100三叶虫币", with 5 and 100 colored #7E7CFB through Html.fromHtml.
        if (limit.equals("0")) {
            String content = "发放了<font color=\"#7E7CFB\">" + packetNum + "</font>个竞猜红包， " +
                    "价值<font color=\"#7E7CFB\">"+packetAmount+"</font>三叶虫币";
            contentTv.setText(Html.fromHtml(content));
        } else if (limit.equals("1")) {
            String content = "发放了<font color=\"#7E7CFB\">" + packetNum + "</font>个竞猜红包， " +
                    "价值<font color=\"#7E7CFB\">"+packetAmount+"</font>三叶虫币(请先收藏本文再领取红包)";
            contentTv.setText(Html.fromHtml(content));
        } else if (limit.equals("2")) {
            String content = "发放了<font color=\"#7E7CFB\">" + packetNum + "</font>个竞猜红包， " +
                    "价值<font color=\"#7E7CFB\">"+packetAmount+"</font>三叶虫币(请先订阅本文章节再领取红包)";
            contentTv.setText(Html.fromHtml(content));
        }
        // limitTv works as the fixed bold heading for the question here; introduce is shown below
        // it in introduceTv.
        limitTv.getPaint().setFakeBoldText(true);
        limitTv.setText("竞猜的题目是:");
        introduceTv.setText(introduce);
        // An entry whose option is an empty string hides its row, and only indexes 0 to 3 map to
        // rows. For example, options ["A", "B", "", ""] leave only the first two rows visible.
        if (answerList!=null){
            for (int i = 0;i<answerList.size();i++){
                if (answerList.get(i).getOption().equals("")){
                    if (i==0){
                        oneRl.setVisibility(View.GONE);
                    }
                    else if (i==1){
                        twoRl.setVisibility(View.GONE);
                    }
                    else if (i==2){
                        threeRl.setVisibility(View.GONE);
                    }
                    else if (i==3){
                        fourRl.setVisibility(View.GONE);
                    }
                }
            }
            // All four labels are read by fixed index, hidden rows included, so the list is
            // expected to hold at least four entries.
            oneTv.setText(answerList.get(0).getOption());
            twoTv.setText(answerList.get(1).getOption());
            threeTv.setText(answerList.get(2).getOption());
            fourTv.setText(answerList.get(3).getOption());
        }
    }

    /**
     * Each answer row passes the option, its isIsright value and its index 0 to 3 straight from
     * answerList. The dialog does not dismiss itself on any tap.
     */
    private void initClick() {
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelListener != null) {
                    mDelListener.delClick();
                }
            }
        });
        oneRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQhbListener != null) {
                    mQhbListener.qhbListener(answerList.get(0).getOption(), answerList.get(0).isIsright(), 0);
                }
            }
        });
        twoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQhbListener != null) {
                    mQhbListener.qhbListener(answerList.get(1).getOption(),answerList.get(1).isIsright(),1);
                }
            }
        });
        threeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQhbListener != null) {
                    mQhbListener.qhbListener(answerList.get(2).getOption(),answerList.get(2).isIsright(),2);
                }
            }
        });
        fourRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQhbListener != null) {
                    mQhbListener.qhbListener(answerList.get(3).getOption(),answerList.get(3).isIsright(),3);
                }
            }
        });
    }

    /**
     * isRight arrives as the String from the answer bean, not as a boolean; position matches the
     * row index 0 to 3.
     */
    public interface QhbListener {
        void qhbListener(String answer, String isRight, int position);
    }

    public interface DelListener {
        void delClick();
    }

}
