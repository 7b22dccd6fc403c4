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

        /**
         * getReport results arrive as a ReportBean from the adapter package, not as a
         * NewReportBean.
         */
        void showReport(ReportBean bean);

        void showReportError(Throwable e);


        void showReportPlagiarism(NewReportBean bean);

        void showReportPlagiarismError(Throwable e);

        void showAliYun(AliYunBean bean);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Eleven positional arguments; book_id is a String here. Several String and int neighbours
         * can be swapped without a compile error.
         */
        void reportContent(String userId, String book_id, String content, String mReportContent, String token_name, int book_type, int type, String sign, int app_type, int relate_type, int content_id);

        void getReport(String userId,int answer_id);

        /**
         * Takes a whole MultipartBody, not a single Part as upSfz does.
         */
        void reportPlagiarism(String userId, MultipartBody multipartBody);

        /**
         * Takes no arguments.
         */
        void getAliYun();
    }
}
