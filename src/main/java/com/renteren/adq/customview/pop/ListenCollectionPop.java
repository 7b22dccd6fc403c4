/*
 * Shows a content-sized popup with three rows, zxsc, zjgx and zjyd. Each row reports an int
 * position and a title string to its own optional listener. The constructor finds the rows before
 * wiring handlers, and each handler checks its listener at tap time. Listeners may therefore be
 * set after construction, and an unset listener leaves its row inert.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.renteren.adq.R;

public class ListenCollectionPop extends PopupWindow {
    private String TAG = "收藏有声选择菜单";
    private View view;
    private RelativeLayout zxscRl;
    private RelativeLayout zjgxRl;
    private RelativeLayout zjydRl;
    private Zxsclistener mZxsclistener;
    private ZjgxListener mZjgxListener;
    private ZjydListener mZjydListener;

    public ListenCollectionPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_listen_collection,null,false);
        setContentView(view);
        setOutsideTouchable(true);
        initView(view);
        initData();
    }

    /**
     * Positions are the int literals 0, 1 and 2 in zxsc, zjgx, zjyd order. NovelCollectionPop
     * declares interfaces with the same names but String codes, and as separate nested types the
     * two sets are not interchangeable.
     */
    public interface Zxsclistener{
        void click(int position,String title);
    }

    public interface ZjgxListener{
        void click(int position,String title);
    }

    public interface ZjydListener{
        void click(int position,String title);
    }

    public void setZxsclistener(Zxsclistener zxsclistener){
        mZxsclistener = zxsclistener;
    }

    public void setZjgxListener(ZjgxListener zjgxListener){
        mZjgxListener = zjgxListener;
    }

    public void setZjydListener(ZjydListener zjydListener){
        mZjydListener = zjydListener;
    }
    /**
     * Each tap passes a fixed pair; for example, the zjgx row sends 1 with its title. The popup
     * stays open afterwards.
     */
    private void initData(){
        zxscRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZxsclistener!=null){
                    mZxsclistener.click(0,"最新收藏");
                }
            }
        });

        zjgxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZjgxListener!=null){
                    mZjgxListener.click(1,"最近更新");
                }
            }
        });

        zjydRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZjydListener!=null){
                    mZjydListener.click(2,"最近阅读");
                }
            }
        });
    }
    private void initView(View v){
        zxscRl = v.findViewById(R.id.zxsc_rl);
        zjgxRl = v.findViewById(R.id.zjgx_rl);
        zjydRl = v.findViewById(R.id.zjyd_rl);
    }
}
