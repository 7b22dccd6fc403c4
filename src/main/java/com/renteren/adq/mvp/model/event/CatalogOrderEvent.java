/*
 * Carries one int order value, set in the constructor and only read afterwards.
 */
package com.renteren.adq.mvp.model.event;

public class CatalogOrderEvent {
    private int order;

    public CatalogOrderEvent(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }
}
