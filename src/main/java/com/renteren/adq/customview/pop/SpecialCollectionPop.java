/*
 * Shows a wrap-content popup with two sort choices, zxtj and rmpx, and reports a tap on either to
 * its listener as a key string plus a display label. initView finds the rows before initData
 * attaches the handlers, and each handler ignores the tap while its listener is unset.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.renteren.adq.R;

/**
 * @描述  收藏专题
 */
public class SpecialCollectionPop extends PopupWindow{
    private String TAG = "收藏专题选择菜单";
    private View view;
    private RelativeLayout zxtjRl,rmpxRl;
    private Zxtjlistener mZxtjlistener;
    private RmpxListener mRmpxListener;
    public SpecialCollectionPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_special_collection, null, false);
        setContentView(view);
        setOutsideTouchable(true);
        initView(view);
        initData();
    }

    public void setZxtjlistener(SpecialCollectionPop.Zxtjlistener listener) {
        this.mZxtjlistener = listener;
    }

    public void setRmpxListener(SpecialCollectionPop.RmpxListener listener) {
        this.mRmpxListener = listener;
    }

    private void initData() {
        zxtjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZxtjlistener!= null) {
                    // The key, "addtime" here and "lasttime" for the other row, is passed on
                    // unchanged. It tells the two choices apart when one object implements both
                    // interfaces.
                    mZxtjlistener.click("addtime","最新推荐");
                }
            }
        });

        rmpxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (mRmpxListener != null) {
                   mRmpxListener.click("lasttime","热门排序");
               }
            }
        });
    }

    private void initView(View view) {
        zxtjRl = view.findViewById(R.id.zxtj_rl);//最新推荐
        rmpxRl = view.findViewById(R.id.rmpx_rl);//热门排序

    }

    /**
     * Both interfaces share the signature click(String, String), so a single handler can serve
     * both rows.
     */
    public interface  Zxtjlistener {
        void click(String key,String name);
    }

    public interface RmpxListener {
        void click(String key,String name);
    }
}
