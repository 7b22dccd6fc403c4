/*
 * Shows a content-sized, focusable popup with share and report rows. Each row forwards a tap to
 * its own optional no-argument listener. Rows are bound before handlers are attached, and the
 * handlers read the listener fields on every tap.
 */
package com.renteren.adq.customview.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.renteren.adq.R;

public class NovelDetailsPop extends PopupWindow {
    private String TAG ="阅读菜单";
    private View view;
    private RelativeLayout shareRl;
    private RelativeLayout reportRl;
    private ReportListener mReportListener;
    private ShareListener mShareListener;
    public NovelDetailsPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.pop_novel_details,null,false);
        setContentView(view);
        setOutsideTouchable(true);
        // Being focusable, the popup takes key input such as Back while shown, unlike ByTagPop.
        setFocusable(true);
        initView(view);
        initData();
    }

    public interface ShareListener{
        void click();
    }

    public interface ReportListener{
        void click();
    }

    public void setShareListener(ShareListener shareListener){
        mShareListener = shareListener;
    }

    public void setReportListener(ReportListener reportListener){
        mReportListener = reportListener;
    }
    /**
     * The two handlers are independent. Setting only one listener leaves the other row inert, and
     * neither tap closes the popup.
     */
    private void initData(){
        reportRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReportListener!=null){
                    mReportListener.click();
                }
            }
        });

        shareRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareListener!=null){
                    mShareListener.click();
                }
            }
        });
    }
    /**
     * Both ids must be in pop_novel_details, or initData throws a NullPointerException.
     */
    private void initView(View v){
        shareRl = v.findViewById(R.id.share_rl);
        reportRl = v.findViewById(R.id.report_rl);
    }
}
