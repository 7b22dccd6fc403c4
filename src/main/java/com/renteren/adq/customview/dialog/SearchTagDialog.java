/*
 * A dialog pinned to the bottom of the screen that lets the user pick one option in each of four
 * radio groups and then hands the four choices back as integer codes. The caller presets the codes
 * with the setters before the dialog is first shown. onCreate binds the views, and initData then
 * checks the button for each code and reads the codes back from the checked buttons. Click
 * listeners then keep the four fields in step with the user's taps. The save button passes the
 * current four codes to SaveListener and does not close the dialog itself.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class SearchTagDialog extends Dialog {

    @BindView(R.id.px_djl)
    RadioButton pxDjlBtn;
    @BindView(R.id.px_gx)
    RadioButton pxGxBtn;
    @BindView(R.id.fq_bx)
    RadioButton fqBxBtn;
    @BindView(R.id.fq_ca)
    RadioButton fqCaBtn;
    @BindView(R.id.fq_yq)
    RadioButton fqYqBtn;
    @BindView(R.id.fq_bh)
    RadioButton fqBhBtn;
    @BindView(R.id.zt_bx)
    RadioButton ztBxBtn;
    @BindView(R.id.zt_lz)
    RadioButton ztLzBtn;
    @BindView(R.id.zt_wj)
    RadioButton ztWjBtn;
    @BindView(R.id.pay_bx)
    RadioButton payBxBtn;
    @BindView(R.id.pay_mf)
    RadioButton payMfBtn;
    @BindView(R.id.pay_ff)
    RadioButton payFfBtn;
    @BindView(R.id.pay_th)
    RadioButton payThBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;


    /**
     * Selection codes: orderKey is 1 or 2, rgroup is 0, 1, 5 or 6, isFull is 0 to 2, and isVip is
     * 0 to 3. The defaults select the first button of each group.
     */
    private  int orderKey = 1;
    private int rgroup = 0;
    private int isFull = 0;
    private int isVip = 0;

    /**
     * initData reads the codes only once, in onCreate, so these setters change the checked buttons
     * only when called before the first show.
     */
    public void setOrderKey(int orderKey) {
        this.orderKey = orderKey;
    }

    public void setRgroup(int rgroup) {
        this.rgroup = rgroup;
    }

    public void setIsFull(int isFull) {
        this.isFull = isFull;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    /**
     * With no listener set, the save tap does nothing.
     */
    public void setListener(SaveListener listener) {
        this.mListener = listener;
    }

    public SaveListener mListener;
    /**
     * Receives the four codes in the same order and value ranges as the fields.
     */
    public interface SaveListener{

        public void click(int orderKey, int rgroup, int isFull, int isVip);
    }

    public SearchTagDialog(Context context) {
        // Window look comes from the CustomDialog style; the size and position are set later in
        // setUpWindow.
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_tag);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
    }

    /**
     * Full width, height fitted to the content, anchored to the bottom edge.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    /**
     * Each group first checks the button matching the preset code and then reads the code back
     * from whichever button is checked. When the code matches no button, the read-back takes any
     * button already checked in that group; if none is checked, the field keeps its value.
     */
    private void initData() {
        if (orderKey == 1) {
            pxDjlBtn.setChecked(true);
        }else if (orderKey == 2){
            pxGxBtn.setChecked(true);
        }

        if (pxDjlBtn.isChecked()) {
            orderKey = 1;
        }else if (pxGxBtn.isChecked()){
            orderKey = 2;
        }

        // The button order does not follow code order: the third button maps to 6 and the fourth
        // to 5.
        if (rgroup == 0){
            fqBxBtn.setChecked(true);
        }else if (rgroup == 1){
            fqCaBtn.setChecked(true);
        }else if (rgroup == 6){
            fqYqBtn.setChecked(true);
        }else if (rgroup == 5){
            fqBhBtn.setChecked(true);
        }
        // The mapping must stay the inverse of the one above; for example, rgroup 6 checks
        // fqYqBtn, which reads back as 6.
        if (fqBxBtn.isChecked()){
            rgroup = 0;
        }else if (fqCaBtn.isChecked()){
            rgroup = 1;
        }else if (fqYqBtn.isChecked()){
            rgroup = 6;
        }else if (fqBhBtn.isChecked()){
            rgroup = 5;
        }

        // Code 1 checks ztWjBtn and code 2 checks ztLzBtn, the reverse of the order in which they
        // are declared.
        if (isFull == 0){
            ztBxBtn.setChecked(true);
        }else if (isFull == 1){
            ztWjBtn.setChecked(true);
        }else if (isFull == 2){
            ztLzBtn.setChecked(true);
        }

        if (ztBxBtn.isChecked()){
            isFull = 0;
        }else if (ztLzBtn.isChecked()){
            isFull = 2;
        }else if (ztWjBtn.isChecked()){
            isFull = 1;
        }

        // Codes 0 to 3 map to the four pay buttons in declaration order.
        if (isVip == 0){
            payBxBtn.setChecked(true);
        }else if (isVip == 1 ){
            payMfBtn.setChecked(true);
        }else if (isVip == 2){
            payFfBtn.setChecked(true);
        } else if (isVip ==3){
            payThBtn.setChecked(true);
        }
        if (payBxBtn.isChecked()){
            isVip = 0;
        }else if (payMfBtn.isChecked()){
            isVip = 1;
        }else if (payFfBtn.isChecked()){
            isVip = 2;
        }else if (payThBtn.isChecked()){
            isVip = 3;
        }
        //点击监听
        pxDjlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields change only on user clicks, not on checked-state changes, so the
                // earlier setChecked calls do not reach them; that is why initData reads the codes
                // back by hand.
                orderKey = 1;
            }
        });
        pxGxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderKey = 2;
            }
        });
        fqBxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rgroup = 0;
            }
        });
        fqCaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rgroup = 1;
            }
        });
        fqYqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rgroup = 6;
            }
        });
        fqBhBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rgroup = 5;
            }
        });

        ztBxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFull = 0;
            }
        });
        ztLzBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFull = 2;
            }
        });
        ztWjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFull = 1;
            }
        });
        payBxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVip = 0;
            }
        });
        payMfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVip = 1;
            }
        });
        payFfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVip = 2;
            }
        });
        payThBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVip = 3;
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever the fields hold at this moment; the dialog stays open unless the
                // listener closes it.
                if (mListener!=null){
                    mListener.click(orderKey,rgroup,isFull,isVip);
                }

            }
        });

    }
}
