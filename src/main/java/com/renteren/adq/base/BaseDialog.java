/*
 * Only forwards a theme resource to the platform Dialog constructor, which gives the app's dialogs
 * one common parent type.
 */
package com.renteren.adq.base;

import android.app.Dialog;
import android.content.Context;

/**
 * Common parent of the purchase and recharge dialogs; each sets its own layout, binding and
 * window in onCreate.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
