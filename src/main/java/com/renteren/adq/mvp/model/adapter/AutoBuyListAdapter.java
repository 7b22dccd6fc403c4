/*
 * A multi-type list for auto-buy books. Item type 1 inflates a header layout and type 2 inflates a
 * book row, and the adapter reads each item's type from the MyAutoBuyBean itself. Only book rows
 * are bound. They get a Glide cover with the default book image as placeholder and error image, a
 * bold title, the author, and a latest-chapter line.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.MyAutoBuyBean;
import com.renteren.adq.utils.StringUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class AutoBuyListAdapter extends BaseMultiItemQuickAdapter<MyAutoBuyBean, BaseViewHolder> {

    public AutoBuyListAdapter() {
        // Each type number is tied to its layout here; convert switches on these same numbers.
        addItemType(2, R.layout.item_autobuy_list);
        addItemType(1, R.layout.header_autobuy);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyAutoBuyBean item) {
        // Type 1, the header, has no case, so its layout is shown exactly as inflated.
        switch (holder.getItemViewType()) {
            case 2:
                ImageView imageView = holder.getView(R.id.book_img);
                TextView bookName = holder.getView(R.id.book_name_tv);
                TextView author = holder.getView(R.id.author_tv);
                TextView introduce = holder.getView(R.id.introduce_tv);
                SwipeMenuLayout menuLayout = holder.getView(R.id.menu_layout);
                RelativeLayout del = holder.getView(R.id.del_rl);

                // Bold is applied through the paint on every bind of a book row.
                bookName.getPaint().setFakeBoldText(true);

                Glide.with(getContext())
                        .load(item.getAutoBean().getImage())
                        .placeholder(R.mipmap.ic_defult_book_img)
                        .error(R.mipmap.ic_defult_book_img)
                        .into(imageView);
                // Empty fields clear the text, so a recycled row does not keep the previous book's
                // text for that field.
                if (!StringUtils.isEmpty(item.getAutoBean().getBookName())) {
                    bookName.setText(item.getAutoBean().getBookName());
                } else {
                    bookName.setText("");
                }
                if (!StringUtils.isEmpty(item.getAutoBean().getAuthor())) {
                    author.setText(item.getAutoBean().getAuthor());
                } else {
                    author.setText("");
                }
                if (!StringUtils.isEmpty(item.getAutoBean().getLastChapterName())) {
                    // The latest chapter gets a fixed label in front of it, for example a chapter
                    // name "Ch 5" reads as the label followed by "Ch 5".
                    introduce.setText("最新章节：" + item.getAutoBean().getLastChapterName());
                } else {
                    introduce.setText("");
                }
                break;
        }


    }
}
