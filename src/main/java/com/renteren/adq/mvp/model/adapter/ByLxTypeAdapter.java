/*
 * Shows a single-choice list of RgroupBean options as radio buttons and passes the chosen item's
 * position and id to the listener. The select flags on the beans decide the state. A tap selects
 * the tapped item, clears every other item, and rebinds the whole list, and each bind copies the
 * flag into the button.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;

import java.util.List;

/**
 * Same layout as ByFlTypeAdapter, but it reports the item's int id.
 */
public class ByLxTypeAdapter extends RecyclerView.Adapter<ByLxTypeAdapter.LxSelectViewHolder> {

    private Context context;

    /**
     * Must be given through setBeen before the RecyclerView asks for the item count, since
     * getItemCount reads its size directly.
     */
    private List<ByTypeListBean.DataBean.RgroupBean> been;

    /**
     * Id of the last tapped item. It is 0 until the first tap.
     */
    private int id;

    public void setBeen(List<ByTypeListBean.DataBean.RgroupBean> been) {
        this.been = been;
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    private TypeSelectListener listener;

    public ByLxTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LxSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_by_type,parent,false);
        return new LxSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LxSelectViewHolder holder, int position) {
        // Restoring the check from the flag matters because views are recycled; without it, a
        // reused button would show the state of the row it last held.
        holder.selectBtn.setChecked(been.get(position).isSelect());
        holder.selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: flags [true,false,false] and a tap on position 2 give
                // [false,false,true]; id becomes item 2's id, and the listener gets (2, id).
                for(int i=0;i<been.size();++i){
                    if(i==position){
                        // Tapping the selected item leaves it selected, so the id sent below is
                        // always the one the row shows as chosen.
                        if(!been.get(position).isSelect()){
                            been.get(position).setSelect(!been.get(position).isSelect());
                        }
                        id=been.get(position).getId();
                    }else{
                        been.get(i).setSelect(false);
                    }
                }
                // The button stays checked after the tap, so the listener receives the id on every
                // tap, re-taps included.
                if(holder.selectBtn.isChecked()&&listener != null){
                    listener.click(position,id);
                }
                // Needed to uncheck the previously selected row, a different view that the loop
                // changed only in the model.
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

        public LxSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            selectBtn=itemView.findViewById(R.id.select_btn);
        }
    }

    public interface TypeSelectListener{
        void click(int position,int id);
    }

}
