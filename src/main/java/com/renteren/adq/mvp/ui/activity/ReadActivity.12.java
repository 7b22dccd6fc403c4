package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.BuyAllChapterDialog;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.adapter.AuthorOtherBookAdapter;
import com.renteren.adq.mvp.model.bean.AuthorOtherBookBean;
import com.renteren.adq.mvp.model.bean.ReadNextUpdateTimeBean;
import com.renteren.adq.mvp.model.bean.SqlTagBean;
import com.renteren.adq.mvp.model.bean.read.novel.ChapterReviewsCountBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.TagListBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterInfoBean;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Reading screen that acts as the contract's View. Presenter callbacks fill the chapter text, the
 * buy-whole-book dialog, the next update time, the author's other books, saved tags and comment
 * counts.
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter>
                          implements ReadActivityContract.View {
    private ReadSettingManager mSettingManager;

    private String bookId;
    private String nowChapterId;//当前小说正在显示的章节id
    private String scrollNowChapterid;//卷轴阅读时当前显示的章节id
    private NovelChapterBean.DataBean novelContentBean;//小说内容
    private AuthorOtherBookAdapter mOtherBookAdapter;
    private String oneBookId;
    private NovelChapterBean.DataBean listenBookDataBean;//听书对象实体
    private NovelChapterBean.DataBean dataBean;
    private int uid;
    /**
     * yhjId 0 and an empty yhjName mean no coupon is chosen. Both are reset to these values once a
     * buy-all request is sent.
     */
    private int yhjId = 0;
    private String yhjName = "";
    private int chapterCommentCount = 0;
    private SqlTagBean mSqlTagBean;

    private int chapterStatus=0;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.up_down_other_ll)
    LinearLayout upDownOtherLl;
    @BindView(R.id.next_update_time_tv)
    TextView nextUpdateTimeTv;
    @BindView(R.id.other_book_rv)
    RecyclerView otherBookRv;
    @BindView(R.id.qtzp_tv)
    TextView qtzpTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;
    @BindView(R.id.up_down_author_say_rl)
    RelativeLayout upDownAuthorSayRl;
    @BindView(R.id.one_book_ll)
    LinearLayout oneBookLl;
    @BindView(R.id.one_book_name_tv)
    TextView oneBookNameTv;
    @BindView(R.id.suo_content_tv)
    TextView suoContentTv;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.read_comment_num)
    TextView chapterCommentNumTv;

    private BuyAllChapterDialog mBuyAllChapterDialog;
    private double fullBookPrice;
    /**
     * Read as hundredths when pricing with a coupon: 85 gives a factor of 0.85.
     */
    private int yhjDiscount;
    private boolean isHasCards;

    @Override
    public void showBuyChapterDialog(NovelChapterBean.DataBean dataBean) {
        // this.dataBean is never null after this. novelContentBean and listenBookDataBean take the
        // raw argument, so they can be null, which the checks below handle.
        if (dataBean != null){
            this.dataBean = dataBean;
        }else{
            this.dataBean = new NovelChapterBean.DataBean();
        }
        novelContentBean = new NovelChapterBean.DataBean();
        listenBookDataBean = dataBean;
        Log.d("阅读模块","showBuyChapterDialog听书的bean: "+new Gson().toJson(listenBookDataBean));
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            novelContentBean=dataBean;
            if (novelContentBean != null) {
                // A response for a chapter other than the one now scrolled to is dropped, so a
                // late reply cannot overwrite the visible text.
                if (novelContentBean.getChapterid().equals(scrollNowChapterid)) {
                    Log.d("阅读模块", "showBuyChapterDialog: chapterId:" + novelContentBean.getChapterid() + ">>>nowChapterId:" + scrollNowChapterid);
                    setScrollPageTextSize(mSettingManager.getTextSize());
                    titleTv.setText(novelContentBean.getChaptername());
                    // Lock value "0" shows the text in suoContentTv instead of contentTv. Only one
                    // of the two views is visible at a time.
                    if ("0".equals(novelContentBean.getLock())){
                        contentTv.setVisibility(View.GONE);
                        suoContentTv.setVisibility(View.VISIBLE);
                        setScrollPageTextSize(mSettingManager.getTextSize());
                        suoContentTv.setText(textPb(novelContentBean.getContent()));
                    }else{
                        contentTv.setVisibility(View.VISIBLE);
                        suoContentTv.setVisibility(View.GONE);
                        setScrollPageTextSize(mSettingManager.getTextSize());
                        contentTv.setText(textPb(novelContentBean.getContent()));
                    }
                    // All three sections are hidden first. Only upDownOtherLl is shown again, so
                    // pay and author-say stay hidden.
                    upDownOtherLl.setVisibility(View.GONE);
                    upDownPayRl.setVisibility(View.GONE);
                    upDownAuthorSayRl.setVisibility(View.GONE);
                    upDownOtherLl.setVisibility(View.VISIBLE);
                }
            }else{
                Toast.makeText(this,"暂未获取到数据，请翻页重试",Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d("阅读模块", "showBuyChapterDialog: "+new Gson().toJson(dataBean));
            novelContentBean=dataBean;
            if (novelContentBean != null) {
                if (novelContentBean.getChapterid().equals(nowChapterId)) {
                    Log.d("阅读模块", "showBuyChapterDialog: chapterId:" + novelContentBean.getChapterid() + ">>>nowChapterId:" + nowChapterId);
                }
            } else {
                Toast.makeText(this,"暂未获取到数据，请翻页重试",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showBuyAllChapterInfo(BuyAllChapterInfoBean bean) {
        Log.d("阅读模块","showBuyAllChapterInfo: "+new Gson().toJson(bean));
        mBuyAllChapterDialog = new BuyAllChapterDialog(this);
        if (bean.getStatus()==1&&bean.getData()!=null){
            fullBookPrice=bean.getData().getFullBookPrice();
            isHasCards=bean.getData().isHascards();
            // With no coupon the server's full price is shown as is. Otherwise that price is
            // multiplied by the coupon factor.
            if (StringUtils.isEmpty(yhjName)){
                mBuyAllChapterDialog.setOldMoney(bean.getData().getFullBookOriginalPrice());
                mBuyAllChapterDialog.setNewMoney(bean.getData().getFullBookPrice()+"");
                double fullBookPrice = bean.getData().getFullBookPrice();
                double vipDiscount = Double.valueOf(bean.getData().getVipDiscount());
                if (bean.getData().getIsVipMember()==1){
                    mBuyAllChapterDialog.setByMoney("已享受包月折上折 >");
                }else{
                    mBuyAllChapterDialog.setByMoney("开通包月会员享折上折 >");
                }
                mBuyAllChapterDialog.setHascards(bean.getData().isHascards());
            }else{
                mBuyAllChapterDialog.setOldMoney(bean.getData().getFullBookOriginalPrice());
                DecimalFormat df = new DecimalFormat("0.00");
                // Example: 85 / 100 gives the float 0.85, which widens to about 0.8500000238.
                // Rounding HALF_UP to 2 places brings it back to 0.85, so a full price of 100.0
                // shows as 85.0.
                float yhjNumValue = yhjDiscount / 100.0F;
                BigDecimal  b = new BigDecimal((double)yhjNumValue);
                double yhjPrice = b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                mBuyAllChapterDialog.setNewMoney((bean.getData().getFullBookPrice()*yhjPrice)+"");
                double fullBookPrice = bean.getData().getFullBookPrice();
                double vipDiscount = Double.valueOf(bean.getData().getVipDiscount());
                if (bean.getData().getIsVipMember()==1){
                    mBuyAllChapterDialog.setByMoney("已享受包月折上折 >");
                }else{
                    mBuyAllChapterDialog.setByMoney("开通包月会员享折上折 >");
                }
                mBuyAllChapterDialog.setHascards(bean.getData().isHascards());
                mBuyAllChapterDialog.setYhjMsg(yhjName);
            }
            mBuyAllChapterDialog.show();

            // Listeners are attached after show(). They only run on later clicks, so the order
            // does not matter.
            mBuyAllChapterDialog.setToVipListener(new BuyAllChapterDialog.ToVipListener() {
                @Override
                public void toVipClick() {
                    Intent intent = new Intent(ReadActivity.this, BYRechargeActivity.class);
                    startActivity(intent);
                }
            });
            mBuyAllChapterDialog.setSaveListener(new BuyAllChapterDialog.SaveListener() {
                @Override
                public void saveClick() {
                    // The token defaults to an empty string when none is stored. The result
                    // arrives in showBuyAllChapter or showBuyAllChapterError.
                    String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    Log.d("阅读模块","buyAllChapterClick: bookId:"+bookId+"uid:"+uid+">>yhjId:"+yhjId);
                    mPresenter.buyAllChapter(VersionUtils.getVerName(ReadActivity.this), token, bookId, uid, yhjId);
                    // Clearing the coupon here means the next buy-all dialog shows the
                    // undiscounted price unless a new coupon is picked.
                    yhjName = "";
                    yhjId = 0;
                    mBuyAllChapterDialog.dismiss();
                }
            });
            mBuyAllChapterDialog.setYhjListener(new BuyAllChapterDialog.ToYhjListener() {
                @Override
                public void click() {
                    // yhjType 3 and the current yhjId are passed, so the picker knows the context
                    // and the present choice.
                    Intent intent = new Intent(ReadActivity.this, ChoiceYhjActivity.class);
                    intent.putExtra("yhjType",3);
                    intent.putExtra("yhjId",yhjId);
                    intent.putExtra("pageName","全本阅读");
                    startActivity(intent);
                }
            });
            mBuyAllChapterDialog.setToShareListener(new BuyAllChapterDialog.ToShareListener() {
                @Override
                public void click() {
                    Intent intent = new Intent(ReadActivity.this, YhjShareActivity.class);
                    startActivity(intent);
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
    public void showBuyALlChapterInfoError(Throwable e) {
        Log.d("阅读模块","showBuyALlChapterInfoError: "+e);
    }

    @Override
    public void showBuyAllChapter(BuyAllChapterBean bean) {
        Log.d("阅读模块","showBuyAllChapter: "+new Gson().toJson(bean));
        // Both branches show the server message. Any status other than 1 also opens the recharge
        // screen.
        if (bean.getStatus() == 1){
            Tips.show(bean.getMsg());
        }else{
            Tips.show(bean.getMsg());
            startActivity(new Intent(ReadActivity.this,CbRechargeActivity.class));
        }
    }

    @Override
    public void showBuyAllChapterError(Throwable e) {
        Log.d("阅读模块","showBuyAllChapterError: "+e);
    }

    @Override
    public void showNextUpdateTime(ReadNextUpdateTimeBean bean) {
        Log.d("阅读模块","showNextUpdateTime: readNextUpdateTimeBean:"+new Gson().toJson(bean));
        // The time is shown only for status 1 with data. It sits inside a font tag, so
        // Html.fromHtml renders it in colour.
        if (bean.getStatus() == 1){
            if (bean.getData()!=null){
                String title_text ="";
                title_text = "下次更新："+"<font color=\"#7E7CFB\">"+bean.getData().getNextchaptertime()+"</font>";
                nextUpdateTimeTv.setText(Html.fromHtml(title_text));
            }
        }
    }

    @Override
    public void showNextUpdateTimeError(Throwable e) {
        Log.d("阅读模块","showNextUpdateTimeError: "+e);
    }

    @Override
    public void showAuthorOtherBook(AuthorOtherBookBean bean) {
        if (bean.getStatus()==1){
            if (bean.getData()!=null&&bean.getData().size()>0){
                if (bean.getData().size()==1){
                    otherBookRv.setVisibility(View.GONE);
                    oneBookLl.setVisibility(View.VISIBLE);
                    oneBookId = bean.getData().get(0).getBookId()+"";
                    Glide.with(this)
                            .load(bean.getData().get(0).getImage());
                    oneBookNameTv.setText(bean.getData().get(0).getBookName());
                }else{
                    otherBookRv.setVisibility(View.VISIBLE);
                    oneBookLl.setVisibility(View.GONE);
                    mOtherBookAdapter.setNewData(bean.getData());
                    otherBookRv.setAdapter(mOtherBookAdapter);
                }
            }else{
                qtzpTv.setVisibility(View.GONE);
                otherBookRv.setVisibility(View.GONE);
                oneBookLl.setVisibility(View.GONE);
            }
        }else{
            qtzpTv.setVisibility(View.GONE);
            otherBookRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAuthorOtherBookError(Throwable e) {
        Log.d("阅读模块","showAuthorOtherBookError: "+e);
    }

    @Override
    public void showLockChapter(int chapterStatus) {
        this.chapterStatus=chapterStatus;
        // The status is stored in every case. The lock toast appears only for status 2 outside
        // scroll mode.
        if (chapterStatus==2&&ReadSettingManager.getsInstance().getPageMode() != PageMode.SCROLL){
            Toast.makeText(this,"此章节锁章",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTagList(TagListBean bean) {
        if (bean.getStatus() == 1) {
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    // A fresh object per item means each saved tag is separate. The field is left
                    // holding the last one.
                    mSqlTagBean = new SqlTagBean();
                    if (!StringUtils.isEmpty(bean.getData().get(i).getUserid())){
                        mSqlTagBean.setUid(Integer.valueOf(bean.getData().get(i).getUserid()));
                    }
                    mSqlTagBean.setChapterId(bean.getData().get(i).getChapterid());
                    mSqlTagBean.setBookId(bean.getData().get(i).getBookid());
                    mSqlTagBean.setTagId(bean.getData().get(i).getMarkid());
                    mSqlTagBean.setChapterName(bean.getData().get(i).getChapterName());
                    mSqlTagBean.setTagIntroduce(bean.getData().get(i).getIntro());
                    if (!StringUtils.isEmpty(bean.getData().get(i).getProgress()))
                        mSqlTagBean.setProgress(Integer.valueOf(bean.getData().get(i).getProgress()));
                    HwjnRepository.getInstance().saveNovelTag(mSqlTagBean);
                }
            }
        }
    }

    @Override
    public void showTagListError(Throwable e) {
        Log.d("阅读模块","showTagListError: "+e);
    }

    @Override
    public void showCommentCount(ChapterReviewsCountBean bean) {
        if (bean != null) {
            if (StringUtils.isEmpty(bean.getCount())) {
                chapterCommentCount = 0;
            }else{
                chapterCommentCount = Integer.valueOf(bean.getCount());
            }
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                commentNumTv.setText(bean.getCount());
            }
            chapterCommentNumTv.setText(bean.getCount());
        }else{
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                commentNumTv.setText("0");
            }
            chapterCommentNumTv.setText("0");
        }

    }

    @Override
    public void showCommentCountError(Throwable e) {
        // Like the other error callbacks, this only logs, and the views keep their previous
        // content.
        Log.d("阅读模块","shwoCommentCountError: "+e);
    }
}
