/*
 * Wraps one int, activityUpdate, set at construction and replaceable through its setter.
 */
package com.renteren.adq.mvp.model.event;

public class ActivityUpdateEvent {
    private int activityUpdate;

    public ActivityUpdateEvent(int activityUpdate) {
        this.activityUpdate = activityUpdate;
    }


    public int getActivityUpdate() {
        return activityUpdate;
    }

    public void setActivityUpdate(int activityUpdate) {
        this.activityUpdate = activityUpdate;
    }
}
