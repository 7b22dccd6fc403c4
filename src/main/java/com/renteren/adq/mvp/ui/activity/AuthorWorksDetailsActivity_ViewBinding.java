/*
 * Wires the views of the AuthorWorksDetailsActivity layout into the activity's fields and clears
 * them again. The one-argument constructor uses the window's decor view as the root and hands off
 * to the two-argument constructor. That constructor looks up every view by resource id and assigns
 * it with the expected widget type, and unbind then nulls the same fields. Construction must
 * happen after the activity's content view is set, or the lookups fail. unbind may run only once
 * for each binding.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AuthorWorksDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Stays non-null from construction until unbind, and is the only sign that the bindings are
     * still live.
     */
    private AuthorWorksDetailsActivity target;

    /**
     * Searches from the whole window's decor view, so any view anywhere in the activity's
     * hierarchy can be found.
     */
    @UiThread
    public AuthorWorksDetailsActivity_ViewBinding(AuthorWorksDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field if the id is absent under source or the
     * view is not of the listed class. A layout change that drops or retypes one of these ids
     * therefore breaks the screen at bind time, not later with a null.
     */
    @UiThread
    public AuthorWorksDetailsActivity_ViewBinding(AuthorWorksDetailsActivity target, View source) {
        this.target = target;

        target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
        target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'updateTimeTv'", TextView.class);
        target.allNumTv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'allNumTv'", TextView.class);
        target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
        // btjTv is bound to btj_num_tv, so this field does not follow the NumTv naming of the
        // lines around it, even though its id does.
        target.btjTv = Utils.findRequiredViewAsType(source, R.id.btj_num_tv, "field 'btjTv'", TextView.class);
        target.dsNumTv = Utils.findRequiredViewAsType(source, R.id.ds_num_tv, "field 'dsNumTv'", TextView.class);
        target.ypNumTv = Utils.findRequiredViewAsType(source, R.id.yp_num_tv, "field 'ypNumTv'", TextView.class);
        target.bscNumTv = Utils.findRequiredViewAsType(source, R.id.bsc_num_tv, "field 'bscNumTv'", TextView.class);
        target.zpsdRl = Utils.findRequiredViewAsType(source, R.id.zpsd_rl, "field 'zpsdRl'", RelativeLayout.class);
        // The zpsd, zpsz, gkfb, spgl and ydtj text fields use bare ids without a _tv suffix, while
        // their containers use the _rl ids. Renaming either id in the layout means editing the
        // matching lookup here.
        target.zpsdTv = Utils.findRequiredViewAsType(source, R.id.zpsd, "field 'zpsdTv'", TextView.class);
        target.zpszTv = Utils.findRequiredViewAsType(source, R.id.zpsz, "field 'zpszTv'", TextView.class);
        target.zpszRl = Utils.findRequiredViewAsType(source, R.id.zpsz_rl, "field 'zpszRl'", RelativeLayout.class);
        target.gkfbRl = Utils.findRequiredViewAsType(source, R.id.gkfb_rl, "field 'gkfbRl'", RelativeLayout.class);
        target.gkfbTv = Utils.findRequiredViewAsType(source, R.id.gkfb, "field 'gkfbTv'", TextView.class);
        target.shzTv = Utils.findRequiredViewAsType(source, R.id.shz_tv, "field 'shzTv'", TextView.class);
        target.gkfbImg = Utils.findRequiredViewAsType(source, R.id.gkfb_img, "field 'gkfbImg'", ImageView.class);
        target.spglTv = Utils.findRequiredViewAsType(source, R.id.spgl, "field 'spglTv'", TextView.class);
        target.spglRl = Utils.findRequiredViewAsType(source, R.id.spgl_rl, "field 'spglRl'", RelativeLayout.class);
        target.ydtjRl = Utils.findRequiredViewAsType(source, R.id.ydtj_rl, "field 'ydtjRl'", RelativeLayout.class);
        target.ydtjTv = Utils.findRequiredViewAsType(source, R.id.ydtj, "field 'ydtjTv'", TextView.class);
        target.writeBtn = Utils.findRequiredViewAsType(source, R.id.write_btn, "field 'writeBtn'", Button.class);
        target.bookInfoRl = Utils.findRequiredViewAsType(source, R.id.book_info_rl, "field 'bookInfoRl'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.leaveTv = Utils.findRequiredViewAsType(source, R.id.leave_tv, "field 'leaveTv'", TextView.class);
        target.bookNameEditImg = Utils.findRequiredViewAsType(source, R.id.book_name_edit_img, "field 'bookNameEditImg'", ImageView.class);
        target.changeImgRl = Utils.findRequiredViewAsType(source, R.id.change_img_rl, "field 'changeImgRl'", RelativeLayout.class);
        // changeImgTv is bound to xgfm_tv, not to an id matching its name. Search by id, not by
        // field, when tracing this view to the layout.
        target.changeImgTv = Utils.findRequiredViewAsType(source, R.id.xgfm_tv, "field 'changeImgTv'", TextView.class);
        target.gkfbShImg = Utils.findRequiredViewAsType(source, R.id.gkfbsh_img, "field 'gkfbShImg'", ImageView.class);
    }

    /**
     * Reads and clears the stored target before touching any view, so a second call finds null and
     * throws instead of quietly doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        AuthorWorksDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree. Any code in the
        // activity that runs after unbind will see null in these fields, and every field added to
        // the constructor needs a matching line here.
        target.backRl = null;
        target.bookNameTv = null;
        target.createTimeTv = null;
        target.updateTimeTv = null;
        target.allNumTv = null;
        target.bookImg = null;
        target.btjTv = null;
        target.dsNumTv = null;
        target.ypNumTv = null;
        target.bscNumTv = null;
        target.zpsdRl = null;
        target.zpsdTv = null;
        target.zpszTv = null;
        target.zpszRl = null;
        target.gkfbRl = null;
        target.gkfbTv = null;
        target.shzTv = null;
        target.gkfbImg = null;
        target.spglTv = null;
        target.spglRl = null;
        target.ydtjRl = null;
        target.ydtjTv = null;
        target.writeBtn = null;
        target.bookInfoRl = null;
        target.titleTv = null;
        target.leaveTv = null;
        target.bookNameEditImg = null;
        target.changeImgRl = null;
        target.changeImgTv = null;
        target.gkfbShImg = null;
    }
}
