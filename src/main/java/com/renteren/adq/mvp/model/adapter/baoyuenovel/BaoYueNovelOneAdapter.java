/*
 * Feeds a RecyclerView with a fixed three rows, each inflated from item_baoyue_novel_one, and the
 * nested ViewHolder caches the book name, author and cover views once when a row is created.
 */
package com.renteren.adq.mvp.model.adapter.baoyuenovel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;

public class BaoYueNovelOneAdapter extends RecyclerView.Adapter<BaoYueNovelOneAdapter.ViewHolder> {
    /**
     * Kept only so onCreateViewHolder can obtain a LayoutInflater.
     */
    private Context context ;

    public BaoYueNovelOneAdapter(Context context){
        this.context = context ;
    }

    @Override
    public BaoYueNovelOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's params resolve against the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_baoyue_novel_one,parent,false);
        BaoYueNovelOneAdapter.ViewHolder viewHolder = new BaoYueNovelOneAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaoYueNovelOneAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is a constant, independent of any data.
        return 3;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView bookName_tv ;
        private TextView author_tv;
        private ImageView bookImg;
        public ViewHolder(View view){
            super(view);
            bookName_tv = view.findViewById(R.id.book_name_tv);
            author_tv = view.findViewById(R.id.author_tv);
            bookImg = view.findViewById(R.id.book_img);
        }
    }
}
