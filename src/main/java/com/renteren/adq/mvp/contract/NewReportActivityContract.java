/*
 * Declares a report contract with four requests. They are a content report built from positional
 * fields, a ReportBean fetch by bookId and uid, a plagiarism report sent as an okhttp
 * MultipartBody, and a getAliYun request that takes no arguments. Results reach the View as
 * NewReportBean, ReportBean or AliYunBean.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.adapter.ReportBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.read.novel.NewReportBean;

import okhttp3.MultipartBody;

public interface NewReportActivityContract extends BaseContract {
    interface View extends BaseView {
        void showReportContent(NewReportBean bean);

        void showReportContentError(Throwable e);

        void showReport(ReportBean bean);

        void showReportError(Throwable e);


        void showReportPlagiarism(NewReportBean bean);

        void showReportPlagiarismError(Throwable e);

        void showAliYun(AliYunBean bean);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Eleven positional arguments; bookId is a String here. Several String and int neighbours
         * can be swapped without a compile error.
         */
        void reportContent(String token, String bookId, String bookName, String chapterId, String chapterName, int type, int comeType, String content, int uid, int roundType, int catalogType);

        /**
         * Unlike reportContent and reportPlagiarism, this request takes no token. bookId is a
         * String and uid is an int.
         */
        void getReport(String bookId,int uid);

        /**
         * The whole request body is passed as one prebuilt MultipartBody, so the caller must
         * assemble its parts.
         */
        void reportPlagiarism(String token, MultipartBody body);

        void getAliYun();
    }
}
