/*
 * Shows a dialog with a bold title and an agree button that forwards taps to a FinishListener.
 * Views are found by hand after setContentView, and initView must run before initData, which
 * attaches the handler to agreeTv. An outside tap closes it, while the agree button leaves
 * dismissing to the listener.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renteren.adq.R;

public class CatalogNullDialog extends Dialog {
    private Context context;
    private TextView agreeTv,titleTv;
    private FinishListener listener;
    public void setListener(FinishListener listener) {
        this.listener = listener;
    }
    public CatalogNullDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    /**
     * Takes the theme from the caller and, unlike the one-argument constructor, leaves the context
     * field unset.
     */
    public CatalogNullDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_catalog_null);
        initView();
        initData();
        setCanceledOnTouchOutside(true);
    }
    private void initData() {
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)listener.click();
            }
        });
    }


    public interface FinishListener {
        void click();
    }



    private void initView() {
        agreeTv = (TextView) findViewById(R.id.agree_tv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        // Fake bold thickens the title's strokes through its paint.
        titleTv.getPaint().setFakeBoldText(true);
    }


}
