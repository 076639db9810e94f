/*
 * Fills a grid with the short names of provinces, one cell per item, reusing recycled cells
 * through a ViewHolder stored in the view tag. Each bind attaches a click handler that passes the
 * tapped cell and its province to the ProvinceClickListener set on the adapter, if there is one.
 */
package com.mivovel.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.dto.ProvinceDto;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ProvinceShortNameListAdapter extends BaseAdapter {
    private static final String TAG = ProvinceShortNameListAdapter.class.getName();
    Context context;
    /**
     * Starts empty so getCount returns 0 before data arrives; setList swaps in the caller's list
     * without copying, and null counts as empty.
     */
    private List<ProvinceDto> provinceDtoList = new ArrayList<>();
    private ProvinceClickListener provinceClickListener;

    public ProvinceShortNameListAdapter(Context context) {
        this.context = context;
    }

    public ProvinceShortNameListAdapter(Context context, List<ProvinceDto> provinceDtoList) {
        this.provinceDtoList = provinceDtoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return provinceDtoList == null ? 0 : provinceDtoList.size();
    }

    @Override
    public ProvinceDto getItem(int position) {
        // Bounds-checked: a null list or an out-of-range position gives null rather than an
        // exception.
        return provinceDtoList != null && position >= 0 && position < provinceDtoList.size() ? provinceDtoList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            if (convertView == null) {
                convertView = ViewUtils.inflateView(context, R.layout.grid_province_short_name_item);
                holder = new ViewHolder();
                holder.tvShortName = (TextView) convertView.findViewById(R.id.tvShortName);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ProvinceDto provinceDto = getItem(position);
            holder.provinceDto = provinceDto;
            holder.tvShortName.setText(holder.provinceDto.getShortName());
            // A new handler is attached on every bind and captures the final provinceDto, so a
            // recycled cell reports the province it now shows. It reads provinceClickListener only
            // at click time, so a listener set after binding still gets clicks.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (provinceClickListener != null) {
                        provinceClickListener.onClick(v, provinceDto);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.logE(TAG, e);
        }
        return convertView;
    }

    /**
     * Fixed answers: every position maps to section 0 and no section labels are offered.
     */
    public int getSectionForPosition(int position) {
        return 0;
    }

    public Object[] getSections() {
        return null;
    }


    /**
     * notifyDataSetChanged rebinds the visible cells to the new list.
     */
    public void setList(List<ProvinceDto> provinceDtoList) {
        this.provinceDtoList = provinceDtoList;
        notifyDataSetChanged();
    }

    public ProvinceClickListener getProvinceClickListener() {
        return provinceClickListener;
    }

    public void setProvinceClickListener(ProvinceClickListener provinceClickListener) {
        this.provinceClickListener = provinceClickListener;
    }


    static class ViewHolder {
        TextView tvShortName;
        ProvinceDto provinceDto;
    }

    /**
     * Callback for cell taps, receiving the tapped view and the province bound to that cell.
     */
    public static interface ProvinceClickListener {
        void onClick(View v, ProvinceDto provinceDto);
    }

}
