/*
 * Holds no data; an instance signals only by being of this type.
 */
package com.renteren.adq.mvp.model.event;

public class ShowBarEvent {
}
