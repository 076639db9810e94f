/*
 * Buttons are gathered recursively once inflation ends. Each gets a change listener that, when the
 * button becomes checked, calls check to clear every other tracked button and report the checked
 * button's id.
 */
package com.mivovel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * RadioGroup whose RadioButtons may sit in nested layouts: checking one unchecks the others and
 * tells the listener.
 */
public class RadioGroupEx extends LinearLayout {
	private final List<RadioButton> buttons = new ArrayList<RadioButton>();
	private OnCheckedChangeListener onCheckedChangeListener;
	private boolean updating;

	public RadioGroupEx(Context context) {
		super(context);
	}

	public RadioGroupEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only buttons in the layout at inflation time join the group; buttons added later are not
		// tracked.
		collect(this);
	}

	private void collect(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof RadioButton) {
				RadioButton button = (RadioButton) child;
				buttons.add(button);
				// This replaces any listener already on the button, and setting another one later
				// takes the button out of the grouping.
				button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton view, boolean isChecked) {
						if (isChecked && !updating) {
							check(view);
						}
					}
				});
			} else if (child instanceof ViewGroup) {
				collect((ViewGroup) child);
			}
		}
	}

	private void check(CompoundButton checked) {
		// updating stays set while the others are unchecked, so callbacks raised by this loop do
		// nothing.
		updating = true;
		for (RadioButton button : buttons) {
			if (button != checked) {
				button.setChecked(false);
			}
		}
		updating = false;
		// Fired only when a button becomes checked, with that button's id.
		if (onCheckedChangeListener != null) {
			onCheckedChangeListener.onCheckedChanged(this, checked.getId());
		}
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		onCheckedChangeListener = listener;
	}

	public interface OnCheckedChangeListener {
		void onCheckedChanged(RadioGroupEx group, int checkedId);
	}
}
