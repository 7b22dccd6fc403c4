/*
 * Binds book entries into item_listen_two_three_four rows showing a rounded cover, a title and a
 * listen count, and opens the detail screen with the entry's lid when a row is tapped; setBeen
 * must supply the list before display, because getItemCount reads its size.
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

public class ListenBookEndOneAdapter extends RecyclerView.Adapter<ListenBookEndOneAdapter.ViewHolder> {
    private Context context;
    /**
     * Stays null until setBeen is called and is kept by reference, not copied.
     */
    private List<ListenBookEndBean.DateBean.DataBean> been;

    public ListenBookEndOneAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the list without any change notification, so call it before the adapter is
     * attached or notify afterwards.
     */
    public void setBeen(List<ListenBookEndBean.DateBean.DataBean> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still provides the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_listen_two_three_four, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.bookName.setText(been.get(i).getBookName());
        viewHolder.listenTv.setText(been.get(i).getListen());
        // A 3-pixel corner radius, in pixels and not scaled for density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context).load(been.get(i).getImage()).apply(requestOptions).into(viewHolder.bookImg);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ListenBookEndOneAdapter.this.context names the outer field from inside the
                // anonymous listener; it is the same context given to the constructor.
                Intent intent = new Intent(ListenBookEndOneAdapter.this.context, ListenBookDetailsActivity.class);
                intent.putExtra("soundId", been.get(i).getLid());
                ListenBookEndOneAdapter.this.context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Requires setBeen to have been called first.
        return been.size();
    }

    /**
     * The title id here is book_name, not the book_name_tv used by the other listenbookend
     * adapters, so it has to match this row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bookImg;
        TextView bookName;
        TextView listenTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bookImg = itemView.findViewById(R.id.book_img);
            bookName = itemView.findViewById(R.id.book_name);
            listenTv = itemView.findViewById(R.id.listen_tv);

        }
    }
}
