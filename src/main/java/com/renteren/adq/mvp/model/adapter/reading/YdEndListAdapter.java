/*
 * Binds a list of reading sections, where each row is a YdEndListBean whose view type picks both a
 * layout and a branch of convert. Every branch sets a bold title. It then either hands the row's
 * arr list to a new nested adapter inside a child RecyclerView, or fills fixed book slots
 * directly. Taps on a book go through toDetails, and most branches also wire a "more" view to the
 * section screen. Type 15 also runs a per-row CountDownTimer toward the section's end time. These
 * timers are shared state, kept both as a tag on the day TextView and in countDownMap by adapter
 * position, so a rebind or cancelAllTimers can stop them.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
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
import com.renteren.adq.mvp.model.adapter.ByRecommendAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydend.YdEndTypeElevenAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydend.YdEndTypeFifteenAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydend.YdEndTypeFourteenAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydend.YdEndTypeThirteenAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydend.YdEndTypeTwelveAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydend.YdEndTypeTwentyOneAdapter;
import com.renteren.adq.mvp.model.bean.EndBean;
import com.renteren.adq.mvp.model.bean.readingend.YdEndListBean;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.SpecialDetailsActivity;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The view type each bean reports selects one of the layouts registered in the constructor, and
 * the same number selects the branch in convert.
 */
public class YdEndListAdapter extends BaseMultiItemQuickAdapter<YdEndListBean, BaseViewHolder> {


    /**
     * Each of these fields gets a new instance on every bind of its type, so it only points at the
     * nested adapter made for the row of that type bound most recently. Earlier rows keep their
     * own instances through their child RecyclerView.
     */
    private YdEndTypeElevenAdapter mElevenAdapter;
    private YdEndTypeTwelveAdapter mTwelveAdapter;
    private YdEndTypeThirteenAdapter mThirteenAdapter;
    private YdEndTypeFourteenAdapter mFourteenAdapter;
    private YdEndTypeFifteenAdapter mFifteenAdapter;
    private YdEndTypeTwentyOneAdapter mTwentyOneAdapter;

    /**
     * Maps an adapter position to the timer started for a type-15 row at that position. A put at
     * the same position replaces the entry, and entries are never removed here, so cancelAllTimers
     * still reaches timers of rows that have scrolled away.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public YdEndListAdapter() {
        super();

        // Each number pairs a view type with its layout; a type must be registered here before
        // rows carrying it are shown.
        addItemType(10, R.layout.item_serialization_type_ten);

        addItemType(11, R.layout.item_end_type_eleven);

        addItemType(12, R.layout.item_end_type_twelve);

        addItemType(13, R.layout.item_end_type_thirteen);

        addItemType(14, R.layout.item_end_type_fourteen);

        addItemType(15, R.layout.item_end_type_fifteen);

        addItemType(16, R.layout.item_serialization_type_six);

        addItemType(17, R.layout.item_serialization_type_seven);

        addItemType(18, R.layout.item_end_type_eighteen);

        addItemType(19, R.layout.item_by_type_nineteen);

        addItemType(20, R.layout.item_end_type_twenty);

        addItemType(21, R.layout.item_end_type_twenty_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, YdEndListBean item) {

        // Switching on the holder's view type keeps the branch in step with the layout that was
        // inflated for this holder.
        switch (helper.getItemViewType()) {
            case 11:

                // Type 11 shows the section's books in one sideways-scrolling line, with a "more"
                // link to the whole section.
                RecyclerView recyclerView = helper.getView(R.id.type_eleven_rv);

                helper.setText(R.id.type_eleven_title, item.getDataBean().getTitle());

                ((TextView) helper.getView(R.id.type_eleven_title)).getPaint().setFakeBoldText(true);

                // A new nested adapter is built on every bind, so a recycled child RecyclerView
                // never keeps the previous row's books.
                mElevenAdapter = new YdEndTypeElevenAdapter();
                mElevenAdapter.setAnimationEnable(true);

                // The horizontal orientation is what lays the books out in a single scrolling
                // line.
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);

                mElevenAdapter.setNewData(item.getDataBean().getArr());
                recyclerView.setAdapter(mElevenAdapter);

                // The tapped entry is read back from the nested adapter by position, so the book
                // opened is the one shown in that cell.
                mElevenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        EndBean.DataBean.ArrBean obj = (EndBean.DataBean.ArrBean) adapter.getItem(position);

                        toDetails(obj);

                    }
                });

                // Opens the section screen with the title and the hid turned into a string by
                // concatenation; hid 42, for example, is sent as "42".
                helper.getView(R.id.type_eleven_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                        intent.putExtra("title", item.getDataBean().getTitle());
                        intent.putExtra("titleId", item.getDataBean().getHid() + "");
                        getContext().startActivity(intent);
                    }
                });

                break;
            case 12:

                // Type 12 follows the type-11 flow but lists the books vertically.
                RecyclerView rvTwelve = helper.getView(R.id.type_twelve_rv);

                ((TextView) helper.getView(R.id.type_twelve_title)).getPaint().setFakeBoldText(true);

                helper.setText(R.id.type_twelve_title, item.getDataBean().getTitle());

                mTwelveAdapter = new YdEndTypeTwelveAdapter();
                mTwelveAdapter.setAnimationEnable(true);

                // LinearLayoutManager is vertical by default, so no orientation is set here.
                rvTwelve.setLayoutManager(new LinearLayoutManager(getContext()));
                mTwelveAdapter.setNewData(item.getDataBean().getArr());
                rvTwelve.setAdapter(mTwelveAdapter);

                mTwelveAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        EndBean.DataBean.ArrBean obj = (EndBean.DataBean.ArrBean) adapter.getItem(position);
                        toDetails(obj);

                    }
                });


                helper.getView(R.id.type_twelve_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                        intent.putExtra("title", item.getDataBean().getTitle());
                        intent.putExtra("titleId", item.getDataBean().getHid() + "");
                        getContext().startActivity(intent);
                    }
                });


                break;
            case 13:

                RecyclerView rvThirteen = helper.getView(R.id.type_thirteen_rv);

                helper.setText(R.id.type_thirteen_title, item.getDataBean().getTitle());

                ((TextView) helper.getView(R.id.type_thirteen_title)).getPaint().setFakeBoldText(true);

                // Type 13 repeats the type-11 setup: a fresh adapter on a horizontal list.
                mThirteenAdapter = new YdEndTypeThirteenAdapter();
                mThirteenAdapter.setAnimationEnable(true);

                LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
                manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvThirteen.setLayoutManager(manager1);

                mThirteenAdapter.setNewData(item.getDataBean().getArr());
                rvThirteen.setAdapter(mThirteenAdapter);

                mThirteenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        EndBean.DataBean.ArrBean obj = (EndBean.DataBean.ArrBean) adapter.getItem(position);
                        toDetails(obj);

                    }
                });

                helper.getView(R.id.type_thirteen_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                        intent.putExtra("title", item.getDataBean().getTitle());
                        intent.putExtra("titleId", item.getDataBean().getHid() + "");
                        getContext().startActivity(intent);

                    }
                });

                break;
            case 14:

                // Type 14 shows at most three books in a three-column grid, so they always fit in
                // one grid row.
                RecyclerView rvFourteen = helper.getView(R.id.type_fourteen_rv);

                ((TextView) helper.getView(R.id.type_fourteen_title)).getPaint().setFakeBoldText(true);

                helper.setText(R.id.type_fourteen_title, item.getDataBean().getTitle());

                mFourteenAdapter = new YdEndTypeFourteenAdapter();
                mFourteenAdapter.setAnimationEnable(true);

                // A recycled RecyclerView keeps its decorations, so the spacing is added only when
                // none exists; adding one on every bind would stack the gaps.
                if (rvFourteen.getItemDecorationCount() == 0) {
                    rvFourteen.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
                }

                // Three columns, matching the three-item cap below.
                rvFourteen.setLayoutManager(new GridLayoutManager(getContext(), 3));
                List<EndBean.DataBean.ArrBean> list = new ArrayList<>();

                // With five books in arr, the loop copies indices 0, 1 and 2 into list. An arr of
                // three or fewer is passed through unchanged, so the grid never gets more than
                // three cells.
                if (item.getDataBean().getArr().size() > 3) {

                    for (int i = 0; i < 3; i++) {

                        list.add(item.getDataBean().getArr().get(i));

                    }

                    mFourteenAdapter.setNewData(list);
                    rvFourteen.setAdapter(mFourteenAdapter);

                } else {

                    mFourteenAdapter.setNewData(item.getDataBean().getArr());
                    // The short list is passed through as is, and here the adapter holds arr
                    // itself, not a copy.
                    rvFourteen.setAdapter(mFourteenAdapter);


                }


                // Taps resolve through the nested adapter's own items, which here are the capped
                // list.
                mFourteenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        EndBean.DataBean.ArrBean obj = (EndBean.DataBean.ArrBean) adapter.getItem(position);
                        toDetails(obj);


                    }
                });

                helper.getView(R.id.type_fourteen_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                        intent.putExtra("title", item.getDataBean().getTitle());
                        intent.putExtra("titleId", item.getDataBean().getHid() + "");
                        getContext().startActivity(intent);
                    }
                });


                break;
            case 15:

                // Type 15 uses the same capped three-column grid as type 14, plus a countdown of
                // days, hours, minutes and seconds until the section's endtime.
                RecyclerView rvFifteen = helper.getView(R.id.type_fifteen_rv);

                ((TextView) helper.getView(R.id.type_fifteen_title)).getPaint().setFakeBoldText(true);

                helper.setText(R.id.type_fifteen_title, item.getDataBean().getTitle());

                mFifteenAdapter = new YdEndTypeFifteenAdapter();
                mFifteenAdapter.setAnimationEnable(true);

                // Only added once per RecyclerView, for the same reason as in type 14.
                if (rvFifteen.getItemDecorationCount() == 0) {
                    rvFifteen.addItemDecoration(new GridSpaceItemDecoration(3, 0, true));
                }

                rvFifteen.setLayoutManager(new GridLayoutManager(getContext(), 3));
                List<EndBean.DataBean.ArrBean> list1 = new ArrayList<>();

                // Same cap as type 14: six books give cells for indices 0 to 2 only.
                if (item.getDataBean().getArr().size() > 3) {

                    for (int i = 0; i < 3; i++) {

                        list1.add(item.getDataBean().getArr().get(i));

                    }

                    mFifteenAdapter.setNewData(list1);
                    rvFifteen.setAdapter(mFifteenAdapter);

                } else {

                    mFifteenAdapter.setNewData(item.getDataBean().getArr());
                    rvFifteen.setAdapter(mFifteenAdapter);


                }


                mFifteenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        EndBean.DataBean.ArrBean obj = (EndBean.DataBean.ArrBean) adapter.getItem(position);
                        toDetails(obj);


                    }
                });

                helper.getView(R.id.type_fifteen_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                // The timer writes into these four views, and dayTv also carries the running timer
                // as its tag.
                TextView dayTv = helper.getView(R.id.day_tv);
                TextView hourTv = helper.getView(R.id.hour_tv);
                TextView minuteTv = helper.getView(R.id.minute_tv);
                TextView secondTv = helper.getView(R.id.second_tv);

                // Stop any countdown still writing into these recycled views or stored for this
                // position before a new one is set up.
                Object oldTimer = dayTv.getTag();
                // The tag is checked by type because it is null when no timer was attached to this
                // view.
                if (oldTimer instanceof CountDownTimer) {
                    ((CountDownTimer) oldTimer).cancel();
                }
                // The map is checked as well because the timer stored for this position may be
                // tagged on a different holder's view.
                CountDownTimer prevTimer = countDownMap.get(helper.getAdapterPosition());
                if (prevTimer != null) {
                    prevTimer.cancel();
                }
                // Clearing the tag means that, if no new timer starts below, the view no longer
                // refers to a timer that was just cancelled.
                dayTv.setTag(null);

                // seconds left until the section's end time
                Date date = new Date();
                // The result is taken as seconds, since it is later multiplied by 1000. For an
                // endtime 90061 seconds ahead of the current second timestamp, endLong is 90061.
                long endLong = Long.valueOf(item.getDataBean().getEndtime()) - StringUtils.getSecondTimestamp(date);
                // A zero or negative result means the end time has passed, so no timer starts and
                // the else branch shows all zeros.
                if (endLong > 0) {
                    // The seconds are scaled to milliseconds, and onTick is called about once per
                    // second.
                    CountDownTimer countDownTimer = new CountDownTimer(endLong * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // Each field subtracts the larger units already shown. For
                            // millisUntilFinished 90061000: day = 90061000 / 86400000 = 1; hour =
                            // 25 − 24 = 1; minute = 1501 − 60 − 1440 = 1; second = 90061 − 3600 −
                            // 86400 − 60 = 1. The display reads 01 01 01 01.
                            long day = millisUntilFinished / 1000 / 60 / 60 / 24;
                            // Values under ten get a leading zero. Days are not capped, so 100 or
                            // more days shows three digits.
                            if (day < 10) {
                                dayTv.setText("0" + day);
                            } else {
                                dayTv.setText(day + "");
                            }
                            // Hours left after whole days, always 0 to 23.
                            long hour = millisUntilFinished / 3600000 - day * 24;
                            if (hour < 10) {
                                hourTv.setText("0" + hour);
                            } else {
                                hourTv.setText(hour + "");
                            }
                            // Minutes left after whole days and hours, always 0 to 59.
                            long minute = millisUntilFinished / 60000 - hour * 60 - day * 24 * 60;
                            if (minute < 10) {
                                minuteTv.setText("0" + minute);
                            } else {
                                minuteTv.setText(minute + "");
                            }
                            // Seconds left after the larger units, 0 to 59. Integer division drops
                            // the sub-second part, so 1999 ms remaining shows 01.
                            long second = millisUntilFinished / 1000 - hour * 60 * 60 - day * 24 * 60 * 60 - minute * 60;
                            if (second < 10) {
                                secondTv.setText("0" + second);
                            } else {
                                secondTv.setText(second + "");
                            }

                        }

                        @Override
                        public void onFinish() {

                            dayTv.setText("00");
                            hourTv.setText("00");
                            minuteTv.setText("00");
                            secondTv.setText("00");
                        }
                    };

                    // The timer is started, then recorded in two places. That lets the next bind
                    // of this view or of this position, or cancelAllTimers, stop it.
                    countDownTimer.start();
                    dayTv.setTag(countDownTimer);
                    countDownMap.put(helper.getAdapterPosition(), countDownTimer);

                } else {


                    // The same "00" text as onFinish, so an expired section looks like one whose
                    // countdown just ended.
                    dayTv.setText("00");
                    hourTv.setText("00");
                    minuteTv.setText("00");
                    secondTv.setText("00");

                }


                break;
            case 18:

                // Type 18 features one book over a background image. Index 0 of arr is read for
                // the cover, name, author and tap target, so arr must hold at least one entry.
                ImageView ivEighteen = helper.getView(R.id.bg_img);
                ImageView book_img = helper.getView(R.id.book_img);

                // The background comes from the section's image, and the cover from its first
                // book.
                Glide.with(getContext()).load(item.getDataBean().getImage()).into(ivEighteen);
                Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getImage()).into(book_img);

                TextView txt18 = helper.getView(R.id.type_eighteen_title_tv);
                txt18.getPaint().setFakeBoldText(true);
                helper.setText(R.id.type_eighteen_title_tv, item.getDataBean().getTitle())
                        .setText(R.id.introduce_tv, item.getDataBean().getContent())
                        .setText(R.id.book_name, item.getDataBean().getArr().get(0).getAname())
                        .setText(R.id.author_tv, item.getDataBean().getArr().get(0).getAuthor());

                // The whole row is the tap target and always opens the first book.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        toDetails(item.getDataBean().getArr().get(0));


                    }
                });

                break;
            case 20:

                // Type 20 shows up to three fixed book slots over a background image, plus a
                // "more" link to the section screen.
                helper.setText(R.id.type_twenty_title_tv, item.getDataBean().getTitle());

                ((TextView) helper.getView(R.id.type_twenty_title_tv)).getPaint().setFakeBoldText(true);

                // Corner radius in pixels, used by Glide to round each book cover.
                RoundedCorners roundedCorners = new RoundedCorners(12);

                ImageView type_twenty_bg = helper.getView(R.id.type_twenty_bg);
                ImageView one_book_img = helper.getView(R.id.one_book_img);
                ImageView two_book_img = helper.getView(R.id.two_book_img);
                ImageView three_book_img = helper.getView(R.id.three_book_img);

                helper.getView(R.id.type_twenty_more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                        intent.putExtra("title", item.getDataBean().getTitle());
                        intent.putExtra("titleId", item.getDataBean().getHid() + "");
                        getContext().startActivity(intent);


                    }
                });

                Glide.with(getContext()).load(item.getDataBean().getImage()).into(type_twenty_bg);
                ByRecommendAdapter.clearBookSlots(helper);

                // The book slots are cleared above. If arr is null or empty, none of them gets an
                // image, text or click listener; only the background and title are set.
                if (item.getDataBean().getArr() != null && item.getDataBean().getArr().size() > 0) {

                    // One RequestOptions, shared by every cover loaded in this row.
                    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

                    // The branches fill as many slots as there are books, up to three. With two
                    // books only slots one and two get a cover, name, author and listener; with
                    // four or more, only the first three books appear.
                    if (item.getDataBean().getArr().size() == 1) {

                        Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getImage()).apply(options).into(one_book_img);

                        helper.setText(R.id.one_book_name, item.getDataBean().getArr().get(0).getAname())
                                .setText(R.id.one_book_author, item.getDataBean().getArr().get(0).getAuthor());

                        one_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                toDetails(item.getDataBean().getArr().get(0));

                            }
                        });

                    } else if (item.getDataBean().getArr().size() == 2) {

                        // Covers for the first two books; slot three is left as the clear step
                        // above made it.
                        Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getImage()).apply(options).into(one_book_img);

                        Glide.with(getContext()).load(item.getDataBean().getArr().get(1).getImage()).apply(options).into(two_book_img);

                        helper.setText(R.id.one_book_name, item.getDataBean().getArr().get(0).getAname())
                                .setText(R.id.two_book_name, item.getDataBean().getArr().get(1).getAname())
                                .setText(R.id.one_book_author, item.getDataBean().getArr().get(0).getAuthor())
                                .setText(R.id.two_book_author, item.getDataBean().getArr().get(1).getAuthor());


                        one_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                toDetails(item.getDataBean().getArr().get(0));

                            }
                        });

                        two_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toDetails(item.getDataBean().getArr().get(1));

                            }
                        });


                    } else if (item.getDataBean().getArr().size() >= 3) {

                        // All three slots get covers; any books past index 2 are not shown.
                        Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getImage()).apply(options).into(one_book_img);

                        Glide.with(getContext()).load(item.getDataBean().getArr().get(1).getImage()).apply(options).into(two_book_img);
                        Glide.with(getContext()).load(item.getDataBean().getArr().get(2).getImage()).apply(options).into(three_book_img);


                        one_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                toDetails(item.getDataBean().getArr().get(0));

                            }
                        });

                        two_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                toDetails(item.getDataBean().getArr().get(1));

                            }
                        });

                        three_book_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                toDetails(item.getDataBean().getArr().get(2));

                            }
                        });


                        // Names and authors for all three slots, set after their click listeners.
                        helper.setText(R.id.one_book_name, item.getDataBean().getArr().get(0).getAname())
                                .setText(R.id.two_book_name, item.getDataBean().getArr().get(1).getAname())
                                .setText(R.id.three_book_name, item.getDataBean().getArr().get(2).getAname())
                                .setText(R.id.one_book_author, item.getDataBean().getArr().get(0).getAuthor())
                                .setText(R.id.two_book_author, item.getDataBean().getArr().get(1).getAuthor())
                                .setText(R.id.three_book_author, item.getDataBean().getArr().get(2).getAuthor());

                    }

                }


                break;
            case 21:
                // Type 21 shows a background image and a two-column grid of every book in arr;
                // unlike types 14 and 15, the list is not capped.
                ImageView iv = helper.getView(R.id.type_twenty_one_bg);
                Glide.with(getContext()).load(item.getDataBean().getImage()).into(iv);

                helper.setText(R.id.type_twenty_one_title_tv, item.getDataBean().getTitle());

                ((TextView) helper.getView(R.id.type_twenty_one_title_tv)).getPaint().setFakeBoldText(true);
                RecyclerView rvTwentyOne = helper.getView(R.id.type_twenty_one_rv);

                mTwentyOneAdapter = new YdEndTypeTwentyOneAdapter();
                mTwentyOneAdapter.setAnimationEnable(true);

                // Added only when the RecyclerView has no decoration yet, so recycled views do not
                // stack spacing.
                if (rvTwentyOne.getItemDecorationCount() == 0) {
                    rvTwentyOne.addItemDecoration(new GridSpaceItemDecoration(2, 0, true));
                }
                // Two columns, matching the span count given to the decoration above.
                rvTwentyOne.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mTwentyOneAdapter.setNewData(item.getDataBean().getArr());
                rvTwentyOne.setAdapter(mTwentyOneAdapter);

                // Tapping a grid cell opens that cell's book through toDetails.
                mTwentyOneAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        EndBean.DataBean.ArrBean obj = (EndBean.DataBean.ArrBean) adapter.getItem(position);
                        toDetails(obj);

                    }
                });
                helper.getView(R.id.type_twenty_one_more_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                        intent.putExtra("title", item.getDataBean().getTitle());
                        intent.putExtra("titleId", item.getDataBean().getHid() + "");
                        getContext().startActivity(intent);

                    }
                });

                break;
        }

    }


    /**
     * Opens the book detail screen for one entry. The aid is sent as a string under "bookId", so
     * aid 7 arrives as "7". All book taps in every branch end here.
     */
    private void toDetails(EndBean.DataBean.ArrBean obj) {

        Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
        intent.putExtra("bookId", obj.getAid() + "");
        getContext().startActivity(intent);

    }

    /**
     * Cancels every timer recorded in countDownMap. Until they are cancelled, either here or by a
     * rebind of their view or position, timers keep ticking and writing into their TextViews until
     * they finish. The map is not emptied, so a second call cancels the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }

        // Logs how many timers are tracked, counting rows whose timer already finished or was
        // cancelled.
        Log.e("TAG", "size :  " + countDownMap.size());
        int count = countDownMap.size();
        // Walks by index and reads each key with keyAt, because the keys are adapter positions and
        // not a dense 0 to n range.
        for (int i = 0; i < count; i++) {

            // Only non-null entries are cancelled.
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

}
