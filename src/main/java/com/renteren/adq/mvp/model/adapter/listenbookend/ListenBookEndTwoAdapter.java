/*
 * Binds book entries into item_listen_eight rows showing a rounded cover, a bold title, the intro
 * as plain text, a second image, the anchor name, a listen count and a reply count. The caller
 * passes the list through setBeen before the adapter is displayed, since getItemCount reads its
 * size directly. Tapping a row opens the detail screen with that entry's lid under the key
 * soundId.
 */
package com.renteren.adq.mvp.model.adapter.listenbookend;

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
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookEndBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;

import java.util.List;

public class ListenBookEndTwoAdapter extends RecyclerView.Adapter<ListenBookEndTwoAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference and null until setBeen is called.
     */
    private List<ListenBookEndBean.DateBean.DataBean> been;

    public ListenBookEndTwoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only replaces the reference, with no change notification, so set it before attaching or
     * notify afterwards.
     */
    public void setBeen(List<ListenBookEndBean.DateBean.DataBean> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_listen_eight,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        // Covers get a 3-pixel corner radius, measured in pixels and not scaled for density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context).load(been.get(i).getImage()).apply(requestOptions).into(viewHolder.bookImg);
        viewHolder.bookName.setText(been.get(i).getBookName());
        viewHolder.bookName.getPaint().setFakeBoldText(true);
        // The intro is set as plain text, so any markup in it shows literally, unlike the HTML
        // rendering in ListenBookEndFourAdapter.
        viewHolder.introduceTv.setText(been.get(i).getIntro());

        // The second image loads the same URL as the cover, without rounded corners.
        Glide.with(context).load(been.get(i).getImage()).into(viewHolder.authorImg);
        // The anchor is shown as is, without the CV: prefix that ListenBookEndFourAdapter adds.
        viewHolder.authorName.setText(been.get(i).getAnchor());
        viewHolder.listenNum.setText(been.get(i).getListen());
        viewHolder.commentNum.setText(been.get(i).getReplicenum());

        // The listener keeps the bind-time position i and looks the entry up in been when tapped,
        // then passes its lid as soundId.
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
        // Requires setBeen to have been called, because been is null until then.
        return been.size();
    }

    /**
     * Looks up the seven child views once per inflated row; the ids match those in
     * ListenBookEndFourAdapter, so both layouts have to share them.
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
