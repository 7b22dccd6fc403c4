/*
 * Wraps a single UserInfoBean reference kept as passed, so the receiver sees the same bean object
 * the sender built.
 */
package com.renteren.adq.mvp.model.event;

import com.renteren.adq.mvp.model.bean.UserInfoBean;

public class UserInfoEvent {
    private UserInfoBean  mUserInfoBean;

    public UserInfoEvent(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    public UserInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }
}
