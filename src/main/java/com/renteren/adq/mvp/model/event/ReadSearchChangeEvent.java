/*
 * No fields; an instance signals by its type alone.
 */
package com.renteren.adq.mvp.model.event;

public class ReadSearchChangeEvent {
}
