package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorPartitionBean;

public interface AuthorWelfareActivityContract extends BaseContract {
    interface View extends BaseView{
       void showAuthorPartition(AuthorPartitionBean authorPartitionBean);
       void showAuthorPartitionError(Throwable e);
    }
    interface Presenter extends BasePresenter<View>{
      /**
       * Arguments are token as a String and uid as an int, in that order.
       */
      void getAuthorPartition(String token,int uid);
    }
}
