/*
 * Binds ApplyShelfActivity's six view fields by id and nulls them in unbind. The one-argument
 * constructor searches the activity's decor view, and the other searches any given root. unbind
 * throws if called a second time, since target is cleared on the first call.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ApplyShelfActivity_ViewBinding implements Unbinder {
    private ApplyShelfActivity target;

    public ApplyShelfActivity_ViewBinding(ApplyShelfActivity target) {
        this(target,target.getWindow().getDecorView());
    }
    public ApplyShelfActivity_ViewBinding(ApplyShelfActivity target, View source) {
        this.target=target;
        // Throws, naming the field, if tips_rv is absent or is not a RecyclerView. The same rule
        // holds for each lookup below.
        target.tipsRv=Utils.findRequiredViewAsType(source,R.id.tips_rv,"field 'tipsRv'", RecyclerView.class);
        target.zpNameTv=Utils.findRequiredViewAsType(source,R.id.zp_name_tv,"field 'zpNameTv'", TextView.class);
        target.zpRl=Utils.findRequiredViewAsType(source,R.id.zp_rl,"field 'zpRl'", RelativeLayout.class);
        target.tjsqRl=Utils.findRequiredViewAsType(source,R.id.tjsq_rl,"field 'tjsqRl'", RelativeLayout.class);
        target.sqjlRl=Utils.findRequiredViewAsType(source,R.id.sqjl_rl,"field 'sqjlRl'", RelativeLayout.class);
        target.backRl=Utils.findRequiredViewAsType(source,R.id.back_rl, "field 'backRl'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ApplyShelfActivity target=this.target;
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind hit the check above.
        this.target=null;
        target.tipsRv=null;
        target.zpNameTv=null;
        target.zpRl=null;
        target.tjsqRl=null;
        target.sqjlRl=null;
        target.backRl=null;
    }
}
