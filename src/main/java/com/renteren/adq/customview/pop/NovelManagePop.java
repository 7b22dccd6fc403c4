/*
 * Shows a focusable, content-sized popup inflated from pop_read_menu, with five rows (del, change,
 * up, down, line) that all report to one PopListener. Every row's handler calls the same click()
 * with no argument, so the call carries no indication of which row it came from. Rows are bound in
 * initView before initData attaches the handlers.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.renteren.adq.R;

public class NovelManagePop extends PopupWindow {

    private View view;
    private RelativeLayout delRl;
    private RelativeLayout changeRl;
    private RelativeLayout upRl;
    private RelativeLayout downRl;
    private RelativeLayout lineRl;

    /**
     * One shared listener serves all five rows. A null value makes every row ignore taps.
     */
    private PopListener listener;

    public NovelManagePop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_read_menu,null,false);
        setContentView(view);
        setOutsideTouchable(true);
        // Focusable like NovelDetailsPop, so it takes key input while shown.
        setFocusable(true);
        initView(view);
        initData();
    }

    public interface PopListener{
        void click();
    }

    /**
     * Replacing the listener affects all rows at once, since each handler reads this field on tap.
     */
    public void setListener(PopListener listener){
        this.listener = listener;
    }



    private void initData(){
        delRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.click();
                }
            }
        });
        changeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.click();
                }
            }
        });
        upRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.click();
                }
            }
        });
        downRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.click();
                }
            }
        });
        lineRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.click();
                }
            }
        });

    }
    /**
     * The ids carry a pop_ prefix and must all exist in pop_read_menu, or initData throws a
     * NullPointerException during construction.
     */
    private void initView(View v){
        delRl = v.findViewById(R.id.pop_del_rl);
        changeRl = v.findViewById(R.id.pop_change_rl);
        upRl = v.findViewById(R.id.pop_up_rl);
        downRl = v.findViewById(R.id.pop_down_rl);
        lineRl = v.findViewById(R.id.pop_line_rl);
    }
}
