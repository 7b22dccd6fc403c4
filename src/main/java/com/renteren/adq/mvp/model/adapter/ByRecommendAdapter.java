/*
 * Binds each row of a recommendation feed according to its item type, choosing one layout per type
 * and filling it from the row's ByRecommendBean. Most types put a child RecyclerView in the row
 * and give it a fresh inner adapter on every bind. Types 18 and 20 fill fixed views directly
 * instead. Tapping a book opens a detail, listen or read screen, and each "more" control passes
 * the row's read type, id and title to toMore. The holder is reused across rows, so each bind must
 * overwrite or clear whatever an earlier row left in it.
 */
package com.renteren.adq.mvp.model.adapter;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeEightAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeElevenAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeFiveAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeFourAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeSevenAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeSixAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeTenAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeTwentyOneAdapter;
import com.renteren.adq.mvp.model.adapter.byrecommend.ByTypeTwoAdapter;
import com.renteren.adq.mvp.model.bean.ByRecommendBean;
import com.renteren.adq.mvp.model.bean.ByRecommendListBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ReadActivity;
import com.renteren.adq.mvp.ui.activity.baoyue.BaoYueMoreActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.SPUtils;

/**
 * 推荐页的多类型列表适配器
 */
public class ByRecommendAdapter extends BaseMultiItemQuickAdapter<ByRecommendListBean, BaseViewHolder> {

    /**
     * These two fields are written and read only inside getBookInfoBean, and they keep the last
     * lookup's values between calls.
     */
    private BookInfoBean bookInfoBean;
    private int uid;
    /**
     * Each inner adapter field is replaced every time a row of its type is bound, so it holds the
     * adapter of the most recently bound row of that type. Of these fields, only mTwoAdapter is
     * read outside convert, in cancelTime.
     */
    private ByTypeTwoAdapter mTwoAdapter;
    private ByTypeFourAdapter mFourAdapter;
    private ByTypeFiveAdapter mFiveAdapter;
    private ByTypeSixAdapter mSixAdapter;
    private ByTypeSevenAdapter mSevenAdapter;
    private ByTypeEightAdapter mEightAdapter;
    private ByTypeTenAdapter mTenAdapter;
    private ByTypeElevenAdapter mElevenAdapter;
    private ByTypeTwentyOneAdapter mTwentyOneAdapter;

    /**
     * Registers every view type the feed can show. Each type value is paired with the layout that
     * convert's switch case of the same number expects.
     */
    public ByRecommendAdapter() {
        // A row's item type must be one of these twelve values. convert looks up view ids only
        // from the layout registered here for that value, so a type and its layout must change
        // together.
        addItemType(2, R.layout.item_by_type_two);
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
     * Clears a type-20 row's three book slots (cover, name, author, cover tap), so a recycled
     * holder shows no other row's books. NewBaoYueRecommendAdapter and YdEndListAdapter bind rows
     * with the same ids and call it too.
     */
    public static void clearBookSlots(BaseViewHolder holder) {
        // The cover ImageView, its text and its click listener are cleared for all three slots
        // before any data is written. A slot that the next row does not fill therefore shows
        // nothing.
        for (int id : new int[]{R.id.one_book_img, R.id.two_book_img, R.id.three_book_img}) {
            ImageView cover = holder.getView(id);
            // Glide.clear cancels any load still pending for this ImageView. Without it, a slow
            // load started by the row previously bound to this holder could finish after the
            // rebind and paint the wrong cover.
            Glide.with(cover.getContext()).clear(cover);
            // Setting the listener to null makes an emptied slot ignore taps, instead of opening
            // the book of an earlier row.
            cover.setOnClickListener(null);
        }
        // All six text views are set to the empty string in one chained call, because
        // BaseViewHolder.setText returns the holder.
        holder.setText(R.id.one_book_name, "").setText(R.id.two_book_name, "").setText(R.id.three_book_name, "")
                .setText(R.id.one_book_author, "").setText(R.id.two_book_author, "").setText(R.id.three_book_author, "");
    }

    /**
     * Called by the base adapter for each visible row. It branches on the holder's view type,
     * which comes from the constructor's registrations. Every branch reads the row's
     * ByRecommendBean and only the view ids of that type's layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, ByRecommendListBean item) {
        // The view type, not the data, picks the branch. Type 19 inflates its layout but binds
        // nothing.
        int type = helper.getItemViewType();
        switch (type) {
            case 2:
                TextView title2 = helper.getView(R.id.type_two_title_tv);
                // Fake bold only changes the paint of this TextView. Setting it again on every
                // bind keeps the title bold whichever row used the holder before.
                title2.getPaint().setFakeBoldText(true);
                title2.setText(item.getByRecommendBean().getTitle());
                RecyclerView rv2 = helper.getView(R.id.type_two_rv);
                // A new inner adapter is made on every bind rather than reused. Old data and old
                // listeners therefore cannot carry over from the row previously bound to this
                // holder.
                mTwoAdapter = new ByTypeTwoAdapter();
                // Turns on the item appearance animation of the BRVAH adapter for the inner list.
                mTwoAdapter.setAnimationEnable(true);
                // A recycled holder keeps the decorations already attached to its RecyclerView.
                // The count check adds the spacing decoration only once; without it, each rebind
                // would add one more and the gaps would grow.
                if (rv2.getItemDecorationCount() == 0) rv2.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
                // A new three-column GridLayoutManager replaces the previous one on each bind.
                rv2.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // The inner list is the row's getData() entries. This is why the click handler
                // below can cast each item to ByRecommendBean.DataBean.
                mTwoAdapter.setNewData(item.getByRecommendBean().getData());
                // Setting a fresh adapter makes the RecyclerView drop the item views it built for
                // the previous row.
                rv2.setAdapter(mTwoAdapter);
                mTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                        // The item is fetched through the adapter passed to the callback. It
                        // therefore reflects the data of the inner list actually tapped.
                        ByRecommendBean.DataBean dataBean = (ByRecommendBean.DataBean) adapter.getItem(position);
                        // jumptype 1 opens the novel details screen with a "bookId" extra. Any
                        // other value, including 0, opens the listen details screen with a
                        // "soundId" extra.
                        if (dataBean.getJumptype() == 1) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            // Adding to "" turns the book id into a String, so the receiving
                            // screen must read it as a String extra and not as a number.
                            intent.putExtra("bookId", "" + dataBean.getBookid());
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                            intent.putExtra("soundId", "" + dataBean.getBookid());
                            getContext().startActivity(intent);
                        }
                    }
                });
                // Runs right after the type-2 adapter is created and attached. It therefore stops
                // the timers of the adapter just made for this row.
                cancelTime();
                break;
            case 4:
                RecyclerView fourRv = helper.getView(R.id.type_four_rv);
                TextView title4 = helper.getView(R.id.type_four_title_tv);
                title4.getPaint().setFakeBoldText(true);
                // Sets the text on the same view as title4 through the holder helper.
                helper.setText(R.id.type_four_title_tv, item.getByRecommendBean().getTitle());
                mFourAdapter = new ByTypeFourAdapter();
                mFourAdapter.setAnimationEnable(true);
                if (fourRv.getItemDecorationCount() == 0) fourRv.addItemDecoration(new GridSpaceItemDecoration(2, 0, true));
                fourRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mFourAdapter.setNewData(item.getByRecommendBean().getData());
                fourRv.setAdapter(mFourAdapter);
                // The listener reads read type, id and title from item when tapped, not when
                // bound. A later change to the bean is therefore what toMore receives.
                helper.getView(R.id.more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read type and id are turned into Strings here, so toMore always puts
                        // String extras.
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });

                break;
            case 5:
                RecyclerView fiveRv = helper.getView(R.id.type_five_rv);
                helper.setText(R.id.type_five_title_tv, item.getByRecommendBean().getTitle());
                mFiveAdapter = new ByTypeFiveAdapter();
                mFiveAdapter.setAnimationEnable(true);
                // Uses two columns, with 30 passed to the decoration where most other grids pass
                // 0.
                if (fiveRv.getItemDecorationCount() == 0) fiveRv.addItemDecoration(new GridSpaceItemDecoration(2, 30, true));
                fiveRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // This needs at least two groups. With fewer, the list is left without an adapter.
                // Each of the first two groups must also hold at least one entry, because get(0)
                // is read from both.
                fiveRv.setAdapter(null);
                // The adapter was detached just above, so a recycled holder whose new row fails
                // this check shows an empty list instead of the previous row's groups.
                if (item.getByRecommendBean().getDataArray() != null && item.getByRecommendBean().getDataArray().size() > 1) {
                    // A fixed color string is written into the first entry of groups 0 and 1. It
                    // stays in the shared bean and is written again on every bind of this row.
                    item.getByRecommendBean().getDataArray().get(0).get(0).setBgColor("#FF799D9D");
                    item.getByRecommendBean().getDataArray().get(1).get(0).setBgColor("#FF838ABD");
                    // Here the inner adapter's items are whole groups, the elements of
                    // getDataArray(), and not single DataBean entries as in the other types.
                    mFiveAdapter.setNewData(item.getByRecommendBean().getDataArray());
                    fiveRv.setAdapter(mFiveAdapter);
                }
                helper.getView(R.id.more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 6:
                RecyclerView sixRv = helper.getView(R.id.type_six_rv);
                helper.setText(R.id.type_six_title_tv, item.getByRecommendBean().getTitle());
                TextView title6 = helper.getView(R.id.type_six_title_tv);
                title6.getPaint().setFakeBoldText(true);
                // Type 6 uses its own "more" view id, type_six_more_tv, instead of the more_tv
                // shared by types 4, 5, 7, 8, 10 and 11.
                helper.getView(R.id.type_six_more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                // Type 6 adds no spacing decoration and shows its entries in a single vertical
                // column.
                mSixAdapter = new ByTypeSixAdapter();
                mSixAdapter.setAnimationEnable(true);
                // The LinearLayoutManager built from only a context lays items out vertically.
                sixRv.setLayoutManager(new LinearLayoutManager(getContext()));
                mSixAdapter.setNewData(item.getByRecommendBean().getData());
                sixRv.setAdapter(mSixAdapter);
                break;
            case 7:
                TextView title7 = helper.getView(R.id.type_seven_title_tv);
                title7.getPaint().setFakeBoldText(true);
                helper.setText(R.id.type_seven_title_tv, item.getByRecommendBean().getTitle());
                RecyclerView sevenRv = helper.getView(R.id.type_seven_rv);
                mSevenAdapter = new ByTypeSevenAdapter();
                mSevenAdapter.setAnimationEnable(true);
                // A three-column grid with 30 passed to the decoration. Like every other grid
                // here, it gets the decoration only if none is attached yet.
                if (sevenRv.getItemDecorationCount() == 0) sevenRv.addItemDecoration(new GridSpaceItemDecoration(3, 30, true));
                sevenRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                mSevenAdapter.setNewData(item.getByRecommendBean().getData());
                sevenRv.setAdapter(mSevenAdapter);
                helper.getView(R.id.more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 8:
                TextView title8 = helper.getView(R.id.type_eight_title_tv);
                title8.getPaint().setFakeBoldText(true);
                helper.setText(R.id.type_eight_title_tv, item.getByRecommendBean().getTitle());
                RecyclerView eightRv = helper.getView(R.id.type_eight_rv);
                mEightAdapter = new ByTypeEightAdapter();
                mEightAdapter.setAnimationEnable(true);
                // Same shape as type 2, a three-column grid with 0 passed to the decoration. Taps
                // on its items are not handled in this class.
                if (eightRv.getItemDecorationCount() == 0) eightRv.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
                eightRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                mEightAdapter.setNewData(item.getByRecommendBean().getData());
                eightRv.setAdapter(mEightAdapter);
                helper.getView(R.id.more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 10:
                // Types 10 and 11 leave the title's paint unchanged and use a vertical list
                // without decoration.
                helper.setText(R.id.type_ten_title_tv, item.getByRecommendBean().getTitle());
                RecyclerView tenRv = helper.getView(R.id.type_ten_rv);
                mTenAdapter = new ByTypeTenAdapter();
                mTenAdapter.setAnimationEnable(true);
                tenRv.setLayoutManager(new LinearLayoutManager(getContext()));
                mTenAdapter.setNewData(item.getByRecommendBean().getData());
                tenRv.setAdapter(mTenAdapter);
                helper.getView(R.id.more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 11:
                // Same binding as type 10, differing only in view ids and inner adapter class.
                helper.setText(R.id.type_eleven_title_tv, item.getByRecommendBean().getTitle());
                RecyclerView elevenRv = helper.getView(R.id.type_eleven_rv);
                mElevenAdapter = new ByTypeElevenAdapter();
                mElevenAdapter.setAnimationEnable(true);
                elevenRv.setLayoutManager(new LinearLayoutManager(getContext()));
                mElevenAdapter.setNewData(item.getByRecommendBean().getData());
                elevenRv.setAdapter(mElevenAdapter);
                helper.getView(R.id.more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
            case 18:
                // Type 18 shows exactly one featured book. It uses only entry 0 of getData(), read
                // without a size check, so the row needs at least one entry.
                ImageView eighteenBg = helper.getView(R.id.bg_img);
                ImageView bookImg = helper.getView(R.id.book_img);
                Glide.with(getContext()).load(item.getByRecommendBean().getImage()).into(eighteenBg);
                // The large background comes from the section's own image, and the cover comes
                // from entry 0.
                Glide.with(getContext()).load(item.getByRecommendBean().getData().get(0).getImage()).into(bookImg);
                TextView title18 = helper.getView(R.id.type_eighteen_title_tv);
                title18.getPaint().setFakeBoldText(true);
                helper.setText(R.id.type_eighteen_title_tv, item.getByRecommendBean().getTitle())
                        .setText(R.id.introduce_tv, item.getByRecommendBean().getContent())
                        .setText(R.id.book_name, item.getByRecommendBean().getData().get(0).getBookname())
                        .setText(R.id.author_tv, item.getByRecommendBean().getData().get(0).getAuthor());
                // A tap anywhere on the row follows the same jumptype rule as the type-2 items:
                // novel details for 1, listen details otherwise.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getByRecommendBean().getData().get(0).getJumptype() == 1) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", item.getByRecommendBean().getData().get(0).getBookid() + "");
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                            intent.putExtra("soundId", item.getByRecommendBean().getData().get(0).getBookid() + "");
                            getContext().startActivity(intent);
                        }
                    }
                });
                // The read button, unlike the row tap, starts the reader directly, and it can do
                // so only for jumptype 1.
                helper.getView(R.id.read_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Acts only when FastClickUtils.isFastClick() returns true. For a jumptype
                        // other than 1 a tap does nothing.
                        if (FastClickUtils.isFastClick()) {
                            if (item.getByRecommendBean().getData().get(0).getJumptype() == 1) {
                                ByRecommendBean.DataBean dataBean = item.getByRecommendBean().getData().get(0);
                                Intent intent = new Intent(getContext(), ReadActivity.class);
                                // getBookInfoBean returns the stored record for this user and book
                                // when there is one, and otherwise a new bean holding id, cover
                                // and name. Passing it through putExtra requires BookInfoBean to
                                // be Serializable or Parcelable.
                                intent.putExtra("bookInfoBean", getBookInfoBean(dataBean.getBookid() + "", dataBean.getImage(), dataBean.getBookname()));
                                intent.putExtra("bookName", dataBean.getBookname());
                                intent.putExtra("bookId", dataBean.getBookid() + "");
                                intent.putExtra("bookAuthor", dataBean.getAuthor());
                                // lastChapter is sent as an empty string rather than left out, so
                                // the reader always finds the key.
                                intent.putExtra("lastChapter", "");
                                intent.putExtra("bookImg", dataBean.getImage());
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
                break;
            // Type 19 is registered with a layout, but nothing is bound, so its views show only
            // what the layout itself defines.
            case 19:
                break;
            case 20:
                helper.setText(R.id.type_twenty_title_tv, item.getByRecommendBean().getTitle());
                TextView title20 = helper.getView(R.id.type_twenty_title_tv);
                title20.getPaint().setFakeBoldText(true);
                // The background and the three cover slots are looked up once and reused in every
                // branch below.
                ImageView twenty_image = helper.getView(R.id.type_twenty_bg);
                ImageView one_book_img = helper.getView(R.id.one_book_img);
                ImageView two_book_img = helper.getView(R.id.two_book_img);
                ImageView three_book_img = helper.getView(R.id.three_book_img);
                // Uses the type-20 "more" id and the same toMore arguments as the other section
                // types.
                helper.getView(R.id.type_twenty_more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                // The background is loaded without the rounded-corner option that the covers use.
                Glide.with(getContext()).load(item.getByRecommendBean().getImage()).into(twenty_image);
                // The three book slots are cleared first, so a recycled holder shows no other row's
                // covers, names or click listeners.
                clearBookSlots(helper);
                if (item.getByRecommendBean().getData() != null && item.getByRecommendBean().getData().size() > 0) {
                    // RoundedCorners(12) rounds each cover with a 12-pixel corner radius. It is
                    // applied to every cover in this row, but not to the background.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                    // The list sizes split into exactly one, exactly two, or three and more
                    // entries. Only the first three entries are ever shown, and slots beyond the
                    // list size stay cleared.
                    if (item.getByRecommendBean().getData().size() == 1) {
                        // With one entry, only slot one gets a cover, text and listener.
                        Glide.with(getContext()).load(item.getByRecommendBean().getData().get(0).getImage()).apply(options).into(one_book_img);
                        helper.setText(R.id.one_book_name, item.getByRecommendBean().getData().get(0).getBookname())
                                .setText(R.id.one_book_author, item.getByRecommendBean().getData().get(0).getAuthor());
                        // Type 20 covers always open the novel details screen, whatever the
                        // entry's jumptype, unlike types 2 and 18.
                        one_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId", item.getByRecommendBean().getData().get(0).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });
                    } else if (item.getByRecommendBean().getData().size() == 2) {
                        // With two entries, slots one and two are filled, and slot three keeps the
                        // empty state from clearBookSlots.
                        Glide.with(getContext()).load(item.getByRecommendBean().getData().get(0).getImage()).apply(options).into(one_book_img);
                        Glide.with(getContext()).load(item.getByRecommendBean().getData().get(1).getImage()).apply(options).into(two_book_img);
                        helper.setText(R.id.one_book_name, item.getByRecommendBean().getData().get(0).getBookname())
                                .setText(R.id.two_book_name, item.getByRecommendBean().getData().get(1).getBookname())
                                .setText(R.id.one_book_author, item.getByRecommendBean().getData().get(0).getAuthor())
                                .setText(R.id.two_book_author, item.getByRecommendBean().getData().get(1).getAuthor());
                        one_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId", item.getByRecommendBean().getData().get(0).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });

                        two_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId", item.getByRecommendBean().getData().get(1).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });
                    } else if (item.getByRecommendBean().getData().size() >= 3) {
                        // With five entries, for example, slots one to three show entries 0, 1 and
                        // 2, and entries 3 and 4 are not shown anywhere.
                        Glide.with(getContext()).load(item.getByRecommendBean().getData().get(0).getImage()).apply(options).into(one_book_img);
                        Glide.with(getContext()).load(item.getByRecommendBean().getData().get(1).getImage()).apply(options).into(two_book_img);
                        Glide.with(getContext()).load(item.getByRecommendBean().getData().get(2).getImage()).apply(options).into(three_book_img);
                        one_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId", item.getByRecommendBean().getData().get(0).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });

                        two_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId", item.getByRecommendBean().getData().get(1).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });

                        three_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                                intent.putExtra("bookId", item.getByRecommendBean().getData().get(2).getBookid() + "");
                                getContext().startActivity(intent);
                            }
                        });

                        // The text is set after the listeners in this branch. The order has no
                        // effect, because all views are written within the same bind.
                        helper.setText(R.id.one_book_name, item.getByRecommendBean().getData().get(0).getBookname())
                                .setText(R.id.two_book_name, item.getByRecommendBean().getData().get(1).getBookname())
                                .setText(R.id.three_book_name, item.getByRecommendBean().getData().get(2).getBookname())
                                .setText(R.id.one_book_author, item.getByRecommendBean().getData().get(0).getAuthor())
                                .setText(R.id.two_book_author, item.getByRecommendBean().getData().get(1).getAuthor())
                                .setText(R.id.three_book_author, item.getByRecommendBean().getData().get(2).getAuthor());
                    }
                }
                break;
            case 21:
                // Type 21 combines a background image loaded from the section's image with a
                // two-column grid of entries.
                ImageView bg = helper.getView(R.id.type_twenty_one_bg);
                Glide.with(getContext()).load(item.getByRecommendBean().getImage()).into(bg);
                TextView title21 = helper.getView(R.id.type_twenty_one_title_tv);
                title21.getPaint().setFakeBoldText(true);
                helper.setText(R.id.type_twenty_one_title_tv, item.getByRecommendBean().getTitle());
                RecyclerView twentyOneRv = helper.getView(R.id.type_twenty_one_rv);
                mTwentyOneAdapter = new ByTypeTwentyOneAdapter();
                mTwentyOneAdapter.setAnimationEnable(true);
                // Gets the same once-only decoration guard as the other grids, so the spacing does
                // not pile up on a recycled holder.
                if (twentyOneRv.getItemDecorationCount() == 0) twentyOneRv.addItemDecoration(new GridSpaceItemDecoration(2, 0, true));
                twentyOneRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mTwentyOneAdapter.setNewData(item.getByRecommendBean().getData());
                twentyOneRv.setAdapter(mTwentyOneAdapter);
                // Uses the type-21 "more" id and passes the same three values to toMore.
                helper.getView(R.id.type_twenty_one_more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type = item.getByRecommendBean().getReadtype() + "";
                        String id = item.getByRecommendBean().getId() + "";
                        String title = item.getByRecommendBean().getTitle();
                        toMore(type, id, title);
                    }
                });
                break;
        }
    }

    /**
     * Stops the timers of mTwoAdapter, the adapter of the most recently bound type-2 row. Adapters
     * created by earlier type-2 binds are no longer referenced and are not reached. Before any
     * type-2 row is bound, the field is null and nothing happens.
     */
    public void cancelTime() {
        if (mTwoAdapter != null) {
            mTwoAdapter.cancelAllTimers();
        }
    }

    /**
     * 打开“更多”页面
     *
     * @param type  阅读类型
     * @param id    推荐位 id
     * @param title 标题
     */
    private void toMore(String type, String id, String title) {
        // Each argument goes in as a String extra under "type", "id" and "title", and the activity
        // starts from the adapter's context.
        Intent intent = new Intent(getContext(), BaoYueMoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        getContext().startActivity(intent);
    }

    /**
     * Looks up the reading record for the current user and the given book, and falls back to a
     * new, partly filled bean when none exists. The fallback bean is only returned and is not
     * stored by this method.
     */
    private BookInfoBean getBookInfoBean(String bookId, String bookImg, String bookName) {
        // The uid is read again on every call, with 0 passed as the default. The returned Object
        // is cast to int, so the stored value must be an Integer, or the cast throws
        // ClassCastException.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        // Long.valueOf parses the decimal string, for example "1024" to 1024L. It throws
        // NumberFormatException for text that is not a whole number in long range.
        bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, Long.valueOf(bookId));
        // A null result means no record exists for this uid and book. The new bean gets only uid,
        // id, cover and name, and its other fields keep their defaults.
        if (bookInfoBean == null) {
            bookInfoBean = new BookInfoBean();
            bookInfoBean.setUid(uid);
            bookInfoBean.setBookId(Long.valueOf(bookId));
            bookInfoBean.setBookImg(bookImg);
            bookInfoBean.setBookName(bookName);
        }
        // The same bean is also kept in the bookInfoBean field until the next call replaces it.
        return bookInfoBean;
    }


}
