package com.renteren.adq.net;

import com.renteren.adq.mvp.model.adapter.ReportBean;
import com.renteren.adq.mvp.model.adapter.recharge.AliPayBean;
import com.renteren.adq.mvp.model.adapter.recharge.WxPayBean;
import com.renteren.adq.mvp.model.bean.ActivityBean;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.AdvCollectionBean;
import com.renteren.adq.mvp.model.bean.AllHonorListBean;
import com.renteren.adq.mvp.model.bean.AllMarkBean;
import com.renteren.adq.mvp.model.bean.ApplyAuthorBean;
import com.renteren.adq.mvp.model.bean.ApplyShelfBean;
import com.renteren.adq.mvp.model.bean.ApplyShelfBookBean;
import com.renteren.adq.mvp.model.bean.ApplyShelfListBean;
import com.renteren.adq.mvp.model.bean.ApplyWelfareBean;
import com.renteren.adq.mvp.model.bean.ApplyWithdrawalBean;
import com.renteren.adq.mvp.model.bean.AuthorForumBean;
import com.renteren.adq.mvp.model.bean.AuthorForumDetailsBean;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.AuthorOtherBookBean;
import com.renteren.adq.mvp.model.bean.AuthorPartitionBean;
import com.renteren.adq.mvp.model.bean.AuthorWorksCanDelBean;
import com.renteren.adq.mvp.model.bean.AutoBuyListBean;
import com.renteren.adq.mvp.model.bean.BigRewardBean;
import com.renteren.adq.mvp.model.bean.BindPushBean;
import com.renteren.adq.mvp.model.bean.BookApplyWithdrawalBean;
import com.renteren.adq.mvp.model.bean.BuySignBean;
import com.renteren.adq.mvp.model.bean.BuySignDayNoticeBean;
import com.renteren.adq.mvp.model.bean.ByNovelListBean;
import com.renteren.adq.mvp.model.bean.ByNovelRecommendBean;
import com.renteren.adq.mvp.model.bean.ByNovelTypeBean;
import com.renteren.adq.mvp.model.bean.ByRecommendBean;
import com.renteren.adq.mvp.model.bean.BySoundListBean;
import com.renteren.adq.mvp.model.bean.BySoundRecommendBean;
import com.renteren.adq.mvp.model.bean.ByTypeListBean;
import com.renteren.adq.mvp.model.bean.CancelCoverReviewBean;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CatalogChapterMoneyInfoBean;
import com.renteren.adq.mvp.model.bean.CbHistoryBean;
import com.renteren.adq.mvp.model.bean.ChangeBookNameBean;
import com.renteren.adq.mvp.model.bean.ChangeEditorBean;
import com.renteren.adq.mvp.model.bean.ChangePsByOldPsBean;
import com.renteren.adq.mvp.model.bean.ChangeRoomMarkTypeBean;
import com.renteren.adq.mvp.model.bean.ChangeWorkStatusBean;
import com.renteren.adq.mvp.model.bean.ChapterAuditAppealBean;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.CheckPsBean;
import com.renteren.adq.mvp.model.bean.ChoseTypeBean;
import com.renteren.adq.mvp.model.bean.ClickPushBean;
import com.renteren.adq.mvp.model.bean.CodeLoginBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.CommentChangeTopBean;
import com.renteren.adq.mvp.model.bean.CommentMarkBean;
import com.renteren.adq.mvp.model.bean.CommentReaderEffectBean;
import com.renteren.adq.mvp.model.bean.CommitCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.ContactManagerBean;
import com.renteren.adq.mvp.model.bean.CreateDefaultCoverBean;
import com.renteren.adq.mvp.model.bean.CreateLeaveBean;
import com.renteren.adq.mvp.model.bean.DefaultCoverSelectBean;
import com.renteren.adq.mvp.model.bean.DoEverySignBean;
import com.renteren.adq.mvp.model.bean.DoExChangeBean;
import com.renteren.adq.mvp.model.bean.DoRoomMarkBean;
import com.renteren.adq.mvp.model.bean.EditorBean;
import com.renteren.adq.mvp.model.bean.EndBean;
import com.renteren.adq.mvp.model.bean.EndDiscountBean;
import com.renteren.adq.mvp.model.bean.EndDiscountListBean;
import com.renteren.adq.mvp.model.bean.EndZtsdListBean;
import com.renteren.adq.mvp.model.bean.EndZtsdTitleBean;
import com.renteren.adq.mvp.model.bean.ExchangeGoodsBean;
import com.renteren.adq.mvp.model.bean.FastLoginBean;
import com.renteren.adq.mvp.model.bean.FrameWearBean;
import com.renteren.adq.mvp.model.bean.FxylBean;
import com.renteren.adq.mvp.model.bean.GetDayTaskResultBean;
import com.renteren.adq.mvp.model.bean.GivenFreeReceivedBean;
import com.renteren.adq.mvp.model.bean.GoodCommentBean;
import com.renteren.adq.mvp.model.bean.H5UrlBean;
import com.renteren.adq.mvp.model.bean.HbyNoticeBean;
import com.renteren.adq.mvp.model.bean.HongBaoDetailsBean;
import com.renteren.adq.mvp.model.bean.InOutBookListBean;
import com.renteren.adq.mvp.model.bean.IsAutoSignBean;
import com.renteren.adq.mvp.model.bean.IsTodaySignBean;
import com.renteren.adq.mvp.model.bean.JndHistoryBean;
import com.renteren.adq.mvp.model.bean.JndUseRoleBean;
import com.renteren.adq.mvp.model.bean.LeaveDelBean;
import com.renteren.adq.mvp.model.bean.LeaveListBean;
import com.renteren.adq.mvp.model.bean.LeaveReasonBean;
import com.renteren.adq.mvp.model.bean.ListenBookSerializationByqBean;
import com.renteren.adq.mvp.model.bean.ListenBookTypeListBean;
import com.renteren.adq.mvp.model.bean.ListenRewardBean;
import com.renteren.adq.mvp.model.bean.ListenSendCommentBean;
import com.renteren.adq.mvp.model.bean.ListenSendReplyCommentBean;
import com.renteren.adq.mvp.model.bean.LoginBean;
import com.renteren.adq.mvp.model.bean.MessageWorkDetailsBean;
import com.renteren.adq.mvp.model.bean.MessageWorksDetailsBean;
import com.renteren.adq.mvp.model.bean.MianZeXieYiBean;
import com.renteren.adq.mvp.model.bean.MyComplimentaryBean;
import com.renteren.adq.mvp.model.bean.MyHonorListBean;
import com.renteren.adq.mvp.model.bean.MyInteractionBean;
import com.renteren.adq.mvp.model.bean.MyPersonInfoBean;
import com.renteren.adq.mvp.model.bean.NewBookCollectionBean;
import com.renteren.adq.mvp.model.bean.NewEndApplyTgWaBean;
import com.renteren.adq.mvp.model.bean.NewEndBean;
import com.renteren.adq.mvp.model.bean.NewFlBean;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.NotifiDetailsBean;
import com.renteren.adq.mvp.model.bean.NotifiPushBean;
import com.renteren.adq.mvp.model.bean.NovelByBean;
import com.renteren.adq.mvp.model.bean.NovelNewsCommentBean;
import com.renteren.adq.mvp.model.bean.NovelNewsRewardBean;
import com.renteren.adq.mvp.model.bean.OpenBookBean;
import com.renteren.adq.mvp.model.bean.PushInfoBean;
import com.renteren.adq.mvp.model.bean.QsnInfoBean;
import com.renteren.adq.mvp.model.bean.QsnOpenCancelBean;
import com.renteren.adq.mvp.model.bean.QsnReadingListBean;
import com.renteren.adq.mvp.model.bean.RankBean;
import com.renteren.adq.mvp.model.bean.RankListTitleBean;
import com.renteren.adq.mvp.model.bean.ReadListenBookBean;
import com.renteren.adq.mvp.model.bean.ReadNextUpdateTimeBean;
import com.renteren.adq.mvp.model.bean.ReadTimeStatisticsBean;
import com.renteren.adq.mvp.model.bean.ReaderEffectStatisticsBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.ReportUserContentBean;
import com.renteren.adq.mvp.model.bean.RewardMarkBean;
import com.renteren.adq.mvp.model.bean.SalaryBean;
import com.renteren.adq.mvp.model.bean.SalaryBookBean;
import com.renteren.adq.mvp.model.bean.SaveTuiJianBean;
import com.renteren.adq.mvp.model.bean.SaveWelfareBean;
import com.renteren.adq.mvp.model.bean.SaveYuePiaoBean;
import com.renteren.adq.mvp.model.bean.SearchBean;
import com.renteren.adq.mvp.model.bean.SearchListBean;
import com.renteren.adq.mvp.model.bean.SearchRedPacketBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShareGetGiftBean;
import com.renteren.adq.mvp.model.bean.ShareImgBean;
import com.renteren.adq.mvp.model.bean.ShareYhjSucessBean;
import com.renteren.adq.mvp.model.bean.ShopBuyBean;
import com.renteren.adq.mvp.model.bean.ShowNewPacketBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.ShowSoundPageBean;
import com.renteren.adq.mvp.model.bean.ShowSupplyCopyrightPicBean;
import com.renteren.adq.mvp.model.bean.SignBean;
import com.renteren.adq.mvp.model.bean.SigningBean;
import com.renteren.adq.mvp.model.bean.SigningHistoryBean;
import com.renteren.adq.mvp.model.bean.SigningTipsBean;
import com.renteren.adq.mvp.model.bean.SkDetailsBean;
import com.renteren.adq.mvp.model.bean.SoundShareImgBean;
import com.renteren.adq.mvp.model.bean.SpecCollectionBean;
import com.renteren.adq.mvp.model.bean.StackRoomBean;
import com.renteren.adq.mvp.model.bean.SubscribeMarkBean;
import com.renteren.adq.mvp.model.bean.SubscribeMarkSonBean;
import com.renteren.adq.mvp.model.bean.SystemNewsBean;
import com.renteren.adq.mvp.model.bean.TjpHistoryBean;
import com.renteren.adq.mvp.model.bean.TuiJianInfoBean;
import com.renteren.adq.mvp.model.bean.UnBindTagResultBean;
import com.renteren.adq.mvp.model.bean.UpdateNovelImgBean;
import com.renteren.adq.mvp.model.bean.UseDefaultCoverBean;
import com.renteren.adq.mvp.model.bean.WelfareRecordBean;
import com.renteren.adq.mvp.model.bean.WelfareTipsBean;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.bean.WorkListBean;
import com.renteren.adq.mvp.model.bean.WorkSendMsgBean;
import com.renteren.adq.mvp.model.bean.YdbHistoryBean;
import com.renteren.adq.mvp.model.bean.YhjShareUrlBean;
import com.renteren.adq.mvp.model.bean.YpHistoryBean;
import com.renteren.adq.mvp.model.bean.YuePiaoBean;
import com.renteren.adq.mvp.model.bean.YxBean;
import com.renteren.adq.mvp.model.bean.ZhuanQuTypeBean;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentInfoBean;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentResultBean;
import com.renteren.adq.mvp.model.bean.agreenment.KeFuBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeByBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeQdBean;
import com.renteren.adq.mvp.model.bean.applyend.AgreeYsBean;
import com.renteren.adq.mvp.model.bean.applyend.ApplyTgBean;
import com.renteren.adq.mvp.model.bean.authortool.BczlBean;
import com.renteren.adq.mvp.model.bean.authortool.NoSignArticleBean;
import com.renteren.adq.mvp.model.bean.authortool.SytxAuthorInfoBean;
import com.renteren.adq.mvp.model.bean.authortool.UpSfzBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.authorworks.AllTypeBean;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorWorksCountBean;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorworksDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeNovelImgBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeSorfBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeWorkSettingBean;
import com.renteren.adq.mvp.model.bean.authorworks.DelDraftBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;
import com.renteren.adq.mvp.model.bean.authorworks.ManageCommentBean;
import com.renteren.adq.mvp.model.bean.authorworks.MonthlyStatisticsBean;
import com.renteren.adq.mvp.model.bean.authorworks.NewAddNovelBean;
import com.renteren.adq.mvp.model.bean.authorworks.OpenOrHideBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkApplyEnd;
import com.renteren.adq.mvp.model.bean.authorworks.WorkFlowBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkSettingBean;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.AuthorWorksBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.AddReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.ChangeReleaseJuanNameBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DelReleaseChapterBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DelReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DraftBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.ReleaseBean;
import com.renteren.adq.mvp.model.bean.baoyue.BaoYueMoreBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByInfoBean;
import com.renteren.adq.mvp.model.bean.cbrecharge.CbInfoBean;
import com.renteren.adq.mvp.model.bean.collection.DelBookListBean;
import com.renteren.adq.mvp.model.bean.collection.FindRecommendBean;
import com.renteren.adq.mvp.model.bean.collection.ListenCollectionBean;
import com.renteren.adq.mvp.model.bean.collection.SpecialBean;
import com.renteren.adq.mvp.model.bean.collection.SpecialCollectionBean;
import com.renteren.adq.mvp.model.bean.collection.SpecialDetailsBean;
import com.renteren.adq.mvp.model.bean.down.BookDownBean;
import com.renteren.adq.mvp.model.bean.down.DownDetailsBean;
import com.renteren.adq.mvp.model.bean.gcjs.AllApplyWithdrawalBean;
import com.renteren.adq.mvp.model.bean.listenbook.AddCollectionBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyFullSoundBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyListenChapterBean;
import com.renteren.adq.mvp.model.bean.listenbook.CatalogBuyAllBean;
import com.renteren.adq.mvp.model.bean.listenbook.CheckFullBuyBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookAuditionBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookDetailsBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookEndBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentSoundInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.listenbook.SoundFullPriceBean;
import com.renteren.adq.mvp.model.bean.listenbook.ZanBean;
import com.renteren.adq.mvp.model.bean.login.BindQQBean;
import com.renteren.adq.mvp.model.bean.login.BindWbBean;
import com.renteren.adq.mvp.model.bean.login.QQLoginBean;
import com.renteren.adq.mvp.model.bean.login.SanFangBindPhoneBean;
import com.renteren.adq.mvp.model.bean.login.UnBindBean;
import com.renteren.adq.mvp.model.bean.login.WbLoginBean;
import com.renteren.adq.mvp.model.bean.login.WxLoginBean;
import com.renteren.adq.mvp.model.bean.maidian.DataCollectBean;
import com.renteren.adq.mvp.model.bean.main.CheckUpdateBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.ChangePsBean;
import com.renteren.adq.mvp.model.bean.me.ChangeUserHeadBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;
import com.renteren.adq.mvp.model.bean.me.NoReadNumBean;
import com.renteren.adq.mvp.model.bean.me.PsChangePhoneBean;
import com.renteren.adq.mvp.model.bean.me.SendAuthCodeBean;
import com.renteren.adq.mvp.model.bean.me.SetUserInfoBean;
import com.renteren.adq.mvp.model.bean.me.SettingRealnameBean;
import com.renteren.adq.mvp.model.bean.me.ShowRealnameBean;
import com.renteren.adq.mvp.model.bean.me.UpdateUserInfoBean;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;
import com.renteren.adq.mvp.model.bean.publicbean.TypeBookListBean;
import com.renteren.adq.mvp.model.bean.rankdetails.RankDetailsBean;
import com.renteren.adq.mvp.model.bean.rankdetails.zyrank.ZyRankBean;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.mvp.model.bean.read.novel.AutoBuyBean;
import com.renteren.adq.mvp.model.bean.read.novel.ChapterReviewsCountBean;
import com.renteren.adq.mvp.model.bean.read.novel.DianZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.read.novel.NewReportBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelCatalogBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelDetailsBean;
import com.renteren.adq.mvp.model.bean.read.novel.ReadInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.read.novel.TagListBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterMoneyBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.ReadBookDetailsBeanInfo;
import com.renteren.adq.mvp.model.bean.readbookdetails.RewardBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookInfoAndFansBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.FansRankBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.PersonInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.ReviewCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.BookWelfareBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.BuyZyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.GetZyBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbListBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HongBaoTypeBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.NewHbyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.PlCatchPacketBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.SubmitHongBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyListBean;
import com.renteren.adq.mvp.model.bean.reading.HomeShowUpdateBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.NewStackRoomBean;
import com.renteren.adq.mvp.model.bean.reading.ReadingEndBean;
import com.renteren.adq.mvp.model.bean.reading.XszkBean;
import com.renteren.adq.mvp.model.bean.reading.XszkGetBuyInfoBean;
import com.renteren.adq.mvp.model.bean.reading.YdActivityBookBean;
import com.renteren.adq.mvp.model.bean.reading.YdActivityJoinBean;
import com.renteren.adq.mvp.model.bean.reading.ZqTopImgBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoListBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterInfoBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;
import com.renteren.adq.mvp.model.bean.search.AuthorListBean;
import com.renteren.adq.mvp.model.bean.search.SearchTagListBean;
import com.renteren.adq.mvp.model.bean.search.SelectBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;
import com.renteren.adq.mvp.model.bean.serialization.NotifiBean;
import com.renteren.adq.mvp.model.bean.set.CancelZxzhBean;
import com.renteren.adq.mvp.model.bean.set.CheckIsZhzxBean;
import com.renteren.adq.mvp.model.bean.set.SendZxzhBean;
import com.renteren.adq.mvp.model.bean.sysytemnews.ReadSystemNewsBean;
import com.renteren.adq.mvp.model.bean.welcome.WelcomeBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdActivityDetailsBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdLibraryBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.ChapterAuditWithdrawBean;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

/**
 * Single access point for the HTTP endpoints. Each public method passes its arguments, in the
 * order written, to a method on mApi and returns that Single unchanged. Nothing is cached, retried
 * or moved to another thread here. With Retrofit's RxJava adapter, a request goes out only when
 * the returned Single is subscribed, and again on each new subscription. Arguments go across by
 * position, so swapping two parameters of the same type still compiles but sends each value under
 * the other's name. Check the order against Api whenever a signature changes.
 */
public class RetrofitRepository {
    private static RetrofitRepository sInstance;
    private Retrofit mRetrofit;
    private Retrofit newRetrofit;
    private Api mApi;
    private Api newApi;
    private static final String TAG = "RetrofitRepository";

    /**
     * Private, so instances come only from getInstance.
     */
    private RetrofitRepository() {

        // The Retrofit is fetched once, at construction. If RetrofitHelper later returns a
        // different Retrofit, this repository keeps using the one taken here.
        mRetrofit = RetrofitHelper.getInstance().getRetrofit();
        // This one Api proxy serves every method below.
        mApi = mRetrofit.create(Api.class);

    }


    /**
     * Builds the one instance lazily. The outer null check lets every call after the first skip
     * the lock. The inner check stops a thread that was waiting on the lock from building a second
     * instance once the first thread has stored one.
     */
    public static RetrofitRepository getInstance() {
        if (sInstance == null) {
            // The lock is RetrofitHelper's class object, not this class. This block therefore also
            // waits on any other code that synchronizes on RetrofitHelper.class.
            synchronized (RetrofitHelper.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitRepository();
                    // Hands back the instance just stored; the final return covers every other
                    // path and gives the same object.
                    return sInstance;
                }
            }

        }
        return sInstance;
    }


    public Single<ShowSoundPageBean> showSoundPage(String time, String sign, int platform) {
        return mApi.showSoundPage(time, sign, platform);
    }

    public Single<WelcomeBean> getWelcomeBean(String time, int flag, int platform) {
        return mApi.getWelcomeBean(time, flag, platform);
    }

    public Single<SendCodeBean> sendCode(String time, String phone, String type, String sign, String type1) {
        return mApi.sendCode(time, phone, type, sign, type1);
    }

    public Single<CodeLoginBean> codeLogin(String time, String token, String phone, String code, int flag) {
        return mApi.codeLogin(time, token, phone, code, flag);
    }

    public Single<FastLoginBean> fastLoginBean(String time, String sign, int flag) {
        return mApi.fastLoginBean(time, sign, flag);
    }

    public Single<ByNovelTypeBean> getByNovelType(String time, int flag) {
        return mApi.getByNovelType(time, flag);
    }

    public Single<ByNovelRecommendBean> getByNovelRecommend(String time, int flag) {
        return mApi.getByNovelRecommend(time, flag);
    }

    public Single<ByTypeListBean> getByTypeList() {
        return mApi.getByTypeList();
    }

    public Single<ByNovelListBean> getByNovelList(String time, int type, String key, int index, String userId, String sign, int page, int pageSize) {
        return mApi.getByNovelList(time, type, key, index, userId, sign, page, pageSize);
    }

    public Single<BySoundRecommendBean> getBySoundRecommend() {
        return mApi.getBySoundRecommend();
    }

    public Single<BySoundListBean> getBySoundList(String userId, int index, String sign, int page, int pageSize) {
        return mApi.getBySoundList(userId, index, sign, page, pageSize);
    }

    /**
     * Returns a bare list rather than a wrapping bean.
     */
    public Single<List<ByRecommendBean>> getByRecommend(String times, int page) {
        return mApi.getByRecommend(times, page);
    }

    public Single<NewReadingBean> getVipMonthRecommend(String userId) {
        return mApi.getVipMonthRecommend(userId);
    }

    public Single<BaoYueMoreBean> getByMore(String time, int type, String key, int index, int levelId, String userId, String sign) {

        return mApi.getByMore(time, type, key, index, levelId, userId, sign);

    }

    public Single<FxylBean> getFxyl(String time, String userId, int type) {
        return mApi.getFxyl(time, userId, type);
    }

    public Single<WdkjBean> getWdkj(String time, String userId, int page, int pageSize) {
        return mApi.getWdkj(time, userId, page, pageSize);
    }

    /**
     * Api names this getShareUrl.
     */
    public Single<YhjShareUrlBean> getYhjShareUrl(String time, String userId, int bookId, int chapterId) {
        return mApi.getShareUrl(time, userId, bookId, chapterId);
    }

    public Single<ShareGetGiftBean> getSureGiftBean(String time, String userId, int bookId, int chapterId) {
        return mApi.getSureGiftBean(time, userId, bookId, chapterId);
    }

    /**
     * Api names this shareYhjSucess, without the get prefix.
     */
    public Single<ShareYhjSucessBean> getShareYhjSucess(String times, String sign) {
        return mApi.shareYhjSucess(times, sign);
    }

    public Single<GetDayTaskResultBean> getDayTaskResult(String times, String sign, int taskId, int ChapterCount) {
        return mApi.getDayTaskResult(times, sign, taskId, ChapterCount);
    }

    public Single<NoReadNumBean> getNoReadMessage(String time, int userId) {
        return mApi.getNoReadMessage(time, userId);
    }

    /**
     * userId comes before time here, unlike most calls in this class, which start with time. A
     * call with two arguments in the other order picks the SetUserInfoBean overload instead.
     */
    public Single<NewUserInfoBean> getUserInfo(int userId, String time, int type, String nickName, String head) {
        return mApi.getUserInfo(userId, time, type, nickName, head);
    }

    public Single<PsChangePhoneBean> psChangePhone(String time, int flag, String phone, String code, String userId) {
        return mApi.psChangePhone(time, flag, phone, code, userId);
    }

    /**
     * Api's name ends in Goods.
     */
    public Single<ExchangeGoodsBean> getExChangeGood() {
        return mApi.getExChangeGoods();
    }

    public Single<DoExChangeBean> doExChange(String times, int type, int page) {
        return mApi.doExChange(times, type, page);
    }

    public Single<JndHistoryBean> jndHistory(String time, int type, int page, int pageSize) {
        return mApi.jndHistory(time, type, page, pageSize);
    }

    public Single<JndUseRoleBean> jndUseRole(String time, String userId) {
        return mApi.jndUseRole(time, userId);
    }

    public Single<YdbHistoryBean> ydbHistory(String time, int type, int page, int pageSize) {
        return mApi.ydbHistory(time, type, page, pageSize);
    }

    public Single<CbHistoryBean> cbHistory(String time, int type, int page, int pageSize) {
        return mApi.cbHistory(time, type, page, pageSize);
    }

    public Single<YpHistoryBean> ypHistory(String time, int type, int page, int pageSize) {
        return mApi.ypHistory(time, type, page, pageSize);
    }

    public Single<TjpHistoryBean> tjpHistory(String time, int type, int page, int pageSize) {
        return mApi.tjpHistory(time, type, page, pageSize);
    }

    public Single<SignBean> getSignUrl(String time) {
        return mApi.getSignUrl(time);
    }

    /**
     * Api names this getExChangeUrl. Like getSignUrl, it returns a SignBean.
     */
    public Single<SignBean> getExchange(String time) {
        return mApi.getExChangeUrl(time);
    }

    public Single<AllMarkBean> getAllMark(String time, int type) {
        return mApi.getAllMark(time, type);
    }

    public Single<CommentMarkBean> getNovelCommentMark(String time, int userId, int bookId, int page, int pageSize) {
        return mApi.getNovelCommentMark(time, userId, bookId, page, pageSize);
    }

    public Single<CommentMarkBean> getSoundCommentMark(String time, int userId, int bookId, int page, int pageSize) {
        return mApi.getSoundCommentMark(time, userId, bookId, page, pageSize);
    }

    public Single<RewardMarkBean> getNovelReward(String time, int userId, int bookId, int page) {
        return mApi.getNovelReward(time, userId, bookId, page);
    }

    public Single<RewardMarkBean> getSoundReward(String time, int userId, int bookId, int page) {
        return mApi.getSoundReward(time, userId, bookId, page);
    }

    public Single<SubscribeMarkBean> getBookSubscribeMark(String time, int userId, int bookId, int page) {
        return mApi.getBookSubscribeMark(time, userId, bookId, page);
    }

    /**
     * payTime sits between bookId and page; getSonSoundSubscribeMark uses the same order.
     */
    public Single<SubscribeMarkSonBean> getSonBookSubscribeMark(String time, int userId, int bookId, int payTime, int page) {
        return mApi.getSonBookSubscribeMark(time, userId, bookId, payTime, page);
    }

    public Single<SubscribeMarkBean> getSoundSubscribeMark(String time, int userId, int bookId, int page) {
        return mApi.getSoundSubscribeMark(time, userId, bookId, page);
    }

    public Single<SubscribeMarkSonBean> getSonSoundSubscribeMark(String time, int userId, int bookId, int payTime, int page) {
        return mApi.getSonSoundSubscribeMark(time, userId, bookId, payTime, page);
    }

    public Single<MyComplimentaryBean> getComplimentary(String time, int userId, int bookId, int page) {
        return mApi.getComplimentary(time, userId, bookId, page);
    }

    /**
     * amount comes before page and status, and all three are ints.
     */
    public Single<GivenFreeReceivedBean> getGivenFreeReceivedList(String time, int userId, int amount, int page, int status) {
        return mApi.getGivenFreeReceivedList(time, userId, amount, page, status);
    }

    public Single<NovelNewsCommentBean> getNovelCommentNews(String time, int userId, int bookId, int page, int pageSize) {
        return mApi.getNovelCommentNews(time, userId, bookId, page, pageSize);
    }

    public Single<NovelNewsRewardBean> getNovelReWardNews(String time, int userId, int bookId, int page) {
        return mApi.getNovelReWardNews(time, userId, bookId, page);
    }

    public Single<NotifiPushBean> getNotifiPush(String time, int page) {
        return mApi.getNotifiPush(time, page);
    }

    public Single<SystemNewsBean> getSystemNews(String time, int bookId, int page, int pageSize) {
        return mApi.getSystemNews(time, bookId, page, pageSize);
    }

    public Single<ReadSystemNewsBean> readSystemNews(String time, int id, int bookId, int page) {
        return mApi.readSystemNews(time, id, bookId, page);
    }

    public Single<AuthorPartitionBean> getAuthorPartition(String time, int flag) {
        return mApi.getAuthorPartition(time, flag);
    }

    public Single<AuthorForumBean> getAuthorForum(String time, int userId, int bookId, int page, int pageSize) {
        return mApi.getAuthorForum(time, userId, bookId, page, pageSize);
    }

    /**
     * Same order as getAuthorForum, except that bookId is a String here and an int there.
     */
    public Single<AuthorForumBean> getSearchAuthorForum(String time, int userId, String bookId, int page, int pageSize) {
        return mApi.getSearchAuthorForum(time, userId, bookId, page, pageSize);
    }

    public Single<AuthorForumDetailsBean> getAuthorForumDetails(String time, int userId, int bookId) {
        return mApi.getAuthorForumDetails(time, userId, bookId);
    }

    public Single<WorkListBean> getWorkList(String time, int userId, int bookId, int page) {
        return mApi.getWorkList(time, userId, bookId, page);
    }

    /**
     * Sends the whole MultipartBody as built by the caller; no parts are added here.
     */
    public Single<ContactManagerBean> getContactManager(String time, MultipartBody multipartBody) {
        return mApi.getContactManager(time, multipartBody);
    }

    /**
     * Differs from getMessageWorkDetails by one letter and returns a different bean: this one
     * takes only workId, and that one takes time, flag and page.
     */
    public Single<MessageWorksDetailsBean> getMessageWorksDetails(int workId) {
        return mApi.getMessageWorksDetails(workId);
    }

    public Single<WorkSendMsgBean> workSendImgMsg(String time, MultipartBody multipartBody) {
        return mApi.workSendImgMsg(time, multipartBody);
    }

    public Single<WorkSendMsgBean> workSendMsg(String time, int flag, int contentType, String content) {
        return mApi.workSendMsg(time, flag, contentType, content);
    }

    public Single<ChangeWorkStatusBean> changeWorkStatus(String time, int flag, int workId, int type) {
        return mApi.changeWorkStatus(time, flag, workId, type);
    }

    public Single<MessageWorkDetailsBean> getMessageWorkDetails(String time, int flag, int page) {
        return mApi.getMessageWorkDetails(time, flag, page);
    }

    /**
     * Forwards to getSigningTips.
     */
    public Single<SigningTipsBean> getTips() {
        return mApi.getSigningTips();
    }

    /**
     * userId comes before time.
     */
    public Single<OpenBookBean> getOpenBook(int userId, String time, String bookName, String bookAuthor) {
        return mApi.getOpenBook(userId, time, bookName, bookAuthor);
    }

    /**
     * Forwards to getApplyShelfBook. Compare getApplyShelf, which adds a rule string after
     * bookTitle.
     */
    public Single<ApplyShelfBookBean> getApplyBookShelf(String time, String sign, int bookId, String bookTitle) {
        return mApi.getApplyShelfBook(time, sign, bookId, bookTitle);
    }

    public Single<SigningBean> getQySigning(String time, int userId, String referencePhone, int contractType, String realName, String receiverPhone, String receiverAddress, int flag, String remark) {
        return mApi.getQySigning(time, userId, referencePhone, contractType, realName, receiverPhone, receiverAddress, flag, remark);
    }

    /**
     * getQySigning's arguments in the same order, with IdcardNo added last.
     */
    public Single<SigningBean> getQyYzmSigning(String time, int userId, String referencePhone, int contractType, String realName, String receiverPhone, String receiverAddress, int flag, String remark, String IdcardNo) {
        return mApi.getQyYzmSigning(time, userId, referencePhone, contractType, realName, receiverPhone, receiverAddress, flag, remark, IdcardNo);
    }

    /**
     * Same fields as getWqySigning plus IdcardNo at the end. Here remark comes before flag, while
     * getWqySigning sends flag before remark. Keep each order when copying calls between the two.
     */
    public Single<SigningBean> getWqyYzmSigning(String time, int userId, String referencePhone, int contractType, int signMax, String realName, String receiverPhone, String receiverAddress, String remark, int flag, String IdcardNo) {
        return mApi.getWqyYzmSigning(time, userId, referencePhone, contractType, signMax, realName, receiverPhone, receiverAddress, remark, flag, IdcardNo);
    }

    /**
     * signMax sits between contractType and realName; that is where this call differs from
     * getQySigning.
     */
    public Single<SigningBean> getWqySigning(String time, int userId, String referencePhone, int contractType, int signMax, String realName, String receiverPhone, String receiverAddress, int flag, String remark) {
        return mApi.getWqySigning(time, userId, referencePhone, contractType, signMax, realName, receiverPhone, receiverAddress, flag, remark);
    }

    public Single<SigningHistoryBean> getSigningHistory(String time, int userId, int contractType, int page) {
        return mApi.getSigningHistory(time, userId, contractType, page);
    }

    /**
     * Forwards to getApplyShelfRule; the result is a bare list of strings, not a bean.
     */
    public Single<List<String>> getShelfRule() {
        return mApi.getApplyShelfRule();
    }

    public Single<ApplyShelfBean> getApplyShelf(String time, String sign, int bookId, String bookTitle, String rule) {
        return mApi.getApplyShelf(time, sign, bookId, bookTitle, rule);
    }

    public Single<ApplyShelfListBean> getApplyListShelf(String time, int typeId, int page, int pageSize, String key) {
        return mApi.getApplyListShelf(time, typeId, page, pageSize, key);
    }

    public Single<CheckPsBean> checkPsBean(int userId, String loginToken) {
        return mApi.checkPsBean(userId, loginToken);
    }

    public Single<EditorBean> getEditor(int userId, String loginToken, String time, String sign) {
        return mApi.getEditor(userId, loginToken, time, sign);
    }

    public Single<ChangeEditorBean> changeAuthorInfo(String time, String token, int fighterId, String type, String editor, String img1, String phone, String email, String qq, String qqGroup, String other,
                                                     String quest1, String ans1, String quest2, String ans2, String useruid, String sign) {
        return mApi.changeAuthorInfo(time, token, fighterId, type, editor, img1, phone, email, qq, qqGroup, other, quest1, ans1, quest2, ans2, useruid, sign);
    }

    public Single<ChangeEditorBean> changeEditor(int flag, String name, int fighterId, String img, String time) {
        return mApi.changeEditor(flag, name, fighterId, img, time);
    }

    public Single<WelfareTipsBean> getWelfareTips() {
        return mApi.getWelfareTips();
    }

    public Single<WelfareRecordBean> getWelfareRecordHistory(String time, int userId, int page, int pageSize) {
        return mApi.getWelfareRecordHistory(time, userId, page, pageSize);
    }

    public Single<ApplyWelfareBean> getApplyWelfareBook(String time, String sign, int bookId) {
        return mApi.getApplyWelfareBook(time, sign, bookId);
    }

    public Single<NoSignArticleBean> getNoSignArticle(String time, String sign, int bookId, String date, int page, int pageSize) {
        return mApi.getNoSignArticle(time, sign, bookId, date, page, pageSize);
    }

    public Single<SaveWelfareBean> saveWelfare(String time, String sign, int bookId, String img) {
        return mApi.saveWelfare(time, sign, bookId, img);
    }

    public Single<SalaryBean> saveSalary(String time, String sign, int bookId) {
        return mApi.saveSalary(time, sign, bookId);
    }

    public Single<SalaryBookBean> getSalaryBook(String time, int userId) {
        return mApi.getSalaryBook(time, userId);
    }

    public Single<ApplyWithdrawalBean> applyWithdrawal(String time, int userId, int amount, String img) {
        return mApi.applyWithdrawal(time, userId, amount, img);
    }

    public Single<SytxAuthorInfoBean> getSyTxAuthorInfo(String time, int userId, int type) {
        return mApi.getSyTxAuthorInfo(time, userId, type);
    }

    public Single<BookApplyWithdrawalBean> getbookApplyWithdrwal(String time, int userId, int type, int bookId) {
        return mApi.getbookApplyWithdrwal(time, userId, type, bookId);
    }

    public Single<ApplyAuthorBean> applyAuthor(String time, int userId, String phone, String qq, String wx, String idCardNo, String img) {
        return mApi.applyAuthor(time, userId, phone, qq, wx, idCardNo, img);
    }

    /**
     * Overload chosen by parameter order and count. (String time, int userId) lands here and
     * returns SetUserInfoBean. The five-argument form that starts with int userId returns
     * NewUserInfoBean and calls a different Api method.
     */
    public Single<SetUserInfoBean> getUserInfo(String time, int userId) {
        return mApi.getUserInfo(time, userId);
    }

    public Single<UpdateUserInfoBean> updateUserInfo(String time, int userId, String sign, String str1, String str2, String str3) {
        return mApi.updateUserInfo(time, userId, sign, str1, str2, str3);
    }

    public Single<ChangeUserHeadBean> changeUserHead(String time, int userId, String head) {
        return mApi.changeUserHead(time, userId, head);
    }

    public Single<BindPhoneBean> bindPhone(String time, int userId, String phone, String code) {
        return mApi.bindPhone(time, userId, phone, code);
    }

    public Single<ChangePsBean> changePs(String time, String password, String password1, String code, String phone) {
        return mApi.changePs(time, password, password1, code, phone);
    }

    public Single<ChangePsByOldPsBean> changePsByOldPs(String time, int userId, String oldPs, String newPs, String yz) {
        return mApi.changePsByOldPs(time, userId, oldPs, newPs, yz);
    }

    public Single<AllApplyWithdrawalBean> getAllApplyWithdrawal(String time, int userId) {
        return mApi.getAllApplyWithdrawal(time, userId);
    }

    public Single<AuthorInfoBean> getAuthorInfo(String time, int userId) {
        return mApi.getAuthorInfo(time, userId);
    }

    /**
     * Takes a single MultipartBody.Part, unlike getContactManager, workSendImgMsg and
     * reportPlagiarism, which take a whole MultipartBody.
     */
    public Single<UpSfzBean> upSfz(String time, int flag, String userId, MultipartBody.Part idFrontFile) {
        return mApi.upSfz(time, flag, userId, idFrontFile);
    }

    public Single<BczlBean> bczl(String time, int flag, String authorToken, String userId, String realAuthorName, String sex, String wxCode, String qqCode, String email, String phone, String walletAddress, String remark, String idFaceUrl, String idOppositeUrl) {
        return mApi.bczl(time, flag, authorToken, userId, realAuthorName, sex, wxCode, qqCode, email, phone, walletAddress, remark, idFaceUrl, idOppositeUrl);
    }

    public Single<HomeShowUpdateBean> showUpdate(String time, int flag, int bookLevelId, int index) {
        return mApi.showUpdate(time, flag, bookLevelId, index);
    }

    public Single<ShowNewPacketBean> showNewPacket(String time, String userId, int channelId) {
        return mApi.showNewPacket(time, userId, channelId);
    }

    public Single<NewReadingBean> getMianFei(String token, int type) {
        return mApi.getMianFei(token, type);
    }

    public Single<NewReadingBean> getNewReading(String time, int flag) {
        // Only flag reaches the request. The time argument is accepted and dropped, so passing a
        // different time changes nothing that is sent.
        return mApi.getNewReading(flag);
    }

    public Single<ReadingEndBean> getReadingEnd(String time, int flag) {
        return mApi.getReadingEnd(time, flag);
    }

    /**
     * No time argument. levelId follows flag, as in getEndDiscountList, which adds index and
     * pageSize.
     */
    public Single<NewEndBean> getNewEnd(int flag,int levelId) {
        return mApi.getNewEnd(flag,levelId);
    }

    public Single<EndDiscountBean> getEndDiscount() {
        return mApi.getEndDiscount();
    }

    public Single<EndDiscountListBean> getEndDiscountList(int flag,int levelId,int index,int pageSize) {
        return mApi.getEndDiscountList(flag,levelId,index,pageSize);
    }

    public Single<EndZtsdTitleBean> getEndZtsdTitle(String time, int flag) {
        return mApi.getEndZtsdTitle(time, flag);
    }

    public Single<EndZtsdListBean> getEndZtsdList(String time, int flag, int levelId, int index, int pageSize) {
        return mApi.getEndZtsdList(time, flag, levelId, index, pageSize);
    }

    public Single<NewReadingBean> getZq(String time, String userId) {
        return mApi.getZq(time, userId);
    }

    public Single<ZhuanQuTypeBean> getZhuanQuType(String time, String userId) {
        return mApi.getZhuanQuType(time, userId);
    }

    public Single<YdLibraryBean> getZqList(String token, String userId, String sign, String type, String updateIndex, String workIndex, String keyword, int page, int pageSize) {
        return mApi.getZqList(token, userId, sign, type, updateIndex, workIndex, keyword, page, pageSize);
    }

    public Single<NotifiDetailsBean> getNotifiDetailsBean(int id, String time, int bookId, int page, String userId) {
        return mApi.getNotifiDetailsBean(id, time, bookId, page, userId);
    }

    public Single<NewYdSerializationBean> getYdSerialization(String time, int page) {
        return mApi.getYdSerialization(time, page);
    }

    public Single<NotifiBean> getNotifi() {
        return mApi.getNotifi();
    }

    public Single<EndBean> getEnd(String time, int page) {
        return mApi.getEnd(time, page);
    }

    public Single<RankBean> getRank() {
        return mApi.getRank();
    }

    public Single<RankListTitleBean> getRankTitle() {
        return mApi.getRankTitle();
    }

    public Single<RankDetailsBean> getRankDetails(String time, String id) {
        return mApi.getRankDetails(time, id);
    }

    public Single<ActivityBean> getActivity(int bookId, int typeId, String sign) {
        return mApi.getActivity(bookId, typeId, sign);
    }

    public Single<YdActivityBookBean> getActivityBook(int bookId, String sign) {
        return mApi.getActivityBook(bookId, sign);
    }

    public Single<YdActivityJoinBean> joinActivity(String time, String userId, String useruid, String url, int bookId, int typeId) {
        return mApi.joinActivity(time, userId, useruid, url, bookId, typeId);
    }

    public Single<YdActivityDetailsBean> getNewActivityDetails(String time, int bookId, String sign, int channelId, int typeId) {
        return mApi.getNewActivityDetails(time, bookId, sign, channelId, typeId);
    }

    /**
     * userId comes before time. channelId, page and pageSize are the trailing ints.
     */
    public Single<StackRoomBean> getStackRoom(int userId, String time, String userKey, String id, String token, int channelId, int page, int pageSize) {
        return mApi.getStackRoom(userId, time, userKey, id, token, channelId, page, pageSize);
    }

    public Single<NovelByBean> getNovelBy(String time, int page, int pageSize, String sign) {
        return mApi.getNovelBy(time, page, pageSize, sign);
    }

    /**
     * Returns a bare list. day comes before page, and signs is last.
     */
    public Single<List<SkDetailsBean>> getSkDetails(String time, int day, int page, String signs) {
        return mApi.getSkDetails(time, day, page, signs);
    }

    public Single<ZqTopImgBean> getZqTopImg(String time, String sign, String userId) {
        return mApi.getZqTopImg(time, sign, userId);
    }

    public Single<XszkBean> getXszk(String time, int page, int pageSize) {
        return mApi.getXszk(time, page, pageSize);
    }

    /**
     * Api names this getXszkBuyInfo.
     */
    public Single<XszkGetBuyInfoBean> getXszkGetBuyInfo(String time, String userId, int userPrice, int price, String userToken) {
        return mApi.getXszkBuyInfo(time, userId, userPrice, price, userToken);
    }

    /**
     * userPrice comes before price, and both are ints, so swapping them compiles.
     * getXszkGetBuyInfo uses the same order.
     */
    public Single<ShopBuyBean> shopBuy(String time, String userId, int userPrice, int price, String token) {
        return mApi.shopBuy(time, userId, userPrice, price, token);
    }

    /**
     * userId comes before time.
     */
    public Single<SearchBean> getSearch(int userId, String time) {
        return mApi.getSearch(userId, time);
    }

    public Single<SelectBean> getSelectTag() {
        return mApi.getSelectTag();
    }

    /**
     * userId is a String here. page and pageSize follow flag, then unLockId, type, key1 and key2.
     */
    public Single<SearchListBean> getSearchResult(String time,String userId, String keyword, int flag,  int page, int pageSize, String unLockId, int type, String key1, String key2) {
        return mApi.getSearchResult(time, userId, keyword, flag,  page, pageSize, unLockId, type, key1, key2);
    }


    public Single<AuthorListBean> getAuthorList(String time, String userId, String orderNames, int page, int pageSize, int loginFlag, String dfl) {
        return mApi.getAuthorList(time, userId, orderNames, page, pageSize, loginFlag, dfl);
    }

    /**
     * After token come seven ints in a fixed order: type, search_index, page, pagesize, loginFlag,
     * sortType, flag.
     */
    public Single<SearchTagListBean> getSearchTagList(String timestamp, String tagId, String token, int type, int search_index, int page, int pagesize, int loginFlag, int sortType, int flag) {
        return mApi.getSearchTagList(timestamp, tagId, token, type, search_index, page, pagesize, loginFlag, sortType, flag);
    }

    /**
     * levelId precedes page and pageSize here; getYdHongBaoRank has levelId last.
     */
    public Single<YdHongbaoListBean> getYdHongBaoList(String timestamp, String userId, int levelId, int page, int pageSize) {
        return mApi.getYdHongBaoList(timestamp, userId, levelId, page, pageSize);
    }

    public Single<HbyNoticeBean> getHbyNotice() {
        return mApi.getHbyNotice();
    }

    /**
     * Takes page, pageSize, then levelId. That is the reverse of getYdHongBaoList, which takes
     * levelId before page and pageSize. All three are ints, so a misordered call still compiles.
     */
    public Single<YdHongbaoRankBean> getYdHongBaoRank(String timestamp, String sign, int page, int pageSize, int levelId) {
        return mApi.getYdHongBaoRank(timestamp, sign, page, pageSize, levelId);
    }

    /**
     * Five ints: userId, levelId, page, levelTypeId, pageSize. For example, (7, 3, 2, 0, 20) sends
     * userId 7, levelId 3, page 2, levelTypeId 0 and pageSize 20. Note that page comes before
     * levelTypeId, and pageSize is last.
     */
    public Single<NewStackRoomBean> getYdLibrary(int userId, int levelId, int page, int levelTypeId, int pageSize) {
        return mApi.getYdLibrary(userId, levelId, page, levelTypeId, pageSize);
    }

    public Single<CheckHongBaoStatusBean> checkHongBaoStatus(String timestamp, String sign, int levelId, int levelTypeId) {
        return mApi.checkHongBaoStatus(timestamp, sign, levelId, levelTypeId);
    }

    public Single<SendRedPacketCommentBean> sendRedPacketComment(String timestamp, String sign, int levelId, String levelKey, int chapterId, String chapterKey, int price, String content) {
        return mApi.sendRedPacketComment(timestamp, sign, levelId, levelKey, chapterId, chapterKey, price, content);
    }

    public Single<PlCatchPacketBean> catchPlPacket(String timestamp, String sign, int hbId, String hbKey) {
        return mApi.catchPlPacket(timestamp, sign, hbId, hbKey);
    }

    public Single<SearchRedPacketBean> searchRedPacket(String timestamp, String sign, int levelId) {
        return mApi.searchRedPacket(timestamp, sign, levelId);
    }

    /**
     * pageSize comes first here, ahead of levelId and sign.
     */
    public Single<ZyRankBean> getZyRank(int pageSize, int levelId, String sign) {
        return mApi.getZyRank(pageSize, levelId, sign);
    }

    public Single<ListenBookSerializationBean> getListenBookSerialization(String timestamp) {
        return mApi.getListenBookSerialization(timestamp);
    }

    /**
     * Forwards to getListenBookEnd.
     */
    public Single<ListenBookEndBean> getListenBokEndBean(String timestamp, String userId) {
        return mApi.getListenBookEnd(timestamp, userId);
    }

    public Single<ListenBookAuditionBean> getListenBookAudition(String time, int type, String sign, int level, int pageSize) {
        return mApi.getListenBookAudition(time, type, sign, level, pageSize);
    }

    /**
     * userId comes before time. levelId, types, index, pageSize and loginFlag follow as ints in
     * that order.
     */
    public Single<ListenBookTypeListBean> getListenBookTypeList(int userId, String time, int levelId, int types, int index, int pageSize, int loginFlag) {
        return mApi.getListenBookTypeList(userId, time, levelId, types, index, pageSize, loginFlag);
    }

    /**
     * getListenBookTypeList's arguments without time.
     */
    public Single<ListenBookTypeListBean> getListenBookStackRoom(int userId, int levelId, int types, int index, int pageSize, int loginFlag) {
        return mApi.getListenBookStackRoom(userId, levelId, types, index, pageSize, loginFlag);
    }

    public Single<ListenBookTypeListBean> getYsTjMore(String time, String id, String sign, int levelId, int types, int index, int pageSize, int loginFlag) {
        return mApi.getYsTjMore(time, id, sign, levelId, types, index, pageSize, loginFlag);
    }

    /**
     * sign is an int here, unlike the String sign used by most other calls.
     */
    public Single<ListenBookSerializationByqBean> getListenBookSerializationByq(int sign, int pageSize) {
        return mApi.getListenBookSerializationByq(sign, pageSize);
    }

    public Single<ListenBookDetailsBean> getListenBookDetailsInfo(String time, int bookId, String sign) {
        return mApi.getListenBookDetailsInfo(time, bookId, sign);
    }

    public Single<ListenCommentSoundInfoBean> getListenCommentSoundInfo(int userId, String time, String sign) {
        return mApi.getListenCommentSoundInfo(userId, time, sign);
    }

    public Single<ListenBookCommentBean> getListenBookDetailsComment(String time, int bookId, String sign, int types, int index, String key, int loginFlag) {
        return mApi.getListenBookDetailsComment(time, bookId, sign, types, index, key, loginFlag);
    }

    public Single<ListenBookChapterInfoBean> getListenBookChapterInfo(String time, int id, String sign, String key) {
        return mApi.getListenBookChapterInfo(time, id, sign, key);
    }

    /**
     * reverse is sent as a boolean after flag.
     */
    public Single<ListenBookCatalogBean> getNewListenBookCatalog(String time, int level, String token, int flag, boolean reverse) {
        return mApi.getNewListenBookCatalog(time, level, token, flag, reverse);
    }

    /**
     * No time argument; chapterNum is an int between orderNum and userId.
     */
    public Single<AddCollectionBean> listenCollection(String orderNum, int chapterNum, String userId, String token) {
        return mApi.listenCollection(orderNum, chapterNum, userId, token);
    }

    /**
     * Alternates types: orderNum String, ditimes int, userId String, chapterNum int. No time
     * argument is sent.
     */
    public Single<ZanBean> listenZan(String orderNum, int ditimes, String userId, int chapterNum) {
        return mApi.listenZan(orderNum, ditimes, userId, chapterNum);
    }

    /**
     * userId is last here, after price.
     */
    public Single<ListenRewardBean> listenReward(String time, int chapterId, String key, int price, int userId) {
        return mApi.listenReward(time, chapterId, key, price, userId);
    }

    /**
     * userId comes before time; checkFullBuy, soundFullPrice and buyFullSound share this order.
     */
    public Single<CheckFullBuyBean> checkFullBuy(int userId, String time, String orderNum) {
        return mApi.checkFullBuy(userId, time, orderNum);
    }

    public Single<SoundFullPriceBean> soundFullPrice(int userId, String time, String key) {
        return mApi.soundFullPrice(userId, time, key);
    }

    public Single<BuyFullSoundBean> buyFullSound(int userId, String time, String key) {
        return mApi.buyFullSound(userId, time, key);
    }

    public Single<ListenCommentZanBean> listenCommentZan(int userId, String time, String key, String sign, String noteKey) {
        return mApi.listenCommentZan(userId, time, key, sign, noteKey);
    }

    /**
     * No time argument, and chapterId comes first.
     */
    public Single<BookCommentDetailsBean> listenCommentDetails(int chapterId, String userId, int noteId, int loginFlag) {
        return mApi.listenCommentDetails(chapterId, userId, noteId, loginFlag);
    }

    /**
     * Capital L here; Api's method starts with a lower-case l. Arguments match commentDetailsZan.
     */
    public Single<CommentZanBean> ListenCommentDetailsZan(String time, String userId, int noteId, String token) {
        return mApi.listenCommentDetailsZan(time, userId, noteId, token);
    }

    public Single<ListenSendCommentBean> listenSendComment(String time, int chapterId, String orderNum, String content, String userId) {
        return mApi.listenSendComment(time, chapterId, orderNum, content, userId);
    }

    public Single<ListenSendReplyCommentBean> listenSendReplyComment(String time, int noteId, String userId, String replayToUid, String Text) {
        return mApi.listenSendReplyComment(time, noteId, userId, replayToUid, Text);
    }

    /**
     * chapterId comes before time.
     */
    public Single<BuyListenChapterBean> buyListenChapter(int chapterId, String time, String key, String no) {
        return mApi.buyListenChapter(chapterId, time, key, no);
    }

    /**
     * userId comes before time.
     */
    public Single<CatalogBuyAllBean> catalogBuyAll(int userId, String time, String orderNum, String userKey) {
        return mApi.catalogBuyAll(userId, time, orderNum, userKey);
    }

    /**
     * Api names this getNovelDetals.
     */
    public Single<NovelDetailsBean> getNovelDetails(String time, int levelId, String userId) {
        return mApi.getNovelDetals(time, levelId, userId);
    }

    public Single<ReadInfoBean> getReadInfoBean(String time) {
        return mApi.getReadInfoBean(time);
    }

    public Single<ReadBookDetailsBeanInfo> getReadBookDetailsInfo(String time, String userId, String orderNum, int loginFlag) {
        return mApi.getReadBookDetailsInfo(time, userId, orderNum, loginFlag);
    }


    /**
     * Four ints in a row, page, types, flag, index, then the boolean isStrict.
     */
    public Single<UserReadBookCatalog> getUserBookCatalog(String time, String sign, String key, int page, int types, int flag, int index, boolean isStrict) {
        return mApi.getUserBookCatalog(time, sign, key, page, types, flag, index, isStrict);
    }

    public Single<CatalogChapterMoneyInfoBean> getCatalogChapterMoneyInfo(String time, String sign, int level_id, String orderNum, String key, int loginFlag) {
        return mApi.getCatalogChapterMoneyInfo(time, sign, level_id, orderNum, key, loginFlag);
    }

    /**
     * Starts with the same five arguments as getCatalogChapterMoneyInfo, then adds autoKey and
     * weekVip before loginFlag.
     */
    public Single<CatalogBuyChapterBean> catalogBuyChapter(String time, String sign, int level_id, String orderNum, String key, String autoKey, String weekVip, int loginFlag) {
        return mApi.catalogBuyChapter(time, sign, level_id, orderNum, key, autoKey, weekVip, loginFlag);
    }

    public Single<CollectionAddBean> addCollection(String time, String userId, int levelId) {
        return mApi.addCollection(time, userId, levelId);
    }

    public Single<CollectionDeleteBean> delCollection(String time, String userId, int levelId) {
        return mApi.delCollection(time, userId, levelId);
    }

    /**
     * userKey sits between userId and levelId; price is last.
     */
    public Single<RewardBean> bookReward(String timestamp, int userId, String userKey, int levelId, int price) {
        return mApi.bookReward(timestamp, userId, userKey, levelId, price);
    }

    public Single<BookInfoAndFansBean> getBookInfoAndFans(String time) {
        return mApi.getBookInfoAndFans(time);
    }

    public Single<ReadListenBookBean> getOpenFlag() {
        return mApi.getOpenFlag();
    }

    public Single<AllCommentBean> getAllComment(String time, int userId, String sign, String token, int page, int pageSize, int flag) {
        return mApi.getAllComment(time, userId, sign, token, page, pageSize, flag);
    }

    public Single<CommentReaderEffectBean> getReadEffectData() {
        return mApi.getReadEffectData();
    }

    public Single<ReaderEffectStatisticsBean> getReadEffectList(String time) {
        return mApi.getReadEffectList(time);
    }

    /**
     * Takes two String signs, sign third and sign1 last; chapterId is a String.
     */
    public Single<AllCommentBean> getChapterAllComment(String time, int userId, String sign, String chapterId, int page, int pageSize, int flag, String sign1) {
        return mApi.getChapterAllComment(time, userId, sign, chapterId, page, pageSize, flag, sign1);
    }

    //书评发布
    public Single<SendCommentBean> sendNovelComment(String time, String userId, int levelId, String title, int index) {
        return mApi.sendNovelComment(time, userId, levelId, title, index);
    }

    /**
     * sendNovelComment's arguments plus type at the end.
     */
    public Single<SendCommentBean> sendNovelCommentWithReaderType(String time, String userId,int levelId, String title, int index, int type) {
        return mApi.sendNovelCommentWithReaderType(time, userId, levelId, title, index, type);
    }

    //章节评论发布
    public Single<SendCommentBean> sendNovelChapterComment(String time, String userId, int levelId, String title, int index, String url,String baseLevel) {
        // Adds url and baseLevel after index, compared with sendNovelComment.
        return mApi.sendNovelChapterComment(time, userId, levelId, title, index, url,baseLevel);
    }

    /**
     * chapterId and levelId are both Strings here, with index between them.
     */
    public Single<CommentZanBean> commentZan(String time, String userId, String chapterId, int index, String levelId) {
        return mApi.commentZan(time, userId, chapterId, index, levelId);
    }

    public Single<BookCommentDetailsBean> getBookCommentDetails(String time, int userId, String sign, String chapterId) {
        return mApi.getBookCommentDetails(time, userId, sign, chapterId);
    }

    public Single<CommentZanBean> commentDetailsZan(String time, String userId, int noteId, String token) {
        return mApi.commentDetailsZan(time, userId, noteId, token);
    }

    public Single<ReviewCommentBean> reviewComment(String time, int levelId, String content, int id, String key) {
        return mApi.reviewComment(time, levelId, content, id, key);
    }

    public Single<FansRankBean> getFansList(String time) {
        return mApi.getFansList(time);
    }

    public Single<PersonInfoBean> getPersonInfo(int userId) {
        return mApi.getPersonInfo(userId);
    }

    public Single<MyPersonInfoBean> getUserPersonInfo(int userId) {
        return mApi.getUserPersonInfo(userId);
    }

    public Single<DoRoomMarkBean> doRoomMark(String time, int key, int level_id, int index) {
        return mApi.doRoomMark(time, key, level_id, index);
    }

    public Single<ChangeRoomMarkTypeBean> changeMarkType(String time, int levelId, int markId) {
        return mApi.changeMarkType(time, levelId, markId);
    }

    public Single<GoodCommentBean> getGoodCommentList(int levelId) {
        return mApi.getGoodCommentList(levelId);
    }

    public Single<BookWelfareBean> getBookWelfare(String time, String sign, int levelId) {
        return mApi.getBookWelfare(time, sign, levelId);
    }

    public Single<ZyInfoBean> getZyInfoBean(String time, String sign, int levelId, String user_token) {
        return mApi.getZyInfoBean(time, sign, levelId, user_token);
    }

    /**
     * token is an int and levelId a String here, the reverse of getZyInfoBean, where levelId is an
     * int and the token a String. tiyan is sent as a boolean.
     */
    public Single<BuyZyInfoBean> buyZyInfo(String time, String sign, int token, String levelId, int cost, boolean tiyan) {
        return mApi.buyZyInfo(time, sign, token, levelId, cost, tiyan);
    }

    public Single<ZyListBean> getZyList(String time, String sign, int levelId, String user_token, int flag, int index, int page) {
        return mApi.getZyList(time, sign, levelId, user_token, flag, index, page);
    }

    public Single<ZyDetailsBean> getZyDetails(String time, String sign, String token, int zyId) {
        return mApi.getZyDetails(time, sign, token, zyId);
    }

    public Single<GetZyBean> getZy(String time, String sign, int levelId, String token) {
        return mApi.getZy(time, sign, levelId, token);
    }

    public Single<HongBaoTypeBean> getHongBaoType(String time, String sign, int levelId, String userToken) {
        return mApi.getHongBaoType(time, sign, levelId, userToken);
    }

    public Single<SubmitHongBaoBean> submitPtAndPlHongBao(String time, String sign, int flag, String levelId, String userToken, String renqiValue, String amount, String number, String content) {
        return mApi.submitPtAndPlHongBao(time, sign, flag, levelId, userToken, renqiValue, amount, number, content);
    }

    /**
     * submitPtAndPlHongBao's first eight arguments, then sayModel and editorContent in place of
     * content.
     */
    public Single<SubmitHongBaoBean> submitWdHongBao(String time, String sign, int flag, String levelId, String userToken, String renqiValue, String amount, String number, String sayModel, String editorContent) {
        return mApi.submitWdHongBao(time, sign, flag, levelId, userToken, renqiValue, amount, number, sayModel, editorContent);
    }

    /**
     * Shares its first eight arguments with submitPtAndPlHongBao. It then sends content, followed
     * by sayModel and editorContent in the same order as submitWdHongBao. amount and number travel
     * as Strings in all three submit calls.
     */
    public Single<SubmitHongBaoBean> submitJcHongBao(String time, String sign, int flag, String levelId, String userToken, String renqiValue, String amount, String number, String content, String sayModel, String editorContent) {
        return mApi.submitJcHongBao(time, sign, flag, levelId, userToken, renqiValue, amount, number, content, sayModel, editorContent);
    }

    public Single<HbInfoBean> getHbInfo(String time, String sign, int flag, String levelId, String userToken) {
        return mApi.getHbInfo(time, sign, flag, levelId, userToken);
    }

    public Single<QhbInfoBean> getWxzHb(String time, String sign, int levelId, String userToken) {
        return mApi.getWxzHb(time, sign, levelId, userToken);
    }

    /**
     * Unlike getWxzHb, this takes a flag and a String levelId, and adds types and replayToId after
     * userToken.
     */
    public Single<QhbInfoBean> getWdWxzHb(String time, String sign, int flag, String levelId, String userToken, String types, String replayToId) {
        return mApi.getWdWxzHb(time, sign, flag, levelId, userToken, types, replayToId);
    }

    /**
     * Takes chapter_token and chapterId where getWxzHb takes a userToken.
     */
    public Single<QhbInfoBean> getJcWxzHb(String time, String sign, int levelId, String chapter_token, int chapterId) {
        return mApi.getJcWxzHb(time, sign, levelId, chapter_token, chapterId);
    }

    public Single<CheckHbStatusBean> checkHbStatus(String time, String sign, int levelId, String userToken) {
        return mApi.checkHbStatus(time, sign, levelId, userToken);
    }

    public Single<NewHbyInfoBean> getHby(String time, int type, int index) {
        return mApi.getHby(time, type, index);
    }

    public Single<TuiJianInfoBean> tuijianInfo(String time, String sign, String token, int levelId) {
        return mApi.tuijianInfo(time, sign, token, levelId);
    }

    public Single<SaveTuiJianBean> saveTuiJian(String time, String sign, String token, int levelId, String content) {
        return mApi.saveTuiJian(time, sign, token, levelId, content);
    }

    public Single<YuePiaoBean> getYuePiaoInfo(String time, String sign, String token, int levelId) {
        return mApi.getYuePiaoInfo(time, sign, token, levelId);
    }

    //发起月票投票
    public Single<SaveYuePiaoBean> saveYuePiao(String time, String sign, String token, int levelId, String number) {
        return mApi.saveYuePiao(time, sign, token, levelId, number);
    }

    public Single<HongBaoDetailsBean> hongbaoDetails(String time, int levelId, int id, String token) {
        return mApi.hongbaoDetails(time, levelId, id, token);
    }

    public Single<HbListBean> getHbList(String time, String sign, int levelId, String token, int chapterId, int index1, int index2) {
        return mApi.getHbList(time, sign, levelId, token, chapterId, index1, index2);
    }

    public Single<NovelCatalogBean> getNovelCatalog(String timestamp, String userId, int levelId) {
        return mApi.getNovelCatalog(timestamp, userId, levelId);
    }

    /**
     * topNum comes before order, and both are ints.
     */
    public Single<ReadTimeStatisticsBean> readTimeStatistics(String timestamp, String userId, int levelId, int topNum, int order) {
        return mApi.readTimeStatistics(timestamp, userId, levelId, topNum, order);
    }

    /**
     * chapterId is an int, followed by the String no.
     */
    public Single<NovelChapterBean> getNovelChapter(String timestamp, String userId, String orderNum, int chapterId, String no) {
        return mApi.getNovelChapter(timestamp, userId, orderNum, chapterId, no);
    }

    public Single<AutoBuyBean> autoBuy(String timestamp, int userId, String levelId, int isFlag) {
        return mApi.autoBuy(timestamp, userId, levelId, isFlag);
    }

    public Single<BuyAllChapterInfoBean> buyAllChapterInfo(String timestamp, String sign, String levelId, int flag) {
        return mApi.buyAllChapterInfo(timestamp, sign, levelId, flag);
    }


    /**
     * buyAllChapterInfo's arguments in the same order, with cost added last.
     */
    public Single<BuyAllChapterBean> buyAllChapter(String timestamp, String sign, String levelId, int flag, int cost) {
        return mApi.buyAllChapter(timestamp, sign, levelId, flag, cost);
    }

    public Single<BuyBlockChapterInfoBean> buyBlockChapterInfo(String time) {
        return mApi.buyBlockChapterInfo(time);
    }

    public Single<BuyBlockChapterMoneyBean> buyBlockChapterMoney(String timestamp, String sign, int levelId, int flag, String userToken) {
        return mApi.buyBlockChapterMoney(timestamp, sign, levelId, flag, userToken);
    }

    public Single<AddTagBean> addChapterTag(String timestamp, int userId, String tagId, String tagName, String tagDesc, int chapterId) {
        return mApi.addChapterTag(timestamp, userId, tagId, tagName, tagDesc, chapterId);
    }

    public Single<AddTagBean> changeChapterTag(String timestamp, int userId, String key, String orderNum, String tagId, String tagName, String tagDesc) {
        return mApi.changeChapterTag(timestamp, userId, key, orderNum, tagId, tagName, tagDesc);
    }

    public Single<AddTagBean> delChapterTag(String timestamp, int userId, String key, String orderNum, String tagId, String tagName) {
        return mApi.delChapterTag(timestamp, userId, key, orderNum, tagId, tagName);
    }

    public Single<TagListBean> getTagList(String timestamp, int userId, String key, String orderNum, int page, int types) {
        return mApi.getTagList(timestamp, userId, key, orderNum, page, types);
    }

    public Single<ChapterReviewsCountBean> getChapterReviewsCount(String timestamp, String orderNum) {
        return mApi.getChapterReviewsCount(timestamp, orderNum);
    }

    public Single<DianZanBean> addZan(String timestamp, int userId, String key, String token, String commentId) {
        return mApi.addZan(timestamp, userId, key, token, commentId);
    }

    //复制网址举报
    public Single<JuBaoBean> juBao(String time, String chapterKey, String userKey, String orderNum, String accuredChapterContent, int bookLevelId, int baseLevelId, String baseChapterId, int type) {
        // bookLevelId and baseLevelId are ints between the content string and baseChapterId; type
        // comes last.
        return mApi.juBao(time, chapterKey, userKey, orderNum, accuredChapterContent, bookLevelId, baseLevelId, baseChapterId, type);
    }

    public Single<NewReportBean> reportPlagiarism(String time,MultipartBody multipartBody){
        return mApi.reportPlagiarism(time,multipartBody);
    }

    public Single<ReportUserContentBean> getReportUser() {
        return mApi.getReportUser();
    }

    public Single<ReportCommentContentBean> getReportComment() {
        return mApi.getReportComment();
    }

    /**
     * After baseChapterId come three ints in order: type, plType, chapterId.
     */
    public Single<NewReportBean> reportContent(String time, String url, String bookKey, String orderNum, String reportContent, int bookLevelId, int baseLevelId, String baseChapterId, int type, int plType, int chapterId) {
        return mApi.reportContent(time, url, bookKey, orderNum, reportContent, bookLevelId, baseLevelId, baseChapterId, type, plType, chapterId);
    }

    public Single<ReportBean> getReport(String timestamp,int bookId) {
        return mApi.getReport(timestamp,bookId);
    }

    public Single<ReadNextUpdateTimeBean> getNextUpdateTime(String time) {
        return mApi.getNextUpdateTime(time);
    }


    public Single<AuthorOtherBookBean> getOtherBook(String time, String sign, String authorUid) {
        return mApi.getOtherBook(time, sign, authorUid);
    }

    public Single<YxBean> Yx_getUser(String timestamp,String sign,String qUserName,String host){
        return mApi.Yx_getUser(timestamp,sign,qUserName,host);
    }

    /**
     * Forwards to PsLogin, with a capital P on the Api side.
     */
    public Single<LoginBean> psLogin(String time, String nickName, String password, String mobile) {
        return mApi.PsLogin(time, nickName, password, mobile);
    }


    /**
     * Starts with levelStatus, not a timestamp.
     */
    public Single<AuthorWorksBean> getAuthorWorks(String levelStatus, int userId, String sign, int levelId, int levelType) {
        return mApi.getAuthorWorks(levelStatus, userId, sign, levelId, levelType);
    }

    public Single<AuthorWorksCountBean> getAuthorWorksCount(String timestamp, int userId) {
        return mApi.getAuthorWorksCount(timestamp, userId);
    }

    public Single<AuthorworksDetailsBean> getAuthorWorkDetails(String timestamp, int userId, int levelId) {
        // Api names this getAuthorWorksDetails.
        return mApi.getAuthorWorksDetails(timestamp, userId, levelId);
    }

    public Single<ChangeBookNameBean> changeBookName(String timestamp, int userId, int levelId, String title) {
        return mApi.changeBookName(timestamp, userId, levelId, title);
    }


    /**
     * id and draftId are both ints, in that order.
     */
    public Single<DraftBean> getDraft(String timestamp, int id, int draftId) {
        return mApi.getDraft(timestamp, id, draftId);
    }

    public Single<DelDraftBean> delDraft(String timestamp, int userId, int draftId) {
        return mApi.delDraft(timestamp, userId, draftId);
    }

    public Single<DraftSendBean> sendNewChapter(String timestamp, int userId, int levelId, String key, String chapterName, String sharePriceFirst, String upLoadType) {
        return mApi.sendNewChapter(timestamp, userId, levelId, key, chapterName, sharePriceFirst, upLoadType);
    }

    public Single<DraftDetailsBean> getDraftDetails(String timestamp, int userId, int draftId) {
        return mApi.getDraftDetails(timestamp, userId, draftId);
    }

    /**
     * chapterType and chapterId are Strings; the int levelType sits between chapterId and key1.
     */
    public Single<DraftSendBean> sendDraft(String timestamp, int userId, int levelId, String key, String chapterType, String chapterId, int levelType, String key1) {
        return mApi.sendDraft(timestamp, userId, levelId, key, chapterType, chapterId, levelType, key1);
    }

    public Single<ReleaseChapterEditBean> sendReleaseChapter(String time, int userId, int bookId, int chapterId, String key1, String key2, String key3) {
        return mApi.sendReleaseChapter(time, userId, bookId, chapterId, key1, key2, key3);

    }

    public Single<ChapterAuditWithdrawBean> getChapterAuditWithdraw(String timestamp, int userId, String key) {
        return mApi.getChapterAuditWithdraw(timestamp, userId, key);
    }

    public Single<DraftSaveBean> newOrChangeDraft(String timestamp, int userId, String key) {
        return mApi.newOrChangeDraft(timestamp, userId, key);
    }

    public Single<ReleaseBean> getReleaseChapter(String timestamp, int userId, int levelId, String key) {
        return mApi.getReleaseChapter(timestamp, userId, levelId, key);
    }

    public Single<AuthorWorksCanDelBean> authorWorksCanDel(String timestamp, int userId, int levelId) {
        return mApi.authorWorksCanDel(timestamp, userId, levelId);
    }

    /**
     * key1 comes before the int chapterId.
     */
    public Single<DelReleaseChapterBean> delReleaseChapter(String timestamp, int userId, int levelId, String key1, int chapterId) {
        return mApi.delReleaseChapter(timestamp, userId, levelId, key1, chapterId);
    }

    public Single<ReleaseChapterDetailsBean> getReleaseChapterDetails(String timestamp, int userId, int chapterId) {
        return mApi.getReleaseChapterDetails(timestamp, userId, chapterId);
    }

    public Single<AddReleaseJuanBean> addReleaseJuan(String timestamp, int userId, int levelId, String key) {
        return mApi.addReleaseJuan(timestamp, userId, levelId, key);
    }

    public Single<DelReleaseJuanBean> delReleaseJuan(String timestamp, int userId, int levelJuanId) {
        return mApi.delReleaseJuan(timestamp, userId, levelJuanId);
    }

    public Single<ChangeReleaseJuanNameBean> changeReleaseJuan(String timestamp, int userId, int levelJuanId, String key) {
        return mApi.changeReleaseJuan(timestamp, userId, levelJuanId, key);
    }


    public Single<AllTypeBean> getAllType(String time, String userId) {
        return mApi.getAllType(time, userId);
    }

    /**
     * Forwards to getFlow on Api.
     */
    public Single<WorkFlowBean> getWorkFlow(String time) {
        return mApi.getFlow(time);
    }

    /**
     * Overload with a String second argument. After levelId come the three new class ids (main,
     * father, child), then the three previous ones in the same order, then type last. For example,
     * (t, s, 5, 1, 2, 3, 4, 6, 7, 0) sends diyClassMain 1, diyClassFather 2, diyClassChild 3,
     * mainBefore 4, fatherBefore 6, childBefore 7 and type 0.
     */
    public Single<WorkChangeBean> changeFlow(String timestamp, String sing, int levelId, int diyClassMain, int diyClassFather, int diyClassChild, int mainBefore, int fatherBefore, int childBefore, int type) {
        return mApi.changeFlow(timestamp, sing, levelId, diyClassMain, diyClassFather, diyClassChild, mainBefore, fatherBefore, childBefore, type);
    }

    // 修改下章定时
    public Single<WorkChangeBean> changeNextchaptertime(String time, int levelId, int nextchaptertime, String sign) {
        return mApi.changeNextchaptertime(time, levelId, nextchaptertime, sign);
    }

    //申请完结
    public Single<WorkApplyEnd> novelApplyEnd(String timestamp, int userId, int levelId, int char_count, int wordType, int verify_status, int levelNum) {
        // After userId and levelId come four ints in a fixed order: char_count, wordType,
        // verify_status, levelNum. For example, (t, 5, 9, 120000, 1, 0, 48) sends char_count
        // 120000, wordType 1, verify_status 0 and levelNum 48. Any swap among these still
        // compiles.
        return mApi.novelApplyEnd(timestamp, userId, levelId, char_count, wordType, verify_status, levelNum);
    }

    public Single<ApplyTgBean> novelApplyTg(String timestamp, int userId, int levelId) {
        return mApi.novelApplyTg(timestamp, userId, levelId);
    }

    /**
     * agreeQd takes the same arguments in the same order.
     */
    public Single<AgreeByBean> agreeBy(String time, int userId, int levelId, int initType) {
        return mApi.agreeBy(time, userId, levelId, initType);
    }

    public Single<AgreeQdBean> agreeQd(String time, int userId, int levelId, int initType) {
        return mApi.agreeQd(time, userId, levelId, initType);
    }

    //申请延时
    public Single<AgreeYsBean> agreeYs(String time, int userId, int levelId, int wt) {
        return mApi.agreeYs(time, userId, levelId, wt);
    }


    public Single<NewEndApplyTgWaBean> getWenAn(String time, int userId, int levelId) {
        return mApi.getWenAn(time, userId, levelId);
    }


    public Single<WorkChangeBean> changeNotice(String timestamp, int userId, int levelId, String key) {
        return mApi.changeNotice(timestamp, userId, levelId, key);
    }

    public Single<WorkChangeBean> changeIntroduce(String time, int userId, int levelId, String introduction, String label, String sex, String levelTitle) {
        return mApi.changeIntroduce(time, userId, levelId, introduction, label, sex, levelTitle);
    }

    public Single<WorkChangeBean> changeType(String time, int userId, int levelId, int sub_type, int main_type) {
        return mApi.changeType(time, userId, levelId, sub_type, main_type);
    }

    /**
     * Java tells the two changeFlow overloads apart by the second argument. An int userId selects
     * this one; a String selects the other. Here type follows levelId, then come the new main and
     * sub class, then the three previous class values. The other overload puts type last.
     */
    public Single<WorkChangeBean> changeFlow(String time, int userId, int levelId, int type, int mainClass, int subClass, int lastMainClass, int lastSubClass, int lastZtClass) {
        return mApi.changeFlow(time, userId, levelId, type, mainClass, subClass, lastMainClass, lastSubClass, lastZtClass);
    }


    public Single<MonthlyStatisticsBean> getMonthlyStatistics(String timestamp, int userId, int levelId) {
        return mApi.getMonthlyStatistics(timestamp, userId, levelId);
    }

    public Single<NewAddNovelBean> newAddNovel(String timestamp, int userId, String key, int userSex, int position) {
        return mApi.newAddNovel(timestamp, userId, key, userSex, position);
    }

    /**
     * Takes only token; the other comment-management calls add a hot note id or key after it.
     */
    public Single<ManageCommentBean> commentDel(String token) {
        return mApi.commentDel(token);
    }

    public Single<ManageCommentBean> commentChangeEssence(String token, int hotNoteId) {
        return mApi.commentChangeEssence(token, hotNoteId);
    }

    public Single<ManageCommentBean> commentGiveReadCoin(String token, int hotNoteId, String key, int type) {
        return mApi.commentGiveReadCoin(token, hotNoteId, key, type);
    }

    public Single<CommentChangeTopBean> commentChangeTop(String token, String key) {
        return mApi.commentChangeTop(token, key);
    }

    /**
     * userId and bookId come before time.
     */
    public Single<ChangeNovelImgBean> changeNovelImg(int userId, int bookId, String time, String title, String notice) {
        return mApi.changeNovelImg(userId, bookId, time, title, notice);
    }

    /**
     * bookId comes before userId here, the opposite of changeNovelImg.
     */
    public Single<UpdateNovelImgBean> saveBookImg(String time, int bookId, int userId, String image, String desc, int idx, String original) {
        return mApi.saveBookImg(time, bookId, userId, image, desc, idx, original);
    }

    public Single<ChangeNovelImgBean> changeBookImg(String timestamp, int userId, int levelId, String userTitle, String original, int idx, String img, String userOriginal, String userDesc) {
        return mApi.changeBookImg(timestamp, userId, levelId, userTitle, original, idx, img, userOriginal, userDesc);
    }

    public Single<UpdateNovelImgBean> saveBookImgAndSlide(String timestamp, int userId, int levelId, String key, String title, int idx, String original, int flag, String desc) {
        return mApi.saveBookImgAndSlide(timestamp, userId, levelId, key, title, idx, original, flag, desc);
    }

    public Single<AliYunBean> getAliYun() {
        return mApi.getAliYun();
    }

    public Single<DefaultCoverSelectBean> getDefaultCoverSelectBean() {
        return mApi.getDefaultCoverSelectBean();
    }

    public Single<CreateDefaultCoverBean> createDefaultCover(String timestamp, int userId, String key, String title, String color, String font, int fontSize) {
        return mApi.createDefaultCover(timestamp, userId, key, title, color, font, fontSize);
    }

    public Single<UseDefaultCoverBean> saveDefaultCover(String timestamp, int userId, String key, String title) {
        return mApi.saveDefaultCover(timestamp, userId, key, title);
    }

    public Single<WorkSettingBean> getWorkSetting(String timestamp, int userId, int levelId) {
        return mApi.getWorkSetting(timestamp, userId, levelId);
    }

    public Single<ChangeWorkSettingBean> changeWorkSetting(String timestamp, int userId, int levelId, String key, String key1, String key2) {
        return mApi.changeWorkSetting(timestamp, userId, levelId, key, key1, key2);
    }

    public Single<OpenOrHideBean> openOrHide(String timestamp, int userId, int levelId, int status) {
        return mApi.openOrHide(timestamp, userId, levelId, status);
    }

    public Single<IsAutoSignBean> isAutoSign(String timestamp, int userId, int levelId) {
        return mApi.isAutoSign(timestamp, userId, levelId);
    }

    /**
     * status comes before monthTicket, and both are ints.
     */
    public Single<ChangeSorfBean> sorfSave(String timestamp, int userId, int levelId, int status, int monthTicket) {
        return mApi.sorfSave(timestamp, userId, levelId, status, monthTicket);
    }


    public Single<FindRecommendBean> getFindRecommendList(String timestamp, int userId, int types, int index) {
        return mApi.getFindRecommendList(timestamp, userId, types, index);
    }

    /**
     * Same order as getListenCollection, with tabValue added last.
     */
    public Single<NewBookCollectionBean> getNewNovelCollection(String timestamp, int types, int index, int limit, int userId, String tabValue) {
        return mApi.getNewNovelCollection(timestamp, types, index, limit, userId, tabValue);
    }

    public Single<AddBookListBean> addOrEditBookList(String time, int userId, int booklistId, String booklistName) {
        return mApi.addOrEditBookList(time, userId, booklistId, booklistName);
    }

    /**
     * booklistId is a String here, while addOrEditBookList and delBookList take it as an int.
     */
    public Single<InOutBookListBean> inOutBookList(String time, int userId, int levelId, String booklistId) {
        return mApi.inOutBookList(time, userId, levelId, booklistId);
    }

    public Single<DelBookListBean> delBookList(String time, int userId, int booklistId) {
        return mApi.delBookList(time, userId, booklistId);
    }

    public Single<ListenCollectionBean> getListenCollection(String timestamp, int types, int index, int limit, int userId) {
        return mApi.getListenCollection(timestamp, types, index, limit, userId);
    }

    /**
     * userId is a String here, while getNewNovelCollection and getListenCollection take it as an
     * int.
     */
    public Single<SpecialBean> getSpecial(String timestamp, int types, int index, int limit, String userId) {
        return mApi.getSpecial(timestamp, types, index, limit, userId);
    }

    public Single<SpecialDetailsBean> getSpecialDetails(String timestamp, String nucleus_token, int album_id, int index, int channelId) {
        return mApi.getSpecialDetails(timestamp, nucleus_token, album_id, index, channelId);
    }

    public Single<SpecialCollectionBean> sendSpecialCollection(String timestamp, String sign, int types, int user_id) {
        return mApi.sendSpecialCollection(timestamp, sign, types, user_id);
    }

    /**
     * Takes two user values: a String userId second and an int userId1 last, with types between
     * them. Both reach specCollection in that order.
     */
    public Single<SpecCollectionBean> specCollection(String timestamp, String userId, int types, int userId1) {
        return mApi.specCollection(timestamp, userId, types, userId1);
    }


    public Single<TypeBookListBean> getTypeBookList(String timestamp, String userId, String orderNames, int types, int index, int limit) {
        return mApi.getTypeBookList(timestamp, userId, orderNames, types, index, limit);
    }

    public Single<ChoseTypeBean> getTypeList() {
        return mApi.getTypeList();
    }

    /**
     * userId comes before time. price comes before type, and both are ints; getByInfo uses the
     * same order.
     */
    public Single<CbInfoBean> getCbInfo(int userId, String time, int price, int type, String sign) {
        return mApi.getCbInfo(userId, time, price, type, sign);
    }


    public Single<ByInfoBean> getByInfo(int userId, String time, int price, int type, String sign) {
        return mApi.getByInfo(userId, time, price, type, sign);
    }


    public Single<AliPayBean> aliPay(String time, int flag, int types, String orderNum, int amount) {
        // wxPay takes the same arguments in the same order: flag, types, orderNum, amount.
        return mApi.aliPay(time, flag, types, orderNum, amount);
    }

    public Single<WxPayBean> wxPay(String time, int flag, int types, String orderNum, int amount) {
        return mApi.wxPay(time, flag, types, orderNum, amount);
    }

    public Single<MianZeXieYiBean> getMianZeXieYi(String token) {
        return mApi.getMianZeXieYi(token);
    }

    public Single<BookDownBean> bookDown(String timestamp, String orderNum, String key, int userId) {
        return mApi.bookDown(timestamp, orderNum, key, userId);
    }

    public Single<DownDetailsBean> getDownDetails(String timestamp) {
        return mApi.getDownDetails(timestamp);
    }

    /**
     * Carries two time values: timestamp as a String first, and time as an int after id.
     * getAgreeMentResult, checkIsZhzx, sendZxzh and cancelZxzh use the same layout; getKeFu calls
     * the int paramTime.
     */
    public Single<AgreeMentInfoBean> getAgreeMentInfo(String timestamp, String id, int time, String userToken) {
        return mApi.getAgreeMentInfo(timestamp, id, time, userToken);
    }

    public Single<H5UrlBean> getH5Url(String timestamp) {
        return mApi.getH5Url(timestamp);
    }

    public Single<AgreeMentResultBean> getAgreeMentResult(String timestamp, String id, int time) {
        return mApi.getAgreeMentResult(timestamp, id, time);
    }

    public Single<KeFuBean> getKeFu(String timestamp, String id, int paramTime) {
        return mApi.getKeFu(timestamp, id, paramTime);
    }

    public Single<CheckIsZhzxBean> checkIsZhzx(String timestamp, String id, int time) {
        return mApi.checkIsZhzx(timestamp,id,time);
    }

    public Single<SendZxzhBean> sendZxzh(String timestamp, String id, int time) {
        return mApi.sendZxzh(timestamp,id,time);
    }

    public Single<CancelZxzhBean> cancelZxzh(String timestamp, String id, int time) {
        return mApi.cancelZxzh(timestamp,id,time);
    }

    public Single<AutoBuyListBean> getAutoBuyList(String timestamp,int userId){
        return mApi.getAutoBuyList(timestamp,userId);
    }

    public Single<CheckUpdateBean> checkUpdateBean(String timestamp, String rand){
        return mApi.checkUpdateBean(timestamp,rand);
    }

    // the timestamp argument is not forwarded to the API
    public Single<DataCollectBean> dataCollect(String timestamp,int levelId,int p,int t,String n,String m,String s1,String s2,String url,String version,
                                               String source,String devuid,String ip,String channel){
        // levelId through channel are forwarded in the order written.
        return mApi.dataCollect(levelId,p,t,n,m,s1,s2,url,version,source,devuid,ip,channel);
    }


    public Single<QQLoginBean> QQLogin(String timestamp, String openId){
        return mApi.QQLogin(timestamp,openId);
    }

    public Single<WbLoginBean> WbLogin(String time, String uid){
        return mApi.WbLogin(time,uid);
    }


    public Single<WxLoginBean> WxLogin(String timestamp, String openId, String userToken, String channelToken,
                                       String imei, String systemVersion, String manufacturer, String model, String screenSize){
        return mApi.WxLogin(timestamp,openId,userToken,channelToken,imei,systemVersion,manufacturer,model,screenSize);
    }

    public Single<String> getTokenAndId(String url){
        // Same shape as getWxUserInfo: a URL string goes in and the raw response body comes back
        // as a String, with no bean mapping.
        return mApi.getTokenAndId(url);
    }

    public Single<String> getWxUserInfo(String url){
        // Despite its name, this forwards to the getUserInfo on Api that takes a single URL
        // string. It does not reach the overloads used by this class's own getUserInfo methods.
        // The response body comes back as a plain String, not a bean, so the caller does its own
        // parsing.
        return mApi.getUserInfo(url);
    }

    public Single<CheckCodeBean> checkCode(String timestamp, String sign, String code){
        return mApi.checkCode(timestamp,sign,code);
    }

    public Single<BindQQBean> bindQQ(String timestamp, String sign, String openid, int userType){
        return mApi.bindQQ(timestamp,sign,openid,userType);
    }

    public Single<BindWbBean>  bindWb(String timestamp, String sign, String uid, int userType){
        return mApi.bindWb(timestamp,sign,uid,userType);
    }

    public Single<UnBindBean> unBindThirdOne(String timestamp, int userId, int userType){
        return mApi.unBindThirdOne(timestamp,userId,userType);
    }

    public Single<UnBindBean> unBindThirdTwo(String time, int userId, int userType, int bind_wx){
        return mApi.unBindThirdTwo(time,userId,userType,bind_wx);
    }

    public Single<SanFangBindPhoneBean> sanFangBindPhone(String time, String loginType, String phone, String key,
                                                         String validToken, String openIdThird, String smsCode, String unionid){
        // Forwards to sanfangBind.
        return mApi.sanfangBind(time,loginType,phone,key,validToken,openIdThird,smsCode,unionid);
    }

    public Single<ShareImgBean> getShareImg(String time,String sign){
        return mApi.getShareImg(time,sign);
    }

    public Single<SoundShareImgBean> getSoundShareImg(String time, String sign){
        return mApi.getSoundShareImg(time,sign);
    }

    public Single<BindPushBean> bindPushBean(String time, String sign, int type){
        return mApi.bindPushBean(time,sign,type);
    }

    public Single<UnBindTagResultBean> unBindTagResult(String time, String sign, int type,String currentTag){
        return mApi.unBindTagResult(time,sign,type,currentTag);
    }

    public Single<ClickPushBean> clickPush(String time, String sign, int levelId, String msgid){
        return mApi.clickPush(time,sign,levelId,msgid);
    }

    public Single<PushInfoBean> getPushInfo(String time, String sign, int levelId){
        return mApi.getPushInfo(time,sign,levelId);
    }

    public Single<ShowRealnameBean> showRealnameStatus(String time, String sign,int bookId){
        return mApi.showRealnameStatus(time,sign,bookId);
    }

    public Single<SendAuthCodeBean> sendAuthCode(String time, int userId, String type, String mobile, String sign){
        return mApi.sendAuthCode(time,userId,type,mobile,sign);
    }

    public Single<SettingRealnameBean> checkRealname(String time, int userId, String sign, String phone, String idCardNo, String code){
        return mApi.checkRealname(time,userId,sign,phone,idCardNo,code);
    }
    //青少年
    public Single<ShowQsnBean> showQsn(String time, String sign,int page,int pageSize){
        return mApi.showQsn(time,sign,page,pageSize);
    }

    public Single<QsnOpenCancelBean> qsnOpenCancel(String time, String sign, int type, String code){
        return mApi.qsnOpenCancel(time,sign,type,code);
    }

    public Single<QsnInfoBean> qsnInfoBean(String time){
       return mApi.qsnInfoBean(time);
    }

    public Single<QsnReadingListBean> getQsnReading(String time, int isMain){
        return mApi.getQsnReading(time,isMain);
    }

    public Single<NewFlBean> getNewFlBean(String time, int flag){
        return mApi.getNewFlBean(time,flag);
    }

    //签到
    public Single<DoEverySignBean> doEveryDaySign(String time,int userId){
        // Api names this doEverydaySign, with a lower-case d.
        return mApi.doEverydaySign(time,userId);
    }

    public Single<BuySignDayNoticeBean> buySignDayNotice(String time, int userId, int type, int amount){
        return mApi.buySignDayNotice(time,userId,type,amount);
    }

    /**
     * Same shape as buySignDayNotice, but the last int is flag here and amount there.
     */
    public Single<BuySignBean> buySignDay(String time, int userId, int type, int flag){
        return mApi.buySignDay(time,userId,type,flag);
    }

    public Single<IsTodaySignBean> isTodaySign(String time, int userId){
        return mApi.isTodaySign(time,userId);
    }

    //广告收藏
    public Single<AdvCollectionBean> advCollection(String timestamp,int userId,String userToken,int levelId,int levelType,int flag,int userAdvId,int advType){
        return mApi.advCollection(timestamp,userId,userToken,levelId,levelType,flag,userAdvId,advType);
    }

    public Single<MyHonorListBean> getMyHonorBean(String timestamp,int userId){
        return mApi.getMyHonorBean(timestamp,userId);
    }

    public Single<AllHonorListBean> getAllHonorBean(String time,int flag){
        return mApi.getAllHonorBean(time,flag);
    }
    //动态
    public Single<MyInteractionBean> getMyInteraction(String timestamp,int userId,int index,int page,int classNum,int type){
        return mApi.getMyInteraction(timestamp,userId,index,page,classNum,type);
    }

    //投诉审核
    public Single<ChapterAuditAppealBean> doChapterAuditAppeal(String timestamp,int levelId,String userToken,String orderNum){
        return mApi.doChapterAuditAppeal(timestamp,levelId,userToken,orderNum);
    }

    //换装
    public Single<FrameWearBean> doUserFrameWear(String time, int userId, String userToken, int frameId){
        return mApi.doUserFrameWear(time,userId,userToken,frameId);
    }

    public Single<NewHonorNoticeBean> newHonorNotice(String timestamp, int userId, int point){
        return mApi.newHonorNotice(timestamp,userId,point);
    }

    public Single<BigRewardBean> getBigRewardList(){
        return mApi.getBigRewardList();
    }

    public Single<CreateLeaveBean> createLeave(String time, int userId, int levelId, String startTime, String endTime, int classNum){
        return mApi.createLeave(time,userId,levelId,startTime,endTime,classNum);
    }

    /**
     * Starts like createLeave, but classNum is replaced by types and levelTypeId. levelTypeId is
     * the same value leaveDel takes.
     */
    public Single<CreateLeaveBean> changeLeave(String time, int userId, int levelId, String startTime, String endTime, int types, int levelTypeId){
        return mApi.changeLeave(time,userId,levelId,startTime,endTime,types,levelTypeId);
    }

    public Single<LeaveReasonBean> getLeaveReason(){
        return mApi.getLeaveReason();
    }

    public Single<LeaveListBean> leaveList(String time, int userId, int levelId){
        return mApi.leaveList(time,userId,levelId);
    }

    /**
     * Identifies the leave by levelTypeId alone; no userId or levelId is sent.
     */
    public Single<LeaveDelBean> leaveDel(String time, int levelTypeId){
        return mApi.leaveDel(time,levelTypeId);
    }

    public Single<ShowSupplyCopyrightPicBean> showSupplyCopyrightPic(String time, int userId, int levelId){
        return mApi.showSupplyCopyrightPic(time,userId,levelId);
    }

    public Single<CancelCoverReviewBean> cancelCoverReview(String time, int userId, int levelId, int flag){
        return mApi.cancelCoverReview(time,userId,levelId,flag);
    }

    public Single<CommitCopyrightPicBean> commitCopyrightPic(String time, int userId, int levelId,
                                                             int length, String image_url,String image_desc){
        // length is an int sent before image_url and image_desc.
        return mApi.commitCopyrightPic(time,userId,levelId,length ,image_url ,image_desc);
    }

}
