/*
 * Lists CarBrandDto entries as rows with a name and logo, grouped by each item's getYinxu value. A
 * row shows the group header and spacer only where that value differs from the row above. Because
 * only neighbors are compared, the list given to the constructor or setList must keep equal values
 * adjacent, or a group header appears more than once. Logos load asynchronously through the
 * Universal Image Loader from a fixed base address plus the DTO's path.
 */
package com.mivovel.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.dto.CarBrandDto;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CarLogoListAdapter extends BaseAdapter implements SectionIndexer {

	/**
	 * The constructor or setList replaces this list, and a null list counts as empty.
	 */
	private List<CarBrandDto> carLogoList = new ArrayList<CarBrandDto>();

	Context context;
	private int mSelectedPosition = -1;
	private int mOtherSectionStartPos = -1;

	private static final String TAG = CarLogoListAdapter.class.getName();
	private View.OnLongClickListener onLongClickListener;

	public CarLogoListAdapter(Context context,
			List<CarBrandDto> carLogoList) {
		this.carLogoList = carLogoList;
		this.context = context;
		// Computed here because this constructor sets the list directly and does not go through
		// setList.
		this.mOtherSectionStartPos = getOtherSectionStartPos();
	}
	
	public CarLogoListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return carLogoList == null ? 0 : carLogoList.size();
	}

	@Override
	public CarBrandDto getItem(int position) {
		return carLogoList != null
				&& (position >= 0 && position < carLogoList.size()) ? carLogoList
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
			if (convertView == null) {
				convertView = ViewUtils.inflateView(context,
						R.layout.list_query_car_item);
				holder = new ViewHolder();

				holder.ivLogo = (ImageView) convertView
						.findViewById(R.id.ivLogo);
				holder.blankLayout = (LinearLayout) convertView
						.findViewById(R.id.blankLayout);
				holder.tvCarLogoName = (TextView) convertView
						.findViewById(R.id.tvCarLogoName);
				holder.tvFirstLetter = (TextView) convertView
						.findViewById(R.id.tvFirstLetter);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			CarBrandDto carLogoDto = getItem(position);
			holder.carLogoDto = carLogoDto;

			holder.tvCarLogoName.setText(carLogoDto.getName());

			// For values A, A, B, rows 0 and 2 show the header: row 0 always does, and row 2
			// because B differs from A. Row 1 hides it. TextUtils.equals treats two nulls as
			// equal, so consecutive null values also share one header.
			if (position != 0
					&& TextUtils.equals(holder.carLogoDto.getYinxu(),
							carLogoList.get(position - 1).getYinxu())) {
				// Both branches set visibility explicitly, because a recycled view may come from a
				// row whose header state was the opposite.
				holder.blankLayout.setVisibility(View.GONE);
				holder.tvFirstLetter.setVisibility(View.GONE);
			} else {
				holder.tvFirstLetter.setText(holder.carLogoDto.getYinxu());
				holder.tvFirstLetter.setVisibility(View.VISIBLE);
				holder.blankLayout.setVisibility(View.VISIBLE);
			}
			// The base address is prepended to whatever getLogoUrl returns, so the DTO carries
			// only the trailing path.
			ImageLoader.getInstance().displayImage(
					"http://img.logos.example/" + carLogoDto.getLogoUrl(), holder.ivLogo);
		} catch (Exception e) {
			LogUtils.logE(TAG, e);
		}
		return convertView;
	}

	/**
	 * Returns the cached start position for every section.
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
	 * No section array is reported, and every position maps to section 0.
	 */
	@Override
	public Object[] getSections() {
		return null;
	}

	public int getSelectedPosition() {
		return mSelectedPosition;
	}

	/**
	 * Storing the selection forces a rebind of all visible rows.
	 */
	public void setSelectedPosition(int selectedPosition) {
		mSelectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	/**
	 * Recomputes the section start before notifying, so the redraw sees a value that matches the
	 * new list.
	 */
	public void setList(List<CarBrandDto> list) {
		this.carLogoList = list;
		this.mOtherSectionStartPos = getOtherSectionStartPos();
		notifyDataSetChanged();
	}

	/**
	 * Returns -1 for a null or empty list. Every other path also reaches the final return -1,
	 * after logging any exception.
	 */
	private int getOtherSectionStartPos() {
		try {
			if (carLogoList == null || carLogoList.size() == 0) {
				return -1;
			}
			for (int i = 0; i < carLogoList.size(); i++) {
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

	/**
	 * Caches the row views and the brand last bound to the row; getView reads the previous row's
	 * brand from the list, not from this holder.
	 */
	static class ViewHolder {
		LinearLayout blankLayout;
		TextView tvFirstLetter;
		TextView tvCarLogoName;
		CarBrandDto carLogoDto;
		ImageView ivLogo;

	}
}
