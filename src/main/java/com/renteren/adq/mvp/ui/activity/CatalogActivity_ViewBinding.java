/*
 * Connects CatalogActivity's annotated view fields to the views in its layout, and clears them
 * again. Each lookup uses findRequiredViewAsType, which fails with a message naming the field if
 * the id is missing or the view has another type.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class CatalogActivity_ViewBinding implements Unbinder {
    private CatalogActivity target;

    public CatalogActivity_ViewBinding(CatalogActivity target) {
        // Without an explicit root, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CatalogActivity_ViewBinding(CatalogActivity target, View source) {
        // The target is kept so that unbind can null the same fields later.
        this.target = target;

        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
        target.zxTv = Utils.findRequiredViewAsType(source, R.id.zx_tv, "field 'zxTv'", TextView.class);
        target.dxTv = Utils.findRequiredViewAsType(source, R.id.dx_tv, "field 'dxTv'", TextView.class);
        target.permissionIntroduceRl = Utils.findRequiredViewAsType(source, R.id.introduce_rl, "field 'permissionIntroduceRl'", RelativeLayout.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.permission_introduce_tv, "field 'introduceTv'", TextView.class);
        target.smallIntroduceTv = Utils.findRequiredViewAsType(source, R.id.small_introduce_tv, "field 'smallIntroduceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CatalogActivity target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.backImg = null;
        target.tab = null;
        target.viewPager = null;
        target.zxTv = null;
        target.dxTv = null;
        target.permissionIntroduceRl = null;
        target.introduceTv = null;
        target.smallIntroduceTv = null;
    }
}
