/*
 * The outer list of a monthly-subscription novel page. It always has 10 rows that alternate
 * between two section layouts based only on the position's parity. Even positions are type one,
 * whose nested RecyclerView gets a 3-column grid backed by BaoYueNovelOneAdapter. Odd positions
 * are type two and inflate their own section layout.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.baoyuenovel.BaoYueNovelOneAdapter;

public class BaoYueNovelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The two view type codes; getItemViewType returns them and onCreateViewHolder compares
     * against them.
     */
    private int TYPE_ONE = 1;
    private int TYPE_TWO = 2;

    public BaoYueNovelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Parity decides the type: position 0 gives TYPE_ONE and position 1 gives TYPE_TWO, so the
        // 10 rows hold 5 of each.
        if (position % 2 == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two codes from getItemViewType reach this method, and each one inflates its own
        // layout.
        if(viewType==TYPE_ONE){
            View  view =  LayoutInflater.from(context).inflate(R.layout.item_baoyue_novel_type_one,parent,false);
            OneViewHolder oneViewHolder = new OneViewHolder(view);
            return oneViewHolder;
        }else if(viewType==TYPE_TWO){
            View  view =  LayoutInflater.from(context).inflate(R.layout.item_baoyue_novle_type_two,parent,false);
            TwoViewHolder twoViewHolder = new TwoViewHolder(view);
            return twoViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder class instead of the position, matching the holder that
        // onCreateViewHolder built.
        if(holder instanceof OneViewHolder){

            setOneType((OneViewHolder)holder);
        }else if(holder instanceof  TwoViewHolder){
            setTwoType((TwoViewHolder)holder);
        }
    }
    /**
     * Each bind builds a new inner adapter and grid manager for that holder. Nested scrolling is
     * turned off so the inner grid moves with the outer list instead of scrolling by itself.
     */
    private void setOneType(OneViewHolder holder){

        BaoYueNovelOneAdapter oneAdapter = new BaoYueNovelOneAdapter(context);
        holder.oneRv.setLayoutManager(new GridLayoutManager(context,3));
        holder.oneRv.setAdapter(oneAdapter);
        holder.oneRv.setNestedScrollingEnabled(false);

    }
    private void setTwoType(TwoViewHolder holder){

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 10 and does not depend on any data.
        return 10;
    }

    /**
     * The holders are inner classes, so each keeps a reference to this adapter instance.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        RecyclerView oneRv;
        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.type_one_title_tv);
            oneRv = itemView.findViewById(R.id.type_one_rv);
        }
    }
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        RecyclerView twoRv;
        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.type_two_title_tv);
            twoRv = itemView.findViewById(R.id.type_two_rv);
        }
    }
}
