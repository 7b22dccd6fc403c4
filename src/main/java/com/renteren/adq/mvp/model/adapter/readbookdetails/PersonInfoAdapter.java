/*
 * Binds one book row of a person's book list. It loads the cover with Glide and sets the status,
 * tag, name, HTML intro, last-chapter time and group text. It then styles the group badge by group
 * value, and the row background and mark image by optional fields. BaseQuickAdapter calls convert
 * for each visible row, and RecyclerView reuses row views. Each conditional branch here therefore
 * sets both the on and off state of the views it touches, so no styling carries over from an item
 * bound earlier.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.PersonInfoBean;
import com.renteren.adq.utils.StringUtils;

/**
 * Rows are PersonInfoBean book-list entries, each inflated from item_person_info.
 */
public class PersonInfoAdapter extends BaseQuickAdapter<PersonInfoBean.DataBean.BookListBean, BaseViewHolder> {
    public PersonInfoAdapter() {
        super(R.layout.item_person_info);
    }

    @Override
    protected void convert(BaseViewHolder helper,final PersonInfoBean.DataBean.BookListBean item) {
        ImageView imageView = helper.getView(R.id.book_img);
        TextView rgroupTv = helper.getView(R.id.rgroup_tv);
        TextView bookStatus = helper.getView(R.id.book_status);
        RelativeLayout rgroupRl = helper.getView(R.id.rgroup_rl);
        TextView rgroupTextView = helper.getView(R.id.rgroup_tv);
        RelativeLayout bgRl = helper.getView(R.id.bg_rl);
        ImageView xzImg = helper.getView(R.id.xz_img);

        // The default book image shows both while loading and when the load fails, so a null or
        // broken image URL still leaves a cover in place.
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .into(imageView);
        // Only the exact string "false" selects the first label, and any other value, including
        // "true" or empty, shows the second. Because equals is called on fullflag itself, a null
        // value throws here.
        if (item.getFullflag().equals("false")){
            bookStatus.setText("连载");
        }else {
            bookStatus.setText("完结");
        }

        TextView bookName = helper.getView(R.id.book_name_tv);
        // Fake bold is applied to the view's paint on every bind and stays on the reused view.
        bookName.getPaint().setFakeBoldText(true);

        // The intro goes through Html.fromHtml, so markup in the book intro renders as styling
        // instead of showing as raw tags.
        helper.setText(R.id.book_pay_status,item.getTag())
                .setText(R.id.book_name_tv,item.getBookName())
                .setText(R.id.book_introduce_tv, Html.fromHtml(item.getBookIntro()))
                .setText(R.id.time_tv,item.getLastchaptertime())
                .setText(R.id.rgroup_tv,item.getRgroup());
        // The group text picks one of three background and text-color pairs. Any other value,
        // including null, falls back to the same pair as the first case. Putting the constant
        // first keeps a null group from throwing.
        if ("纯爱".equals(item.getRgroup())) {
            rgroupRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_light_zi));
            rgroupTextView.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else if ("言情".equals(item.getRgroup())) {
            rgroupRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_14_yanqing));
            rgroupTextView.setTextColor(getContext().getResources().getColor(R.color.text_fh));
        } else if ("百合".equals(item.getRgroup())) {
            rgroupRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_tag_huang));
            rgroupTextView.setTextColor(getContext().getResources().getColor(R.color.text_yellow));
        } else {
            rgroupRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_light_zi));
            rgroupTextView.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        }
        // The value must be a color string that Color.parseColor accepts, such as "#FFEEDD". When
        // it is present, the book name also turns text_zi. Without one, the background is cleared
        // and the name goes back to text_black.
        if (!StringUtils.isEmpty(item.getArticleFrameColor())){
            bgRl.setBackgroundColor(Color.parseColor(item.getArticleFrameColor()));
            bookName.setTextColor(getContext().getResources().getColor(R.color.text_zi));
        } else {
            bgRl.setBackground(null);
            bookName.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }
        // With no mark URL, the pending Glide request is cleared before the drawable is nulled.
        // This stops a load started for an earlier item from landing in this reused view
        // afterwards.
        if (!StringUtils.isEmpty(item.getArticleMarkImgUrl())){
            Glide.with(getContext())
                    .load(item.getArticleMarkImgUrl())
                    .into(xzImg);
        } else {
            Glide.with(getContext()).clear(xzImg);
            xzImg.setImageDrawable(null);
        }


    }
}
