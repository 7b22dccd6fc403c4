/*
 * Declares an empty view and presenter pair that adds nothing to the base interfaces.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;

//包月页面
public interface BaoYueContract extends BaseContract {
     interface View extends BaseView{

     }
     interface  Presenter extends BasePresenter<View>{

     }
}
