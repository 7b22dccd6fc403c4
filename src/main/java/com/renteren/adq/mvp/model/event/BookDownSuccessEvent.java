/*
 * Carries one int result, set in the constructor and only read afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class BookDownSuccessEvent {
    private int result;

    public BookDownSuccessEvent(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
