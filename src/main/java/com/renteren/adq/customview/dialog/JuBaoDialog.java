/*
 * Report dialog in which the user picks one reason type from a two-column grid, may type free
 * text, and submits both to a SendListener. The title, the message and the reason list are read
 * from their setters once, in onCreate, so they must be set before the dialog is first shown. Each
 * tap on a grid button leaves exactly that item selected and records its type in a field. The
 * submit button reads that field together with the edit text. Close and notice taps only forward
 * to their listeners.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.utils.GridSpaceItemDecoration;

import java.util.List;

public class JuBaoDialog extends Dialog {
    private String TAG = "举报";
    private Context mContext;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.person_name_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.content_rv)
    RecyclerView contentRv;
    @BindView(R.id.report_reason_edit)
    EditText reasonEdit;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.report_notice_tv)
    TextView reportTv;

    private String title;
    private String content;
    /**
     * Type of the last tapped grid item; it stays 0 if the user submits without tapping one.
     */
    private int type;
    private String reason;
    private SendListener listener;
    private CancelListener mCancelListener;
    private RePortListener mRePortListener;
    private ReportContentTypeAdapter typeAdapter;
    private List<ReportContentTypeBean> mReportContentTypeBeans;

    public JuBaoDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    public void setReportContentTypeBeans(List<ReportContentTypeBean> mReportContentTypeBeans) {
        this.mReportContentTypeBeans = mReportContentTypeBeans;
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setRePortListener(RePortListener mRePortListener) {
        this.mRePortListener = mRePortListener;
    }

    /**
     * Only stores the text for titleTv. As an overload taking String, it does not change the
     * window title that Dialog's own setTitle would set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jubao);
        ButterKnife.bind(this);
        // Unlike the other dialogs, a touch outside closes this one, and that path does not call
        // mCancelListener.
        setCanceledOnTouchOutside(true);
        titleTv.setText(title);
        contentTv.setText(content);

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        contentRv.addItemDecoration(new GridSpaceItemDecoration(2, 10, true));
        contentRv.setLayoutManager(manager);
        typeAdapter = new ReportContentTypeAdapter();
        // With a null or empty list the adapter is never attached, so the grid stays blank, but
        // initData still registers its listeners on the detached adapter.
        if (mReportContentTypeBeans != null && mReportContentTypeBeans.size() > 0) {
            typeAdapter.setNewData(mReportContentTypeBeans);
            contentRv.setAdapter(typeAdapter);
        }

        initData();
    }

    private void initData() {
        typeAdapter.addChildClickViewIds(R.id.btn);
        typeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is fetched before the loop, and its type is recorded only after the
                // selection flags are updated.
                ReportContentTypeBean item = (ReportContentTypeBean) adapter.getItem(position);
                List<ReportContentTypeBean> data = adapter.getData();
                if (view.getId() == R.id.btn) {
                    // Single-choice update: the tapped row is set selected and every other row is
                    // cleared. Tapping a selected row again leaves it selected rather than
                    // toggling it off. For example, rows [A on, B off] with a tap on B become [A
                    // off, B on].
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            if (!data.get(position).isSelect()) {
                                data.get(position).setSelect(!data.get(position).isSelect());
                            }
                        } else {
                            data.get(i).setSelect(false);
                        }
                    }
                    type = item.getType();
                    // Full refresh, since the loop may have changed the state of any row.
                    typeAdapter.notifyDataSetChanged();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so it may be empty; it is passed on without trimming or
                // checks.
                reason = reasonEdit.getText().toString();
                if (listener != null) {
                    listener.click(type, reason);
                }
            }
        });
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.click();
            }
        });
        reportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRePortListener != null) mRePortListener.click();
            }
        });
    }

    public interface CancelListener {
        void click();
    }

    public interface RePortListener {
        void click();
    }


    public interface SendListener {
        void click(int type, String reason);
    }
}
