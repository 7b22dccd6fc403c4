/*
 * Binds the back area, tab strip and pager of CurrencyHistoryActivity from its layout and releases
 * them on unbind. All three views are required: a missing id or a view of another class makes the
 * constructor throw. After unbind, the activity's three fields are null and must not be used.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class CurrencyHistoryActivity_ViewBinding implements Unbinder {
    private CurrencyHistoryActivity target;

    public CurrencyHistoryActivity_ViewBinding(CurrencyHistoryActivity target) {
        // The decor view covers the whole window, so the lookups work once the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public CurrencyHistoryActivity_ViewBinding(CurrencyHistoryActivity target, View source) {
        this.target = target;

        target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CurrencyHistoryActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
