/*
 * Shows the books held in a SalaryBookBean as a list in a full-width window near the top of the
 * screen, and reports the tapped book's id and name to ClickListener. onCreate reads the bean
 * once, so setBean has to be called before the dialog is first shown. With no bean, the list gets
 * no data, no adapter and no click handling. Tapping outside closes the dialog.
 */
package com.renteren.adq.customview.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.SalarybookPopAdapter;
import com.renteren.adq.mvp.model.bean.SalaryBookBean;

public class SalaryBookDialog extends Dialog{
    private Context context;
    @BindView(R.id.book_rv)
    RecyclerView salaryRv;
    private SalarybookPopAdapter mAdapter;
    private ClickListener mListener;

    public void setListener(ClickListener listener) {
        mListener = listener;
    }
    private SalaryBookBean mBean;

    /**
     * Takes effect only before onCreate runs; later calls do not refresh the list.
     */
    public void setBean(SalaryBookBean bean) {
        mBean = bean;
    }

    public SalaryBookDialog(Context context) {
        super(context, R.style.NextDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_salary_book);
        ButterKnife.bind(this);
        setUpWindow();
        setCanceledOnTouchOutside(true);
        initData();

    }

    private void initData() {
        salaryRv.setHasFixedSize(true);
        salaryRv.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SalarybookPopAdapter();
        if(mBean!=null){
            mAdapter.setNewData(mBean.getData());
            salaryRv.setAdapter(mAdapter);
            // 书籍item点击监听
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The listener receives the item's book id and name; with no listener set, the
                    // tap is ignored.
                    SalaryBookBean.DataBean dataBean = (SalaryBookBean.DataBean) adapter.getItem(position);
                    if(mListener!=null){
                        mListener.click(dataBean.getBookId(),dataBean.getBookName());
                    }
                }
            });
        }
    }
    // 设置弹窗样式
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // With gravity TOP, y moves the window down from the top edge, and the window background
        // is replaced with the view_bantouming color.
        lp.x = 10;
        lp.y = 140;
        lp.width = MATCH_PARENT;
        lp.height = WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        window.setBackgroundDrawableResource(R.color.view_bantouming);
        // Edits to lp reach the window only through this setAttributes call.
        window.setAttributes(lp);
    }

    public interface ClickListener{
        void click(int bookId, String bookName);
    }
}
