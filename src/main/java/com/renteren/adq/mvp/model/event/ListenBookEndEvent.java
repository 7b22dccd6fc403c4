/*
 * Empty event type: it carries nothing beyond its own class.
 */
package com.renteren.adq.mvp.model.event;

public class ListenBookEndEvent {
}
