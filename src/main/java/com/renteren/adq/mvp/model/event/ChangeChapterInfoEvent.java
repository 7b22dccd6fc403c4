/*
 * Wraps one listening-chapter info bean, passed in at construction and replaceable through its
 * setter.
 */
package com.renteren.adq.mvp.model.event;

import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;

public class ChangeChapterInfoEvent {
    private ListenBookChapterInfoBean mChapterInfoBean;

    /**
     * Stores the given bean reference as is, including null.
     */
    public ChangeChapterInfoEvent(ListenBookChapterInfoBean chapterInfoBean) {
        this.mChapterInfoBean = chapterInfoBean;
    }

    public ListenBookChapterInfoBean getChapterInfoBean() {
        return mChapterInfoBean;
    }

    public void setChapterInfoBean(ListenBookChapterInfoBean chapterInfoBean) {
        this.mChapterInfoBean = chapterInfoBean;
    }
}
