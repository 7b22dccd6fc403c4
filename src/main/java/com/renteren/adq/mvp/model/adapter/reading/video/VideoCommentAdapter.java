/*
 * Binds comment entries into rows showing the poster's avatar, bold name, text and post time, with
 * a report link on each row. The caller sets the list through setBeen and the report callback
 * through setJuBaoListener. Tapping the link hands the whole comment entry, looked up at the row's
 * bound position, to that callback.
 */
package com.renteren.adq.mvp.model.adapter.reading.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.reading.VideoCommentBean;

import java.util.List;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.CommentViewHolder>{

    private Context mContext;
    /**
     * Kept by reference and read directly by getItemCount and every bind, so the list stays empty
     * until setBeen is called.
     */
    private List<VideoCommentBean.DataBean> mBeen;
    private JuBaoListener mJuBaoListener;

    public VideoCommentAdapter(Context context) {
        this.mContext = context;
    }

    public void setBeen(List<VideoCommentBean.DataBean> been) {
        mBeen = been;
    }

    public void setJuBaoListener(JuBaoListener juBaoListener) {
        mJuBaoListener = juBaoListener;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but with attachToRoot false, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Glide.with(mContext).load(mBeen.get(position).getPhoto())
                .into(holder.headimg);

        holder.contentTv.setText(mBeen.get(position).getPosttext());
        holder.timeTv.setText(mBeen.get(position).getPosttime());

        holder.nameTv.setText(mBeen.get(position).getUname());
        // Fake bold thickens the name through the paint without needing a bold typeface.
        holder.nameTv.getPaint().setFakeBoldText(true);

        holder.jbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is fetched when the link is tapped, using the position captured at
                // bind. With no listener set, the tap does nothing.
                VideoCommentBean.DataBean dataBean = mBeen.get(position);
                if (mJuBaoListener!=null) {
                    mJuBaoListener.click(dataBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeen==null?0:mBeen.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        RoundImageView headimg;
        TextView nameTv,contentTv,timeTv,jbTv;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            headimg = itemView.findViewById(R.id.head_img);
            nameTv = itemView.findViewById(R.id.name_tv);
            contentTv = itemView.findViewById(R.id.content_tv);
            jbTv = itemView.findViewById(R.id.jubao_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
        }
    }

    public interface JuBaoListener{
        void click(VideoCommentBean.DataBean bean);
    }
}
