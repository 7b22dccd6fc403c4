/*
 * Declares the app's HTTP calls as a Retrofit service interface. Retrofit.create turns each method
 * into a request against the base URL, and the RxJava Single it returns runs that request when
 * subscribed, emitting one converted response object or an error. Arguments travel in one of four
 * ways, chosen only by each method's annotations: form fields under @FormUrlEncoded, URL query
 * parameters, per-call headers such as token, version or channel, or a multipart body that the
 * caller builds. Many paths are shared by several methods that send different field sets, so a
 * path alone does not identify an operation. The interface keeps no state, so every call that
 * needs the token and user id is passed them again.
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
import com.renteren.adq.mvp.model.bean.me.SendBindPhoneCodeBean;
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
import com.renteren.adq.mvp.model.bean.readmodule.BuyChapterBean;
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

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Returning Single means the Retrofit instance needs an RxJava 2 call adapter, and every bean type
 * needs a converter that can build it from the response body. Nothing is sent until the Single is
 * subscribed, and each subscription sends a new request. Overloads such as the three getUserInfo
 * methods and the two changeFlow methods are told apart only by their parameter lists. Changing a
 * parameter list can therefore silently move a call site onto another overload.
 */
public interface Api {

    @Headers("url_name:old")
    @POST("riku/hwjn_module/read/activity.php")
    Single<ActivityBean> getActivity(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("token") String token
    );



    //获取全部 分类 girl boy
    @POST("api.php/api/home_app/getTypeWithPart2")
    Single<ChoseTypeBean> getTypeList();

    //获取分类列表
    @FormUrlEncoded
    @POST("api.php/api/home_app/getTypeBooks")
    Single<TypeBookListBean> getTypeBookList(@Field("sortid") String sortid,
                                             @Field("free") String free,
                                             @Field("full") String full,
                                             @Field("rgroupid") int rgroupid,
                                             @Field("limit") int limit,
                                             @Field("offset") int offset
    );

    //app启动logo
    @FormUrlEncoded
    @POST("api.php/api/home_app/getStartupLogo")
    Single<WelcomeBean> getWelcomeBean(@Header("version") String headerVersion,
                                       @Field("screenWidth") int screenWidth,
                                       @Field("screenHeight") int screenHeight
    );

    //自动登录
    @FormUrlEncoded
    @POST("api.php/api/login_app/oneClickLogin")
    Single<FastLoginBean> fastLoginBean(@Header("version") String headerVersion, @Field("token") String accessToken,
                                        @Field("type") int type);

    //查询悦读卡
    @FormUrlEncoded
    @POST("api.php/api/card_app/getCardList")
    Single<WdkjBean> getWdkj(@Header("version") String version, @Header("token") String token, @Field("uid") int userId, @Field("type") int type);

    //邮箱或手机号-密码登录
    @FormUrlEncoded
    @POST("api.php/api/login_app/login")
    Single<LoginBean> PsLogin(@Header("channel") String channel, @Field("deviceid") String deviceid, @Field("username") String name, @Field("password") String psw);

    //短信登录
    @FormUrlEncoded
    @POST("api.php/api/login_app/mobileLogin")
    Single<CodeLoginBean> codeLogin(@Header("channel") String channel, @Header("version") String version,
                                    @Field("mobile") String mobile, @Field("code") String code, @Field("type") int type);

    //微信登录
    @FormUrlEncoded
    @POST("api/weixin/loginback-apicloud.php")
    @Headers("url_name:old")
    Single<WxLoginBean> WxLogin(
            @Field("token") String token,   //接口验证
            @Field("code") String authCode,     //微信返回的参数
            @Field("openId") String openId,
            @Field("type") String type,
            @Field("act") String act,
            @Field("info") String info,
            @Field("uname") String userName,
            @Field("password") String password,
            @Field("mobile") String phoneNum
    );

    //QQ登录
    @POST("api.php/api/login_third/qq_applogin")
    @FormUrlEncoded
    Single<QQLoginBean> QQLogin(
            @Field("accessToken") String accessToken,
            @Field("openId") String openId
    );

    //微博登录
    @POST("api.php/api/login_third/weibo_applogin")
    @FormUrlEncoded
    Single<WbLoginBean> WbLogin(
            @Field("accessToken") String accessToken,
            @Field("userId") String openId
    );

    //第三方登陆后没有绑定手机号的--绑定手机号
    @POST("api.php/api/login_third/appRegister")
    @FormUrlEncoded
    Single<SanFangBindPhoneBean> sanfangBind(@Header("channel") String channel, @Field("mobile") String mobile,
                                             @Field("code") String code, @Field("platform") String platform,
                                             @Field("openId") String openId, @Field("unionId") String unionId,
                                             @Field("accessToken") String accessToken, @Field("password") String password);

    //设置->账号管理->解绑
    @POST("api.php/api/login_third/unbind")
    @FormUrlEncoded
    Single<UnBindBean> unBindThirdOne(@Header("token") String token, @Field("platform") int platform, @Field("uid") int uid);

    //设置->账号管理->解绑（需确认）
    @POST("api.php/api/login_third/unbind")
    @FormUrlEncoded
    Single<UnBindBean> unBindThirdTwo(@Header("token") String token, @Field("platform") int platform, @Field("uid") int uid, @Field("issure") int issure);

    //易接登陆
    @POST("auth/getUserInfo")
    @Headers("url_name:yx")
    Single<YxBean> Yx_getUser(@Query("appId") String appId, @Query("token") String token,
                              @Query("timeStamp") String tim, @Query("sign") String sign

    );


    //忘记密码
    @FormUrlEncoded
    @POST("api.php/api/login_app/resetPass")
    Single<ChangePsBean> changePs(@Header("version") String version, @Field("mobile") String phone, @Field("code") String code,
                                  @Field("password") String psw, @Field("password_confirm") String passwordConfirm);

    //短信验证码
    @FormUrlEncoded
    @POST("api.php/api/sms/sendV1")
    Single<SendCodeBean> sendCode(@Header("version") String version,
                                  @Field("mobile") String phone, @Field("rid") String ridForSms,
                                  @Field("deviceId") String deviceId, @Field("uid") String uid);

    //手机号验证码校验

    @POST("api.php/api/sms/check")
    @FormUrlEncoded
    Single<CheckCodeBean> checkCode(@Header("version") String version, @Field("phone") String phone, @Field("code") String code);

    //悦读卡-悦点兑换
    @FormUrlEncoded
    @POST("api.php/api/goodapp/doHwPointCharge")
    Single<DoExChangeBean> doExChange(@Header("token") String token, @Field("uid") int userId, @Field("id") int id);

    //查询任务结果
    @FormUrlEncoded
    @POST("api.php/api/card_app/getTaskResult")
    Single<GetDayTaskResultBean> getDayTaskResult(@Header("version") String version, @Header("token") String token, @Field("uid") int userId, @Field("userlogid") int userlogid);

    //签约申请列表
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/applyList")
    Single<SigningHistoryBean> getSigningHistory(@Header("token") String token, @Field("uid") int userId, @Field("page") int page, @Field("limit") int limit);

    //签约URl
    @FormUrlEncoded
    @POST("api.php/api/wapurl_app/getwapurl")
    Single<SignBean> getSignUrl(@Field("type") String type);

    //获取推荐票信息
    @FormUrlEncoded
    @POST("api.php/api/book_app/getVoteInfo")
    Single<TuiJianInfoBean> tuijianInfo(@Header("version") String version, @Header("token") String token, @Field("bookId") String bookId, @Field("uid") int uid);

    //保存推荐票信息
    @FormUrlEncoded
    @POST("api.php/api/book_app/bookVote")
    Single<SaveTuiJianBean> saveTuiJian(@Header("version") String version, @Header("token") String token, @Field("bookId") String bookId, @Field("uid") int uid, @Field("num") String num);

    //作家福利记录
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/getWelfareLog")
    Single<WelfareRecordBean> getWelfareRecordHistory(@Field("token") String token, @Field("uid") int uid, @Field("limit") int limit, @Field("offset") int offset);

    //保存作家福利设置
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/toolApplyPrize")
    Single<SaveWelfareBean> saveWelfare(@Field("token") String token, @Field("bookId") String bookId, @Field("uid") int uid, @Field("welfare") String welfare);

    //获取设置作家福利提示信息
    @GET("api.php/api/Toolsapp/getWelfareAwardTips/")
    Single<WelfareTipsBean> getWelfareTips();

    //获取福利设置状态
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/getWelfareAwardList")
    Single<ApplyWelfareBean> getApplyWelfareBook(@Header("version") String version, @Header("token") String token, @Field("uid") int uid);

    //获取福利说明
    @FormUrlEncoded
    @POST("api.php/api/wapurl_app/getwapurl")
    Single<JndUseRoleBean> jndUseRole(@Header("version") String version, @Field("type") String id);

    //年度点记录
    @FormUrlEncoded
    @POST("api.php/api/user_app/getYearPointRecordList")
    Single<JndHistoryBean> jndHistory(@Header("token") String token, @Field("uid") int uid, @Field("limit") int limit, @Field("offset") int offset);

    //虫币消费记录
    @FormUrlEncoded
    @POST("api.php/api/user_app/getWormCoinPayRecordList")
    Single<CbHistoryBean> cbHistory(@Header("token") String token, @Field("uid") int uid, @Field("limit") int limit, @Field("offset") int offset);

    //月票记录
    @FormUrlEncoded
    @POST("api.php/api/user_app/getMonthTicketRecordList")
    Single<YpHistoryBean> ypHistory(@Header("token") String token, @Field("uid") int uid, @Field("limit") int limit, @Field("offset") int offset);

    //推荐票记录
    @FormUrlEncoded
    @POST("api.php/api/user_app/getRecommendTicketRecordList")
    Single<TjpHistoryBean> tjpHistory(@Header("token") String token, @Field("uid") int uid, @Field("limit") int limit, @Field("offset") int offset);

    //阅读币消费记录
    @FormUrlEncoded
    @POST("api.php/api/user_app/getReadCoinPayRecordList")
    Single<YdbHistoryBean> ydbHistory(@Header("token") String token, @Field("uid") int uid, @Field("limit") int limit, @Field("offset") int offset);

    //充值商品信息
    @FormUrlEncoded
    @POST("api.php/api/goodapp/getGoods")
    Single<CbInfoBean> getCbInfo(@Field("type") int type, @Field("systemType") String systemType, @Field("platformtype") int platformtype, @Field("uid") int uid, @Field("token") String token);

    //购买章节：获取章节的价格
    @FormUrlEncoded
    @POST("api.php/api/book_app/getChaptersMoney")
    Single<CatalogChapterMoneyInfoBean> getCatalogChapterMoneyInfo(@Header("version") String version, @Header("token") String token, @Field("uid") int uid, @Field("bookId") String bookId, @Field("chapterList") String chapterList, @Field("usercardlogid") int usercardlogid);

    //批量购买章节价格
    @FormUrlEncoded
    @POST("api.php/api/book_app/getChaptersBlockMoney")
    Single<BuyBlockChapterMoneyBean> buyBlockChapterMoney(@Header("token") String token, @Field("bookId") String bookId, @Field("uid") int uid, @Field("usercardlogid") int usercardlogid, @Field("chapterToOrder") String chapterToOrder);

    //批量购买章节信息获取
    @FormUrlEncoded
    @POST("api.php/api/book_app/getChaptersBlock")
    Single<BuyBlockChapterInfoBean> buyBlockChapterInfo(@Field("bookId") String bookId);

    //目录购买章节
    @FormUrlEncoded
    @POST("api.php/api/book_app/buyChapter")
    Single<CatalogBuyChapterBean> catalogBuyChapter(@Header("version") String version, @Header("token") String token, @Field("uid") int uid, @Field("bookId") String bookId, @Field("chapterList") String chapterList, @Field("buymode") String buymode, @Field("sumprice") String sumprice, @Field("usercardlogid") int usercardlogid);

    //购买全本的价格
    @FormUrlEncoded
    @POST("api.php/api/book_app/getFullbookMoney")
    Single<BuyAllChapterInfoBean> buyAllChapterInfo(@Header("version") String version, @Header("token") String token, @Field("bookId") String bookId, @Field("uid") int uid);

    //购买全部章节
    @FormUrlEncoded
    @POST("api.php/api/book_app/buyFullbook")
    Single<BuyAllChapterBean> buyAllChapter(@Header("version") String version, @Header("token") String token, @Field("bookId") String bookId, @Field("uid") int uid, @Field("usercardlogid") int usercardlogid);

    //获取书籍详情信息
    @FormUrlEncoded
    @POST("api.php/api/book_app/bookInfos")
    Single<ReadBookDetailsBeanInfo> getReadBookDetailsInfo(@Header("version") String version, @Header("token") String token, @Field("bookId") String bookId, @Field("uid") int uid);

    //购买章节
    @FormUrlEncoded
    @POST("api.php/api/book_app/buyChapter")
    Single<BuyChapterBean> buyChapter(@Header("version") String version, @Header("token") String token,
                                      @Field("bookId") String id, @Field("uid") int uid,
                                      @Field("sign") String sign, @Field("cid") String cid, @Field("buymode") int buymode
    );

    //作品签约
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/applySign")
    Single<SigningBean> getQySigning(@Header("token") String token, @Field("uid") int userId, @Field("articleid") String articleid, @Field("signtype") int signType, @Field("email") String email, @Field("pc") String phone, @Field("text") String messageText, @Field("source") int sourceType, @Field("signfrom") String name);

    //作品签约（带验证码）
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/applySign")
    Single<SigningBean> getQyYzmSigning(@Header("token") String token, @Field("uid") int userId, @Field("articleid") String articleid, @Field("signtype") int signType, @Field("email") String email, @Field("pc") String phone, @Field("text") String messageText, @Field("source") int sourceType, @Field("code") String code, @Field("signfrom") String name);

    //兑换商品页面web端链接
    @FormUrlEncoded
    @POST("api.php/api/wapurl_app/getwapurl")
    Single<SignBean> getExChangeUrl(@Field("type") String type);

    //获取H5页面连接
    @FormUrlEncoded
    @POST("api.php/api/wapurl_app/getH5url")
    Single<H5UrlBean> getH5Url(@Field("type") String type);

    //获取签名相关(签约，完本等)作品列表
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/getArticleListByCondition")
    Single<ApplyShelfBookBean> getApplyShelfBook(@Header("version") String version, @Header("token") String token, @Field("uid") int uid, @Field("type") String type);

    //申请上架
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/applyputaway")
    Single<ApplyShelfBean> getApplyShelf(@Header("version") String version, @Header("token") String token, @Field("uid") int uid, @Field("articleid") String articleid, @Field("source") String source);

    //获取申请上架提交时界面规则解读
    @POST("api.php/api/Toolsapp/getShelfRule")
    Single<List<String>> getApplyShelfRule();

    //获取稿酬列表
    @FormUrlEncoded
    @POST("api.php/api/salaryapp/getSalaryList")
    Single<SalaryBean> saveSalary(@Field("token") String token, @Field("bookId") String bookId, @Field("uid") int uid);

    //申请上架记录
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/tools/application_record.php")
    Single<ApplyShelfListBean> getApplyListShelf(@Field("token") String token, @Field("uid") int uid, @Field("limit") int limit, @Field("offset") int offset, @Field("type") String type);

    //获取搜索界面的部分(推荐搜索，热搜)数据
    @FormUrlEncoded
    @POST("api.php/api/search_app/recommSearch")
    Single<SearchBean> getSearch(@Field("lastvisit") int lastvisit, @Field("type") String type);

    //获取作者其他书
    @FormUrlEncoded
    @POST("api.php/api/book/getOtherBook")
    Single<AuthorOtherBookBean> getOtherBook(@Header("version") String version, @Field("bookId") String bookId, @Field("token") String token);

    //获取搜索的作品或作家
    @FormUrlEncoded
    @POST("api.php/api/search_app/searchResult")
    Single<SearchListBean> getSearchResult(@Header("version") String version, @Header("token") String token, @Field("search") String keyWords,
                                           @Field("uid") int uid, @Field("offset") int offset, @Field("limit") int limit,
                                           @Field("type") String type, @Query("isIos") int isIos, @Query("android_id") String androidId, @Query("oaid") String oaid);

    //获取荣誉类型
    @FormUrlEncoded
    @POST("api.php/api/user_app/getAllHonorList")
    Single<AllHonorListBean> getAllHonorBean(@Header("token") String token, @Field("uid") int uid);

    //获取我的荣誉类型
    @FormUrlEncoded
    @POST("api.php/api/user_app/getMyHonorList")
    Single<MyHonorListBean> getMyHonorBean(@Header("token") String token, @Field("uid") int uid);

    //获取新荣誉
    @FormUrlEncoded
    @POST("api.php/api/user_app/getNewBadge")
    Single<NewHonorNoticeBean> newHonorNotice(@Header("token") String token, @Field("uid") int uid, @Field("lasttime") int lasttime);

    //设置荣誉佩戴框
    @FormUrlEncoded
    @POST("api.php/api/user_app/userFrameWear")
    Single<FrameWearBean> doUserFrameWear(@Header("token") String token, @Field("uid") int uid, @Field("badgeid") String badgeId, @Field("type") int type);

    //评论区域
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/getBookCommentList")
    Single<AllCommentBean> getAllComment(@Header("token") String token, @Field("uid") int uid, @Field("type") String type, @Field("articleid") String articleId, @Field("isApp") int isApp, @Field("limit") int limit, @Field("offset") int offset);

    //发表评论
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/sendCommentApi")
    Single<SendCommentBean> sendNovelComment(@Header("token") String token,
                                             @Field("articleId") String articleId, @Field("uid") int userId,
                                             @Field("content") String commentContent, @Field("grade") int startCount
    );

    //回复评论
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/sendReplyCommentApi")
    Single<ReviewCommentBean> reviewComment(@Header("token") String token,
                                            @Field("uid") int userId,
                                            @Field("topicId") String commentId,
                                            @Field("toUserId") int byReplyUserId,
                                            @Field("content") String reviewContent
    );

    //评论区域条目点击查看回复内容
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/getAllReplyCommentListApi")
    Single<BookCommentDetailsBean> getBookCommentDetails(@Field("topicId") String topicId, @Field("uid") int uid, @Field("showTopic") String showTopic, @Field("isApp") String isApp);

    //评论区域条对点赞
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/updown.php")
    Single<CommentZanBean> commentZan(
            @Field("id") String lvId, @Field("action") String action,
            @Field("tablename") String tablename, @Field("uid") int uid, @Field("token") String token
    );

    //评论详情回复点赞
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/reviewAct.php")
    Single<CommentZanBean> commentDetailsZan(@Field("tid") String lvId, @Field("act") String act, @Field("uid") int uid, @Field("token") String token);

    /****************************作家专区_消息通知栏*********************************/
    //获取所有消息列表
    @FormUrlEncoded
    @POST("api.php/api/message_app/getMessageWorkListApi")
    Single<WorkListBean> getWorkList(@Header("token") String token, @Field("uid") int uid, @Field("offset") int offset, @Field("limit") int limit);

    //新建聊天
    @POST("api.php/api/message_app/createMessageWorkApi")
    Single<ContactManagerBean> getContactManager(@Header("token") String token, @Body MultipartBody file);

    //获取单个聊天消息聊天内容的具体消息列表
    @FormUrlEncoded
    @POST("api.php/api/message_app/getMessageWorkChatListApi")
    Single<MessageWorksDetailsBean> getMessageWorksDetails(@Field("workId") int workId);

    //获取聊天详情
    @FormUrlEncoded
    @POST("api.php/api/message_app/getMessageWorkDetailApi")
    Single<MessageWorkDetailsBean> getMessageWorkDetails(@Header("token") String token, @Field("uid") int uid, @Field("workId") int workId);

    //更新聊天状态
    @FormUrlEncoded
    @POST("api.php/api/message_app/updateReadStatusApi")
    Single<ReadSystemNewsBean> readSystemNews(@Header("token") String token, @Field("uid") int uid, @Field("workId") int workId, @Field("type") int type);

    //给单个用户发送消息
    @FormUrlEncoded
    @POST("api.php/api/message_app/sendMessageForWorkApi")
    Single<WorkSendMsgBean> workSendMsg(@Header("token") String token, @Field("uid") int uid, @Field("workId") int workId, @Field("content") String content);

    //给单个用户发图片消息
    @POST("api.php/api/message_app/sendMessageImageForWorkApi")
    Single<WorkSendMsgBean> workSendImgMsg(@Header("token") String token, @Body MultipartBody file);

    /***************************作家专区底部*************************************************/
    //获取作家专区论坛
    @FormUrlEncoded
    @POST("api.php/api/forum_app/geAuthorPartition")
    Single<AuthorPartitionBean> getAuthorPartition(@Header("token") String token, @Field("uid") int uid);

    //论坛详情
    @FormUrlEncoded
    @POST("api.php/api/forum_app/getAuthorForumCenter")
    Single<AuthorForumDetailsBean> getAuthorForumDetails(@Header("token") String token, @Field("uid") int uid, @Field("id") int id);

    //获取作家专区论坛
    @FormUrlEncoded
    @POST("api.php/api/forum_app/getAuthorForumList")
    Single<AuthorForumBean> getAuthorForum(@Header("token") String token, @Field("uid") int uid, @Field("fid") int fid, @Field("page") int page, @Field("limit") int limit);

    //搜索作家专区论坛
    @FormUrlEncoded
    @POST("api.php/api/forum_app/getAuthorForumList")
    Single<AuthorForumBean> getSearchAuthorForum(@Header("token") String token, @Field("uid") int uid, @Field("search") String searchContent, @Field("page") int page, @Field("limit") int limit);

    //获取广告点击采集信息
    @FormUrlEncoded
    @POST("api.php/api/card_app/fxAdvCollect")
    Single<AdvCollectionBean> advCollection(
            @Header("token") String token,              //使用接口验证
            @Field("uid") int userId,                   //使用者Id
            @Field("adid") String adid,                 //广告Id
            @Field("adtype") int adtype,                //广告形式
            @Field("type") int type,
            @Field("taskid") int taskid,                //任务类型id
            @Field("signDay") int signDay,
            @Field("signMonth") int signMonth
    );

    //赠品书籍
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/givenFree.php")
    Single<ZyInfoBean> getZyInfoBean(
            @Field("bookId") String bookId,
            @Field("token") String token,
            @Field("uid") int uid,
            @Field("act") String act
    );

    //获取赠品榜单
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/read/givenFreeRanks.php")
    Single<ZyRankBean> getZyRank(
            @Field("type") int rankType,
            @Field("time") int limitTime,
            @Field("token") String token
    );

    //获取书籍福利数据
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/getBookWelfare.php")
    Single<BookWelfareBean> getBookWelfare(
            @Field("aid") String bookId,
            @Field("token") String token,
            @Field("uid") int uid
    );

    //获取赠品列表
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/getWelfareLists.php")
    Single<ZyListBean> getZyList(
            @Field("aid") String bookId,
            @Field("token") String token,
            @Field("uid") int uid,
            @Field("datatype") String dataType,
            @Field("lastupdate") int lastUpdate,
            @Field("offset") int offset,
            @Field("limit") int limit
    );

    //赠品书籍购买
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/givenFree.php")
    Single<BuyZyInfoBean> buyZyInfo(
            @Field("bookId") String bookId,
            @Field("token") String token,
            @Field("uid") int uid,
            @Field("act") String act,
            @Field("freenum") int choseCount,
            @Field("ispub") boolean isPub
    );

    //发送红包评论
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/articlereviews.php")
    Single<SendRedPacketCommentBean> sendRedPacketComment(
            @Header("version") String headerVersion,
            @Field("aid") String bookId,
            @Field("uid") int userId,
            @Field("posttext") String commentText,
            @Field("rate") int level,
            @Field("posterip") String ip,
            @Field("isBindPhone") int isBindPhone,
            @Field("token") String token
    );

    //版本更新
    @FormUrlEncoded
    @POST("api.php/api/other_app/versionCheck")
    Single<CheckUpdateBean> checkUpdateBean(@Header("Version") String headerVersion, @Field("type") String type);

    //获取用户权限
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/tools/authorInfo.php")
    Single<EditorBean> getEditor(
            @Field("uid") int uid,
            @Field("act") String act,
            @Field("agentarr") String authorGroupId,
            @Field("token") String token
    );

    //设置编辑权限
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/tools/authorInfo.php")
    Single<ChangeEditorBean> changeEditor(
            @Field("uid") int uid,
            @Field("act") String act,
            @Field("agentid") int agentId,
            @Field("agent") String agent,
            @Field("token") String token
    );

    //获取开通书籍的信息
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/tools/authorInfo.php")
    Single<OpenBookBean> getOpenBook(@Field("uid") int uid, @Field("act") String act, @Field("isContract") String isContract, @Field("token") String token);

    //绑定手机号
    @FormUrlEncoded
    @POST("api.php/api/user_app/bindMobile")
    Single<BindPhoneBean> bindPhone(
            @Header("token") String token,
            @Field("uid") int uid,
            @Field("mobile") String mobile,
            @Field("code") String code
    );

    //作家介绍
    @FormUrlEncoded
    @POST("api.php/api/user_app/getAuthorInfo")
    Single<PersonInfoBean> getPersonInfo(@Field("uid") int uid);

    //修改用户信息
    @FormUrlEncoded
    @POST("api.php/api/user_app/getUserEditInfo")
    Single<SetUserInfoBean> getUserInfo(@Header("token") String token, @Field("uid") int uid);

    //设置页面修改用户信息
    @FormUrlEncoded
    @POST("api.php/api/user_app/updateUserInfo")
    Single<UpdateUserInfoBean> updateUserInfo(@Header("token") String token, @Field("uid") int uid, @Field("nicename") String nickName, @Field("email") String mail, @Field("qq") String qqNum, @Field("intro") String intro);

    //修改用户头像
    @FormUrlEncoded
    @POST("api.php/api/user_app/portraitUpload")
    Single<ChangeUserHeadBean> changeUserHead(@Header("token") String token, @Field("uid") int uid, @Field("base64url") String base64url);

    //登录后获取用户信息
    @FormUrlEncoded
    @POST("api.php/api/user_app/index/")
    Single<NewUserInfoBean> getUserInfo(@Field("uid") int uid, @Header("token") String token, @Query("isIos") int isIos, @Query("android_id") String androidId, @Query("oaid") String oaid);

    //查询包月商品信息
    @FormUrlEncoded
    @POST("api.php/api/goodapp/getGoods")
    Single<ByInfoBean> getByInfo(@Field("type") int type, @Field("systemType") String systemType, @Field("platformtype") int platformtype, @Field("uid") int uid, @Field("token") String token);

    //签约提示
    @GET("api.php/api/sign_app/tips")
    Single<SigningTipsBean> getSigningTips();

    //查询听书的展示状态
    @GET("api.php/api/audio_app/openFlg")
    Single<ReadListenBookBean> getOpenFlag();


    //首页更新状态
    @FormUrlEncoded
    @POST("api.php/api/home_app/homeUpdate")
    Single<HomeShowUpdateBean> showUpdate(@Header("version") String headerVersion, @Field("free_time") int free_time, @Field("activity_time") int activity_time, @Field("end_time") int end_time);

    //阿里云密钥
    @GET("lib/sts-server/sts.php")
    @Headers("url_name:old")
    Single<AliYunBean> getAliYun();

    //专区推荐
    @FormUrlEncoded
    @POST("api.php/api/home_app/recommend")
    Single<NewReadingBean> getZq(
            @Header("version") String headerVersion,
            @Field("partition") String partition
    );

    //底部为写死的内容
    @FormUrlEncoded
    @POST("api.php/api/home_app/recommend")
    Single<ReadingEndBean> getReadingEnd(@Header("version") String headerVersion, @Field("page") int page);

    //专区筛选类型
    @POST("api.php/api/home_app/libraryScreen")
    @FormUrlEncoded
    Single<ZhuanQuTypeBean> getZhuanQuType(@Header("version") String headerVersion, @Field("partition") String partition);

    //专区列表
    @POST("api.php/api/home_app/libraryBooksV1")
    @FormUrlEncoded
    Single<YdLibraryBean> getZqList(
            @Header("version") String headerVersion,
            @Field("partition") String partition,
            @Field("sortid") String sortid,
            @Field("fullflag") String fullflag,
            @Field("payment_status") String payment_status,
            @Field("order") String order,
            @Field("sort") String sort,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    //活动详情
    @FormUrlEncoded
    @POST("api.php/api/activity_app/activity")
    Single<YdActivityDetailsBean> getNewActivityDetails(
            @Field("hid") String hid,
            @Field("isfirst") int isfirst,
            @Field("orderType") String orderType,
            @Field("limit") int limit,
            @Field("page") int page
    );

    //参与活动
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/applyactivityapi")
    Single<YdActivityJoinBean> joinActivity(
            @Header("version") String version,
            @Header("token") String token,
            @Field("articleid") String id,
            @Field("hid") String hid,
            @Field("uid") int uid,
            @Field("source") int source
    );

    //分享图片
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/ver6_2/htmltoimage.php")
    Single<ShareImgBean> getShareImg(@Field("articleid") String articleId, @Field("type") String ys);

    //阅读时长上报
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/ver6/addrecord.php")
    Single<ReadTimeStatisticsBean> readTimeStatistics(@Field("articleid") String articleId, @Field("deviceid") String deviceId, @Field("timerbegin") int timerbegin, @Field("timerend") int timerend, @Field("uid") int userId);

    /**
     * The bookMarkAct.php script serves addChapterTag, changeChapterTag, delChapterTag and
     * getTagList. The act string the caller passes is the only thing that tells these requests
     * apart, apart from each method's extra query keys (prog, intro, mid, limit, offset). prog is
     * a primitive int, so it is always in the URL, even as prog=0.
     */
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/bookMarkAct.php")
    Single<AddTagBean> addChapterTag(@Query("token") String token, @Query("uid") int uid, @Query("bid") String bookId,
                                     @Query("cid") String chapterId, @Query("act") String act, @Query("prog") int prog);

    /**
     * The token goes in a header, while bookId and uid go in the form body. delCollection posts
     * the same three values under the same keys to deleteCollect, so one set of arguments fits
     * both calls. A null bookId drops the bookId field entirely.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/addCollect")
    Single<CollectionAddBean> addCollection(@Header("token") String token, @Field("bookId") String bookId,
                                            @Field("uid") int uid);

    /**
     * classId is a primitive int and is therefore always sent. delBookList and inOutBookList post
     * the same classId key, so the same int value can be passed unchanged to all three list calls.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/editClass")
    Single<AddBookListBean> addOrEditBookList(@Header("token") String token, @Field("uid") int uid,
                                              @Field("classId") int classId, @Field("className") String className);

    /**
     * This is a POST with no form encoding, so uid, articleid and volume ride in the query string
     * over an empty body. A volume text containing & or a space is percent-encoded by Retrofit, so
     * it cannot split into extra parameters. changeReleaseJuan and delReleaseJuan follow the same
     * query-only pattern.
     */
    @POST("api.php/api/write_app/volumeAdd")
    Single<AddReleaseJuanBean> addReleaseJuan(@Header("token") String token, @Query("uid") int uid,
                                              @Query("articleid") int articleId, @Query("volume") String volume);

    /**
     * updown.php is also reached by commentZan, but that method sends form fields, while this one
     * puts every value in the query string. The server therefore receives the same keys in a
     * different part of the request. The response is parsed as DianZanBean here and as
     * CommentZanBean there.
     */
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/updown.php")
    Single<DianZanBean> addZan(@Query("token") String token, @Query("uid") int uid, @Query("id") String id,
                               @Query("action") String action, @Query("tablename") String tablename);

    /**
     * agreeBy, agreeQd and agreeYs take identical parameters (token header, uid, articleid,
     * agree). They differ only in the approve endpoint and the bean they parse. Because agree is
     * an int, it is always present in the body.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/approveMonth")
    Single<AgreeByBean> agreeBy(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                @Field("agree") int agree);

    /**
     * This is the same field layout as agreeBy, posted to approveCps and parsed as AgreeQdBean. A
     * caller switching between the three approve calls changes only which method it invokes.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/approveCps")
    Single<AgreeQdBean> agreeQd(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                @Field("agree") int agree);

    /**
     * This is the third approve call, posting to approveVoice with the same four values. getWenAn
     * reads from getApproveStatus for the same articleid.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/approveVoice")
    Single<AgreeYsBean> agreeYs(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                @Field("agree") int agree);

    /**
     * The channel header is set per call, but the token travels as a form field, not as a header.
     * wxPay takes exactly the same parameters in the same order and only posts to wxpay instead,
     * so the two payment calls are interchangeable at the call site. usercardlogid is an int and
     * is always sent, also when it is 0.
     */
    @FormUrlEncoded
    @POST("api.php/api/goodapp/alipay")
    Single<AliPayBean> aliPay(@Header("channel") String channel, @Field("goodid") int goodId, @Field("uid") int uid,
                              @Field("token") String token, @Field("usercardlogid") int usercardlogid);

    /**
     * Every String argument here is optional on the wire. A null nickname, email, qq, idcard or
     * realname is omitted from the form body, while an empty string is sent as an empty field.
     */
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/applyWriter")
    Single<ApplyAuthorBean> applyAuthor(@Header("token") String token, @Field("uid") int uid, @Field("nickname") String nickname,
                                        @Field("email") String email, @Field("qq") String qq, @Field("idcard") String idCard, @Field("realname") String realName);

    /**
     * The token is a form field, and amount is a String, so its number format (for example
     * "12.50") is passed through exactly as the caller writes it. Here bookId is an int, while
     * most book calls in this interface send bookId as a String.
     */
    @FormUrlEncoded
    @POST("api.php/api/salaryapp/applyAmount")
    Single<ApplyWithdrawalBean> applyWithdrawal(@Field("token") String token, @Field("uid") int uid,
                                                @Field("bookId") int bookId, @Field("amount") String amount);

    /**
     * articleid is an int here. Callers holding the String ids used by reader-side calls must
     * convert before calling, or the code will not compile.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/chapterIsDel")
    Single<AuthorWorksCanDelBean> authorWorksCanDel(@Header("token") String token, @Field("uid") int uid,
                                                    @Field("articleid") int articleId);

    /**
     * The book id is posted under the key aid, not bookId. autobuy is an int that is always sent.
     * getAutoBuyList reads the related list using only the token and uid.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/setbookautobuy")
    Single<AutoBuyBean> autoBuy(@Header("token") String token, @Field("uid") int uid, @Field("aid") String bookId,
                                @Field("autobuy") int autoBuy);

    /**
     * This posts thirteen form fields behind the token header. Nine of them are adjacent Strings,
     * so swapping two arguments compiles silently and sends the values under the wrong keys. The
     * two id_img values are plain strings in the form, unlike upSfz, which uploads a file part.
     */
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/signAuthorSave")
    Single<BczlBean> bczl(@Header("token") String token, @Field("uid") int uid, @Field("id") String id,
                          @Field("name") String name, @Field("realname") String realName, @Field("idcard") String idCard,
                          @Field("address") String address, @Field("bankname") String bankName, @Field("bankuser") String bankUser,
                          @Field("bankcard") String bankCard, @Field("id_img_z") String idImgFront, @Field("id_img_f") String idImgBack,
                          @Field("alipayaccount") String alipayAccount, @Field("alipayuser") String alipayUser);

    /**
     * Only version, token and uid are sent. unBindTagResult later posts a tags string for the same
     * user to push_app/cancelBindTagsResult.
     */
    @FormUrlEncoded
    @POST("api.php/api/push_app/getJpushTags")
    Single<BindPushBean> bindPushBean(@Header("version") String version, @Header("token") String token, @Field("uid") int uid);

    /**
     * This needs the logged-in token and uid in addition to the accessToken and openId pair that
     * QQLogin sends. bindWb mirrors it but names its second value userId.
     */
    @FormUrlEncoded
    @POST("api.php/api/login_third/qq_bind")
    Single<BindQQBean> bindQQ(@Header("token") String token, @Field("accessToken") String accessToken, @Field("openId") String openId,
                              @Field("uid") int uid);

    /**
     * The id is posted under the key userId, matching WbLogin's key. In bindQQ the corresponding
     * key is openId.
     */
    @FormUrlEncoded
    @POST("api.php/api/login_third/weibo_bind")
    Single<BindWbBean> bindWb(@Header("token") String token, @Field("accessToken") String accessToken, @Field("userId") String userId,
                              @Field("uid") int uid);

    /**
     * The path segment getDownUtl is used exactly as written. chapterId is a String, and a null
     * chapterId omits the field, which a caller may rely on to send only bookId and uid.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/getDownUtl")
    Single<BookDownBean> bookDown(@Header("token") String token, @Field("bookId") String bookId, @Field("chapterId") String chapterId,
                                  @Field("uid") int uid);

    /**
     * count and rid are ints and are always sent. listenReward has the same shape for audio, with
     * soundId in place of bookId, and posts to soundapp/soundReward.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/bookReward")
    Single<RewardBean> bookReward(@Header("token") String token, @Field("uid") int uid, @Field("bookId") String bookId,
                                  @Field("count") int count, @Field("rid") int rid);

    /**
     * All three values are form fields, token included. checkFullBuy and soundFullPrice take
     * exactly the same three arguments in the same order, differing only in the path and the
     * result bean.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/buyFullSound")
    Single<BuyFullSoundBean> buyFullSound(@Field("uid") int uid, @Field("soundId") String soundId, @Field("token") String token);

    /**
     * This goes to the riku script with the old url_name header. linkid and cid are Strings.
     * catalogBuyAll sends the identical four fields to buySoundPageChapter.php.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/sound/buySoundChapter.php")
    Single<BuyListenChapterBean> buyListenChapter(@Field("uid") int uid, @Field("token") String token,
                                                  @Field("linkid") String linkId, @Field("cid") String chapterId);

    /**
     * signDay and signMonth are sent as plain ints; a day of 5 and month of 3 go as
     * signDay=5&signMonth=3. buySignDayNotice takes the same arguments, and advCollection also
     * sends the same two keys.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/buySignDay")
    Single<BuySignBean> buySignDay(@Header("token") String token, @Field("uid") int uid, @Field("signDay") int signDay,
                                   @Field("signMonth") int signMonth);

    /**
     * The parameters are identical to buySignDay; only the buySignDayMessage path and the
     * BuySignDayNoticeBean result differ.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/buySignDayMessage")
    Single<BuySignDayNoticeBean> buySignDayNotice(@Header("token") String token, @Field("uid") int uid,
                                                  @Field("signDay") int signDay, @Field("signMonth") int signMonth);

    /**
     * bookId and logid are ints and always present. commitCopyrightPic sends the same bookId and
     * logid pair together with image strings.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/cancelCoverReview")
    Single<CancelCoverReviewBean> cancelCoverReview(@Header("token") String token, @Field("uid") int uid,
                                                    @Field("bookId") int bookId, @Field("logid") int logId);

    /**
     * The header is named Version with a capital V. HTTP header names are case-insensitive, so the
     * server sees it the same as the lowercase version header used elsewhere. checkIsZhzx and
     * sendZxzh take the same three values.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/pullbackDeleteAccount")
    Single<CancelZxzhBean> cancelZxzh(@Header("Version") String version, @Header("token") String token, @Field("uid") int uid);

    /**
     * This uses the same four fields as buyListenChapter, posted to buySoundPageChapter.php with
     * the old url_name header.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/sound/buySoundPageChapter.php")
    Single<CatalogBuyAllBean> catalogBuyAll(@Field("uid") int uid, @Field("token") String token, @Field("linkid") String linkId,
                                            @Field("cid") String chapterId);

    /**
     * catchPacket.php is shared with getWdWxzHb and getWxzHb, which add answer, bookId and
     * posterip or nothing beyond packetId. version is a header here, while token stays a form
     * field. packetId is a String here but an int in checkHongBaoStatus and hongbaoDetails.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/catchPacket.php")
    Single<PlCatchPacketBean> catchPlPacket(@Header("version") String version, @Field("packetId") String packetId,
                                            @Field("uid") int uid, @Field("token") String token);

    /**
     * Fifteen form fields follow two headers, and all but uid are Strings. A misordered argument
     * still compiles and sends values under the wrong keys. The response is parsed with the same
     * ChangeEditorBean as changeEditor.
     */
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/saveAuthorInfo")
    Single<ChangeEditorBean> changeAuthorInfo(@Header("version") String version, @Header("token") String token,
                                              @Field("uid") int uid, @Field("realname") String realName, @Field("idcard") String idCard, @Field("address") String address,
                                              @Field("bankname") String bankName, @Field("bankuser") String bankUser, @Field("bankcard") String bankCard,
                                              @Field("mobilephone") String mobilePhone, @Field("qq") String qq, @Field("code") String code,
                                              @Field("oldmobilephone") String oldMobilePhone, @Field("alipayaccount") String alipayAccount, @Field("alipayuser") String alipayUser,
                                              @Field("id_img_z") String idImgFront, @Field("id_img_f") String idImgBack);

    @FormUrlEncoded
    @POST("api.php/api/write_app/reviewCover")
    Single<ChangeNovelImgBean> changeBookImg(@Header("token") String token, @Field("bookId") int bookId, @Field("uid") int uid,
                                             @Field("limage") String largeImage, @Field("simage") String smallImage, @Field("fonttype") int fontType,
                                             @Field("fontname") String fontName, @Field("copyrightimage1") String copyrightImage1, @Field("copyrightimage2") String copyrightImage2);

    /**
     * bookId is an int here. bookName is form-encoded, so characters such as & or = in the name
     * stay inside the one field.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/reviewTitle")
    Single<ChangeBookNameBean> changeBookName(@Header("token") String token, @Field("uid") int uid, @Field("bookId") int bookId,
                                              @Field("bookName") String bookName);

    /**
     * This uses the same bookMarkAct.php script and query-only encoding as addChapterTag. It
     * replaces prog with intro and mid. A null intro or mid is dropped from the URL, leaving only
     * the keys that are present.
     */
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/bookMarkAct.php")
    Single<AddTagBean> changeChapterTag(@Query("token") String token, @Query("uid") int uid, @Query("bid") String bookId,
                                        @Query("cid") String chapterId, @Query("act") String act, @Query("intro") String intro, @Query("mid") String markId);

    /**
     * articleSave receives six different field sets from changeFlow, changeIntroduce,
     * changeNextchaptertime, changeNotice and changeType. The server therefore sees only the keys
     * the chosen method sends. The six nature values are ints, so all six are always posted; this
     * overload sends no version header.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/articleSave")
    Single<WorkChangeBean> changeFlow(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                      @Field("nature1") int nature1, @Field("nature2") int nature2, @Field("nature3") int nature3, @Field("nature4") int nature4,
                                      @Field("nature5") int nature5, @Field("nature6") int nature6);

    /**
     * This differs from the other changeFlow only by the version header. That makes ten parameters
     * against nine, so the overload is chosen by argument count and a second String argument. The
     * body is identical for the same values.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/articleSave")
    Single<WorkChangeBean> changeFlow(@Header("token") String token, @Header("version") String version, @Field("uid") int uid,
                                      @Field("articleid") int articleId, @Field("nature1") int nature1, @Field("nature2") int nature2, @Field("nature3") int nature3,
                                      @Field("nature4") int nature4, @Field("nature5") int nature5, @Field("nature6") int nature6);

    /**
     * These are text fields for articleSave. A null String omits that key, so the server never
     * receives it, while an empty string sends the key with no value. Passing null therefore
     * leaves a field out rather than sending it blank.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/articleSave")
    Single<WorkChangeBean> changeIntroduce(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                           @Field("backupname") String backupName, @Field("recommandtext") String recommendText, @Field("intro") String intro,
                                           @Field("smlabel") String smLabel);

    /**
     * This shares requestDayoff with createLeave and adds logid. Both from and to are passed as
     * Strings, so their date format is entirely the caller's.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/requestDayoff")
    Single<CreateLeaveBean> changeLeave(@Header("token") String token, @Field("uid") int uid, @Field("bookId") int bookId,
                                        @Field("from") String from, @Field("to") String to, @Field("reasonType") int reasonType, @Field("logid") int logId);

    /**
     * type is the only payload besides uid. getMyInteraction sends a separate marktype int
     * alongside its own type.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/changeMarkType")
    Single<ChangeRoomMarkTypeBean> changeMarkType(@Header("token") String token, @Field("uid") int uid,
                                                  @Field("type") int type);

    /**
     * Unlike its articleSave siblings, this sends uid, articleid and nextchaptertime as query
     * parameters with an empty body. The server therefore receives them in the URL, not in form
     * data.
     */
    @POST("api.php/api/write_app/articleSave")
    Single<WorkChangeBean> changeNextchaptertime(@Header("token") String token, @Query("uid") int uid,
                                                 @Query("articleid") int articleId, @Query("nextchaptertime") String nextChapterTime);

    /**
     * This is the smallest articleSave variant: a notice String on top of uid and articleid. A
     * null notice sends only those two ints.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/articleSave")
    Single<WorkChangeBean> changeNotice(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                        @Field("notice") String notice);

    @FormUrlEncoded
    @POST("api.php/api/write_app/saveBookImage")
    Single<ChangeNovelImgBean> changeNovelImg(@Query("bookId") int bookId, @Field("uid") int uid, @Field("limage") String largeImage,
                                              @Field("simage") String smallImage, @Field("token") String token);

    /**
     * password and password_confirm are separate fields. The caller must pass both, or the second
     * key is omitted when null. Only the token header and uid identify the user.
     */
    @FormUrlEncoded
    @POST("api.php/api/login_app/modifyPasswordByOldPwd")
    Single<ChangePsByOldPsBean> changePsByOldPs(@Header("token") String token, @Field("uid") int uid,
                                                @Field("oldPassword") String oldPassword, @Field("password") String password, @Field("password_confirm") String passwordConfirm);

    /**
     * volumeid and volume travel in the query string over an empty body, the same pattern as
     * addReleaseJuan, which uses articleid instead of volumeid.
     */
    @POST("api.php/api/write_app/volumeSave")
    Single<ChangeReleaseJuanNameBean> changeReleaseJuan(@Header("token") String token, @Query("uid") int uid,
                                                        @Query("volumeid") int volumeId, @Query("volume") String volume);

    /**
     * rgroup and sortid are ints and are always posted together with uid and articleid to
     * articleSave.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/articleSave")
    Single<WorkChangeBean> changeType(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                      @Field("rgroup") int rgroup, @Field("sortid") int sortId);

    /**
     * Three free-text fields go to ArticleSettingSave. getWorkSetting posts the same token, uid
     * and articleid to getArticleSetting.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/ArticleSettingSave")
    Single<ChangeWorkSettingBean> changeWorkSetting(@Header("token") String token, @Field("uid") int uid,
                                                    @Field("articleid") int articleId, @Field("novelBg") String novelBg, @Field("novelRole") String novelRole,
                                                    @Field("novelOutline") String novelOutline);

    /**
     * workId and status are both ints. workId is the same key used by getMessageWorkDetails,
     * readSystemNews and workSendMsg.
     */
    @FormUrlEncoded
    @POST("api.php/api/message_app/workMessageStatusApi")
    Single<ChangeWorkStatusBean> changeWorkStatus(@Header("token") String token, @Field("uid") int uid,
                                                  @Field("workId") int workId, @Field("status") int status);

    /**
     * This takes the same three form fields, token included as a field, as buyFullSound and
     * soundFullPrice.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/checkFullSound")
    Single<CheckFullBuyBean> checkFullBuy(@Field("uid") int uid, @Field("soundId") String soundId, @Field("token") String token);

    /**
     * version is a header, and token is a form field alongside uid and bookId. This is sent to the
     * old riku script.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/checkCatchPower.php")
    Single<CheckHbStatusBean> checkHbStatus(@Header("version") String version, @Field("token") String token,
                                            @Field("uid") int uid, @Field("bookId") String bookId);

    /**
     * packetId is an int here. getHbInfo and catchPlPacket send packetId as a String, so the
     * caller may need to convert.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/checkPacketState.php")
    Single<CheckHongBaoStatusBean> checkHongBaoStatus(@Header("version") String version, @Field("token") String token,
                                                      @Field("packetId") int packetId, @Field("uid") int uid);

    /**
     * The trailing slash in the path is kept in the URL. The capitalised Version header matches
     * cancelZxzh and sendZxzh.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/isCancellation/")
    Single<CheckIsZhzxBean> checkIsZhzx(@Header("Version") String version, @Header("token") String token, @Field("uid") int uid);

    /**
     * No token header or field is sent. The request carries only uid and the password as form
     * fields.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/check_pass")
    Single<CheckPsBean> checkPsBean(@Field("uid") int uid, @Field("password") String password);

    /**
     * This posts four identity Strings under a token header. sendAuthCode uses the same o_auth2
     * path prefix with verifyId, authCode and keyId.
     */
    @FormUrlEncoded
    @POST("api.php/api/o_auth2/requestAlipay")
    Single<SettingRealnameBean> checkRealname(@Header("token") String token, @Field("uid") int uid,
                                              @Field("realname") String realName, @Field("idcard") String idCard, @Field("mobile") String mobile,
                                              @Field("aliaccount") String aliAccount);

    /**
     * messageid is a String and is omitted if null, leaving only uid in the body.
     */
    @FormUrlEncoded
    @POST("api.php/api/push_app/clickpush")
    Single<ClickPushBean> clickPush(@Header("version") String version, @Header("token") String token, @Field("uid") int uid,
                                    @Field("messageid") String messageId);

    /**
     * tids is one String. Any joining of several ids is done by the caller before the call. No
     * token or uid is sent, and isgood is an int.
     */
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/changeEssenceApi")
    Single<ManageCommentBean> commentChangeEssence(@Field("tids") String topicIds, @Field("isgood") int isGood);

    /**
     * This takes the same tids String as commentChangeEssence, but istop is a String here, not an
     * int. Passing null omits istop.
     */
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/changeTopApi")
    Single<CommentChangeTopBean> commentChangeTop(@Field("tids") String topicIds, @Field("istop") String isTop);

    /**
     * Only tids is posted; there is no token or uid.
     */
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/deleteCommentApi")
    Single<ManageCommentBean> commentDel(@Field("tids") String topicIds);

    /**
     * Unlike the other three tids calls, this one carries the token header and uid. The book id is
     * an int under the key aid, while other aid fields in this interface are Strings.
     */
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/giveReadCoinApi")
    Single<ManageCommentBean> commentGiveReadCoin(@Header("token") String token, @Field("uid") int uid,
                                                  @Field("tids") String topicIds, @Field("aid") int bookId);

    @FormUrlEncoded
    @POST("api.php/api/write_app/commitCopyrightPic")
    Single<CommitCopyrightPicBean> commitCopyrightPic(@Header("token") String token, @Field("uid") int uid,
                                                      @Field("bookId") int bookId, @Field("logid") int logId, @Field("copyrightimage1") String copyrightImage1,
                                                      @Field("copyrightimage2") String copyrightImage2);

    /**
     * fonttype is a String here but an int in saveBookImg and changeBookImg. covertype is an int
     * and is always sent. bookId is a String here.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/createDefaultCover")
    Single<CreateDefaultCoverBean> createDefaultCover(@Header("token") String token, @Field("uid") int uid,
                                                      @Field("bookId") String bookId, @Field("articlename") String articleName, @Field("author") String author,
                                                      @Field("fonttype") String fontType, @Field("covertype") int coverType);

    /**
     * This is the same requestDayoff request as changeLeave, without logid.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/requestDayoff")
    Single<CreateLeaveBean> createLeave(@Header("token") String token, @Field("uid") int uid, @Field("bookId") int bookId,
                                        @Field("from") String from, @Field("to") String to, @Field("reasonType") int reasonType);

    /**
     * Thirteen form fields with no token. ip, userid and pagecode are ints and always present,
     * while any null String among the other ten is dropped from the body.
     */
    @FormUrlEncoded
    @POST("api.php/api/other_app/dataCollect")
    Single<DataCollectBean> dataCollect(@Field("ip") int ip, @Field("userid") int userId, @Field("pagecode") int pageCode,
                                        @Field("eventid") String eventId, @Field("trace") String trace, @Field("sessionid") String sessionId,
                                        @Field("phonetype") String phoneType, @Field("networktype") String networkType, @Field("ostype") String osType,
                                        @Field("androidid") String androidId, @Field("imei") String imei, @Field("channel") String channel,
                                        @Field("pagemodel") String pageModel);

    /**
     * Only classId identifies the list. It is the same int key that addOrEditBookList and
     * inOutBookList use.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/delClass")
    Single<DelBookListBean> delBookList(@Header("token") String token, @Field("uid") int uid, @Field("classId") int classId);

    /**
     * This removes by mid using the shared bookMarkAct.php query layout. act must be set by the
     * caller to select the operation.
     */
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/bookMarkAct.php")
    Single<AddTagBean> delChapterTag(@Query("token") String token, @Query("uid") int uid, @Query("bid") String bookId,
                                     @Query("cid") String chapterId, @Query("act") String act, @Query("mid") String markId);

    /**
     * The arguments mirror addCollection exactly: token header, bookId and uid fields.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/deleteCollect")
    Single<CollectionDeleteBean> delCollection(@Header("token") String token, @Field("bookId") String bookId,
                                               @Field("uid") int uid);

    /**
     * draftid travels in the query string over an empty body, the same key used by
     * getDraftDetails.
     */
    @POST("api.php/api/write_app/draftDel")
    Single<DelDraftBean> delDraft(@Header("token") String token, @Query("uid") int uid, @Query("draftid") int draftId);

    /**
     * msg and isDel accompany chapterid. isDel is an int and is always sent. authorWorksCanDel is
     * a separate call on the article id.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/chapterDel")
    Single<DelReleaseChapterBean> delReleaseChapter(@Header("token") String token, @Field("uid") int uid,
                                                    @Field("chapterid") int chapterId, @Field("msg") String msg, @Field("isDel") int isDel);

    /**
     * This is query-only with an empty body, like changeReleaseJuan, and takes only uid and
     * volumeid.
     */
    @POST("api.php/api/write_app/volumeDel")
    Single<DelReleaseJuanBean> delReleaseJuan(@Header("token") String token, @Query("uid") int uid,
                                              @Query("volumeid") int volumeId);

    /**
     * chapterid is a String here, while delReleaseChapter and sendReleaseChapter send it as an
     * int.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/auditAppeal")
    Single<ChapterAuditAppealBean> doChapterAuditAppeal(@Header("token") String token, @Field("uid") int uid,
                                                        @Field("chapterid") String chapterId, @Field("appealReason") String appealReason);

    /**
     * Only the token header and uid are sent. isTodaySign takes exactly the same two arguments.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/doEverydaySign")
    Single<DoEverySignBean> doEverydaySign(@Header("token") String token, @Field("uid") int uid);

    /**
     * toid and type are both ints and always posted with uid.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/doRoomMark")
    Single<DoRoomMarkBean> doRoomMark(@Header("token") String token, @Field("uid") int uid, @Field("toid") int toId,
                                      @Field("type") int type);

    /**
     * This posts bookId as a form field to the same getRgroup path that getAllType calls with an
     * empty body. The two calls parse the same AllTypeBean.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/getRgroup")
    Single<AllTypeBean> editAllType(@Header("token") String token, @Header("version") String version,
                                    @Field("bookId") String bookId);

    /**
     * Both values are form fields to the old riku script, token included.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/activity/myarticle.php")
    Single<YdActivityBookBean> getActivityBook(@Field("uid") int uid, @Field("token") String token);

    /**
     * The type String is the only field besides uid. getAgreeMentResult posts just uid to
     * agreementEdit with the same two headers.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/agreement")
    Single<AgreeMentInfoBean> getAgreeMentInfo(@Header("Version") String version, @Header("token") String token,
                                               @Field("uid") int uid, @Field("type") String type);

    /**
     * This carries the same capital-V Version header and token as getAgreeMentInfo, without type.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/agreementEdit")
    Single<AgreeMentResultBean> getAgreeMentResult(@Header("Version") String version, @Header("token") String token,
                                                   @Field("uid") int uid);

    /**
     * The token is a form field, not a header, which is the usual placement among the salaryapp
     * calls here.
     */
    @FormUrlEncoded
    @POST("api.php/api/salaryapp/getTotalList")
    Single<AllApplyWithdrawalBean> getAllApplyWithdrawal(@Field("token") String token, @Field("uid") int uid);

    /**
     * The token header and uid are the whole request.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/wormTrackStatisticsDataApi")
    Single<AllMarkBean> getAllMark(@Header("token") String token, @Field("uid") int uid);

    /**
     * This is a POST to getRgroup with no parameters besides headers, so the body is empty.
     * editAllType is the variant that also posts a bookId.
     */
    @POST("api.php/api/write_app/getRgroup")
    Single<AllTypeBean> getAllType(@Header("token") String token, @Header("version") String version);

    /**
     * This posts uid to Toolsapp/getAuthorInfo. getPersonInfo posts uid to user_app/getAuthorInfo,
     * which is a different path.
     */
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/getAuthorInfo")
    Single<AuthorInfoBean> getAuthorInfo(@Header("token") String token, @Field("uid") int uid);

    /**
     * This takes the same search, uid, offset, limit and type fields as getSearchResult. It goes
     * to moreAuthor, and it adds no isIos, android_id or oaid query values.
     */
    @FormUrlEncoded
    @POST("api.php/api/search_app/moreAuthor")
    Single<AuthorListBean> getAuthorList(@Header("version") String version, @Header("token") String token,
                                         @Field("search") String search, @Field("uid") int uid, @Field("offset") int offset, @Field("limit") int limit,
                                         @Field("type") String type);

    /**
     * Everything is in the query string over an empty body. With page 1 and limit 20, the URL
     * gains page=1&limit=20.
     */
    @POST("api.php/api/write_app/getArticleList")
    Single<AuthorWorksBean> getAuthorWorks(@Header("token") String token, @Query("uid") int uid, @Query("type") String type,
                                           @Query("page") int page, @Query("limit") int limit);

    /**
     * Only uid is sent, as a query parameter.
     */
    @POST("api.php/api/write_app/getArticleCount")
    Single<AuthorWorksCountBean> getAuthorWorksCount(@Header("token") String token, @Query("uid") int uid);

    /**
     * articleid is an int query value with an empty body.
     */
    @POST("api.php/api/write_app/getArticle")
    Single<AuthorworksDetailsBean> getAuthorWorksDetails(@Header("token") String token, @Query("uid") int uid,
                                                         @Query("articleid") int articleId);

    /**
     * Only the token header and uid are sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/autoBuyBookList")
    Single<AutoBuyListBean> getAutoBuyList(@Header("token") String token, @Field("uid") int uid);

    /**
     * This GET sends no parameters or headers of its own.
     */
    @GET("api.php/api/home_app/bigRewardList")
    Single<BigRewardBean> getBigRewardList();

    /**
     * No token is sent. getFansList posts the same single bookId field to a different path.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/bookInfoAndFans")
    Single<BookInfoAndFansBean> getBookInfoAndFans(@Field("bookId") String bookId);

    /**
     * Paging is by offset and limit. getSonBookSubscribeMark adds articleId to the same pair, and
     * getSoundSubscribeMark is the audio counterpart.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/subscriptionNovelListApi")
    Single<SubscribeMarkBean> getBookSubscribeMark(@Header("token") String token, @Field("uid") int uid,
                                                   @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Here the token is a form field, not a header. type and id are Strings and are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("api.php/api/vipmonth_app/homePageMoreList")
    Single<BaoYueMoreBean> getByMore(@Header("version") String version, @Field("uid") int uid, @Field("token") String token,
                                     @Field("limit") int limit, @Field("offset") int offset, @Field("type") String type, @Field("id") String id);

    /**
     * This shares vipmonth_app/getBookList with getNovelBy. This variant additionally sends uid,
     * token, rgroup and sortid, so the two calls send different key sets to one path.
     */
    @FormUrlEncoded
    @POST("api.php/api/vipmonth_app/getBookList")
    Single<ByNovelListBean> getByNovelList(@Header("version") String version, @Field("uid") int uid,
                                           @Field("token") String token, @Field("rgroup") int rgroup, @Field("order") String order, @Field("sortid") String sortId,
                                           @Field("limit") int limit, @Field("offset") int offset);

    /**
     * Only uid is posted, with the version header.
     */
    @FormUrlEncoded
    @POST("api.php/api/vipmonth_app/getBookRecommend")
    Single<ByNovelRecommendBean> getByNovelRecommend(@Header("version") String version, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("api.php/api/vipmonth_app/getType")
    Single<ByNovelTypeBean> getByNovelType(@Header("version") String version, @Field("limit") int limit);

    /**
     * The response body must convert to a list of ByRecommendBean, not a single object.
     */
    @FormUrlEncoded
    @POST("api.php/api/vipmonth_app/getFirstPage")
    Single<List<ByRecommendBean>> getByRecommend(@Header("version") String version, @Field("uid") int uid);

    /**
     * These are form-encoded values. getListenBookSerializationByq reaches the same getSoundList
     * path with query values only and a url_name header of new.
     */
    @FormUrlEncoded
    @POST("api.php/api/vipmonth_app/getSoundList")
    Single<BySoundListBean> getBySoundList(@Header("version") String version, @Field("uid") int uid,
                                           @Field("token") String token, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * This is a POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("api.php/api/vipmonth_app/getSoundRecommend")
    Single<BySoundRecommendBean> getBySoundRecommend();

    /**
     * This is also a parameterless POST with an empty body.
     */
    @POST("api.php/api/vipmonth_app/getTypeList")
    Single<ByTypeListBean> getByTypeList();

    /**
     * This is the same request as getAllComment plus a chapterId field. Passing a null chapterId
     * produces a request identical to getAllComment's.
     */
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/getBookCommentList")
    Single<AllCommentBean> getChapterAllComment(@Header("token") String token, @Field("uid") int uid,
                                                @Field("type") String type, @Field("articleid") String articleId, @Field("isApp") int isApp, @Field("limit") int limit,
                                                @Field("offset") int offset, @Field("chapterId") String chapterId);

    /**
     * Only uid and the String chapterid are posted under the token header.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/auditWithdraw")
    Single<ChapterAuditWithdrawBean> getChapterAuditWithdraw(@Header("token") String token, @Field("uid") int uid,
                                                             @Field("chapterid") String chapterId);

    /**
     * The single cid field goes to the old riku script, with version sent as a header.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/getChapterReviewsCount.php")
    Single<ChapterReviewsCountBean> getChapterReviewsCount(@Header("version") String version, @Field("cid") String chapterId);

    /**
     * Paging is by offset and limit. getGivenFreeReceivedList adds an int gid.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/getGivenFreeListApi")
    Single<MyComplimentaryBean> getComplimentary(@Header("token") String token, @Field("uid") int uid,
                                                 @Field("offset") int offset, @Field("limit") int limit);

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/book_app/getDefaultCoverSelect")
    Single<DefaultCoverSelectBean> getDefaultCoverSelectBean();

    /**
     * The whole address comes from the url argument. An absolute URL replaces the base URL, and a
     * relative one is resolved against it. No headers are added by this declaration.
     */
    @GET
    Single<DownDetailsBean> getDownDetails(@Url String url);

    /**
     * articleid is an int here. getDraftDetails and delDraft address single drafts by draftid
     * instead.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/getDraft")
    Single<DraftBean> getDraft(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId);

    /**
     * This sends query values over an empty body. draftid is the same key delDraft uses.
     */
    @POST("api.php/api/write_app/draftInfo")
    Single<DraftDetailsBean> getDraftDetails(@Header("token") String token, @Query("uid") int uid, @Query("draftid") int draftId);

    /**
     * Paths are sent exactly as written, so the capitalised Home_app here, and in getSkDetails, is
     * what the server receives. type is an int query value.
     */
    @POST("api.php/api/Home_app/special")
    Single<EndBean> getEnd(@Header("version") String version, @Query("type") int type);

    /**
     * This is a parameterless POST with an empty body.
     */
    @POST("api.php/api/home_app/fullbookDiscountTagList")
    Single<EndDiscountBean> getEndDiscount();

    /**
     * All four values are ints and are always posted; no token is sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/fullbookDiscount")
    Single<EndDiscountListBean> getEndDiscountList(@Field("discountType") int discountType, @Field("orderType") int orderType,
                                                   @Field("offset") int offset, @Field("limit") int limit);

    /**
     * specid is an int, with paging by offset and limit.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/fullbookSpecBookList")
    Single<EndZtsdListBean> getEndZtsdList(@Header("token") String token, @Field("uid") int uid, @Field("specid") int specId,
                                           @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Only the token header and uid are sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/fullbookSpecList")
    Single<EndZtsdTitleBean> getEndZtsdTitle(@Header("token") String token, @Field("uid") int uid);

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/goodapp/getHwPointGoods")
    Single<ExchangeGoodsBean> getExChangeGoods();

    /**
     * This takes the same single bookId field as getBookInfoAndFans.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/fansList")
    Single<FansRankBean> getFansList(@Field("bookId") String bookId);

    /**
     * This goes to the old riku script, with the token as a form field.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/case/getRecommendList.php")
    Single<FindRecommendBean> getFindRecommendList(@Field("token") String token, @Field("uid") int uid,
                                                   @Field("limit") int limit, @Field("offset") int offset);

    /**
     * This GET carries only the version header.
     */
    @GET("api.php/api/write_app/getNatureList")
    Single<WorkFlowBean> getFlow(@Header("version") String version);

    /**
     * This takes version and token headers with uid. getNewFlBean posts uid to
     * shareTaskSearchWithSign with only the token.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/shareTaskSearch")
    Single<FxylBean> getFxyl(@Header("version") String version, @Header("token") String token, @Field("uid") int uid);

    /**
     * gid is an int here but a String in getZy, although both go under the key gid.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/getGivenFreeReceivedListApi")
    Single<GivenFreeReceivedBean> getGivenFreeReceivedList(@Header("token") String token, @Field("uid") int uid,
                                                           @Field("gid") int giftId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Only uid is posted; there is no token.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/getGoodCommentList")
    Single<GoodCommentBean> getGoodCommentList(@Field("uid") int uid);

    /**
     * packetId and packetType are Strings, with version as a header and token as a field.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/getPacketInfo.php")
    Single<HbInfoBean> getHbInfo(@Header("version") String version, @Field("token") String token, @Field("uid") int uid,
                                 @Field("packetId") String packetId, @Field("packetType") String packetType);

    /**
     * The path and all seven fields are identical to getZyList. For equal arguments the two calls
     * send the same request, and only the result bean differs.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/getWelfareLists.php")
    Single<HbListBean> getHbList(@Field("aid") String bookId, @Field("token") String token, @Field("uid") int uid,
                                 @Field("datatype") String dataType, @Field("lastupdate") int lastUpdate, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * This targets api.php's redpacket_app/catchPacket, not the riku catchPacket.php used by
     * catchPlPacket. packetId is an int here.
     */
    @FormUrlEncoded
    @POST("api.php/api/redpacket_app/catchPacket")
    Single<NewHbyInfoBean> getHby(@Header("token") String token, @Field("uid") int uid, @Field("packetId") int packetId);

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/redpacket_app/getNotice")
    Single<HbyNoticeBean> getHbyNotice();

    /**
     * The book id is posted under the key aid, with version as a header and token as a field.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/getRedEnvelopeConfigs.php")
    Single<HongBaoTypeBean> getHongBaoType(@Header("version") String version, @Field("token") String token,
                                           @Field("uid") int uid, @Field("aid") String bookId);

    /**
     * choosedNum is an int and is always sent with the String packetId.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/joinGuessPacket.php")
    Single<QhbInfoBean> getJcWxzHb(@Header("version") String version, @Field("token") String token, @Field("uid") int uid,
                                   @Field("packetId") String packetId, @Field("choosedNum") int choosedNum);

    /**
     * There is a trailing slash in the path. Version is written with a capital V.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/topMessageApp/")
    Single<KeFuBean> getKeFu(@Header("Version") String version, @Header("token") String token, @Field("uid") int uid);

    /**
     * This is a parameterless POST with an empty body.
     */
    @POST("api.php/api/write_app/getDayoffInfo")
    Single<LeaveReasonBean> getLeaveReason();

    /**
     * This goes to the old riku script. lastupdate is an int and is always sent, with paging by
     * offset and limit.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/sound/soundSquare.php")
    Single<ListenBookAuditionBean> getListenBookAudition(@Header("version") String version, @Field("lastupdate") int lastUpdate,
                                                         @Field("token") String token, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * soundId and chapterId are both Strings, and either is omitted when null.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/soundChapterInfos")
    Single<ListenBookChapterInfoBean> getListenBookChapterInfo(@Header("token") String token, @Field("uid") int uid,
                                                               @Field("soundId") String soundId, @Field("chapterId") String chapterId);

    /**
     * type is a String and isApp is an int, with paging by offset and limit.
     */
    @FormUrlEncoded
    @POST("api.php/api/Sound_comment_app/getSoundCommentList")
    Single<ListenBookCommentBean> getListenBookDetailsComment(@Header("token") String token, @Field("uid") int uid,
                                                              @Field("soundId") String soundId, @Field("limit") int limit, @Field("offset") int offset, @Field("type") String type,
                                                              @Field("isApp") int isApp);

    /**
     * Only uid and soundId are posted under the token header.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/soundInfos")
    Single<ListenBookDetailsBean> getListenBookDetailsInfo(@Header("token") String token, @Field("uid") int uid,
                                                           @Field("soundId") String soundId);

    /**
     * This uses the same homepage.php as getListenBookSerialization. Only this call adds the sound
     * query value, and a null sound makes the two requests identical.
     */
    @Headers("url_name:old")
    @POST("riku/hwjn_module/sound/homepage.php")
    Single<ListenBookEndBean> getListenBookEnd(@Query("sound") String sound, @Query("token") String token);

    /**
     * This sends only the token query value to homepage.php.
     */
    @Headers("url_name:old")
    @POST("riku/hwjn_module/sound/homepage.php")
    Single<ListenBookSerializationBean> getListenBookSerialization(@Query("token") String token);

    /**
     * The url_name header here is new, not old. limit and offset are query values over an empty
     * body, unlike the form-encoded getBySoundList on the same path.
     */
    @Headers("url_name:new")
    @POST("api.php/api/vipmonth_app/getSoundList")
    Single<ListenBookSerializationByqBean> getListenBookSerializationByq(@Query("limit") int limit,
                                                                         @Query("offset") int offset);

    /**
     * This sends six int query values over an empty body. getListenBookTypeList uses the same path
     * and adds a String typeid.
     */
    @Headers("url_name:new")
    @POST("api.php/api/soundapp/soundType")
    Single<ListenBookTypeListBean> getListenBookStackRoom(@Query("type") int type, @Query("soundType") int soundType,
                                                          @Query("iscome") int isCome, @Query("isend") int isEnd, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * typeid is a String and is dropped when null. The other six ints are always in the URL.
     */
    @Headers("url_name:new")
    @POST("api.php/api/soundapp/soundType")
    Single<ListenBookTypeListBean> getListenBookTypeList(@Query("type") int type, @Query("typeid") String typeId,
                                                         @Query("iscome") int isCome, @Query("isend") int isEnd, @Query("soundType") int soundType, @Query("limit") int limit,
                                                         @Query("offset") int offset);

    /**
     * lastupdate is an int and is always sent together with the paging pair.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundcase_app/soundcaseList")
    Single<ListenCollectionBean> getListenCollection(@Header("token") String token, @Field("uid") int uid,
                                                     @Field("limit") int limit, @Field("offset") int offset, @Field("lastupdate") int lastUpdate);

    /**
     * This goes to the old riku script, with the token as a form field.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/sound/soundInfo.php")
    Single<ListenCommentSoundInfoBean> getListenCommentSoundInfo(@Field("uid") int uid, @Field("soundId") String soundId,
                                                                 @Field("token") String token);

    /**
     * partition is an int here. getZq posts partition as a String to the same recommend path.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/recommend")
    Single<NewReadingBean> getMianFei(@Header("version") String version, @Field("partition") int partition);

    /**
     * This is one of four methods posting a type String to getwapurl. Each parses a different bean
     * (SignBean, JndUseRoleBean, MianZeXieYiBean).
     */
    @FormUrlEncoded
    @POST("api.php/api/wapurl_app/getwapurl")
    Single<MianZeXieYiBean> getMianZeXieYi(@Field("type") String type);

    /**
     * This sends query values over an empty body, keyed by uid and articleid.
     */
    @POST("api.php/api/write_app/monthlyStatistics")
    Single<MonthlyStatisticsBean> getMonthlyStatistics(@Header("token") String token, @Query("uid") int uid,
                                                       @Query("articleid") int articleId);

    /**
     * type and marktype are separate ints, both always sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/getRoomMarkList")
    Single<MyInteractionBean> getMyInteraction(@Header("token") String token, @Field("uid") int uid, @Field("type") int type,
                                               @Field("marktype") int markType, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * Only offset and limit are posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/fullbookLastupdate")
    Single<NewEndBean> getNewEnd(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Only the token header and uid are sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/shareTaskSearchWithSign")
    Single<NewFlBean> getNewFlBean(@Header("token") String token, @Field("uid") int uid);

    /**
     * The boolean lastVipMonthBuy is posted as the text true or false. For example,
     * lastVipMonthBuy=true.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/chapterListWithUserStatus")
    Single<ListenBookCatalogBean> getNewListenBookCatalog(@Header("token") String token, @Field("uid") int uid,
                                                          @Field("soundId") String soundId, @Field("lastupdate") int lastUpdate, @Field("lastVipMonthBuy") boolean lastVipMonthBuy);

    /**
     * ordername is a String and is omitted when null; the four ints are always present.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/bookcaseList")
    Single<NewBookCollectionBean> getNewNovelCollection(@Header("token") String token, @Field("uid") int uid,
                                                        @Field("limit") int limit, @Field("offset") int offset, @Field("lastupdate") int lastUpdate, @Field("ordername") String orderName);

    /**
     * This is the recommend path with just a page field and no version header.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/recommend")
    Single<NewReadingBean> getNewReading(@Field("page") int page);

    /**
     * Only bookId is posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/getNextUpdateTime")
    Single<ReadNextUpdateTimeBean> getNextUpdateTime(@Field("bookId") String bookId);

    /**
     * Only the token header and uid are sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/message_app/noReadCountApi")
    Single<NoReadNumBean> getNoReadMessage(@Header("token") String token, @Field("uid") int uid);

    /**
     * The leading slash makes this path resolve from the host root. Any path segment in the base
     * URL is therefore dropped, unlike with the relative paths used elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("/api.php/api/toolsapp/getArticleList")
    Single<NoSignArticleBean> getNoSignArticle(@Header("version") String version, @Header("token") String token,
                                               @Field("uid") int uid, @Field("type") String type, @Field("page") int page, @Field("limit") int limit);

    /**
     * This GET carries the url_name header with value new and no parameters.
     */
    @GET("api.php/api/Forum_app/notice")
    @Headers("url_name:new")
    Single<NotifiBean> getNotifi();

    /**
     * tid is an int. order is a String and is omitted when null.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/forum/topicDetails.php")
    Single<NotifiDetailsBean> getNotifiDetailsBean(@Field("tid") int topicId, @Field("token") String token,
                                                   @Field("offset") int offset, @Field("limit") int limit, @Field("order") String order);

    /**
     * Only the token header and uid are sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/forum_app/aduthorForumPostPush")
    Single<NotifiPushBean> getNotifiPush(@Header("token") String token, @Field("uid") int uid);

    /**
     * This uses the same path as getByNovelList but sends only limit, offset and order.
     */
    @FormUrlEncoded
    @POST("api.php/api/vipmonth_app/getBookList")
    Single<NovelByBean> getNovelBy(@Header("version") String version, @Field("limit") int limit, @Field("offset") int offset,
                                   @Field("order") String order);

    /**
     * The same chapterListWithUserStatus path is used by getUserBookCatalog, which adds paging,
     * lastupdate and lastVipMonthBuy fields and a version header.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/chapterListWithUserStatus")
    Single<NovelCatalogBean> getNovelCatalog(@Header("token") String token, @Field("bookId") String bookId,
                                             @Field("uid") int uid);

    /**
     * The book and chapter ids go under the keys aid and cid.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/read")
    Single<NovelChapterBean> getNovelChapter(@Header("version") String version, @Header("token") String token,
                                             @Field("aid") String bookId, @Field("uid") int uid, @Field("cid") String chapterId);

    /**
     * The paging pair is sent plus an int isApp. getSoundCommentMark takes the same arguments.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/getRelateCommentNovelListApi")
    Single<CommentMarkBean> getNovelCommentMark(@Header("token") String token, @Field("uid") int uid,
                                                @Field("offset") int offset, @Field("limit") int limit, @Field("isApp") int isApp);

    /**
     * This takes the same arguments as getNovelCommentMark but goes to the message_app path.
     */
    @FormUrlEncoded
    @POST("api.php/api/message_app/getNovelCommentMessageApi")
    Single<NovelNewsCommentBean> getNovelCommentNews(@Header("token") String token, @Field("uid") int uid,
                                                     @Field("offset") int offset, @Field("limit") int limit, @Field("isApp") int isApp);

    /**
     * This sends query values to the riku bookInfos.php with the old url_name header, separate
     * from the api.php bookInfos path.
     */
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/bookInfos.php")
    Single<NovelDetailsBean> getNovelDetals(@Query("bookId") String bookId, @Query("uid") int uid, @Query("token") String token);

    /**
     * Paging is by offset and limit under the token header.
     */
    @FormUrlEncoded
    @POST("api.php/api/message_app/getNovelRewardMessageApi")
    Single<NovelNewsRewardBean> getNovelReWardNews(@Header("token") String token, @Field("uid") int uid,
                                                   @Field("offset") int offset, @Field("limit") int limit);

    /**
     * getSoundReward takes the same arguments for audio.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/getRewarNovelListApi")
    Single<RewardMarkBean> getNovelReward(@Header("token") String token, @Field("uid") int uid, @Field("offset") int offset,
                                          @Field("limit") int limit);

    /**
     * version and token headers are sent with uid.
     */
    @FormUrlEncoded
    @POST("api.php/api/push_app/picPush")
    Single<PushInfoBean> getPushInfo(@Header("version") String version, @Header("token") String token, @Field("uid") int uid);

    /**
     * Only the token header and uid are sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/other_app/homeProtectYonger")
    Single<QsnReadingListBean> getQsnReading(@Header("token") String token, @Field("uid") int uid);

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/home_app/getRanList")
    Single<RankBean> getRank();

    /**
     * name and period are Strings, and either is dropped when null.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/rankDetailList")
    Single<RankDetailsBean> getRankDetails(@Field("name") String name, @Field("period") String period);

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/home_app/getRanList_withTitleOnly")
    Single<RankListTitleBean> getRankTitle();

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/Comment_app/readerEffectData")
    Single<CommentReaderEffectBean> getReadEffectData();

    /**
     * Only articleid is posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/readerEffectStatistics")
    Single<ReaderEffectStatisticsBean> getReadEffectList(@Field("articleid") String articleId);

    /**
     * Only bookId is posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/readerInfoApi")
    Single<ReadInfoBean> getReadInfoBean(@Field("bookId") String bookId);

    /**
     * type is a String query value over an empty body.
     */
    @POST("api.php/api/write_app/getChapterALL")
    Single<ReleaseBean> getReleaseChapter(@Header("token") String token, @Query("uid") int uid, @Query("articleid") int articleId,
                                          @Query("type") String type);

    /**
     * chapterid is an int query value.
     */
    @POST("api.php/api/write_app/chapterInfo")
    Single<ReleaseChapterDetailsBean> getReleaseChapterDetails(@Header("token") String token, @Query("uid") int uid,
                                                               @Query("chapterid") int chapterId);

    /**
     * The result type comes from the adapter package, not from the bean package.
     */
    @FormUrlEncoded
    @POST("api.php/api/report_app/reportArticleData")
    Single<ReportBean> getReport(@Field("aid") String bookId, @Field("uid") int uid);

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/report_app/reportCommentData")
    Single<ReportCommentContentBean> getReportComment();

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/report_app/reportUserData")
    Single<ReportUserContentBean> getReportUser();

    /**
     * The token is a form field.
     */
    @FormUrlEncoded
    @POST("api.php/api/salaryapp/getAuthorBooks")
    Single<SalaryBookBean> getSalaryBook(@Field("token") String token, @Field("uid") int uid);

    /**
     * Ten form fields are sent. The six ints are always present, so every filter value, including
     * 0, reaches the server.
     */
    @FormUrlEncoded
    @POST("api.php/api/search_app/tagSearch")
    Single<SearchTagListBean> getSearchTagList(@Header("version") String version, @Field("type") String type,
                                               @Field("searchkey") String searchKey, @Field("offset") int offset, @Field("limit") int limit, @Field("tagtype") int tagType,
                                               @Field("orderkey") int orderKey, @Field("rgroup") int rgroup, @Field("isfull") int isFull, @Field("isvip") int isVip);

    /**
     * This GET has no parameters.
     */
    @GET("api.php/api/search_app/getTagList")
    Single<SelectBean> getSelectTag();

    /**
     * taskid is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/doShare")
    Single<YhjShareUrlBean> getShareUrl(@Header("version") String version, @Header("token") String token, @Field("uid") int uid,
                                        @Field("taskid") int taskId);

    /**
     * The response must convert to a list of SkDetailsBean. id is a String.
     */
    @FormUrlEncoded
    @POST("api.php/api/Home_app/getMessageData")
    Single<List<SkDetailsBean>> getSkDetails(@Header("version") String version, @Field("limit") int limit,
                                             @Field("offset") int offset, @Field("id") String id);

    /**
     * articleId is an int and is always sent with the paging pair.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/subscriptionNovelBuyListApi")
    Single<SubscribeMarkSonBean> getSonBookSubscribeMark(@Header("token") String token, @Field("uid") int uid,
                                                         @Field("articleId") int articleId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * This is the audio counterpart of getSonBookSubscribeMark, keyed by an int soundId.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/subscriptionSoundBuyListApi")
    Single<SubscribeMarkSonBean> getSonSoundSubscribeMark(@Header("token") String token, @Field("uid") int uid,
                                                          @Field("soundId") int soundId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * This has the same arguments as getNovelCommentMark.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/getRelateCommentSoundListApi")
    Single<CommentMarkBean> getSoundCommentMark(@Header("token") String token, @Field("uid") int uid,
                                                @Field("offset") int offset, @Field("limit") int limit, @Field("isApp") int isApp);

    /**
     * This has the same arguments as getNovelReward.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/getRewardSoundListApi")
    Single<RewardMarkBean> getSoundReward(@Header("token") String token, @Field("uid") int uid, @Field("offset") int offset,
                                          @Field("limit") int limit);

    /**
     * This is the same htmltoimage.php script and fields as getShareImg, parsed as
     * SoundShareImgBean.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/ver6_2/htmltoimage.php")
    Single<SoundShareImgBean> getSoundShareImg(@Field("articleid") String articleId, @Field("type") String type);

    /**
     * This has the same arguments as getBookSubscribeMark.
     */
    @FormUrlEncoded
    @POST("api.php/api/worm_track_app/subscriptionSoundListApi")
    Single<SubscribeMarkBean> getSoundSubscribeMark(@Header("token") String token, @Field("uid") int uid,
                                                    @Field("offset") int offset, @Field("limit") int limit);

    /**
     * sort is a String and is dropped when null.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/specCaseList")
    Single<SpecialBean> getSpecial(@Header("token") String token, @Field("uid") int uid, @Field("limit") int limit,
                                   @Field("offset") int offset, @Field("sort") String sort);

    /**
     * specid is a String here, while getEndZtsdList sends an int specid.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/getSpecInfos")
    Single<SpecialDetailsBean> getSpecialDetails(@Header("token") String token, @Field("specid") String specId,
                                                 @Field("uid") int uid, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * Eight query values are sent over an empty body. A null lastupdatetype, order, fullflag or
     * sort simply shortens the URL.
     */
    @POST("api.php/api/home_app/libraryBooks")
    Single<StackRoomBean> getStackRoom(@Query("lastupdate") int lastUpdate, @Query("lastupdatetype") String lastUpdateType,
                                       @Query("order") String order, @Query("fullflag") String fullFlag, @Query("sort") String sort, @Query("limit") int limit,
                                       @Query("offset") int offset, @Query("rgroupid") int rgroupId);

    /**
     * userlogid is an int, the same key that getDayTaskResult posts.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/getShareTaskResult")
    Single<ShareGetGiftBean> getSureGiftBean(@Header("version") String version, @Header("token") String token,
                                             @Field("uid") int uid, @Field("userlogid") int userLogId);

    /**
     * The token is a form field, and bookId is an int.
     */
    @FormUrlEncoded
    @POST("api.php/api/salaryapp/getApplyInfo")
    Single<SytxAuthorInfoBean> getSyTxAuthorInfo(@Field("token") String token, @Field("uid") int uid,
                                                 @Field("bookId") int bookId);

    /**
     * Paging is by offset and limit.
     */
    @FormUrlEncoded
    @POST("api.php/api/message_app/getSystemMessageApi")
    Single<SystemNewsBean> getSystemNews(@Header("token") String token, @Field("uid") int uid, @Field("offset") int offset,
                                         @Field("limit") int limit);

    /**
     * This uses the shared bookMarkAct.php query layout with a limit and offset pair.
     */
    @Headers("url_name:old")
    @POST("riku/hwjn_module/book/bookMarkAct.php")
    Single<TagListBean> getTagList(@Query("token") String token, @Query("uid") int uid, @Query("bid") String bookId,
                                   @Query("act") String act, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The response is returned as a String, so the Retrofit instance needs a converter that can
     * produce String. The full address comes from the url argument.
     */
    @GET
    Single<String> getTokenAndId(@Url String url);

    /**
     * This uses the same path as getNovelCatalog but sends paging, lastupdate and the boolean
     * lastVipMonthBuy as true or false.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/chapterListWithUserStatus")
    Single<UserReadBookCatalog> getUserBookCatalog(@Header("version") String version, @Header("token") String token,
                                                   @Field("bookId") String bookId, @Field("uid") int uid, @Field("offset") int offset, @Field("limit") int limit,
                                                   @Field("lastupdate") int lastUpdate, @Field("lastVipMonthBuy") boolean lastVipMonthBuy);

    /**
     * This has the same shape as getTokenAndId: a caller-supplied URL with a String result. It is
     * told apart from the other getUserInfo overloads by its single String parameter.
     */
    @GET
    Single<String> getUserInfo(@Url String url);

    /**
     * Only uid is posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/getPersonInfo")
    Single<MyPersonInfoBean> getUserPersonInfo(@Field("uid") int uid);

    /**
     * version here is a form field in the body, not a header.
     */
    @FormUrlEncoded
    @POST("api.php/api/vipmonth_app/recommend")
    Single<NewReadingBean> getVipMonthRecommend(@Field("version") String version);

    /**
     * The catchPacket.php variant that adds answer, bookId and posterip to packetId.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/catchPacket.php")
    Single<QhbInfoBean> getWdWxzHb(@Header("version") String version, @Field("token") String token, @Field("uid") int uid,
                                   @Field("packetId") String packetId, @Field("answer") String answer, @Field("bookId") String bookId,
                                   @Field("posterip") String posterIp);

    /**
     * Only uid and the int articleid are posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/getApproveStatus")
    Single<NewEndApplyTgWaBean> getWenAn(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId);

    /**
     * These are the same three values changeWorkSetting uses.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/getArticleSetting")
    Single<WorkSettingBean> getWorkSetting(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId);

    /**
     * This shares applySign with three other signing methods. This one adds an int iselect and no
     * code field.
     */
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/applySign")
    Single<SigningBean> getWqySigning(@Header("token") String token, @Field("uid") int userId, @Field("articleid") String articleid,
                                      @Field("iselect") int isElect, @Field("signtype") int signType, @Field("email") String email, @Field("pc") String phone,
                                      @Field("text") String messageText, @Field("source") int sourceType, @Field("signfrom") String name);

    /**
     * This is the same as getWqySigning plus a code field. A null code makes the two requests
     * identical.
     */
    @FormUrlEncoded
    @POST("api.php/api/Toolsapp/applySign")
    Single<SigningBean> getWqyYzmSigning(@Header("token") String token, @Field("uid") int userId,
                                         @Field("articleid") String articleid, @Field("iselect") int isElect, @Field("signtype") int signType,
                                         @Field("email") String email, @Field("pc") String phone, @Field("code") String code, @Field("text") String messageText,
                                         @Field("source") int sourceType, @Field("signfrom") String name);

    /**
     * This is the plainest catchPacket.php variant, with only packetId besides identity.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/catchPacket.php")
    Single<QhbInfoBean> getWxzHb(@Header("version") String version, @Field("token") String token, @Field("uid") int uid,
                                 @Field("packetId") String packetId);

    /**
     * typeid is an int, posted with uid.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/limitDiscount")
    Single<XszkBean> getXszk(@Header("version") String version, @Field("typeid") int typeId, @Field("uid") int uid);

    /**
     * articleids is a single String, so the caller builds any list format. shopBuy takes the same
     * fields.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/fullbuyBookPrice/")
    Single<XszkGetBuyInfoBean> getXszkBuyInfo(@Header("version") String version, @Header("token") String token,
                                              @Field("typeid") int typeId, @Field("uid") int uid, @Field("articleids") String articleIds);

    /**
     * Paging is by limit and offset.
     */
    @FormUrlEncoded
    @POST("api.php/api/redpacket_app/getPacketsList")
    Single<YdHongbaoListBean> getYdHongBaoList(@Header("version") String version, @Header("token") String token,
                                               @Field("limit") int limit, @Field("offset") int offset, @Field("uid") int uid);

    /**
     * type is an int, with paging by limit and offset.
     */
    @FormUrlEncoded
    @POST("api.php/api/redpacket_app/goldFatherRank")
    Single<YdHongbaoRankBean> getYdHongBaoRank(@Header("version") String version, @Header("token") String token,
                                               @Field("type") int type, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * All five values are ints and are always posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/libraryBookList")
    Single<NewStackRoomBean> getYdLibrary(@Field("rgroupid") int rgroupId, @Field("fullflag") int fullFlag, @Field("order") int order,
                                          @Field("limit") int limit, @Field("offset") int offset);

    /**
     * type is an int query value over an empty body.
     */
    @POST("api.php/api/home_app/home")
    Single<NewYdSerializationBean> getYdSerialization(@Header("version") String version, @Query("type") int type);

    /**
     * These are form-encoded counterparts of the soundType query calls. type is a String here.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/soundType")
    Single<ListenBookTypeListBean> getYsTjMore(@Header("version") String version, @Field("type") String type,
                                               @Field("typeid") String typeId, @Field("soundType") int soundType, @Field("iscome") int isCome, @Field("isend") int isEnd,
                                               @Field("limit") int limit, @Field("offset") int offset);

    /**
     * saveYuePiao posts these values plus num.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/getVipvoteInfo")
    Single<YuePiaoBean> getYuePiaoInfo(@Header("version") String version, @Header("token") String token,
                                       @Field("bookId") String bookId, @Field("uid") int uid);

    /**
     * partition is a String.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/getPartitionImg")
    Single<ZqTopImgBean> getZqTopImg(@Header("version") String version, @Header("token") String token,
                                     @Field("partition") String partition);

    /**
     * gid is a String here.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/giftReceive")
    Single<GetZyBean> getZy(@Header("version") String version, @Header("token") String token, @Field("uid") int uid,
                            @Field("gid") String giftId);

    /**
     * ks is a String, and the book id is posted as bid.
     */
    @FormUrlEncoded
    @POST("api.php/api/home_app/getGiftData")
    Single<ZyDetailsBean> getZyDetails(@Header("version") String version, @Field("ks") String ks, @Field("bid") String bookId,
                                       @Field("uid") int uid);

    /**
     * No uid is sent, and the token is a form field. bookId is an int.
     */
    @FormUrlEncoded
    @POST("api.php/api/salaryapp/getApplyRecords")
    Single<BookApplyWithdrawalBean> getbookApplyWithdrwal(@Field("token") String token, @Field("limit") int limit,
                                                          @Field("offset") int offset, @Field("bookId") int bookId);

    /**
     * packetId is an int here.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/getPacketLog.php")
    Single<HongBaoDetailsBean> hongbaoDetails(@Header("version") String version, @Field("packetId") int packetId,
                                              @Field("uid") int uid, @Field("token") String token);

    /**
     * bookIdList is one String, so the caller builds any list format.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/inOutClass")
    Single<InOutBookListBean> inOutBookList(@Header("token") String token, @Field("uid") int uid, @Field("classId") int classId,
                                            @Field("bookIdList") String bookIdList);

    /**
     * Only uid and the int articleid are posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/isAutoSign")
    Single<IsAutoSignBean> isAutoSign(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId);

    /**
     * This has the same arguments as doEverydaySign.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/isTodayUnSigned")
    Single<IsTodaySignBean> isTodaySign(@Header("token") String token, @Field("uid") int uid);

    /**
     * This shares book_app/report with reportContent and reportPlagiarism. This variant is the one
     * without roundtype or catalogtype.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/report")
    Single<JuBaoBean> juBao(@Header("token") String token, @Field("aid") String bookId, @Field("cid") String chapterId,
                            @Field("aname") String bookName, @Field("cname") String chapterName, @Field("cometype") int comeType, @Field("type") int type,
                            @Field("content") String content, @Field("uid") int uid);

    /**
     * Only the token header and an int logid are sent; there is no uid.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/deleteDayoff")
    Single<LeaveDelBean> leaveDel(@Header("token") String token, @Field("logid") int logId);

    /**
     * bookId is an int.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/getDayoffList")
    Single<LeaveListBean> leaveList(@Header("token") String token, @Field("uid") int uid, @Field("bookId") int bookId);

    /**
     * type is a String and is dropped when null.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundcase_app/collect")
    Single<AddCollectionBean> listenCollection(@Header("token") String token, @Field("uid") int uid,
                                               @Field("soundId") String soundId, @Field("type") String type);

    /**
     * showTopic is an int here but a String in getBookCommentDetails.
     */
    @FormUrlEncoded
    @POST("api.php/api/Sound_comment_app/getAllReplyCommentListApi")
    Single<BookCommentDetailsBean> listenCommentDetails(@Field("uid") int uid, @Field("topicId") String topicId,
                                                        @Field("showTopic") int showTopic, @Field("isApp") int isApp);

    /**
     * This goes to the old riku script with tid and act fields.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/sound/reviewAct.php")
    Single<CommentZanBean> listenCommentDetailsZan(@Field("tid") String topicId, @Field("act") String act,
                                                   @Field("uid") int uid, @Field("token") String token);

    /**
     * soundCid is a String and is omitted when null.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/sound/soundUpdomn.php")
    Single<ListenCommentZanBean> listenCommentZan(@Field("uid") int uid, @Field("soundId") String soundId,
                                                  @Field("token") String token, @Field("type") String type, @Field("soundCid") String soundChapterId);

    /**
     * This has the same shape as bookReward, keyed by soundId.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/soundReward")
    Single<ListenRewardBean> listenReward(@Header("token") String token, @Field("uid") int uid, @Field("soundId") String soundId,
                                          @Field("count") int count, @Field("rid") int rid);

    /**
     * chapterId is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("api.php/api/Sound_comment_app/sendSoundCommentApi")
    Single<ListenSendCommentBean> listenSendComment(@Header("token") String token, @Field("uid") int uid,
                                                    @Field("soundId") String soundId, @Field("content") String content, @Field("chapterId") String chapterId);

    /**
     * toUserId is a String here, while reviewComment posts an int toUserId.
     */
    @FormUrlEncoded
    @POST("api.php/api/Sound_comment_app/sendSoundReplyCommentApi")
    Single<ListenSendReplyCommentBean> listenSendReplyComment(@Header("token") String token, @Field("uid") int uid,
                                                              @Field("topicId") String topicId, @Field("content") String content, @Field("toUserId") String toUserId);

    /**
     * chapterId is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/like")
    Single<ZanBean> listenZan(@Header("token") String token, @Field("uid") int uid, @Field("soundId") String soundId,
                              @Field("chapterId") int chapterId);

    /**
     * articlename, sortid and rgroup travel in the query string over an empty body. The name is
     * percent-encoded in the URL.
     */
    @POST("api.php/api/write_app/articleAdd")
    Single<NewAddNovelBean> newAddNovel(@Header("token") String token, @Query("uid") int uid,
                                        @Query("articlename") String articleName, @Query("sortid") int sortId, @Query("rgroup") int rgroup);

    /**
     * draftarray is one String; the caller serialises it.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/draftSave")
    Single<DraftSaveBean> newOrChangeDraft(@Header("token") String token, @Field("uid") int uid,
                                           @Field("draftarray") String draftArray);

    /**
     * The four flags are ints and are always sent, so every flag is sent even as 0.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/applyEnd")
    Single<WorkApplyEnd> novelApplyEnd(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                       @Field("fullflag") int fullFlag, @Field("cpsflag") int cpsFlag, @Field("monthflag") int monthFlag, @Field("voiceflag") int voiceFlag);

    /**
     * Only uid and the int articleid are posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/toolsapp/applyRecommShow")
    Single<ApplyTgBean> novelApplyTg(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId);

    /**
     * display is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/articleDisplay")
    Single<OpenOrHideBean> openOrHide(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                      @Field("display") int display);

    /**
     * The password is posted under the key pwd, alongside the new mobile and the code.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/modifyPhoneByPwd")
    Single<PsChangePhoneBean> psChangePhone(@Header("token") String token, @Field("uid") int uid, @Field("pwd") String password,
                                            @Field("mobile") String mobile, @Field("code") String code);

    /**
     * This is a POST with only a header, so the body is empty.
     */
    @POST("api.php/api/other_app/getProtectYongersMsg")
    Single<QsnInfoBean> qsnInfoBean(@Header("version") String version);

    /**
     * pass is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("api.php/api/other_app/saveProtectPass")
    Single<QsnOpenCancelBean> qsnOpenCancel(@Header("version") String version, @Header("token") String token,
                                            @Field("uid") int uid, @Field("pass") String pass);

    /**
     * This is the report variant that adds the roundtype and catalogtype ints.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/report")
    Single<NewReportBean> reportContent(@Header("token") String token, @Field("aid") String bookId, @Field("aname") String bookName,
                                        @Field("cid") String chapterId, @Field("cname") String chapterName, @Field("type") int type, @Field("cometype") int comeType,
                                        @Field("content") String content, @Field("uid") int uid, @Field("roundtype") int roundType,
                                        @Field("catalogtype") int catalogType);

    /**
     * The caller builds the entire multipart body, including any ids. Only the token header is
     * added here.
     */
    @POST("api.php/api/book_app/report")
    Single<NewReportBean> reportPlagiarism(@Header("token") String token, @Body MultipartBody body);

    /**
     * This uses the same path as saveBookImgAndSlide but omits the slide font fields.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/saveBookImage")
    Single<UpdateNovelImgBean> saveBookImg(@Header("token") String token, @Field("bookId") int bookId, @Field("uid") int uid,
                                           @Field("limage") String largeImage, @Field("simage") String smallImage, @Field("fonttype") int fontType,
                                           @Field("fontname") String fontName);

    /**
     * This adds the slide_fonttype int and the slide_fontname String to saveBookImg's fields.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/saveBookImage")
    Single<UpdateNovelImgBean> saveBookImgAndSlide(@Header("token") String token, @Field("bookId") int bookId,
                                                   @Field("uid") int uid, @Field("limage") String largeImage, @Field("simage") String smallImage, @Field("fonttype") int fontType,
                                                   @Field("fontname") String fontName, @Field("slide_fonttype") int slideFontType, @Field("slide_fontname") String slideFontName);

    /**
     * path is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/useDefaultCover")
    Single<UseDefaultCoverBean> saveDefaultCover(@Header("token") String token, @Field("uid") int uid,
                                                 @Field("bookId") String bookId, @Field("path") String path);

    /**
     * num is a String.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/bookVipvote")
    Single<SaveYuePiaoBean> saveYuePiao(@Header("version") String version, @Header("token") String token,
                                        @Field("bookId") String bookId, @Field("uid") int uid, @Field("num") String num);

    /**
     * search is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("api.php/api/redpacket_app/searchBookToSendRedpacket")
    Single<SearchRedPacketBean> searchRedPacket(@Header("token") String token, @Field("search") String search,
                                                @Field("uid") int uid);

    /**
     * verifyId, authCode and keyId are Strings.
     */
    @FormUrlEncoded
    @POST("api.php/api/o_auth2/getToken")
    Single<SendAuthCodeBean> sendAuthCode(@Header("token") String token, @Field("uid") int uid,
                                          @Field("verifyId") String verifyId, @Field("authCode") String authCode, @Field("keyId") String keyId);

    /**
     * This uses the same sms/sendV1 path as sendCode, but with the token header instead of
     * version.
     */
    @FormUrlEncoded
    @POST("api.php/api/sms/sendV1")
    Single<SendBindPhoneCodeBean> sendBindPhoneCode(@Header("token") String token, @Field("uid") int uid,
                                                    @Field("mobile") String mobile, @Field("rid") String rid);

    /**
     * This shares publish with sendNewChapter. It is the variant that adds the int draftid.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/publish")
    Single<DraftSendBean> sendDraft(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                    @Field("chaptername") String chapterName, @Field("chaptercontent") String chapterContent, @Field("notice") String notice,
                                    @Field("draftid") int draftId, @Field("volumeid") String volumeId);

    /**
     * This has no draftid field. volumeid is a String.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/publish")
    Single<DraftSendBean> sendNewChapter(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                         @Field("chaptername") String chapterName, @Field("chaptercontent") String chapterContent, @Field("notice") String notice,
                                         @Field("volumeid") String volumeId);

    /**
     * This is the sendCommentApi variant with chapterId and chapterName.
     */
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/sendCommentApi")
    Single<SendCommentBean> sendNovelChapterComment(@Header("token") String token, @Field("articleId") String articleId,
                                                    @Field("uid") int uid, @Field("content") String content, @Field("grade") int grade, @Field("chapterId") String chapterId,
                                                    @Field("chapterName") String chapterName);

    /**
     * This is the sendCommentApi variant that adds an int readertype.
     */
    @FormUrlEncoded
    @POST("api.php/api/Comment_app/sendCommentApi")
    Single<SendCommentBean> sendNovelCommentWithReaderType(@Header("token") String token, @Field("articleId") String articleId,
                                                           @Field("uid") int uid, @Field("content") String content, @Field("grade") int grade, @Field("readertype") int readerType);

    /**
     * chapterid is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/chapterSave")
    Single<ReleaseChapterEditBean> sendReleaseChapter(@Header("token") String token, @Field("uid") int uid,
                                                      @Field("articleid") int articleId, @Field("chapterid") int chapterId, @Field("chaptername") String chapterName,
                                                      @Field("chaptercontent") String chapterContent, @Field("notice") String notice);

    /**
     * This uses the same path and fields as specCollection, parsed into a different bean.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/specCollect")
    Single<SpecialCollectionBean> sendSpecialCollection(@Header("token") String token, @Field("tid") String topicId,
                                                        @Field("type") int type, @Field("uid") int uid);

    /**
     * There is a trailing slash in the path. The header is Version with a capital V.
     */
    @FormUrlEncoded
    @POST("api.php/api/user_app/cancellation/")
    Single<SendZxzhBean> sendZxzh(@Header("Version") String version, @Header("token") String token, @Field("uid") int uid);

    /**
     * No token is sent; only shortlinkid is posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/card_app/shareSuccess")
    Single<ShareYhjSucessBean> shareYhjSucess(@Header("version") String version, @Field("shortlinkid") String shortLinkId);

    /**
     * This takes the same fields as getXszkBuyInfo.
     */
    @FormUrlEncoded
    @POST("api.php/api/book_app/discountbuyBook/")
    Single<ShopBuyBean> shopBuy(@Header("version") String version, @Header("token") String token, @Field("typeid") int typeId,
                                @Field("uid") int uid, @Field("articleids") String articleIds);

    /**
     * Only uid is posted, with two headers.
     */
    @FormUrlEncoded
    @POST("api.php/api/redpacket_app/getRemainPackets")
    Single<ShowNewPacketBean> showNewPacket(@Header("version") String version, @Header("token") String token,
                                            @Field("uid") int uid);

    /**
     * accesstime is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/other_app/getProtectYongersStatus")
    Single<ShowQsnBean> showQsn(@Header("version") String version, @Header("token") String token, @Field("uid") int uid,
                                @Field("accesstime") int accessTime);

    /**
     * Only uid is posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/other_app/getRealnameStatus")
    Single<ShowRealnameBean> showRealnameStatus(@Header("version") String version, @Header("token") String token,
                                                @Field("uid") int uid);

    /**
     * Only uid is posted.
     */
    @FormUrlEncoded
    @POST("api.php/api/other_app/openSoundView")
    Single<ShowSoundPageBean> showSoundPage(@Header("version") String version, @Header("token") String token,
                                            @Field("uid") int uid);

    /**
     * bookId is an int.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/showSupplyCopyrightPic")
    Single<ShowSupplyCopyrightPicBean> showSupplyCopyrightPic(@Header("token") String token, @Field("uid") int uid,
                                                              @Field("bookId") int bookId);

    /**
     * toid is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api.php/api/write_app/sortSave")
    Single<ChangeSorfBean> sorfSave(@Header("token") String token, @Field("uid") int uid, @Field("articleid") int articleId,
                                    @Field("chapterid") int chapterId, @Field("toid") int toId);

    /**
     * The token is a form field.
     */
    @FormUrlEncoded
    @POST("api.php/api/soundapp/getSoundFullPrice")
    Single<SoundFullPriceBean> soundFullPrice(@Field("uid") int uid, @Field("soundId") String soundId,
                                              @Field("token") String token);

    /**
     * This is the same request as sendSpecialCollection.
     */
    @FormUrlEncoded
    @POST("api.php/api/bookcase_app/specCollect")
    Single<SpecCollectionBean> specCollection(@Header("token") String token, @Field("tid") String topicId,
                                              @Field("type") int type, @Field("uid") int uid);

    /**
     * This shares giveRedEnvelope.php with two other submit calls. It is the one with options and
     * releasetime.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/giveRedEnvelope.php")
    Single<SubmitHongBaoBean> submitJcHongBao(@Header("version") String version, @Field("token") String token,
                                              @Field("uid") int uid, @Field("aid") String bookId, @Field("packettype") String packetType, @Field("getlimit") String getLimit,
                                              @Field("amount") String amount, @Field("num") String num, @Field("question") String question,
                                              @Field("options") String options, @Field("releasetime") String releaseTime);

    /**
     * This is the giveRedEnvelope.php variant with a note field.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/giveRedEnvelope.php")
    Single<SubmitHongBaoBean> submitPtAndPlHongBao(@Header("version") String version, @Field("token") String token,
                                                   @Field("uid") int uid, @Field("aid") String bookId, @Field("packettype") String packetType, @Field("getlimit") String getLimit,
                                                   @Field("amount") String amount, @Field("num") String num, @Field("note") String note);

    /**
     * This is the giveRedEnvelope.php variant with answerSize.
     */
    @FormUrlEncoded
    @Headers("url_name:old")
    @POST("riku/hwjn_module/red_packet/giveRedEnvelope.php")
    Single<SubmitHongBaoBean> submitWdHongBao(@Header("version") String version, @Field("token") String token,
                                              @Field("uid") int uid, @Field("aid") String bookId, @Field("packettype") String packetType, @Field("getlimit") String getLimit,
                                              @Field("amount") String amount, @Field("num") String num, @Field("question") String question,
                                              @Field("answerSize") String answerSize);

    /**
     * tags is one String.
     */
    @FormUrlEncoded
    @POST("api.php/api/push_app/cancelBindTagsResult")
    Single<UnBindTagResultBean> unBindTagResult(@Header("version") String version, @Header("token") String token,
                                                @Field("uid") int uid, @Field("tags") String tags);

    /**
     * uid and id_name go in the query string. The only body part is the file MultipartBody.Part,
     * which must be built by the caller.
     */
    @Multipart
    @POST("api.php/api/Toolsapp/uploadID")
    Single<UpSfzBean> upSfz(@Header("token") String token, @Query("uid") int uid, @Query("id_name") String idName,
                            @Part MultipartBody.Part file);

    /**
     * This takes exactly the same parameters as aliPay and posts to wxpay.
     */
    @FormUrlEncoded
    @POST("api.php/api/goodapp/wxpay")
    Single<WxPayBean> wxPay(@Header("channel") String channel, @Field("goodid") int goodId, @Field("uid") int uid,
                            @Field("token") String token, @Field("usercardlogid") int usercardlogid);
}
