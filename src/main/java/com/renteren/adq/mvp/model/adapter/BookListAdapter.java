/*
 * Binds one book-list row: an item whose book list id is 0 becomes an add tile, and any other item
 * shows its name and up to three cover images. The covers come from the item's comma-separated
 * image string. Glide loads each shown cover with the same default book image as placeholder and
 * error image. Every branch sets the visibility of each view it touches, since a recycled row
 * still holds the state of the item bound before.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.BookListBean;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    /**
     * The five views read in convert come from this row layout.
     */
    public BookListAdapter() {
        super(R.layout.item_booklist);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        ImageView oneBookImg = helper.getView(R.id.one_book_img);
        ImageView twoBookImg = helper.getView(R.id.two_book_img);
        ImageView threeBookImg = helper.getView(R.id.three_book_img);
        ImageView addImg = helper.getView(R.id.add_img);
        TextView nameTv = helper.getView(R.id.name_tv);
        // Id 0 marks the add tile. Covers and name are hidden, and the method returns before any
        // image is loaded or text is set, so the hidden name view keeps its old text.
        if(item.getBookListId()==0){
            oneBookImg.setVisibility(View.GONE);
            twoBookImg.setVisibility(View.GONE);
            threeBookImg.setVisibility(View.GONE);
            addImg.setVisibility(View.VISIBLE);
            nameTv.setVisibility(View.GONE);
            return;
        }
        addImg.setVisibility(View.GONE);
        nameTv.setVisibility(View.VISIBLE);
        // Starts empty so that an image string StringUtils reports as empty falls through to the
        // branch that hides all covers.
        List<String> list = new ArrayList<>();
        if(!StringUtils.isEmpty(item.getImageList())) {
            // Splits on commas, so "a.jpg,b.jpg,c.jpg,d.jpg" gives four entries, of which only the
            // first three are drawn below.
            list = Arrays.asList(item.getImageList().split(","));
        }
        if(list!=null&&list.size()>0){
            // The entry count picks how many slots are filled. With 2 entries the first two views
            // get list[0] and list[1] and the third is hidden; with 3 or more, all three are
            // filled.
            if (list.size() == 1) {
                Glide.with(getContext())
                        .load(list.get(0))
                        .placeholder(R.mipmap.ic_defult_book_img)
                        .error(R.mipmap.ic_defult_book_img)
                        .into(oneBookImg);
                oneBookImg.setVisibility(View.VISIBLE);
                twoBookImg.setVisibility(View.GONE);
                threeBookImg.setVisibility(View.GONE);

            } else if (list.size() == 2) {
                Glide.with(getContext())
                        .load(list.get(0))
                        .placeholder(R.mipmap.ic_defult_book_img)
                        .error(R.mipmap.ic_defult_book_img)
                        .into(oneBookImg);
                Glide.with(getContext())
                        .load(list.get(1))
                        .placeholder(R.mipmap.ic_defult_book_img)
                        .error(R.mipmap.ic_defult_book_img)
                        .into(twoBookImg);
                oneBookImg.setVisibility(View.VISIBLE);
                twoBookImg.setVisibility(View.VISIBLE);
                threeBookImg.setVisibility(View.GONE);
            } else if (list.size() >= 3) {
                Glide.with(getContext())
                        .load(list.get(0))
                        .placeholder(R.mipmap.ic_defult_book_img)
                        .error(R.mipmap.ic_defult_book_img)
                        .into(oneBookImg);
                Glide.with(getContext())
                        .load(list.get(1))
                        .placeholder(R.mipmap.ic_defult_book_img)
                        .error(R.mipmap.ic_defult_book_img)
                        .into(twoBookImg);
                Glide.with(getContext())
                        .load(list.get(2))
                        .placeholder(R.mipmap.ic_defult_book_img)
                        .error(R.mipmap.ic_defult_book_img)
                        .into(threeBookImg);
                oneBookImg.setVisibility(View.VISIBLE);
                twoBookImg.setVisibility(View.VISIBLE);
                threeBookImg.setVisibility(View.VISIBLE);
            }
        }else{
            // With no image entries, all three cover slots are hidden, but the name is still set
            // and shown below.
            oneBookImg.setVisibility(View.GONE);
            twoBookImg.setVisibility(View.GONE);
            threeBookImg.setVisibility(View.GONE);
        }
        // Reached for every item except the add tile.
        nameTv.setText(item.getBookListName());
    }
}
