/*
 * Adds no members, so every behaviour comes unchanged from BuySignNoticeDialog through its context
 * constructor.
 */
package com.renteren.adq.customview.dialog;

import android.content.Context;

/**
 * The notice shown before clearing the app cache or the downloads in the settings. It is the same
 * dialog as BuySignNoticeDialog, which already uses the dialog_clear_down_cache_notice layout:
 * title "提示", setContent, and CancelClickListener / SaveListener that only call back.
 */
public class ClearDownCacheNoticeDialog extends BuySignNoticeDialog {

    /**
     * Passes only the context, so any theme choice rests with the parent.
     */
    public ClearDownCacheNoticeDialog(Context context) {
        super(context);
    }
}
