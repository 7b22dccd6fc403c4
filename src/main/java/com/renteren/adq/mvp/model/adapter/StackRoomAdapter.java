/*
 * Adapts a list of store entries, given through setBeen, to three kinds of rows. getItemViewType
 * makes the first three positions image banners and, after them, picks a colored text card when
 * the image address contains "nocover" and a cover-with-text row otherwise. onCreateViewHolder
 * inflates the matching layout into one of three holder classes, and onBindViewHolder tells them
 * apart with instanceof. setBeen only stores the reference, so the list must be set before the
 * RecyclerView counts items, and the caller notifies it of later changes.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.StackRoomBean;

import java.util.List;

public class StackRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int TYPE_ONE =1;
    public static final int TYPE_TWO =2;
    public static final int TYPE_THREE =3;
    private Context context;
    /**
     * Entries shown by position; setBeen stores the caller's list itself and the adapter reads it
     * directly.
     */
    private List<StackRoomBean.DataBeanX> been;
    private int type;



    public StackRoomAdapter(Context context){
        this.context = context;
    }

    public void setBeen(List<StackRoomBean.DataBeanX> been) {
        this.been = been;
    }

    @Override
    public int getItemViewType(int position) {
        // The image is read for every position, and from position 3 on it must be non-null since
        // contains is called on it.
        String image = been.get(position).getImage();
        // Position wins over the image check: position 2 is TYPE_ONE even when its image contains
        // "nocover".
        if(position < 3){
            return TYPE_ONE;
        }else if (image.contains("nocover")){
            return TYPE_TWO;
        }else {
            return TYPE_THREE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType==TYPE_ONE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_stack_room_one, parent,false);
            holder = new OneViewHolder(view);
         return holder;
        }else if(viewType ==TYPE_TWO){
            View view = LayoutInflater.from(context).inflate(R.layout.item_stack_room_two, parent,false);
            holder = new TwoViewHolder(view);
            return holder;
        }else if(viewType ==TYPE_THREE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_stack_room_three, parent,false);
            holder = new ThreeViewHolder(view);
            return holder;
        }
        // Reached only for a view type other than the three constants, which getItemViewType does
        // not return.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One transform rounding corners with a 5 pixel radius, applied to every Glide load in
        // this bind.
        RequestOptions roundRquest = RequestOptions.bitmapTransform(new RoundedCorners(5));
        if(holder instanceof OneViewHolder){
            // Glide hands the loaded drawable to this target, which sets it as the ImageView's
            // background rather than its source image.
            SimpleTarget roundTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ((OneViewHolder)holder).imageView.setBackground(resource);
                }
            };
            // Banner images come from different places: position 0 uses the entry's own image,
            // position 1 the first child in getData and position 2 the second, so those entries
            // need one and two children.
            if(position ==0){
                Glide.with(context)
                        .load(been.get(position).getImage())
                        .apply(roundRquest)
                        .into(roundTarget);
            }else if(position == 1){
                Glide.with(context)
                        .load(been.get(position).getData().get(0).getImage())
                        .apply(roundRquest)
                        .into(roundTarget);
            }else if (position == 2){
                Glide.with(context)
                        .load(been.get(position).getData().get(1).getImage())
                        .apply(roundRquest)
                        .into(roundTarget);
            }
        }else if(holder instanceof TwoViewHolder){
            // The card color is chosen by aid modulo 3: remainders 1 and 2 each have a fixed
            // color, and anything else, 0 or a negative remainder, gets the third; aid 7 leaves 1,
            // aid 9 leaves 0.
            if(been.get(position).getAid()%3==1){
                ((TwoViewHolder)holder).bgLl.setBackgroundColor(Color.parseColor("#FF838BBC"));
            } else if(been.get(position).getAid()%3==2){
                ((TwoViewHolder)holder).bgLl.setBackgroundColor(Color.parseColor("#FFCAB1B0"));
            }      else {
                ((TwoViewHolder)holder).bgLl.setBackgroundColor(Color.parseColor("#FF799E9D"));
            }
            ((TwoViewHolder)holder).bookNameTv.setText(been.get(position).getArticlename());
            ((TwoViewHolder)holder).introTv.setText(been.get(position).getIntro());
        }else if(holder instanceof ThreeViewHolder){
            // A ViewTarget is tied to bookImg, so Glide clears an older request on that view when
            // the recycled row loads a new cover; the result is set as background.
            ViewTarget<ImageView, Drawable> roundTarget = new ViewTarget<ImageView, Drawable>(((ThreeViewHolder)holder).bookImg) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ((ThreeViewHolder)holder).bookImg.setBackground(resource);

                }
            };
            Glide.with(context)
                    .load(been.get(position).getImage())
                    .apply(roundRquest)
                    .into(roundTarget);
            ((ThreeViewHolder)holder).bookNameTv.setText(been.get(position).getArticlename());
            ((ThreeViewHolder)holder).introTv.setText(been.get(position).getIntro());
        }
    }

    @Override
    public int getItemCount() {
        // setBeen must have been called first, since the count comes straight from the list.
        return been.size();
    }

    /**
     * Holder for the banner rows, holding only their image view.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public OneViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_stack_room_one_img);
        }
    }

    /**
     * Holder for rows without a cover; bgLl takes the per-aid color.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder{
        TextView bookNameTv;
        TextView introTv;
        LinearLayout bgLl;
        public TwoViewHolder(View itemView) {
            super(itemView);
            bookNameTv = itemView.findViewById(R.id.item_stack_room_two_name);
            introTv = itemView.findViewById(R.id.item_stack_room_two_intro);
            bgLl = itemView.findViewById(R.id.bg_ll);
        }
    }

    /**
     * Holder for rows with a rounded cover image, name and intro.
     */
    public class ThreeViewHolder extends RecyclerView.ViewHolder{
        ImageView bookImg;
        TextView bookNameTv;
        TextView introTv;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            bookImg = itemView.findViewById(R.id.item_stack_room_three_img);
            bookNameTv = itemView.findViewById(R.id.item_stack_room_three_book_name);
            introTv = itemView.findViewById(R.id.item_stack_room_three_intro);
        }
    }
}
