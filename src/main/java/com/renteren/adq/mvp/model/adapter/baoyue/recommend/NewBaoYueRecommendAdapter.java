/*
 * Binds the monthly-subscription recommendation feed. Each row is a ByRecommendListBean whose item
 * type selects one of eleven layouts registered in the constructor, and convert switches on the
 * holder's view type. Most sections bold a title, build a fresh child adapter over the section's
 * book list, show it in a nested RecyclerView with a grid or linear layout, and wire a more link
 * to toMore. Types 18 and 20 fill fixed image and text slots directly and open detail screens on
 * tap, while type 19 binds nothing. Every click handler reads the bean captured at bind time, and
 * every screen launch goes through the adapter's context.
 */
package com.renteren.adq.mvp.model.adapter.baoyue.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.ByRecommendAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeEightAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeElevenAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeFiveAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeFourAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeSevenAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeSixAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeTenAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeTwentyOneAdapter;
import com.renteren.adq.mvp.model.bean.ByRecommendListBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.baoyue.BaoYueMoreActivity;
import com.renteren.adq.utils.GridSpaceItemDecoration;

/**
 * description:包月推荐
 */
public class NewBaoYueRecommendAdapter extends BaseMultiItemQuickAdapter<ByRecommendListBean, BaseViewHolder> {
    /**
     * Each child adapter field is reassigned on every bind of its row type, so it only holds the
     * adapter of the most recently bound row of that type. Nothing in this class reads these
     * fields back; each case uses the new adapter right after creating it.
     */
    private ByTypeSevenAdapter mSevenAdapter;
    /**
     * Pairs each numeric item type with its row layout. A bean's item type must be one of these
     * eleven numbers for the base adapter to inflate a matching row. Each number here also has a
     * case in convert.
     */
    public NewBaoYueRecommendAdapter() {
        addItemType(4, R.layout.item_by_type_four);
        addItemType(5, R.layout.item_by_type_five);
        addItemType(6, R.layout.item_by_type_six);
        addItemType(7, R.layout.item_by_type_seven);
        addItemType(8, R.layout.item_by_type_eight);
        addItemType(10, R.layout.item_by_type_ten);
        addItemType(11, R.layout.item_by_type_eleven);
        addItemType(18, R.layout.item_by_type_eighteen);
        addItemType(19, R.layout.item_by_type_nineteen);
        addItemType(20, R.layout.item_by_type_twenty);
        addItemType(21, R.layout.item_by_type_twenty_one);

    }
    /**
     * These fields follow the same overwrite-per-bind pattern as mSevenAdapter, one for each
     * section type that nests a list.
     */
    private ByTypeEightAdapter mEightAdapter;
    private ByTypeSixAdapter mSixAdapter;
    private ByTypeFourAdapter mFourAdapter;

    private ByTypeFiveAdapter mFiveAdapter;
    private ByTypeTenAdapter mTenAdapter;
    private ByTypeElevenAdapter mElevenAdapter;
    private ByTypeTwentyOneAdapter mTwentyOneAdapter;
    /**
     * Dispatches on the holder's view type, which the multi-item base adapter takes from the
     * bean's item type. Holders are recycled, so every bind must set again each piece of view
     * state the row relies on. That is why each case assigns a new layout manager and child
     * adapter, while item decorations are added behind a count check. A view type with no matching
     * case binds nothing, because the switch has no default.
     */
    @Override
    protected void convert(BaseViewHolder holder, ByRecommendListBean byRecommendListBean) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType){
            case 4:
                RecyclerView fourRv = holder.getView(R.id.type_four_rv);
                TextView fourTitleTv = holder.getView(R.id.type_four_title_tv);
                // Fake bold is set on the TextView's Paint, so the title draws bold without a bold
                // typeface. The setting stays on the view through recycling.
                fourTitleTv.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_four_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                // A new child adapter is created on every bind, so a recycled nested list never
                // keeps the book list of the row it showed before.
                mFourAdapter = new ByTypeFourAdapter();
                mFourAdapter.setAnimationEnable(true);
                // convert runs again each time a holder is rebound. Adding the decoration
                // unconditionally would stack one more decoration on every rebind, so the count
                // check limits it to one per RecyclerView.
                if (fourRv.getItemDecorationCount()==0) fourRv.addItemDecoration(new GridSpaceItemDecoration(2,0,true));
                // The grid has two columns and is replaced on every bind, together with the
                // adapter set below.
                fourRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mFourAdapter.setNewData(byRecommendListBean.getByRecommendBean().getData());
                fourRv.setAdapter(mFourAdapter);
                TextView moreTv = holder.getView(R.id.more_tv);
                // The listener reads the bean only when tapped, so it always uses the bean bound
                // to this row at that time.
                moreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Concatenating with the empty string turns the fields into strings. For
                        // example, a readtype of 2 and an id of 15 reach toMore as "2" and "15".
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 5://组
                RecyclerView fiveRv = holder.getView(R.id.type_five_rv);
                holder.setText(R.id.type_five_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                mFiveAdapter = new ByTypeFiveAdapter();
                mFiveAdapter.setAnimationEnable(true);
                // Same one-decoration-per-RecyclerView guard as type four, here on a two-column
                // grid.
                if (fiveRv.getItemDecorationCount()==0) fiveRv.addItemDecoration(new GridSpaceItemDecoration(2,30,true));
                fiveRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // DataArray is a list of groups. The grid is only filled when there are at least
                // two groups, because the first entry of group 0 and of group 1 each get a fixed
                // background colour before the data is handed over. With null or fewer than two
                // groups, the list is left without an adapter, though the title and the more link
                // are still bound.
                fiveRv.setAdapter(null);
                // Each of the first two groups must hold at least one entry, or get(0) throws.
                // setBgColor writes into the bean itself, so the colours stay on the data across
                // rebinds. With three groups, only groups 0 and 1 get a colour, and group 2 keeps
                // whatever value it already had.
                if (byRecommendListBean.getByRecommendBean().getDataArray()!=null){
                    if (byRecommendListBean.getByRecommendBean().getDataArray().size()>1){
                        byRecommendListBean.getByRecommendBean().getDataArray().get(0).get(0).setBgColor("#FF799D9D");
                        byRecommendListBean.getByRecommendBean().getDataArray().get(1).get(0).setBgColor("#FF838ABD");
                        mFiveAdapter.setNewData(byRecommendListBean.getByRecommendBean().getDataArray());
                        fiveRv.setAdapter(mFiveAdapter);
                    }
                }
                // more_tv is the same id used by the type four, seven, eight, ten and eleven
                // layouts. The holder resolves it within this row's own layout.
                TextView moreTv1 = holder.getView(R.id.more_tv);
                moreTv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            // Type six uses a vertical linear list with no item decoration. Its more link has its
            // own id, type_six_more_tv, rather than more_tv.
            case 6:
                RecyclerView sixRv = holder.getView(R.id.type_six_rv);
                holder.setText(R.id.type_six_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                ((TextView)holder.getView(R.id.type_six_title_tv)).getPaint().setFakeBoldText(true);
                TextView sixMoreTv = holder.getView(R.id.type_six_more_tv);
                sixMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                // The adapter and data are set after the more listener here, unlike the other
                // nested sections. This order has no effect, because both are assigned on every
                // bind.
                mSixAdapter = new ByTypeSixAdapter();
                mSixAdapter.setAnimationEnable(true);
                sixRv.setLayoutManager(new LinearLayoutManager(getContext()));
                mSixAdapter.setNewData(byRecommendListBean.getByRecommendBean().getData());
                sixRv.setAdapter(mSixAdapter);
                break;
            case 7:
                TextView sevenTitleTv = holder.getView(R.id.type_seven_title_tv);
                sevenTitleTv.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_seven_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                RecyclerView sevenRv = holder.getView(R.id.type_seven_rv);
                mSevenAdapter = new ByTypeSevenAdapter();
                mSevenAdapter.setAnimationEnable(true);
                // The three-column grid gets the same one-time decoration guard; the span count
                // set on the next line matches it.
                if (sevenRv.getItemDecorationCount()==0) sevenRv.addItemDecoration(new GridSpaceItemDecoration(3,30,true));
                sevenRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                mSevenAdapter.setNewData(byRecommendListBean.getByRecommendBean().getData());
                sevenRv.setAdapter(mSevenAdapter);
                TextView moreTv3 = holder.getView(R.id.more_tv);
                moreTv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 8://九宫格
                TextView eightTitleTv = holder.getView(R.id.type_eight_title_tv);
                eightTitleTv.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_eight_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                RecyclerView eightRv = holder.getView(R.id.type_eight_rv);
                // Type eight is a three-column grid built the same way as type seven. The only
                // difference is the decoration arguments.
                mEightAdapter = new ByTypeEightAdapter();
                mEightAdapter.setAnimationEnable(true);
                if (eightRv.getItemDecorationCount()==0) eightRv.addItemDecoration(new GridSpaceItemDecoration(3,0,true));
                eightRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                mEightAdapter.setNewData(byRecommendListBean.getByRecommendBean().getData());
                eightRv.setAdapter(mEightAdapter);
                TextView eightMoreTv = holder.getView(R.id.more_tv);
                eightMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            // Types ten and eleven are vertical linear lists with no item decoration and no bold
            // title. Otherwise they are built like the grid sections.
            case 10:
                holder.setText(R.id.type_ten_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                RecyclerView tenRv = holder.getView(R.id.type_ten_rv);
                mTenAdapter = new ByTypeTenAdapter();
                mTenAdapter.setAnimationEnable(true);
                tenRv.setLayoutManager(new LinearLayoutManager(getContext()));
                mTenAdapter.setNewData(byRecommendListBean.getByRecommendBean().getData());
                tenRv.setAdapter(mTenAdapter);
                TextView tenMoreTv = holder.getView(R.id.more_tv);
                tenMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 11:
                holder.setText(R.id.type_eleven_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                RecyclerView elevenRv = holder.getView(R.id.type_eleven_rv);
                mElevenAdapter = new ByTypeElevenAdapter();
                mElevenAdapter.setAnimationEnable(true);
                elevenRv.setLayoutManager(new LinearLayoutManager(getContext()));
                mElevenAdapter.setNewData(byRecommendListBean.getByRecommendBean().getData());
                elevenRv.setAdapter(mElevenAdapter);
                TextView elevenMoreTv = holder.getView(R.id.more_tv);
                elevenMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 18:
                // Type eighteen shows one featured book. The section image fills the background,
                // and the first data entry supplies the cover, name and author. The data list must
                // be non-null and non-empty, because get(0) is called without a check.
                ImageView bgImg = holder.getView(R.id.bg_img);
                ImageView bookImg = holder.getView(R.id.book_img);
                Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getImage()).into(bgImg);
                Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getData().get(0).getImage()).into(bookImg);
                TextView typeEighteenTitleTv = holder.getView(R.id.type_eighteen_title_tv);
                typeEighteenTitleTv.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_eighteen_title_tv,byRecommendListBean.getByRecommendBean().getTitle())
                        .setText(R.id.introduce_tv,byRecommendListBean.getByRecommendBean().getContent())
                        .setText(R.id.book_name,byRecommendListBean.getByRecommendBean().getData().get(0).getBookname())
                        .setText(R.id.author_tv,byRecommendListBean.getByRecommendBean().getData().get(0).getAuthor());
                // The whole row is the tap target here, not a separate more link, so the row opens
                // the first book's detail screen.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A jumptype of 1 opens NovelDetailsActivity with the book id under
                        // "bookId". Any other value opens ListenBookDetailsActivity with the same
                        // id under "soundId". Both pass the id as a string.
                        if (byRecommendListBean.getByRecommendBean().getData().get(0).getJumptype()==1){
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId",byRecommendListBean.getByRecommendBean().getData().get(0).getBookid() + "");
                            getContext().startActivity(intent);
                        }else{
                            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                            intent.putExtra("soundId",byRecommendListBean.getByRecommendBean().getData().get(0).getBookid() + "");
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Rows of type nineteen are inflated from their layout but get no data from the bean.
            case 19:
                break;
            case 20:
                //有书籍封面
                holder.setText(R.id.type_twenty_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                TextView twentyTitleTv = holder.getView(R.id.type_twenty_title_tv);
                twentyTitleTv.getPaint().setFakeBoldText(true);
                ImageView twentyBgImg = holder.getView(R.id.type_twenty_bg);
                ImageView oneBookImg = holder.getView(R.id.one_book_img);
                ImageView twoBookImg = holder.getView(R.id.two_book_img);
                ImageView threeBookImg = holder.getView(R.id.three_book_img);
                // Type twenty has its own more-link id. It is wired before the null check below,
                // so the link works even when the book list is empty.
                TextView twentyMoreTv = holder.getView(R.id.type_twenty_more_tv);
                twentyMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getImage()).into(twentyBgImg);
                // The shared helper runs before any slot is filled, so the count-based branches
                // below only ever write slots on top of its result.
                ByRecommendAdapter.clearBookSlots(holder);
                // With a null or empty data list, only the title, background image and more link
                // are bound for this row.
                if (byRecommendListBean.getByRecommendBean().getData()!=null&&byRecommendListBean.getByRecommendBean().getData().size()>0){
                    // All covers in this bind share one option set that rounds their corners with
                    // a radius of 12 pixels.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
                    // Data entry i goes into slot i + 1, and only as many slots are filled as
                    // there are entries, up to three. For example, two entries fill slots one and
                    // two. Five entries take the size >= 3 branch and fill all three slots from
                    // entries 0, 1 and 2, ignoring entries 3 and 4.
                    if (byRecommendListBean.getByRecommendBean().getData().size()==1){
                        Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getData().get(0).getImage()).apply(requestOptions).into(oneBookImg);
                        holder.setText(R.id.one_book_name,byRecommendListBean.getByRecommendBean().getData().get(0).getBookname())
                                .setText(R.id.one_book_author,byRecommendListBean.getByRecommendBean().getData().get(0).getAuthor());
                        oneBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cover taps in this section always open NovelDetailsActivity with
                                // "bookId". Unlike type eighteen, they do not check jumptype.
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId",byRecommendListBean.getByRecommendBean().getData().get(0).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });
                    }else if (byRecommendListBean.getByRecommendBean().getData().size()==2){
                        Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getData().get(0).getImage()).apply(requestOptions).into(oneBookImg);
                        Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getData().get(1).getImage()).apply(requestOptions).into(twoBookImg);
                        holder.setText(R.id.one_book_name,byRecommendListBean.getByRecommendBean().getData().get(0).getBookname())
                                .setText(R.id.two_book_name,byRecommendListBean.getByRecommendBean().getData().get(1).getBookname())
                                .setText(R.id.one_book_author,byRecommendListBean.getByRecommendBean().getData().get(0).getAuthor())
                                .setText(R.id.two_book_author,byRecommendListBean.getByRecommendBean().getData().get(1).getAuthor());
                        // In the two-book case, each listener captures a fixed index, 0 or 1, and
                        // reads that entry's book id when tapped.
                        oneBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId",byRecommendListBean.getByRecommendBean().getData().get(0).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });
                        twoBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId",byRecommendListBean.getByRecommendBean().getData().get(1).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });
                    }else if (byRecommendListBean.getByRecommendBean().getData().size()>=3){
                        Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getData().get(0).getImage()).apply(requestOptions).into(oneBookImg);
                        Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getData().get(1).getImage()).apply(requestOptions).into(twoBookImg);
                        Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getData().get(2).getImage()).apply(requestOptions).into(threeBookImg);
                        oneBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId",byRecommendListBean.getByRecommendBean().getData().get(0).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });
                        twoBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId",byRecommendListBean.getByRecommendBean().getData().get(1).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });
                        threeBookImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId",byRecommendListBean.getByRecommendBean().getData().get(2).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });
                        // Names and authors for the three slots are set after the listeners, in
                        // one chained call on the holder.
                        holder.setText(R.id.one_book_name,byRecommendListBean.getByRecommendBean().getData().get(0).getBookname())
                                .setText(R.id.two_book_name,byRecommendListBean.getByRecommendBean().getData().get(1).getBookname())
                                .setText(R.id.three_book_name,byRecommendListBean.getByRecommendBean().getData().get(2).getBookname())
                                .setText(R.id.one_book_author,byRecommendListBean.getByRecommendBean().getData().get(0).getAuthor())
                                .setText(R.id.two_book_author,byRecommendListBean.getByRecommendBean().getData().get(1).getAuthor())
                                .setText(R.id.three_book_author,byRecommendListBean.getByRecommendBean().getData().get(2).getAuthor());
                    }
                }
                break;
            case 21:
                // Type twenty-one combines a section background image with a two-column grid of
                // books. The grid is built like type four, including the decoration guard.
                ImageView twentyOneBg = holder.getView(R.id.type_twenty_one_bg);
                Glide.with(getContext()).load(byRecommendListBean.getByRecommendBean().getImage()).into(twentyOneBg);
                TextView oneTitleTv = holder.getView(R.id.type_twenty_one_title_tv);
                oneTitleTv.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_twenty_one_title_tv,byRecommendListBean.getByRecommendBean().getTitle());
                RecyclerView twentyOneRv = holder.getView(R.id.type_twenty_one_rv);
                mTwentyOneAdapter = new ByTypeTwentyOneAdapter();
                mTwentyOneAdapter.setAnimationEnable(true);
                if (twentyOneRv.getItemDecorationCount()==0) twentyOneRv.addItemDecoration(new GridSpaceItemDecoration(2,0,true));
                twentyOneRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mTwentyOneAdapter.setNewData(byRecommendListBean.getByRecommendBean().getData());
                twentyOneRv.setAdapter(mTwentyOneAdapter);
                // This section's more link uses its own id, type_twenty_one_more_tv, and passes
                // readtype, id and title like the others.
                TextView twentyOneMoreTv = holder.getView(R.id.type_twenty_one_more_tv);
                twentyOneMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = byRecommendListBean.getByRecommendBean().getReadtype() + "";
                        String id = byRecommendListBean.getByRecommendBean().getId() + "";
                        String title = byRecommendListBean.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;

        }
    }
    /**
     * Every more link in this adapter ends here, so the extra names type, id and title are set in
     * one place. Callers pass values already turned into strings, and the screen is started
     * through the adapter's context.
     */
    private void toMore(String readType,String id,String title){
        Intent intent = new Intent(getContext(), BaoYueMoreActivity.class);
        intent.putExtra("type",readType);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        getContext().startActivity(intent);
    }
}
