/*
 * No payload; the event's type alone is what a receiver acts on.
 */
package com.renteren.adq.mvp.model.event;

public class YhjChangeEvent {
}
