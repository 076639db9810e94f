/*
 * Builds a two-button confirm dialog: the Builder collects the message, texts and listeners, and
 * createConfirm inflates the view and wires each button. Each createConfirm call makes a fresh
 * dialog, so the Builder's values can be reused.
 */
package com.mivovel.android.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.utils.ViewUtils;

/**
 * iOS 风格的确认对话框: a message over a cancel and a confirm button (layout ios_confirm).
 */
public class IOSConfirm extends Dialog {

	public IOSConfirm(Activity activity) {
		super(activity, R.style.ios_confirm_style);
	}

	public static class Builder {
		private Activity activity;
		private String message;
		private String positiveText, negativeText;
		private DialogInterface.OnClickListener positiveListener, negativeListener;

		public Builder(Activity activity) {
			this.activity = activity;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * This overload takes a string resource; it needs the activity given to the constructor to
		 * read the text.
		 */
		public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
			return setPositiveButton(activity.getString(textId), listener);
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			positiveText = text;
			positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
			return setNegativeButton(activity.getString(textId), listener);
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			negativeText = text;
			negativeListener = listener;
			return this;
		}

		public IOSConfirm createConfirm() {
			final IOSConfirm dialog = new IOSConfirm(activity);
			View view = ViewUtils.inflateView(activity, R.layout.ios_confirm);
			((TextView) view.findViewById(R.id.message)).setText(message);
			bind(dialog, (TextView) view.findViewById(R.id.confirm_btn), positiveText, positiveListener,
					DialogInterface.BUTTON_POSITIVE);
			bind(dialog, (TextView) view.findViewById(R.id.cancel_btn), negativeText, negativeListener,
					DialogInterface.BUTTON_NEGATIVE);
			dialog.setContentView(view);
			return dialog;
		}

		/**
		 * Both buttons share this: the listener gets the dialog and BUTTON_POSITIVE or
		 * BUTTON_NEGATIVE. With a listener, the dialog stays open until the listener dismisses it;
		 * without one, a tap only dismisses it.
		 */
		private void bind(final IOSConfirm dialog, TextView button, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(dialog, which);
					} else {
						dialog.dismiss();
					}
				}
			});
		}
	}
}
