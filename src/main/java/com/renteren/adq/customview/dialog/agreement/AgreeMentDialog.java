/*
 * Shows a modal agreement prompt whose body text and refuse-button label come from fields the
 * caller sets before the dialog is first shown. onCreate reads content and uid once, so setters
 * called after that do not change what is displayed. The agree and refuse rows pass their taps to
 * the registered listeners. The two link labels open their activities directly through the stored
 * context.
 */
package com.renteren.adq.customview.dialog.agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.mvp.ui.activity.me.YsxyActivity;
import com.renteren.adq.mvp.ui.activity.set.YhxyActvitiy;

public class AgreeMentDialog extends Dialog {

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.ys_tv)
    TextView ysTv;
    @BindView(R.id.no_agree_rl)
    RelativeLayout noAgreeRl;
    @BindView(R.id.no_agree_tv)
    TextView noAgreeTv;
    @BindView(R.id.agree_rl)
    RelativeLayout agreeRl;
    /**
     * Kept so the link labels can start activities; it is the same context passed to the Dialog
     * constructor.
     */
    private Context context;

    private String content;
    /**
     * Chooses the refuse label in onCreate: 0 gives the disagree text, and any other value gives
     * the log-out text.
     */
    private int uid;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private NoAgreeClickListener mNoAgreeClickListener;

    public void setNoAgreeClickListener(NoAgreeClickListener noAgreeClickListener) {
        mNoAgreeClickListener = noAgreeClickListener;
    }

    private AgreeClickListener mAgreeClickListener;

    public void setAgreeClickListener(AgreeClickListener agreeClickListener) {
        mAgreeClickListener = agreeClickListener;
    }

    public AgreeMentDialog(Context context) {
        // The CustomDialog style sets the window's look; the layout itself is inflated later, in
        // onCreate.
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; before this the annotated fields are null.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Back presses and outside taps cannot close the dialog, so closing it is left to the
        // listeners or to other callers of dismiss.
        setCancelable(false);
        // A null content leaves the text view empty.
        contentTv.setText(content);
        if (uid==0){
            noAgreeTv.setText("不同意");
        }else {
            noAgreeTv.setText("退出登录");
        }
        initData();
    }

    private void initData() {
        noAgreeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping refuse does nothing; this handler does not dismiss
                // the dialog itself.
                if (mNoAgreeClickListener != null) {
                    mNoAgreeClickListener.click();
                }
            }
        });

        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        agreeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAgreeClickListener != null) {
                    mAgreeClickListener.click();
                }
            }
        });

        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the dialog's context while the dialog stays open,
                // and no extras are passed.
                Intent intent = new Intent(context, YhxyActvitiy.class);
                context.startActivity(intent);
            }
        });

        ysTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YsxyActivity.class);
                context.startActivity(intent);
            }
        });

    }

    public interface NoAgreeClickListener {
        void click();
    }

    public interface AgreeClickListener {
        void click();
    }

    public interface YsClickListener {
        void click();
    }

}
