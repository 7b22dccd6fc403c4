package com.renteren.adq.mvp.ui.activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ToastDialog;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.model.bean.read.TxtPageBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.event.StopSoundEvent;
import com.renteren.adq.mvp.model.event.UpdateListenReadNotificationEvent;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.iflytek.cloud.SpeechSynthesizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 阅读页面
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {

    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;
    @BindView(R.id.listen_bottom_ll)
    LinearLayout listenBottomLl;//播放界面
    @BindView(R.id.none_rbtn)
    RadioButton noneRtn;//定时关闭，恢复默认
    private NovelChapterBean.DataBean dataBean;
    private NovelChapterBean.DataBean listenBookDataBean;//听书章节内容信息
    private String bookName;
    private ToastDialog mToastDialog;
    private String chapterTilte = "";//章节名称
    private int listenContentPos = 0;//分段朗读的当前下标
    /**
     * Filled only when the text is longer than 2000 characters. Each entry is at most 2000
     * characters.
     */
    List<String> listenContentBeen;//一章分为多次转换的bean
    private String lineContent = "";//待朗读的全部内容
    private int pageSizePos = 0;//定时器适配下标（多个页面）
    private PageLoader pageLoader;
    private List<Integer> pageSizeBeen;//多页内容长度
    List<TxtPageBean> pageLineBeen;//本章节待朗读页的内容
    /**
     * -1 is the value showToastRead restores.
     */
    private int allLength = -1;
    private boolean isFd = false;
    private boolean isLisntenBook = false;

    //引擎相关
    private SpeechSynthesizer mTts;
    /**
     * Cancelled in showToastRead when not null.
     */
    private TimeCount time;


    /**
     * 开始阅读
     */
    private void startSpeaking() {
        // The network is checked before anything else. With no network the player views are
        // hidden, and showToastRead clears all listening state.
        if (!NetworkUtils.isAvailable()) {  //无网络
            listenRl.setVisibility(View.GONE);
            listenBottomLl.setVisibility(View.GONE);
            showToastRead("网络连接断开~请稍后再试");
            return;
        }
        // Other audio is told to stop before the chapter checks. It stops even when a check below
        // then refuses to speak.
        EventBus.getDefault().post(new StopSoundEvent());
        if (listenBookDataBean == null) {
            listenRl.setVisibility(View.GONE);
            listenBottomLl.setVisibility(View.GONE);
            showToastRead("获取数据失败~请稍后再试");
            return;
        }
        // Paid chapters are read only if bought, or if the reader is a member and the book is in
        // the month library. Every other paid case ends in showToastRead.
        if (listenBookDataBean.getIsvip() == 1) {//收费章节
            if (listenBookDataBean.getIsbuy() == 1) {//已购买
                //页面加载完成
                if (pageLoader.getPageStatus() == 2) {
                    startService();
                    // The listening flag is stored as 1 before speaking starts. showToastRead
                    // stores 0.
                    SPUtils.put(ReadActivity.this, "isReadListen", 1);
                    pageLineBeen = new ArrayList<>();
                    int pagePos = pageLoader.getPagePos();//本章节当前页数
                    Log.d("阅读模块", "startSpeaking: pagePos:" + pagePos);
                    // Page 0 uses the page list as returned. Any later page copies the pages from
                    // the current one to the end of the chapter, so reading starts at the page on
                    // screen.
                    if (pagePos == 0) {
                        pageLineBeen = pageLoader.getCurPageList();//本章节全部内容
                    } else {
                        for (int i = pagePos; i < pageLoader.getCurPageList().size(); i++) {
                            pageLineBeen.add(pageLoader.getCurPageList().get(i));
                        }
                    }
                    Log.d("阅读模块", "startSpeaking: lineBeen:" + new Gson().toJson(pageLineBeen));
                    lineContent = "";
                    // Lines are joined with no separator. The empty check only chooses between
                    // assigning and appending, and both give the same text.
                    for (TxtPageBean txtPageBean : pageLineBeen) {
                        List<String> lineBeen = txtPageBean.lines;
                        for (int j = 0; j < lineBeen.size(); j++) {
                            if (StringUtils.isEmpty(lineContent)) {
                                lineContent = lineBeen.get(j);
                            } else {
                                lineContent = lineContent + lineBeen.get(j);
                            }
                        }
                    }
                    lineContent = textPb(lineContent);
                    Log.d("阅读模块", "startSpeaking: 单章所有内容长度lineContent:" + lineContent.length());
                    pageSizeBeen = new ArrayList<>();
                    // One entry per page, in the same order as pageLineBeen and starting at the
                    // current page. Each entry is the length after textPb, measured the same way
                    // as lineContent.
                    for (int i = 0; i < pageLineBeen.size(); i++) {
                        //各个页面的内容
                        String dityPagecontent = "";
                        for (int j = 0; j < pageLineBeen.get(i).lines.size(); j++) {
                            if (StringUtils.isEmpty(dityPagecontent)) {
                                dityPagecontent = pageLineBeen.get(i).lines.get(j);
                            } else {
                                dityPagecontent = dityPagecontent + pageLineBeen.get(i).lines.get(j);
                            }
                        }
                        dityPagecontent = textPb(dityPagecontent);
                        pageSizeBeen.add(dityPagecontent.length());
                    }
                    Log.d("阅读模块", "startSpeaking: 单页内容长度列表pageSizeBeen:" + new Gson().toJson(pageSizeBeen));
                    //开始阅读
                    int lineContentSize = lineContent.length();
                    listenContentBeen = new ArrayList<>();
                    // t is the length divided by 2000, rounded up. For example, 4500 characters
                    // give t = 3 and the segments [0,2000), [2000,4000) and [4000,4500). The first
                    // and middle branches cut the same range. At 2000 characters or fewer the text
                    // goes to the engine in one call, and listenContentBeen stays empty.
                    if (lineContentSize > 2000) {//长内容需要分段
                        int t = lineContentSize / 2000;
                        if (lineContentSize % 2000 != 0) {
                            t = t + 1;
                        }
                        for (int i = 0; i < t; i++) {
                            String innerContent = "";
                            if (i == 0) {
                                innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                            } else if (i == t - 1) {
                                innerContent = lineContent.substring(i * 2000, lineContent.length());
                            } else {
                                innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                            }
                            listenContentBeen.add(innerContent);
                        }
                        // Only the segment at listenContentPos goes to the engine here. The other
                        // segments stay in listenContentBeen. showToastRead sets listenContentPos
                        // back to 0.
                        mTts.startSpeaking(listenContentBeen.get(listenContentPos), mTtsListener);
                    } else {
                        mTts.startSpeaking(lineContent, mTtsListener);
                    }
                    Log.d("听书serve", "startSpeaking: 1111");
                    // Posted only on paths that reached the engine call.
                    EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, true));
                }
            } else {//未购买
                /**
                 * 1是否是包月本
                 * */
                if (dataBean.isIsVipMember()) {
                    if (dataBean.isInMonthLibrary()) {
                        //开始播放
                        //页面加载完成
                        if (pageLoader.getPageStatus() == 2) {
                            startService();
                            SPUtils.put(ReadActivity.this, "isReadListen", 1);
                            pageLineBeen = new ArrayList<>();
                            int pagePos = pageLoader.getPagePos();//本章节当前页数
                            Log.d("阅读模块", "startSpeaking: pagePos:" + pagePos);
                            if (pagePos == 0) {
                                pageLineBeen = pageLoader.getCurPageList();//本章节全部内容
                            } else {
                                for (int i = pagePos; i < pageLoader.getCurPageList().size(); i++) {
                                    pageLineBeen.add(pageLoader.getCurPageList().get(i));
                                }
                            }
                            Log.d("阅读模块", "startSpeaking: lineBeen:" + new Gson().toJson(pageLineBeen));
                            lineContent = "";
                            for (TxtPageBean txtPageBean : pageLineBeen) {
                                List<String> lineBeen = txtPageBean.lines;
                                for (int j = 0; j < lineBeen.size(); j++) {
                                    if (StringUtils.isEmpty(lineContent)) {
                                        lineContent = lineBeen.get(j);
                                    } else {
                                        lineContent = lineContent + lineBeen.get(j);
                                    }
                                }
                            }
                            lineContent = textPb(lineContent);
                            Log.d("阅读模块", "startSpeaking: 单章所有内容长度lineContent:" + lineContent.length());
                            pageSizeBeen = new ArrayList<>();
                            for (int i = 0; i < pageLineBeen.size(); i++) {
                                //各个页面的内容
                                String dityPagecontent = "";
                                for (int j = 0; j < pageLineBeen.get(i).lines.size(); j++) {
                                    if (StringUtils.isEmpty(dityPagecontent)) {
                                        dityPagecontent = pageLineBeen.get(i).lines.get(j);
                                    } else {
                                        dityPagecontent = dityPagecontent + pageLineBeen.get(i).lines.get(j);
                                    }
                                }
                                dityPagecontent = textPb(dityPagecontent);
                                pageSizeBeen.add(dityPagecontent.length());
                            }
                            Log.d("阅读模块", "startSpeaking: 单页内容长度列表pageSizeBeen:" + new Gson().toJson(pageSizeBeen));
                            //开始阅读
                            int lineContentSize = lineContent.length();
                            listenContentBeen = new ArrayList<>();
                            if (lineContentSize > 2000) {//长内容需要分段
                                int t = lineContentSize / 2000;
                                if (lineContentSize % 2000 != 0) {
                                    t = t + 1;
                                }
                                for (int i = 0; i < t; i++) {
                                    String innerContent = "";
                                    if (i == 0) {
                                        innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                                    } else if (i == t - 1) {
                                        innerContent = lineContent.substring(i * 2000, lineContent.length());
                                    } else {
                                        innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                                    }
                                    listenContentBeen.add(innerContent);
                                }
                                mTts.startSpeaking(listenContentBeen.get(listenContentPos), mTtsListener);
                            } else {
                                mTts.startSpeaking(lineContent, mTtsListener);
                            }
                            Log.d("听书serve", "startSpeaking: 1111");
                            EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, true));
                        }
                    } else {
                        //不在包月书库，提示是收费章节请购买之后开启语音
                        listenRl.setVisibility(View.GONE);
                        listenBottomLl.setVisibility(View.GONE);
                        showToastRead("本章节为付费章节，请付费后再使用语音朗读");
                    }
                } else {
                    listenRl.setVisibility(View.GONE);
                    listenBottomLl.setVisibility(View.GONE);
                    showToastRead("本章节为付费章节，请付费后再使用语音朗读");
                }
            }
        } else {
            //页面加载完成
            if (pageLoader.getPageStatus() == 2) {
                startService();
                SPUtils.put(ReadActivity.this, "isReadListen", 1);
                pageLineBeen = new ArrayList<>();
                int pagePos = pageLoader.getPagePos();//本章节当前页数
                Log.d("阅读模块", "startSpeaking: pagePos:" + pagePos);
                if (pagePos == 0) {
                    pageLineBeen = pageLoader.getCurPageList();//本章节全部内容
                } else {
                    for (int i = pagePos; i < pageLoader.getCurPageList().size(); i++) {
                        pageLineBeen.add(pageLoader.getCurPageList().get(i));
                    }
                }
                Log.d("阅读模块", "startSpeaking: lineBeen:" + new Gson().toJson(pageLineBeen));
                lineContent = "";
                for (TxtPageBean txtPageBean : pageLineBeen) {
                    List<String> lineBeen = txtPageBean.lines;
                    for (int j = 0; j < lineBeen.size(); j++) {
                        if (StringUtils.isEmpty(lineContent)) {
                            lineContent = lineBeen.get(j);
                        } else {
                            lineContent = lineContent + lineBeen.get(j);
                        }
                    }
                }
                lineContent = textPb(lineContent);
                Log.d("阅读模块", "startSpeaking: 单章所有内容长度lineContent:" + lineContent.length());
                pageSizeBeen = new ArrayList<>();
                for (int i = 0; i < pageLineBeen.size(); i++) {
                    //各个页面的内容
                    String dityPagecontent = "";
                    for (int j = 0; j < pageLineBeen.get(i).lines.size(); j++) {
                        if (StringUtils.isEmpty(dityPagecontent)) {
                            dityPagecontent = pageLineBeen.get(i).lines.get(j);
                        } else {
                            dityPagecontent = dityPagecontent + pageLineBeen.get(i).lines.get(j);
                        }
                    }
                    dityPagecontent = textPb(dityPagecontent);
                    pageSizeBeen.add(dityPagecontent.length());
                }
                Log.d("阅读模块", "startSpeaking: 单页内容长度列表pageSizeBeen:" + new Gson().toJson(pageSizeBeen));
                //开始阅读
                int lineContentSize = lineContent.length() + chapterTilte.length() + 1;
                listenContentBeen = new ArrayList<>();
                if (lineContentSize > 2000) {//长内容需要分段
                    int t = lineContentSize / 2000;
                    if (lineContentSize % 2000 != 0) {
                        t = t + 1;
                    }
                    for (int i = 0; i < t; i++) {
                        //段数按含标题的长度计算，正文可能已取完
                        if (i * 2000 >= lineContent.length()) {
                            break;
                        }
                        String innerContent = "";
                        if (i == 0) {
                            // Because the count includes the title, the first segment can be the
                            // whole text. For example, 1999 characters plus a 5-character title
                            // total 2005, which gives t = 2. The text is cut into one segment
                            // [0,1999), and i = 1 breaks.
                            if ((i + 1) * 2000 < lineContent.length()) {
                                innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                            } else {
                                innerContent = lineContent.substring(i * 2000, lineContent.length());
                            }
                        } else if (i == t - 1) {
                            innerContent = lineContent.substring(i * 2000, lineContent.length());
                        } else {
                            if ((i + 1) * 2000 < lineContent.length()) {
                                innerContent = lineContent.substring(i * 2000, (i + 1) * 2000);
                            } else {
                                innerContent = lineContent.substring(i * 2000, lineContent.length());
                            }
                        }
                        listenContentBeen.add(innerContent);
                    }
                    mTts.startSpeaking(listenContentBeen.get(listenContentPos), mTtsListener);
                } else {
                    mTts.startSpeaking(lineContent, mTtsListener);
                }
                Log.d("听书serve", "startSpeaking: 2222");
                EventBus.getDefault().post(new UpdateListenReadNotificationEvent(bookName, chapterTilte, true));
            }
        }
    }

    /**
     * 停止朗读，恢复界面并弹出提示
     */
    private void showToastRead(String tip) {
        // Clears the segment index, page index and length marker. After this, the next
        // startSpeaking begins at segment 0 with fresh lists.
        allLength = -1;
        pageSizePos = 0;//定时器适配下标（多个页面）
        listenContentPos = 0;
        pageSizeBeen = new ArrayList<>();//多页内容长度
        listenContentBeen = new ArrayList<>();//一章分为多次转换的bean
        isFd = false;
        isLisntenBook = false;
        // The engine is stopped before the flag is cleared and the service is closed.
        mTts.stopSpeaking();
        SPUtils.put(ReadActivity.this, "isReadListen", 0);
        // The timed-close choice returns to none only when a timer exists. Otherwise the radio
        // buttons are left as they are.
        if (time != null) {
            time.cancel();
            noneRtn.setChecked(true);
        }
        closeService();
        // A new dialog is built on every call, and the field holds only the latest one.
        mToastDialog = new ToastDialog(this);
        mToastDialog.setContent(tip);
        mToastDialog.setTip("自动订阅的小说请订阅成功后重新开启朗读", true);
        mToastDialog.show();
        mToastDialog.setmCancelListener(new ToastDialog.CancelListener() {
            @Override
            public void click() {
                // The system bars are hidden again before the dialog closes.
                hideSystemBar();
                mToastDialog.dismiss();
            }
        });
    }

}
