/*
 * Builds a content-sized popup with manage, newAdd and special rows, each calling its own optional
 * no-argument listener. initView binds the rows before initData attaches handlers. The handlers
 * check for a null listener on every tap, so setters may be called at any time.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.renteren.adq.R;

public class NovelManageMenuPop extends PopupWindow {
    private String TAG = "小说管理菜单";
    private View view;
    private ManageListener manageListener;
    private NewAddListener newAddListener;
    private SpecialLisnter specialLisnter;
    private RelativeLayout manageRl;
    private RelativeLayout newAddRl;
    private RelativeLayout specialRl;
    public NovelManageMenuPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_novel_menu,null,false);
        setContentView(view);
        setOutsideTouchable(true);
        initView(view);
        initData();
    }

    /**
     * Three separate no-argument interfaces let each row's action be set on its own. The callback
     * carries no code, so the interface itself identifies the row.
     */
    public interface ManageListener{
        void click();
    }
    public interface NewAddListener{
        void click();
    }
    public interface SpecialLisnter{
        void click();
    }

    public void setManageListener(ManageListener manageListener){
        this.manageListener = manageListener;
    }

    public void setNewAddListener(NewAddListener newAddListener){
        this.newAddListener = newAddListener;
    }

    public void setSpecialLisnter(SpecialLisnter specialLisnter){
        this.specialLisnter = specialLisnter;
    }

    /**
     * Handlers are attached in the order newAdd, special, manage. The order does not matter, since
     * each handler touches only its own row and listener.
     */
    private void initData(){
        newAddRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newAddListener!=null)
                    newAddListener.click();
            }
        });

        specialRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specialLisnter!=null)
                    specialLisnter.click();

            }
        });

        manageRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener!=null)
                    manageListener.click();
            }
        });
    }
    /**
     * The newAddRl field is bound to the id add_rl.
     */
    private void initView(View v){
        specialRl = v.findViewById(R.id.special_rl);
        newAddRl = v.findViewById(R.id.add_rl);
        manageRl = v.findViewById(R.id.manage_rl);
    }
}
