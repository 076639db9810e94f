/*
 * Shows a plain list of CarSearchDto names, one text view per row, reusing rows through a holder
 * stored as the view tag. The one-argument constructor leaves the list null, so the adapter
 * reports zero rows until setList supplies data and notifies the list view.
 */
package com.mivovel.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.dto.CarSearchDto;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.LogUtils;

import java.util.List;

public class CarSearchListAdapter extends BaseAdapter {

	/**
	 * May be null; getCount then returns 0 and getItem returns null.
	 */
	private List<CarSearchDto> carSearchList;
	private Context context;
	private static final String TAG = CarSearchListAdapter.class.getName();

	public CarSearchListAdapter(Context context,
			List<CarSearchDto> carSearchList) {
		this.carSearchList = carSearchList;
		this.context = context;
	}
	
	public CarSearchListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return carSearchList == null ? 0 : carSearchList.size();
	}

	@Override
	public CarSearchDto getItem(int position) {
		return carSearchList != null
				&& (position >= 0 && position < carSearchList.size()) ? carSearchList
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		try {
			// The holder is created only on first inflation and read back from the tag on reuse.
			if (convertView == null) {
				convertView = ViewUtils.inflateView(context,
						R.layout.list_car_search_item);
				holder = new ViewHolder();

				holder.tvCarSeries = (TextView) convertView
						.findViewById(R.id.tvCarSeries);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A null item from an out-of-range position throws on the next dereference. The
			// exception is caught and logged, and the recycled view keeps its old text.
			CarSearchDto carSearchDto = getItem(position);
			holder.carSearchDto = carSearchDto;
			holder.tvCarSeries.setText(holder.carSearchDto.getName());
		} catch (Exception e) {
			LogUtils.logE(TAG, e);
		}
		return convertView;
	}

	/**
	 * Stores the given list reference as is, then calls notifyDataSetChanged so the list view
	 * reloads its rows.
	 */
	public void setList(List<CarSearchDto> list) {
		this.carSearchList = list;
		notifyDataSetChanged();
	}

	static class ViewHolder {
		TextView tvCarSeries;
		CarSearchDto carSearchDto;

	}
}
