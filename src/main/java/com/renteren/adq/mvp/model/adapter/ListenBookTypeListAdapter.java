/*
 * A plain RecyclerView adapter that shows the same audiobook category rows as the stack-room list,
 * using the same item layout, but without the quick-adapter base. The caller supplies the data
 * list through setBeen. RecyclerView then asks getItemCount for the size, creates holders from the
 * layout and binds each position from that list. ViewHolder finds the row's views once, so binding
 * only sets their contents.
 */
package com.renteren.adq.mvp.model.adapter;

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
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;

import java.util.List;

//听书分类列表
public class ListenBookTypeListAdapter extends RecyclerView.Adapter<ListenBookTypeListAdapter.ViewHolder> {
    /**
     * Context used both to inflate rows and as the Glide request scope.
     */
    private Context context;
    /**
     * Backing list; getItemCount dereferences it, so setBeen must run before RecyclerView first
     * asks for the count.
     */
    private List<ListenBookTypeListBean.DataBean> been;

    /**
     * Stores the given list reference and does not notify RecyclerView, so the caller has to
     * trigger a refresh after changing the data.
     */
    public void setBeen(List<ListenBookTypeListBean.DataBean> been) {
        this.been = been;
    }

    public ListenBookTypeListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_listen_book_type_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        //设置圆角半径
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(3));
        // Covers are drawn with 3px rounded corners, using the same radius as the stack-room
        // adapter.
        Glide.with(context).load(been.get(position).getImage()).apply(options).into(holder.bookImg);
        holder.bookName.setText(been.get(position).getAname());
        // The message is set as plain text, with no HTML parsing.
        holder.bookIntroduce.setText(been.get(position).getMessage());
        holder.bookListen.setText("" + been.get(position).getNum());
        // For example, a lastupdate of 30 becomes 更新至30章.
        holder.bookUpdate.setText("更新至" + been.get(position).getLastupdate() + "章");
        // Only 连载 or 完结 change which status icon is visible; for any other status neither
        // visibility call runs.
        if (been.get(position).getStatus().equals("连载")) {
            holder.lzImg.setVisibility(View.VISIBLE);
            holder.wjImg.setVisibility(View.GONE);
        } else if (been.get(position).getStatus().equals("完结")) {
            holder.lzImg.setVisibility(View.GONE);
            holder.wjImg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    /**
     * Holds the seven row views so onBindViewHolder does not call findViewById on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bookImg, lzImg, wjImg;
        TextView bookName, bookIntroduce, bookListen, bookUpdate;

        public ViewHolder(View view) {
            super(view);
            bookImg = view.findViewById(R.id.book_img);
            bookName = view.findViewById(R.id.book_name_tv);
            bookIntroduce = view.findViewById(R.id.book_introduce_tv);
            bookListen = view.findViewById(R.id.book_listen);
            bookUpdate = view.findViewById(R.id.book_update);
            lzImg = view.findViewById(R.id.lz_img);
            wjImg = view.findViewById(R.id.wj_img);
        }
    }
}
