/*
 * Shows a list of books for one end-page module, each row with cover, title, author name and
 * avatar, introduction and up to three label chips. The caller hands over the list with setBeen,
 * and RecyclerView then creates rows from model_end_type_twelve and fills them by position in
 * onBindViewHolder. Glide loads both images from the URLs the item holds.
 */
package com.renteren.adq.mvp.model.adapter.end;

import android.content.Context;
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
import com.renteren.adq.mvp.model.bean.EndBean;

import java.util.ArrayList;
import java.util.List;

public class EndTypeTwelveAdapter extends RecyclerView.Adapter<EndTypeTwelveAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list, null until setBeen runs; getItemCount reads its size directly, so setBeen must
     * come before the RecyclerView asks for items. The setter keeps the caller's list and does not
     * notify, so later changes need a notify call to show.
     */
    private List<EndBean.DataBean.ArrBean> been;

    public EndTypeTwelveAdapter(Context context) {
        this.context = context;
    }

    public void setBeen(List<EndBean.DataBean.ArrBean> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.model_end_type_twelve, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bookName.setText(been.get(position).getAname());
        viewHolder.authorName.setText(been.get(position).getAuthor());
        viewHolder.bookIntroduce.setText(been.get(position).getIntro());
        // The cover's corners are rounded by 3 pixels through Glide's RoundedCorners; the author
        // image below is loaded without a transform.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context).load(been.get(position).getImage()).apply(options).into(viewHolder.bookImg);
        Glide.with(context).load(been.get(position).getUimage()).into(viewHolder.authorImg);

        List<String> flow = new ArrayList<>();
        flow = been.get(position).getLabel();
        // Every branch sets all three chip containers, so a recycled row does not keep chips from
        // its previous item. One label shows only the first chip and two labels show the first
        // two. Three or more labels show the first three and drop the rest, and a null or empty
        // list hides all chips.
        if (flow != null && flow.size() > 0) {
            if (flow.size() == 1) {
                viewHolder.oneFlowRl.setVisibility(View.VISIBLE);
                viewHolder.oneFlowTv.setText(flow.get(0));
                viewHolder.twoFlowRl.setVisibility(View.GONE);
                viewHolder.threeFlowRl.setVisibility(View.GONE);
            } else if (flow.size() == 2) {
                viewHolder.oneFlowRl.setVisibility(View.VISIBLE);
                viewHolder.oneFlowTv.setText(flow.get(0));
                viewHolder.twoFlowRl.setVisibility(View.VISIBLE);
                viewHolder.twoFlowTv.setText(flow.get(1));
                viewHolder.threeFlowRl.setVisibility(View.GONE);
            } else {
                viewHolder.oneFlowRl.setVisibility(View.VISIBLE);
                viewHolder.oneFlowTv.setText(flow.get(0));
                viewHolder.twoFlowRl.setVisibility(View.VISIBLE);
                viewHolder.twoFlowTv.setText(flow.get(1));
                viewHolder.threeFlowRl.setVisibility(View.VISIBLE);
                viewHolder.threeFlowTv.setText(flow.get(2));
            }
        } else {
            viewHolder.oneFlowRl.setVisibility(View.GONE);
            viewHolder.twoFlowRl.setVisibility(View.GONE);
            viewHolder.threeFlowRl.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binding avoids repeated findViewById
     * calls; each one/two/three pair joins a chip's container with its text view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView bookName;
        TextView authorName;
        ImageView authorImg;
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
            authorImg = itemView.findViewById(R.id.author_img);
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
}
