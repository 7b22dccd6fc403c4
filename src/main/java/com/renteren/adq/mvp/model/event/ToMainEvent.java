/*
 * Stateless marker: an instance says nothing beyond its class.
 */
package com.renteren.adq.mvp.model.event;

public class ToMainEvent {
}
