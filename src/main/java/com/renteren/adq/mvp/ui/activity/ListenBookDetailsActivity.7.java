package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.BuyAllChapterDialog;
import com.renteren.adq.customview.dialog.ToReChargeDialog;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookCommentAdapter;
import com.renteren.adq.mvp.model.bean.ListenRewardBean;
import com.renteren.adq.mvp.model.bean.SoundShareImgBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyFullSoundBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyListenChapterBean;
import com.renteren.adq.mvp.model.bean.listenbook.CatalogBuyAllBean;
import com.renteren.adq.mvp.model.bean.listenbook.CheckFullBuyBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.listenbook.SoundFullPriceBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.ZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import java.util.List;

/**
 * Listen-book detail screen. It reacts to the presenter's results for likes, rewards, whole-book
 * and per-chapter purchases, reports and sharing, and keeps the in-memory catalog lists, the
 * adapter and the local database in step after purchases.
 */
public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter> implements ListenBookDetailsActivityContract.View{
    private String soundId;
    private String token;
    private int uid;
    private List<SqlUserListenCatalogBean> mAllBeen;
    private List<SqlUserListenCatalogBean> mTwoBeen;
    private BuyAllChapterDialog mBuyAllChapterDialog;
    private ListenBookDownCatalogAdapter mDownCatalogAdapter;

    @BindView(R.id.buy_all_chapter_rl)
    RelativeLayout buyAllChapterRl;

    @BindView(R.id.buy_all_rl)
    RelativeLayout buyAllRl;


    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;

    @BindView(R.id.discount_tv)
    TextView discountTv;

    @BindView(R.id.ds_num)
    TextView rewardNumTv;

    @BindView(R.id.zan_num)
    TextView zanNumTv;

    @BindView(R.id.zan_rl)
    RelativeLayout zanRl;

    private int zanNum;
    private int rewardNum = 0;
    private int allRewardMoney = 0;
    private String buyAllDiscount = "";

    private ToReChargeDialog mToReChargeDialog;


@Override
public void showListenBookCatalogError(Throwable e) {
    Log.d("听书详情", "showListenBookCatalogError: "+e);
}

@Override
public void showZanListen(ZanBean bean) {
    if (bean.getStatus()==1){
        // The like count is raised locally by one instead of being reloaded from the server.
        zanNum=zanNum+1;
        zanNumTv.setText("("+zanNum+")");
        Tips.show(bean.getMsg());
    }else {
        Tips.show(bean.getMsg());
    }
}

@Override
public void showZanListenError(Throwable e) {
   Log.d("听书详情", "showZanListenError: "+e);
}

@Override
public void showReward(ListenRewardBean bean) {
    if (bean.getStatus()==1){
        // allRewardMoney must hold the amount of the reward just sent. Otherwise the counter grows
        // by a stale or zero value.
        rewardNum=rewardNum+allRewardMoney;
        rewardNumTv.setText("("+rewardNum+")");
        Toast.makeText(this,"投喂成功，感谢您的支持",Toast.LENGTH_SHORT).show();
    }else {
        Toast.makeText(this,"投喂失败",Toast.LENGTH_SHORT).show();
    }
}

@Override
public void showRewardError(Throwable e) {
   Log.d("听书详情", "showRewardError: "+e);
}

/**
 * Both flags are set only from a successful check response that includes data, and they stay false
 * until then.
 */
private boolean isFull =false;
private boolean isBuyFull =false;
@Override
public void showCheckFullBuy(CheckFullBuyBean bean) {
    Log.d("听书详情", "showCheckFullBuy: "+new Gson().toJson(bean));
    if (bean.getStatus()==1){
        if (bean.getData()!=null){
            isBuyFull =bean.getData().isIsBuyFull();
            isFull =bean.getData().isIsFull();
            // buyAllChapterRl follows the purchased flag alone, whether or not the book is
            // finished.
            if (isBuyFull){
                buyAllChapterRl.setVisibility(View.GONE);
            }else {
                buyAllChapterRl.setVisibility(View.VISIBLE);

            }
            // The whole-book purchase row appears only for a finished book that has not been
            // bought. While it is shown, the like row is hidden, because the two share the same
            // spot.
            if (bean.getData().isIsFull() &&!bean.getData().isIsBuyFull()){
                buyAllRl.setVisibility(View.VISIBLE);
                zanRl.setVisibility(View.GONE);
                // The discount row and buyAllDiscount change only when a discount string is
                // present; otherwise they keep their previous state.
                if (!StringUtils.isEmpty(bean.getData().getDiscount())){
                    discountRl.setVisibility(View.VISIBLE);
                    discountTv.setText(bean.getData().getDiscount()+"折");
                    buyAllDiscount =bean.getData().getDiscount();
                }

            }else {
                buyAllRl.setVisibility(View.GONE);
                zanRl.setVisibility(View.VISIBLE);
                discountRl.setVisibility(View.GONE);
            }
        }else {
            // Missing data falls back to the same layout as a failed check: no purchase row or
            // discount, and the like row shown.
            buyAllRl.setVisibility(View.GONE);
            zanRl.setVisibility(View.VISIBLE);
            discountRl.setVisibility(View.GONE);
        }

    }else {
        buyAllRl.setVisibility(View.GONE);
        zanRl.setVisibility(View.VISIBLE);
        discountRl.setVisibility(View.GONE);
    }
}

@Override
public void showCheckFullBuyError(Throwable e) {
    Log.d("听书详情", "showCheckFullBuyError: "+e);
}

@Override
public void showSoundFullPrice(SoundFullPriceBean soundFullPriceBean) {
    // A new dialog is built on every price response, and its listeners are attached after show().
    // Only the latest dialog is held in mBuyAllChapterDialog, and its callbacks dismiss that one.
    mBuyAllChapterDialog = new BuyAllChapterDialog(this);
    if (soundFullPriceBean!=null){
        mBuyAllChapterDialog.setTitle("购买全集需要使用");
        mBuyAllChapterDialog.setOldMoney(soundFullPriceBean.getData().getFullBookOriginalPrice());
        mBuyAllChapterDialog.setNewMoney(soundFullPriceBean.getData().getFullBookPrice()+"");
        mBuyAllChapterDialog.setShowYhj(false);
        if (!StringUtils.isEmpty(soundFullPriceBean.getData().getVipTime())){
            // Rounds the saving to four decimal places to remove floating-point noise. For
            // example, 3.3 - 1.1 gives 2.1999999999999997, times 10000 rounds to 22000, and
            // dividing gives 2.2. A non-empty VIP time means the user already has the monthly
            // plan, so the text shows what was saved.
            double d=(Double.valueOf(soundFullPriceBean.getData().getFullBookOriginalPrice())-Double.valueOf(soundFullPriceBean.getData().getFullBookPrice()))*10000;
            String s = "已省" + (Math.round(d)/10000d) + "三叶虫币";
            mBuyAllChapterDialog.setByMoney(s);
            Log.d("听书详情", "showBuyAllChapterInfo: "+s);
        }else {
            // With no VIP time, this shows how much more the monthly plan would save: the normal
            // full price minus the VIP full price, rounded the same way.
            double d=(Double.valueOf(soundFullPriceBean.getData().getFullBookPrice())-Double.valueOf(soundFullPriceBean.getData().getVipFullBookPrice()))*10000;
            String s = "开通包月再省" + (Math.round(d)/10000d) + "三叶虫币 >";
            mBuyAllChapterDialog.setByMoney(s);
            Log.d("听书详情", "showBuyAllChapterInfo: "+s);
        }
        mBuyAllChapterDialog.show();
        mBuyAllChapterDialog.setToVipListener(new BuyAllChapterDialog.ToVipListener() {
            @Override
            public void toVipClick() {
                // The VIP link only opens monthly recharge for users without a VIP time; for
                // existing subscribers it does nothing.
                if (StringUtils.isEmpty(soundFullPriceBean.getData().getVipTime())){
                    Intent intent = new Intent(ListenBookDetailsActivity.this, BYRechargeActivity.class);
                    startActivity(intent);
                }
            }
        });
        mBuyAllChapterDialog.setSaveListener(new BuyAllChapterDialog.SaveListener() {
            @Override
            public void saveClick() {
                //购买全集
                token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                mPresenter.buyFullSound(uid,soundId,token);
                mBuyAllChapterDialog.dismiss();
            }
        });

        mBuyAllChapterDialog.setmCancelListener(new BuyAllChapterDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mBuyAllChapterDialog.dismiss();
            }
        });

    }
}

@Override
public void showSoundFullPriceError(Throwable e) {
    Log.d("听书详情", "showSoundFullPriceError: "+e);
}

@Override
public void showBuyFullSound(BuyFullSoundBean bean) {
    if (bean.getStatus()==1){
        Toast.makeText(this,"购买成功",Toast.LENGTH_SHORT).show();
        // After a whole-book purchase, both purchase rows and the discount are hidden and the like
        // row takes their place.
        buyAllChapterRl.setVisibility(View.GONE);
        zanRl.setVisibility(View.VISIBLE);
        discountRl.setVisibility(View.GONE);
        buyAllRl.setVisibility(View.GONE);

    }else {
        Toast.makeText(this,"购买失败，三叶虫币不足~",Toast.LENGTH_SHORT).show();
    }

}

@Override
public void showBuyFullSoundError(Throwable e) {
    Toast.makeText(this,"购买失败:"+e,Toast.LENGTH_SHORT).show();
    Log.d("听书详情", "showBuyFullSoundError: "+e);
}

@Override
public void showJuBao(JuBaoBean bean) {
    Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
}

@Override
public void showJUBaoError(Throwable e) {
    Log.d("听书详情", "showJUBaoError: "+e);
}
private ListenBookCommentAdapter commentAdapter;
private int commentPos=0;
@Override
public void showListenCommentZan(ListenCommentZanBean bean) {
    if (bean.getStatus()==1){
        // commentPos must be set to the adapter index of the comment being liked before the
        // request is sent, because the response carries no position.
        ListenBookCommentBean.DataBeanX.DataBean dataBean = commentAdapter.getData().get(commentPos);
        dataBean.setIsLike(1);
        dataBean.setUplinks(Integer.valueOf(dataBean.getUplinks())+1);
        commentAdapter.notifyItemChanged(commentPos);
    }else {
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }
}

@Override
public void showListenCommentZanError(Throwable e) {
    Log.d("听书详情", "showListenCommentZanError: "+e);
}

private int buyChapterPos =0;
@Override
public void showBuyListenChapterInfoError(Throwable e) {
    Log.d("听书详情", "showBuyListenChapterInfoError: "+e);

}

@Override
public void showBuyListenChapter(BuyListenChapterBean bean) {
    if (bean.getStatus()==1){
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        SqlUserListenCatalogBean sqlUserListenCatalogBean=new SqlUserListenCatalogBean();
        // When the second list is populated, buyChapterPos indexes both lists, so both must keep
        // the same chapter order. Only the database row that already exists for this user and
        // chapter is updated; none is created.
        if (mTwoBeen!=null &&mTwoBeen.size()>0){
            mTwoBeen.get(buyChapterPos).setIsBuy(true);
            mAllBeen.get(buyChapterPos).setIsBuy(true);
            sqlUserListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, mAllBeen.get(buyChapterPos).getChapterId());
            if (sqlUserListenCatalogBean!=null) {
                sqlUserListenCatalogBean.setIsBuy(true);
                HwjnRepository.getInstance().updateUserListenCatalog(sqlUserListenCatalogBean);
            }
            mDownCatalogAdapter.notifyDataSetChanged();
        }else {
            mAllBeen.get(buyChapterPos).setIsBuy(true);
            sqlUserListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, mAllBeen.get(buyChapterPos).getChapterId());
            if (sqlUserListenCatalogBean!=null) {
                sqlUserListenCatalogBean.setIsBuy(true);
                HwjnRepository.getInstance().updateUserListenCatalog(sqlUserListenCatalogBean);
            }
            mDownCatalogAdapter.notifyDataSetChanged();
        }
    }else {
        // Any non-success status is treated as a lack of coins and offers recharge, and the server
        // message is toasted as well.
        mToReChargeDialog =new ToReChargeDialog(this);
        mToReChargeDialog.show();
        mToReChargeDialog.setCancelListener(new ToReChargeDialog.CancelListener() {
            @Override
            public void cancleClick() {
                mToReChargeDialog.dismiss();
            }
        });
        mToReChargeDialog.setSaveListener(new ToReChargeDialog.SaveListener() {
            @Override
            public void saveClick() {
                //去充值
                Intent intent = new Intent(ListenBookDetailsActivity.this, CbRechargeActivity.class);
                startActivity(intent);
                mToReChargeDialog.dismiss();
            }
        });


        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }
}

@Override
public void showBuyListenChapterError(Throwable e) {
    Log.d("听书详情", "showBuyListenChapterError: "+e);
}
private String shareSoundImg ="";
private String soundAuthor;
@Override
public void showShareImg(SoundShareImgBean bean) {
    if (bean.getStatus()==1){
        // The cover and anchor are kept for later sharing. A failed status leaves the earlier
        // values, an empty cover and a null author at first.
        shareSoundImg =bean.getImage().getCover();
        soundAuthor = bean.getImage().getAnchor();
    }
}

@Override
public void showShareImgError(Throwable e) {
    Log.d("听书详情", "showShareImgError: "+e);
}

@Override
public void showCatalogBuyAllChapter(CatalogBuyAllBean bean) {
    Log.d("听书详情", "showCatalogBuyAllChapter: "+new Gson().toJson(bean));
    // Every chapter is marked bought in memory, and each existing database row is updated. Entries
    // in mTwoBeen are only changed in memory; the database pass runs over mAllBeen.
    if (bean.getStatus()==1){
        buyAllChapterRl.setVisibility(View.GONE);
        if (mTwoBeen!=null &&mTwoBeen.size()>0){
            for(SqlUserListenCatalogBean sqlUserListenCatalogBean:mTwoBeen){
                sqlUserListenCatalogBean.setIsBuy(true);
            }
            for (SqlUserListenCatalogBean sqlUserListenCatalogBean:mAllBeen) {
                sqlUserListenCatalogBean.setIsBuy(true);
                SqlUserListenCatalogBean userListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, sqlUserListenCatalogBean.getChapterId());
                if (userListenCatalogBean!=null){
                    userListenCatalogBean.setIsBuy(true);
                    HwjnRepository.getInstance().updateUserListenCatalog(userListenCatalogBean);
                }
            }
            mDownCatalogAdapter.notifyDataSetChanged();
        }else {
            for (SqlUserListenCatalogBean sqlUserListenCatalogBean:mAllBeen) {
                sqlUserListenCatalogBean.setIsBuy(true);
                SqlUserListenCatalogBean userListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, sqlUserListenCatalogBean.getChapterId());
                if (userListenCatalogBean!=null){
                    userListenCatalogBean.setIsBuy(true);
                    HwjnRepository.getInstance().updateUserListenCatalog(userListenCatalogBean);
                }
            }
            mDownCatalogAdapter.notifyDataSetChanged();
        }

        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }else {
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }
}

@Override
public void showCatalogBuyAllChapterError(Throwable e) {
    Log.d("听书详情", "showCatalogBuyAllChapterError: "+e);
}
}
