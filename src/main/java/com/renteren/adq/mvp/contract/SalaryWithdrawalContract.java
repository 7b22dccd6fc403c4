/*
 * Declares a two-request MVP pair: saveSalary takes a bookId along with token and uid,
 * getSalaryBook takes only token and uid, and the View has a bean callback and a Throwable
 * callback for SalaryBean and for SalaryBookBean.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.SalaryBean;
import com.renteren.adq.mvp.model.bean.SalaryBookBean;

public interface SalaryWithdrawalContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showSalary(SalaryBean bean);
        void showSalaryError(Throwable t);
        void showSalaryBook(SalaryBookBean bean);
        void showSalaryBookError(Throwable t);
    }
    interface Presenter extends BasePresenter<SalaryWithdrawalContract.View>
    {
        void saveSalary(String token, String bookId, int uid);
        void getSalaryBook(String token,int uid);
    }
}
