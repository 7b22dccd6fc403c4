/*
 * Binds the child rows of the tree list, view type 2. The applytype of each row's GcjsContentBean
 * picks one of seven blocks in item_gcjs_second. The matching branch makes that block visible,
 * hides the other six and fills the block's texts from the bean. Type 2 rows also build a
 * two-column grid of the welfare list with a fresh JxflAdapter. Because rows are recycled, every
 * branch sets all seven visibilities instead of relying on the layout's defaults.
 */
package com.renteren.adq.mvp.model.bean.gcjs.provider;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.JxflAdapter;
import com.renteren.adq.mvp.model.bean.gcjs.GcjsExpandSonBean;

/**
 *@Package   com.renteren.adq.mvp.model.bean.gcjs.provider
 *@ClassName GcjsSecondProvider
 */
public class GcjsSecondProvider extends BaseNodeProvider {
    /**
     * Replaced by a new JxflAdapter on each type 2 bind, so it refers to the adapter of the last
     * type 2 row bound, not of any particular row.
     */
    private JxflAdapter mAdapter ;
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gcjs_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        GcjsExpandSonBean bean= (GcjsExpandSonBean) data;
        // All seven blocks are looked up on every bind because each branch sets the visibility of
        // every one of them.
        RelativeLayout typeOneRl = helper.getView(R.id.type_one_rl);
        TextView jsjeTv = helper.getView(R.id.jsje_tv);
        TextView zfjeTv = helper.getView(R.id.zfje_tv);
        RelativeLayout typeTwoRl = helper.getView(R.id.type_two_rl);
        RelativeLayout typeSevenRl = helper.getView(R.id.type_seven_rl);
        RelativeLayout typeNineRl = helper.getView(R.id.type_nine_rl);
        RelativeLayout typeXkbRl = helper.getView(R.id.type_xkb_rl);
        RelativeLayout typeBqtxRl = helper.getView(R.id.type_bqtx_rl);
        RelativeLayout typeBottomRl = helper.getView(R.id.type_bottom_rl);
        // The constant comes first in each equals, so a null applytype matches no branch, and then
        // this method changes no view.
        if("1".equals(bean.getBean().getApplytype())){
            typeOneRl.setVisibility(View.VISIBLE);
            typeTwoRl.setVisibility(View.GONE);
            typeSevenRl.setVisibility(View.GONE);
            typeNineRl.setVisibility(View.GONE);
            typeXkbRl.setVisibility(View.GONE);
            typeBqtxRl.setVisibility(View.GONE) ;
            typeBottomRl.setVisibility(View.GONE) ;
            //当前类型   1:差笔  2:机选福利    6:协议  7:读读书  8:包月 9:市区赠 10:续费 franchise:授权  newBranch:新分行
            helper.setText(R.id.type_one_jsje, bean.getBean().getApplyMoney() + "")
                    .setText(R.id.type_one_name, bean.getBean().getTitle());
            // The money line appears only for state 3. For any other state zfjeTv is hidden, and
            // type_one_zfje is cleared.
            if(bean.getBean().getState()==3){
                //只有入驻通过才会显示此项
                zfjeTv.setVisibility(View.VISIBLE);
                // Appending an empty string turns a null money into the text null.
                helper.setText(R.id.type_one_zfje, bean.getBean().getMoney() + "");
            }else{
                zfjeTv.setVisibility(View.GONE) ;
                helper.setText(R.id.type_one_zfje, "");
            }
        }
        else if("2".equals(bean.getBean().getApplytype())){
            typeOneRl.setVisibility(View.GONE);
            typeTwoRl.setVisibility(View.VISIBLE);
            typeSevenRl.setVisibility(View.GONE);
            typeNineRl.setVisibility(View.GONE);
            typeXkbRl.setVisibility(View.GONE);
            typeBqtxRl.setVisibility(View.GONE) ;
            typeBottomRl.setVisibility(View.GONE) ;
            TextView typeTwoName = helper.getView(R.id.type_two_name);
            RecyclerView typeTwoRV = helper.getView(R.id.type_two_rv);
            typeTwoName.setText(bean.getBean().getTitle());
            // A new adapter on every bind gives each recycled row's grid its own adapter and its
            // own welfare data.
            mAdapter = new JxflAdapter();
            // Two columns; the layout manager is also replaced on every bind.
            typeTwoRV.setLayoutManager(new GridLayoutManager(getContext(),2));
            // A null or empty list attaches the fresh adapter with no data, so the grid shows
            // nothing.
            if(bean.getBean().getWelfare()!=null&&bean.getBean().getWelfare().size()>0){
                // The welfare list is handed to the adapter before the adapter is attached to the
                // grid.
                mAdapter.setNewData(bean.getBean().getWelfare());
                typeTwoRV.setAdapter(mAdapter);
            }else{
                typeTwoRV.setAdapter(mAdapter);
            }
        }
        else if("7".equals(bean.getBean().getApplytype())){
            typeOneRl.setVisibility(View.GONE);
            typeTwoRl.setVisibility(View.GONE);
            typeSevenRl.setVisibility(View.VISIBLE);
            typeNineRl.setVisibility(View.GONE);
            typeXkbRl.setVisibility(View.GONE);
            typeBqtxRl.setVisibility(View.GONE) ;
            typeBottomRl.setVisibility(View.GONE) ;
        }
        else if("9".equals(bean.getBean().getApplytype())){
            typeOneRl.setVisibility(View.GONE);
            typeTwoRl.setVisibility(View.GONE);
            typeSevenRl.setVisibility(View.GONE);
            typeNineRl.setVisibility(View.VISIBLE);
            typeXkbRl.setVisibility(View.GONE);
            typeBqtxRl.setVisibility(View.GONE) ;
            typeBottomRl.setVisibility(View.GONE) ;
            TextView typeNineNameTv = helper.getView(R.id.type_nine_name_tv);
            typeNineNameTv.setText(bean.getBean().getTitle());
            TextView timeTv = helper.getView(R.id.time_tv);
            // Fake bold is set on the view's own Paint, so it stays on that TextView across later
            // binds; no branch turns it off.
            timeTv.getPaint().setFakeBoldText(true);
            timeTv.setText(bean.getBean().getPostTime());
            TextView typeNineSize = helper.getView(R.id.type_nine_size);
            typeNineSize.getPaint().setFakeBoldText(true);
            // A size of 1200 shows as 1200字, and a null size shows as null字.
            typeNineSize.setText(bean.getBean().getSize()+"字");
            TextView bdgfMoneyTv = helper.getView(R.id.bdgf_money_tv);
            bdgfMoneyTv.getPaint().setFakeBoldText(true);
            bdgfMoneyTv.setText(bean.getBean().getPrice());
        }
        else if("franchise".equals(bean.getBean().getApplytype())){
            typeOneRl.setVisibility(View.GONE);
            typeTwoRl.setVisibility(View.GONE);
            typeSevenRl.setVisibility(View.GONE);
            typeNineRl.setVisibility(View.GONE);
            typeXkbRl.setVisibility(View.GONE);
            typeBqtxRl.setVisibility(View.VISIBLE) ;
            typeBottomRl.setVisibility(View.GONE) ;
            TextView typeBqtxJsjeTv = helper.getView(R.id.type_bqtx_jsje);
            typeBqtxJsjeTv.getPaint().setFakeBoldText(true);
            // The pay money is passed as it is, without concatenation, so a null leaves the text
            // empty.
            helper.setText(R.id.type_bqtx_name, bean.getBean().getTitle()).setText(R.id.type_bqtx_jsje, bean.getBean().getPayMoney());
        }
        else if("newBranch".equals(bean.getBean().getApplytype())){
            typeOneRl.setVisibility(View.GONE);
            typeTwoRl.setVisibility(View.GONE);
            typeSevenRl.setVisibility(View.GONE);
            typeNineRl.setVisibility(View.GONE);
            typeXkbRl.setVisibility(View.VISIBLE);
            typeBqtxRl.setVisibility(View.GONE) ;
            typeBottomRl.setVisibility(View.GONE) ;
            TextView typeXkbName = helper.getView(R.id.type_xkb_name);
            TextView typeXkbJsje = helper.getView(R.id.type_xkb_jsje);
            TextView typeXkbZfje = helper.getView(R.id.type_xkb_zfje);
            typeXkbJsje.getPaint().setFakeBoldText(true);
            typeXkbZfje.getPaint().setFakeBoldText(true);
            // Order 3 shows as 第3名; the price gets an empty string appended, so a null price shows
            // as null.
            helper.setText(R.id.type_xkb_name,bean.getBean().getTitle())
                    .setText(R.id.type_xkb_jsje,"第"+ bean.getBean().getOrder()+"名")
                    .setText(R.id.type_xkb_zfje,bean.getBean().getPrice()+"");
        }
        else if("累计支付".equals(bean.getBean().getApplytype())){
            typeOneRl.setVisibility(View.GONE);
            typeTwoRl.setVisibility(View.GONE);
            typeSevenRl.setVisibility(View.GONE);
            typeNineRl.setVisibility(View.GONE);
            typeXkbRl.setVisibility(View.GONE);
            typeBqtxRl.setVisibility(View.GONE) ;
            typeBottomRl.setVisibility(View.VISIBLE) ;
            TextView typeBottomSqje = helper.getView(R.id.type_bottom_sqje);
            TextView typeBottomSjje = helper.getView(R.id.type_bottom_sjje);
            typeBottomSqje.getPaint().setFakeBoldText(true);
            typeBottomSjje.getPaint().setFakeBoldText(true);
            // Both first amounts are passed as they are, so a null leaves that text empty.
            helper.setText(R.id.type_bottom_sqje,bean.getBean().getFirstMoney())
                    .setText(R.id.type_bottom_sjje,bean.getBean().getFirstPayMoney());
        }


    }
}
