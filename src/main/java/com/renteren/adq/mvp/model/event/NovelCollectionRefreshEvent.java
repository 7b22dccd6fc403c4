/*
 * Empty event type; its arrival is the whole message, with no payload.
 */
package com.renteren.adq.mvp.model.event;

public class NovelCollectionRefreshEvent {
}
