/*
 * Immutable holder for one int userId, set at construction and read-only.
 */
package com.renteren.adq.mvp.model.event;

public class SignOutEvent {
    private int userId;

    public SignOutEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
