/*
 * Field-less event type; receivers learn only that an instance of it was sent.
 */
package com.renteren.adq.mvp.model.event;

public class ListenBindServiceEvent {
}
