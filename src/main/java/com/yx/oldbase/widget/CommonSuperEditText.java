/*
 * Builds a single input field from a left icon, a text box, a right action icon and a divider,
 * styled by XML attributes. The attributes are read first, then the layout is inflated and the
 * colours, hint and icons are applied. In password mode the right icon switches the text between
 * masked and plain. Otherwise the right icon clears the text. In both modes a text watcher shows
 * the right icon only while the field holds text, and getInputText returns the trimmed content.
 */
package com.yx.oldbase.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yx.oldbase.R;

public class CommonSuperEditText extends FrameLayout {
    /**
     * Chooses which behaviour the right icon gets; it is read once in initView and not consulted
     * again.
     */
    private boolean isPassword;
    private boolean isFocusable;
    private EditText etInputText;
    private ImageView ivRightOperation;
    /**
     * True while the password is shown as plain text; false while it is masked. It starts false to
     * match the masked state that initView sets.
     */
    private boolean isHide = false;
    private View viewGap;
    private String editHint;
    private int editColor;
    private int editHintColor;
    private int viewGapColor;
    private ImageView ivLeftIcon;
    /**
     * Only applied when enableLeftIcon is true; otherwise the icon view keeps whatever the layout
     * gives it.
     */
    private Drawable leftIcon;
    private boolean enableLeftIcon;

    public CommonSuperEditText(Context context) {
        super(context);
        initView(context, null);
    }

    public CommonSuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonSuperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Shared by every constructor. The attributes must be read before inflation because the
     * inflated views are styled from these fields. A null attrs, as from the one-argument
     * constructor, leaves every attribute at its default: not a password, not focusable, and the
     * three fallback colours.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonSuperEditText);
        try {
            Resources res = getResources();
            isPassword = a.getBoolean(R.styleable.CommonSuperEditText_is_password, false);
            isFocusable = a.getBoolean(R.styleable.CommonSuperEditText_is_focusable, false);
            editHint = a.getString(R.styleable.CommonSuperEditText_edit_hint);
            // Each colour falls back to an app colour resource when the attribute is absent, so
            // the text, hint and divider are always coloured.
            editColor = a.getColor(R.styleable.CommonSuperEditText_edit_color, res.getColor(R.color.color_6c6c6c));
            editHintColor = a.getColor(R.styleable.CommonSuperEditText_edit_hint_color, res.getColor(R.color.color_c6c6c6));
            viewGapColor = a.getColor(R.styleable.CommonSuperEditText_view_gap_color, res.getColor(R.color.color_f3f3f3));
            leftIcon = a.getDrawable(R.styleable.CommonSuperEditText_edit_left_icon);
            enableLeftIcon = a.getBoolean(R.styleable.CommonSuperEditText_enable_left_icon, false);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws. It must not
            // be read after this.
            a.recycle();
        }
        // Inflates into this FrameLayout, so the findViewById calls below search this widget's own
        // children.
        inflate(getContext(), R.layout.common_super_edittext, this);
        etInputText = findViewById(R.id.etInputText);
        ivRightOperation = findViewById(R.id.ivRightOperation);
        viewGap = findViewById(R.id.viewGap);
        ivLeftIcon = findViewById(R.id.ivLeftIcon);
        if (enableLeftIcon) {
            ivLeftIcon.setImageDrawable(leftIcon);
        }

        etInputText.setHint(editHint);
        etInputText.setHintTextColor(editHintColor);
        etInputText.setTextColor(editColor);
        viewGap.setBackgroundColor(viewGapColor);
        // When is_focusable is false, the EditText keeps the focusability set by the layout.
        if (isFocusable) {
            etInputText.requestFocus();
            etInputText.setFocusable(true);
        }
        if (isPassword) {
            etInputText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivRightOperation.setImageResource(R.drawable.icon_hide_password);
            // The toggle flips icon, transformation and isHide together. From the masked start,
            // the first click shows plain text with the show icon and sets isHide true. The next
            // click masks again and sets isHide false.
            ivRightOperation.setOnClickListener(v -> {
                if (isHide) {
                    ivRightOperation.setImageResource(R.drawable.icon_hide_password);
                    etInputText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHide = false;
                } else {
                    ivRightOperation.setImageResource(R.drawable.icon_show_password);
                    etInputText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHide = true;
                }
            });
            // The icon's visibility changes only after an edit. Before any typing, its visibility
            // is whatever the layout sets. For example, typing "a" shows it and deleting back to
            // "" hides it.
            etInputText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        ivRightOperation.setVisibility(View.VISIBLE);
                    } else {
                        ivRightOperation.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // In non-password mode the icon clears the field. Setting "" fires the watcher below,
            // which then hides the icon.
            ivRightOperation.setImageResource(R.drawable.clear_text);
            ivRightOperation.setOnClickListener(v -> {
                etInputText.setText("");
            });
            etInputText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        ivRightOperation.setVisibility(View.VISIBLE);
                    } else {
                        ivRightOperation.setVisibility(View.GONE);
                    }
                }
            });
        }


    }

    /**
     * Leading and trailing spaces are dropped. For example, "  abc " returns "abc" and an
     * all-space entry returns an empty string.
     */
    public String getInputText() {
        return etInputText.getText().toString().trim();
    }

    /**
     * Only delegates to FrameLayout; no extra state of this widget is restored here.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
