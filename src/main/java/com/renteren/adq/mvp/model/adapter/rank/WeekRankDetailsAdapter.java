/*
 * Shows a weekly ranking list in a RecyclerView, laid out the same way as the monthly adapter.
 * getItemViewType puts a header at position 0, the first-place row at position 1, and a common row
 * at every later position. onCreateViewHolder inflates the layout for each type, and
 * onBindViewHolder reads the list `been` at index position - 1 to skip the header. setBeen has to
 * supply the list before the adapter is attached, because the row count and every bind read it.
 * refresh swaps the list contents in place, and book rows open NovelDetailsActivity when tapped.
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

public class WeekRankDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Shared backing list, used without a null check by getItemCount and by every bind, and
     * emptied and refilled in place by refresh.
     */
    private List<RankDetailsBean.DataBean> been;
    /**
     * View-type codes matched in onCreateViewHolder: TYPE_THREE for the header, TYPE_ONE for first
     * place, TYPE_TWO for all later ranks.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public WeekRankDetailsAdapter(Context context) {
        this.context = context;
    }


    /**
     * The reference is stored as-is, so the caller's list and this adapter see the same contents
     * after refresh.
     */
    public void setBeen(List<RankDetailsBean.DataBean> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each code from getItemViewType has its own layout here, so every position is given a
        // holder by one of the three branches.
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
        // The cover corner radius is 5 pixels through Glide's RoundedCorners. The same options are
        // reused by both cover-showing holders.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
        // The list index is the position minus one because position 0 is the header. Position 1
        // therefore shows been.get(0) labelled 第1名, and the header also reads been.get(0) for its
        // title and author.
        if (holder instanceof OneViewHolder) {
            Glide.with(context)
                    .load(been.get(position - 1).getBookImage())
                    .placeholder(R.mipmap.ic_defult_book_img)
                    .error(R.mipmap.ic_defult_book_img)
                    .apply(requestOptions)
                    .into(((OneViewHolder) holder).bookImg);
            ((OneViewHolder) holder).rankTv.setText("第" + position + "名");
            // Setting the listener on each bind replaces one left from an earlier position when
            // the view is recycled.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,NovelDetailsActivity.class);
                    // The bookId extra is the article id turned into a string by concatenating it
                    // with an empty string.
                    intent.putExtra("bookId",""+been.get(position-1).getArticleId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof TwoViewHolder) {
            // A badge image appears only for second place (position 2) and third place (position
            // 3). Any other row hides it with GONE so a recycled view does not keep a stale badge.
            if (position == 2) {
                ((TwoViewHolder) holder).xzImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_xz_two).into(((TwoViewHolder) holder).xzImg);
            } else if (position == 3) {
                ((TwoViewHolder) holder).xzImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_xz_three).into(((TwoViewHolder) holder).xzImg);
            } else {
                ((TwoViewHolder) holder).xzImg.setVisibility(View.GONE);
            }
            // Fills cover, rank label, bold title and author from been.get(position - 1). For
            // example, position 4 reads been.get(3) and shows 第4名.
            Glide.with(context)
                    .load(been.get(position - 1).getBookImage())
                    .placeholder(R.mipmap.ic_defult_book_img)
                    .error(R.mipmap.ic_defult_book_img)
                    .apply(requestOptions)
                    .into(((TwoViewHolder) holder).bookImg);
            ((TwoViewHolder) holder).rankTv.setText("第" + position + "名");
            ((TwoViewHolder) holder).bookNameTv.getPaint().setFakeBoldText(true);
            ((TwoViewHolder) holder).bookNameTv.setText(been.get(position - 1).getBookName());
            ((TwoViewHolder) holder).authorTv.setText(been.get(position - 1).getAuthor());
            // Opens the details screen for this row's book, passing the same bookId extra as the
            // first-place row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,NovelDetailsActivity.class);
                    intent.putExtra("bookId",""+been.get(position-1).getArticleId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof ThreeViewHolder) {
            ((ThreeViewHolder) holder).bookNameTv.getPaint().setFakeBoldText(true);
            // The header uses the first book when there is one. An empty list clears both texts,
            // so a recycled header does not keep the last book's name.
            if (!been.isEmpty()) {
                ((ThreeViewHolder) holder).bookNameTv.setText(been.get(0).getBookName());
                ((ThreeViewHolder) holder).authorTv.setText(been.get(0).getAuthor());
            } else {
                ((ThreeViewHolder) holder).bookNameTv.setText("");
                ((ThreeViewHolder) holder).authorTv.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so a list of ten books gives eleven rows.
        return been.size() + 1;
    }

    public void refresh(List<RankDetailsBean.DataBean> list) {
        // Removing the list from itself empties it. The new items then go into the same object, so
        // `been` is never replaced.
        been.removeAll(been);
        been.addAll(list);
        // Rebinds every row, since the header and all offset rows can change together.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The mapping matches the offset used in onBindViewHolder. For example, position 2 is
        // TYPE_TWO and reads been.get(1).
        if (position == 0) {
            return TYPE_THREE;
        } else if (position == 1) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    /**
     * Holds the first-place row's cover and rank label; this layout has no title or author.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ImageView bookImg;
        TextView rankTv;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            bookImg = itemView.findViewById(R.id.rank_details_one_img);
            rankTv = itemView.findViewById(R.id.rank_details_one_rank_tv);
        }
    }

    /**
     * Row for positions 2 onward; xzImg is the second and third place badge.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ImageView bookImg, xzImg;
        TextView bookNameTv, authorTv, rankTv;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            bookImg = itemView.findViewById(R.id.rank_details_two_img);
            bookNameTv = itemView.findViewById(R.id.rank_details_two_book_name);
            authorTv = itemView.findViewById(R.id.rank_details_two_author_name);
            rankTv = itemView.findViewById(R.id.rank_details_two_rank_tv);
            xzImg = itemView.findViewById(R.id.rank_xz);
        }
    }

    /**
     * Header with only title and author text, filled from the first list entry or cleared when the
     * list is empty.
     */
    public class ThreeViewHolder extends RecyclerView.ViewHolder {
        TextView bookNameTv, authorTv;

        public ThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            bookNameTv = itemView.findViewById(R.id.rank_details_three_book_name);
            authorTv = itemView.findViewById(R.id.rank_details_three_author_name);

        }
    }
}
