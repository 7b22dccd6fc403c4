/*
 * Shows one checkbox row per WelfareListBean in item_welfare. Each checkbox carries its item's id
 * as a tag and takes its checked state from the item's selection flag. One listener, supplied from
 * outside, is attached to every checkbox, so all rows report through the same callback.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.WelfareListBean;

public class WelfareListAdapter extends BaseQuickAdapter<WelfareListBean, BaseViewHolder>
{

    /**
     * mContext is set only by the constructor that takes a Context. With the no-argument
     * constructor it stays null.
     */
    private Context mContext;
    /**
     * One shared listener serves every row. It is null until setCheckedChangeListener is called.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

    /**
     * convert attaches whatever listener is stored at bind time. Rows bound before this call keep
     * their old listener, or none, until they are bound again.
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.mCheckedChangeListener = checkedChangeListener;
    }

    public WelfareListAdapter(Context context) {
        super(R.layout.item_welfare);
        this.mContext = context;
    }

    public WelfareListAdapter() {
        super(R.layout.item_welfare);
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareListBean item) {
        CheckBox btn = holder.getView(R.id.btn);
        // Appending "" turns the name into a String, so a null name is shown as the text "null".
        holder.setText(R.id.num, item.getName() + "");
        // The tag holds the item id. Because the listener is shared, the tag is how a callback
        // tells which row's checkbox changed.
        btn.setTag(item.getId());
        btn.setChecked(item.isSelect());
        btn.setOnCheckedChangeListener(mCheckedChangeListener);
    }
}
