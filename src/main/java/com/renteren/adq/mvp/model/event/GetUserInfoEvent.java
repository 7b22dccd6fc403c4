/*
 * Declares an empty class with no members.
 */
package com.renteren.adq.mvp.model.event;

public class GetUserInfoEvent {
}
