/*
 * Builds a content-sized popup menu of seven rows. Each row forwards a tap to its own optional
 * listener interface, along with a fixed position code from 0 to 6. The constructor inflates the
 * layout and looks up the rows in initView. Only then does initData attach click handlers, so the
 * row fields are set before any handler uses them. Handlers read the listener fields at tap time,
 * so setters can be called before or after the popup is shown, and a row with no listener does
 * nothing. The popup does not dismiss itself after a tap.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.renteren.adq.R;

public class BookListMenuPop extends PopupWindow {
    private String TAG = "书单选择菜单";
    private View view;
    private RelativeLayout reNameRl;
    private RelativeLayout delRl;
    private RelativeLayout manageRl;
    private RelativeLayout zhOrderRl;
    private RelativeLayout newestCollectionRl;
    private RelativeLayout newestUpdateRl;
    private RelativeLayout newestReadRl;
    private ReNameListener reNameListener;
    private DelListener delListener;
    private ManageLisnter manageLisnter;
    private ZhOrderListener zhOrderListener;
    private NewestCollectionlListener newestCollectionlListener;
    private NewestUpdateListener newestUpdateListener;
    private NewestReadListener newestReadListener;
    /**
     * The popup sizes to its content in both directions. The layout is inflated with no parent, so
     * the root's XML layout params are ignored and these WRAP_CONTENT sizes apply instead.
     */
    public BookListMenuPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_book_list_menu,null,false);
        setContentView(view);
        // A touch outside the popup can dismiss it.
        setOutsideTouchable(true);
        initView(view);
        initData();
    }

    /**
     * Each interface has one click(int) carrying a position code, so a caller can implement
     * several and switch on the value; for example, the del row always passes 1.
     */
    public interface ReNameListener{
        void click(int position);
    }

    public interface DelListener{
        void click(int position);
    }
    public interface ManageLisnter{
        void click(int position);
    }
    public interface ZhOrderListener{
        void click(int position);
    }
    public interface NewestCollectionlListener{
        void click(int position);
    }
    public interface NewestUpdateListener{
        void click(int position);
    }
    public interface NewestReadListener{
        void click(int position);
    }

    /**
     * Replaces any earlier listener. Passing null disables the rename row's callback but keeps its
     * click handler attached.
     */
    public void setReNameListener(ReNameListener reNameListener){
        this.reNameListener = reNameListener;
    }

    public void setDelListener(DelListener delListener){
        this.delListener = delListener;
    }

    public void setManageLisnter(ManageLisnter manageLisnter){
        this.manageLisnter = manageLisnter;
    }

    public void setZhOrderListener(ZhOrderListener zhOrderListener){
        this.zhOrderListener = zhOrderListener;
    }

    public void setNewestCollectionlListener(NewestCollectionlListener newestCollectionlListener){
        this.newestCollectionlListener = newestCollectionlListener;
    }

    public void setNewestUpdateListener(NewestUpdateListener newestUpdateListener){
        this.newestUpdateListener = newestUpdateListener;
    }

    public void setNewestReadListener(NewestReadListener newestReadListener){
        this.newestReadListener = newestReadListener;
    }
    /**
     * Codes follow the order of this method: rename 0, del 1, manage 2, zhOrder 3,
     * newestCollection 4, newestUpdate 5, newestRead 6. They are literals, so moving the views in
     * the layout does not change them.
     */
    private void initData(){
        reNameRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking for null at tap time keeps a row inert until its setter is called.
                if (reNameListener!=null){
                    reNameListener.click(0);
                }
            }
        });

        delRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delListener!=null){
                    delListener.click(1);
                }
            }
        });

        manageRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageLisnter!=null){
                    manageLisnter.click(2);
                }
            }
        });

        zhOrderRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zhOrderListener!=null){
                    zhOrderListener.click(3);
                }
            }
        });

        newestCollectionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newestCollectionlListener!=null){
                    newestCollectionlListener.click(4);
                }
            }
        });

        newestUpdateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newestUpdateListener!=null){
                    newestUpdateListener.click(5);
                }
            }
        });

        newestReadRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newestReadListener!=null){
                    newestReadListener.click(6);
                }
            }
        });
    }
    /**
     * Each id must exist in pop_book_list_menu. A missing id leaves the field null, and initData
     * then throws a NullPointerException during construction.
     */
    private void initView(View v){
        reNameRl = v.findViewById(R.id.rename_rl);
        delRl = v.findViewById(R.id.del_rl);
        manageRl = v.findViewById(R.id.manage_rl);
        zhOrderRl = v.findViewById(R.id.zh_order_rl);
        newestCollectionRl = v.findViewById(R.id.newest_collection_rl);
        newestUpdateRl = v.findViewById(R.id.newest_update_rl);
        newestReadRl = v.findViewById(R.id.newest_read_rl);
    }
}
