/*
 * Shows a modal contact card made of a title, a line with a highlighted WeChat id, an image loaded
 * from a URL with Glide, and a four-column grid of VipKeFuBean items. Callers set the title, URL,
 * WeChat id, item list and cancel listener before showing the dialog. initData reads these once
 * during onCreate, so later setter calls are not reflected. The close icon only notifies the
 * cancel listener.
 */
package com.renteren.adq.customview.dialog.agreement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.kefu.VipKeFuAdapter;
import com.renteren.adq.mvp.model.bean.agreenment.VipKeFuBean;
import com.renteren.adq.utils.GridSpaceItemDecoration;

import java.util.List;

public class KeFuDialog extends Dialog {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.wechat_id_tv)
    TextView weChatIdTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;

    private Context mContext;
    private String title;

    private String url;
    private String weChatId;
    /**
     * Items for the grid; they are handed straight to the adapter's setNewData when the dialog is
     * created.
     */
    private List<VipKeFuBean> been;

    private VipKeFuAdapter mAdapter;


    public KeFuDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    private CancelListener mCancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    /**
     * This overloads Dialog.setTitle(CharSequence): a String argument selects this method. It only
     * stores the text for titleTv and does not set the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }

    public void setBeen(List<VipKeFuBean> been) {
        this.been = been;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ke_fu);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initData();
    }

    private void initData() {
        titleTv.setText(title);
        // The HTML font tag colors only the id, while the text around it keeps the view's own
        // color.
        String weChat = "请您添加“<font color=\"#7E7CFB\">" + weChatId + "</font>”VIP专属微信";
        weChatIdTv.setText(Html.fromHtml(weChat));
        Glide.with(mContext).load(url).into(codeImg);

        mAdapter = new VipKeFuAdapter();
        // The decoration is given the same span count, 4, as the layout manager, so the two values
        // must change together.
        mRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRv.addItemDecoration(new GridSpaceItemDecoration(4, 20, true));
        mAdapter.setNewData(been);
        mRv.setAdapter(mAdapter);

        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the close icon does nothing, and back presses and outside
                // taps are also disabled.
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
    }

    public interface CancelListener {
        void click();
    }


}
