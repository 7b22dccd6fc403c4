/*
 * Builds a sectioned listen-book page in which each element of been is one section, and the
 * section's isdie code picks a layout with a bold title, a nested RecyclerView and a more link.
 * getItemViewType maps the code to a type key, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder dispatches on the holder class to a setter. Each setter builds a fresh
 * inner adapter and layout manager for that section. Every more link opens TsLzMoreActivity with
 * type "1", the section id and the section name. Rows appear only once setBeen has supplied a
 * list.
 */
package com.renteren.adq.mvp.model.adapter.listenbook;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.listenbookend.ListenBookEndFiveAdapter;
import com.renteren.adq.mvp.model.adapter.listenbookend.ListenBookEndFourAdapter;
import com.renteren.adq.mvp.model.adapter.listenbookend.ListenBookEndOneAdapter;
import com.renteren.adq.mvp.model.adapter.listenbookend.ListenBookEndThreeAdapter;
import com.renteren.adq.mvp.model.adapter.listenbookend.ListenBookEndTwoAdapter;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookEndBean;
import com.renteren.adq.mvp.ui.activity.TsLzMoreActivity;
import com.renteren.adq.utils.GridSpaceItemDecoration;

import java.util.List;

public class ListenBookEndAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sections to display, held by reference; getItemCount treats null as empty, and every bind
     * and click reads from it by position.
     */
    private List<ListenBookEndBean.DateBean> been;
    /**
     * Used to inflate every row layout, build the inner adapters and layout managers, and start
     * TsLzMoreActivity from the click handlers without adding any intent flags.
     */
    private Context context;
    /**
     * Replaces the section list without notifying the RecyclerView, so the caller has to trigger a
     * refresh such as notifyDataSetChanged afterwards for the new rows to show.
     */
    public void setBeen(List<ListenBookEndBean.DateBean> been) {
        this.been = been;
    }

    public ListenBookEndAdapter(Context context) {
        this.context = context;
    }

    /**
     * Codes "2" and "4" share TYPE_ONE, "6" and "7" share TYPE_THREE, "8" gives TYPE_TWO and "9"
     * gives TYPE_FOUR. A null or any other code falls to the base implementation, which returns 0,
     * so onCreateViewHolder produces the blank fallback row. For example, a section with isdie "7"
     * is laid out as a two-column grid.
     */
    @Override  //返回对应位置的类型
    public int getItemViewType(int position) {
        String isdie = been.get(position).getIsdie();
        if("2".equals(isdie)){
            return TYPE_ONE;
        }else if("8".equals(isdie)){
            return TYPE_TWO;
        }else if("6".equals(isdie)){
            return TYPE_THREE;
        }else if("9".equals(isdie)){
            return TYPE_FOUR;
        }else if("7".equals(isdie)){
            return TYPE_THREE;
        }else if("4".equals(isdie)){
            return TYPE_ONE;
        }else {
            return super.getItemViewType(position);
        }
    }


    /**
     * Each known type inflates its own item_listen_book_serialization layout with attachToRoot
     * false, since RecyclerView attaches the row itself; the holder constructor then looks up that
     * layout's views.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==TYPE_ONE){
            View view= LayoutInflater.from(context).inflate(R.layout.item_listen_book_serialization_one,parent,false);
            TypeOneViewHolder holder=new TypeOneViewHolder(view);
            return holder;
        }else if(viewType==TYPE_TWO){
            View view= LayoutInflater.from(context).inflate(R.layout.item_listen_book_serialization_two,parent,false);
            TypeTwoViewHolder holder=new TypeTwoViewHolder(view);
            return holder;
        }else if(viewType==TYPE_THREE){
            View view= LayoutInflater.from(context).inflate(R.layout.item_listen_book_serialization_three,parent,false);
            TypeThreeViewHolder holder=new TypeThreeViewHolder(view);
            return holder;
        }else if(viewType==TYPE_FOUR){
            View view= LayoutInflater.from(context).inflate(R.layout.item_listen_book_serialization_four,parent,false);
            TypeFourViewHolder holder=new TypeFourViewHolder(view);
            return holder;
        }else if(viewType==TYPE_FIVE){
            View view= LayoutInflater.from(context).inflate(R.layout.item_listen_book_serialization_five,parent,false);
            TypeFiveViewHolder holder=new TypeFiveViewHolder(view);
            return holder;
        }
        // Sections with an unrecognised isdie get an empty row that binding leaves untouched.
        return new RecyclerView.ViewHolder(new View(context)){};
    }

    /**
     * View-type keys. RecyclerView reuses holders only between rows whose keys match, so two codes
     * that share a key also share recycled holders.
     */
    public final static int TYPE_ONE=1;
    public final static int TYPE_TWO=2;
    public final static int TYPE_THREE=3;
    public final static int TYPE_FOUR=4;
    public final static int TYPE_FIVE=5;

    /**
     * Dispatches on the holder's class rather than on the view type, so the blank fallback holder
     * matches no branch and stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TypeOneViewHolder){
            setOneType((TypeOneViewHolder) holder,position);

        }else if(holder instanceof TypeTwoViewHolder){
            setTwoType((TypeTwoViewHolder) holder,position);

        }else if(holder instanceof TypeThreeViewHolder){
            setThreeType((TypeThreeViewHolder) holder,position);

        }else if(holder instanceof TypeFourViewHolder){
            setFourType((TypeFourViewHolder) holder,position);

        }else if(holder instanceof TypeFiveViewHolder){
            setFiveType((TypeFiveViewHolder) holder,position);

        }

    }

    /**
     * Sets the bold title, attaches a new three-column grid adapter and wires the more link; the
     * fresh adapter and layout manager replace any left on a recycled holder.
     */
    private void setFiveType(TypeFiveViewHolder holder, int position) {
        holder.titleTv.setText(been.get(position).getNname());
        // setFakeBoldText emboldens the title by how the paint draws it rather than by switching
        // to a bold font; the same call recurs in every setter.
        holder.titleTv.getPaint().setFakeBoldText(true);
        ListenBookEndFiveAdapter typeFiveAdapter=new ListenBookEndFiveAdapter(context);
        holder.typeFiveRv.setLayoutManager(new GridLayoutManager(context,3));
        holder.typeFiveRv.setAdapter(typeFiveAdapter);
        // With nested scrolling off, the inner grid does not take part in nested scrolling with
        // the outer scroll container.
        holder.typeFiveRv.setNestedScrollingEnabled(false);
        // The listener reads been at the bound position only when tapped, so it sends the id and
        // name of whatever section sits at that position at that moment.
        holder.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, TsLzMoreActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("typeId",been.get(position).getId());
                intent.putExtra("title",been.get(position).getNname());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Vertical-list variant used for code "9"; it builds the row the same way, but hands the
     * section's items to the inner adapter.
     */
    private void setFourType(TypeFourViewHolder holder, int position) {
        holder.titleTv.setText(been.get(position).getNname());
        holder.titleTv.getPaint().setFakeBoldText(true);
        ListenBookEndFourAdapter typeFourAdapter=new ListenBookEndFourAdapter(context);
        holder.typeFourRv.setLayoutManager(new LinearLayoutManager(context));
        // The section's getData list is given to the inner adapter before the adapter is attached
        // to the view.
        typeFourAdapter.setBeen(been.get(position).getData());
        holder.typeFourRv.setAdapter(typeFourAdapter);
        holder.typeFourRv.setNestedScrollingEnabled(false);
        holder.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, TsLzMoreActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("typeId",been.get(position).getId());
                intent.putExtra("title",been.get(position).getNname());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Two-column grid variant used for codes "6" and "7"; unlike the other setters, it also adds a
     * spacing decoration to the inner list.
     */
    private void setThreeType(TypeThreeViewHolder holder, int position) {
        holder.titleTv.setText(been.get(position).getNname());
        holder.titleTv.getPaint().setFakeBoldText(true);
        ListenBookEndThreeAdapter typeThreeAdapter=new ListenBookEndThreeAdapter(context);
        //复用的holder已带间距装饰，避免重复添加
        if(holder.typeThreeRv.getItemDecorationCount()==0){
            holder.typeThreeRv.addItemDecoration(new GridSpaceItemDecoration(2,40,true));
        }
        // A new grid layout manager is set on every bind, even when a recycled holder already has
        // one, while the decoration above persists across binds.
        holder.typeThreeRv.setLayoutManager(new GridLayoutManager(context,2));
        typeThreeAdapter.setBeen(been.get(position).getData());
        holder.typeThreeRv.setAdapter(typeThreeAdapter);
        holder.typeThreeRv.setNestedScrollingEnabled(false);
        holder.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, TsLzMoreActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("typeId",been.get(position).getId());
                intent.putExtra("title",been.get(position).getNname());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Vertical-list variant for code "8", built the same way as setFourType but from the TYPE_TWO
     * layout's views.
     */
    private void setTwoType(TypeTwoViewHolder holder, int position) {
        holder.titleTv.setText(been.get(position).getNname());
        holder.titleTv.getPaint().setFakeBoldText(true);
        ListenBookEndTwoAdapter typeTwoAdapter=new ListenBookEndTwoAdapter(context);
        holder.typeTwoRv.setLayoutManager(new LinearLayoutManager(context));
        typeTwoAdapter.setBeen(been.get(position).getData());
        holder.typeTwoRv.setAdapter(typeTwoAdapter);
        holder.typeTwoRv.setNestedScrollingEnabled(false);
        holder.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, TsLzMoreActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("typeId",been.get(position).getId());
                intent.putExtra("title",been.get(position).getNname());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Three-column grid variant for codes "2" and "4", filled with the section's getData list.
     */
    private void setOneType(TypeOneViewHolder holder, int position) {
        holder.titleTv.setText(been.get(position).getNname());
        holder.titleTv.getPaint().setFakeBoldText(true);
        ListenBookEndOneAdapter typeOneAdapter=new ListenBookEndOneAdapter(context);
        holder.typeOneRv.setLayoutManager(new GridLayoutManager(context,3));
        typeOneAdapter.setBeen(been.get(position).getData());
        holder.typeOneRv.setAdapter(typeOneAdapter);
        holder.typeOneRv.setNestedScrollingEnabled(false);
        holder.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, TsLzMoreActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("typeId",been.get(position).getId());
                intent.putExtra("title",been.get(position).getNname());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setBeen is
        // called, and getItemViewType is never reached while the list is null.
        return been == null ? 0 : been.size();
    }

    /**
     * Holder for the TYPE_FIVE layout; it caches the title, inner list and more link so that binds
     * skip repeated findViewById lookups.
     */
    public class TypeFiveViewHolder extends RecyclerView.ViewHolder{
        TextView titleTv;//标题
        TextView moreTv;//更多

        RecyclerView typeFiveRv;//三个一行

        public TypeFiveViewHolder(View itemView) {
            super(itemView);
            titleTv=itemView.findViewById(R.id.type_five_title_tv);
            typeFiveRv=itemView.findViewById(R.id.type_five_rv);
            moreTv=itemView.findViewById(R.id.more_tv);
        }
    }

    /**
     * Holder for item_listen_book_serialization_four. Its title and list ids are specific to that
     * layout, while more_tv is looked up by the same id in all five holders.
     */
    public class TypeFourViewHolder extends RecyclerView.ViewHolder{
        TextView titleTv;//标题
        TextView moreTv;//更多

        RecyclerView typeFourRv;//竖向列表

        public TypeFourViewHolder(View itemView) {
            super(itemView);
            titleTv=itemView.findViewById(R.id.type_four_title_tv);
            typeFourRv=itemView.findViewById(R.id.type_four_rv);
            moreTv=itemView.findViewById(R.id.more_tv);
        }
    }

    /**
     * Holder for the two-column layout; the spacing decoration added in setThreeType stays on its
     * inner list when the holder is recycled.
     */
    public class TypeThreeViewHolder extends RecyclerView.ViewHolder{
        TextView titleTv;//标题
        TextView moreTv;//更多

        RecyclerView typeThreeRv;//两个一行

        public TypeThreeViewHolder(View itemView) {
            super(itemView);
            titleTv=itemView.findViewById(R.id.type_three_title_tv);
            typeThreeRv=itemView.findViewById(R.id.type_three_rv);
            moreTv=itemView.findViewById(R.id.more_tv);
        }
    }

    /**
     * Holder for the TYPE_TWO vertical-list layout, with ids prefixed type_two.
     */
    public class TypeTwoViewHolder extends RecyclerView.ViewHolder{
        TextView titleTv;//标题
        TextView moreTv;//更多

        RecyclerView typeTwoRv;//竖向列表

        public TypeTwoViewHolder(View itemView) {
            super(itemView);
            titleTv=itemView.findViewById(R.id.type_two_title_tv);
            typeTwoRv=itemView.findViewById(R.id.type_two_rv);
            moreTv=itemView.findViewById(R.id.more_tv);
        }
    }

    /**
     * Holder for the TYPE_ONE three-column layout, which serves both codes "2" and "4".
     */
    public class TypeOneViewHolder extends RecyclerView.ViewHolder{
        TextView titleTv;//标题
        TextView moreTv;//更多

        RecyclerView typeOneRv;//三个一行

        public TypeOneViewHolder(View itemView) {
            super(itemView);
            titleTv=itemView.findViewById(R.id.type_one_title_tv);
            typeOneRv=itemView.findViewById(R.id.type_one_rv);
            moreTv=itemView.findViewById(R.id.more_tv);
        }
    }

}
