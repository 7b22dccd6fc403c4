/*
 * Lists comments from AllCommentBean data. Each row shows the poster's avatar, name, post time,
 * like count, text, a reply count and a tag area. Tapping the like count sends the comment's topic
 * id to a ZanListener, and tapping the rest of the row sends it to a ToDetailsListener. Both
 * listeners are optional, and taps are ignored while they are unset. setBeen must run before the
 * list is shown, since getItemCount reads the list's size.
 */
package com.renteren.adq.mvp.model.adapter.read;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.utils.StringUtils;

import java.util.List;

public class ReadCommentListAdapter extends RecyclerView.Adapter<ReadCommentListAdapter.ViewHolder> {

    private Context context;
    private List<AllCommentBean.DataBeanX.DataBean> been;
    private ZanListener listener;
    private ToDetailsListener toDetailsListener;

    public void setBeen(List<AllCommentBean.DataBeanX.DataBean> been) {
        this.been = been;
    }

    public ReadCommentListAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView headImg;
        TextView nameTv;
        TextView timeTv;
        TextView numTv;
        TextView contentTv;
        TextView moreTv;
        RelativeLayout qdRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.item_head_img);
            nameTv = itemView.findViewById(R.id.item_comment_name_tv);
            timeTv = itemView.findViewById(R.id.item_comment_time_tv);
            numTv = itemView.findViewById(R.id.item_comment_zan_num_tv);
            contentTv = itemView.findViewById(R.id.item_comment_content_tv);
            moreTv = itemView.findViewById(R.id.item_comment_more_tv);
            qdRl = itemView.findViewById(R.id.qd_rl);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_read_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The default head image stands in while the avatar loads and replaces it if loading
        // fails.
        Glide.with(context)
                .load(been.get(position).getAvatar())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(holder.headImg);
        holder.nameTv.setText(been.get(position).getPoster());
        holder.timeTv.setText(StringUtils.getTime(been.get(position).getPosttime(),1));
        holder.numTv.setText(been.get(position).getUplinks() + "");
        holder.contentTv.setText(been.get(position).getPosttext());
        // With zero replies the reply line is hidden; otherwise it reads, for example, "共5条回复" for
        // 5 replies. Both branches set visibility because a recycled row keeps the last item's
        // state.
        if (been.get(position).getReplies() == 0) {
            holder.moreTv.setVisibility(View.GONE);
        } else {
            holder.moreTv.setVisibility(View.VISIBLE);
            holder.moreTv.setText("共" + been.get(position).getReplies() + "条回复");
        }
        // The tag area shows only when userTags is non-null and has at least one entry.
        if (been.get(position).getUserTags() != null && been.get(position).getUserTags().size() > 0) {
            holder.qdRl.setVisibility(View.VISIBLE);
        } else {
            holder.qdRl.setVisibility(View.GONE);
        }
        //赞评论
        holder.numTv.setOnClickListener(new View.OnClickListener() {
            // numTv is a child of the row, and giving it its own click listener makes it consume
            // its taps. So tapping the count likes the comment instead of opening its details.
            @Override
            public void onClick(View v) {
                // Concatenating with an empty string turns the topic id into text, so 123 becomes
                // "123". The position is the one captured when the row was bound.
                String topicid = "" + been.get(position).getTopicid();
                if (listener != null) {
                    listener.click(topicid);
                }
            }
        });
        //评论详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String topicid = "" + been.get(position).getTopicid();
                if (toDetailsListener != null) {
                    toDetailsListener.click(topicid);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return been.size();
    }

    public interface ZanListener {
        void click(String topicid);
    }

    public void setListener(ZanListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the same id string when the rest of the row is tapped.
     */
    public interface ToDetailsListener {
        void click(String topicid);
    }

    public void setToDetailsListener(ToDetailsListener toDetailsListener) {
        this.toDetailsListener = toDetailsListener;
    }
}
