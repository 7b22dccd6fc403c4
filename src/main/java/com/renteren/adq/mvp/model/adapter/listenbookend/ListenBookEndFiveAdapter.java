/*
 * Binds each ListenBookEndBean.DateBean.DataBean to one inflated row: the book name and listen
 * count as text, the cover loaded by Glide with rounded corners, and a click that opens
 * ListenBookDetailsActivity with the item's lid. Rows come only from the been list, and
 * getItemCount treats a null list as empty, so onBindViewHolder never runs before a list is
 * present. The Context given to the constructor is used for inflating, for Glide and for starting
 * the activity.
 */
package com.renteren.adq.mvp.model.adapter.listenbookend;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookEndBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;

import java.util.List;

/**
 * Three-per-row grid of the fifth section type of the finished listen books, with cover, title and
 * listen count, inflated from item_listen_two_three_four like ListenBookEndOneAdapter. Its section
 * hands it no list, so it shows no rows until one is there.
 */
public class ListenBookEndFiveAdapter extends RecyclerView.Adapter<ListenBookEndFiveAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until a list is assigned; getItemCount returns 0 while it is null.
     */
    private List<ListenBookEndBean.DateBean.DataBean> been;

    public ListenBookEndFiveAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_listen_two_three_four, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.bookName.setText(been.get(i).getBookName());
        viewHolder.listenTv.setText(been.get(i).getListen());
        // 3-pixel corner radius, as in the other ListenBookEnd adapters.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context).load(been.get(i).getImage()).apply(requestOptions).into(viewHolder.bookImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ListenBookDetailsActivity.class);
                // The lid is passed under the extra name "soundId".
                intent.putExtra("soundId", been.get(i).getLid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 5 items this returns 5; with a null list it returns 0 instead of throwing.
        return been == null ? 0 : been.size();
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bookImg;
        TextView bookName;
        TextView listenTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in item_listen_two_three_four, or findViewById returns null and
            // binding throws.
            bookImg = itemView.findViewById(R.id.book_img);
            bookName = itemView.findViewById(R.id.book_name);
            listenTv = itemView.findViewById(R.id.listen_tv);
        }
    }
}
