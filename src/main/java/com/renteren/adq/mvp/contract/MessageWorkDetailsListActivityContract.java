/*
 * Declares a contract for a work item's message thread. Its Presenter loads details by workId,
 * sends text or image messages, changes the work's status and calls readSystemNews. The View has a
 * show method taking a bean and an error method taking a Throwable for each request.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ChangeWorkStatusBean;
import com.renteren.adq.mvp.model.bean.MessageWorksDetailsBean;
import com.renteren.adq.mvp.model.bean.WorkSendMsgBean;
import com.renteren.adq.mvp.model.bean.sysytemnews.ReadSystemNewsBean;

import okhttp3.MultipartBody;

public interface MessageWorkDetailsListActivityContract extends BaseContract {

    interface Presenter extends BasePresenter<View>{
        /**
         * Takes only workId, with no token or uid, unlike the other requests here.
         */
        void getMessageWorksDetails(int workId);

        void workSendMsg(String token, int uid, int workId, String content);

        /**
         * The caller builds the OkHttp multipart body itself; only the token is passed as a
         * separate argument.
         */
        void workSendImgMsg(String token, MultipartBody requestBody);

        void changeWorkStatus(String token, int uid, int workId, int status);

        /**
         * status and type are ints like workId and uid, so the argument order must match exactly.
         */
        void readSystemNews(String token, int uid, int workId, int type);
    }
    interface View extends BaseView{
        void showMessageWorksDetails(MessageWorksDetailsBean messageWorksDetailsBean);
        /**
         * The error method for details is named showDetailsListError, not after
         * showMessageWorksDetails.
         */
        void showDetailsListError(Throwable throwable);

        void showSendMsg(WorkSendMsgBean workSendMsgBean);
        void showSendMsgError(Throwable throwable);


        /**
         * Image and text sends both return WorkSendMsgBean but report to separate pairs.
         */
        void showSendImgMsg(WorkSendMsgBean workSendMsgBean);
        void showSendImgMsgError(Throwable throwable);

        void showChangeWorkStatus(ChangeWorkStatusBean changeWorkStatusBean);
        void showChangeWorkStatusError(Throwable throwable);

        void showReadSystemNews(ReadSystemNewsBean readSystemNewsBean);
        void showReadSystemNewsError(Throwable throwable);
    }
}
