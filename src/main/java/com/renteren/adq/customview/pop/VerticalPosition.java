package com.renteren.adq.customview.pop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gravity can be used to draw popup outside the anchor view
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VerticalPosition {
  int CENTER = 0;
  int ABOVE = 1;
  int BELOW = 2;
  /**
   * Values are not in declaration order: ALIGN_TOP is 3 and ALIGN_BOTTOM is 4.
   */
  int ALIGN_BOTTOM = 4;
  int ALIGN_TOP = 3;
}
