/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.renteren.adq.mvp.ui.fragment;

public class TestFragment {
}
