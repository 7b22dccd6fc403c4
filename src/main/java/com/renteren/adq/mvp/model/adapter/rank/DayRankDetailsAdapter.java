/*
 * Builds the same header-plus-ranking layout as AllRankDetailsAdapter for a different list of
 * books. Row 0 is a header taken from the first book, row 1 shows first place with cover and rank
 * text only, and later rows also show name, author and a badge for places two and three. All
 * ranked rows index the shared list at position - 1, so the row count is the list size plus one.
 * The list has to be set through setBeen before the view asks for its count, and refresh later
 * replaces its contents in place.
 */
package com.renteren.adq.mvp.model.adapter.rank;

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
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

import java.util.List;

public class DayRankDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    /**
     * This is the shared list of ranked books; both the header and every ranked row read from it.
     */
    private List<RankDetailsBean.DataBean> been;
    private Context context;
    private int type;

    public DayRankDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored by reference, and refresh clears and refills it in place.
     */
    public void setBeen(List<RankDetailsBean.DataBean> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type from getItemViewType decides which layout is inflated and which holder
        // wraps it.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rank_details_one, parent, false);
            return new OneViewHolder(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rank_details_two, parent, false);
            return new TwoViewHolder(view);
        } else if (viewType == TYPE_THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rank_details_three, parent, false);
            return new ThreeViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The same rounded-corner transform is built here and applied to whichever cover is
        // loaded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        if (holder instanceof OneViewHolder) {
            // The first-place row sits at position 1 and shows the book at index 0.
            Glide.with(context).load(been.get(position - 1).getBookImage())
                    .placeholder(R.mipmap.ic_defult_book_img)
                    .error(R.mipmap.ic_defult_book_img)
                    .
                            apply(options).into(((OneViewHolder) holder).bookImg);
            ((OneViewHolder) holder).rankTv.setText("第" + (position) + "名");
            // The click handler reads the list when it fires and sends the article id as a string
            // under "bookId".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NovelDetailsActivity.class);
                    intent.putExtra("bookId", "" + been.get(position - 1).getArticleId());
                    context.startActivity(intent);
                }
            });
        }else if(holder instanceof TwoViewHolder){
            // Only second and third place show a badge, each with its own image. Other rows set it
            // to GONE, so the badge is removed from reused views and takes no space.
            if(position==2){
                ((TwoViewHolder)holder).xzImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_xz_two).into(((TwoViewHolder)holder).xzImg);
            }else if(position==3){
                ((TwoViewHolder)holder).xzImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_xz_three).into(((TwoViewHolder)holder).xzImg);
            }else {
                ((TwoViewHolder)holder).xzImg.setVisibility(View.GONE);
            }
            // These rows read index position - 1. For example, position 5 shows the fifth book
            // with the rank text "第5名".
            Glide.with(context).load(been.get(position - 1).getBookImage())
                    .placeholder(R.mipmap.ic_defult_book_img)
                    .error(R.mipmap.ic_defult_book_img)
                    .
                            apply(options).into(((TwoViewHolder) holder).bookImg);
            ((TwoViewHolder) holder).rankTv.setText("第" + (position) + "名");
            ((TwoViewHolder) holder).bookNameTv.getPaint().setFakeBoldText(true);
            ((TwoViewHolder) holder).bookNameTv.setText(been.get(position - 1).getBookName());
            ((TwoViewHolder) holder).authorTv.setText(been.get(position - 1).getAuthor());
            // Tapping a ranked row opens the novel-details screen for that row's book.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NovelDetailsActivity.class);
                    intent.putExtra("bookId", "" + been.get(position - 1).getArticleId());
                    context.startActivity(intent);
                }
            });


        } else if (holder instanceof ThreeViewHolder) {
            ((ThreeViewHolder) holder).bookNameTv.getPaint().setFakeBoldText(true);
            ((ThreeViewHolder) holder).bookNameTv.setText(been.get(0).getBookName());
            ((ThreeViewHolder) holder).authorTv.setText(been.get(0).getAuthor());
        }
    }

    @Override
    public int getItemCount() {
        // With no books the list shows nothing at all; with n books it shows n + 1 rows because of
        // the header.
        return been.isEmpty() ? 0 : been.size() + 1;
    }
    public void refresh(List<RankDetailsBean.DataBean> list) {
        // Clearing the list before adding the new entries keeps the adapter holding the same list
        // object.
        been.removeAll(been);
        been.addAll(list);
        // A full data-set notification makes every row, the header included, bind again from the
        // new contents.
        notifyDataSetChanged();
    }

    // Position 0 is the header; list entries start at position 1.
    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the header type, position 1 to the first-place type, and everything
        // after that to the regular ranked type.
        if (position == 0) {
            return TYPE_THREE;
        } else if (position == 1) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    /**
     * Holder for regular ranked rows; xzImg is the badge shown only at positions 2 and 3.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ImageView bookImg;
        TextView bookNameTv, authorTv, rankTv;
        ImageView xzImg;

        public TwoViewHolder(View itemView) {
            super(itemView);
            bookImg = itemView.findViewById(R.id.rank_details_two_img);
            bookNameTv = itemView.findViewById(R.id.rank_details_two_book_name);
            authorTv = itemView.findViewById(R.id.rank_details_two_author_name);
            rankTv = itemView.findViewById(R.id.rank_details_two_rank_tv);
            xzImg = itemView.findViewById(R.id.rank_xz);

        }
    }

    /**
     * Holder for the header, which shows the first book's name and author.
     */
    public class ThreeViewHolder extends RecyclerView.ViewHolder {
        TextView bookNameTv, authorTv;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            bookNameTv = itemView.findViewById(R.id.rank_details_three_book_name);
            authorTv = itemView.findViewById(R.id.rank_details_three_author_name);
        }
    }

    /**
     * Holder for first place: cover image and rank text.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ImageView bookImg;
        TextView rankTv;

        public OneViewHolder(View itemView) {
            super(itemView);
            bookImg = itemView.findViewById(R.id.rank_details_one_img);
            rankTv = itemView.findViewById(R.id.rank_details_one_rank_tv);
        }
    }
}
