/*
 * Gives the rest of the app one shared entry point for its HTTP calls. A lazily built singleton
 * holds an Api proxy, created from the Retrofit that RetrofitHelper supplies. Each public method
 * hands its arguments to one Api method and returns that method's Single as is. No method here
 * checks arguments, caches results or subscribes, so subscribing, threading and error handling are
 * left to the caller. Most methods keep their Api counterpart's name and argument order, but some
 * call a differently named Api method and a few drop an argument. Callers reach the methods
 * through getInstance, because the constructor is private.
 */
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
 * Every public method reads mApi, which the constructor sets before getInstance stores the new
 * object in sInstance, so callers only ever see an instance with the proxy in place.
 */
public class RetrofitRepository {
    /**
     * Null until the first getInstance call; after that it holds the one repository, and nothing
     * in this class sets it back to null.
     */
    private static RetrofitRepository sInstance;
    /**
     * The Retrofit handed out by RetrofitHelper; within this class it is read only in the
     * constructor, to build mApi.
     */
    private Retrofit mRetrofit;
    private Retrofit newRetrofit;
    /**
     * Proxy that every public method forwards to; it is assigned once in the constructor and never
     * reassigned here.
     */
    private Api mApi;
    private Api newApi;
    private static final String TAG = "RetrofitRepository";

    /**
     * Runs only when getInstance finds no instance, so RetrofitHelper must already be able to
     * supply its Retrofit at that first call.
     */
    private RetrofitRepository() {

        mRetrofit = RetrofitHelper.getInstance().getRetrofit();
        // Retrofit.create builds the Api implementation from the interface's annotations, using
        // the base URL, converters and call adapters of mRetrofit.
        mApi = mRetrofit.create(Api.class);

    }


    /**
     * Double-checked lazy creation: the outer null test lets later calls skip the lock, and the
     * inner test stops a thread that waited on the lock from building a second repository; the
     * lock is the RetrofitHelper class object.
     */
    public static RetrofitRepository getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitRepository();
                    // The creating call returns from inside the lock; every other call reaches the
                    // final return and gets the same object.
                    return sInstance;
                }
            }

        }
        return sInstance;
    }


    /**
     * token is a String and uid an int, so swapping those two fails to compile; version stays
     * first.
     */
    public Single<ShowSoundPageBean> showSoundPage(String version, String token, int uid) {
        return mApi.showSoundPage(version, token, uid);
    }

    /**
     * No token or uid: only the header version and the screen size, width before height; for
     * example (v, 1080, 1920) passes width 1080 and height 1920, and a swapped pair would still
     * compile.
     */
    public Single<WelcomeBean> getWelcomeBean(String headerVersion, int screenWidth, int screenHeight) {
        return mApi.getWelcomeBean(headerVersion, screenWidth, screenHeight);
    }

    /**
     * All five arguments are Strings, uid included, so only their position tells them apart: phone
     * second, ridForSms third, deviceId fourth, uid last.
     */
    public Single<SendCodeBean> sendCode(String version, String phone, String ridForSms, String deviceId, String uid) {
        return mApi.sendCode(version, phone, ridForSms, deviceId, uid);
    }

    /**
     * Leads with channel rather than version; type is the only int and comes last.
     */
    public Single<CodeLoginBean> codeLogin(String channel, String version, String mobile, String code, int type) {
        return mApi.codeLogin(channel, version, mobile, code, type);
    }

    /**
     * The method name ends in Bean, like its Api counterpart; accessToken sits between the header
     * version and the int type.
     */
    public Single<FastLoginBean> fastLoginBean(String headerVersion, String accessToken, int type) {
        return mApi.fastLoginBean(headerVersion, accessToken, type);
    }

    /**
     * Only version and an int limit are passed; there is no offset argument.
     */
    public Single<ByNovelTypeBean> getByNovelType(String version, int limit) {
        return mApi.getByNovelType(version, limit);
    }

    /**
     * Passes uid without a token.
     */
    public Single<ByNovelRecommendBean> getByNovelRecommend(String version, int uid) {
        return mApi.getByNovelRecommend(version, uid);
    }

    /**
     * Takes no arguments, so nothing user-specific is passed from here.
     */
    public Single<ByTypeListBean> getByTypeList() {
        return mApi.getByTypeList();
    }

    /**
     * Eight arguments passed in order; for example (v, 3, t, 2, "new", "5", 20, 40) gives uid 3,
     * rgroup 2, order "new", sortId "5", limit 20 and offset 40.
     */
    public Single<ByNovelListBean> getByNovelList(String version, int uid, String token, int rgroup, String order, String sortId, int limit, int offset) {
        return mApi.getByNovelList(version, uid, token, rgroup, order, sortId, limit, offset);
    }

    /**
     * No arguments, like getByTypeList.
     */
    public Single<BySoundRecommendBean> getBySoundRecommend() {
        return mApi.getBySoundRecommend();
    }

    /**
     * limit comes before offset; (v, 3, t, 20, 40) passes limit 20 and offset 40.
     */
    public Single<BySoundListBean> getBySoundList(String version, int uid, String token, int limit, int offset) {
        return mApi.getBySoundList(version, uid, token, limit, offset);
    }

    /**
     * The Single carries a List of ByRecommendBean rather than a single wrapper bean.
     */
    public Single<List<ByRecommendBean>> getByRecommend(String version, int uid) {
        return mApi.getByRecommend(version, uid);
    }

    /**
     * Returns NewReadingBean, the same type as getMianFei, getNewReading and getZq, so one result
     * handler type fits all four.
     */
    public Single<NewReadingBean> getVipMonthRecommend(String version) {
        return mApi.getVipMonthRecommend(version);
    }

    /**
     * type and id are Strings placed after limit and offset.
     */
    public Single<BaoYueMoreBean> getByMore(String version, int uid, String token, int limit, int offset, String type, String id) {

        return mApi.getByMore(version, uid, token, limit, offset, type, id);

    }

    /**
     * token before uid, the same order as showSoundPage.
     */
    public Single<FxylBean> getFxyl(String version, String token, int uid) {
        return mApi.getFxyl(version, token, uid);
    }

    /**
     * userId and type are both ints, third and fourth; swapping them still compiles.
     */
    public Single<WdkjBean> getWdkj(String version, String token, int userId, int type) {
        return mApi.getWdkj(version, token, userId, type);
    }

    /**
     * Forwards to Api.getShareUrl, whose name differs from this method's; taskId is the trailing
     * int.
     */
    public Single<YhjShareUrlBean> getYhjShareUrl(String version, String token, int uid, int taskId) {
        return mApi.getShareUrl(version, token, uid, taskId);
    }

    /**
     * userLogId is an int after uid; getDayTaskResult takes the same four kinds of arguments in
     * the same order.
     */
    public Single<ShareGetGiftBean> getSureGiftBean(String version, String token, int uid, int userLogId) {
        return mApi.getSureGiftBean(version, token, uid, userLogId);
    }

    /**
     * Forwards to Api.shareYhjSucess; only version and the String shortLinkId are passed, with no
     * user id.
     */
    public Single<ShareYhjSucessBean> getShareYhjSucess(String version, String shortLinkId) {
        return mApi.shareYhjSucess(version, shortLinkId);
    }

    /**
     * userlogid comes after userId, and both are ints.
     */
    public Single<GetDayTaskResultBean> getDayTaskResult(String version, String token, int userId, int userlogid) {
        return mApi.getDayTaskResult(version, token, userId, userlogid);
    }

    /**
     * No version argument; only token and uid.
     */
    public Single<NoReadNumBean> getNoReadMessage(String token, int uid) {
        return mApi.getNoReadMessage(token, uid);
    }

    /**
     * uid comes before token here. A call with two arguments in the other order picks the
     * SetUserInfoBean overload instead.
     */
    public Single<NewUserInfoBean> getUserInfo(int uid, String token, int isIos, String androidId, String oaid) {
        // isIos is an int flag, while androidId and oaid are Strings, all passed after token in
        // the order given.
        return mApi.getUserInfo(uid, token, isIos, androidId, oaid);
    }

    /**
     * password, mobile and code are all Strings after uid, so only their order tells them apart.
     */
    public Single<PsChangePhoneBean> psChangePhone(String token, int uid, String password, String mobile, String code) {
        return mApi.psChangePhone(token, uid, password, mobile, code);
    }

    /**
     * Forwards to Api.getExChangeGoods, whose name ends in s.
     */
    public Single<ExchangeGoodsBean> getExChangeGood() {
        return mApi.getExChangeGoods();
    }

    /**
     * times is a String, type and page are ints, and no token or uid is passed.
     */
    public Single<DoExChangeBean> doExChange(String times, int type, int page) {
        return mApi.doExChange(times, type, page);
    }

    /**
     * ydbHistory, cbHistory, ypHistory and tjpHistory take the same token, uid, limit, offset
     * order and differ only in the Api method and result bean.
     */
    public Single<JndHistoryBean> jndHistory(String token, int uid, int limit, int offset) {
        return mApi.jndHistory(token, uid, limit, offset);
    }

    /**
     * id is passed as a String.
     */
    public Single<JndUseRoleBean> jndUseRole(String version, String id) {
        return mApi.jndUseRole(version, id);
    }

    /**
     * limit comes before offset, as in jndHistory.
     */
    public Single<YdbHistoryBean> ydbHistory(String token, int uid, int limit, int offset) {
        return mApi.ydbHistory(token, uid, limit, offset);
    }

    /**
     * Same argument order as jndHistory; returns CbHistoryBean.
     */
    public Single<CbHistoryBean> cbHistory(String token, int uid, int limit, int offset) {
        return mApi.cbHistory(token, uid, limit, offset);
    }

    /**
     * Same argument order as jndHistory; returns YpHistoryBean.
     */
    public Single<YpHistoryBean> ypHistory(String token, int uid, int limit, int offset) {
        return mApi.ypHistory(token, uid, limit, offset);
    }

    /**
     * Same argument order as jndHistory; returns TjpHistoryBean.
     */
    public Single<TjpHistoryBean> tjpHistory(String token, int uid, int limit, int offset) {
        return mApi.tjpHistory(token, uid, limit, offset);
    }

    /**
     * Returns SignBean, the same type as getExchange, but through a different Api method.
     */
    public Single<SignBean> getSignUrl(String type) {
        return mApi.getSignUrl(type);
    }

    /**
     * Forwards to Api.getExChangeUrl; time is its only argument.
     */
    public Single<SignBean> getExchange(String time) {
        return mApi.getExChangeUrl(time);
    }

    /**
     * No paging arguments; only token and uid.
     */
    public Single<AllMarkBean> getAllMark(String token, int uid) {
        return mApi.getAllMark(token, uid);
    }

    /**
     * offset comes before limit here, the opposite of the history calls; isApp is a trailing int.
     */
    public Single<CommentMarkBean> getNovelCommentMark(String token, int uid, int offset, int limit, int isApp) {
        return mApi.getNovelCommentMark(token, uid, offset, limit, isApp);
    }

    /**
     * Same argument order as getNovelCommentMark and the same CommentMarkBean result, from the
     * sound-side Api method.
     */
    public Single<CommentMarkBean> getSoundCommentMark(String token, int uid, int offset, int limit, int isApp) {
        return mApi.getSoundCommentMark(token, uid, offset, limit, isApp);
    }

    /**
     * offset before limit, with no isApp flag.
     */
    public Single<RewardMarkBean> getNovelReward(String token, int uid, int offset, int limit) {
        return mApi.getNovelReward(token, uid, offset, limit);
    }

    /**
     * Same order and RewardMarkBean result as getNovelReward, from a different Api method.
     */
    public Single<RewardMarkBean> getSoundReward(String token, int uid, int offset, int limit) {
        return mApi.getSoundReward(token, uid, offset, limit);
    }

    /**
     * Returns the parent list; getSonBookSubscribeMark fetches the entries under one articleId.
     */
    public Single<SubscribeMarkBean> getBookSubscribeMark(String token, int uid, int offset, int limit) {
        return mApi.getBookSubscribeMark(token, uid, offset, limit);
    }

    /**
     * articleId sits between uid and offset; getSonSoundSubscribeMark has soundId there.
     */
    public Single<SubscribeMarkSonBean> getSonBookSubscribeMark(String token, int uid, int articleId, int offset, int limit) {
        return mApi.getSonBookSubscribeMark(token, uid, articleId, offset, limit);
    }

    /**
     * Same order and SubscribeMarkBean result as getBookSubscribeMark.
     */
    public Single<SubscribeMarkBean> getSoundSubscribeMark(String token, int uid, int offset, int limit) {
        return mApi.getSoundSubscribeMark(token, uid, offset, limit);
    }

    public Single<SubscribeMarkSonBean> getSonSoundSubscribeMark(String token, int uid, int soundId, int offset, int limit) {
        return mApi.getSonSoundSubscribeMark(token, uid, soundId, offset, limit);
    }

    /**
     * offset before limit.
     */
    public Single<MyComplimentaryBean> getComplimentary(String token, int uid, int offset, int limit) {
        return mApi.getComplimentary(token, uid, offset, limit);
    }

    /**
     * giftId comes before offset and limit, and all three are ints.
     */
    public Single<GivenFreeReceivedBean> getGivenFreeReceivedList(String token, int uid, int giftId, int offset, int limit) {
        return mApi.getGivenFreeReceivedList(token, uid, giftId, offset, limit);
    }

    /**
     * Same argument order as getNovelCommentMark, but it returns NovelNewsCommentBean.
     */
    public Single<NovelNewsCommentBean> getNovelCommentNews(String token, int uid, int offset, int limit, int isApp) {
        return mApi.getNovelCommentNews(token, uid, offset, limit, isApp);
    }

    /**
     * The capital W in the name matches the Api method; offset before limit.
     */
    public Single<NovelNewsRewardBean> getNovelReWardNews(String token, int uid, int offset, int limit) {
        return mApi.getNovelReWardNews(token, uid, offset, limit);
    }

    /**
     * Takes only token and uid.
     */
    public Single<NotifiPushBean> getNotifiPush(String token, int uid) {
        return mApi.getNotifiPush(token, uid);
    }

    /**
     * offset before limit.
     */
    public Single<SystemNewsBean> getSystemNews(String token, int uid, int offset, int limit) {
        return mApi.getSystemNews(token, uid, offset, limit);
    }

    /**
     * workId and type are ints after uid; (t, 5, 12, 1) passes workId 12 and type 1.
     */
    public Single<ReadSystemNewsBean> readSystemNews(String token, int uid, int workId, int type) {
        return mApi.readSystemNews(token, uid, workId, type);
    }

    /**
     * Takes only token and uid.
     */
    public Single<AuthorPartitionBean> getAuthorPartition(String token, int uid) {
        return mApi.getAuthorPartition(token, uid);
    }

    /**
     * Takes a page number rather than an offset, followed by limit; fid sits between uid and page.
     */
    public Single<AuthorForumBean> getAuthorForum(String token, int uid, int fid, int page, int limit) {
        return mApi.getAuthorForum(token, uid, fid, page, limit);
    }

    /**
     * Same order as getAuthorForum, with the String searchContent where that takes the int fid.
     */
    public Single<AuthorForumBean> getSearchAuthorForum(String token, int uid, String searchContent, int page, int limit) {
        return mApi.getSearchAuthorForum(token, uid, searchContent, page, limit);
    }

    /**
     * id is an int after uid.
     */
    public Single<AuthorForumDetailsBean> getAuthorForumDetails(String token, int uid, int id) {
        return mApi.getAuthorForumDetails(token, uid, id);
    }

    /**
     * offset before limit.
     */
    public Single<WorkListBean> getWorkList(String token, int uid, int offset, int limit) {
        return mApi.getWorkList(token, uid, offset, limit);
    }

    /**
     * Passes a whole MultipartBody rather than a single part, with token as the only other
     * argument; workSendImgMsg has the same shape.
     */
    public Single<ContactManagerBean> getContactManager(String token, MultipartBody file) {
        return mApi.getContactManager(token, file);
    }

    /**
     * Differs from getMessageWorkDetails by one letter and returns a different bean: this one
     * takes only workId, and that one takes token, uid and workId.
     */
    public Single<MessageWorksDetailsBean> getMessageWorksDetails(int workId) {
        return mApi.getMessageWorksDetails(workId);
    }

    /**
     * Returns the same WorkSendMsgBean as workSendMsg, which passes text content in place of a
     * multipart body.
     */
    public Single<WorkSendMsgBean> workSendImgMsg(String token, MultipartBody file) {
        return mApi.workSendImgMsg(token, file);
    }

    /**
     * workId int and content String after uid.
     */
    public Single<WorkSendMsgBean> workSendMsg(String token, int uid, int workId, String content) {
        return mApi.workSendMsg(token, uid, workId, content);
    }

    /**
     * status is an int after workId.
     */
    public Single<ChangeWorkStatusBean> changeWorkStatus(String token, int uid, int workId, int status) {
        return mApi.changeWorkStatus(token, uid, workId, status);
    }

    public Single<MessageWorkDetailsBean> getMessageWorkDetails(String token, int uid, int workId) {
        return mApi.getMessageWorkDetails(token, uid, workId);
    }

    /**
     * Forwards to Api.getSigningTips; takes no arguments.
     */
    public Single<SigningTipsBean> getTips() {
        return mApi.getSigningTips();
    }

    /**
     * uid comes before act.
     */
    public Single<OpenBookBean> getOpenBook(int uid, String act, String isContract, String token) {
        // isContract is a String rather than an int flag, and token comes last.
        return mApi.getOpenBook(uid, act, isContract, token);
    }

    /**
     * Forwards to getApplyShelfBook. Compare getApplyShelf, which sends articleid and source
     * after uid instead of type.
     */
    public Single<ApplyShelfBookBean> getApplyBookShelf(String version, String token, int uid, String type) {
        return mApi.getApplyShelfBook(version, token, uid, type);
    }

    /**
     * Nine arguments, mostly Strings: articleid, email, phone, messageText and name can be swapped
     * without a compile error, so their order must match exactly.
     */
    public Single<SigningBean> getQySigning(String token, int userId, String articleid, int signType, String email, String phone, String messageText, int sourceType, String name) {
        return mApi.getQySigning(token, userId, articleid, signType, email, phone, messageText, sourceType, name);
    }

    /**
     * getQySigning's arguments in the same order, with code added before name.
     */
    public Single<SigningBean> getQyYzmSigning(String token, int userId, String articleid, int signType, String email, String phone, String messageText, int sourceType, String code, String name) {
        // signType and sourceType are the only ints after userId.
        return mApi.getQyYzmSigning(token, userId, articleid, signType, email, phone, messageText, sourceType, code, name);
    }

    /**
     * getWqySigning's arguments in the same order, with code added after phone.
     */
    public Single<SigningBean> getWqyYzmSigning(String token, int userId, String articleid, int isElect, int signType, String email, String phone, String code, String messageText, int sourceType, String name) {
        return mApi.getWqyYzmSigning(token, userId, articleid, isElect, signType, email, phone, code, messageText, sourceType, name);
    }

    /**
     * isElect sits between articleid and signType; that is where this call differs from
     * getQySigning.
     */
    public Single<SigningBean> getWqySigning(String token, int userId, String articleid, int isElect, int signType, String email, String phone, String messageText, int sourceType, String name) {
        return mApi.getWqySigning(token, userId, articleid, isElect, signType, email, phone, messageText, sourceType, name);
    }

    /**
     * page then limit, with userId as the int after token.
     */
    public Single<SigningHistoryBean> getSigningHistory(String token, int userId, int page, int limit) {
        return mApi.getSigningHistory(token, userId, page, limit);
    }

    /**
     * Forwards to Api.getApplyShelfRule and yields a bare List of Strings.
     */
    public Single<List<String>> getShelfRule() {
        return mApi.getApplyShelfRule();
    }

    /**
     * articleid and source are both Strings in the last two positions.
     */
    public Single<ApplyShelfBean> getApplyShelf(String version, String token, int uid, String articleid, String source) {
        return mApi.getApplyShelf(version, token, uid, articleid, source);
    }

    /**
     * limit before offset, then the String type.
     */
    public Single<ApplyShelfListBean> getApplyListShelf(String token, int uid, int limit, int offset, String type) {
        return mApi.getApplyListShelf(token, uid, limit, offset, type);
    }

    /**
     * Takes uid first and a password String; no token is passed.
     */
    public Single<CheckPsBean> checkPsBean(int uid, String password) {
        return mApi.checkPsBean(uid, password);
    }

    /**
     * Same shape as getOpenBook: int uid, String act, a String third argument, and token last.
     */
    public Single<EditorBean> getEditor(int uid, String act, String authorGroupId, String token) {
        return mApi.getEditor(uid, act, authorGroupId, token);
    }

    /**
     * Seventeen arguments, all Strings except the int fighterId; they go through in the declared
     * order, with useruid and sign last.
     */
    public Single<ChangeEditorBean> changeAuthorInfo(String time, String token, int fighterId, String type, String editor, String img1, String phone, String email, String qq, String qqGroup, String other,
                                                     String quest1, String ans1, String quest2, String ans2, String useruid, String sign) {
        return mApi.changeAuthorInfo(time, token, fighterId, type, editor, img1, phone, email, qq, qqGroup, other, quest1, ans1, quest2, ans2, useruid, sign);
    }

    /**
     * agentId is an int and agent a String, and token comes last.
     */
    public Single<ChangeEditorBean> changeEditor(int uid, String act, int agentId, String agent, String token) {
        return mApi.changeEditor(uid, act, agentId, agent, token);
    }

    /**
     * Takes no arguments.
     */
    public Single<WelfareTipsBean> getWelfareTips() {
        return mApi.getWelfareTips();
    }

    /**
     * limit before offset.
     */
    public Single<WelfareRecordBean> getWelfareRecordHistory(String token, int uid, int limit, int offset) {
        return mApi.getWelfareRecordHistory(token, uid, limit, offset);
    }

    /**
     * version, token and uid only.
     */
    public Single<ApplyWelfareBean> getApplyWelfareBook(String version, String token, int uid) {
        return mApi.getApplyWelfareBook(version, token, uid);
    }

    /**
     * page then limit after the String type.
     */
    public Single<NoSignArticleBean> getNoSignArticle(String version, String token, int uid, String type, int page, int limit) {
        return mApi.getNoSignArticle(version, token, uid, type, page, limit);
    }

    /**
     * bookId is a String placed before the int uid, unlike most calls where uid follows token
     * directly.
     */
    public Single<SaveWelfareBean> saveWelfare(String token, String bookId, int uid, String welfare) {
        return mApi.saveWelfare(token, bookId, uid, welfare);
    }

    /**
     * No token; time and sign are Strings and bookId is an int, last.
     */
    public Single<SalaryBean> saveSalary(String time, String sign, int bookId) {
        return mApi.saveSalary(time, sign, bookId);
    }

    /**
     * time then the int userId.
     */
    public Single<SalaryBookBean> getSalaryBook(String time, int userId) {
        return mApi.getSalaryBook(time, userId);
    }

    /**
     * amount is an int and img a String, last.
     */
    public Single<ApplyWithdrawalBean> applyWithdrawal(String time, int userId, int amount, String img) {
        return mApi.applyWithdrawal(time, userId, amount, img);
    }

    /**
     * bookId is an int after uid.
     */
    public Single<SytxAuthorInfoBean> getSyTxAuthorInfo(String token, int uid, int bookId) {
        return mApi.getSyTxAuthorInfo(token, uid, bookId);
    }

    /**
     * No uid; limit, offset, then bookId, all ints, so a misordered call still compiles.
     */
    public Single<BookApplyWithdrawalBean> getbookApplyWithdrwal(String token, int limit, int offset, int bookId) {
        return mApi.getbookApplyWithdrwal(token, limit, offset, bookId);
    }

    /**
     * Five Strings after uid in this order: nickname, email, qq, idCard, realName.
     */
    public Single<ApplyAuthorBean> applyAuthor(String token, int uid, String nickname, String email, String qq, String idCard, String realName) {
        return mApi.applyAuthor(token, uid, nickname, email, qq, idCard, realName);
    }

    /**
     * Overload chosen by parameter order and count. (String token, int uid) lands here and
     * returns SetUserInfoBean. The five-argument form that starts with int uid returns
     * NewUserInfoBean and calls a different Api method.
     */
    public Single<SetUserInfoBean> getUserInfo(String token, int uid) {
        return mApi.getUserInfo(token, uid);
    }

    /**
     * nickName, mail, qqNum and intro are Strings in that order.
     */
    public Single<UpdateUserInfoBean> updateUserInfo(String token, int uid, String nickName, String mail, String qqNum, String intro) {
        return mApi.updateUserInfo(token, uid, nickName, mail, qqNum, intro);
    }

    /**
     * The image goes as a String named base64url, not as a multipart part.
     */
    public Single<ChangeUserHeadBean> changeUserHead(String token, int uid, String base64url) {
        return mApi.changeUserHead(token, uid, base64url);
    }

    /**
     * mobile then code, both Strings.
     */
    public Single<BindPhoneBean> bindPhone(String token, int uid, String mobile, String code) {
        return mApi.bindPhone(token, uid, mobile, code);
    }

    /**
     * No token or uid, only phone and code; psw and passwordConfirm are passed separately, and
     * nothing here compares them.
     */
    public Single<ChangePsBean> changePs(String version, String phone, String code, String psw, String passwordConfirm) {
        return mApi.changePs(version, phone, code, psw, passwordConfirm);
    }

    /**
     * oldPassword, password and passwordConfirm are three Strings in that order.
     */
    public Single<ChangePsByOldPsBean> changePsByOldPs(String token, int uid, String oldPassword, String password, String passwordConfirm) {
        return mApi.changePsByOldPs(token, uid, oldPassword, password, passwordConfirm);
    }

    /**
     * time then the int userId.
     */
    public Single<AllApplyWithdrawalBean> getAllApplyWithdrawal(String time, int userId) {
        return mApi.getAllApplyWithdrawal(time, userId);
    }

    /**
     * Takes only token and uid.
     */
    public Single<AuthorInfoBean> getAuthorInfo(String token, int uid) {
        return mApi.getAuthorInfo(token, uid);
    }

    /**
     * Takes one MultipartBody.Part, where getContactManager takes a whole MultipartBody.
     */
    public Single<UpSfzBean> upSfz(String token, int uid, String idName, MultipartBody.Part file) {
        return mApi.upSfz(token, uid, idName, file);
    }

    /**
     * Fourteen arguments: a time String, the int flag, then twelve Strings in declared order
     * ending with idFaceUrl and idOppositeUrl.
     */
    public Single<BczlBean> bczl(String time, int flag, String authorToken, String userId, String realAuthorName, String sex, String wxCode, String qqCode, String email, String phone, String walletAddress, String remark, String idFaceUrl, String idOppositeUrl) {
        return mApi.bczl(time, flag, authorToken, userId, realAuthorName, sex, wxCode, qqCode, email, phone, walletAddress, remark, idFaceUrl, idOppositeUrl);
    }

    /**
     * Three int times after the header version, in order freeTime, activityTime, endTime; they are
     * passed through unchecked.
     */
    public Single<HomeShowUpdateBean> showUpdate(String headerVersion, int freeTime, int activityTime, int endTime) {
        return mApi.showUpdate(headerVersion, freeTime, activityTime, endTime);
    }

    /**
     * version, token and uid.
     */
    public Single<ShowNewPacketBean> showNewPacket(String version, String token, int uid) {
        return mApi.showNewPacket(version, token, uid);
    }

    /**
     * partition is an int here; getZq, getZhuanQuType and getZqList take it as a String.
     */
    public Single<NewReadingBean> getMianFei(String version, int partition) {
        return mApi.getMianFei(version, partition);
    }

    public Single<NewReadingBean> getNewReading(String version, int page) {
        // Only page reaches the request. The version argument is accepted and dropped, so passing
        // a different version changes nothing that is sent.
        return mApi.getNewReading(page);
    }

    /**
     * headerVersion then page.
     */
    public Single<ReadingEndBean> getReadingEnd(String headerVersion, int page) {
        return mApi.getReadingEnd(headerVersion, page);
    }

    /**
     * No time argument; offset comes before limit.
     */
    public Single<NewEndBean> getNewEnd(int offset,int limit) {
        return mApi.getNewEnd(offset,limit);
    }

    /**
     * Takes no arguments.
     */
    public Single<EndDiscountBean> getEndDiscount() {
        return mApi.getEndDiscount();
    }

    /**
     * Four ints; (1, 2, 0, 20) passes discountType 1, orderType 2, offset 0 and limit 20.
     */
    public Single<EndDiscountListBean> getEndDiscountList(int discountType,int orderType,int offset,int limit) {
        return mApi.getEndDiscountList(discountType,orderType,offset,limit);
    }

    /**
     * Takes only token and uid.
     */
    public Single<EndZtsdTitleBean> getEndZtsdTitle(String token, int uid) {
        return mApi.getEndZtsdTitle(token, uid);
    }

    /**
     * specId comes before offset and limit.
     */
    public Single<EndZtsdListBean> getEndZtsdList(String token, int uid, int specId, int offset, int limit) {
        return mApi.getEndZtsdList(token, uid, specId, offset, limit);
    }

    /**
     * partition is a String here.
     */
    public Single<NewReadingBean> getZq(String headerVersion, String partition) {
        return mApi.getZq(headerVersion, partition);
    }

    /**
     * Same two Strings as getZq, with a different result bean.
     */
    public Single<ZhuanQuTypeBean> getZhuanQuType(String headerVersion, String partition) {
        return mApi.getZhuanQuType(headerVersion, partition);
    }

    /**
     * Nine arguments: six Strings after headerVersion, then limit and offset as the two ints.
     */
    public Single<YdLibraryBean> getZqList(String headerVersion, String partition, String sortId, String fullFlag, String paymentStatus, String order, String sort, int limit, int offset) {
        return mApi.getZqList(headerVersion, partition, sortId, fullFlag, paymentStatus, order, sort, limit, offset);
    }

    /**
     * topicId is an int first, and order is a String last.
     */
    public Single<NotifiDetailsBean> getNotifiDetailsBean(int topicId, String token, int offset, int limit, String order) {
        return mApi.getNotifiDetailsBean(topicId, token, offset, limit, order);
    }

    /**
     * type is an int after version.
     */
    public Single<NewYdSerializationBean> getYdSerialization(String version, int type) {
        return mApi.getYdSerialization(version, type);
    }

    /**
     * Takes no arguments.
     */
    public Single<NotifiBean> getNotifi() {
        return mApi.getNotifi();
    }

    /**
     * Same shape as getYdSerialization: version then an int type.
     */
    public Single<EndBean> getEnd(String version, int type) {
        return mApi.getEnd(version, type);
    }

    /**
     * Takes no arguments.
     */
    public Single<RankBean> getRank() {
        return mApi.getRank();
    }

    /**
     * Takes no arguments.
     */
    public Single<RankListTitleBean> getRankTitle() {
        return mApi.getRankTitle();
    }

    /**
     * name and period are both Strings.
     */
    public Single<RankDetailsBean> getRankDetails(String name, String period) {
        return mApi.getRankDetails(name, period);
    }

    /**
     * limit, offset, then token; no uid.
     */
    public Single<ActivityBean> getActivity(int limit, int offset, String token) {
        return mApi.getActivity(limit, offset, token);
    }

    /**
     * uid comes before token.
     */
    public Single<YdActivityBookBean> getActivityBook(int uid, String token) {
        return mApi.getActivityBook(uid, token);
    }

    /**
     * id and hid are Strings, followed by the ints uid and source.
     */
    public Single<YdActivityJoinBean> joinActivity(String version, String token, String id, String hid, int uid, int source) {
        return mApi.joinActivity(version, token, id, hid, uid, source);
    }

    /**
     * hid first, then isfirst as an int, orderType as a String, then limit and page.
     */
    public Single<YdActivityDetailsBean> getNewActivityDetails(String hid, int isfirst, String orderType, int limit, int page) {
        return mApi.getNewActivityDetails(hid, isfirst, orderType, limit, page);
    }

    /**
     * lastUpdate comes before lastUpdateType. limit, offset and rgroupId are the trailing ints.
     */
    public Single<StackRoomBean> getStackRoom(int lastUpdate, String lastUpdateType, String order, String fullFlag, String sort, int limit, int offset, int rgroupId) {
        return mApi.getStackRoom(lastUpdate, lastUpdateType, order, fullFlag, sort, limit, offset, rgroupId);
    }

    /**
     * limit, offset, then the String order.
     */
    public Single<NovelByBean> getNovelBy(String version, int limit, int offset, String order) {
        return mApi.getNovelBy(version, limit, offset, order);
    }

    /**
     * Returns a bare list. limit comes before offset, and id is last.
     */
    public Single<List<SkDetailsBean>> getSkDetails(String version, int limit, int offset, String id) {
        return mApi.getSkDetails(version, limit, offset, id);
    }

    /**
     * partition is a String third.
     */
    public Single<ZqTopImgBean> getZqTopImg(String version, String token, String partition) {
        return mApi.getZqTopImg(version, token, partition);
    }

    /**
     * typeId comes before uid, and both are ints.
     */
    public Single<XszkBean> getXszk(String version, int typeId, int uid) {
        return mApi.getXszk(version, typeId, uid);
    }

    /**
     * Forwards to Api.getXszkBuyInfo; userId is a String here, while userPrice and price are ints.
     */
    public Single<XszkGetBuyInfoBean> getXszkGetBuyInfo(String time, String userId, int userPrice, int price, String userToken) {
        return mApi.getXszkBuyInfo(time, userId, userPrice, price, userToken);
    }

    /**
     * Same argument kinds and order as getXszkGetBuyInfo, with token last.
     */
    public Single<ShopBuyBean> shopBuy(String time, String userId, int userPrice, int price, String token) {
        return mApi.shopBuy(time, userId, userPrice, price, token);
    }

    /**
     * lastvisit comes before type.
     */
    public Single<SearchBean> getSearch(int lastvisit, String type) {
        return mApi.getSearch(lastvisit, type);
    }

    /**
     * Takes no arguments.
     */
    public Single<SelectBean> getSelectTag() {
        return mApi.getSelectTag();
    }

    /**
     * token is a String here. offset and limit follow uid, then type, isIos, androidId and oaid.
     */
    public Single<SearchListBean> getSearchResult(String version,String token, String keyWords, int uid,  int offset, int limit, String type, int isIos, String androidId, String oaid) {
        return mApi.getSearchResult(version, token, keyWords, uid,  offset, limit, type, isIos, androidId, oaid);
    }


    /**
     * Same leading order as getSearchResult up to offset and limit, then type, with no device
     * fields.
     */
    public Single<AuthorListBean> getAuthorList(String version, String token, String search, int uid, int offset, int limit, String type) {
        return mApi.getAuthorList(version, token, search, uid, offset, limit, type);
    }

    /**
     * After searchKey come seven ints in a fixed order: offset, limit, tagType, orderKey, rgroup,
     * isFull, isVip.
     */
    public Single<SearchTagListBean> getSearchTagList(String version, String type, String searchKey, int offset, int limit, int tagType, int orderKey, int rgroup, int isFull, int isVip) {
        return mApi.getSearchTagList(version, type, searchKey, offset, limit, tagType, orderKey, rgroup, isFull, isVip);
    }

    /**
     * limit and offset precede uid here; getYdHongBaoRank has type first and offset last.
     */
    public Single<YdHongbaoListBean> getYdHongBaoList(String version, String token, int limit, int offset, int uid) {
        return mApi.getYdHongBaoList(version, token, limit, offset, uid);
    }

    /**
     * Takes no arguments.
     */
    public Single<HbyNoticeBean> getHbyNotice() {
        return mApi.getHbyNotice();
    }

    /**
     * Takes type, limit, then offset, whereas getYdHongBaoList takes limit, offset, then uid.
     * All three are ints, so a misordered call still compiles.
     */
    public Single<YdHongbaoRankBean> getYdHongBaoRank(String version, String token, int type, int limit, int offset) {
        return mApi.getYdHongBaoRank(version, token, type, limit, offset);
    }

    /**
     * Five ints: rgroupId, fullFlag, order, limit, offset. For example, (7, 3, 2, 0, 20) sends
     * rgroupId 7, fullFlag 3, order 2, limit 0 and offset 20. Note that order comes before
     * limit, and offset is last.
     */
    public Single<NewStackRoomBean> getYdLibrary(int rgroupId, int fullFlag, int order, int limit, int offset) {
        return mApi.getYdLibrary(rgroupId, fullFlag, order, limit, offset);
    }

    /**
     * packetId is an int before uid.
     */
    public Single<CheckHongBaoStatusBean> checkHongBaoStatus(String version, String token, int packetId, int uid) {
        return mApi.checkHongBaoStatus(version, token, packetId, uid);
    }

    /**
     * bookId is a String, userId an int, then commentText, the int level, ip, the int isBindPhone,
     * and token last.
     */
    public Single<SendRedPacketCommentBean> sendRedPacketComment(String headerVersion, String bookId, int userId, String commentText, int level, String ip, int isBindPhone, String token) {
        return mApi.sendRedPacketComment(headerVersion, bookId, userId, commentText, level, ip, isBindPhone, token);
    }

    /**
     * packetId is a String here, but an int in checkHongBaoStatus and getHby.
     */
    public Single<PlCatchPacketBean> catchPlPacket(String version, String packetId, int uid, String token) {
        return mApi.catchPlPacket(version, packetId, uid, token);
    }

    /**
     * token, search, then the int uid.
     */
    public Single<SearchRedPacketBean> searchRedPacket(String token, String search, int uid) {
        return mApi.searchRedPacket(token, search, uid);
    }

    /**
     * rankType comes first here, ahead of limitTime and token.
     */
    public Single<ZyRankBean> getZyRank(int rankType, int limitTime, String token) {
        return mApi.getZyRank(rankType, limitTime, token);
    }

    /**
     * token is the only argument.
     */
    public Single<ListenBookSerializationBean> getListenBookSerialization(String token) {
        return mApi.getListenBookSerialization(token);
    }

    /**
     * Forwards to Api.getListenBookEnd; sound comes before token.
     */
    public Single<ListenBookEndBean> getListenBokEndBean(String sound, String token) {
        return mApi.getListenBookEnd(sound, token);
    }

    /**
     * lastUpdate is an int between version and token.
     */
    public Single<ListenBookAuditionBean> getListenBookAudition(String version, int lastUpdate, String token, int limit, int offset) {
        return mApi.getListenBookAudition(version, lastUpdate, token, limit, offset);
    }

    /**
     * type comes before typeId. isCome, isEnd, soundType, limit and offset follow as ints in
     * that order.
     */
    public Single<ListenBookTypeListBean> getListenBookTypeList(int type, String typeId, int isCome, int isEnd, int soundType, int limit, int offset) {
        return mApi.getListenBookTypeList(type, typeId, isCome, isEnd, soundType, limit, offset);
    }

    /**
     * getListenBookTypeList's fields without typeId, with soundType second.
     */
    public Single<ListenBookTypeListBean> getListenBookStackRoom(int type, int soundType, int isCome, int isEnd, int limit, int offset) {
        return mApi.getListenBookStackRoom(type, soundType, isCome, isEnd, limit, offset);
    }

    /**
     * Returns ListenBookTypeListBean like getListenBookTypeList and getListenBookStackRoom; here
     * type is a String and soundType comes before isCome.
     */
    public Single<ListenBookTypeListBean> getYsTjMore(String version, String type, String typeId, int soundType, int isCome, int isEnd, int limit, int offset) {
        return mApi.getYsTjMore(version, type, typeId, soundType, isCome, isEnd, limit, offset);
    }

    /**
     * limit then offset, with no token.
     */
    public Single<ListenBookSerializationByqBean> getListenBookSerializationByq(int limit, int offset) {
        return mApi.getListenBookSerializationByq(limit, offset);
    }

    /**
     * soundId is a String after the int uid.
     */
    public Single<ListenBookDetailsBean> getListenBookDetailsInfo(String token, int uid, String soundId) {
        return mApi.getListenBookDetailsInfo(token, uid, soundId);
    }

    /**
     * uid first and token last.
     */
    public Single<ListenCommentSoundInfoBean> getListenCommentSoundInfo(int uid, String soundId, String token) {
        return mApi.getListenCommentSoundInfo(uid, soundId, token);
    }

    /**
     * limit before offset, then the String type and the int isApp.
     */
    public Single<ListenBookCommentBean> getListenBookDetailsComment(String token, int uid, String soundId, int limit, int offset, String type, int isApp) {
        return mApi.getListenBookDetailsComment(token, uid, soundId, limit, offset, type, isApp);
    }

    /**
     * soundId and chapterId are both Strings.
     */
    public Single<ListenBookChapterInfoBean> getListenBookChapterInfo(String token, int uid, String soundId, String chapterId) {
        return mApi.getListenBookChapterInfo(token, uid, soundId, chapterId);
    }

    /**
     * reverse is a boolean, the last of five arguments.
     */
    public Single<ListenBookCatalogBean> getNewListenBookCatalog(String time, int level, String token, int flag, boolean reverse) {
        return mApi.getNewListenBookCatalog(time, level, token, flag, reverse);
    }

    /**
     * No time argument; uid is an int between token and soundId.
     */
    public Single<AddCollectionBean> listenCollection(String token, int uid, String soundId, String type) {
        return mApi.listenCollection(token, uid, soundId, type);
    }

    /**
     * Alternates types: token String, uid int, soundId String, chapterId int. No time
     * argument is sent.
     */
    public Single<ZanBean> listenZan(String token, int uid, String soundId, int chapterId) {
        return mApi.listenZan(token, uid, soundId, chapterId);
    }

    /**
     * chapterId int, key String, price int, then userId int.
     */
    public Single<ListenRewardBean> listenReward(String time, int chapterId, String key, int price, int userId) {
        return mApi.listenReward(time, chapterId, key, price, userId);
    }

    /**
     * userId is an int first, then time and orderNum.
     */
    public Single<CheckFullBuyBean> checkFullBuy(int userId, String time, String orderNum) {
        return mApi.checkFullBuy(userId, time, orderNum);
    }

    /**
     * Same argument kinds and order as buyFullSound; the two differ only in the Api method and
     * result bean.
     */
    public Single<SoundFullPriceBean> soundFullPrice(int userId, String time, String key) {
        return mApi.soundFullPrice(userId, time, key);
    }

    public Single<BuyFullSoundBean> buyFullSound(int userId, String time, String key) {
        return mApi.buyFullSound(userId, time, key);
    }

    /**
     * uid first, then soundId, token, type and soundChapterId, all Strings.
     */
    public Single<ListenCommentZanBean> listenCommentZan(int uid, String soundId, String token, String type, String soundChapterId) {
        return mApi.listenCommentZan(uid, soundId, token, type, soundChapterId);
    }

    /**
     * No time argument, and uid comes first.
     */
    public Single<BookCommentDetailsBean> listenCommentDetails(int uid, String topicId, int showTopic, int isApp) {
        return mApi.listenCommentDetails(uid, topicId, showTopic, isApp);
    }

    /**
     * The capitalised name forwards to Api.listenCommentDetailsZan; act is a String between
     * topicId and uid.
     */
    public Single<CommentZanBean> ListenCommentDetailsZan(String topicId, String act, int uid, String token) {
        return mApi.listenCommentDetailsZan(topicId, act, uid, token);
    }

    /**
     * chapterId is a String, last.
     */
    public Single<ListenSendCommentBean> listenSendComment(String token, int uid, String soundId, String content, String chapterId) {
        return mApi.listenSendComment(token, uid, soundId, content, chapterId);
    }

    /**
     * toUserId is a String, last.
     */
    public Single<ListenSendReplyCommentBean> listenSendReplyComment(String token, int uid, String topicId, String content, String toUserId) {
        return mApi.listenSendReplyComment(token, uid, topicId, content, toUserId);
    }

    /**
     * chapterId is an int first, followed by three Strings.
     */
    public Single<BuyListenChapterBean> buyListenChapter(int chapterId, String time, String key, String no) {
        return mApi.buyListenChapter(chapterId, time, key, no);
    }

    /**
     * userId int, then time, orderNum and userKey.
     */
    public Single<CatalogBuyAllBean> catalogBuyAll(int userId, String time, String orderNum, String userKey) {
        return mApi.catalogBuyAll(userId, time, orderNum, userKey);
    }

    /**
     * Forwards to Api.getNovelDetals; bookId String first, token last.
     */
    public Single<NovelDetailsBean> getNovelDetails(String bookId, int uid, String token) {
        return mApi.getNovelDetals(bookId, uid, token);
    }

    /**
     * bookId is the only argument.
     */
    public Single<ReadInfoBean> getReadInfoBean(String bookId) {
        return mApi.getReadInfoBean(bookId);
    }

    /**
     * bookId String, then the int uid.
     */
    public Single<ReadBookDetailsBeanInfo> getReadBookDetailsInfo(String version, String token, String bookId, int uid) {
        return mApi.getReadBookDetailsInfo(version, token, bookId, uid);
    }


    /**
     * Eight arguments: three Strings, four ints in order page, types, flag, index, then the
     * boolean isStrict.
     */
    public Single<UserReadBookCatalog> getUserBookCatalog(String time, String sign, String key, int page, int types, int flag, int index, boolean isStrict) {
        return mApi.getUserBookCatalog(time, sign, key, page, types, flag, index, isStrict);
    }

    /**
     * level_id is an int, and loginFlag is an int, last.
     */
    public Single<CatalogChapterMoneyInfoBean> getCatalogChapterMoneyInfo(String time, String sign, int level_id, String orderNum, String key, int loginFlag) {
        return mApi.getCatalogChapterMoneyInfo(time, sign, level_id, orderNum, key, loginFlag);
    }

    /**
     * getCatalogChapterMoneyInfo's arguments with the Strings autoKey and weekVip inserted before
     * loginFlag.
     */
    public Single<CatalogBuyChapterBean> catalogBuyChapter(String time, String sign, int level_id, String orderNum, String key, String autoKey, String weekVip, int loginFlag) {
        return mApi.catalogBuyChapter(time, sign, level_id, orderNum, key, autoKey, weekVip, loginFlag);
    }

    /**
     * token, String bookId, then int uid.
     */
    public Single<CollectionAddBean> addCollection(String token, String bookId, int uid) {
        return mApi.addCollection(token, bookId, uid);
    }

    /**
     * Same arguments as addCollection, but returns CollectionDeleteBean.
     */
    public Single<CollectionDeleteBean> delCollection(String token, String bookId, int uid) {
        return mApi.delCollection(token, bookId, uid);
    }

    /**
     * timestamp, userId int, userKey, then levelId and price as ints.
     */
    public Single<RewardBean> bookReward(String timestamp, int userId, String userKey, int levelId, int price) {
        return mApi.bookReward(timestamp, userId, userKey, levelId, price);
    }

    /**
     * bookId is the only argument.
     */
    public Single<BookInfoAndFansBean> getBookInfoAndFans(String bookId) {
        return mApi.getBookInfoAndFans(bookId);
    }

    /**
     * Takes no arguments; returns ReadListenBookBean.
     */
    public Single<ReadListenBookBean> getOpenFlag() {
        return mApi.getOpenFlag();
    }

    /**
     * isApp comes before limit and offset; getChapterAllComment adds chapterId.
     */
    public Single<AllCommentBean> getAllComment(String token, int uid, String type, String articleId, int isApp, int limit, int offset) {
        return mApi.getAllComment(token, uid, type, articleId, isApp, limit, offset);
    }

    /**
     * Takes no arguments.
     */
    public Single<CommentReaderEffectBean> getReadEffectData() {
        return mApi.getReadEffectData();
    }

    /**
     * articleId is the only argument.
     */
    public Single<ReaderEffectStatisticsBean> getReadEffectList(String articleId) {
        return mApi.getReadEffectList(articleId);
    }

    /**
     * type, articleId and chapterId are Strings; chapterId comes last.
     */
    public Single<AllCommentBean> getChapterAllComment(String token, int uid, String type, String articleId, int isApp, int limit, int offset, String chapterId) {
        return mApi.getChapterAllComment(token, uid, type, articleId, isApp, limit, offset, chapterId);
    }

    //书评发布
    public Single<SendCommentBean> sendNovelComment(String token, String articleId, int userId, String commentContent, int startCount) {
        // startCount is an int, last.
        return mApi.sendNovelComment(token, articleId, userId, commentContent, startCount);
    }

    /**
     * sendNovelComment's arguments plus readerType at the end.
     */
    public Single<SendCommentBean> sendNovelCommentWithReaderType(String token, String articleId,int uid, String content, int grade, int readerType) {
        return mApi.sendNovelCommentWithReaderType(token, articleId, uid, content, grade, readerType);
    }

    //章节评论发布
    public Single<SendCommentBean> sendNovelChapterComment(String token, String articleId, int uid, String content, int grade, String chapterId,String chapterName) {
        // Adds chapterId and chapterName after grade, compared with sendNovelComment.
        return mApi.sendNovelChapterComment(token, articleId, uid, content, grade, chapterId,chapterName);
    }

    /**
     * tablename and token are both Strings here, with uid between them.
     */
    public Single<CommentZanBean> commentZan(String lvId, String action, String tablename, int uid, String token) {
        return mApi.commentZan(lvId, action, tablename, uid, token);
    }

    /**
     * showTopic and isApp are Strings here, while listenCommentDetails takes them as ints.
     */
    public Single<BookCommentDetailsBean> getBookCommentDetails(String topicId, int uid, String showTopic, String isApp) {
        return mApi.getBookCommentDetails(topicId, uid, showTopic, isApp);
    }

    /**
     * Same kinds as ListenCommentDetailsZan: String id, String act, int uid, String token.
     */
    public Single<CommentZanBean> commentDetailsZan(String lvId, String act, int uid, String token) {
        return mApi.commentDetailsZan(lvId, act, uid, token);
    }

    /**
     * commentId is a String, byReplyUserId an int, and reviewContent last.
     */
    public Single<ReviewCommentBean> reviewComment(String token, int userId, String commentId, int byReplyUserId, String reviewContent) {
        return mApi.reviewComment(token, userId, commentId, byReplyUserId, reviewContent);
    }

    /**
     * bookId is the only argument.
     */
    public Single<FansRankBean> getFansList(String bookId) {
        return mApi.getFansList(bookId);
    }

    /**
     * getUserPersonInfo also takes only an int uid, but calls a different Api method and returns
     * MyPersonInfoBean.
     */
    public Single<PersonInfoBean> getPersonInfo(int uid) {
        return mApi.getPersonInfo(uid);
    }

    public Single<MyPersonInfoBean> getUserPersonInfo(int uid) {
        return mApi.getUserPersonInfo(uid);
    }

    /**
     * toId and type are ints after uid.
     */
    public Single<DoRoomMarkBean> doRoomMark(String token, int uid, int toId, int type) {
        return mApi.doRoomMark(token, uid, toId, type);
    }

    /**
     * type is the only int after uid.
     */
    public Single<ChangeRoomMarkTypeBean> changeMarkType(String token, int uid, int type) {
        return mApi.changeMarkType(token, uid, type);
    }

    /**
     * uid is the only argument.
     */
    public Single<GoodCommentBean> getGoodCommentList(int uid) {
        return mApi.getGoodCommentList(uid);
    }

    /**
     * bookId first, then token and uid.
     */
    public Single<BookWelfareBean> getBookWelfare(String bookId, String token, int uid) {
        return mApi.getBookWelfare(bookId, token, uid);
    }

    /**
     * act is a String, last.
     */
    public Single<ZyInfoBean> getZyInfoBean(String bookId, String token, int uid, String act) {
        return mApi.getZyInfoBean(bookId, token, uid, act);
    }

    /**
     * token is an int and levelId a String here, where getZyInfoBean takes an int uid and a String
     * act. tiyan is sent as a boolean.
     */
    public Single<BuyZyInfoBean> buyZyInfo(String time, String sign, int token, String levelId, int cost, boolean tiyan) {
        return mApi.buyZyInfo(time, sign, token, levelId, cost, tiyan);
    }

    /**
     * Same argument list as getHbList: bookId, token, uid, dataType, lastUpdate, offset, limit.
     */
    public Single<ZyListBean> getZyList(String bookId, String token, int uid, String dataType, int lastUpdate, int offset, int limit) {
        return mApi.getZyList(bookId, token, uid, dataType, lastUpdate, offset, limit);
    }

    /**
     * ks is a String second, and uid an int, last.
     */
    public Single<ZyDetailsBean> getZyDetails(String version, String ks, String bookId, int uid) {
        return mApi.getZyDetails(version, ks, bookId, uid);
    }

    /**
     * giftId is a String, last.
     */
    public Single<GetZyBean> getZy(String version, String token, int uid, String giftId) {
        return mApi.getZy(version, token, uid, giftId);
    }

    /**
     * bookId is a String, last.
     */
    public Single<HongBaoTypeBean> getHongBaoType(String version, String token, int uid, String bookId) {
        return mApi.getHongBaoType(version, token, uid, bookId);
    }

    /**
     * After flag, every argument is a String, including renqiValue, amount and number; content is
     * last.
     */
    public Single<SubmitHongBaoBean> submitPtAndPlHongBao(String time, String sign, int flag, String levelId, String userToken, String renqiValue, String amount, String number, String content) {
        return mApi.submitPtAndPlHongBao(time, sign, flag, levelId, userToken, renqiValue, amount, number, content);
    }

    /**
     * Same first eight as submitPtAndPlHongBao, then sayModel and editorContent in place of
     * content.
     */
    public Single<SubmitHongBaoBean> submitWdHongBao(String time, String sign, int flag, String levelId, String userToken, String renqiValue, String amount, String number, String sayModel, String editorContent) {
        return mApi.submitWdHongBao(time, sign, flag, levelId, userToken, renqiValue, amount, number, sayModel, editorContent);
    }

    /**
     * Keeps content and then adds sayModel and editorContent, so it is submitPtAndPlHongBao's list
     * plus the two extra from submitWdHongBao.
     */
    public Single<SubmitHongBaoBean> submitJcHongBao(String time, String sign, int flag, String levelId, String userToken, String renqiValue, String amount, String number, String content, String sayModel, String editorContent) {
        return mApi.submitJcHongBao(time, sign, flag, levelId, userToken, renqiValue, amount, number, content, sayModel, editorContent);
    }

    /**
     * packetId and packetType are Strings.
     */
    public Single<HbInfoBean> getHbInfo(String version, String token, int uid, String packetId, String packetType) {
        return mApi.getHbInfo(version, token, uid, packetId, packetType);
    }

    /**
     * packetId is a String, last.
     */
    public Single<QhbInfoBean> getWxzHb(String version, String token, int uid, String packetId) {
        return mApi.getWxzHb(version, token, uid, packetId);
    }

    /**
     * Unlike getWxzHb, this adds answer, bookId and posterIp after packetId.
     */
    public Single<QhbInfoBean> getWdWxzHb(String version, String token, int uid, String packetId, String answer, String bookId, String posterIp) {
        return mApi.getWdWxzHb(version, token, uid, packetId, answer, bookId, posterIp);
    }

    /**
     * Takes an int choosedNum after packetId, where getWxzHb stops at packetId.
     */
    public Single<QhbInfoBean> getJcWxzHb(String version, String token, int uid, String packetId, int choosedNum) {
        return mApi.getJcWxzHb(version, token, uid, packetId, choosedNum);
    }

    /**
     * bookId is a String, last.
     */
    public Single<CheckHbStatusBean> checkHbStatus(String version, String token, int uid, String bookId) {
        return mApi.checkHbStatus(version, token, uid, bookId);
    }

    /**
     * packetId is an int; no version is passed.
     */
    public Single<NewHbyInfoBean> getHby(String token, int uid, int packetId) {
        return mApi.getHby(token, uid, packetId);
    }

    /**
     * time, sign, token, then the int levelId; getYuePiaoInfo takes the same.
     */
    public Single<TuiJianInfoBean> tuijianInfo(String time, String sign, String token, int levelId) {
        return mApi.tuijianInfo(time, sign, token, levelId);
    }

    /**
     * tuijianInfo's arguments with a String content added.
     */
    public Single<SaveTuiJianBean> saveTuiJian(String time, String sign, String token, int levelId, String content) {
        return mApi.saveTuiJian(time, sign, token, levelId, content);
    }

    /**
     * Same arguments as tuijianInfo.
     */
    public Single<YuePiaoBean> getYuePiaoInfo(String time, String sign, String token, int levelId) {
        return mApi.getYuePiaoInfo(time, sign, token, levelId);
    }

    //发起月票投票
    public Single<SaveYuePiaoBean> saveYuePiao(String time, String sign, String token, int levelId, String number) {
        // number is a String, not an int.
        return mApi.saveYuePiao(time, sign, token, levelId, number);
    }

    /**
     * packetId, then uid, then token.
     */
    public Single<HongBaoDetailsBean> hongbaoDetails(String version, int packetId, int uid, String token) {
        return mApi.hongbaoDetails(version, packetId, uid, token);
    }

    public Single<HbListBean> getHbList(String bookId, String token, int uid, String dataType, int lastUpdate, int offset, int limit) {
        return mApi.getHbList(bookId, token, uid, dataType, lastUpdate, offset, limit);
    }

    /**
     * token first, then the String bookId and the int uid.
     */
    public Single<NovelCatalogBean> getNovelCatalog(String token, String bookId, int uid) {
        return mApi.getNovelCatalog(token, bookId, uid);
    }

    /**
     * timerend comes before userId, and both are ints.
     */
    public Single<ReadTimeStatisticsBean> readTimeStatistics(String articleId, String deviceId, int timerbegin, int timerend, int userId) {
        return mApi.readTimeStatistics(articleId, deviceId, timerbegin, timerend, userId);
    }

    /**
     * uid is an int, followed by the String chapterId.
     */
    public Single<NovelChapterBean> getNovelChapter(String version, String token, String bookId, int uid, String chapterId) {
        return mApi.getNovelChapter(version, token, bookId, uid, chapterId);
    }

    /**
     * levelId is a String, and isFlag an int.
     */
    public Single<AutoBuyBean> autoBuy(String timestamp, int userId, String levelId, int isFlag) {
        return mApi.autoBuy(timestamp, userId, levelId, isFlag);
    }

    /**
     * levelId is a String and flag an int.
     */
    public Single<BuyAllChapterInfoBean> buyAllChapterInfo(String timestamp, String sign, String levelId, int flag) {
        return mApi.buyAllChapterInfo(timestamp, sign, levelId, flag);
    }


    /**
     * buyAllChapterInfo's arguments with the int cost added.
     */
    public Single<BuyAllChapterBean> buyAllChapter(String timestamp, String sign, String levelId, int flag, int cost) {
        return mApi.buyAllChapter(timestamp, sign, levelId, flag, cost);
    }

    /**
     * time is the only argument.
     */
    public Single<BuyBlockChapterInfoBean> buyBlockChapterInfo(String time) {
        return mApi.buyBlockChapterInfo(time);
    }

    /**
     * levelId is an int here, while buyAllChapterInfo takes it as a String; userToken is last.
     */
    public Single<BuyBlockChapterMoneyBean> buyBlockChapterMoney(String timestamp, String sign, int levelId, int flag, String userToken) {
        return mApi.buyBlockChapterMoney(timestamp, sign, levelId, flag, userToken);
    }

    /**
     * prog is an int, last.
     */
    public Single<AddTagBean> addChapterTag(String token, int uid, String bookId, String chapterId, String act, int prog) {
        return mApi.addChapterTag(token, uid, bookId, chapterId, act, prog);
    }

    /**
     * act, intro and markId are Strings after chapterId.
     */
    public Single<AddTagBean> changeChapterTag(String token, int uid, String bookId, String chapterId, String act, String intro, String markId) {
        return mApi.changeChapterTag(token, uid, bookId, chapterId, act, intro, markId);
    }

    /**
     * markId replaces the intro and markId pair used by changeChapterTag.
     */
    public Single<AddTagBean> delChapterTag(String token, int uid, String bookId, String chapterId, String act, String markId) {
        return mApi.delChapterTag(token, uid, bookId, chapterId, act, markId);
    }

    /**
     * limit then offset.
     */
    public Single<TagListBean> getTagList(String token, int uid, String bookId, String act, int limit, int offset) {
        return mApi.getTagList(token, uid, bookId, act, limit, offset);
    }

    /**
     * chapterId is a String.
     */
    public Single<ChapterReviewsCountBean> getChapterReviewsCount(String version, String chapterId) {
        return mApi.getChapterReviewsCount(version, chapterId);
    }

    /**
     * id, action and tablename are Strings after uid.
     */
    public Single<DianZanBean> addZan(String token, int uid, String id, String action, String tablename) {
        return mApi.addZan(token, uid, id, action, tablename);
    }

    //复制网址举报
    public Single<JuBaoBean> juBao(String token, String bookId, String chapterId, String bookName, String chapterName, int comeType, int type, String content, int uid) {
        // comeType and type are ints between chapterName and content; uid
        // comes last.
        return mApi.juBao(token, bookId, chapterId, bookName, chapterName, comeType, type, content, uid);
    }

    /**
     * Passes a whole MultipartBody with the token.
     */
    public Single<NewReportBean> reportPlagiarism(String token,MultipartBody body){
        return mApi.reportPlagiarism(token,body);
    }

    /**
     * Takes no arguments.
     */
    public Single<ReportUserContentBean> getReportUser() {
        return mApi.getReportUser();
    }

    /**
     * Takes no arguments.
     */
    public Single<ReportCommentContentBean> getReportComment() {
        return mApi.getReportComment();
    }

    /**
     * After content come three ints in order: uid, roundType, catalogType.
     */
    public Single<NewReportBean> reportContent(String token, String bookId, String bookName, String chapterId, String chapterName, int type, int comeType, String content, int uid, int roundType, int catalogType) {
        return mApi.reportContent(token, bookId, bookName, chapterId, chapterName, type, comeType, content, uid, roundType, catalogType);
    }

    /**
     * bookId String, then the int uid.
     */
    public Single<ReportBean> getReport(String bookId,int uid) {
        return mApi.getReport(bookId,uid);
    }

    /**
     * bookId is the only argument.
     */
    public Single<ReadNextUpdateTimeBean> getNextUpdateTime(String bookId) {
        return mApi.getNextUpdateTime(bookId);
    }


    /**
     * version, bookId, then token.
     */
    public Single<AuthorOtherBookBean> getOtherBook(String version, String bookId, String token) {
        return mApi.getOtherBook(version, bookId, token);
    }

    /**
     * appId, token, tim and sign are all Strings.
     */
    public Single<YxBean> Yx_getUser(String appId,String token,String tim,String sign){
        return mApi.Yx_getUser(appId,token,tim,sign);
    }

    /**
     * Forwards to Api.PsLogin, which has a capital P; all four arguments are Strings.
     */
    public Single<LoginBean> psLogin(String channel, String deviceid, String name, String psw) {
        return mApi.PsLogin(channel, deviceid, name, psw);
    }


    /**
     * Starts with token, not a timestamp.
     */
    public Single<AuthorWorksBean> getAuthorWorks(String token, int uid, String type, int page, int limit) {
        return mApi.getAuthorWorks(token, uid, type, page, limit);
    }

    /**
     * Takes only token and uid.
     */
    public Single<AuthorWorksCountBean> getAuthorWorksCount(String token, int uid) {
        return mApi.getAuthorWorksCount(token, uid);
    }

    /**
     * Forwards to Api.getAuthorWorksDetails, which has an s.
     */
    public Single<AuthorworksDetailsBean> getAuthorWorkDetails(String token, int uid, int articleId) {
        return mApi.getAuthorWorksDetails(token, uid, articleId);
    }

    /**
     * bookId is an int and bookName a String.
     */
    public Single<ChangeBookNameBean> changeBookName(String token, int uid, int bookId, String bookName) {
        return mApi.changeBookName(token, uid, bookId, bookName);
    }


    /**
     * uid and articleId are both ints, in that order.
     */
    public Single<DraftBean> getDraft(String token, int uid, int articleId) {
        return mApi.getDraft(token, uid, articleId);
    }

    /**
     * draftId is an int after uid.
     */
    public Single<DelDraftBean> delDraft(String token, int uid, int draftId) {
        return mApi.delDraft(token, uid, draftId);
    }

    /**
     * volumeId is a String, last; sendDraft inserts draftId before it.
     */
    public Single<DraftSendBean> sendNewChapter(String token, int uid, int articleId, String chapterName, String chapterContent, String notice, String volumeId) {
        return mApi.sendNewChapter(token, uid, articleId, chapterName, chapterContent, notice, volumeId);
    }

    /**
     * draftId is an int after uid.
     */
    public Single<DraftDetailsBean> getDraftDetails(String token, int uid, int draftId) {
        return mApi.getDraftDetails(token, uid, draftId);
    }

    /**
     * chapterContent and notice are Strings; the int draftId sits between notice and volumeId.
     */
    public Single<DraftSendBean> sendDraft(String token, int uid, int articleId, String chapterName, String chapterContent, String notice, int draftId, String volumeId) {
        return mApi.sendDraft(token, uid, articleId, chapterName, chapterContent, notice, draftId, volumeId);
    }

    /**
     * chapterId is an int after articleId, and no volumeId is passed.
     */
    public Single<ReleaseChapterEditBean> sendReleaseChapter(String token, int uid, int articleId, int chapterId, String chapterName, String chapterContent, String notice) {
        return mApi.sendReleaseChapter(token, uid, articleId, chapterId, chapterName, chapterContent, notice);

    }

    /**
     * chapterId is a String here.
     */
    public Single<ChapterAuditWithdrawBean> getChapterAuditWithdraw(String token, int uid, String chapterId) {
        return mApi.getChapterAuditWithdraw(token, uid, chapterId);
    }

    /**
     * draftArray is passed as one String.
     */
    public Single<DraftSaveBean> newOrChangeDraft(String token, int uid, String draftArray) {
        return mApi.newOrChangeDraft(token, uid, draftArray);
    }

    /**
     * type is a String, last.
     */
    public Single<ReleaseBean> getReleaseChapter(String token, int uid, int articleId, String type) {
        return mApi.getReleaseChapter(token, uid, articleId, type);
    }

    /**
     * articleId is an int after uid.
     */
    public Single<AuthorWorksCanDelBean> authorWorksCanDel(String token, int uid, int articleId) {
        return mApi.authorWorksCanDel(token, uid, articleId);
    }

    /**
     * msg comes before the int isDel.
     */
    public Single<DelReleaseChapterBean> delReleaseChapter(String token, int uid, int chapterId, String msg, int isDel) {
        return mApi.delReleaseChapter(token, uid, chapterId, msg, isDel);
    }

    /**
     * chapterId is an int after uid.
     */
    public Single<ReleaseChapterDetailsBean> getReleaseChapterDetails(String token, int uid, int chapterId) {
        return mApi.getReleaseChapterDetails(token, uid, chapterId);
    }

    /**
     * volume is a String name after articleId.
     */
    public Single<AddReleaseJuanBean> addReleaseJuan(String token, int uid, int articleId, String volume) {
        return mApi.addReleaseJuan(token, uid, articleId, volume);
    }

    /**
     * volumeId is an int after uid.
     */
    public Single<DelReleaseJuanBean> delReleaseJuan(String token, int uid, int volumeId) {
        return mApi.delReleaseJuan(token, uid, volumeId);
    }

    /**
     * volumeId int then the String volume.
     */
    public Single<ChangeReleaseJuanNameBean> changeReleaseJuan(String token, int uid, int volumeId, String volume) {
        return mApi.changeReleaseJuan(token, uid, volumeId, volume);
    }


    /**
     * token comes before version.
     */
    public Single<AllTypeBean> getAllType(String token, String version) {
        return mApi.getAllType(token, version);
    }

    /**
     * Forwards to Api.getFlow.
     */
    public Single<WorkFlowBean> getWorkFlow(String version) {
        return mApi.getFlow(version);
    }

    /**
     * Overload with a String second argument. After uid and articleId come nature1 to nature6 in
     * order. For example, (t, s, 5, 1, 2, 3, 4, 6, 7, 0) sends uid 5, articleId 1, nature1 2,
     * nature2 3, nature3 4, nature4 6, nature5 7 and nature6 0.
     */
    public Single<WorkChangeBean> changeFlow(String token, String version, int uid, int articleId, int nature1, int nature2, int nature3, int nature4, int nature5, int nature6) {
        return mApi.changeFlow(token, version, uid, articleId, nature1, nature2, nature3, nature4, nature5, nature6);
    }

    // 修改下章定时
    public Single<WorkChangeBean> changeNextchaptertime(String token, int uid, int articleId, String nextChapterTime) {
        return mApi.changeNextchaptertime(token, uid, articleId, nextChapterTime);
    }

    //申请完结
    public Single<WorkApplyEnd> novelApplyEnd(String token, int uid, int articleId, int fullFlag, int cpsFlag, int monthFlag, int voiceFlag) {
        // After uid and articleId come four ints in a fixed order: fullFlag, cpsFlag,
        // monthFlag, voiceFlag. For example, (t, 5, 9, 1, 0, 0, 1) sends fullFlag 1,
        // cpsFlag 0, monthFlag 0 and voiceFlag 1. Any swap among these still
        // compiles.
        return mApi.novelApplyEnd(token, uid, articleId, fullFlag, cpsFlag, monthFlag, voiceFlag);
    }

    /**
     * articleId is an int after uid.
     */
    public Single<ApplyTgBean> novelApplyTg(String token, int uid, int articleId) {
        return mApi.novelApplyTg(token, uid, articleId);
    }

    /**
     * agree is an int after articleId; agreeQd and agreeYs take the same order.
     */
    public Single<AgreeByBean> agreeBy(String token, int uid, int articleId, int agree) {
        return mApi.agreeBy(token, uid, articleId, agree);
    }

    /**
     * Same arguments as agreeBy.
     */
    public Single<AgreeQdBean> agreeQd(String token, int uid, int articleId, int agree) {
        return mApi.agreeQd(token, uid, articleId, agree);
    }

    //申请延时
    public Single<AgreeYsBean> agreeYs(String token, int uid, int articleId, int agree) {
        return mApi.agreeYs(token, uid, articleId, agree);
    }


    /**
     * articleId is an int after uid.
     */
    public Single<NewEndApplyTgWaBean> getWenAn(String token, int uid, int articleId) {
        return mApi.getWenAn(token, uid, articleId);
    }


    /**
     * notice is a String after articleId.
     */
    public Single<WorkChangeBean> changeNotice(String token, int uid, int articleId, String notice) {
        return mApi.changeNotice(token, uid, articleId, notice);
    }

    /**
     * backupName, recommendText, intro and smLabel are Strings in that order.
     */
    public Single<WorkChangeBean> changeIntroduce(String token, int uid, int articleId, String backupName, String recommendText, String intro, String smLabel) {
        return mApi.changeIntroduce(token, uid, articleId, backupName, recommendText, intro, smLabel);
    }

    /**
     * rgroup comes before sortId; newAddNovel takes sortId before rgroup.
     */
    public Single<WorkChangeBean> changeType(String token, int uid, int articleId, int rgroup, int sortId) {
        return mApi.changeType(token, uid, articleId, rgroup, sortId);
    }

    /**
     * Java tells the two changeFlow overloads apart by the second argument. An int uid selects
     * this one; a String selects the other, which sends that version before uid.
     */
    public Single<WorkChangeBean> changeFlow(String token, int uid, int articleId, int nature1, int nature2, int nature3, int nature4, int nature5, int nature6) {
        return mApi.changeFlow(token, uid, articleId, nature1, nature2, nature3, nature4, nature5, nature6);
    }


    /**
     * articleId is an int after uid.
     */
    public Single<MonthlyStatisticsBean> getMonthlyStatistics(String token, int uid, int articleId) {
        return mApi.getMonthlyStatistics(token, uid, articleId);
    }

    /**
     * articleName is a String, then sortId and rgroup, in the reverse of changeType's order.
     */
    public Single<NewAddNovelBean> newAddNovel(String token, int uid, String articleName, int sortId, int rgroup) {
        return mApi.newAddNovel(token, uid, articleName, sortId, rgroup);
    }

    /**
     * Takes only topicIds; the other comment-management calls send more fields with them.
     */
    public Single<ManageCommentBean> commentDel(String topicIds) {
        return mApi.commentDel(topicIds);
    }

    /**
     * isGood is an int.
     */
    public Single<ManageCommentBean> commentChangeEssence(String topicIds, int isGood) {
        return mApi.commentChangeEssence(topicIds, isGood);
    }

    /**
     * topicIds is a String and bookId an int, last.
     */
    public Single<ManageCommentBean> commentGiveReadCoin(String token, int uid, String topicIds, int bookId) {
        return mApi.commentGiveReadCoin(token, uid, topicIds, bookId);
    }

    /**
     * isTop is a String, unlike the int isGood.
     */
    public Single<CommentChangeTopBean> commentChangeTop(String topicIds, String isTop) {
        return mApi.commentChangeTop(topicIds, isTop);
    }

    /**
     * bookId and uid come before largeImage.
     */
    public Single<ChangeNovelImgBean> changeNovelImg(int bookId, int uid, String largeImage, String smallImage, String token) {
        // token is passed last.
        return mApi.changeNovelImg(bookId, uid, largeImage, smallImage, token);
    }

    /**
     * bookId comes before uid here, as in changeNovelImg.
     */
    public Single<UpdateNovelImgBean> saveBookImg(String token, int bookId, int uid, String largeImage, String smallImage, int fontType, String fontName) {
        return mApi.saveBookImg(token, bookId, uid, largeImage, smallImage, fontType, fontName);
    }

    public Single<ChangeNovelImgBean> changeBookImg(String token, int bookId, int uid, String largeImage, String smallImage, int fontType, String fontName, String copyrightImage1, String copyrightImage2) {
        return mApi.changeBookImg(token, bookId, uid, largeImage, smallImage, fontType, fontName, copyrightImage1, copyrightImage2);
    }

    /**
     * saveBookImg's arguments plus the int slideFontType and the String slideFontName.
     */
    public Single<UpdateNovelImgBean> saveBookImgAndSlide(String token, int bookId, int uid, String largeImage, String smallImage, int fontType, String fontName, int slideFontType, String slideFontName) {
        return mApi.saveBookImgAndSlide(token, bookId, uid, largeImage, smallImage, fontType, fontName, slideFontType, slideFontName);
    }

    /**
     * Takes no arguments.
     */
    public Single<AliYunBean> getAliYun() {
        return mApi.getAliYun();
    }

    /**
     * Takes no arguments.
     */
    public Single<DefaultCoverSelectBean> getDefaultCoverSelectBean() {
        return mApi.getDefaultCoverSelectBean();
    }

    /**
     * bookId and fontType are Strings here, and coverType is an int, last.
     */
    public Single<CreateDefaultCoverBean> createDefaultCover(String token, int uid, String bookId, String articleName, String author, String fontType, int coverType) {
        return mApi.createDefaultCover(token, uid, bookId, articleName, author, fontType, coverType);
    }

    /**
     * path is a String, last.
     */
    public Single<UseDefaultCoverBean> saveDefaultCover(String token, int uid, String bookId, String path) {
        return mApi.saveDefaultCover(token, uid, bookId, path);
    }

    /**
     * articleId is an int after uid.
     */
    public Single<WorkSettingBean> getWorkSetting(String token, int uid, int articleId) {
        return mApi.getWorkSetting(token, uid, articleId);
    }

    /**
     * novelBg, novelRole and novelOutline are Strings in that order.
     */
    public Single<ChangeWorkSettingBean> changeWorkSetting(String token, int uid, int articleId, String novelBg, String novelRole, String novelOutline) {
        return mApi.changeWorkSetting(token, uid, articleId, novelBg, novelRole, novelOutline);
    }

    /**
     * display is an int after articleId.
     */
    public Single<OpenOrHideBean> openOrHide(String token, int uid, int articleId, int display) {
        return mApi.openOrHide(token, uid, articleId, display);
    }

    /**
     * articleId is an int after uid.
     */
    public Single<IsAutoSignBean> isAutoSign(String token, int uid, int articleId) {
        return mApi.isAutoSign(token, uid, articleId);
    }

    /**
     * chapterId comes before toId, and both are ints.
     */
    public Single<ChangeSorfBean> sorfSave(String token, int uid, int articleId, int chapterId, int toId) {
        return mApi.sorfSave(token, uid, articleId, chapterId, toId);
    }


    /**
     * limit then offset.
     */
    public Single<FindRecommendBean> getFindRecommendList(String token, int uid, int limit, int offset) {
        return mApi.getFindRecommendList(token, uid, limit, offset);
    }

    /**
     * Same order as getListenCollection, with orderName added last.
     */
    public Single<NewBookCollectionBean> getNewNovelCollection(String token, int uid, int limit, int offset, int lastUpdate, String orderName) {
        return mApi.getNewNovelCollection(token, uid, limit, offset, lastUpdate, orderName);
    }

    /**
     * classId is an int, then the String className.
     */
    public Single<AddBookListBean> addOrEditBookList(String token, int uid, int classId, String className) {
        return mApi.addOrEditBookList(token, uid, classId, className);
    }

    /**
     * classId is the int that addOrEditBookList and delBookList also take; bookIdList is a String.
     */
    public Single<InOutBookListBean> inOutBookList(String token, int uid, int classId, String bookIdList) {
        return mApi.inOutBookList(token, uid, classId, bookIdList);
    }

    /**
     * classId is an int after uid.
     */
    public Single<DelBookListBean> delBookList(String token, int uid, int classId) {
        return mApi.delBookList(token, uid, classId);
    }

    /**
     * limit, offset, then lastUpdate, all ints.
     */
    public Single<ListenCollectionBean> getListenCollection(String token, int uid, int limit, int offset, int lastUpdate) {
        return mApi.getListenCollection(token, uid, limit, offset, lastUpdate);
    }

    /**
     * getListenCollection's order, with the String sort last where that takes the int lastUpdate.
     */
    public Single<SpecialBean> getSpecial(String token, int uid, int limit, int offset, String sort) {
        return mApi.getSpecial(token, uid, limit, offset, sort);
    }

    /**
     * specId is a String before uid.
     */
    public Single<SpecialDetailsBean> getSpecialDetails(String token, String specId, int uid, int limit, int offset) {
        return mApi.getSpecialDetails(token, specId, uid, limit, offset);
    }

    /**
     * topicId String, type int, then uid, last.
     */
    public Single<SpecialCollectionBean> sendSpecialCollection(String token, String topicId, int type, int uid) {
        return mApi.sendSpecialCollection(token, topicId, type, uid);
    }

    /**
     * Same arguments as sendSpecialCollection.
     */
    public Single<SpecCollectionBean> specCollection(String token, String topicId, int type, int uid) {
        return mApi.specCollection(token, topicId, type, uid);
    }


    /**
     * sortid, free and full are Strings, then rgroupid, limit and offset as ints.
     */
    public Single<TypeBookListBean> getTypeBookList(String sortid, String free, String full, int rgroupid, int limit, int offset) {
        return mApi.getTypeBookList(sortid, free, full, rgroupid, limit, offset);
    }

    /**
     * Takes no arguments.
     */
    public Single<ChoseTypeBean> getTypeList() {
        return mApi.getTypeList();
    }

    /**
     * getByInfo takes the same userId, time, price, type, sign order.
     */
    public Single<CbInfoBean> getCbInfo(int userId, String time, int price, int type, String sign) {
        return mApi.getCbInfo(userId, time, price, type, sign);
    }


    public Single<ByInfoBean> getByInfo(int userId, String time, int price, int type, String sign) {
        return mApi.getByInfo(userId, time, price, type, sign);
    }


    /**
     * wxPay takes the same time, flag, types, orderNum, amount order.
     */
    public Single<AliPayBean> aliPay(String time, int flag, int types, String orderNum, int amount) {
        return mApi.aliPay(time, flag, types, orderNum, amount);
    }

    public Single<WxPayBean> wxPay(String time, int flag, int types, String orderNum, int amount) {
        return mApi.wxPay(time, flag, types, orderNum, amount);
    }

    /**
     * type is the only argument.
     */
    public Single<MianZeXieYiBean> getMianZeXieYi(String type) {
        return mApi.getMianZeXieYi(type);
    }

    /**
     * userId is an int, last.
     */
    public Single<BookDownBean> bookDown(String timestamp, String orderNum, String key, int userId) {
        return mApi.bookDown(timestamp, orderNum, key, userId);
    }

    /**
     * timestamp is the only argument.
     */
    public Single<DownDetailsBean> getDownDetails(String timestamp) {
        return mApi.getDownDetails(timestamp);
    }

    /**
     * getAgreeMentResult, checkIsZhzx, sendZxzh, cancelZxzh and getKeFu send the same version,
     * token and uid, without type.
     */
    public Single<AgreeMentInfoBean> getAgreeMentInfo(String version, String token, int uid, String type) {
        return mApi.getAgreeMentInfo(version, token, uid, type);
    }

    /**
     * type is the only argument.
     */
    public Single<H5UrlBean> getH5Url(String type) {
        return mApi.getH5Url(type);
    }

    public Single<AgreeMentResultBean> getAgreeMentResult(String version, String token, int uid) {
        return mApi.getAgreeMentResult(version, token, uid);
    }

    public Single<KeFuBean> getKeFu(String version, String token, int uid) {
        return mApi.getKeFu(version, token, uid);
    }

    public Single<CheckIsZhzxBean> checkIsZhzx(String version, String token, int uid) {
        return mApi.checkIsZhzx(version,token,uid);
    }

    public Single<SendZxzhBean> sendZxzh(String version, String token, int uid) {
        return mApi.sendZxzh(version,token,uid);
    }

    public Single<CancelZxzhBean> cancelZxzh(String version, String token, int uid) {
        return mApi.cancelZxzh(version,token,uid);
    }

    /**
     * timestamp then the int userId.
     */
    public Single<AutoBuyListBean> getAutoBuyList(String timestamp,int userId){
        return mApi.getAutoBuyList(timestamp,userId);
    }

    /**
     * headerVersion then type, both Strings.
     */
    public Single<CheckUpdateBean> checkUpdateBean(String headerVersion, String type){
        return mApi.checkUpdateBean(headerVersion,type);
    }

    // the version argument is not forwarded to the API
    public Single<DataCollectBean> dataCollect(String version,int ip,int userId,int pageCode,String eventId,String trace,String sessionId,String phoneType,String networkType,String osType,
                                               String androidId,String imei,String channel,String pageModel){
        // ip through pageModel are forwarded in the order written.
        return mApi.dataCollect(ip,userId,pageCode,eventId,trace,sessionId,phoneType,networkType,osType,androidId,imei,channel,pageModel);
    }


    /**
     * accessToken then openId; WbLogin takes the same pair.
     */
    public Single<QQLoginBean> QQLogin(String accessToken, String openId){
        return mApi.QQLogin(accessToken,openId);
    }

    public Single<WbLoginBean> WbLogin(String accessToken, String openId){
        return mApi.WbLogin(accessToken,openId);
    }


    /**
     * Nine Strings passed in declared order, so a swap still compiles.
     */
    public Single<WxLoginBean> WxLogin(String token, String authCode, String openId, String type,
                                       String act, String info, String userName, String password, String phoneNum){
        return mApi.WxLogin(token,authCode,openId,type,act,info,userName,password,phoneNum);
    }

    /**
     * Takes a whole URL String and yields the raw response as a String rather than a bean.
     */
    public Single<String> getTokenAndId(String url){
        return mApi.getTokenAndId(url);
    }

    /**
     * Forwards to Api.getUserInfo(String), a different Api method from the two that this class's
     * getUserInfo overloads call; the result is a raw String.
     */
    public Single<String> getWxUserInfo(String url){
        return mApi.getUserInfo(url);
    }

    /**
     * version, phone, then code.
     */
    public Single<CheckCodeBean> checkCode(String version, String phone, String code){
        return mApi.checkCode(version,phone,code);
    }

    /**
     * uid is an int, last.
     */
    public Single<BindQQBean> bindQQ(String token, String accessToken, String openId, int uid){
        return mApi.bindQQ(token,accessToken,openId,uid);
    }

    /**
     * Same shape as bindQQ, with userId in place of openId.
     */
    public Single<BindWbBean>  bindWb(String token, String accessToken, String userId, int uid){
        return mApi.bindWb(token,accessToken,userId,uid);
    }

    /**
     * platform is an int before uid.
     */
    public Single<UnBindBean> unBindThirdOne(String token, int platform, int uid){
        return mApi.unBindThirdOne(token,platform,uid);
    }

    /**
     * unBindThirdOne's arguments plus the int issure.
     */
    public Single<UnBindBean> unBindThirdTwo(String token, int platform, int uid, int issure){
        return mApi.unBindThirdTwo(token,platform,uid,issure);
    }

    /**
     * Forwards to Api.sanfangBind; all eight arguments are Strings.
     */
    public Single<SanFangBindPhoneBean> sanFangBindPhone(String channel, String mobile, String code, String platform,
                                                         String openId, String unionId, String accessToken, String password){
        return mApi.sanfangBind(channel,mobile,code,platform,openId,unionId,accessToken,password);
    }

    /**
     * articleId then type, both Strings.
     */
    public Single<ShareImgBean> getShareImg(String articleId,String type){
        return mApi.getShareImg(articleId,type);
    }

    public Single<SoundShareImgBean> getSoundShareImg(String articleId, String type){
        return mApi.getSoundShareImg(articleId,type);
    }

    /**
     * version, token and uid.
     */
    public Single<BindPushBean> bindPushBean(String version, String token, int uid){
        return mApi.bindPushBean(version,token,uid);
    }

    /**
     * tags is a String, last.
     */
    public Single<UnBindTagResultBean> unBindTagResult(String version, String token, int uid,String tags){
        return mApi.unBindTagResult(version,token,uid,tags);
    }

    /**
     * messageId is a String, last.
     */
    public Single<ClickPushBean> clickPush(String version, String token, int uid, String messageId){
        return mApi.clickPush(version,token,uid,messageId);
    }

    public Single<PushInfoBean> getPushInfo(String version, String token, int uid){
        return mApi.getPushInfo(version,token,uid);
    }

    /**
     * version, token and uid.
     */
    public Single<ShowRealnameBean> showRealnameStatus(String version, String token,int uid){
        return mApi.showRealnameStatus(version,token,uid);
    }

    /**
     * verifyId, authCode and keyId are Strings after uid.
     */
    public Single<SendAuthCodeBean> sendAuthCode(String token, int uid, String verifyId, String authCode, String keyId){
        return mApi.sendAuthCode(token,uid,verifyId,authCode,keyId);
    }

    /**
     * realName, idCard, mobile and aliAccount are Strings in that order.
     */
    public Single<SettingRealnameBean> checkRealname(String token, int uid, String realName, String idCard, String mobile, String aliAccount){
        return mApi.checkRealname(token,uid,realName,idCard,mobile,aliAccount);
    }
    //青少年
    public Single<ShowQsnBean> showQsn(String version, String token,int uid,int accessTime){
        // accessTime is an int, last.
        return mApi.showQsn(version,token,uid,accessTime);
    }

    /**
     * pass is a String, last.
     */
    public Single<QsnOpenCancelBean> qsnOpenCancel(String version, String token, int uid, String pass){
        return mApi.qsnOpenCancel(version,token,uid,pass);
    }

    public Single<QsnInfoBean> qsnInfoBean(String version){
       return mApi.qsnInfoBean(version);
    }

    /**
     * Takes only token and uid.
     */
    public Single<QsnReadingListBean> getQsnReading(String token, int uid){
        return mApi.getQsnReading(token,uid);
    }

    public Single<NewFlBean> getNewFlBean(String token, int uid){
        return mApi.getNewFlBean(token,uid);
    }

    //签到
    public Single<DoEverySignBean> doEveryDaySign(String token,int uid){
        // Forwards to Api.doEverydaySign, which has a lowercase d.
        return mApi.doEverydaySign(token,uid);
    }

    /**
     * type and amount are ints after userId.
     */
    public Single<BuySignDayNoticeBean> buySignDayNotice(String time, int userId, int type, int amount){
        return mApi.buySignDayNotice(time,userId,type,amount);
    }

    /**
     * flag is an int, last.
     */
    public Single<BuySignBean> buySignDay(String time, int userId, int type, int flag){
        return mApi.buySignDay(time,userId,type,flag);
    }

    public Single<IsTodaySignBean> isTodaySign(String token, int uid){
        return mApi.isTodaySign(token,uid);
    }

    //广告收藏
    public Single<AdvCollectionBean> advCollection(String token,int userId,String adid,int adtype,int type,int taskid,int signDay,int signMonth){
        // adid is a String, followed by five ints: adtype, type, taskid, signDay, signMonth.
        return mApi.advCollection(token,userId,adid,adtype,type,taskid,signDay,signMonth);
    }

    public Single<MyHonorListBean> getMyHonorBean(String token,int uid){
        return mApi.getMyHonorBean(token,uid);
    }

    public Single<AllHonorListBean> getAllHonorBean(String token,int uid){
        return mApi.getAllHonorBean(token,uid);
    }
    //动态
    public Single<MyInteractionBean> getMyInteraction(String token,int uid,int type,int markType,int limit,int offset){
        // type, markType, limit and offset are ints in that order.
        return mApi.getMyInteraction(token,uid,type,markType,limit,offset);
    }

    //投诉审核
    public Single<ChapterAuditAppealBean> doChapterAuditAppeal(String token,int uid,String chapterId,String appealReason){
        // chapterId and appealReason are Strings.
        return mApi.doChapterAuditAppeal(token,uid,chapterId,appealReason);
    }

    //换装
    public Single<FrameWearBean> doUserFrameWear(String token, int uid, String badgeId, int type){
        // badgeId is a String, and type an int.
        return mApi.doUserFrameWear(token,uid,badgeId,type);
    }

    /**
     * lasttime is an int.
     */
    public Single<NewHonorNoticeBean> newHonorNotice(String token, int uid, int lasttime){
        return mApi.newHonorNotice(token,uid,lasttime);
    }

    /**
     * Takes no arguments.
     */
    public Single<BigRewardBean> getBigRewardList(){
        return mApi.getBigRewardList();
    }

    /**
     * from and to are Strings, and reasonType an int.
     */
    public Single<CreateLeaveBean> createLeave(String token, int uid, int bookId, String from, String to, int reasonType){
        return mApi.createLeave(token,uid,bookId,from,to,reasonType);
    }

    /**
     * createLeave's arguments plus logId, the same value leaveDel takes.
     */
    public Single<CreateLeaveBean> changeLeave(String token, int uid, int bookId, String from, String to, int reasonType, int logId){
        return mApi.changeLeave(token,uid,bookId,from,to,reasonType,logId);
    }

    /**
     * Takes no arguments.
     */
    public Single<LeaveReasonBean> getLeaveReason(){
        return mApi.getLeaveReason();
    }

    /**
     * bookId is an int after uid.
     */
    public Single<LeaveListBean> leaveList(String token, int uid, int bookId){
        return mApi.leaveList(token,uid,bookId);
    }

    /**
     * Identifies the leave by logId alone; no uid or bookId is sent.
     */
    public Single<LeaveDelBean> leaveDel(String token, int logId){
        return mApi.leaveDel(token,logId);
    }

    /**
     * bookId is an int after uid.
     */
    public Single<ShowSupplyCopyrightPicBean> showSupplyCopyrightPic(String token, int uid, int bookId){
        return mApi.showSupplyCopyrightPic(token,uid,bookId);
    }

    /**
     * logId is an int, last.
     */
    public Single<CancelCoverReviewBean> cancelCoverReview(String token, int uid, int bookId, int logId){
        return mApi.cancelCoverReview(token,uid,bookId,logId);
    }

    public Single<CommitCopyrightPicBean> commitCopyrightPic(String token, int uid, int bookId,
                                                             int logId, String copyrightImage1,String copyrightImage2){
        // logId is an int sent before copyrightImage1 and copyrightImage2.
        return mApi.commitCopyrightPic(token,uid,bookId,logId ,copyrightImage1 ,copyrightImage2);
    }

}
