/*
 * Declares the MVP contract for reporting a person or plagiarism. The Presenter loads report
 * content, submits a report as an okhttp3 MultipartBody with a token, and fetches an AliYunBean.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ReportUserContentBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.read.novel.NewReportBean;

import okhttp3.MultipartBody;

public interface PersonReportActivityContract extends BaseContract {
    interface View extends BaseView {
        void showReportUserBean(ReportUserContentBean reportUserContentBean);
        void showReportUserBeanError(Throwable e);
        void showReportPlagiarism(NewReportBean newReportBean);
        void showReportPlagiarismError(Throwable e);
        /**
         * showAliYun has no error counterpart, unlike the other two results.
         */
        void showAliYun(AliYunBean stsToken);
    }

    interface Presenter extends BasePresenter<View> {
        void getReportUser();
        void reportPlagiarism(String token, MultipartBody multipartBody);
        void getAliYun();
    }
}
