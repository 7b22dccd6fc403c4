/*
 * Shows a centered, full-width dialog that lists gift entries in a four-column grid and has two
 * close controls. The caller passes the list through setListBeen and sets the cancel listener
 * before showing. On first show, onCreate inflates and binds the layout, sizes the window, builds
 * a ShareSureGetGiftAdapter over the list and wires both close views to the same listener.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.ShareSureGetGiftAdapter;
import com.renteren.adq.mvp.model.bean.ShareGetGiftBean;

import java.util.List;

public class GetYhjGiftDialog extends Dialog {

    private static final String TAG = "确认获取激活礼物dialog";
    @BindView(R.id.notifi_cv)
    CardView cardView;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private ShareSureGetGiftAdapter mAdapter;
    /**
     * Given to the adapter only in initData, so calling setListBeen after first show does not
     * reach the grid.
     */
    private List<ShareGetGiftBean.DataBean.GiftlistBean> listBeen;

    public void setmCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setListBeen(List<ShareGetGiftBean.DataBean.GiftlistBean> listBeen) {
        this.listBeen = listBeen;
    }

    private Context context;

    public GetYhjGiftDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_yhj_gift);
        // Must come after setContentView, since mRv and the close views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // A tap outside closes the dialog without calling mCancelListener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        mAdapter = new ShareSureGetGiftAdapter();
        mAdapter.setAnimationEnable(true);
        // Four items per row, so six gifts are laid out as a row of four and a row of two.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // For a null or empty list no adapter is attached, so the RecyclerView shows no items.
        if (listBeen != null && listBeen.size() > 0) {
            mAdapter.setNewData(listBeen);
            mRv.setAdapter(mAdapter);
        }
    }

    private void initClick() {
        // cancelImg and cancelRl both call the same listener, so each tap on either gives one
        // click(). Neither closes the dialog on its own.
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
    }

    private CancelListener mCancelListener;

    public interface CancelListener {
        void click();
    }
}
