/*
 * Holds no data; only its type distinguishes this event from others.
 */
package com.renteren.adq.mvp.model.event;

public class NovelDetailsShowTagEvent {
}
