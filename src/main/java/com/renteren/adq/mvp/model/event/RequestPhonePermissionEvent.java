/*
 * Marker type with no state; only its class carries meaning.
 */
package com.renteren.adq.mvp.model.event;

public class RequestPhonePermissionEvent {
}
