/*
 * Stateless event type; receivers react to its type, not to any content.
 */
package com.renteren.adq.mvp.model.event;

public class SendDraftEvent {
}
