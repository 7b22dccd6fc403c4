/*
 * Lists books for another end-page module in model_end_type_twenty_one rows, showing only title,
 * author name and a cover rounded by 3 pixels through Glide. The list comes from setBeen, and
 * onBindViewHolder fills each row by position from it.
 */
package com.renteren.adq.mvp.model.adapter.end;

import android.content.Context;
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
import com.renteren.adq.mvp.model.bean.EndBean;

import java.util.List;

public class EndTypeTwentyOneAdapter extends RecyclerView.Adapter<EndTypeTwentyOneAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setBeen is called; getItemCount reads its size, so the list must be set first,
     * and changes made to it later need a notify call to appear.
     */
    private List<EndBean.DataBean.ArrBean> been;

    public EndTypeTwentyOneAdapter(Context context) {
        this.context = context;
    }

    public void setBeen(List<EndBean.DataBean.ArrBean> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.model_end_type_twenty_one, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bookName.setText(been.get(position).getAname());
        viewHolder.authorName.setText(been.get(position).getAuthor());
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context).load(been.get(position).getImage()).apply(options).into(viewHolder.bookImg);
    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    /**
     * Holds the title, author and cover views, found once when the row is inflated and reused on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView bookName;
        TextView authorName;

        ImageView bookImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            bookName = itemView.findViewById(R.id.book_name_tv);
            authorName = itemView.findViewById(R.id.author_name_tv);
            bookImg = itemView.findViewById(R.id.book_img);
        }
    }
}
