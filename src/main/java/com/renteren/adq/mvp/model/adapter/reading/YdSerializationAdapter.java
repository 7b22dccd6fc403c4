/*
 * Renders a list of book sections, each row laid out by an integer item type registered in the
 * constructor. convert switches on that type. Most types build a fresh child adapter, give it the
 * section's arr list under a vertical, horizontal or grid layout manager, and send item clicks to
 * toDetails. Types 18 and 20 fill fixed slots from arr entries 0 to 2 and attach click listeners
 * themselves. toDetails is the single exit point and starts NovelDetailsActivity with the chosen
 * book's id as a String extra.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeElevenAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeFiveAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeFourAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeSevenAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeSixAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeTenAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeThreeAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeTwentyOneAdapter;
import com.renteren.adq.mvp.model.adapter.reading.ydseralization.YdSerializationTypeTwoAdapter;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;
import com.renteren.adq.mvp.model.bean.serialization.YdSerializationListBean;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.GridSpaceItemDecoration;

public class YdSerializationAdapter extends BaseMultiItemQuickAdapter<YdSerializationListBean, BaseViewHolder> {

    private String TAG="连载列表";

    /**
     * Each bind of a matching row overwrites these fields with a new child adapter, so each holds
     * only the adapter built for the most recent row of its type, not one per row on screen.
     */
    private YdSerializationTypeFiveAdapter mFiveAdapter;
    private YdSerializationTypeTenAdapter mTenAdapter;
    private YdSerializationTypeFourAdapter mFourAdapter;
    private YdSerializationTypeSixAdapter mSixAdapter;
    private YdSerializationTypeSevenAdapter mSevenAdapter;
    private YdSerializationTypeTwoAdapter mTwoAdapter;
    private YdSerializationTypeThreeAdapter mThreeAdapter;
    private YdSerializationTypeElevenAdapter mElevenAdapter;
    private YdSerializationTypeTwentyOneAdapter mTwentyOneAdapter;


    /**
     * Each addItemType pairs an item type, as reported by the bean for that row, with the layout
     * the base class inflates for it. Types 8, 19 and 22 use item_by_type_* layouts, and convert
     * has no branch for them, so their rows show the layout as inflated.
     */
    public YdSerializationAdapter() {

        addItemType(2, R.layout.item_serialization_type_two);
        addItemType(3, R.layout.item_serialization_type_three);
        addItemType(4, R.layout.item_serialization_type_four);
        addItemType(5, R.layout.item_serialization_type_five);
        addItemType(6, R.layout.item_serialization_type_six);
        addItemType(7, R.layout.item_serialization_type_seven);
        addItemType(8, R.layout.item_by_type_eight);
        addItemType(10, R.layout.item_serialization_type_ten);
        addItemType(11, R.layout.item_serialization_type_eleven);
        addItemType(18, R.layout.item_serialization_type_eighteen);
        addItemType(19, R.layout.item_by_type_nineteen);
        addItemType(20, R.layout.item_serialization_type_twenty);
        addItemType(21, R.layout.item_serialization_type_twenty_one);
        addItemType(22, R.layout.item_by_type_twenty_one);

    }

    /**
     * Called for every bind, including when a recycled holder is reused for another row, so each
     * branch resets the title, images, adapters and listeners instead of relying on what an
     * earlier bind left in the views.
     */
    @Override
    protected void convert(BaseViewHolder helper, YdSerializationListBean item) {


        // The view type matches the type the layout was inflated for, so each branch can look up
        // only the view ids that exist in that layout.
        switch (helper.getItemViewType()) {
            case 2:

                // Type 2 is a vertical list of the section's books under a bold title.
                RecyclerView type_two_rv=helper.getView(R.id.type_two_rv);

                TextView mTypeTwoTitleTv=helper.getView(R.id.type_two_title_tv);
                // Bold is set on every bind because the text view's paint may come from a recycled
                // holder.
                mTypeTwoTitleTv.getPaint().setFakeBoldText(true);
                helper.setText(R.id.type_two_title_tv,item.getDataBean().getTitle());

                // A new child adapter per bind means the nested list never keeps data from the row
                // this holder showed before.
                mTwoAdapter=new YdSerializationTypeTwoAdapter();

                mTwoAdapter.setAnimationEnable(true);

                // LinearLayoutManager without an orientation lays out vertically.
                type_two_rv.setLayoutManager(new LinearLayoutManager(getContext()));
                // The data is set before the adapter is attached, so the first layout pass already
                // has the section's books.
                mTwoAdapter.setNewData(item.getDataBean().getArr());
                type_two_rv.setAdapter(mTwoAdapter);

                // The listener is attached to this bind's adapter, so clicks always resolve
                // against the list passed in just above.
                mTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // getItem returns the element of getArr() at the clicked position, which
                        // is why the cast to ArrBeanX holds.
                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });



                break;
            case 3:
                // This layout names its list plainly as rv, unlike the type-prefixed ids in the
                // other branches.
                RecyclerView rc_three=helper.getView(R.id.rv);
                TextView mTypeThreeTitleTv=helper.getView(R.id.type_three_title_tv);
                mTypeThreeTitleTv.getPaint().setFakeBoldText(true);
                mTypeThreeTitleTv.setText(item.getDataBean().getTitle());

                mThreeAdapter=new YdSerializationTypeThreeAdapter();
                mThreeAdapter.setAnimationEnable(true);
                // Like type 2, a vertical list; only the layout and child adapter class differ.
                rc_three.setLayoutManager(new LinearLayoutManager(getContext()));
                mThreeAdapter.setNewData(item.getDataBean().getArr());
                rc_three.setAdapter(mThreeAdapter);

                mThreeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });
                break;
            case 4:
                RecyclerView mTypeFourRv=helper.getView(R.id.type_four_rv);

                helper.setText(R.id.type_four_title_tv,item.getDataBean().getTitle());
                TextView mTypeFourTitleTv=helper.getView(R.id.type_four_title_tv);
                mTypeFourTitleTv.getPaint().setFakeBoldText(true);
                mFourAdapter=new YdSerializationTypeFourAdapter();
                mFourAdapter.setAnimationEnable(true);
                // Recycled rows keep their item decorations, so adding one on every bind would
                // stack spacing; the count check adds it only once per RecyclerView.
                if (mTypeFourRv.getItemDecorationCount() == 0) {
                    // The first argument, 2, equals the span count of the grid set on the next
                    // line.
                    mTypeFourRv.addItemDecoration(new GridSpaceItemDecoration(2,0,true));
                }
                // Two-column grid of the section's books.
                mTypeFourRv.setLayoutManager(new GridLayoutManager(getContext(),2));
                mFourAdapter.setNewData(item.getDataBean().getArr());
                mTypeFourRv.setAdapter(mFourAdapter);

                mFourAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });

                break;
            case 5:

                RecyclerView type_five_rv=helper.getView(R.id.type_five_rv);

                helper.setText(R.id.type_five_title_tv,item.getDataBean().getTitle());
                TextView mTypeFiveTitleTv=helper.getView(R.id.type_five_title_tv);
                mTypeFiveTitleTv.getPaint().setFakeBoldText(true);
                mFiveAdapter=new YdSerializationTypeFiveAdapter();
                mFiveAdapter.setAnimationEnable(true);
                LinearLayoutManager fiveLinearLayoutManager = new LinearLayoutManager(getContext());
                // Horizontal orientation makes this section a sideways-scrolling strip.
                fiveLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                type_five_rv.setLayoutManager(fiveLinearLayoutManager);
                mFiveAdapter.setNewData(item.getDataBean().getArr());
                type_five_rv.setAdapter(mFiveAdapter);

                mFiveAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });

                break;
            case 6:
                RecyclerView mTypeSixRv=helper.getView(R.id.type_six_rv);
                helper.setText(R.id.type_six_title_tv,item.getDataBean().getTitle());
                TextView mTypeSixTitleTv=helper.getView(R.id.type_six_title_tv);
                mTypeSixTitleTv.getPaint().setFakeBoldText(true);
                mSixAdapter=new YdSerializationTypeSixAdapter();
                mSixAdapter.setAnimationEnable(true);
                mTypeSixRv.setLayoutManager(new LinearLayoutManager(getContext()));
                // Vertical list, same flow as types 2 and 3.
                mSixAdapter.setNewData(item.getDataBean().getArr());
                mTypeSixRv.setAdapter(mSixAdapter);
                mSixAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });

                break;
            case 7:

                RecyclerView mTypeSevenRv=helper.getView(R.id.type_seven_rv);
                helper.setText(R.id.type_seven_title_tv,item.getDataBean().getTitle());
                TextView mTypeSevenTitleTv=helper.getView(R.id.type_seven_title_tv);
                mTypeSevenTitleTv.getPaint().setFakeBoldText(true);
                mSevenAdapter=new YdSerializationTypeSevenAdapter();
                mSevenAdapter.setAnimationEnable(true);
                LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(getContext());
                // Horizontal strip, same setup as type 5 with its own child adapter.
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mTypeSevenRv.setLayoutManager(mLinearLayoutManager);
                mSevenAdapter.setNewData(item.getDataBean().getArr());
                mTypeSevenRv.setAdapter(mSevenAdapter);
                mSevenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });

                break;
            case 10:

                helper.setText(R.id.type_ten_title_tv,item.getDataBean().getTitle());

                TextView mTypeTenTitleTv=helper.getView(R.id.type_ten_title_tv);
                mTypeTenTitleTv.getPaint().setFakeBoldText(true);
                RecyclerView mTypeTenRv=helper.getView(R.id.type_ten_rv);

                mTenAdapter=new YdSerializationTypeTenAdapter();

                mTenAdapter.setAnimationEnable(true);
                // Same once-only guard as type 4, here for a three-column grid.
                if (mTypeTenRv.getItemDecorationCount() == 0) {
                    mTypeTenRv.addItemDecoration(new GridSpaceItemDecoration(3,0,true));
                }
                // Span count 3 matches the first argument of the decoration above.
                mTypeTenRv.setLayoutManager(new GridLayoutManager(getContext(),3));
                mTenAdapter.setNewData(item.getDataBean().getArr());
                mTypeTenRv.setAdapter(mTenAdapter);

                mTenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });

                break;
            case 11:
                RecyclerView mTypeElevenRv=helper.getView(R.id.type_eleven_rv);
                helper.setText(R.id.type_eleven_title_tv,item.getDataBean().getTitle());
                TextView mTypeElevenTitleTv=helper.getView(R.id.type_eleven_title_tv);
                mTypeElevenTitleTv.getPaint().setFakeBoldText(true);

                mElevenAdapter = new YdSerializationTypeElevenAdapter();
                mElevenAdapter.setAnimationEnable(true);
                LinearLayoutManager mElevenLayoutManager= new LinearLayoutManager(getContext());
                // Another horizontal strip, built the same way as types 5 and 7.
                mElevenLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mTypeElevenRv.setLayoutManager(mElevenLayoutManager);
                mElevenAdapter.setNewData(item.getDataBean().getArr());

                mTypeElevenRv.setAdapter(mElevenAdapter);
                mElevenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });

                break;

            case 18:

                //单独一部书
                ImageView type_eighteen_bg_img=helper.getView(R.id.bg_img);
                ImageView type_eighteen_book_img=helper.getView(R.id.book_img);

                Glide.with(getContext()).load(item.getDataBean().getImage()).into(type_eighteen_bg_img);
                // get(0) requires arr to hold at least one entry; an empty list throws
                // IndexOutOfBoundsException during bind.
                Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getImage()).into(type_eighteen_book_img);

                TextView type_eighteen_title_tv=helper.getView(R.id.type_eighteen_title_tv);
                type_eighteen_title_tv.getPaint().setFakeBoldText(true);

                // BaseViewHolder.setText returns the holder, which lets four texts be set in one
                // chain.
                helper.setText(R.id.type_eighteen_title_tv,item.getDataBean().getTitle())
                        .setText(R.id.introduce_tv,item.getDataBean().getContent())
                        .setText(R.id.book_name,item.getDataBean().getArr().get(0).getBookName())
                        .setText(R.id.author_tv,item.getDataBean().getArr().get(0).getAuthor());
                // The whole row is the click target, replacing any listener left by an earlier
                // bind of this holder. The lambda-like inner class captures this bind's item, so a
                // click always opens the book now shown.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toDetails(item.getDataBean().getArr().get(0));

                    }
                });


                break;
            case 20:
                //多本书（3本）
                helper.setText(R.id.type_twenty_title_tv,item.getDataBean().getTitle());
                TextView type_twenty_title_tv=helper.getView(R.id.type_twenty_title_tv);
                type_twenty_title_tv.getPaint().setFakeBoldText(true);

                ImageView type_twenty_bg=helper.getView(R.id.type_twenty_bg);
                ImageView one_book_img=helper.getView(R.id.one_book_img);
                ImageView two_book_img=helper.getView(R.id.two_book_img);
                ImageView three_book_img=helper.getView(R.id.three_book_img);
                Glide.with(getContext()).load(item.getDataBean().getImage()).into(type_twenty_bg);
                Glide.with(getContext()).load(item.getDataBean().getArr().get(0).getImage()).into(one_book_img);
                Glide.with(getContext()).load(item.getDataBean().getArr().get(1).getImage()).into(two_book_img);
                Glide.with(getContext()).load(item.getDataBean().getArr().get(2).getImage()).into(three_book_img);
                helper.setText(R.id.one_book_name,item.getDataBean().getArr().get(0).getBookName())
                        .setText(R.id.two_book_name,item.getDataBean().getArr().get(1).getBookName())
                        .setText(R.id.three_book_name,item.getDataBean().getArr().get(2).getBookName())
                        .setText(R.id.one_book_author,item.getDataBean().getArr().get(0).getAuthor())
                        .setText(R.id.two_book_author,item.getDataBean().getArr().get(1).getAuthor())
                        .setText(R.id.three_book_author,item.getDataBean().getArr().get(2).getAuthor());

                // Only the cover images open the details screen; the name and author texts have no
                // listener here.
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

                break;
            case 21:

                // Background image plus a two-column grid of books; the only branch that combines
                // a Glide image with a child adapter.
                ImageView  type_twenty_one_bg=helper.getView(R.id.type_twenty_one_bg);
                Glide.with(getContext()).load(item.getDataBean().getImage()).into(type_twenty_one_bg);
                helper.setText(R.id.type_twenty_one_title_tv,item.getDataBean().getTitle());

                TextView type_twenty_one_title_tv=helper.getView(R.id.type_twenty_one_title_tv);
                type_twenty_one_title_tv.getPaint().setFakeBoldText(true);

                RecyclerView mTwentyOneRv=helper.getView(R.id.type_twenty_one_rv);

                mTwentyOneAdapter=new YdSerializationTypeTwentyOneAdapter();

                mTwentyOneAdapter.setAnimationEnable(true);
                // The same once-only guard as types 4 and 10. This decoration passes 30 as its
                // second argument where those pass 0.
                if (mTwentyOneRv.getItemDecorationCount() == 0) {
                    mTwentyOneRv.addItemDecoration(new GridSpaceItemDecoration(2,30,true));
                }
                // Span count 2 matches the decoration's first argument.
                mTwentyOneRv.setLayoutManager(new GridLayoutManager(getContext(),2));
                mTwentyOneAdapter.setNewData(item.getDataBean().getArr());
                mTwentyOneRv.setAdapter(mTwentyOneAdapter);
                mTwentyOneAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean= (NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX) adapter.getItem(position);
                        toDetails(bean);
                    }
                });

                break;

        }
    }

    /**
     * Every click path in convert ends here. The id is taken from the clicked ArrBeanX, so a list
     * click and a fixed-slot click open the same screen for the same book.
     */
    private void toDetails(NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX bean){
        Intent intent =new Intent(getContext(), NovelDetailsActivity.class);
        // Prepending an empty string turns getBookId() into a String whatever its type, so the
        // extra under "bookId" is always read back as a String. For example, an id of 42 is stored
        // as "42".
        intent.putExtra("bookId",""+bean.getBookId());
        // Starts the activity from the adapter's own context, the same one used for the layout
        // managers and Glide above.
        getContext().startActivity(intent);
    }



}
