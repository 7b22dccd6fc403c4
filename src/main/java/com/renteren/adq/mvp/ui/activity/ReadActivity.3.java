package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.ReadSendCommentDialog;
import com.renteren.adq.customview.dialog.ReadSettingDialog;
import com.renteren.adq.customview.dialog.userule.YdbRuleDialog;
import com.renteren.adq.customview.pop.ByTagPop;
import com.renteren.adq.customview.pop.ReadMenuPop;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.adapter.AuthorOtherBookAdapter;
import com.renteren.adq.mvp.model.bean.AuthorOtherBookBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.TxtChapterBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.ReadScreenUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {
  /*
   * 滑动翻页 开始的X,Y坐标
   * */
  private int mStartX = 0;
  private int mStartY = 0;

  /*
   * 滑动翻页
   * 是否在移动
   * */
  private boolean isMove = false;

  /*
   * 当前所读章节在已章节列表中的位置
   * */
  private int position = -1;

  /*
   * 是否打开阅读币自动支付
   * */
  private int isYdbPay = 0;

  /*
   * 是否打开自动购买
   * */
  private int autoBuy = -1;

  /*
   * 当前选择章节的优惠券id
   * */
  private int yhjId = 0;
  private String yhjName = "";

  /*
   * token
   * */
  private String token;

  /*
   * 用户id
   * */
  private int uid;
  private Date mDate;

  /*
  * 作者其他书籍的bookID
  * */
  private String oneBookId;

  /*
   * 设备唯一识别码
   * */
  private String deviceId;

  @BindView(R.id.read_page_view)
  PageView pageView;

  private PageLoader pageLoader;

  private int startReadTime;
  private int endReadTime;

  /*
   * 全部章节内容
   * */
  private List<TxtChapterBean> allBeen;

  /*
   * 设置对象
   * */
  private ReadSettingManager mSettingManager;

  /*
   * 顶部退出动画
   * */
  private Animation mTopOutAnim;

  /*
   * 返回键
   * */
  @BindView(R.id.back_img)
  ImageView backImg;

  /*
   * 下载按钮
   * */
  @BindView(R.id.read_down_img)
  ImageView downImg;

  /*
   * 书籍ID 名字 图片
   * */
  private String bookId;
  private String bookName;
  private String bookImgUrl;
  /*
   * 最后一章节的名字 用于保存历史记录
   * */
  private String lastChapterName;

  /*
   * 设置对话框
   * */
  private ReadSettingDialog mSettingDialog;

  /*
   * 最后一页的相关信息
   * */
  @BindView(R.id.last_rl)
  RelativeLayout lastrl;

  /*
   * 书籍目录集合
   * */
  private List<SqlUserCatalogBean> mSqlUserCatalogBeen;
  /*
   * 书籍章节信息集合
   * */
  private List<BookChapterInfoBean> bookChapterInfoBeen;

  private float chapterPageCount;
  private float chapterPagePos;

  /*
   * 当前阅读的章节在总章节中的顺序
   * */
  private int nowChapterPos;

  /*
   * 标签弹窗
   * */
  private ByTagPop mTagPop;

  /*
   * 下一阅读块
   * */
  @BindView(R.id.one_page_rl)
  RelativeLayout onePageRl;

  /*
   * 是否是书籍作者
   * */
  private boolean isAuthor = false;

  /*
   * 是否有优惠券
   * */
  private boolean isHasCards;

  /*
   * 第一本书点击查看详情
   * */
  @BindView(R.id.one_book_ll)
  LinearLayout oneBookLl;

  /*
   * 青少年模式状态
   * */
  private int qsnmsStatus;

  /*
   * 下一阅读块的动画
   * */
  private Animation mLelfOutAnim;

  /*
   * 标签标签编辑相关的内容
   * */
  @BindView(R.id.read_tag_rl)
  RelativeLayout tagRl;
  @BindView(R.id.read_tag_edit)
  EditText tagContentEdit;
  @BindView(R.id.read_tag_del_btn)
  Button delTagBtn;
  @BindView(R.id.read_tag_change_btn)
  Button changeTagBtn;

  /*
   * 上滑下滑模式
   * */
  @BindView(R.id.up_down_mode_view)
  NestedScrollView scrollView;

  /*
   * 标签Id
   * */
  private String tagId;

  /*
   * 当前阅读的章节名字和ID<上滑下滑模式中>
   * */
  private String scrollNowChapterName;
  private String scrollNowChapterid;

  /*
   * 标签的阅读进度
   * */
  private int tagProgress;

  /*
   * 退出阅读
   * */
  @BindView(R.id.tcyd_rl)
  RelativeLayout tcydRl;

  @BindView(R.id.top_one_view)
  View topOneView;

  @BindView(R.id.bottom_one_view)
  View bottomOneView;

  @BindView(R.id.up_down_mode_bg)
  RelativeLayout upDownBg;

  @BindView(R.id.up_down_pay_rl)
  RelativeLayout upDownPayRl;

  @BindView(R.id.read_bottom_menu)
  LinearLayout bottomMenuLl;

  @BindView(R.id.read_tv_add_collect)
  TextView addCollectionTv;

  @BindView(R.id.read_tv_del_collect)
  TextView delCollectionTv;

  @BindView(R.id.read_tv_catalog)
  TextView catalogTv;

  @BindView(R.id.read_tv_set)
  TextView setTv;

  @BindView(R.id.no_net_refresh_rl)
  RelativeLayout noNetRefreshRl;

  @BindView(R.id.read_comment_num)
  TextView chapterCommentNumTv;

  @BindView(R.id.read_comment_rl)
  RelativeLayout chapterCommentRl;

  @BindView(R.id.read_more_img)
  ImageView readMoreImg;

  private ReadSendCommentDialog sendCommentDialog;

  private ReadMenuPop menuPop;

  /*
   * 章节评论数量
   * */
  private int chapterCommentCount = 0;

  /*
   * 上滑下滑模式下是否跳转到其他章节
   * */
  private boolean isUpDownToOther = false;

  private String nowChapterId;

  private String nowChapterName;

  private String vipTime;

  /*
   * 当前请求到的所有章节
   * */
  private List<TxtChapterBean> nowRequestChapters;

  /*
   * 作者其他书籍的adapter
   * */
  private AuthorOtherBookAdapter mOtherBookAdapter;

  /*
   * 阅读币使用的规则
   * */
  private YdbRuleDialog mYdbRuleDialog;
  private int chapterStatus = 0;

  /*
   * 消息2: 打开当前章节
   * */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 2) {
        Log.d("阅读模块", "handleMessage: 打开章节");
        pageLoader.openChapter();
      }
    }
  };

  private void initBottomMenu() {
    if (ReadSettingManager.getsInstance().isFullScreen()) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomMenuLl.getLayoutParams();
      marginLayoutParams.bottomMargin = ReadScreenUtils.getNavigationBarHeight();
      bottomMenuLl.setLayoutParams(marginLayoutParams);
    } else {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomMenuLl.getLayoutParams();
      marginLayoutParams.bottomMargin = 0;
      bottomMenuLl.setLayoutParams(marginLayoutParams);
    }
    /*
     * 设置添加收藏按钮是否显示
     * */
    qsnmsStatus = (int) SPUtils.get(this, "qsnStatus"+uid, 0);

    SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();

    if (qsnmsStatus == 0) {
      sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
    } else {
      sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid + 0, bookId);
    }

    if (sqlCollectionBookBean != null) {
      Log.d("阅读模块", "initBottomMenu: 已收藏");
      addCollectionTv.setVisibility(View.GONE);
      delCollectionTv.setVisibility(View.VISIBLE);
    } else {
      Log.d("阅读模块", "initBottomMenu: 未收藏");
      addCollectionTv.setVisibility(View.VISIBLE);
      delCollectionTv.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initData() {
    /*
     *  各种逻辑判断
     * */
    readLogic();

    mOtherBookAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AuthorOtherBookBean.DataBean dataBean = (AuthorOtherBookBean.DataBean) adapter.getItem(position);
        Intent intent = new Intent(ReadActivity.this, NovelDetailsActivity.class);
        intent.putExtra("bookId", dataBean.getBookId() + "");
        ReadActivity.this.startActivity(intent);
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        mDate = new Date();
        endReadTime = StringUtils.getSecondTimestamp(mDate);
        mPresenter.readTimeStatistics(bookId + "", deviceId, startReadTime, endReadTime, uid);
        ReadActivity.this.finish();
      }
    });

    /*
     * 退出阅读
     * */
    tcydRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        mDate = new Date();
        endReadTime = StringUtils.getSecondTimestamp(mDate);
        mPresenter.readTimeStatistics(bookId + "", deviceId, startReadTime, endReadTime, uid);
        ReadActivity.this.finish();
      }
    });

    topOneView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        lastrl.setVisibility(View.GONE);
        pageView.setVisibility(View.VISIBLE);
      }
    });

    bottomOneView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        lastrl.setVisibility(View.GONE);
        pageView.setVisibility(View.VISIBLE);
      }
    });

    onePageRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onePageRl.setAnimation(mLelfOutAnim);
        onePageRl.setVisibility(View.GONE);
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
          scrollView.setVisibility(View.VISIBLE);
          upDownBg.setVisibility(View.VISIBLE);
          pageView.setVisibility(View.GONE);
        } else {
          scrollView.setVisibility(View.GONE);
          upDownBg.setVisibility(View.GONE);
          upDownPayRl.setVisibility(View.GONE);
          pageView.setVisibility(View.VISIBLE);
        }
      }
    });

    lastrl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });

    pageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
      @Override
      public void onChapterChange(int pos) {
        yhjName = "";
        yhjId = 0;
        if (mSettingManager.getPageMode() != PageMode.SCROLL) {
          Log.d("阅读模块","onChapterChange: "+pos);
          nowChapterPos = pos;

          if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
            nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";

            isHasTag();

            /*
             * 章节评论数量
             * */
            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this), nowChapterId + "");

            if (NetworkUtils.isAvailable()) {
              if (pos > position) {
                if (bookChapterInfoBeen.get(pos).getIsVip().equals(0+"")) {
                  Log.d("阅读模块", "向下翻页滑动到免费章节");
                }else{
                  Log.d("阅读模块", "向下翻页滑动到VIP章节");
                }
              } else if (pos < position && NetworkUtils.getNetWorkInfo(ReadActivity.this) != -1) {
                if (bookChapterInfoBeen.get(pos).getIsVip().equals(0+"")) {
                  Log.d("向上翻页", "滑动到非vip章节");
                  if (pageLoader.getPageStatus() == 1) {
                    mHandler.sendEmptyMessage(2);
                  }
                } else {
                  Log.d("向上翻页", "滑动到vip章节");
                  pageView.drawCurPage(false);
                }
              }
            }
          }
          position = pos;
        }
      }

      @Override
      public void requestChapters(List<TxtChapterBean> requestChapters) {
        nowRequestChapters = requestChapters;
        Log.d("阅读模块", "onCategoryFinish: 请求下载内容");
        if (NetworkUtils.getNetWorkInfo(ReadActivity.this) == -1) {
          if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
            /*
             * 获取月票的结束时间
             * */
            SqlBookDetailsBean bookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid, bookId);
            if (bookDetailsBean != null) {
              vipTime = bookDetailsBean.getMonthlyTime() + "";
            }
            mPresenter.loadNoNetChapterContent(uid, bookId, requestChapters, bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "", vipTime);
          } else {
            Tips.show("尚未下载不能离线观看");
          }
        } else {
          String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
          if (isUpDownToOther) {
            isUpDownToOther = false;
            mPresenter.loadNetChapterContent(VersionUtils.getVerName(ReadActivity.this), newToken, uid, bookId, requestChapters, scrollNowChapterid + "", vipTime);
          } else {
            mPresenter.loadNetChapterContent(VersionUtils.getVerName(ReadActivity.this), newToken, uid, bookId, requestChapters, bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "", vipTime);
          }
        }
      }

      @Override
      public void onCategoryFinish(List<TxtChapterBean> txtChapterBeen) {
        /*
         * 表示目录加载完成
         * */
        Log.d("阅读模块", "onCategoryFinish: 目录加载完了");
        allBeen = new ArrayList<>();
        allBeen = txtChapterBeen;
      }

      @Override
      public void onPageCountChange(int count) {
        /*
         * 该章节共计多少页
         * */
        chapterPageCount = count;
      }

      @Override
      public void onPageChange(int pos) {
        chapterPagePos = pos;
        /*
         * 记录当前页并保存阅读历史
         * */
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        if(chapterPagePos == chapterPageCount-1){
          Log.d("阅读模块", "onPageChange: 翻到最后一页");
        }
      }
    });

    /*
     * 点击中间 弹出菜单
     *
     * 付费章节的购买和阅读币的使用
     * */
    pageView.setTouchListener(new PageView.TouchListener() {
      @Override
      public boolean onTouch() {
        if (tagRl.getVisibility() == View.VISIBLE) {
          tagRl.setAnimation(mTopOutAnim);
          tagRl.setVisibility(View.GONE);
          hideInput();
          return false;
        } else {
          return !hideReadMenu();
        }
      }

      @Override
      public void center() {
        toggleMenu(true);
      }

      @Override
      public void prePage() {
      }

      @Override
      public void nextPage() {
        if (allBeen != null && nowChapterPos == allBeen.size() - 1) {
          if (chapterPageCount == 0) {
            /*
             * 最后一页
             * */
            lastrl.setVisibility(View.VISIBLE);
            pageView.setVisibility(View.GONE);
          } else {
            if (chapterPagePos == chapterPageCount - 1) {
              /*
               * 最后一页
               * */
              lastrl.setVisibility(View.VISIBLE);
              pageView.setVisibility(View.GONE);
            }
          }
        }
      }

      @Override
      public void cancel() {
      }

      /*
       * 阅读币使用模式
       * */
      @Override
      public void ydbPayOpen() {
        Log.d("阅读模块", "ydbPayOpen: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            if (isYdbPay == 0) {
              isYdbPay = 1;
              pageLoader.setIsYdbOpen(isYdbPay);
            } else {
              isYdbPay = 0;
              pageLoader.setIsYdbOpen(isYdbPay);
            }
            pageView.drawCurPage(false);
          }
        }
      }

      @Override
      public void autoPayOpen() {
        Log.d("阅读模块", "autoPayOpen: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            if (autoBuy == 0) {
              String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
              mPresenter.autoBuy(newToken, uid, bookId, 1);
            } else if (autoBuy == 1) {
              String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
              mPresenter.autoBuy(newToken, uid, bookId, 0);
            }
          }
        }
      }

      @Override
      public void buyChapter() {
        Log.d("阅读模块", "buyChapter: " + chapterStatus);
        if (chapterStatus != 2) {
          clickBuyChapter();
        }
      }

      @Override
      public void buyAllBook() {
        Log.d("阅读模块", "buyAllBook: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
            Log.d("阅读模块", "buyAllChapterClick: bookId:" + bookId + "uid:" + uid);
            mPresenter.buyAllChapterInfo(VersionUtils.getVerName(ReadActivity.this), newToken, bookId, uid);
          }
        }
      }

      @Override
      public void openVip() {
        Log.d("阅读模块", "openVip: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            Intent intent = new Intent(ReadActivity.this, BYRechargeActivity.class);
            ReadActivity.this.startActivity(intent);
          }
        }
      }

      @Override
      public void yhqClick() {
        Log.d("阅读模块", "yhqClick: " + chapterStatus);
        if (chapterStatus != 2) {
          if (uid == 0) {
            toLogin();
          } else {
            if (isHasCards) {
              Intent intent = new Intent(ReadActivity.this, ChoiceYhjActivity.class);
              intent.putExtra("yhjType", 1);
              intent.putExtra("pageName", "单章阅读");
              intent.putExtra("yhjId", yhjId);
              startActivity(intent);
            } else {
              Intent intent = new Intent(ReadActivity.this, YhjShareActivity.class);
              startActivity(intent);
            }
          }
        }
      }

      @Override
      public void ypClick() {
        Log.d("阅读模块", "ypClick: " + chapterStatus);
        if (chapterStatus != 2) {
          monthTicketToAuthor();
        }
      }

      @Override
      public void recommendTicketClick() {
        Log.d("阅读模块", "recommendTicketClick: " + chapterStatus);
        if (chapterStatus != 2) {
          recommendToAuthor();
        }
      }

      @Override
      public void rewardClick() {
        Log.d("阅读模块", "rewardClick: " + chapterStatus);
        if (chapterStatus != 2) {
          rewardToAuthor();
        }
      }

      @Override
      public void ydbRuleClick() {
        Log.d("阅读模块", "ydbRuleClick: " + chapterStatus);
        if (chapterStatus != 2) {
          mYdbRuleDialog.show();
        }
      }

      @Override
      public void refreshClick() {
        Log.d("阅读模块", "refreshClick: " + chapterStatus);
        if (chapterStatus != 2) {
          if (NetworkUtils.isAvailable()) {
            mHandler.sendEmptyMessage(2);
          } else {
            Toast.makeText(ReadActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
          }
        }
      }
    });

    /*
     * 阅读币规则弹窗
     * */
    mYdbRuleDialog.setCancelListener(new YdbRuleDialog.CancelListener() {
      @Override
      public void click() {
        mYdbRuleDialog.dismiss();
      }
    });

    /*
     * 设置对话框
     * */
    setTv.setOnClickListener(v -> {
      /*
       * 字体设置对话框
       * */
      toggleMenu(false);
      mSettingDialog.show();
    });

    /*
     * 调取Dialog消失的回调函数
     * */
    mSettingDialog.setOnDismissListener(dialog -> {
      hideSystemBar();
    });

    /*
     * 添加收藏
     * */

    addCollectionTv.setOnClickListener(v -> {
      if (uid == 0) {
        toLogin();
      } else {
        String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
        mPresenter.addCollection(newToken, bookId, uid);
      }
    });

    delCollectionTv.setOnClickListener(v -> {
      if (uid == 0) {
        toLogin();
      } else {
        String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
        mPresenter.delCollection(newToken, bookId, uid);
      }
    });

    catalogTv.setOnClickListener(v -> {
      Intent intent = new Intent(ReadActivity.this, CatalogActivity.class);
      intent.putExtra("bookId", bookId);
      intent.putExtra("isRead", 1);
      if (mSettingManager.getPageMode() == PageMode.SCROLL) {
        intent.putExtra("readChapterId", scrollNowChapterid);
      } else {
        intent.putExtra("readChapterId", nowChapterId);
      }
      ReadActivity.this.startActivity(intent);
    });

    chapterCommentNumTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";
        nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle() + "";
        if (uid == 0) {
          toLogin();
        } else {
          if (chapterCommentCount == 0) {
            Toast.makeText(ReadActivity.this, "本章暂无评论，抢先说点什么吧~", Toast.LENGTH_SHORT).show();
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
              if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                  if (scrollNowChapterid.equals(bookChapterInfoBeen.get(i).getChapterId() + "")) {
                    scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                  }
                }
              }
              sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
              sendCommentDialog.setChapterName(scrollNowChapterName);
              sendCommentDialog.show();
              sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
                @Override
                public void click() {
                  hideInput();
                  sendCommentDialog.dismiss();
                }
              });
              sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
                @Override
                public void click(String content, int commentType) {
                  if (StringUtils.isEmpty(content)) {
                    Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                  } else {
                    hideInput();
                    mPresenter.sendNovelChapterComment(token, bookId, uid, content, commentType, scrollNowChapterid, scrollNowChapterName);
                    sendCommentDialog.dismiss();
                  }
                }
              });
            } else {
              sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
              sendCommentDialog.setChapterName(nowChapterName);
              sendCommentDialog.show();
              sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
                @Override
                public void click() {
                  hideInput();
                  sendCommentDialog.dismiss();
                }
              });
              sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
                @Override
                public void click(String content, int commentType) {
                  if (StringUtils.isEmpty(content)) {
                    Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                  } else {
                    hideInput();
                    nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";
                    nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle();
                    mPresenter.sendNovelChapterComment(token, bookId, uid, content, commentType, nowChapterId, nowChapterName);
                    sendCommentDialog.dismiss();
                  }
                }
              });
            }
          } else {
            if (mSettingManager.getPageMode() == PageMode.SCROLL) {
              if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
                for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                  if (scrollNowChapterid.equals(bookChapterInfoBeen.get(i).getChapterId() + "")) {
                    scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                  }
                }
              }
              Intent intent = new Intent(ReadActivity.this, ReadCommentListActivity.class);
              intent.putExtra("bookId", bookId);
              intent.putExtra("chapterId", scrollNowChapterid);
              intent.putExtra("chapterName", scrollNowChapterName);
              ReadActivity.this.startActivity(intent);
            } else {
              Intent intent = new Intent(ReadActivity.this, ReadCommentListActivity.class);
              intent.putExtra("bookId", bookId);
              intent.putExtra("chapterId", nowChapterId);
              intent.putExtra("chapterName", nowChapterName);
              ReadActivity.this.startActivity(intent);
            }
          }
        }
      }
    });

    chapterCommentRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle() + "";

        if (uid == 0) {
          toLogin();
        } else {
          if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0) {
              for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                if (scrollNowChapterid.equals(bookChapterInfoBeen.get(i).getChapterId() + "")) {
                  scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                }
              }
            }
            sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
            sendCommentDialog.setChapterName(scrollNowChapterName);
            sendCommentDialog.show();
            sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
              @Override
              public void click() {
                hideInput();
                sendCommentDialog.dismiss();
              }
            });
            sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
              @Override
              public void click(String content, int commentType) {
                if (StringUtils.isEmpty(content)) {
                  Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                } else {
                  hideInput();
                  mPresenter.sendNovelChapterComment(token, bookId, uid, content, commentType, scrollNowChapterid, scrollNowChapterName);
                  sendCommentDialog.dismiss();
                }
              }
            });
          } else {
            sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
            sendCommentDialog.setChapterName(nowChapterName);
            sendCommentDialog.show();
            sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
              @Override
              public void click() {
                hideInput();
                sendCommentDialog.dismiss();
              }
            });
            sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
              @Override
              public void click(String content, int commentType) {
                if (StringUtils.isEmpty(content)) {
                  Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                } else {
                  hideInput();
                  nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";
                  nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle();
                  mPresenter.sendNovelChapterComment(token, bookId, uid, content, commentType, nowChapterId, nowChapterName);
                  sendCommentDialog.dismiss();
                }
              }
            });
          }
        }
      }
    });


    readMoreImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPopup();
      }
    });

    menuPop.setAutoBuyListener(new ReadMenuPop.AutoBuyListener() {
      @Override
      public void click(int type) {
        if (uid == 0) {
          toLogin();
          menuPop.dismiss();
        } else {
          if (type == -1) {
            Tips.show("数据未获取到");
          } else {
            String newToken = (String) SPUtils.get(ReadActivity.this, "newToken", "");
            mPresenter.autoBuy(newToken, uid, bookId, type);
            menuPop.dismiss();
          }
        }
      }
    });

    menuPop.setTagListener(new ReadMenuPop.TagListener() {
      @Override
      public void click() {
        if (uid == 0) {
          Intent intent = new Intent(ReadActivity.this, LoginActivity.class);
          ReadActivity.this.startActivity(intent);
        } else {
          if (mSettingManager.getPageMode() == PageMode.SCROLL) {
            String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@" + bookId + "@add";
            tagProgress = 0;
            Log.d("阅读模块", "initData: uid:" + uid + ">>chaperId:" + scrollNowChapterid + ">>bookId:" + bookId + ">>>progress" + 0);
            mPresenter.addChapterTag(MD5Utils.strToMd5By32(sign), uid, bookId, scrollNowChapterid, "add", 0);
          } else {
            String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@" + bookId + "@add";
            tagProgress = (int) chapterPagePos;
            nowChapterId = mSqlUserCatalogBeen.get(nowChapterPos).getChapterId() + "";
            Log.d("阅读模块", "initData: uid:" + uid + ">>chaperId:" + nowChapterId + ">>bookId:" + bookId + ">>>progress" + tagProgress);
            mPresenter.addChapterTag(MD5Utils.strToMd5By32(sign), uid, bookId, nowChapterId, "add", tagProgress);
          }
        }
        menuPop.dismiss();
      }
    });

    menuPop.setJbListener(new ReadMenuPop.JBListener() {
      @Override
      public void click() {
        if (uid == 0) {
          toLogin();
          menuPop.dismiss();
        } else {
          nowChapterId = bookChapterInfoBeen.get(nowChapterPos).getChapterId() + "";
          nowChapterName = bookChapterInfoBeen.get(nowChapterPos).getChapterTitle();

          Intent intent = new Intent(ReadActivity.this, NewReportActivity.class);
          if (ReadSettingManager.getsInstance().getPageMode() == PageMode.SCROLL) {
            intent.putExtra("chapterId", scrollNowChapterid);
            intent.putExtra("chapterName", scrollNowChapterName);
          } else {
            intent.putExtra("chapterId", nowChapterId);
            intent.putExtra("chapterName", nowChapterName);
          }
          intent.putExtra("bookName",bookName);
          intent.putExtra("bookId", bookId);
          intent.putExtra("from",1);
          startActivity(intent);
        }
      }
    });

    mTagPop.setListener(new ByTagPop.KtListener() {
      @Override
      public void click() {
        Intent intent = new Intent(ReadActivity.this, BYRechargeActivity.class);
        ReadActivity.this.startActivity(intent);
      }
    });

    downImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toBuyAndDown();
      }
    });

    backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveHistory(uid, Integer.valueOf(bookId), bookName, bookImgUrl, "", lastChapterName);
        mDate = new Date();
        endReadTime = StringUtils.getSecondTimestamp(mDate);
        mPresenter.readTimeStatistics(bookId + "", deviceId, startReadTime, endReadTime, uid);
        if (isAuthor) {
          ReadActivity.this.finish();
        } else {
          /*
           * 已经收藏 退出去就可以
           * 未收藏 根据设置决定是否弹出收藏弹窗
           * */
          SqlCollectionBookBean sqlCollectionBookBean = new SqlCollectionBookBean();
          if (qsnmsStatus == 0) {
            sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
          } else {
            sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid + 0, bookId);
          }
          if (sqlCollectionBookBean != null) {
            ReadActivity.this.finish();
          } else {
            if (NetworkUtils.isAvailable()) {
              /*
               * 网络可用才进行执行
               * */
              int isShowDia = (int) SPUtils.get(ReadActivity.this, "isShowCollectionDialog", 1);
              if (isShowDia == 0) {
                ReadActivity.this.finish();
              } else {
                showAddCollectionDialog();
              }
            } else {
              ReadActivity.this.finish();
            }
          }
        }
      }
    });

    /*
     * 标签相关内容
     * */
    delTagBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideInput();
        String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@" + bookId + "@delete";
        String token = MD5Utils.strToMd5By32(sign);
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
          Log.d("阅读模块", "onClick: uid:" + uid + ">>bookId:" + bookId + ">>nowChapterId:" + scrollNowChapterid + ">>tagId:" + tagId);
          mPresenter.delChapterTag(token, uid, bookId, scrollNowChapterid, "delete", tagId);
        } else {
          Log.d("阅读模块", "onClick: uid:" + uid + ">>bookId:" + bookId + ">>nowChapterId:" + nowChapterId + ">>tagId:" + tagId);
          mPresenter.delChapterTag(token, uid, bookId, nowChapterId, "delete", tagId);
        }
      }
    });

    changeTagBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideInput();
        String tagContent = tagContentEdit.getText().toString();
        String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + uid + "@" + bookId + "@update";
        String token = MD5Utils.strToMd5By32(sign);
        if (mSettingManager.getPageMode() == PageMode.SCROLL) {
          Log.d("阅读模块", "onClick: uid:" + uid + ">>bookId:" + bookId + ">>nowChapterId:" + scrollNowChapterid + ">>tagId:" + tagId);
          mPresenter.changeChapterTag(token, uid, bookId, scrollNowChapterid, "update", tagContent, tagId);
        } else {
          Log.d("阅读模块", "onClick: uid:" + uid + ">>bookId:" + bookId + ">>nowChapterId:" + nowChapterId + ">>tagId:" + tagId);
          mPresenter.changeChapterTag(token, uid, bookId, nowChapterId, "update", tagContent, tagId);
        }
        tagContentEdit.setText("");
        tagContentEdit.clearFocus();
      }
    });

    noNetRefreshRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (NetworkUtils.isAvailable()) {
          readLogic();
        } else {
          Toast.makeText(ReadActivity.this, "网络连接断开", Toast.LENGTH_SHORT).show();
        }
      }
    });

    oneBookLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        /*
         * 查看第一本书详情
         * */
        Intent intent = new Intent(ReadActivity.this, NovelDetailsActivity.class);
        intent.putExtra("bookId", oneBookId);
        ReadActivity.this.startActivity(intent);
      }
    });

    upDownClicks();


    /*
     * 最后一页 滑动或抬起时回到阅读
     * */
    lastrl.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        int startX = (int) event.getX(); // 获取按下的X值
        int startY = (int) event.getY(); // 获取按下的Y值
        // 获取动作事件
        switch (event.getAction()) {
          // 按下动作
          case MotionEvent.ACTION_DOWN:
            mStartX = startX;
            mStartY = startY;
            isMove = false;
            break;

          // 滑动事件
          case MotionEvent.ACTION_MOVE:
            ViewConfiguration configuration = ViewConfiguration.get(ReadActivity.this);
            int mTouchSlop = configuration.getScaledTouchSlop();
            if (!isMove) {
              isMove = Math.abs(mStartX - event.getX()) > mTouchSlop
                || Math.abs(mStartY - event.getY()) > mTouchSlop;
            }
            if (isMove) {
              lastrl.setVisibility(View.GONE);
              pageView.setVisibility(View.VISIBLE);
            }
            break;
          case MotionEvent.ACTION_UP:
            lastrl.setVisibility(View.GONE);
            pageView.setVisibility(View.VISIBLE);
            break;
        }
        return false;
      }
    });

    listenBookClick();

  }

}
