/*
 * Presenter for VideoActivityContract's view; it adds nothing beyond what BasePresenter provides.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.VideoActivityContract;

public class VideoActivityPresenter extends BasePresenter<VideoActivityContract.View>
        implements VideoActivityContract.Presenter {
}
