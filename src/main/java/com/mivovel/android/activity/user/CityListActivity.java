/*
 * Builds a two-level city picker with a hot-city group followed by one group for each letter A to
 * Z. Cities come from the bundled city.json asset. initComponent first fills parentList with the
 * 27 group titles, then reads and parses the asset and fills childList in the same order, so index
 * i of both lists describes the same group. The two lists are turned into one-key maps for a
 * SimpleExpandableListAdapter, and the hot-city group starts expanded. Back returns to
 * MyDetailsActivity and passes on the incoming "data" extra.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.CityPackDto;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CityListActivity extends BaseActivity {
	/**
	 * Group titles: index 0 is the hot-city group, and indexes 1 to 26 are the letters A to Z.
	 */
	private List<String> parentList = new ArrayList<String>();
	/**
	 * City names for each group, stored at the same index as that group's title in parentList.
	 */
	private List<List<String>> childList = new ArrayList<List<String>>();
	private HttpURLConnection conn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();
	}

	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(getResources().getText(R.string.activity_my_details));
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.GONE);

		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// The "data" parcelable this screen was started with is forwarded; getExtras is
				// used without a check, so this screen must be started with extras.
				bundle.putParcelable("data", getIntent().getExtras().getParcelable("data"));
				ActivityUtils.jump(ctx, MyDetailsActivity.class,bundle);
				finish();
			}
		});
		// 将子类布局引入父窗体布局
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = mInflater.inflate(R.layout.activity_city_list, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		ExpandableListView lvCityList = (ExpandableListView) contextView.findViewById(R.id.lvCityList);
		parentList.add("热门城市");
		for (int i = 0; i < 26; i++) {
			// Adding i to 'A' gives 'A' when i is 0 and 'Z' when i is 25.
			char letter = (char) (i + 'A');

			String letterStr = new String(new char[] { letter });
			parentList.add(letterStr);
		}
		try (InputStream inputStream = getAssets().open("city.json")) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count = 0;
			// Copies the asset in 8 KB chunks until read returns -1 at the end of the stream; the
			// whole buffer is then decoded as UTF-8.
			while ((count = inputStream.read(buffer)) != -1) {
				baos.write(buffer, 0, count);
				baos.flush();
			}
			String json = new String(baos.toByteArray(), "utf-8");
			// 将读取的Json数组反序列化
			CityPackDto cityPackDto = JsonUtils.fromJson(json, CityPackDto.class);
			List<String> hotCityList = new ArrayList<String>();
			hotCityList.add("北京");
			hotCityList.add("上海");
			hotCityList.add("广州");
			hotCityList.add("深圳");
			childList.add(hotCityList);
			// 按首字母将城市名字添加到列表中
			for (int i = 0; i < 26; i++) {
				List<String> list = new ArrayList<String>();
				for (int j = 0; j < cityPackDto.getCityList().size(); j++) {
					// A city joins letter group i when the first character of getYinxu() minus 65
					// ('A') equals i. For example, a value starting with 'C' gives 2, which is
					// shown under parentList index 3. Lower-case or non-letter first characters
					// match no group.
					if (cityPackDto.getCityList().get(j).getYinxu().toCharArray()[0] - (65) == i) {
						list.add(cityPackDto.getCityList().get(j).getName());
					}
				}
				childList.add(list);
			}
			Bitmap bitmap = getIntent().getExtras().getParcelable("data");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Each built group and its cities, as the rows the list shows.
		List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();
		for (int i = 0; i < childList.size(); i++) {
			// Each title and each city becomes a one-entry map under the key "name", which from
			// and to bind to text1 in the built-in row layouts.
			groupData.add(Collections.singletonMap("name", parentList.get(i)));
			List<Map<String, String>> cities = new ArrayList<Map<String, String>>();
			for (String city : childList.get(i)) {
				cities.add(Collections.singletonMap("name", city));
			}
			childData.add(cities);
		}
		String[] from = { "name" };
		int[] to = { android.R.id.text1 };
		lvCityList.setAdapter(new SimpleExpandableListAdapter(ctx, groupData, android.R.layout.simple_expandable_list_item_1, from, to,
				childData, android.R.layout.simple_list_item_1, from, to));
		// Group 0 is the hot-city group, so its four cities are shown open when the screen
		// appears.
		lvCityList.expandGroup(0);
	}
}
