/*
 * Bottom-anchored dialog that lists book lists so the user can pick one, add a new one or cancel.
 * The caller hands over the rows with setBeen before the dialog is first created, because onCreate
 * reads them only once. onCreate inflates the layout, binds views, sizes the window, fills the
 * adapter and wires the clicks. Tapping a row passes that row's book list id to SaveListener, and
 * the add and cancel rows call their own listeners. No handler dismisses the dialog; the caller's
 * listeners or an outside touch do that.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.ChangeBookListAdapter;
import com.renteren.adq.mvp.model.bean.BookListBean;

import java.util.List;

public class ChangeBookListDialog extends Dialog {
    private static final String TAG = "管理书架显示选择书单dialog";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.new_add_booklist_rl)
    RelativeLayout newAddBookListRl;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    private ChangeBookListAdapter mAdapter;
    /**
     * Rows to show. They are read only in initData during onCreate, so a list set after the dialog
     * is first created is not displayed.
     */
    private List<BookListBean> been;
    private CancelListener cancelListener;
    private SaveListener saveListener;
    private NewAddListener newAddListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setBeen(List<BookListBean> been) {
        this.been = been;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setNewAddListener(NewAddListener newAddListener) {
        this.newAddListener = newAddListener;
    }

    public ChangeBookListDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_booklist);
        // Must follow setContentView. Binding looks up R.id.rv and the two rows in the content
        // just set, and fails here if any id is missing.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * Stretches the window to full width, lets its height follow the content and pins it to the
     * screen bottom. The changed attributes only apply once they are written back with
     * setAttributes.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initData() {
        mAdapter = new ChangeBookListAdapter();
        mAdapter.setAnimationEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null or empty list the adapter is never attached. The RecyclerView then stays
        // blank, and the add row keeps whatever visibility the layout gives it.
        if (been != null && been.size() > 0) {
            // Hides the add row once three or more lists exist. For example, a size of 3 hides it
            // and a size of 2 shows it.
            if (been.size()>=3){
                newAddBookListRl.setVisibility(View.GONE);
            }else {
                newAddBookListRl.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(been);
            rv.setAdapter(mAdapter);
        }

    }

    private void initClick() {
        newAddBookListRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newAddListener!=null){
                    newAddListener.click();
                }
            }
        });
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.click();
                }
            }
        });
        // mAdapter is created in initData, so this relies on initClick running after initData in
        // onCreate.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position comes from the adapter, so the bean is the one at that index of the
                // list given to setBeen.
                BookListBean bean = (BookListBean) adapter.getItem(position);
                if (saveListener != null) {
                    saveListener.click(bean.getBookListId());
                }
            }
        });
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click(Long bookListId);
    }

    public interface NewAddListener {
        void click();
    }
}
