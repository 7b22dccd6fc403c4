/*
 * Renders a list of sections. Each section is an EndBean.DataBean, and its type code picks one of
 * four row layouts. getItemViewType passes the codes 12, 18, 20 and 21 through unchanged.
 * onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder dispatches
 * on the holder's class to a setter that reads the same list entry. Types 12 and 21 nest a second
 * RecyclerView whose adapter is fed the section's arr list. Type 20 fills three fixed book slots,
 * and tapping a cover opens the details screen through toNovelDetails. setBeen must supply the
 * list before the RecyclerView asks for a count or a bind, because both read it directly.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.end.EndTypeTwelveAdapter;
import com.renteren.adq.mvp.model.adapter.end.EndTypeTwentyOneAdapter;
import com.renteren.adq.mvp.model.bean.EndBean;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

import java.util.List;

public class EndAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for layout inflation, Glide loads, the nested adapters and starting the details
     * activity.
     */
    private Context context;
    /**
     * Sections to show, one row per entry, in list order. setBeen stores the caller's reference.
     */
    private List<EndBean.DataBean> been;

    /**
     * Stores the reference and calls no notify method, so a list swapped in after the adapter is
     * attached only appears after the caller notifies the adapter.
     */
    public void setBeen(List<EndBean.DataBean> been) {
        this.been = been;
    }

    public EndAdapter(Context context) {
        this.context = context;
    }

    /**
     * The section type codes also serve as view-type ids, so a section's code flows straight from
     * getItemViewType into onCreateViewHolder.
     */
    public static final int TYPE_TWELVE = 12;
    public static final int TYPE_EIGHTEEN = 18;
    public static final int TYPE_TWENTY = 20;
    public static final int TYPE_TWENTY_ONE = 21;

    @Override
    public int getItemViewType(int position) {
        // Only the four known codes are passed through. Any other code falls to the default view
        // type, for example a type of 7 becomes 0.
        int type = been.get(position).getType();
        if (type == TYPE_TWELVE) {
            return TYPE_TWELVE;
        } else if (type == TYPE_EIGHTEEN) {
            return TYPE_EIGHTEEN;
        } else if (type == TYPE_TWENTY) {
            return TYPE_TWENTY;
        } else if (type == TYPE_TWENTY_ONE) {
            return TYPE_TWENTY_ONE;
        }
        // The default view type is 0, which matches none of the constants, so such a row gets the
        // blank holder from onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TWELVE) {//书籍列表
            View view = LayoutInflater.from(context).inflate(R.layout.item_end_type_twelve, parent, false);
            return new TypeTwelveViewHolder(view);
        } else if (viewType == TYPE_EIGHTEEN) {//大图
            View view = LayoutInflater.from(context).inflate(R.layout.item_end_type_eighteen, parent, false);
            return new TypeEighteenViewHolder(view);
        } else if (viewType == TYPE_TWENTY) {//大图+3本书
            View view = LayoutInflater.from(context).inflate(R.layout.item_end_type_twenty, parent, false);
            return new TypeTwentyViewHolder(view);
        } else if (viewType == TYPE_TWENTY_ONE) {//书籍网格+背景大图
            View view = LayoutInflater.from(context).inflate(R.layout.item_end_type_twenty_one, parent, false);
            return new TypeTwentyOneViewHolder(view);
        }
        // Fallback for unknown codes: an anonymous holder around an empty View. It matches no
        // branch in onBindViewHolder, so the row shows nothing.
        return new RecyclerView.ViewHolder(new View(context)) {
        };//未知类型
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class rather than by type code. Each holder class is created for
        // exactly one view type, so the two always agree.
        if (holder instanceof TypeTwelveViewHolder) {
            setTwelveType((TypeTwelveViewHolder) holder, position);
        } else if (holder instanceof TypeEighteenViewHolder) {
            setEighteenType((TypeEighteenViewHolder) holder, position);
        } else if (holder instanceof TypeTwentyViewHolder) {
            setTwentyType((TypeTwentyViewHolder) holder, position);
        } else if (holder instanceof TypeTwentyOneViewHolder) {
            setTwentyOneType((TypeTwentyOneViewHolder) holder, position);
        }
    }

    /**
     * 21
     *
     * @param holder
     * @param position
     */
    private void setTwentyOneType(TypeTwentyOneViewHolder holder, int position) {
        // A new nested adapter and a new two-column grid manager are built on every bind, so a
        // recycled row takes on the current section's books rather than keeping the previous ones.
        holder.titleTv.setText(been.get(position).getTitle());
        EndTypeTwentyOneAdapter typeTwentyAdapter = new EndTypeTwentyOneAdapter(context);
        typeTwentyAdapter.setBeen(been.get(position).getArr());
        holder.typeTwentyRv.setLayoutManager(new GridLayoutManager(context, 2));
        holder.typeTwentyRv.setAdapter(typeTwentyAdapter);
    }

    /**
     * 20
     *
     * @param type_twenty_viewHolder
     * @param position
     */

    private void setTwentyType(TypeTwentyViewHolder type_twenty_viewHolder, int position) {
        // Expects arr to hold at least three books. Entries 0, 1 and 2 are read by index with no
        // size check, and any further entries are not shown.
        type_twenty_viewHolder.titleTv.setText(been.get(position).getTitle());
        Glide.with(context).load(been.get(position).getImage()).into(type_twenty_viewHolder.bgImg);
        type_twenty_viewHolder.oneBookNameTv.setText(been.get(position).getArr().get(0).getAname());
        type_twenty_viewHolder.oneAuthor.setText(been.get(position).getArr().get(0).getAuthor());
        Glide.with(context).load(been.get(position).getArr().get(0).getImage()).into(type_twenty_viewHolder.oneBookImg);
        type_twenty_viewHolder.twoBookNameTv.setText(been.get(position).getArr().get(1).getAname());
        type_twenty_viewHolder.twoAuthor.setText(been.get(position).getArr().get(1).getAuthor());
        Glide.with(context).load(been.get(position).getArr().get(1).getImage()).into(type_twenty_viewHolder.twoBookImg);
        type_twenty_viewHolder.threeBookNameTv.setText(been.get(position).getArr().get(2).getAname());
        type_twenty_viewHolder.threeAuthor.setText(been.get(position).getArr().get(2).getAuthor());
        Glide.with(context).load(been.get(position).getArr().get(2).getImage()).into(type_twenty_viewHolder.threeBookImg);

        // Each listener re-reads been at the captured position when tapped, so it uses whatever
        // list the adapter holds at click time. The aid is turned into text by concatenating it
        // with an empty string, for example 1024 becomes "1024".
        type_twenty_viewHolder.oneBookImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = "" + been.get(position).getArr().get(0).getAid();
                toNovelDetails(string);
            }
        });
        type_twenty_viewHolder.twoBookImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = "" + been.get(position).getArr().get(1).getAid();
                toNovelDetails(string);
            }
        });
        type_twenty_viewHolder.threeBookImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = "" + been.get(position).getArr().get(2).getAid();
                toNovelDetails(string);
            }
        });

    }

    /**
     * 12
     *
     * @param type_twelve_viewHolder
     * @param position
     */
    private void setTwelveType(TypeTwelveViewHolder type_twelve_viewHolder, int position) {
        // Same pattern as type 21, but with a vertical LinearLayoutManager, so the books are
        // stacked one per line.
        type_twelve_viewHolder.titleTv.setText(been.get(position).getTitle());
        EndTypeTwelveAdapter typeTwelveAdapter = new EndTypeTwelveAdapter(context);
        typeTwelveAdapter.setBeen(been.get(position).getArr());
        type_twelve_viewHolder.typeTwelveRv.setLayoutManager(new LinearLayoutManager(context));
        type_twelve_viewHolder.typeTwelveRv.setAdapter(typeTwelveAdapter);
    }

    /**
     * 18
     *
     * @param type_eighteen_viewHolder
     * @param position
     */
    private void setEighteenType(TypeEighteenViewHolder type_eighteen_viewHolder, int position) {

    }


    @Override
    public int getItemCount() {
        // been is read directly, so the adapter must not be asked for its count before setBeen has
        // supplied a list.
        return been.size();
    }

    /**
     * Looks up the title, the more label and the nested list once per inflated view; the bind step
     * sets only the title and the list.
     */
    public class TypeTwelveViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView moreTv;
        RecyclerView typeTwelveRv;

        public TypeTwelveViewHolder(View twelve_view) {
            super(twelve_view);
            titleTv = twelve_view.findViewById(R.id.type_twelve_title);
            moreTv = twelve_view.findViewById(R.id.type_twelve_more);
            typeTwelveRv = twelve_view.findViewById(R.id.type_twelve_rv);
        }
    }

    public class TypeEighteenViewHolder extends RecyclerView.ViewHolder {
        ImageView typeBg;
        TextView titleTv;
        TextView authorTv;
        ImageView bookImg;
        TextView bookName;
        TextView introduceTv;
        Button readBtn;

        public TypeEighteenViewHolder(View eighteen_view) {
            super(eighteen_view);
        }
    }

    /**
     * Header views plus three fixed book slots, each slot looked up by its own one_, two_ or
     * three_ ids.
     */
    public class TypeTwentyViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView moreTv;
        ImageView bgImg;

        //1
        ImageView oneBookImg;
        TextView oneBookNameTv;
        TextView oneAuthor;

        //2
        ImageView twoBookImg;
        TextView twoBookNameTv;
        TextView twoAuthor;

        //3
        ImageView threeBookImg;
        TextView threeBookNameTv;
        TextView threeAuthor;

        public TypeTwentyViewHolder(View twenty_view) {

            super(twenty_view);
            titleTv = twenty_view.findViewById(R.id.type_twenty_title_tv);
            moreTv = twenty_view.findViewById(R.id.type_twenty_more_tv);
            bgImg = twenty_view.findViewById(R.id.type_twenty_bg);
            oneBookImg = twenty_view.findViewById(R.id.one_book_img);
            oneBookNameTv = twenty_view.findViewById(R.id.one_book_name);
            oneAuthor = twenty_view.findViewById(R.id.one_book_author);
            twoBookImg = twenty_view.findViewById(R.id.two_book_img);
            twoBookNameTv = twenty_view.findViewById(R.id.two_book_name);
            twoAuthor = twenty_view.findViewById(R.id.two_book_author);
            threeBookImg = twenty_view.findViewById(R.id.three_book_img);
            threeBookNameTv = twenty_view.findViewById(R.id.three_book_name);
            threeAuthor = twenty_view.findViewById(R.id.three_book_author);


        }
    }

    /**
     * bgImg and moreTv are looked up here but are not set by setTwentyOneType.
     */
    public class TypeTwentyOneViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView moreTv;
        RecyclerView typeTwentyRv;
        ImageView bgImg;

        public TypeTwentyOneViewHolder(View twenty_one_view) {
            super(twenty_one_view);
            titleTv = twenty_one_view.findViewById(R.id.type_twenty_one_title_tv);
            moreTv = twenty_one_view.findViewById(R.id.type_twenty_one_more_tv);
            typeTwentyRv = twenty_one_view.findViewById(R.id.type_twenty_one_rv);
            bgImg = twenty_one_view.findViewById(R.id.type_twenty_one_bg);
        }
    }

    /**
     * Passes the id under the "bookId" extra as a String, so NovelDetailsActivity must read it as
     * a string extra.
     */
    private void toNovelDetails(String string) {
        Intent bookKg = new Intent(context, NovelDetailsActivity.class);
        bookKg.putExtra("bookId", string);
        context.startActivity(bookKg);
    }
}
