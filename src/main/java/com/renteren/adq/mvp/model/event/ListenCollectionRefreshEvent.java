/*
 * No fields, so the arrival of an instance is the whole message.
 */
package com.renteren.adq.mvp.model.event;

public class ListenCollectionRefreshEvent {
}
