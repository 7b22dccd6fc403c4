/*
 * Wraps one share link id string, fixed at construction and replaceable through its setter.
 */
package com.renteren.adq.mvp.model.event;

public class ShareYhjSuccessEvent {
    private String shareLinkId;//分享链接id

    public ShareYhjSuccessEvent(String shareLinkId) {
        this.shareLinkId = shareLinkId;
    }

    public String getShareLinkId() {
        return shareLinkId;
    }

    public void setShareLinkId(String shareLinkId) {
        this.shareLinkId = shareLinkId;
    }
}
