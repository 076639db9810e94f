/*
 * A text watcher decides the right drawable again after each edit, and onTouchEvent clears the
 * text on a release over the strip where that drawable sits.
 */
package com.mivovel.android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 可清除的输入框: while it holds text, a clear icon shows at its right end; tapping it empties the
 * field.
 */
public class ClearableEditText extends EditText {
	private Drawable clearIcon;

	public ClearableEditText(Context context) {
		super(context);
		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		clearIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
		int size = (int) getTextSize();
		// setCompoundDrawables uses these bounds, so the icon is a square the size of the text.
		clearIcon.setBounds(0, 0, size, size);
		updateIcon();
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				updateIcon();
			}
		});
	}

	private void updateIcon() {
		Drawable[] drawables = getCompoundDrawables();
		// Slot 2 is the right drawable; the other three are kept as they are.
		setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearIcon : null, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
			// Clearing fires the watcher, which removes the icon; the release is consumed so the
			// field does not act on it.
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
