/*
 * Uses a single request, getYdHongBaoRank, which carries a type. The View, however, declares two
 * parallel callback families: YdHongBaoRank and YdAllHongBaoRank. Each family has show, loadMore
 * and two error callbacks, all taking YdHongbaoRankBean. The signatures alone do not say which
 * family a given type value reaches.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;

public interface TuHaoRankContract extends BaseContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getYdHongBaoRank(String version, String token, int type, int limit, int offset);
    }

    interface View extends BaseContract.BaseView {
        void showYdHongBaoRank(YdHongbaoRankBean bean);
        void showYdAllHongBaoRank(YdHongbaoRankBean bean);

        void loadMore(YdHongbaoRankBean bean);
        void loadMoreAll(YdHongbaoRankBean bean);

        void showYdHongBaoRankError(Throwable e);
        void showYdAllHongBaoRankError(Throwable e);

        void loadMoreError(Throwable e);
        void loadMoreAllError(Throwable e);
    }
}
