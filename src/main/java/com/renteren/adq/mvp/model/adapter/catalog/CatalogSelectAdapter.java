/*
 * Shows catalog ranges as radio buttons in a RecyclerView and keeps exactly one of them selected.
 * setBeen must be called before the list is laid out, because getItemCount and binding read the
 * list directly. A tap marks the tapped bean selected, clears every other bean and stores the
 * tapped bean's id in the id field. If the button is checked and a listener is set, it reports the
 * position, the page id and the catalog label to the listener. It then rebinds every row so the
 * buttons match the beans.
 */
package com.renteren.adq.mvp.model.adapter.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.CatalogNumBean;

import java.util.List;

public class CatalogSelectAdapter extends RecyclerView.Adapter<CatalogSelectAdapter.CatalogSelectViewHolder> {
    private Context context;
    private List<CatalogNumBean> been;
    private boolean isVisible;
    private String TAG = "目录adapter";
    private CatalogSelectListener listener;
    /**
     * Page id of the most recently tapped item, passed to the listener as pageId.
     */
    private int id;
    /**
     * Callback for a tapped range, given the row position, that item's id and its catalog label.
     */
    public interface CatalogSelectListener{
        void click(int position,int pageId,String catalogNum);
    }

    public void setBeen(List<CatalogNumBean> been) {
        this.been = been;
    }

    public void setListener(CatalogSelectListener listener) {
        this.listener = listener;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public CatalogSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CatalogSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_select_catalog, parent, false);
        return new CatalogSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CatalogSelectViewHolder holder, final int position) {
        // The checked state comes only from the bean, so redrawing rows after a tap keeps the
        // buttons and the data in step.
        holder.selectBtn.setChecked(been.get(position).isSelect());
        holder.selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop relies on the position captured when the row was bound.
                // notifyDataSetChanged below rebinds every row, so the captured positions are
                // refreshed.
                for (int i = 0;i<been.size();i++){
                    if (i==position){
                        // An item that is already selected stays selected, so tapping it again
                        // never clears it.
                        if (!been.get(position).isSelect()){
                            been.get(position).setSelect(!been.get(position).isSelect());
                        }
                        id = been.get(position).getId();
                    }else {
                        been.get(i).setSelect(false);
                    }
                }
                // The listener is told only when the tapped button reads as checked and a listener
                // has been set.
                if (holder.selectBtn.isChecked()){
                    if (listener!=null){
                        listener.click(position,id,been.get(position).getCatalogNum());
                    }
                }
                // Rebinds all rows so the buttons of items cleared in the loop lose their check.
                notifyDataSetChanged();
            }
        });
        holder.selectBtn.setText(been.get(position).getCatalogNum());
    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    public class CatalogSelectViewHolder extends RecyclerView.ViewHolder {
        RadioButton selectBtn;
        public CatalogSelectViewHolder(View itemView) {
            super(itemView);
            selectBtn = itemView.findViewById(R.id.item_catalog_select_btn);
        }
    }
}
