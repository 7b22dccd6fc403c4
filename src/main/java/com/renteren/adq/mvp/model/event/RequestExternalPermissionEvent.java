/*
 * Immutable holder for one name String, set at construction and exposed through getName.
 */
package com.renteren.adq.mvp.model.event;

public class RequestExternalPermissionEvent {
    private String name;

    public RequestExternalPermissionEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
