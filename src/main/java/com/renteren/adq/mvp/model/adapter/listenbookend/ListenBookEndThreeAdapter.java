/*
 * Binds book entries into item_listen_six_seven rows showing a rounded cover, a bold title and a
 * listen count, and tapping a row opens the detail screen with that entry's lid. The list comes
 * from setBeen, which has to be called before the adapter is shown, because getItemCount reads the
 * list's size without a null check.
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

public class ListenBookEndThreeAdapter extends RecyclerView.Adapter<ListenBookEndThreeAdapter.ViewHolder> {


    private Context context;
    /**
     * Stored by reference from setBeen; it remains null until that call.
     */
    private List<ListenBookEndBean.DateBean.DataBean> been;

    public ListenBookEndThreeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the RecyclerView, so a list set after attaching only shows once the caller
     * notifies or rebinds.
     */
    public void setBeen(List<ListenBookEndBean.DateBean.DataBean> been) {
        this.been = been;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_listen_six_seven,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Corner radius is 3 pixels, applied by Glide to the loaded bitmap before display.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(3));
        Glide.with(context).load(been.get(i).getImage()).apply(requestOptions).into(viewHolder.bookImg);
        viewHolder.bookName.setText(been.get(i).getBookName());
        // Bolding through the Paint is repeated on every bind, so it does not depend on the
        // layout's text style.
        viewHolder.bookName.getPaint().setFakeBoldText(true);
        viewHolder.listenNum.setText(been.get(i).getListen());
        // The click reads been at the bind-time position i, so it resolves against the list as it
        // stands when tapped.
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
        // Requires been to be set; before setBeen it is null.
        return been.size();
    }

    /**
     * Caches the three child views once per inflated row so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView bookImg;
        TextView bookName;
        TextView listenNum;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bookImg = itemView.findViewById(R.id.book_img);
            bookName = itemView.findViewById(R.id.book_name_tv);
            listenNum = itemView.findViewById(R.id.listen_tv);

        }
    }
}
