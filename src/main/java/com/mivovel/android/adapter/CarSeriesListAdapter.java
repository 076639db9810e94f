/*
 * Binds car series into list rows showing logo, series name and price, and puts a sub-brand
 * heading above the first row of each run of equal sub-brand ids. The list arrives through the
 * constructor or setList, and both also recompute the cached section start that
 * getPositionForSection returns. getView reuses recycled rows through a ViewHolder kept in each
 * row's tag. Logos are loaded through the Universal Image Loader singleton on every bind.
 */
package com.mivovel.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.dto.CarSeriesDto;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesListAdapter extends BaseAdapter implements SectionIndexer {
    private static final String TAG = CarSeriesListAdapter.class.getName();
    Context context;
    /**
     * Starts empty so getCount works before data arrives; the constructor and setList replace it
     * with the caller's list itself, not a copy, and a null list is counted as empty by getCount
     * and getItem.
     */
    private List<CarSeriesDto> carSeriesList = new ArrayList<>();
    private View.OnLongClickListener onLongClickListener;
    /**
     * Selected row index, where -1 means nothing is selected; it is kept here and read back
     * through getSelectedPosition.
     */
    private int mSelectedPosition = -1;
    /**
     * Cached result of getOtherSectionStartPos, recomputed whenever the list is replaced so
     * getPositionForSection does no scanning.
     */
    private int mOtherSectionStartPos = -1;

    public CarSeriesListAdapter(Context context) {
        this.context = context;
    }

    public CarSeriesListAdapter(Context context, List<CarSeriesDto> carSeriesList) {
        this.carSeriesList = carSeriesList;
        this.context = context;
        mOtherSectionStartPos = getOtherSectionStartPos();
    }

    @Override
    public int getCount() {
        return carSeriesList == null ? 0 : carSeriesList.size();
    }

    @Override
    public CarSeriesDto getItem(int position) {
        // Bounds-checked lookup: a null list or a position outside 0..size-1 yields null instead
        // of throwing.
        return carSeriesList != null && position >= 0 && position < carSeriesList.size() ? carSeriesList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            // A null convertView means no recycled row is available, so the layout is inflated
            // once and its children are cached in a ViewHolder stored as the tag; later reuses
            // skip every findViewById call.
            if (convertView == null) {
                convertView = ViewUtils.inflateView(context, R.layout.list_car_series_item);
                holder = new ViewHolder();
                holder.ivCarLogo = (ImageView) convertView.findViewById(R.id.ivCarLogo);
                holder.tvCarSeriesGroupName = (TextView) convertView.findViewById(R.id.tvCarSeriesGroupName);
                holder.tvCarSeriesName = (TextView) convertView.findViewById(R.id.tvCarSeriesName);
                holder.tvLowerPrice = (TextView) convertView.findViewById(R.id.tvLowerPrice);
                holder.blankLayout = (LinearLayout) convertView.findViewById(R.id.blankLayout);
                holder.group_line_layout = (LinearLayout) convertView.findViewById(R.id.group_line_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CarSeriesDto carSeriesDto = getItem(position);
            holder.carSeriesDto = carSeriesDto;
            holder.tvCarSeriesName.setText(holder.carSeriesDto.getSeriesName());
            holder.tvLowerPrice.setText(holder.carSeriesDto.getPrice());
            // Rows are grouped by sub-brand, so the heading, spacer and divider show only on the
            // first row of a run; for example, ids 5, 5, 7 give headings at positions 0 and 2 and
            // none at 1. Both branches set visibility explicitly because a recycled row keeps the
            // state its previous position left.
            if (position != 0 && carSeriesDto.getSubBrandId() == carSeriesList.get(position - 1).getSubBrandId()) {
                holder.tvCarSeriesGroupName.setVisibility(View.GONE);
                holder.blankLayout.setVisibility(View.GONE);
                holder.group_line_layout.setVisibility(View.GONE);
            } else {
                holder.tvCarSeriesGroupName.setText(carSeriesDto.getSubBrandName());
                holder.tvCarSeriesGroupName.setVisibility(View.VISIBLE);
                holder.blankLayout.setVisibility(View.VISIBLE);
                holder.group_line_layout.setVisibility(View.VISIBLE);
            }
            // Runs on every bind so that a recycled row shows the logo of its new item rather than
            // the old one.
            ImageLoader.getInstance().displayImage(holder.carSeriesDto.getLogoUrl(), holder.ivCarLogo);
        } catch (Exception e) {
            LogUtils.logE(TAG, e);
        }
        return convertView;
    }

    @Override
    public int getPositionForSection(int section) {
        return mOtherSectionStartPos;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    public int getSelectedPosition() {
        return this.mSelectedPosition;
    }

    /**
     * notifyDataSetChanged makes visible rows rebind after the selection changes.
     */
    public void setSelectedPosition(int mSelectedPosition) {
        this.mSelectedPosition = mSelectedPosition;
        notifyDataSetChanged();
    }


    /**
     * The cached section start is recomputed before notifying, so getPositionForSection matches
     * the new data when the list redraws.
     */
    public void setList(List<CarSeriesDto> carSeriesList) {
        this.carSeriesList = carSeriesList;
        mOtherSectionStartPos = getOtherSectionStartPos();
        notifyDataSetChanged();
    }

    private int getOtherSectionStartPos() {
        try {
            if (carSeriesList != null && carSeriesList.size() != 0) {
                for (int index = 0; index < carSeriesList.size(); ++index) {
                }
            }
        } catch (Exception e) {
            LogUtils.logE(TAG, e);
        }
        return -1;
    }


    /**
     * Per-row cache of child views and the bound item, held in the row's tag so recycled rows need
     * no lookups.
     */
    static class ViewHolder {
        ImageView ivCarLogo;
        TextView tvCarSeriesName;
        TextView tvMaximumPrice;
        TextView tvLowerPrice;
        TextView tvCarSeriesGroupName;
        CarSeriesDto carSeriesDto;
        LinearLayout blankLayout;
        LinearLayout group_line_layout;

    }

    public View.OnLongClickListener getOnLongClickListener() {
        return this.onLongClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }
}
