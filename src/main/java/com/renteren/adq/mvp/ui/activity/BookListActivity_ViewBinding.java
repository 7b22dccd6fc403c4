/*
 * Binds the toolbar views, list, bottom action bar and empty-state container of BookListActivity
 * to its fields, and clears them on unbind. Construction looks up every id under source, which is
 * the decor view by default, and fails if one is missing or of another type. unbind may run only
 * once, because it nulls the stored target before clearing the fields.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BookListActivity_ViewBinding implements Unbinder {

    private BookListActivity target;

    @UiThread
    public BookListActivity_ViewBinding(BookListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookListActivity_ViewBinding(BookListActivity target, View source) {
        this.target = target;

        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
        // moveBookListRl and delBookListRl are bound to move_booklist_rl and del_rl, so their ids
        // do not follow the field names.
        target.moveBookListRl = Utils.findRequiredViewAsType(source, R.id.move_booklist_rl, "field 'moveBookListRl'", RelativeLayout.class);
        target.delBookListRl = Utils.findRequiredViewAsType(source, R.id.del_rl, "field 'delBookListRl'", RelativeLayout.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's fields are null, including rv and emptyLl, so anything
        // in the activity that touches them after unbind meets a null reference.
        target.backImg = null;
        target.titleTv = null;
        target.menuImg = null;
        target.rv = null;
        target.bottomRl = null;
        target.moveBookListRl = null;
        target.delBookListRl = null;
        target.cancelTv = null;
        target.emptyLl = null;
    }
}
