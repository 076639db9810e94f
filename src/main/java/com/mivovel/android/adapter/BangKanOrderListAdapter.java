/*
 * Binds a list of BangKanOrderDto records to order rows. Recycled rows are reused through a
 * ViewHolder stored as the view's tag. Callers replace the whole list through setList, which
 * recomputes the cached section start and calls notifyDataSetChanged so the list view re-queries
 * getCount, getItem and getView. Each row shows an image loaded by the Universal Image Loader and
 * text fields from the DTO. It also shows a status label chosen from a numeric code and rendered
 * as colored HTML.
 */
package com.mivovel.android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.dto.BangKanOrderDto;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.LogUtils;
import com.mivovel.android.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BangKanOrderListAdapter extends BaseAdapter implements
		SectionIndexer {
	/**
	 * setList replaces this list and may set it to null, which getCount and getItem treat as an
	 * empty list.
	 */
	private List<BangKanOrderDto> bangKanOrderListDto = new ArrayList<BangKanOrderDto>();
	Context context;
	private int mSelectedPosition = -1;
	/**
	 * setList caches this from getOtherSectionStartPos, and getPositionForSection returns it
	 * whatever section is asked for.
	 */
	private int mOtherSectionStartPos = -1;

	private static final String TAG = BangKanOrderListAdapter.class.getName();
	private View.OnLongClickListener onLongClickListener;

	public BangKanOrderListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return bangKanOrderListDto == null ? 0 : bangKanOrderListDto.size();
	}

	@Override
	public BangKanOrderDto getItem(int position) {
		// A null list or an out-of-range position returns null rather than throwing.
		return bangKanOrderListDto != null
				&& (position >= 0 && position < bangKanOrderListDto.size()) ? bangKanOrderListDto
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Any exception while binding is logged, and the view is returned as it stands. This
		// includes the null item from an out-of-range position, so a recycled row can keep showing
		// its old contents.
		try {
			// The holder is built only on first inflation and stored as the tag, so recycled views
			// skip the findViewById lookups. The tag must be set before any reuse reads it back
			// and casts it.
			if (convertView == null) {
				convertView = ViewUtils.inflateView(context,
						R.layout.fragment_bangkan_order_record_list_item);
				holder = new ViewHolder();

				holder.ivImage = (CircleImageView) convertView
						.findViewById(R.id.ivImage);
				holder.tvCarName = (TextView) convertView
						.findViewById(R.id.tvCarName);
				holder.tvRequireCompleteTime = (TextView) convertView
						.findViewById(R.id.tvRequireCompleteTime);
				holder.tvCityName = (TextView) convertView
						.findViewById(R.id.tvCityName);
				holder.tvMoney = (TextView) convertView
						.findViewById(R.id.tvMoney);
				holder.tvStatus = (TextView) convertView
						.findViewById(R.id.tvStatus);
				holder.tvNickName = (TextView) convertView
						.findViewById(R.id.tvNickName);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			BangKanOrderDto bangKanOrderDto = getItem(position);
			holder.bangKanOrderDto = bangKanOrderDto;

			ImageLoader.getInstance().displayImage(bangKanOrderDto.getImgUrl(),
					holder.ivImage);
			holder.tvCarName.setText(bangKanOrderDto.getCarName());
			holder.tvRequireCompleteTime.setText("截止日期："
					+ bangKanOrderDto.getRequireCompleteTime());
			holder.tvCityName.setText(bangKanOrderDto.getCityName());
			holder.tvNickName.setText(bangKanOrderDto.getNickName());
			holder.tvMoney.setText("￥:" + bangKanOrderDto.getMoney());
			// The typeface is applied on every bind, so a recycled row always shows the amount in
			// bold.
			holder.tvMoney.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

			// A code that matches no case leaves this empty, so the status view shows blank text
			// instead of the previous row's label.
			String statusStr = "";

			// Code 200 gets its own color, while every other listed code uses grey #999999. Codes
			// 400 and 500 fall through to the same label.
			switch (bangKanOrderDto.getStatus()) {
			case 200:
				statusStr = "<font color=\"#E74017\">待抢单</font>";
				break;
			case 300:
				statusStr = "<font color=\"#999999\">待预约看车</font>";
				break;
			case 301:
				statusStr = "<font color=\"#999999\">待上门看车</font>";
				break;
			case 400:
			case 500:
				statusStr = "<font color=\"#999999\">看车中</font>";
				break;
			case 501:
				statusStr = "<font color=\"#999999\">待管理员审核报告</font>";
				break;
			case 502:
				statusStr = "<font color=\"#999999\">待委托人确认</font>";
				break;
			case 1000:
				statusStr = "<font color=\"#999999\">待评论</font>";
				break;
			case 1001:
				statusStr = "<font color=\"#999999\">完成</font>";
				break;
			default:
				break;
			}
			// Html.fromHtml turns the font tag into a styled span, so the color comes from the
			// text itself, not from setTextColor.
			holder.tvStatus.setText(Html.fromHtml(statusStr));
		} catch (Exception e) {
			LogUtils.logE(TAG, e);
		}
		return convertView;
	}

	/**
	 * Ignores the section index and returns the value cached by setList.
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
	 * Reports no section array, and getSectionForPosition puts every position in section 0.
	 */
	@Override
	public Object[] getSections() {
		return null;
	}

	public int getSelectedPosition() {
		return mSelectedPosition;
	}

	/**
	 * Storing the selection calls notifyDataSetChanged, so every visible row is rebound.
	 */
	public void setSelectedPosition(int selectedPosition) {
		mSelectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	/**
	 * The section start is recomputed before notifying, so the list view sees the new value when
	 * it redraws.
	 */
	public void setList(List<BangKanOrderDto> list) {
		this.bangKanOrderListDto = list;
		mOtherSectionStartPos = getOtherSectionStartPos();
		notifyDataSetChanged();
	}

	/**
	 * Returns -1 for a null or empty list. Every other path also ends at the final return -1,
	 * after logging any exception.
	 */
	private int getOtherSectionStartPos() {
		try {
			if (bangKanOrderListDto == null || bangKanOrderListDto.size() == 0) {
				return -1;
			}
			for (int i = 0; i < bangKanOrderListDto.size(); i++) {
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
	 * Holds a row's views and the DTO last bound to it; a recycled view keeps its previous item
	 * until getView binds the new one.
	 */
	static class ViewHolder {
		ImageView ivImage;
		TextView tvCarName;
		TextView tvRequireCompleteTime;
		TextView tvCityName;
		TextView tvStatus;
		TextView tvNickName;
		TextView tvMoney;
		BangKanOrderDto bangKanOrderDto;
	}
}
