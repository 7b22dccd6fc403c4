/*
 * Lays out the sections of a book listing in a multi-type list, and only view type 110 has a
 * layout and a binding. For each type-110 row it fills a header from the row's section data: a
 * bold title, an optional icon, a "more" label, and the two blocks zq_rl and hyh_rl, which the
 * section's type, is_more and is_change flags decide between. The first book of the section's
 * first arr entry becomes a featured card. The remaining books feed a four-column grid backed by a
 * new MianFei110ppAdapter. Rows with any other view type are left unbound.
 */
package com.renteren.adq.mvp.model.adapter.reading.mainfei;

import android.text.Html;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.MianFeiBean;
import com.renteren.adq.mvp.model.bean.reading.MianFeiListBean;
import com.renteren.adq.utils.StringUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MianFeiAdapter extends BaseMultiItemQuickAdapter<MianFeiListBean, BaseViewHolder> {

    /**
     * Holds the grid adapter made on the latest bind of a type-110 row. Each such bind replaces
     * it, so it only ever refers to the last bound row's grid.
     */
    private MianFei110ppAdapter m110Adapter;

    public MianFeiAdapter() {
        // Type 110 is the only registered view type, and convert handles only that case.
        addItemType(110, R.layout.item_novel_110_pp);
    }

    @Override
    protected void convert(BaseViewHolder helper, MianFeiListBean item) {
        switch (helper.getItemViewType()) {
            case 110:
                TextView title_tv = helper.getView(R.id.title_tv);
                TextPaint pt0 = title_tv.getPaint();
                // Fake bold draws strokes heavier without a bold typeface; the setting lives on
                // the view's paint, so it stays set when the holder is reused.
                pt0.setFakeBoldText(true);
                TextView more_tv = helper.getView(R.id.more_tv);
                ImageView xhxw_img = helper.getView(R.id.xhxw_img);
                TextView one_book_name_tv = helper.getView(R.id.one_book_name_tv);
                TextPaint pt = one_book_name_tv.getPaint();
                pt.setFakeBoldText(true);
                TextView one_author_name_tv = helper.getView(R.id.one_author_name_tv);
                ImageView one_book_img = helper.getView(R.id.one_book_img);
                TextView one_book_introduce_tv = helper.getView(R.id.one_book_introduce_tv);
                RecyclerView rv = helper.getView(R.id.rv);
                RelativeLayout zq_rl = helper.getView(R.id.zq_rl);
                TextView zq_tv = helper.getView(R.id.zq_tv);
                RelativeLayout hyh_rl = helper.getView(R.id.hyh_rl);
                // Without section data, none of the row's views are set on this bind.
                if (item.getDataBean() != null) {
                    title_tv.setText(item.getDataBean().getTitle());
                    // The section type picks the side block: type 1 shows zq_rl with the jump
                    // title and hides hyh_rl, type 2 hides zq_rl and labels more_tv, and any other
                    // type only hides zq_rl.
                    if (item.getDataBean().getType() == 1) {
                        zq_rl.setVisibility(View.VISIBLE);
                        hyh_rl.setVisibility(View.GONE);
                        zq_tv.setText(item.getDataBean().getJump_title());
                    } else if (item.getDataBean().getType() == 2) {
                        zq_rl.setVisibility(View.GONE);
                        more_tv.setVisibility(View.VISIBLE);
                        more_tv.setText("套书折扣");
                    } else {
                        zq_rl.setVisibility(View.GONE);
                    }
                    // This decides more_tv's final visibility. For type 2 it ends GONE whatever
                    // is_more is, so it is visible only when is_more is nonzero and the type is
                    // not 2.
                    if (item.getDataBean().getIs_more() == 0) {
                        more_tv.setVisibility(View.GONE);
                    } else {
                        if (item.getDataBean().getType() == 2) {
                            more_tv.setVisibility(View.GONE);
                        } else {
                            more_tv.setVisibility(View.VISIBLE);
                        }
                    }
                    // hyh_rl ends visible only when is_change is nonzero and the type is not 1.
                    // For example, type 3 with is_change 1 shows it, and type 1 with is_change 1
                    // hides it.
                    if (item.getDataBean().getIs_change() == 0) {
                        hyh_rl.setVisibility(View.GONE);
                    } else {
                        if (item.getDataBean().getType() == 1) {
                            hyh_rl.setVisibility(View.GONE);
                        } else {
                            hyh_rl.setVisibility(View.VISIBLE);
                        }
                    }
                    // An empty icon URL hides the icon view, so a recycled row does not keep a
                    // previous section's icon.
                    if (StringUtils.isEmpty(item.getDataBean().getIcon_img())) {
                        xhxw_img.setVisibility(View.GONE);
                    } else {
                        xhxw_img.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(item.getDataBean().getIcon_img()).into(xhxw_img);
                    }
                    // A new grid adapter is built on every bind, and the grid's items animate as
                    // they appear.
                    m110Adapter = new MianFei110ppAdapter();
                    m110Adapter.setAnimationEnable(true);
                    // add the spacing only once, since the same RecyclerView is bound again on rebind
                    if (rv.getItemDecorationCount() == 0) {
                        rv.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
                    }
                    // A new four-column layout manager is set on each bind, and its column count
                    // matches the spacing decoration's column count.
                    rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    // Every step of the path to the first arr entry's book list must be non-null,
                    // and the list must be non-empty. If any check fails, neither the featured
                    // card nor the grid is filled.
                    if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0 && item.getDataBean().getArr().get(0) != null && item.getDataBean().getArr().get(0).getData() != null && item.getDataBean().getArr().get(0).getData().size() > 0) {
                        one_book_name_tv.setText(item.getDataBean().getArr().get(0).getData().get(0).getLinkname());
                        one_author_name_tv.setText(item.getDataBean().getArr().get(0).getData().get(0).getAuthor());
                        // The book's content is parsed as HTML, so its markup is rendered as
                        // styled text.
                        one_book_introduce_tv.setText(Html.fromHtml(item.getDataBean().getArr().get(0).getData().get(0).getContent()));
                        RequestOptions options = new RequestOptions();
                        RequestOptions apply = options.bitmapTransform(new RoundedCorners(12));
                        Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getData().get(0).getImage())
                                .apply(apply)
                                .into(one_book_img);
                        // Starts from index 1 because index 0 is the featured book. For example, a
                        // list of five books puts books 1 to 4 in the grid, one full row of four,
                        // and a null entry among them would leave three.
                        List<MianFeiBean.DataBeanX.ArrBean.DataBean> arrBeans = new ArrayList<>();

                        // the first book is shown on its own, the rest go into the grid
                        for (int i = 1; i < item.getDataBean().getArr().get(0).getData().size(); i++) {
                            if (item.getDataBean().getArr().get(0).getData().get(i)!=null){
                                arrBeans.add(item.getDataBean().getArr().get(0).getData().get(i));
                            }
                        }
                        // The grid's list is replaced as a whole before the adapter is attached to
                        // the RecyclerView.
                        m110Adapter.setNewData(arrBeans);
                        rv.setAdapter(m110Adapter);
                    }
                    // Setting listeners on each bind replaces any listener left on the recycled
                    // row and on more_tv.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    more_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                }
                break;
        }
    }
}
