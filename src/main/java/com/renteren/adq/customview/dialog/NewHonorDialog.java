/*
 * Centered dialog announcing newly earned honors from a list supplied before the first show.
 * initData chooses the layout by list size: one large entry for one item, a side-by-side pair for
 * two, and a three-column grid fed to NewHonorNoticeAdapter for three or more, with the count in
 * the title. Images load through Glide, and names are drawn bold and wrapped in quote marks. Taps
 * on the link area and the close icon go to optional listeners, and neither tap dismisses the
 * dialog itself.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.NewHonorNoticeAdapter;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;

import java.util.List;

/**
 * 描述：新成就通知dialog
 */
public class NewHonorDialog extends Dialog {
    private static final String TAG = "新成就通知dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.one_honor_img)
    ImageView oneHonorImg;
    @BindView(R.id.one_honor_name_tv)
    TextView oneHonorNameTv;
    @BindView(R.id.one_honor_ll)
    LinearLayout oneHonorLl;
    @BindView(R.id.two_a_honor_img)
    ImageView twoAHonorImg;
    @BindView(R.id.two_a_honor_name_tv)
    TextView twoAHonorNameTv;
    @BindView(R.id.two_b_honor_img)
    ImageView twoBHonorImg;
    @BindView(R.id.two_b_honor_name_tv)
    TextView twoBHonorNameTv;
    @BindView(R.id.two_honor_ll)
    LinearLayout twoHonorLl;
    @BindView(R.id.honor_rv)
    RecyclerView honorRv;
    @BindView(R.id.to_my_honor_rl)
    RelativeLayout toHonorRl;
    @BindView(R.id.del_img)
    ImageView delImg;
    /**
     * Read once, in initData, so calling setBeen after the first show does not change what is
     * displayed.
     */
    private List<NewHonorNoticeBean.DataBean.ListBean> been;
    private Context mContext;
    private CancelListener mCancelListener;
    private ToHonorListener mToHonorListener;
    private NewHonorNoticeAdapter mNewHonorNoticeAdapter;

    public void setBeen(List<NewHonorNoticeBean.DataBean.ListBean> been) {
        this.been = been;
    }

    public NewHonorDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setToHonorListener(ToHonorListener mToHonorListener) {
        this.mToHonorListener = mToHonorListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_honor);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }


    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void initData() {
        // The adapter and grid manager are set up on every create, even when the grid stays
        // hidden.
        mNewHonorNoticeAdapter = new NewHonorNoticeAdapter();
        honorRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A null or empty list skips everything below, so the title text and the visibility of all
        // three containers stay as the layout defines them.
        if (been != null && been.size() > 0) {
            titleTv.getPaint().setFakeBoldText(true);
            // For example, five items give a title ending in (5).
            titleTv.setText("获得成就(" + been.size() + ")");
            // Each branch makes exactly one of the three containers visible and hides the other
            // two.
            if (been.size() == 1) {
                oneHonorLl.setVisibility(View.VISIBLE);
                twoHonorLl.setVisibility(View.GONE);
                honorRv.setVisibility(View.GONE);
                // Glide loads whatever getImage returns into the view asynchronously, so the image
                // may appear after the dialog does.
                Glide.with(getContext()).load(been.get(0).getImage())
                        .into(oneHonorImg);
                oneHonorNameTv.getPaint().setFakeBoldText(true);
                oneHonorNameTv.setText("“"+been.get(0).getName()+"“");
            } else if (been.size() == 2) {
                oneHonorLl.setVisibility(View.GONE);
                twoHonorLl.setVisibility(View.VISIBLE);
                honorRv.setVisibility(View.GONE);
                Glide.with(getContext()).load(been.get(0).getImage())
                        .into(twoAHonorImg);
                twoAHonorNameTv.getPaint().setFakeBoldText(true);
                twoAHonorNameTv.setText("“"+been.get(0).getName()+"“");
                Glide.with(getContext()).load(been.get(1).getImage())
                        .into(twoBHonorImg);
                twoBHonorNameTv.getPaint().setFakeBoldText(true);
                twoBHonorNameTv.setText("“"+been.get(1).getName()+"“");
            } else {
                oneHonorLl.setVisibility(View.GONE);
                twoHonorLl.setVisibility(View.GONE);
                honorRv.setVisibility(View.VISIBLE);
                // The data is handed to the adapter before the adapter is attached to the
                // RecyclerView.
                mNewHonorNoticeAdapter.setNewData(been);
                honorRv.setAdapter(mNewHonorNoticeAdapter);
            }
        }
    }

    private void initClick() {
        // Listeners are read at tap time and may be null, in which case the tap does nothing.
        toHonorRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToHonorListener != null) {
                    mToHonorListener.toHonorClick();
                }
            }
        });

        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the close icon triggers cancelClick; touching outside cancels the dialog
                // without calling this listener.
                if (mCancelListener != null) {
                    mCancelListener.cancelClick();
                }
            }
        });
    }

    public interface CancelListener {
        void cancelClick();
    }

    public interface ToHonorListener {
        void toHonorClick();
    }
}
