/*
 * Holds only the name String passed to its constructor.
 */
package com.renteren.adq.mvp.model.event;

public class RequestPermissionSuccessEvent {
    private String name;

    public RequestPermissionSuccessEvent(String name) {
        this.name = name;
    }
}
