/*
 * Immutable pair of a name and a content String, both fixed by the constructor and returned
 * unchanged by the getters.
 */
package com.renteren.adq.mvp.model.event;

public class WorksSettingEvent {
    private String name;
    private String content;

    public WorksSettingEvent(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
