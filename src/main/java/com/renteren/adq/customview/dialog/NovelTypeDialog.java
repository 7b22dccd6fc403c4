/*
 * Shows a full-width dialog anchored to the bottom of the screen for picking a book category, and
 * reports the chosen item's id and name through a listener. The list shows either a parent list of
 * BookTypeBean or a child list of SonTypeBean. Callers must set the title text, the list or lists
 * and the listeners before the dialog is first shown, because onCreate reads them once to fill the
 * title and build the adapters. Tapping a row or the cancel icon only calls the matching listener,
 * since no code here calls dismiss. Touching outside does not close the dialog.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.ChangeTypeDialogAdapter;
import com.renteren.adq.mvp.model.adapter.authorworks.ChangeQuDialogAdapter;
import com.renteren.adq.mvp.model.bean.authorworks.BookTypeBean;

import java.util.List;

/**
 * 作品分类选择dialog
 */
public class NovelTypeDialog extends Dialog {

    /**
     * Kept so initData can build the RecyclerView's LinearLayoutManager.
     */
    private Context context;

    /**
     * Filled by ButterKnife.bind in onCreate and null until then, as are the other bound views.
     */
    @BindView(R.id.dialog_cancel)
    ImageView cancleImg;
    @BindView(R.id.dialog_title)
    TextView titleTv;
    @BindView(R.id.dialog_rv)
    RecyclerView rv;

    /**
     * Title text, copied into titleTv once in onCreate, so calling setContent after the dialog is
     * created does not change the title.
     */
    private String content;
    private SaveFatherListener saveFatherListener;
    private SaveSonListener saveSonListener;
    private CancelListener cancelListener;
    /**
     * When this is non-null at creation, it is shown instead of fatherBeen, because its adapter is
     * attached second.
     */
    private List<BookTypeBean.SonTypeBean> sonBeen;
    private ChangeTypeDialogAdapter sonAdapter;
    private ChangeQuDialogAdapter fatherAdapter;
    private List<BookTypeBean> fatherBeen;
    public void setSaveFatherListener(SaveFatherListener saveFatherListener) {
        this.saveFatherListener = saveFatherListener;
    }

    public void setSaveSonListener(SaveSonListener saveSonListener) {
        this.saveSonListener = saveSonListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Takes effect only if called before the first show, because the list is read only in
     * initData.
     */
    public void setSonBeen(List<BookTypeBean.SonTypeBean> sonBeen) {
        this.sonBeen = sonBeen;
    }

    public void setFatherBeen(List<BookTypeBean> fatherBeen) {
        this.fatherBeen = fatherBeen;
    }

    @Override
    public void registerForContextMenu(View view) {
        super.registerForContextMenu(view);
    }


    public NovelTypeDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    /**
     * setContentView must run before ButterKnife.bind so the ids can be resolved, and binding must
     * run before the title is set and initData runs, since both use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type);
        ButterKnife.bind(this);
        setUpWindow();
        setCanceledOnTouchOutside(false);
        titleTv.setText(content);
        initData();
    }

    /**
     * Makes the window span the screen width, sizes its height to the content and places it
     * against the bottom edge.
     */
    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT; //设置高度
        lp.gravity = Gravity.BOTTOM;    ///设置弹窗显示的位置--底部
        dialogWindow.setAttributes(lp);
    }

    /**
     * Both adapters are built on every call, but at most one is attached. If both lists are set,
     * the son adapter replaces the father adapter because setAdapter is called for it second. If
     * neither list is set, the RecyclerView has no adapter and stays empty.
     */
    private void initData() {
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(context));
        fatherAdapter = new ChangeQuDialogAdapter();
        sonAdapter = new ChangeTypeDialogAdapter();

        if (fatherBeen != null) {
            fatherAdapter.setNewData(fatherBeen);
            rv.setAdapter(fatherAdapter);
            fatherAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast to BookTypeBean holds because this listener is only on
                    // fatherAdapter, whose data is fatherBeen.
                    BookTypeBean bookTypeBean = (BookTypeBean) adapter.getItem(position);
                    if (saveFatherListener != null) {
                        saveFatherListener.click(bookTypeBean.getId(), bookTypeBean.getName());
                    }
                }
            });
        }
        if (sonBeen != null) {
            sonAdapter.setNewData(sonBeen);
            rv.setAdapter(sonAdapter);
            sonAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast to SonTypeBean holds because this listener is only on sonAdapter,
                    // whose data is sonBeen.
                    BookTypeBean.SonTypeBean sonTypeBean = (BookTypeBean.SonTypeBean) adapter.getItem(position);
                    if (saveSonListener != null) {
                        saveSonListener.click(sonTypeBean.getId(), sonTypeBean.getName());
                    }
                }
            });
        }
        // The cancel icon only notifies the listener, so with no listener set, tapping it does
        // nothing.
        cancleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.click();
                }
            }
        });
    }

    /**
     * Receives the id and name of a tapped row from the parent list.
     */
    public interface SaveFatherListener {
        void click(int lastId, String lastname);
    }

    /**
     * Receives the id and name of a tapped row from the child list.
     */
    public interface SaveSonListener {
        void click(int midId, String midName);
    }


    public interface CancelListener {
        void click();
    }
}
