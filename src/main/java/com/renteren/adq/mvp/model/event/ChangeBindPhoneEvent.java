/*
 * Immutable holder for one newPhone string, set by the constructor and exposed by its getter.
 */
package com.renteren.adq.mvp.model.event;

public class ChangeBindPhoneEvent {
    private String newPhone;

    public ChangeBindPhoneEvent(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getNewPhone() {
        return newPhone;
    }
}
