/*
 * Shows a single-choice list of sort options as radio buttons and reports the chosen option's
 * parameters string. The selection lives in each SortBean's select flag, not in the buttons. A tap
 * rewrites all flags, calls the listener, and rebinds every row with notifyDataSetChanged so the
 * buttons follow the flags.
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

public class ByFlTypeAdapter extends RecyclerView.Adapter<ByFlTypeAdapter.FlSelectViewHolder> {

    private Context context;

    /**
     * Must be set through setBeen before the list is laid out, because getItemCount and binding
     * read it with no null check.
     */
    private List<ByTypeListBean.DataBean.SortBean> been;

    /**
     * Holds the parameters of the most recently tapped item and is kept across taps.
     */
    private String parameters;

    public void setBeen(List<ByTypeListBean.DataBean.SortBean> been) {
        this.been = been;
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    private TypeSelectListener listener;

    public ByFlTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FlSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_by_type,parent,false);
        return new FlSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FlSelectViewHolder holder, int position) {
        // The rows are separate RadioButtons with no shared RadioGroup. The one-choice rule is
        // kept only by the flags the click handler sets and by this check on rebind.
        holder.selectBtn.setChecked(been.get(position).isSelect());
        holder.selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected item leaves it selected, so a tap never clears the choice,
                // and parameters is always the tapped item's, also for an item that came already
                // selected. Every other item is deselected.
                for(int i=0;i<been.size();++i){
                    if(i==position){
                        if(!been.get(position).isSelect()){
                            been.get(position).setSelect(!been.get(position).isSelect());
                        }
                        parameters=been.get(position).getParameters();
                    }else{
                        been.get(i).setSelect(false);
                    }
                }
                // A tapped radio button is checked by the framework, so this holds for every tap
                // that reaches the button. The listener may be left unset.
                if(holder.selectBtn.isChecked()&&listener != null){
                    listener.click(position,parameters);
                }
                // Rebinds all rows so that buttons of items deselected in the loop lose their
                // check.
                notifyDataSetChanged();
            }
        });
        holder.selectBtn.setText(been.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    public class FlSelectViewHolder extends RecyclerView.ViewHolder {

        RadioButton selectBtn;

        public FlSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            selectBtn=itemView.findViewById(R.id.select_btn);
        }
    }

    public interface TypeSelectListener{
        void click(int position,String parameters);
    }

}
