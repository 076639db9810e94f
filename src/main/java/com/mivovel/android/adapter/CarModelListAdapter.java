/*
 * Lists CarModelDto entries grouped by engine displacement. A row shows the group name and spacer
 * only where the displacement differs from the previous row's. Because only neighbors are
 * compared, rows with the same displacement must be adjacent in the list from the constructor or
 * setList. Each row also shows the model name and the reference price behind a fixed label.
 * setList swaps the list, recomputes the cached section start and notifies the list view.
 */
package com.mivovel.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.dto.CarModelDto;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CarModelListAdapter extends BaseAdapter implements SectionIndexer {

	/**
	 * The constructor or setList replaces this list; a null list is treated as empty by getCount
	 * and getItem.
	 */
	private List<CarModelDto> carModelList = new ArrayList<CarModelDto>();

	Context context;
	private int mSelectedPosition = -1;
	private int mOtherSectionStartPos = -1;

	private static final String TAG = CarModelListAdapter.class.getName();
	private View.OnLongClickListener onLongClickListener;

	public CarModelListAdapter(Context context, List<CarModelDto> carModelList) {
		this.carModelList = carModelList;
		this.context = context;
		// Computed here because this constructor does not pass through setList.
		this.mOtherSectionStartPos = getOtherSectionStartPos();
	}

	public CarModelListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return carModelList == null ? 0 : carModelList.size();
	}

	@Override
	public CarModelDto getItem(int position) {
		return carModelList != null
				&& (position >= 0 && position < carModelList.size()) ? carModelList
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
			// Views are looked up once per inflation and kept in the tag for recycled rows.
			if (convertView == null) {
				convertView = ViewUtils.inflateView(context,
						R.layout.list_car_model_item);
				holder = new ViewHolder();

				holder.blankLayout = (LinearLayout) convertView
						.findViewById(R.id.blankLayout);
				holder.tvCarModelGroupName = (TextView) convertView
						.findViewById(R.id.tvCarModelGroupName);
				holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
				holder.tvReferPrice = (TextView) convertView
						.findViewById(R.id.tvReferPrice);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A null item from an out-of-range position throws below; the exception is caught and
			// logged, and the view comes back unbound.
			CarModelDto carModelDto = getItem(position);
			holder.carModelDto = carModelDto;

			// For displacements X, X, Y, rows 0 and 2 show the group name and row 1 hides it. Two
			// null values compare equal under TextUtils.equals, so they count as one group.
			if (position != 0
					&& TextUtils.equals(carModelDto.getEngineDisplacement(),
							carModelList.get(position - 1)
									.getEngineDisplacement())) {
				// Visibility is set in both branches because a recycled view may have been a
				// group-header row.
				holder.tvCarModelGroupName.setVisibility(View.GONE);
				holder.blankLayout.setVisibility(View.GONE);
			} else {
				holder.tvCarModelGroupName.setText(carModelDto
						.getEngineDisplacement());
				holder.tvCarModelGroupName.setVisibility(View.VISIBLE);
				holder.blankLayout.setVisibility(View.VISIBLE);
			}
			holder.tvName.setText(holder.carModelDto.getCarModelName());
			// The label is joined to the raw value, so a null price shows as the text "null".
			holder.tvReferPrice.setText("指导价："
					+ holder.carModelDto.getCarReferPrice());
		} catch (Exception e) {
			LogUtils.logE(TAG, e);
		}
		return convertView;
	}

	/**
	 * Returns the cached start position whatever section is requested.
	 */
	@Override
	public int getPositionForSection(int section) {
		return mOtherSectionStartPos;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	/**
	 * No section array is reported, and every position falls in section 0.
	 */
	@Override
	public Object[] getSections() {
		return null;
	}

	public int getSelectedPosition() {
		return mSelectedPosition;
	}

	/**
	 * Storing the selection triggers a rebind of every visible row.
	 */
	public void setSelectedPosition(int selectedPosition) {
		mSelectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	/**
	 * The list reference is stored as given, then the section start is recomputed and the view
	 * notified.
	 */
	public void setList(List<CarModelDto> list) {
		this.carModelList = list;
		this.mOtherSectionStartPos = getOtherSectionStartPos();
		notifyDataSetChanged();
	}

	/**
	 * Returns -1 for a null or empty list, and every other path also ends at the final return -1.
	 */
	private int getOtherSectionStartPos() {
		try {
			if (carModelList == null || carModelList.size() == 0) {
				return -1;
			}
			for (int i = 0; i < carModelList.size(); i++) {
			}
		} catch (Exception e) {
			LogUtils.logE(TAG, e);
		}
		return -1;
	}

	public View.OnLongClickListener getOnLongClickListener() {
		return onLongClickListener;
	}

	public void setOnLongClickListener(
			View.OnLongClickListener onLongClickListener) {
		this.onLongClickListener = onLongClickListener;
	}

	static class ViewHolder {
		LinearLayout blankLayout;
		TextView tvCarModelGroupName;
		TextView tvName;
		TextView tvReferPrice;
		CarModelDto carModelDto;

	}
}
