/*
 * Carries no payload; receivers can react only to its type.
 */
package com.renteren.adq.mvp.model.event;

public class ToBaoYueEvent {
}
