/*
 * Shows the app's toasts and dialogs: short and long toasts, two-button confirms built on
 * IOSConfirm, the exit and version-update prompts, date pickers and a grid of province short
 * names. The confirm helpers all funnel into showTwoBtnConfirm, whose left button is the negative
 * one and whose right button is the positive one; the exit prompt then hands off to
 * ActivityUtils.exitApp. Listeners run on the dialog's click, and the confirm and province dialogs
 * need an Activity as context.
 */
package com.mivovel.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.mivovel.android.R;
import com.mivovel.android.adapter.ProvinceShortNameListAdapter;
import com.mivovel.android.dto.ProvinceDto;
import com.mivovel.android.view.IOSConfirm;

import java.util.Calendar;
import java.util.List;

/**
 * 对话框工具类
 */
public class DialogUtils {

	public static void showToastShort(Context context, String msg) {
		// A null message shows nothing instead of a toast.
		if (msg != null) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToastLong(Context context, String msg) {
		if (msg != null) {
			Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 确认对话框 with the 取消 / 确定 buttons.
	 */
	public static void showIOSConfirm(Context context, String msg, DialogInterface.OnClickListener cancelListener,
			DialogInterface.OnClickListener okListener) {
		showTwoBtnConfirm(context, msg, context.getString(R.string.dialog_cancel), context.getString(R.string.dialog_ok),
				cancelListener, okListener);
	}

	/**
	 * 确认对话框 with the given button texts.
	 */
	public static void showTwoBtnConfirm(Context context, String msg, String leftText, String rightText,
			DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
		// The context is cast to Activity, so callers must pass one; a listener left null makes
		// its button just dismiss the dialog, as IOSConfirm.bind does.
		new IOSConfirm.Builder((Activity) context).setMessage(msg).setNegativeButton(leftText, leftListener)
				.setPositiveButton(rightText, rightListener).createConfirm().show();
	}

	/**
	 * 退出应用确认.
	 */
	public static void showConfirmExitAppDialog(final Activity activity) {
		// The null cancel listener lets 取消 simply dismiss; 确定 must dismiss itself because
		// IOSConfirm only auto-dismisses buttons that have no listener.
		showIOSConfirm(activity, activity.getString(R.string.exit_message), null, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				ActivityUtils.exitApp(activity);
			}
		});
	}

	/**
	 * 版本更新: 确定 opens the download link; a forced update can't be put off.
	 */
	public static void showVersionUpdateDialog(final Activity activity, boolean isForce, String info,
			final String downloadUrl) {
		// For a forced update, setCancelable(false) blocks the back key and outside taps, and no
		// cancel button is added, so the link button is the only way out.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.update_message)
				.setMessage(info).setCancelable(!isForce)
				.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
					}
				});
		if (!isForce) {
			builder.setNegativeButton(R.string.dialog_cancel, null);
		}
		builder.show();
	}

	/**
	 * 选择日期, opening on the given date; month is 1-based, as shown.
	 */
	public static void showDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener listener, int year,
			int month, int day) {
		// DatePickerDialog counts months from 0, so a 1-based month 3 (March) is passed as 2.
		new DatePickerDialog(context, listener, year, month - 1, day).show();
	}

	/**
	 * 选择日期, opening on today.
	 */
	public static void showDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH is 0-based too, so adding 1 here undoes the subtraction in the other
		// overload.
		showDatePickerDialog(context, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * 选择省份简称.
	 */
	public static void showProvinceDialog(Activity activity, List<ProvinceDto> provinceList,
			final OnProvinceItemSelectedListener listener) {
		final Dialog dialog = new Dialog(activity, R.style.Custom_Dialog);
		View view = ViewUtils.inflateView(activity, R.layout.dialog_query_peccancy_city);
		GridView gridView = (GridView) view.findViewById(R.id.provinceShortNameGridView);
		ProvinceShortNameListAdapter adapter = new ProvinceShortNameListAdapter(activity, provinceList);
		adapter.setProvinceClickListener(new ProvinceShortNameListAdapter.ProvinceClickListener() {
			@Override
			public void onClick(View v, ProvinceDto provinceDto) {
				// The listener gets the choice before the dialog closes; it must not be null.
				listener.onItemSelected(provinceDto);
				dialog.dismiss();
			}
		});
		gridView.setAdapter(adapter);
		dialog.setContentView(view);
		dialog.show();
	}

	public interface OnProvinceItemSelectedListener {
		void onItemSelected(ProvinceDto province);
	}
}
