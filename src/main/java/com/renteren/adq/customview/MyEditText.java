/*
 * An EditText subclass that adds no behaviour: its three constructors only forward to the matching
 * EditText constructors, so it inflates from XML like a plain EditText.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 章节名输入框。行为与 EditText 相同，回车由各页面的 OnEditorActionListener 处理。
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
