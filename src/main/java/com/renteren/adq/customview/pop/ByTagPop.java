/*
 * Shows a full-width, content-height popup with a title, a content text and one kt row that calls
 * an optional KtListener. The constructor looks up the views before initData attaches the row
 * handler. setTitle and setContent write straight into the text views, so they work any time after
 * construction.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

/**
 * 包月书籍可看弹窗
 */
public class ByTagPop extends PopupWindow {
    private String TAG ="包月pop";
    private View view;
    private TextView titleTv;
    private TextView contentTv;
    private String content;
    private String title;
    private KtListener mListener;
    private RelativeLayout ktRl;
    public ByTagPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_by_tag,null,false);
        initView(view);
        setContentView(view);
        setOutsideTouchable(true);
        // Left unfocusable, so the window underneath keeps focus while the popup is shown.
        setFocusable(false);
        initData();
    }

    public interface  KtListener{
        void click();
    }

    /**
     * Keeps the raw string in content. When StringUtils.isEmpty reports it empty, the view shows
     * an empty text; otherwise it shows s itself. setTitle does the same for the title.
     */
    public void setContent(String s){
        content = s;
        if (StringUtils.isEmpty(s)){
            contentTv.setText("");
        }else {
            contentTv.setText(s);
        }
    }

    public void setTitle(String s){
        title = s;
        if (StringUtils.isEmpty(s)){
            titleTv.setText("");
        }else {
            titleTv.setText(s);
        }
    }

    public void setListener(KtListener listener){
        mListener = listener;
    }
    private void initData(){
        ktRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.click();
                }
            }
        });
    }

    private void initView(View v){
        titleTv = v.findViewById(R.id.title_tv);
        contentTv = v.findViewById(R.id.content_tv);
        ktRl = v.findViewById(R.id.kt_rl);
    }
}
