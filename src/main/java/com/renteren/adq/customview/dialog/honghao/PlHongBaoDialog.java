/*
 * Shows a comment red packet: the sender's avatar and name, an optional introduction, a line with
 * the packet count and value, and one button to claim it. The caller sets the fields before the
 * dialog is first created. onCreate binds the views, sizes the window, fills the views once and
 * wires up the clicks. The claim button reports to QhbListener with no arguments, and the close
 * icon reports to DelListener.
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
import com.renteren.adq.utils.StringUtils;

/**
 * 评论红包dialog
 */

public class PlHongBaoDialog extends Dialog {
    private static final String TAG = "评论红包抢红包dialog";
    private Context mContext;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.qhb_rl)
    RelativeLayout qhbRl;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.limit_tv)
    TextView limitTv;

    private String name;
    private String packetAmount;
    private String packetNum;
    private String introduce;
    private String headUrl;
    private String limit;

    private QhbListener mQhbListener;
    private DelListener mDelListener;

    /**
     * Values are read only once, in initData during onCreate, so they must be set before the
     * dialog is first shown.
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


    public void setQhbListener(QhbListener qhbListener) {
        mQhbListener = qhbListener;
    }

    public void setDelListener(DelListener delListener) {
        mDelListener = delListener;
    }

    /**
     * Keeps the context for the Glide avatar load in initData.
     */
    public PlHongBaoDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialog_pt_hb has to contain every id bound in PlHongBaoDialog_ViewBinding, or binding
        // throws.
        setContentView(R.layout.dialog_pt_hb);
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }


    /**
     * Full screen width, height wrapped to the content, centered on the screen.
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
        Glide.with(mContext).load(headUrl).into(headImg);
        nameTv.setText(name);
        // The sender's introduction goes in limitTv; when introduce is empty the label is cleared
        // to blank text.
        if (StringUtils.isEmpty(introduce)){
            limitTv.setText("");
        }
        else {
            limitTv.setText(introduce);
        }
        // Because the literal is compared first, a null limit simply matches no branch and
        // contentTv keeps its layout text. For example, "2" with packetNum "3" and packetAmount
        // "50" shows "发放了3个评论红包， 价值50三叶虫币" followed by the note to subscribe to the chapters
        // first, with 3 and 50 colored #7E7CFB.
        if ("0".equals(limit)) {
            String content = "发放了<font color=\"#7E7CFB\">" + packetNum + "</font>个评论红包， " +
                    "价值<font color=\"#7E7CFB\">"+packetAmount+"</font>三叶虫币" ;
            contentTv.setText(Html.fromHtml(content));
        } else if ("1".equals(limit)) {
            String content = "发放了<font color=\"#7E7CFB\">" + packetNum + "</font>个评论红包， " +
                    "价值<font color=\"#7E7CFB\">"+packetAmount+"</font>三叶虫币(请先收藏本文再领取红包)";
            contentTv.setText(Html.fromHtml(content));
        } else if ("2".equals(limit)) {
            String content = "发放了<font color=\"#7E7CFB\">" + packetNum + "</font>个评论红包， " +
                    "价值<font color=\"#7E7CFB\">"+packetAmount+"</font>三叶虫币(请先订阅本文章节再领取红包)";
            contentTv.setText(Html.fromHtml(content));
        }
        // introduceTv works as the fixed bold heading here, the reverse of the guessing dialog,
        // where limitTv holds the heading.
        introduceTv.setText("评论抢红包");
        introduceTv.getPaint().setFakeBoldText(true);
    }

    private void initClick() {
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelListener != null) {
                    mDelListener.delClick();
                }
            }
        });
        // Claiming passes no data; the listener must already know which packet this dialog shows.
        // The dialog stays open unless the listener closes it.
        qhbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQhbListener != null) {
                    mQhbListener.qhbListener();
                }
            }
        });
    }

    public interface QhbListener {
        void qhbListener();
    }

    public interface DelListener {
        void delClick();
    }

}
