/*
 * Presents a content-sized popup with three comment rows, jp, qb and dt. Each row calls its own
 * optional listener with a fixed type code string and a title string. Views are found in initView
 * before initData attaches handlers, and the handlers read the listener fields at tap time.
 * setType can remove the dt row after construction, leaving only the jp and qb choices.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.renteren.adq.R;

public class ChangeCommentPop extends PopupWindow {
    private String TAG = "评论菜单";
    private View view;
    private RelativeLayout jpRl;
    private RelativeLayout qbRl;
    private RelativeLayout dtRl;
    private JpCommentlistener mJpCommentlistener;
    private QbCommentListener mQbCommentListener;
    private DtCommentListener mDtCommentListener;
    /**
     * Read by initView during construction and applied again by setType.
     */
    private int type;
    public ChangeCommentPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_change_comment,null,false);
        setContentView(view);
        setOutsideTouchable(true);
        initView(view);
        initData();
    }

    /**
     * All three interfaces share the signature click(String type, String title), so one object can
     * implement them all and branch on type.
     */
    public interface JpCommentlistener{
        void click(String type,String title);
    }

    public interface QbCommentListener{
        void click(String type,String title);
    }

    public interface DtCommentListener{
        void click(String type,String title);
    }

    public void setJpCommentlistener(JpCommentlistener jpCommentlistener){
        mJpCommentlistener = jpCommentlistener;
    }

    public void setQbCommentListener(QbCommentListener qbCommentListener){
        mQbCommentListener = qbCommentListener;
    }

    public void setDtCommentListener(DtCommentListener dtCommentListener){
        mDtCommentListener = dtCommentListener;
    }

    /**
     * Stores the value and hides the dt row when type is 2.
     */
    public void setType(int type){
        this.type = type;
        // Only the value 2 hides the row and any other value leaves it as it is. Nothing here
        // makes the row visible again, so once hidden it stays gone.
        if (type==2){
            dtRl.setVisibility(View.GONE);
        }
    }

    /**
     * The type codes are string literals that do not follow row order: jp sends "1", qb sends "0"
     * and dt sends "2". That "2" is the same value setType uses to hide dt.
     */
    private void initData(){
        jpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mJpCommentlistener!=null){
                    mJpCommentlistener.click("1","精华书评");
                }
            }
        });

        qbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQbCommentListener!=null){
                    mQbCommentListener.click("0","全部书评");
                }
            }
        });

        dtRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDtCommentListener!=null){
                    mDtCommentListener.click("2","读者动态");
                }
            }
        });


    }
    private void initView(View v){
        jpRl = v.findViewById(R.id.jp_rl);
        qbRl = v.findViewById(R.id.qb_rl);
        dtRl = v.findViewById(R.id.dt_rl);
        if (type==2){
            dtRl.setVisibility(View.GONE);
        }
    }
}
