/*
 * No fields at all; the event's class is its entire message.
 */
package com.renteren.adq.mvp.model.event;

public class StopSoundEvent {
}
