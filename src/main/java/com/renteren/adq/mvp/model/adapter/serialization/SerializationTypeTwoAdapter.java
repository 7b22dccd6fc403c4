/*
 * Shows the type-two serialization block, binding each book from setBeen into a
 * model_serialization_type_two view with its name, author, intro, cover and up to three labels.
 * Covers get 3-pixel rounded corners through Glide, and tapping one sends the book id to
 * NovelDetailsActivity under the bookId extra. For labels, every chip container is first set to
 * GONE. Then only as many as there are labels, capped at three, are made visible and filled in
 * order. getItemCount and onBindViewHolder read the list stored by setBeen, so it has to be set
 * before the adapter is used, and callers trigger refreshes themselves.
 */
package com.renteren.adq.mvp.model.adapter.serialization;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.SerializationBean;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SerializationTypeTwoAdapter extends RecyclerView.Adapter<SerializationTypeTwoAdapter.ViewHolder> {
    /**
     * Context that inflates rows, scopes Glide requests and starts the details activity.
     */
    private Context context;
    private List<SerializationBean.DataBean.ArrBeanX> been;
    /**
     * Stores the book id of the latest cover tap. Only the click handler uses it.
     */
    private String bookId;

    public SerializationTypeTwoAdapter(Context context) {
        this.context = context;
    }

    public void setBeen(List<SerializationBean.DataBean.ArrBeanX> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.model_serialization_type_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bookName.setText(been.get(position).getBookName());
        viewHolder.authorName.setText(been.get(position).getAuthor());
        viewHolder.bookIntroduce.setText(been.get(position).getBookIntro());
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context)
                .load(been.get(position).getImage())
                .apply(options)
                .into(viewHolder.bookImg);
        // Each bind installs a new listener that replaces the one from the previous bind. A
        // recycled cover therefore opens the book at the position it was last bound to.
        viewHolder.bookImg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bookId = been.get(position).getBookId();
                        toNovelDetails(bookId);
                    }
                }
        );

        List<String> flowBeenList = new ArrayList<>();
        flowBeenList = been.get(position).getLabel();

        // Starts with all chips hidden, so a recycled holder does not carry visible chips from
        // another book into this one.
        viewHolder.oneFlowRl.setVisibility(View.GONE);
        viewHolder.twoFlowRl.setVisibility(View.GONE);
        viewHolder.threeFlowRl.setVisibility(View.GONE);
        // If getLabel returns null or an empty list, no chip is shown.
        if (flowBeenList != null) {
            if (flowBeenList.size() > 0) {
                if (flowBeenList.size() == 1) {
                    viewHolder.oneFlowRl.setVisibility(View.VISIBLE);
                    viewHolder.oneFlowTv.setText(flowBeenList.get(0));
                    viewHolder.twoFlowRl.setVisibility(View.GONE);
                    viewHolder.threeFlowRl.setVisibility(View.GONE);
                } else if (flowBeenList.size() == 2) {
                    viewHolder.oneFlowRl.setVisibility(View.VISIBLE);
                    viewHolder.oneFlowTv.setText(flowBeenList.get(0));
                    viewHolder.twoFlowRl.setVisibility(View.VISIBLE);
                    viewHolder.twoFlowTv.setText(flowBeenList.get(1));
                    viewHolder.threeFlowRl.setVisibility(View.GONE);
                } else if (flowBeenList.size() >= 3) {
                    viewHolder.oneFlowRl.setVisibility(View.VISIBLE);
                    viewHolder.oneFlowTv.setText(flowBeenList.get(0));
                    viewHolder.twoFlowRl.setVisibility(View.VISIBLE);
                    viewHolder.twoFlowTv.setText(flowBeenList.get(1));
                    viewHolder.threeFlowRl.setVisibility(View.VISIBLE);
                    viewHolder.threeFlowTv.setText(flowBeenList.get(2));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    /**
     * Looks up every child view once when the holder is created, so binding only has to set text,
     * images and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView bookName;
        TextView authorName;
        TextView bookIntroduce;
        TextView oneFlowTv;
        TextView twoFlowTv;
        TextView threeFlowTv;
        RelativeLayout oneFlowRl;
        RelativeLayout twoFlowRl;
        RelativeLayout threeFlowRl;
        ImageView bookImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bookName = itemView.findViewById(R.id.book_name_tv);
            authorName = itemView.findViewById(R.id.author_name_tv);
            bookIntroduce = itemView.findViewById(R.id.book_introduce_tv);
            oneFlowTv = itemView.findViewById(R.id.one_flow_tv);
            twoFlowTv = itemView.findViewById(R.id.two_flow_tv);
            threeFlowTv = itemView.findViewById(R.id.three_flow_tv);
            oneFlowRl = itemView.findViewById(R.id.one_flow_rl);
            twoFlowRl = itemView.findViewById(R.id.two_flow_rl);
            threeFlowRl = itemView.findViewById(R.id.three_flow_rl);
            bookImg = itemView.findViewById(R.id.book_img);
        }
    }

    /**
     * Builds an explicit intent for the details screen carrying the book id, and starts it from
     * the adapter's context.
     */
    private void toNovelDetails(String bookId) {
        Intent intent = new Intent(context, NovelDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }
}
