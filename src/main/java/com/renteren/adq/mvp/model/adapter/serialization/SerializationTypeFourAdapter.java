/*
 * Feeds the type-four serialization block, turning each item from the list given to setBeen into a
 * model_serialization_type_four view that shows the book name and a cover with 3-pixel rounded
 * corners. Tapping a cover opens NovelDetailsActivity with that book's id under the extra key
 * bookId. setBeen must run before the RecyclerView queries the adapter, because getItemCount reads
 * the list's size directly. setBeen sends no change notification, so callers refresh the view
 * themselves.
 */
package com.renteren.adq.mvp.model.adapter.serialization;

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
import com.renteren.adq.mvp.model.bean.serialization.SerializationBean;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

import java.util.List;

public class SerializationTypeFourAdapter extends RecyclerView.Adapter<SerializationTypeFourAdapter.ViewHolder> {
    /**
     * Used to inflate rows, to scope Glide requests and to launch the details screen.
     */
    private Context context;
    private List<SerializationBean.DataBean.ArrBeanX> been;
    /**
     * Holds the id of the most recently tapped book. It is only written and read inside the click
     * handler.
     */
    private String bookId;
    public SerializationTypeFourAdapter(Context context) {
        this.context = context;
    }

    public void setBeen(List<SerializationBean.DataBean.ArrBeanX> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public SerializationTypeFourAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.model_serialization_type_four, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SerializationTypeFourAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bookName.setText(been.get(position).getBookName());
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context)
                .load(been.get(position).getImage())
                .apply(options)
                .into(viewHolder.bookImg);
        // The listener captures the position given at bind time, so a click reads whichever item
        // sat at that index when the row was bound.
        viewHolder.bookImg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bookId = been.get(position).getBookId();
                        toNovelDetails(bookId);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView bookName;
        TextView seeTv;
        ImageView bookImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bookName = itemView.findViewById(R.id.book_name_tv);
            seeTv = itemView.findViewById(R.id.book_see_num);
            bookImg = itemView.findViewById(R.id.book_img);
        }
    }

    private void toNovelDetails(String bookId) {
        Intent intent = new Intent(context, NovelDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }
}
