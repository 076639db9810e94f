/*
 * Shows one row per entry of AppCommon.CAR_HIGH_SETTINGS, each a setting name with a yes/no radio
 * pair whose check state comes from a CheckCarDto. The fixed array decides the row count and the
 * labels, and a row's position in it selects which DTO getter drives its radio pair.
 * setCheckCarDto only stores the DTO, so the caller must trigger a refresh before visible rows
 * reflect it.
 */
package com.mivovel.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.LogUtils;

public class CarHighSettingsListAdapter extends BaseAdapter {
	private Context context;
	private static final String TAG = CarHighSettingsListAdapter.class
			.getName();
	/**
	 * Null until setCheckCarDto is called. While it is null, getView leaves every radio button as
	 * it was.
	 */
	private CheckCarDto checkCarDto;

	public CarHighSettingsListAdapter(Context context, String orderId) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return AppCommon.CAR_HIGH_SETTINGS.length;
	}

	@Override
	public String getItem(int position) {
		// An out-of-range position yields an empty string instead of throwing.
		return position >= 0 && position < AppCommon.CAR_HIGH_SETTINGS.length ? AppCommon.CAR_HIGH_SETTINGS[position]
				: "";
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		try {
			// Views are looked up once at inflation and cached in the holder tag; recycled rows
			// reuse them.
			if (convertView == null) {
				convertView = ViewUtils.inflateView(context,
						R.layout.list_high_settings_item);
				holder = new ViewHolder();

				holder.tvSettingsName = (TextView) convertView
						.findViewById(R.id.tvSettingsName);
				holder.rgHighSetting = (RadioGroup) convertView
						.findViewById(R.id.rgHighSetting);
				holder.rbYes = (RadioButton) convertView.findViewById(R.id.rbYes);
				holder.rbNo = (RadioButton) convertView.findViewById(R.id.rbNo);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			String carSettingsName = getItem(position);
			holder.tvSettingsName.setText(carSettingsName);
			// Tags the group with its position, so position 3 gets "highSetting3" and the row can
			// be identified from the group alone.
			holder.rgHighSetting.setTag("highSetting" + position);
			// With no DTO set, a recycled row keeps whatever check state its previous position
			// had.
			if(null!=checkCarDto){
				// Each case maps one array index to one getter. A value of 1 checks Yes; any other
				// value, 0 included, checks No.
				switch (position) {
				case 0:
					if (checkCarDto.getMultiFunctionSteeringWheel() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 1:
					if (checkCarDto.getCruiseControl() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 2:
					if (checkCarDto.getXenonLamp() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 3:
					if (checkCarDto.getGpsNavigator() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 4:
					if (checkCarDto.getReverseImage() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 5:
					if (checkCarDto.getOneButtonStart() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 6:
					if (checkCarDto.getElectricSkyLight() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 7:
					if (checkCarDto.getAutomaticAirConditioning() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 8:
					if (checkCarDto.getLeatherSeat() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 9:
					if (checkCarDto.getSeatHeating() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;
				case 10:
					if (checkCarDto.getElectricSeat() == 1) {
						holder.rbYes.setChecked(true);
					} else {
						holder.rbNo.setChecked(true);
					}
					break;

				// Positions from 11 upward match no getter, so their radio state is left as the
				// recycled view had it.
				default:
					break;
				}
			}
			
		} catch (Exception e) {
			LogUtils.logE(TAG, e);
		}

		return convertView;
	}

	/**
	 * Does not call notifyDataSetChanged. Rows show the new DTO only when getView next binds them.
	 */
	public void setCheckCarDto(CheckCarDto checkCarDto) {
		this.checkCarDto = checkCarDto;
	}

	static class ViewHolder {
		TextView tvSettingsName;// 配置名称
		RadioGroup rgHighSetting;// 选中
		RadioButton rbYes, rbNo;// 选中
	}
}
