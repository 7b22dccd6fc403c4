/*
 * Declares a class with no fields, only an empty public constructor.
 */
package com.renteren.adq.mvp.model.event;

public class DelNovelCollectionEvent {
    public DelNovelCollectionEvent() {

    }
}
