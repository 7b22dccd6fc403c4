/*
 * Builds its whole layout in code. A centred row of four bordered TextViews sits under a
 * full-width EditText whose text and cursor are invisible and which holds the real input. After
 * every change, a TextWatcher copies each character into its box and reports to the listener, so
 * the boxes only mirror the EditText. The typed value is read through getEditContent.
 */
package com.renteren.adq.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 4 位数字密码输入框：4 个方格显示已输入的数字，上面盖一个透明的输入框接收键盘输入。
 * 输满 4 位回调 inputComplete，删除后不满 4 位回调 invalidContent。
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * Both the number of boxes and the EditText's length limit, so the input never has more
     * characters than there are boxes.
     */
    private static final int MAX = 4;
    private final EditText editText;
    private final TextView[] textViews = new TextView[MAX];
    private String inputContent = "";
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Box side in pixels. It is also the EditText's height, so the two layers line up.
        int box = dp(48);

        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < MAX; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            bg.setCornerRadius(dp(4));
            tv.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(box, box);
            // Only boxes after the first get a left margin, so the row has no spare space at
            // either end when centred.
            if (i > 0) {
                lp.leftMargin = dp(16);
            }
            boxes.addView(tv, lp);
            textViews[i] = tv;
        }
        LayoutParams boxesLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        boxesLp.addRule(CENTER_IN_PARENT);
        addView(boxes, boxesLp);

        // Added after the boxes, so it lies above them in the RelativeLayout and receives the
        // touches. With its text transparent and its background removed, only the boxes show.
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // The number input type brings up a numeric keyboard, and the length filter cuts any
        // longer entry or paste to four characters.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        LayoutParams editLp = new LayoutParams(LayoutParams.MATCH_PARENT, box);
        editLp.addRule(CENTER_IN_PARENT);
        addView(editText, editLp);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including deletions. Each box shows the character at
                // its index or is cleared; for example, "37" fills boxes 0 and 1 and clears 2 and
                // 3.
                inputContent = s.toString();
                for (int i = 0; i < MAX; i++) {
                    textViews[i].setText(i < inputContent.length() ? String.valueOf(inputContent.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // invalidContent fires on every change that leaves fewer than four characters,
                    // so it is also called while the first three digits are being typed.
                    if (inputContent.length() == MAX) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
    }

    private int dp(float value) {
        // Converts dp to pixels with the current display metrics, truncating toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 当前已输入的内容
     */
    public String getEditContent() {
        // The same string the boxes show. It may be shorter than four characters.
        return inputContent;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        // Changes made before a listener is set are not reported.
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
