/*
 * Collects and submits a signing application. initView reads uid, token and sign status from
 * SPUtils and shows only the rows that status needs. It then starts three presenter requests,
 * whose answers fill the tips list, the phone on file and the work picker. The outline comes back
 * by EventBus through zpdgSign, so the activity registers in initView and unregisters in
 * onDestroy. apply checks the form in order and picks one of four presenter calls by sign status
 * and by whether the phone needs a code; showSigning closes the screen on success.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SigningActivityContract;
import com.renteren.adq.mvp.model.adapter.SignTipsAdapter;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.OpenBookBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.SigningBean;
import com.renteren.adq.mvp.model.bean.SigningTipsBean;
import com.renteren.adq.mvp.model.bean.authortool.NoSignArticleBean;
import com.renteren.adq.mvp.model.event.ZpdgSignEvent;
import com.renteren.adq.mvp.presenter.SigningActivityPresenter;
import com.renteren.adq.mvp.ui.activity.me.SendCodeCaptcha;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请签约: an author applies to sign one of their unsigned works. The form takes the work, its
 * outline (written in WorksSettingEditActivity, which answers with ZpdgSignEvent), the contact
 * phone and e-mail and where the author heard of signing. An author who is already signed
 * ("isSign" 1) applies for the work only; an unsigned one also picks the contract type (work or
 * author) and the way of signing (electronic or paper). A phone other than the one on file needs
 * an SMS code. The application records are in SigningHistoryActivity.
 */
public class SigningActivity extends BaseMVPActivity<SigningActivityContract.Presenter> implements SigningActivityContract.View {

    /**
     * signtype, as SigningHistoryAdapter reads it: 2 a contract for the work, 1 for the author.
     */
    private static final int SIGN_TYPE_WORK = 2;
    private static final int SIGN_TYPE_AUTHOR = 1;
    /**
     * iselect: an electronic or a paper contract.
     */
    private static final int ELECT_ELECTRONIC = 1;
    private static final int ELECT_PAPER = 0;
    /**
     * source: the application comes from the app, as for the shelf applications.
     */
    private static final int SOURCE_APP = 2;

    @BindView(R.id.tips_rv)
    RecyclerView tipsRv;
    @BindView(R.id.zp_name_tv)
    TextView zpNameTv;
    @BindView(R.id.zp_rl)
    RelativeLayout zpRl;
    @BindView(R.id.zpdg_tv)
    TextView zpdgTv;
    @BindView(R.id.zpdg_rl)
    RelativeLayout zpdgRl;
    @BindView(R.id.qyzz_qylx_rl)
    RelativeLayout qyzzQylxRl;
    /**
     * Contract type for an unsigned author: qzp stands for the work and qzz for the author. apply
     * reads only qzzBtn.
     */
    @BindView(R.id.zz_qzp_btn)
    RadioButton qzpBtn;
    @BindView(R.id.zz_qzz_btn)
    RadioButton qzzBtn;
    @BindView(R.id.zz_qylx_rl)
    RelativeLayout zzQylxRl;
    /**
     * Way of signing: apply reads only zzBtb, where checked means a paper contract.
     */
    @BindView(R.id.zz_dz_btn)
    RadioButton dzBtn;
    @BindView(R.id.zz_zz_btn)
    RadioButton zzBtb;
    @BindView(R.id.zz_qyfs_rl)
    RelativeLayout zzQyfsRl;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.get_yzm_btn)
    Button getYzmBtn;
    @BindView(R.id.yzm_edt)
    EditText yzmEdt;
    @BindView(R.id.yzm_rl)
    RelativeLayout yzmRl;
    @BindView(R.id.email_edt)
    EditText emailEdt;
    @BindView(R.id.tjsq_rl)
    RelativeLayout tjsqRl;
    @BindView(R.id.sqjl_rl)
    RelativeLayout sqjlRl;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    /**
     * SendCodeCaptcha is given this container and the card below; the card starts hidden in
     * initView.
     */
    @BindView(R.id.container)
    FrameLayout containerFl;
    @BindView(R.id.card)
    CardView cardView;
    @BindView(R.id.signfrom_edt)
    EditText signFromEdit;

    private String TAG = "申请签约";

    private SignTipsAdapter mAdapter;
    private OptionsPickerView zpPv;
    /**
     * Unsigned works from getNoSignArticle. The picker's option index maps straight into this
     * list, so the list is replaced only together with a rebuilt picker.
     */
    private List<NoSignArticleBean.DataBean> bookBeen = new ArrayList<>();

    private int uid;
    private String token;
    /**
     * 1 for an author who is already signed.
     */
    private int isSign;
    /**
     * The phone on file, from the author info; another number needs an SMS code.
     */
    private String authorPhone = "";
    /**
     * Empty until a work is picked; apply refuses to submit while it is empty.
     */
    private String bookId = "";
    /**
     * Outline text from ZpdgSignEvent. It is also sent back to the editor, so editing resumes from
     * the last text.
     */
    private String zpdg = "";

    private SendCodeCaptcha captcha;

    @Override
    protected SigningActivityContract.Presenter bindPresenter() {
        return new SigningActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        EventBus.getDefault().register(this);
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        isSign = (int) SPUtils.get(this, "isSign", 0);

        // A signed author gets the work-only row. An unsigned one gets contract type and way of
        // signing, preset to work and electronic, so apply always reads a definite choice.
        if (isSign == 1) {
            qyzzQylxRl.setVisibility(View.VISIBLE);
            zzQylxRl.setVisibility(View.GONE);
            zzQyfsRl.setVisibility(View.GONE);
        } else {
            qyzzQylxRl.setVisibility(View.GONE);
            zzQylxRl.setVisibility(View.VISIBLE);
            zzQyfsRl.setVisibility(View.VISIBLE);
            qzpBtn.setChecked(true);
            dzBtn.setChecked(true);
        }
        // The code row appears only once the phone differs from the one on file; see needCode.
        yzmRl.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);

        tipsRv.setHasFixedSize(true);
        tipsRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SignTipsAdapter();
        // The callback receives an rid and sends the code to whatever number is in the phone field
        // when it runs, not when the captcha was built, with the uid passed as text.
        captcha = new SendCodeCaptcha(this, containerFl, cardView, getYzmBtn, false, TAG,
                rid -> mPresenter.sendCode(VersionUtils.getVerName(SigningActivity.this),
                        phoneEdt.getText().toString().trim(), rid, "", "" + uid));

        // The three requests are independent and each fills its own part whenever it answers.
        // Works are asked for with "sign", page 1 and at most 100 items.
        mPresenter.getTips();
        mPresenter.getAuthorInfo(token, uid);
        mPresenter.getNoSignArticle(VersionUtils.getVerName(this), token, uid, "sign", 1, 100);
    }

    @Override
    protected void initData() {
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        zpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // zpPv is built only once a non-empty work list arrives, so until then, or when no
                // work is unsigned, a tip shows instead.
                if (bookBeen.size() == 0 || zpPv == null) {
                    Tips.show("暂时还没有可签约的作品哦~");
                } else {
                    zpPv.show();
                }
            }
        });
        zpdgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SigningActivity.this, WorksSettingEditActivity.class);
                intent.putExtra("name", "作品大纲");
                // The current outline is passed so the editor opens with what was already written.
                intent.putExtra("content", zpdg);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText in showAuthorInfo, so filling in the
                // number on file keeps the row hidden.
                yzmRl.setVisibility(needCode() ? View.VISIBLE : View.GONE);
            }
        });
        getYzmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdt.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    Tips.show("请输入手机号");
                    return;
                }
                // An empty phone is refused here because the send callback reads the phone field
                // as it stands.
                captcha.show();
            }
        });
        tjsqRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        sqjlRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SigningActivity.this, SigningHistoryActivity.class));
            }
        });
    }

    /**
     * A phone that differs from the one on file must be confirmed with an SMS code.
     */
    private boolean needCode() {
        String phone = phoneEdt.getText().toString().trim();
        // An empty phone never needs a code. Before showAuthorInfo answers, authorPhone is still
        // its initial value, so any typed number needs a code until then.
        return !StringUtils.isEmpty(phone) && !phone.equals(authorPhone);
    }

    private void apply() {
        String phone = phoneEdt.getText().toString().trim();
        String email = emailEdt.getText().toString().trim();
        String signFrom = signFromEdit.getText().toString().trim();
        String code = yzmEdt.getText().toString().trim();
        // Checks run in form order and stop at the first missing field, showing that field's tip.
        if (StringUtils.isEmpty(bookId)) {
            Tips.show("请选择一本作品");
            return;
        }
        if (StringUtils.isEmpty(zpdg)) {
            Tips.show("请填写作品大纲");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            Tips.show("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(email)) {
            Tips.show("请输入邮箱");
            return;
        }
        // Computed once so the code check and the chosen request agree.
        boolean withCode = needCode();
        if (withCode && StringUtils.isEmpty(code)) {
            Tips.show("请输入验证码");
            return;
        }
        // Read again so that a token refreshed since initView is the one sent.
        token = (String) SPUtils.get(this, "newToken", "");
        // A signed author always applies with SIGN_TYPE_WORK and no way of signing. The Yzm
        // variants are the same calls plus the code.
        if (isSign == 1) {
            if (withCode) {
                mPresenter.getQyYzmSigning(token, uid, bookId, SIGN_TYPE_WORK, email, phone, zpdg, SOURCE_APP, code, signFrom);
            } else {
                mPresenter.getQySigning(token, uid, bookId, SIGN_TYPE_WORK, email, phone, zpdg, SOURCE_APP, signFrom);
            }
        } else {
            // With the defaults, qzp and dz checked, this sends signType 2 and isElect 1. Note
            // that the code comes before zpdg in the Yzm call.
            int signType = qzzBtn.isChecked() ? SIGN_TYPE_AUTHOR : SIGN_TYPE_WORK;
            int isElect = zzBtb.isChecked() ? ELECT_PAPER : ELECT_ELECTRONIC;
            if (withCode) {
                mPresenter.getWqyYzmSigning(token, uid, bookId, isElect, signType, email, phone, code, zpdg, SOURCE_APP, signFrom);
            } else {
                mPresenter.getWqySigning(token, uid, bookId, isElect, signType, email, phone, zpdg, SOURCE_APP, signFrom);
            }
        }
    }

    @Override
    public void showTips(SigningTipsBean bean) {
        // The adapter is attached only once tips arrive; a reply without data leaves the list
        // empty.
        if (bean.getData() != null) {
            mAdapter.setNewData(bean.getData());
            tipsRv.setAdapter(mAdapter);
        }
    }

    @Override
    public void showTipsError(Throwable t) {
        Log.d(TAG, "showTipsError: " + t);
    }

    @Override
    public void showAuthorInfo(AuthorInfoBean bean) {
        if (bean.getStatus() == 1 && bean.getData() != null) {
            // A null phone is stored as an empty string. setText fires the phone watcher, which
            // hides the code row for this number.
            authorPhone = bean.getData().getMobilephone() == null ? "" : bean.getData().getMobilephone();
            phoneEdt.setText(authorPhone);
        }
    }

    @Override
    public void showAuthorInfoError(Throwable t) {
        Log.d(TAG, "showAuthorInfoError: " + t);
    }

    @Override
    public void showOpenBook(OpenBookBean bean) {
        Log.d(TAG, "showOpenBook: " + bean);
    }

    @Override
    public void showOpenBookError(Throwable t) {
        Log.d(TAG, "showOpenBookError: " + t);
    }

    @Override
    public void showSendCode(SendCodeBean bean) {
        // The server's message is shown whether or not sending worked.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showSendCodeError(Throwable t) {
        Log.d(TAG, "showSendCodeError: " + t);
        Tips.show("发送验证码失败");
    }

    @Override
    public void showSigning(SigningBean bean) {
        Tips.show(bean.getMsg());
        // Only success closes the form; otherwise the message shows and every input stays.
        if (bean.getStatus() == 1) {
            finish();
        }
    }

    @Override
    public void showSigningError(Throwable t) {
        // A failed submit is only logged, so the form stays as it was with no tip.
        Log.d(TAG, "showSigningError: " + t);
    }

    @Override
    public void showNoSignArticle(NoSignArticleBean bean) {
        // A failed or empty reply keeps the earlier list and picker, if there are any.
        if (bean.getStatus() == 1 && bean.getData() != null && bean.getData().size() > 0) {
            bookBeen = bean.getData();
            initOptionPicker();
        }
    }

    @Override
    public void showNoSignArticleError(Throwable t) {
        Log.d(TAG, "showNoSignArticleError: " + t);
    }

    /**
     * The outline written in WorksSettingEditActivity (opened with type 1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zpdgSign(ZpdgSignEvent event) {
        // Null content is stored as an empty string, which apply treats as not filled in. The
        // label reads "已填写" only when there is text.
        zpdg = event.getContent() == null ? "" : event.getContent();
        zpdgTv.setText(StringUtils.isEmpty(zpdg) ? "" : "已填写");
        zpdgTv.setTextColor(Color.BLACK);
    }

    private void initOptionPicker() {
        List<String> names = new ArrayList<>();
        // Names are added in list order, so option i in the picker is bookBeen entry i.
        for (NoSignArticleBean.DataBean book : bookBeen) {
            names.add(book.getArticlename());
        }
        zpPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only options1 is used, since the picker has a single column.
                zpNameTv.setText(bookBeen.get(options1).getArticlename());
                zpNameTv.setTextColor(Color.BLACK);
                // The article id is kept as text, which is how apply checks and sends it.
                bookId = bookBeen.get(options1).getArticleid() + "";
            }
        })
                .setTitleText("作品")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.LTGRAY)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .build();
        zpPv.setPicker(names);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the captcha and unregisters from EventBus, which was registered in initView, so
        // no outline event reaches a finished activity.
        captcha.cancel();
        EventBus.getDefault().unregister(this);
    }
}
