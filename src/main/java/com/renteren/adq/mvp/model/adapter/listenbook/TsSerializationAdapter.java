/*
 * Renders a vertical feed of featured serialized sections, where each row is one section and its
 * item type code (2, 6, 8, 9 or 10) picks both the row layout and the inner adapter used for its
 * books. Binding a row bolds and sets the section title, creates a fresh inner adapter, gives it
 * the section's book list from getDateBean().getData() and installs it in the row's nested
 * RecyclerView with a layout manager suited to the type. A tap on an inner book goes through
 * toDetails, which opens the detail screen for that book's lid. A tap on the row's more view goes
 * through toMore, which opens the more-list screen for the whole section.
 */
package com.renteren.adq.mvp.model.adapter.listenbook;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.tsseralization.TsSerializationEightAdapter;
import com.renteren.adq.mvp.model.adapter.tsseralization.TsSerializationNineAdapter;
import com.renteren.adq.mvp.model.adapter.tsseralization.TsSerializationSixSevenAdapter;
import com.renteren.adq.mvp.model.adapter.tsseralization.TsSerializationTenAdapter;
import com.renteren.adq.mvp.model.adapter.tsseralization.TsSerializationTypeTwoThreeFourAdapter;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;
import com.renteren.adq.mvp.model.bean.listenbook.TsSerializationListBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TsLzMoreActivity;
import com.renteren.adq.utils.GridSpaceItemDecoration;

//特色连载
public class TsSerializationAdapter extends BaseMultiItemQuickAdapter<TsSerializationListBean, BaseViewHolder> {

    /**
     * Each of these five fields is reassigned on every bind of its type, so it only ever holds the
     * inner adapter of the most recently bound row of that type, not one adapter per row.
     */
    private TsSerializationTypeTwoThreeFourAdapter mTwoThreeFourAdapter;
    private TsSerializationSixSevenAdapter mSixSevenAdapter;
    private TsSerializationEightAdapter mEightAdapter;
    private TsSerializationNineAdapter mNineAdapter;
    private TsSerializationTenAdapter mTenAdapter;

    /**
     * Registers the only five type codes this adapter knows, each with its row layout; convert
     * switches over exactly the same five codes, so a new type needs an entry both here and there.
     */
    public TsSerializationAdapter() {
        super();
        addItemType(2, R.layout.item_ts_lz_type_two_three_four);
        addItemType(6, R.layout.item_ts_lz_type_six_seven);
        addItemType(8, R.layout.item_ts_lz_type_eight);
        addItemType(9, R.layout.item_ts_lz_type_nine);
        addItemType(10, R.layout.item_ts_lz_type_ten);
    }

    @Override
    protected void convert(BaseViewHolder holder, TsSerializationListBean tsSerializationListBean) {
        // The holder's view type is the code registered in the constructor, and every case runs
        // the same steps in order: bold title, title text from getNname, new inner adapter, layout
        // manager, data, adapter, then the two click listeners.
        switch (holder.getItemViewType()) {
            case 2:
                RecyclerView twoThreeRecycler = holder.getView(R.id.type_two_three_four_rv);
                TextView twoThreeRecyclerText = holder.getView(R.id.type_two_three_four_title);
                // Bolding goes through the TextView's Paint instead of a typeface, so it is
                // applied again on each bind rather than depending on the layout.
                twoThreeRecyclerText.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_two_three_four_title, tsSerializationListBean.getDateBean().getNname());
                // A new inner adapter is built on every bind, including for recycled holders, so a
                // reused row never keeps the previous section's books.
                mTwoThreeFourAdapter = new TsSerializationTypeTwoThreeFourAdapter();
                mTwoThreeFourAdapter.setAnimationEnable(true);
                // Type 2 lays books out three per row; for example, seven books fill two full rows
                // and leave one book on a third.
                twoThreeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // The inner list holds the section's DataBean objects, which is what the item
                // click handler below casts getItem back to.
                mTwoThreeFourAdapter.setNewData(tsSerializationListBean.getDateBean().getData());
                twoThreeRecycler.setAdapter(mTwoThreeFourAdapter);

                mTwoThreeFourAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // getItem returns the element at the tapped position of the inner adapter,
                        // so this cast holds only because that adapter was filled with
                        // DateBean.DataBean items above.
                        ListenBookSerializationBean.DateBean.DataBean item = (ListenBookSerializationBean.DateBean.DataBean) adapter.getItem(position);
                        toDetails(item);
                    }
                });
                // The listener captures this bind's section bean, and binding the holder again
                // replaces the listener, so the more view always refers to the section currently
                // shown.
                holder.getView(R.id.type_two_three_four_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenBookSerializationBean.DateBean dateBean = tsSerializationListBean.getDateBean();
                        toMore(dateBean);
                    }
                });
                break;
            case 6:
                RecyclerView sixSevenRecycler = holder.getView(R.id.type_six_seven_rv);
                TextView sixSevenRecyclerText = holder.getView(R.id.type_six_seven_title);
                sixSevenRecyclerText.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_six_seven_title, tsSerializationListBean.getDateBean().getNname());
                mSixSevenAdapter = new TsSerializationSixSevenAdapter();
                mSixSevenAdapter.setAnimationEnable(true);
                // A recycled holder keeps the decorations of its RecyclerView, so the guard adds
                // the grid spacing only the first time; without it every rebind would stack one
                // more decoration and widen the gaps.
                if (sixSevenRecycler.getItemDecorationCount() == 0) {
                    sixSevenRecycler.addItemDecoration(new GridSpaceItemDecoration(2, 0, true));
                }
                // Type 6 uses two columns, matching the span count of 2 given to the spacing
                // decoration above.
                sixSevenRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mSixSevenAdapter.setNewData(tsSerializationListBean.getDateBean().getData());
                sixSevenRecycler.setAdapter(mSixSevenAdapter);
                // Only this type turns off nested scrolling, so drags on its grid scroll the outer
                // feed instead of being handled by the inner list.
                sixSevenRecycler.setNestedScrollingEnabled(false);
                mSixSevenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ListenBookSerializationBean.DateBean.DataBean item = (ListenBookSerializationBean.DateBean.DataBean) adapter.getItem(position);
                        toDetails(item);
                    }
                });
                holder.getView(R.id.type_six_seven_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenBookSerializationBean.DateBean dateBean = tsSerializationListBean.getDateBean();
                        toMore(dateBean);
                    }
                });
                break;
            case 8:
                RecyclerView eightRecycler = holder.getView(R.id.type_eight_rv);
                TextView eightRecyclerText = holder.getView(R.id.type_eight_title);
                eightRecyclerText.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_eight_title, tsSerializationListBean.getDateBean().getNname());
                mEightAdapter = new TsSerializationEightAdapter();
                mEightAdapter.setAnimationEnable(true);
                // Types 8 and 9 stack their books in a single vertical column instead of a grid.
                eightRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                mEightAdapter.setNewData(tsSerializationListBean.getDateBean().getData());
                eightRecycler.setAdapter(mEightAdapter);
                mEightAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // Same cast as the other cases, relying on the type 8 inner adapter
                        // holding DataBean items.
                        ListenBookSerializationBean.DateBean.DataBean item = (ListenBookSerializationBean.DateBean.DataBean) adapter.getItem(position);
                        toDetails(item);
                    }
                });
                holder.getView(R.id.type_eight_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenBookSerializationBean.DateBean dateBean = tsSerializationListBean.getDateBean();
                        toMore(dateBean);
                    }
                });
                break;

            case 9:
                RecyclerView nineRecycler = holder.getView(R.id.type_nine_rv);
                TextView nineRecyclerText = holder.getView(R.id.type_nine_title);
                nineRecyclerText.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_nine_title, tsSerializationListBean.getDateBean().getNname());
                // Type 9 mirrors type 8 except for its layout, view ids and inner adapter class.
                mNineAdapter = new TsSerializationNineAdapter();
                mNineAdapter.setAnimationEnable(true);
                nineRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                mNineAdapter.setNewData(tsSerializationListBean.getDateBean().getData());
                nineRecycler.setAdapter(mNineAdapter);
                mNineAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ListenBookSerializationBean.DateBean.DataBean item = (ListenBookSerializationBean.DateBean.DataBean) adapter.getItem(position);
                        toDetails(item);

                    }
                });
                holder.getView(R.id.type_nine_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenBookSerializationBean.DateBean dateBean = tsSerializationListBean.getDateBean();
                        toMore(dateBean);
                    }
                });
                break;
            case 10:
                RecyclerView tenRecycler = holder.getView(R.id.type_ten_rv);
                TextView tenRecyclerText = holder.getView(R.id.type_ten_title);
                tenRecyclerText.getPaint().setFakeBoldText(true);
                holder.setText(R.id.type_ten_title, tsSerializationListBean.getDateBean().getNname());
                mTenAdapter = new TsSerializationTenAdapter();
                mTenAdapter.setAnimationEnable(true);
                // Type 10 uses the same three-column grid as type 2, but with its own layout and
                // inner adapter.
                tenRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                mTenAdapter.setNewData(tsSerializationListBean.getDateBean().getData());
                tenRecycler.setAdapter(mTenAdapter);
                mTenAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        ListenBookSerializationBean.DateBean.DataBean item = (ListenBookSerializationBean.DateBean.DataBean) adapter.getItem(position);
                        toDetails(item);


                    }
                });
                holder.getView(R.id.type_ten_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenBookSerializationBean.DateBean dateBean = tsSerializationListBean.getDateBean();
                        toMore(dateBean);
                    }
                });
                break;
        }
    }

    /**
     * Opens the more-list screen for a whole section; extras are looked up by string key, so type,
     * typeId and title must stay in step with what the receiving screen reads.
     */
    private void toMore(ListenBookSerializationBean.DateBean dateBean) {
        Intent intent;
        intent = new Intent(getContext(), TsLzMoreActivity.class);
        intent.putExtra("type", dateBean.getType());
        intent.putExtra("typeId", dateBean.getId());
        intent.putExtra("title", dateBean.getNname());
        getContext().startActivity(intent);
    }

    /**
     * Opens the detail screen for one book, passing its lid under the key soundId, the same key
     * the listenbookend adapters use for their row taps.
     */
    private void toDetails(ListenBookSerializationBean.DateBean.DataBean item) {
        Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
        intent.putExtra("soundId", item.getLid());
        getContext().startActivity(intent);
    }
}
