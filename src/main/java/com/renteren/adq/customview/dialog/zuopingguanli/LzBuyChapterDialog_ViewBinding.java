/*
 * Finds each view of the chapter-purchase dialog by its layout ID, assigns it to the matching
 * field, and clears those fields on unbind. The one-argument constructor searches the dialog
 * window's decor view, so the content view must be set first. Utils.findRequiredViewAsType throws
 * an exception naming the field if an ID is missing or the view has another type, so the layout
 * and the fields must stay in step.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class LzBuyChapterDialog_ViewBinding implements Unbinder {
    private LzBuyChapterDialog target;

    public LzBuyChapterDialog_ViewBinding(LzBuyChapterDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Keeps the target so that unbind can null the same fields later.
     */
    public LzBuyChapterDialog_ViewBinding(LzBuyChapterDialog target, View source) {
        this.target = target;

        // The quoted text only feeds the error message. Some IDs differ from their field names:
        // del_img goes to cancelImg and yhq_tv goes to buyYhqNameTv.
        target.zjgmContentRl = Utils.findRequiredViewAsType(source, R.id.zjgm_content_rl, "field 'zjgmContentRl'", RelativeLayout.class);
        target.newMoneyTv = Utils.findRequiredViewAsType(source, R.id.new_money_tv, "field 'newMoneyTv'", TextView.class);
        target.oldMoneyTv = Utils.findRequiredViewAsType(source, R.id.old_money_tv, "field 'oldMoneyTv'", TextView.class);
        target.cbzfBtn = Utils.findRequiredViewAsType(source, R.id.cbzf_btn, "field 'cbzfBtn'", Button.class);
        target.buyYhqLl = Utils.findRequiredViewAsType(source, R.id.yhj_ll, "field 'buyYhqLl'", RelativeLayout.class);
        target.qkkTv = Utils.findRequiredViewAsType(source, R.id.qkk_tv, "field 'qkkTv'", TextView.class);
        target.fxkdyhqTv = Utils.findRequiredViewAsType(source, R.id.fxkdyhq_tv, "field 'fxkdyhqTv'", TextView.class);
        target.buyYhqNameTv = Utils.findRequiredViewAsType(source, R.id.yhq_tv, "field 'buyYhqNameTv'", TextView.class);
        target.cbMoneyTv = Utils.findRequiredViewAsType(source, R.id.cb_money_tv, "field 'cbMoneyTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
        target.minusImg = Utils.findRequiredViewAsType(source, R.id.minus_img, "field 'minusImg'", ImageView.class);
        target.chapterOrderEdit = Utils.findRequiredViewAsType(source, R.id.chapter_edit, "field 'chapterOrderEdit'", EditText.class);
        target.chapterOrderTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterOrderTv'", TextView.class);
        target.cancelImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'cancelImg'", ImageView.class);
        target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LzBuyChapterDialog target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setNewMoney, setOldMoney and setYhjMsg skip their view updates, since each
        // checks its view for null.
        target.zjgmContentRl = null;
        target.newMoneyTv = null;
        target.oldMoneyTv = null;
        target.cbzfBtn = null;
        target.buyYhqLl = null;
        target.qkkTv = null;
        target.fxkdyhqTv = null;
        target.buyYhqNameTv = null;
        target.cbMoneyTv = null;
        target.titleTv = null;
        target.rv = null;
        target.addImg = null;
        target.minusImg = null;
        target.chapterOrderEdit = null;
        target.chapterOrderTv = null;
        target.cancelImg = null;
        target.discountTv = null;
    }
}
