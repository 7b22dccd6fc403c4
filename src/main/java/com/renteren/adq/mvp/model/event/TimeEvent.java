/*
 * Empty event type: it has no fields, only its class to match on.
 */
package com.renteren.adq.mvp.model.event;

public class TimeEvent {
}
