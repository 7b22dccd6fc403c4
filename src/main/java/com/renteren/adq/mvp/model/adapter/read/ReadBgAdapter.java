/*
 * Shows background choices as rounded images from a list of ReadBgBean, with a check overlay on
 * each bean whose isCheck is true. A tap on the image reports the row position to a
 * PageStyleClickListener. The adapter never changes isCheck itself, so the overlay only moves when
 * the beans are updated and the list is rebound. setBeen must run before the list is shown,
 * because getItemCount reads the list's size.
 */
package com.renteren.adq.mvp.model.adapter.read;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.model.bean.ReadBgBean;

import java.util.List;

public class ReadBgAdapter extends RecyclerView.Adapter<ReadBgAdapter.ViewHolder> {

    private List<ReadBgBean> been;
    private Context context;
    private PageLoader pageLoader;
    private int pos;

    public void setBeen(List<ReadBgBean> been) {
        this.been = been;
    }

    public void setPageLoader(PageLoader pageLoader) {
        this.pageLoader = pageLoader;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public ReadBgAdapter(Context context) {
        this.context = context;
    }

    /**
     * bgImg shows the background drawable, and img is the check overlay that is toggled for each
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView bgImg;
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImg = itemView.findViewById(R.id.item_bg);
            img = itemView.findViewById(R.id.bg_img);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_read_bg_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bgImg.setImageDrawable(been.get(position).getDrawable());

        // Both branches set visibility because a recycled row keeps the state of the last item
        // bound to it.
        if (been.get(position).isCheck()){
            holder.img.setVisibility(View.VISIBLE);
        }else {
            holder.img.setVisibility(View.GONE);
        }

        holder.bgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing. The position passed is the one
                // captured when the row was bound.
                if (mListener != null) {
                    mListener.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    public interface PageStyleClickListener {
        void click(int pos);
    }

    private PageStyleClickListener mListener;

    public void setListener(PageStyleClickListener listener) {
        mListener = listener;
    }
}
