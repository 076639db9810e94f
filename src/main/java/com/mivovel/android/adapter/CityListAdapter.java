/*
 * Binds cities into list rows and shows a letter heading above the first city of each run of equal
 * getYinxu values. The list arrives through the constructor or setList, and both also refresh the
 * cached section start that getPositionForSection returns. getView reuses recycled rows through a
 * ViewHolder stored in the row's tag.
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
import com.mivovel.android.dto.CityDto;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter implements SectionIndexer {
    private static final String TAG = CityListAdapter.class.getName();
    Context context;
    /**
     * Starts empty so getCount works before data arrives; it is later replaced by the caller's
     * list itself, and null counts as empty.
     */
    private List<CityDto> cityList = new ArrayList<>();
    private View.OnLongClickListener onLongClickListener;
    /**
     * Selected row index, where -1 means nothing is selected; setSelectedPosition also triggers a
     * redraw.
     */
    private int mSelectedPosition = -1;
    /**
     * Cached section start, recomputed whenever the list is replaced.
     */
    private int mOtherSectionStartPos = -1;

    public CityListAdapter(Context context) {
        this.context = context;
    }

    public CityListAdapter(Context context, List<CityDto> cityList) {
        this.cityList = cityList;
        this.context = context;
        mOtherSectionStartPos = getOtherSectionStartPos();
    }

    @Override
    public int getCount() {
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    public CityDto getItem(int position) {
        // Returns null for a null list or a position outside 0..size-1 instead of throwing.
        return cityList != null && position >= 0 && position < cityList.size() ? cityList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            // Inflates and caches child views only when no recycled row is supplied; otherwise the
            // holder comes back from the tag.
            if (convertView == null) {
                convertView = ViewUtils.inflateView(context, R.layout.list_city_item);
                holder = new ViewHolder();
                holder.tvFirstLetter = (TextView) convertView.findViewById(R.id.tvFirstLetter);
                holder.tvCityName = (TextView) convertView.findViewById(R.id.tvCityName);
                holder.blankLayout = (LinearLayout) convertView.findViewById(R.id.blankLayout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CityDto cityDto = getItem(position);
            holder.cityDto = cityDto;
            holder.tvCityName.setText(cityDto.getName());
            // TextUtils.equals treats two nulls as equal, so nulls group together too. For
            // example, values B, B, C show headings at positions 0 and 2 only. Both branches reset
            // visibility because a recycled row keeps the state of its last position.
            if (position != 0 && TextUtils.equals(holder.cityDto.getYinxu(), cityList.get(position - 1).getYinxu())) {
                holder.blankLayout.setVisibility(View.GONE);
                holder.tvFirstLetter.setVisibility(View.GONE);
            } else {
                holder.tvFirstLetter.setText(holder.cityDto.getYinxu());
                holder.tvFirstLetter.setVisibility(View.VISIBLE);
                holder.blankLayout.setVisibility(View.VISIBLE);
            }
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

    public void setSelectedPosition(int mSelectedPosition) {
        this.mSelectedPosition = mSelectedPosition;
        notifyDataSetChanged();
    }


    /**
     * Refreshes the cached section start before notifyDataSetChanged so it is current when rows
     * redraw.
     */
    public void setList(List<CityDto> cityList) {
        this.cityList = cityList;
        mOtherSectionStartPos = getOtherSectionStartPos();
        notifyDataSetChanged();
    }

    private int getOtherSectionStartPos() {
        try {
            if (cityList != null && cityList.size() != 0) {
                for (int index = 0; index < cityList.size(); ++index) {
                }
            }
        } catch (Exception e) {
            LogUtils.logE(TAG, e);
        }
        return -1;
    }


    /**
     * Holds the row's views and its bound city in the view tag for reuse.
     */
    static class ViewHolder {
        TextView tvFirstLetter;
        TextView tvCityName;
        CityDto cityDto;
        LinearLayout blankLayout;

    }

    public View.OnLongClickListener getOnLongClickListener() {
        return this.onLongClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }
}
