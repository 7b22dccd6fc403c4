/*
 * Builds text rows at runtime from statistics beans inside a full-width, centred dialog, with a
 * fixed title and a close button forwarded to a callback. showRows clears the container and
 * rebuilds it from the stored list. It runs both in onCreate and in the setter once the container
 * exists, so data set before or after show ends up on screen.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ReaderEffectStatisticsBean;

import java.util.List;

/**
 * Lists how many readers of a book chose each reader-effect tag, one row per statistic. The close
 * button only calls the listener; the caller dismisses.
 */
public class ReaderTypeDialog extends Dialog {
    private static final String TAG = "读者印象dialog";

    private TextView titleTv;
    private LinearLayout listLl;
    private TextView cancelTv;

    /**
     * Null shows no rows. The setter keeps the caller's list reference as given.
     */
    private List<ReaderEffectStatisticsBean.DataBean.StatisticsBean> mStatisticsBeans;
    private CancelListener mCancelListener;

    public ReaderTypeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    /**
     * Set before every show. Once the dialog exists the rows are rebuilt at once.
     */
    public void setStatisticsBeans(List<ReaderEffectStatisticsBean.DataBean.StatisticsBean> statisticsBeans) {
        this.mStatisticsBeans = statisticsBeans;
        // listLl is null until the first onCreate. Until then only the field is kept, and onCreate
        // builds the rows.
        if (listLl != null) {
            showRows();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reader_type);
        titleTv = findViewById(R.id.title_tv);
        listLl = findViewById(R.id.list_ll);
        cancelTv = findViewById(R.id.cancel_tv);
        // A touch outside cancels the dialog even when a listener is set.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        titleTv.setText("读者印象");
        titleTv.getPaint().setFakeBoldText(true);
        // Set in code so the rows stack vertically whatever the layout declares.
        listLl.setOrientation(LinearLayout.VERTICAL);
        showRows();
        cancelTv.setText("关闭");
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.click();
            }
        });
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * One text row per statistic: the tag name and the number of readers, e.g. "老书虫  12人".
     */
    private void showRows() {
        // Clearing first keeps a second call from appending duplicates: two calls with three beans
        // still leave three rows.
        listLl.removeAllViews();
        // A null list leaves the container empty, as an empty list does.
        if (mStatisticsBeans == null) {
            return;
        }
        // Converts 8dp to pixels, e.g. 24px at density 3; the cast truncates.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getContext().getResources().getDisplayMetrics());
        for (ReaderEffectStatisticsBean.DataBean.StatisticsBean bean : mStatisticsBeans) {
            TextView row = new TextView(getContext());
            row.setTextColor(Color.BLACK);
            // The size is in sp so the rows follow the user's font scale.
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setPadding(0, padding, 0, padding);
            row.setText(bean.getName() + "  " + bean.getNum() + "人");
            listLl.addView(row);
        }
    }

    public interface CancelListener {
        void click();
    }
}
