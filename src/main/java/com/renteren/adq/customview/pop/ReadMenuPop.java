/*
 * Builds a wrap-content popup menu for the reading screen with three tappable rows: auto-buy, jb
 * and tag. The constructor inflates the layout, finds the rows and wires their click handlers.
 * Each handler forwards a tap to the listener the caller has set, or does nothing while none is
 * set. setAutoBuy writes the auto-buy label, and the auto-buy tap reads that label back to choose
 * the status it reports, so the label, not the stored field, links the two.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renteren.adq.R;

/**
 * @描述 阅读界面的更多菜单
 */
public class ReadMenuPop extends  PopupWindow{
    private String TAG = "阅读菜单";
    private View view;
    private RelativeLayout autoBuyRl,jbRl,tagRl;
    private TextView autoBuyTv;
    private int autoBuy;
    private AutoBuyListener mAutoBuyListener;
    private JBListener jbListener;
    private TagListener tagListener;
    public ReadMenuPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_read_more_menu, null, false);
        setContentView(view);
        // Together with the focus enabled below, a touch outside the popup dismisses it, and the
        // window can take key events such as back.
        setOutsideTouchable(true);
        setFocusable(true);
        // initView must run before initData, because the click wiring dereferences the row fields
        // that initView fills; in the reverse order construction would throw a
        // NullPointerException.
        initView(view);
        initData();
    }

    /**
     * 设置自动购买状态 0 不自动 1 自动 -1 清空
     * @param autoBuy
     */
    public void setAutoBuy(int autoBuy) {
        Log.d(TAG, "setAutoBuy: " + autoBuy);
        this.autoBuy = autoBuy;
        // Only 1, 0 and -1 change the label; any other value is stored but leaves the previous
        // text showing.
        if (autoBuy == 1) {
            autoBuyTv.setText("取消订阅");
        } else if (autoBuy == 0){
            autoBuyTv.setText("自动订阅");
        } else if (autoBuy == -1) {
            autoBuyTv.setText("");
        }
    }

    /**
     * 自动购买按钮的监听
     * @param listener
     */
    public void setAutoBuyListener(AutoBuyListener listener) {
       this.mAutoBuyListener = listener;
    }

    /**
     * 举报按钮的监听
     * @param listener
     */
    public void setJbListener(JBListener listener) {
        this.jbListener = listener;
    }

    /**
     * 标签按钮的监听
     * @param listener
     */
    public void setTagListener(TagListener listener) {
        this.tagListener = listener;
    }

    private void initData() {
        autoBuyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAutoBuyListener != null) {
                    // The reported status comes from the label and is inverted: "自动订阅" (set by 0)
                    // reports 1, "取消订阅" (set by 1) reports 0, and any other text, including the
                    // empty label after -1, reports -1.
                    String status = autoBuyTv.getText().toString();//0 不自动 1 自动
                    if ("自动订阅".equals(status)) {
                        mAutoBuyListener.click(1);
                    } else if ("取消订阅".equals(status)){
                        mAutoBuyListener.click(0);
                    } else{
                        mAutoBuyListener.click(-1);
                    }
                }
            }
        });

        jbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jbListener != null) {
                    jbListener.click();
                }
            }
        });

        tagRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tagListener != null) {
                    tagListener.click();
                }
            }
        });
    }

    private void initView(View view) {
        autoBuyRl = view.findViewById(R.id.auto_buy_rl);//自动购买
        jbRl = view.findViewById(R.id.jb_rl);//举报
        autoBuyTv = view.findViewById(R.id.auto_buy_tv);
        tagRl = view.findViewById(R.id.tag_rl);//标签
    }

    public interface AutoBuyListener {
        void click(int status);//按钮的状态
    }

    public interface JBListener {
        void click();
    }

    public interface TagListener {
        void click();
    }
}
