/*
 * Shows a wrap-content popup for a released chapter with six action rows, each with its own
 * listener type. The constructor inflates the layout, finds the rows in initView and then attaches
 * click handlers in initData. That order is required because the handlers are set on the views
 * initView found. Each handler checks its listener at tap time, so a listener set after
 * construction still receives taps, and an unset one makes the tap a no-op. Listeners receive
 * fixed codes 0 to 5 plus a label, in the order sqsc, xgfj, sy, xy, dzyl, qcxg.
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
 * @描述 已发布章节的选择菜单
 */
public class ReleaseMorePop extends PopupWindow{
    private String TAG = "已发布章节选择菜单";
    private View view;
    private RelativeLayout sqscRl,xgfjRl,syRl,xyRl,dzylRl,qcxgRl;
    private SqscListener sqscListener;
    private XgfjListener xgfjListener;
    private SyLisnter syLisnter;
    private XyListener xyListener;
    private DzylListener dzylListener;
    private QcxgListener qcxgListener;
    public ReleaseMorePop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_release_chapter_more, null, false);
        setContentView(view);
        // No setFocusable call is made, so the window stays in PopupWindow's default non-focusable
        // state.
        setOutsideTouchable(true);
        initView(view);
        initData();
    }

    //申请删除章节的监听
    public void setSqscListener(SqscListener listener) {
        this.sqscListener = listener;
    }

    //修改分卷的监听
    public void setXgfjListener(XgfjListener listener) {
        this.xgfjListener = listener;
    }

    //上移的监听
    public void setSyLisnter(SyLisnter listener) {
        this.syLisnter = listener;
    }

    //下移的监听
    public void setXyListener(XyListener listener) {
        this.xyListener = listener;
    }

    //读者预览的监听
    public void setDzylListener(DzylListener listener) {
        this.dzylListener = listener;
    }

    //执行清除修改的监听
    public void setQcxgListener(QcxgListener listener) {
        this.qcxgListener = listener;
    }

    private void initData() {
        sqscRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sqscListener != null) {
                    // Codes follow the order in which initView finds the rows, so any new row
                    // needs a code not already used here to stay distinguishable.
                    sqscListener.click(0,"申请删除");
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

        syRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (syLisnter != null) {
                    syLisnter.click(2,"上移");
                }
            }
        });

        xyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(xyListener != null) {
                    xyListener.click(3,"下移");
                }
            }
        });

        dzylRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dzylListener != null) {
                    dzylListener.click(4,"读者预览");
                }
            }
        });

        qcxgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qcxgListener != null) {
                    qcxgListener.click(5,"清除修改");
                }
            }
        });
    }

    /**
     * Each id must exist in pop_release_chapter_more. A missing one leaves its field null, and
     * initData then throws when it sets that row's click handler.
     */
    private void initView(View view) {
        sqscRl = view.findViewById(R.id.sqsc_rl);
        xgfjRl = view.findViewById(R.id.xgfj_rl);
        syRl = view.findViewById(R.id.sy_rl);
        xyRl = view.findViewById(R.id.xy_rl);
        dzylRl = view.findViewById(R.id.dzyl_rl);
        qcxgRl = view.findViewById(R.id.qcxg_rl);
    }

    //申请删除章节的监听
    public interface SqscListener {
         void click(int type,String name);
    }

    //修改分卷的监听
    public interface XgfjListener {
          void click(int type,String name);
    }

    //上移的监听
    public interface SyLisnter {
          void click(int type,String name);
    }

    //下移的监听
    public interface XyListener {
          void click(int type,String name);
    }

    //读者预览的监听
    public interface DzylListener {
          void click(int type,String name);
    }

    //执行清除修改的监听
    public interface QcxgListener {
          void click(int type,String name);
    }
}
