/*
 * Wraps one string, set at construction and replaceable through its setter.
 */
package com.renteren.adq.mvp.model.event;

public class ContentChangeEvent {
   /**
    * Capitalised, so assignments need no this prefix to tell it from the parameter.
    */
   private String Content;

    public ContentChangeEvent(String content) {
        Content = content;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
