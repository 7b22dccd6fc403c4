/*
 * Shows order options as radio buttons and keeps the choice in each bean's select flag. A tap
 * clears every other bean's flag, sets the tapped one and stores its key. It then reports position
 * and key to the listener and redraws all rows. setBeen must supply the list before the
 * RecyclerView counts rows.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;

import java.util.List;

public class ByPxTypeAdapter extends RecyclerView.Adapter<ByPxTypeAdapter.LxSelectViewHolder> {
    private Context context;
    private TypeSelectListener listener;
    private List<ByTypeListBean.DataBean.OrderBean> been;
    //当前点击的item
    private String key;

    /**
     * Keeps the caller's list itself, so the select flags changed on a tap are written into the
     * caller's own beans.
     */
    public void setBeen(List<ByTypeListBean.DataBean.OrderBean> been) {
        this.been = been;
    }

    /**
     * Called after a tap with the row position and the key of the bean that is now selected.
     */
    public interface TypeSelectListener{
        void click(int position,String key);
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    public ByPxTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ByPxTypeAdapter.LxSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_by_type, parent, false);
        return new LxSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ByPxTypeAdapter.LxSelectViewHolder holder, final int position) {
        // The checked state comes only from the bean flag, so a recycled button never shows an old
        // row's state.
        holder.selectBtn.setChecked(been.get(position).isSelect());
        holder.selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //遍历所有的item将其进行恢复默认状态
                for (int i = 0; i < been.size(); i++) {
                    if (i == position) {
                        // Clicking the selected row again leaves it selected, so the key sent
                        // below is always the one the row shows as chosen.
                        if (!been.get(position).isSelect()) {
                            been.get(position).setSelect(!been.get(position).isSelect());
                        }
                        key = been.get(position).getKey();
                    } else {
                        been.get(i).setSelect(false);
                    }
                }
                // A RadioButton click can check a button but never uncheck it, so by the time this
                // runs the button is checked and a set listener is called on each tap.
                if (holder.selectBtn.isChecked()) {
                    if(listener!=null){
                        listener.click(position,key);
                    }
                }

                // Rebinding every row is what unchecks the buttons whose beans the loop just
                // cleared.
                notifyDataSetChanged();
            }
        });
        holder.selectBtn.setText(been.get(position).getName());
    }
    @Override
    public int getItemCount() {
        return been.size();
    }
    public class LxSelectViewHolder extends RecyclerView.ViewHolder {
        RadioButton selectBtn;
        public LxSelectViewHolder(View view) {
            super(view);
            selectBtn = (RadioButton) view.findViewById(R.id.select_btn);
        }
    }
}
