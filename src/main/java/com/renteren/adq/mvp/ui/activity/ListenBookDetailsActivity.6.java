package com.renteren.adq.mvp.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.BuyListenChapterDialog;
import com.renteren.adq.customview.dialog.ByUserBuyNoticeDialog;
import com.renteren.adq.down.DownManager;
import com.renteren.adq.down.downListen.ListenBookDownCatalogAdapter;
import com.renteren.adq.mvp.contract.ListenBookDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.catalog.CatalogSelectAdapter;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.SqlUserListenCatalogBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import java.util.ArrayList;
import java.util.List;

public class ListenBookDetailsActivity extends BaseMVPActivity<ListenBookDetailsActivityContract.Presenter> implements ListenBookDetailsActivityContract.View {


    private SqlUserListenCatalogBean mSqlUserListenCatalogBean;

    private ListenBookDownCatalogAdapter mDownCatalogAdapter;
    private List<SqlUserListenCatalogBean> mSqlUserListenCatalogBeen;

    private List<SqlUserListenCatalogBean> mTwoBeen;

    private CatalogSelectAdapter mCatalogSelectAdapter;

    private int limit=1000;
    private int offset=0;
    private List<SqlUserListenCatalogBean> mAllBeen;


    @BindView(R.id.activity_catalog_select_rv)
    RecyclerView selectRv;
    private String buyAllDiscount="";
    private boolean isVipMonthBuy=false;
    private boolean isVipMonthPass=false;

    private BuyListenChapterDialog mBuyListenChapterDialog;
    private boolean isVipUser=false;
    private ByUserBuyNoticeDialog mByUserBuyNoticeDialog;
    private String token;

    private int uid;
    private String soundId;
    private String soundName;

    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;
    @BindView(R.id.bottom_catalog_ll)
    LinearLayout bottomCatalogLl;
    @BindView(R.id.buy_all_chapter_rl)
    RelativeLayout buyAllChapterRl;
    @BindView(R.id.chapter_time)
    TextView chapterTimeTv;
    @BindView(R.id.last_update_chapter_tv)
    TextView lastUpdateChapterTv;
    @BindView(R.id.last_update_time_tv)
    TextView lastUpdateTimeTv;

    @Override
    public void showListenBookCatalog(ListenBookCatalogBean bean) {
        if (bean.getStatus() == 1) {
            isVipMonthBuy=bean.getData().isIsVipMonthBuy();
            isVipMonthPass=bean.getData().isIsVipMonthPass();
            SPUtils.put(this,"listenCataloglastVipMonthBuy",isVipMonthBuy);
            mAllBeen = new ArrayList<>();
            if(bean.getData().getChapterlist()!=null&&bean.getData().getChapterlist().size()>0) {
                mSqlUserListenCatalogBeen = new ArrayList<>();
                for (ListenBookCatalogBean.DataBean.ChapterlistBean chapterlistBean : bean.getData().getChapterlist()) {

                    mSqlUserListenCatalogBean = HwjnRepository.getInstance().getSqlUserListenCatalogBean(uid, chapterlistBean.getChapterId());
                    if (mSqlUserListenCatalogBean != null) {
                        mSqlUserListenCatalogBean.setSoundId(Integer.valueOf(soundId));
                        mSqlUserListenCatalogBean.setChapterId(chapterlistBean.getChapterId());
                        mSqlUserListenCatalogBean.setChapterName(chapterlistBean.getChapterName());
                        mSqlUserListenCatalogBean.setTime(chapterlistBean.getTime());
                        mSqlUserListenCatalogBean.setIsVip(chapterlistBean.isIsVip());
                        mSqlUserListenCatalogBean.setMoney(chapterlistBean.getMoney());
                        mSqlUserListenCatalogBean.setGoodNum(chapterlistBean.getGoodNum());
                        mSqlUserListenCatalogBean.setVisitNum(chapterlistBean.getVisitNum());
                        mSqlUserListenCatalogBean.setRepliesNum(chapterlistBean.getRepliesNum());
                        mSqlUserListenCatalogBean.setDisplay(chapterlistBean.isDisplay());
                        mSqlUserListenCatalogBean.setLastupdate(chapterlistBean.getLastupdate());
                        mSqlUserListenCatalogBean.setListOrder(chapterlistBean.getListOrder());
                        mSqlUserListenCatalogBean.setChapterInfo(chapterlistBean.getChapterInfo());
                        mSqlUserListenCatalogBean.setIsBuy(chapterlistBean.isIsBuy());
                        mSqlUserListenCatalogBean.setBuytime(chapterlistBean.getBuytime());
                        mSqlUserListenCatalogBean.setIsVipMonthBuy(chapterlistBean.isIsVipMonthBuy());
                        mSqlUserListenCatalogBean.setSoundName(soundName);
                        mSqlUserListenCatalogBean.setUid(uid);
                        HwjnRepository.getInstance().updateUserListenCatalog(mSqlUserListenCatalogBean);
                    } else {
                        mSqlUserListenCatalogBean = new SqlUserListenCatalogBean();
                        mSqlUserListenCatalogBean.setSoundId(Integer.valueOf(soundId));
                        mSqlUserListenCatalogBean.setChapterId(chapterlistBean.getChapterId());
                        mSqlUserListenCatalogBean.setChapterName(chapterlistBean.getChapterName());
                        mSqlUserListenCatalogBean.setTime(chapterlistBean.getTime());
                        mSqlUserListenCatalogBean.setIsVip(chapterlistBean.isIsVip());
                        mSqlUserListenCatalogBean.setMoney(chapterlistBean.getMoney());
                        mSqlUserListenCatalogBean.setGoodNum(chapterlistBean.getGoodNum());
                        mSqlUserListenCatalogBean.setVisitNum(chapterlistBean.getVisitNum());
                        mSqlUserListenCatalogBean.setRepliesNum(chapterlistBean.getRepliesNum());
                        mSqlUserListenCatalogBean.setDisplay(chapterlistBean.isDisplay());
                        mSqlUserListenCatalogBean.setLastupdate(chapterlistBean.getLastupdate());
                        mSqlUserListenCatalogBean.setListOrder(chapterlistBean.getListOrder());
                        mSqlUserListenCatalogBean.setChapterInfo(chapterlistBean.getChapterInfo());
                        mSqlUserListenCatalogBean.setIsBuy(chapterlistBean.isIsBuy());
                        mSqlUserListenCatalogBean.setBuytime(chapterlistBean.getBuytime());
                        mSqlUserListenCatalogBean.setIsVipMonthBuy(chapterlistBean.isIsVipMonthBuy());
                        mSqlUserListenCatalogBean.setSoundName(soundName);
                        mSqlUserListenCatalogBean.setUid(uid);
                        HwjnRepository.getInstance().saveUserListenCatalog(mSqlUserListenCatalogBean);
                    }
                    mSqlUserListenCatalogBeen.add(mSqlUserListenCatalogBean);

                }
                if (mSqlUserListenCatalogBeen != null && mSqlUserListenCatalogBeen.size() > 0) {

                    mAllBeen=mSqlUserListenCatalogBeen;

                    DownManager.getImpl().setData(mSqlUserListenCatalogBeen, mDownCatalogAdapter);
                    catalogRv.setAdapter(mDownCatalogAdapter);

                    int sums=0;//全部金额
                    for (SqlUserListenCatalogBean bean1 : mSqlUserListenCatalogBeen) {
                        if (bean1.getIsVip() && !bean1.getIsBuy()) {//vip 且未购买
                            sums += Double.valueOf(bean1.getMoney());
                        }
                    }

                    if(sums>0){
                        buyAllChapterRl.setVisibility(View.VISIBLE);
                    }else{
                        buyAllChapterRl.setVisibility(View.GONE);
                    }

                    lastUpdateChapterTv.setText(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getChapterName());
                    lastUpdateTimeTv.setText(StringUtils.getTime(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getLastupdate(), 1));
                    String minutes = Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime()) / 60 + "";
                    String seconds;
                    if(Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())%60<10){
                        seconds="0"+Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())%60;
                    }else{
                        seconds=""+Integer.valueOf(mSqlUserListenCatalogBeen.get(mSqlUserListenCatalogBeen.size() - 1).getTime())%60;
                    }

                    chapterTimeTv.setText(minutes + ":" + seconds);

                    setCatalogItem(mSqlUserListenCatalogBeen.size(),selectRv);

                    mCatalogSelectAdapter.setListener(new CatalogSelectAdapter.CatalogSelectListener() {
                        @Override
                        public void click(int position, int id, String selectStr) {
                            limit=20;
                            offset=id*20;
                            Log.d("听书详情", "click: limit:"+limit+">>id:"+id+">>offset:"+offset);
                            mTwoBeen=new ArrayList<>();
                            if (mSqlUserListenCatalogBeen.size() < 20) {
                                Log.d("听书详情", "click: 1");
                                mTwoBeen = mSqlUserListenCatalogBeen.subList(0, mSqlUserListenCatalogBeen.size());
                            }else{
                                if (selectStr.equals("查看全部")) {
                                    mTwoBeen = mSqlUserListenCatalogBeen;
                                    Log.d("听书详情", "click: 2");
                                } else  {
                                    if (offset + limit >= mSqlUserListenCatalogBeen.size()) {
                                        Log.d("听书详情", "click: 3");

                                        mTwoBeen = mSqlUserListenCatalogBeen.subList(offset, mSqlUserListenCatalogBeen.size());
                                    } else {
                                        Log.d("听书详情", "click: 4");

                                        mTwoBeen = mSqlUserListenCatalogBeen.subList(offset, offset + limit);
                                    }
                                }
                            }
                            Log.d("听书详情", "click: been:"+mTwoBeen.size());
                            DownManager.getImpl().setData(mTwoBeen, mDownCatalogAdapter);
                            mDownCatalogAdapter.notifyDataSetChanged();
                        }
                    });


                    buyAllChapterRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(FastClickUtils.isFastClick()) {
                                String allCatalogChapterId = "";
                                float allPrice = 0;
                                int count = 0;
                                for (SqlUserListenCatalogBean bean : mSqlUserListenCatalogBeen) {
                                    if (bean.getIsVip() && !bean.getIsBuy()) {
                                        count++;
                                        allPrice = allPrice + Float.parseFloat(bean.getMoney());
                                        if (StringUtils.isEmpty(allCatalogChapterId)) {
                                            allCatalogChapterId = "" + bean.getChapterId();
                                        } else {
                                            allCatalogChapterId = allCatalogChapterId + "," + bean.getChapterId();
                                        }
                                    }
                                }
                                if (StringUtils.isEmpty(buyAllDiscount)) {
                                    mBuyListenChapterDialog = new BuyListenChapterDialog(ListenBookDetailsActivity.this);
                                    mBuyListenChapterDialog.setMoney(allPrice + "");
                                    mBuyListenChapterDialog.setTitle("共购买" + count + "章，购买所选章节需要支付");
                                    mBuyListenChapterDialog.show();

                                    mBuyListenChapterDialog.setCancelListener(new BuyListenChapterDialog.CancelListener() {
                                        @Override
                                        public void click() {
                                            mBuyListenChapterDialog.dismiss();
                                        }
                                    });
                                    String finalAllCatalogChapterId = allCatalogChapterId;
                                    mBuyListenChapterDialog.setPayListener(new BuyListenChapterDialog.PayListener() {
                                        @Override
                                        public void click() {
                                            if (isVipUser) {//是VIP
                                                mBuyListenChapterDialog.dismiss();
                                                mByUserBuyNoticeDialog = new ByUserBuyNoticeDialog(ListenBookDetailsActivity.this);
                                                mByUserBuyNoticeDialog.setContent("您已享受畅听特权，可免费在线收听。您确定要付费订阅吗？（付费后可永久收听）");
                                                mByUserBuyNoticeDialog.show();
                                                mByUserBuyNoticeDialog.setCancelListener(new ByUserBuyNoticeDialog.CancelListener() {
                                                    @Override
                                                    public void click() {

                                                        mByUserBuyNoticeDialog.dismiss();
                                                    }
                                                });
                                                mByUserBuyNoticeDialog.setSaveListener(new ByUserBuyNoticeDialog.SaveListener() {
                                                    @Override
                                                    public void click() {

                                                        bottomCatalogLl.setVisibility(View.GONE);
                                                            //付费订阅
                                                            String token = MD5Utils.strToMd5By32("YOUR_SIGN_SALT@" + uid + "@" + soundId + "@" + finalAllCatalogChapterId + "@" + "buySoundPageChapter");
                                                    Log.d("听书详情", "目录购买全部1: uid:" + uid + ">>soundId:" + soundId+">>chapterId:"+ finalAllCatalogChapterId);
                                                            mPresenter.catalogBuyAll(uid, token, soundId, finalAllCatalogChapterId);

                                                        mByUserBuyNoticeDialog.dismiss();
                                                    }
                                                });

                                            } else {

                                                mBuyListenChapterDialog.dismiss();
                                                bottomCatalogLl.setVisibility(View.GONE);


                                                String token = MD5Utils.strToMd5By32("YOUR_SIGN_SALT@" + uid + "@" + soundId + "@" + finalAllCatalogChapterId + "@" + "buySoundPageChapter");
                                                Log.d("听书详情", "目录购买全部3: uid:" + uid + ">>soundId:" + soundId+">>chapterId:"+ finalAllCatalogChapterId);
                                                mPresenter.catalogBuyAll(uid, token, soundId, finalAllCatalogChapterId);

                                            }
                                        }
                                    });
                                } else {
                                    token = (String) SPUtils.get(ListenBookDetailsActivity.this, "newToken", "");
                                    Log.d("听书详情", "onClick: uid:"+uid+">>soundId:"+soundId);
                                    mPresenter.soundFullPrice(uid, soundId, token);
                                }
                            }
                        }
                    });
                }
            }
        } else {
            Log.d("听书详情", "showListenBookCatalog: " + bean.getMsg());

        }

    }

}
