/*
 * Builds a content-sized popup of four rows, zhpx, zxsc, zjgx and zjyd, each sending a string code
 * and a title to its own optional listener. initView binds all four rows before initData attaches
 * handlers. The listener fields are read on each tap, so setters can come before or after the
 * popup is shown, and a row whose listener is null ignores taps.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.renteren.adq.R;

public class NovelCollectionPop extends PopupWindow {
    private String TAG ="收藏小说选择菜单";
    private View view;
    private RelativeLayout zxscRl;
    private RelativeLayout zjgxRl;
    private RelativeLayout zjydRl;
    private RelativeLayout zhpxRl;
    private ZhpxListener mZhpxListener;
    private Zxsclistener mZxsclistener;
    private ZjgxListener mZjgxListener;
    private ZjydListener mZjydListener;

    public NovelCollectionPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_novel_collection,null,false);
        setContentView(view);
        setOutsideTouchable(true);
        initView(view);
        initData();
    }

    /**
     * These interfaces share names with those in ListenCollectionPop but take a String code, and
     * they are separate nested types.
     */
    public interface ZhpxListener{
        void click(String type,String title);
    }
    public interface Zxsclistener{
        void click(String type,String title);
    }

    public interface ZjgxListener{
        void click(String type,String title);
    }

    public interface ZjydListener{
        void click(String type,String title);
    }

    /**
     * Sets the listener for the zhpx row, whose code "0" comes first in the sequence.
     */
    public void setmZhpxListener(ZhpxListener zhpxListener){
        mZhpxListener = zhpxListener;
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
     * Codes are offset by one from ListenCollectionPop because zhpx takes "0": zxsc sends "1",
     * zjgx "2" and zjyd "3". A caller sharing logic between the two popups must map them; for
     * example, zjgx is int 1 there but "2" here.
     */
    private void initData(){
        zhpxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZhpxListener!=null){
                    mZhpxListener.click("0","综合排序");
                }
            }
        });

        zxscRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZxsclistener!=null){
                    mZxsclistener.click("1","最新收藏");
                }
            }
        });

        zjgxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZjgxListener!=null){
                    mZjgxListener.click("2","最近更新");
                }
            }
        });

        zjydRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mZjydListener!=null){
                    mZjydListener.click("3","最近阅读");
                }
            }
        });
    }
    private void initView(View v){
        zxscRl = v.findViewById(R.id.zxsc_rl);
        zjgxRl = v.findViewById(R.id.zjgx_rl);
        zjydRl = v.findViewById(R.id.zjyd_rl);
        zhpxRl = v.findViewById(R.id.zhpx_rl);
    }
}
