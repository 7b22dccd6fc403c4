/*
 * Shows a wrap-content popup with two rows, scfj and xgfj, and forwards a tap on each to its own
 * listener with a fixed type code and label. The constructor inflates the layout, finds both rows
 * and attaches click handlers. Each handler reads its listener field at tap time, so listeners can
 * be set at any point after construction. A row tapped while its listener is null does nothing.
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
 * @描述 已发布分卷的选择菜单
 */
public class ReleaseJuanMorePop extends PopupWindow{
    private String TAG = "已发布卷选择菜单";
    private View view;
    private RelativeLayout scfjRl,xgfjRl;
    private ScfjListener scfjListener;
    private XgfjListener xgfjListener;
    public ReleaseJuanMorePop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_juan_more, null, false);
        setContentView(view);
        // No setFocusable call is made here, so the window keeps PopupWindow's default
        // non-focusable state and key events such as back stay with the screen beneath.
        setOutsideTouchable(true);
        initView(view);
        initData();
    }

    public void setScfjListener(ScfjListener listener) {
        this.scfjListener = listener;
    }

    public void setXgfjListener(XgfjListener listener) {
        this.xgfjListener = listener;
    }

    private void initData() {
        scfjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scfjListener != null) {
                    // The codes 0 and 1 are fixed per row, so one object implementing both
                    // interfaces can tell the two choices apart.
                    scfjListener.click(0,"删除分卷");
                }
            }
        });

        xgfjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xgfjListener != null) {
                    xgfjListener.click(1,"修改分卷");
                }
            }
        });
    }

    private void initView(View view) {
        scfjRl = view.findViewById(R.id.scfj_rl);
        xgfjRl = view.findViewById(R.id.xgfj_rl);
    }

    //删除分卷的监听
    public interface ScfjListener {
        void click(int type,String name);
    }

    //修改分卷的监听
    public interface XgfjListener {
        void click(int type,String name);
    }

}
