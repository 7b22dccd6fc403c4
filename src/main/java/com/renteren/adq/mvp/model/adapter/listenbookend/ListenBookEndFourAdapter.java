/*
 * Binds a list of book entries into item_listen_nine rows. Each row shows a rounded cover, a bold
 * title, an intro rendered from HTML, a second image, the anchor prefixed with CV:, a listen count
 * and a reply count. The list has to be supplied through setBeen before the adapter is displayed,
 * because getItemCount reads its size directly. Tapping a row opens the detail screen with that
 * entry's lid.
 */
package com.renteren.adq.mvp.model.adapter.listenbookend;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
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
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookEndBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.utils.StringUtils;

import java.util.List;

public class ListenBookEndFourAdapter extends RecyclerView.Adapter<ListenBookEndFourAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored by reference; since setBeen sends no change notification, later edits to this list
     * only appear once the caller triggers a rebind.
     */
    private List<ListenBookEndBean.DateBean.DataBean> been;

    public ListenBookEndFourAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the list, without notifying the RecyclerView, so call it before attaching the
     * adapter or notify afterwards.
     */
    public void setBeen(List<ListenBookEndBean.DateBean.DataBean> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_listen_nine,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        // RoundedCorners takes its radius in pixels, so covers get 3-pixel corners whatever the
        // screen density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context).load(been.get(i).getImage()).apply(requestOptions).into(viewHolder.bookImg);
        viewHolder.bookName.setText(been.get(i).getBookName());
        viewHolder.bookName.getPaint().setFakeBoldText(true);
        // An empty intro clears the text, because a recycled holder would otherwise still show the
        // previous entry's intro; a non-empty one is parsed as HTML so its tags render as styling.
        if (!StringUtils.isEmpty(been.get(i).getIntro())){
            viewHolder.introduceTv.setText(Html.fromHtml(been.get(i).getIntro()));
        } else {
            viewHolder.introduceTv.setText("");
        }


        // The second image loads the same URL as the cover, but without the rounded-corner
        // transform.
        Glide.with(context).load(been.get(i).getImage()).into(viewHolder.authorImg);
        // Prepends CV: to the anchor, so an anchor value X displays as CV:X.
        viewHolder.authorName.setText("CV:"+been.get(i).getAnchor());
        viewHolder.listenNum.setText(been.get(i).getListen());
        viewHolder.commentNum.setText(been.get(i).getReplicenum());

        // The listener captures the bind-time position i and reads been when the row is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ListenBookDetailsActivity.class);
                intent.putExtra("soundId", been.get(i).getLid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires setBeen to have been called, since been stays null until then.
        return been.size();
    }

    /**
     * Looks up each child view once per inflated row, so every later bind reuses these references
     * instead of searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView bookImg;
        TextView bookName;
        TextView authorName;
        ImageView authorImg;
        TextView introduceTv;
        TextView listenNum;
        TextView commentNum;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bookImg = itemView.findViewById(R.id.book_img);
            bookName = itemView.findViewById(R.id.book_name_tv);
            authorName = itemView.findViewById(R.id.author_tv);
            authorImg = itemView.findViewById(R.id.author_img);
            introduceTv = itemView.findViewById(R.id.introduce_tv);
            listenNum = itemView.findViewById(R.id.listen_tv);
            commentNum = itemView.findViewById(R.id.comment_tv);

        }
    }
}
