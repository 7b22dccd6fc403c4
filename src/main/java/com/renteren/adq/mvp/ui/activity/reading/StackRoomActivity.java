/*
 * A screen that uses the fragment_stack_room layout and implements StackRoomContract.View.
 * initView, initData and every view callback have empty bodies, so it shows the layout and does
 * nothing with library pages, further pages or errors.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.os.Bundle;

import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.StackRoomContract;
import com.renteren.adq.mvp.model.bean.reading.NewStackRoomBean;

public class StackRoomActivity extends BaseMVPActivity<StackRoomContract.Presenter> implements StackRoomContract.View {
    @Override
    protected StackRoomContract.Presenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The only value this screen supplies, used by BaseMVPActivity as its content layout.
        return R.layout.fragment_stack_room;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showYdLibrary(NewStackRoomBean bookBean) {

    }

    @Override
    public void loadMore(NewStackRoomBean bookBean) {

    }

    @Override
    public void showYdLibraryError(Throwable e) {

    }

    @Override
    public void loadMoreError(Throwable e) {

    }
}
