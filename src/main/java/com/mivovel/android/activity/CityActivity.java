/*
 * Shows a city picker: a list of cities from CityModel, a header with a located-city button and
 * four fixed-city buttons, and a letter side bar that scrolls the list. On each resume the Baidu
 * location service starts, and a usable fix is sent to CityLBSTask. A successful lookup names the
 * located button, stores the matched database city in CityModel and enables that button. Every
 * selection path ends in onCityItemClick, which caches the city and may forward it to
 * MyDetailsActivity. initComponent runs in onCreate, so the header buttons exist before onResume
 * touches btnLBSCity.
 */
package com.mivovel.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.user.MyDetailsActivity;
import com.mivovel.android.adapter.CityListAdapter;
import com.mivovel.android.dto.CityDto;
import com.mivovel.android.dto.CityLBSDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.location.BaiduLocationManager;
import com.mivovel.android.location.LocationUtils;
import com.mivovel.android.model.CityModel;
import com.mivovel.android.task.CityLBSTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.StringUtils;
import com.mivovel.android.view.SideBar;

import java.util.List;

public class CityActivity extends BaseActivity {

	private final static String TAG = "CityActivity";

	private ListView lvCity;
	private SideBar sideBar;
	private TextView tvLetterSelected;
	/**
	 * Header button for the located city; it is disabled on every resume and re-enabled only after
	 * a lookup succeeds, so its click reads a city set by a successful lookup.
	 */
	private Button btnLBSCity;
	private Button btnBeijing;
	private Button btnChongqing;
	private Button btnShanghai;
	private Button btnTianjing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ctx is assigned before initComponent, which passes it to ViewUtils.inflateView and
		// CityListAdapter.
		ctx = this;

		initComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		btnLBSCity.setClickable(false);

		// The listener is installed before the service is started below, so the first fix after
		// startup reaches this handler.
		BaiduLocationManager.getIntance().setMBDLocationListener(
				new BDLocationListener() {

					@Override
					public void onReceiveLocation(BDLocation location) {

						// 停止百度定位服务
						LocationUtils.stopLocationService();

						// A fix is rejected when it is null, when its type is none of GPS, offline
						// or network, or when either coordinate equals Double.MIN_VALUE or 0; for
						// example a network fix with latitude 0 still shows the failure text and
						// leaves the button disabled.
						if (location == null
								|| (location.getLocType() != BDLocation.TypeGpsLocation
										&& location.getLocType() != BDLocation.TypeOffLineLocation && location
										.getLocType() != BDLocation.TypeNetWorkLocation)
								|| location.getLatitude() == Double.MIN_VALUE
								|| location.getLongitude() == Double.MIN_VALUE
								|| location.getLatitude() == 0
								|| location.getLongitude() == 0) {
							btnLBSCity.setText("定位失败");
						} else {
							// 定位成功

							CityLBSTask task = new CityLBSTask(ctx, false, "",
									StringUtils.objToStr(location.getLatitude()),
									StringUtils.objToStr(location.getLongitude()),
									new OnTaskFinishedListener() {

										@Override
										public void onTaskSuccess(JsonPack jsonPack) {
											// The task's data is parsed as JSON into CityLBSDto;
											// if parsing yields null, nothing changes and the
											// button stays disabled.
											CityLBSDto cityLBSDto = JsonUtils.fromJson(jsonPack.getData()
													.toString(), CityLBSDto.class);
							
											if (cityLBSDto != null) {
												btnLBSCity.setText(cityLBSDto.getName());
												// The local database record for the returned city
												// code becomes the current located city, which the
												// header button's click passes to onCityItemClick.
												CityDto curLBSCityDto = AppCommon.dbHelper
														.getCityByCode(cityLBSDto.getCityCode());
												CityModel.getInstance().setCurLBSCity(curLBSCityDto);
												btnLBSCity.setClickable(true);
											}
										}

										@Override
										public void onTaskFail(JsonPack jsonPack) {
											
											// On failure only the text changes; the button remains
											// unclickable from onResume.
											btnLBSCity.setText("定位失败");
										}
									});
							task.execute();
						}
					}
				});

		// 启动百度定位服务
		LocationUtils.startupLocationService();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping here pairs with the restart in onResume, so location runs only while the screen
		// is in the foreground.
		LocationUtils.stopLocationService();
	}

	private void initComponent() {

		// 标题
		super.getTvTitle().setText("城市选择");
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(
						R.color.text_color_white));

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is added into the base class's main layout, filling it; the findViewById
		// calls below find views only after this addView.
		View contextView = inflater.inflate(R.layout.activity_city, null);
		this.getMainLayout().addView(contextView, android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);

		lvCity = (ListView) findViewById(R.id.lvCity);
		sideBar = (SideBar) findViewById(R.id.sideBar);
		tvLetterSelected = (TextView) findViewById(R.id.tvLetterSelected);

		// header
		View lvCityHeaderView = ViewUtils.inflateView(ctx,
				R.layout.list_city_header);
		// The header occupies list position 0, which is why list taps subtract one and side-bar
		// scrolling adds the header count.
		lvCity.addHeaderView(lvCityHeaderView);
		btnLBSCity = (Button) lvCityHeaderView.findViewById(R.id.btnLBSCity);
		btnBeijing = (Button) lvCityHeaderView.findViewById(R.id.btnBeijing);
		btnShanghai = (Button) lvCityHeaderView.findViewById(R.id.btnShanghai);
		btnTianjing = (Button) lvCityHeaderView.findViewById(R.id.btnTianjing);
		btnChongqing = (Button) lvCityHeaderView.findViewById(R.id.btnChongqing);
		btnLBSCity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onCityItemClick(CityModel.getInstance().getCurLBSCity());
			}
		});
		
		btnBeijing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Each fixed button looks up its city by a fixed code in the local database and
				// goes through the same onCityItemClick path as list taps.
				CityDto cacheCityDto = AppCommon.dbHelper
						.getCityByCode("110000");
				onCityItemClick(cacheCityDto);
			}
		});
		btnShanghai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				CityDto cacheCityDto = AppCommon.dbHelper
						.getCityByCode("310000");
				onCityItemClick(cacheCityDto);
			}
		});
		btnTianjing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				CityDto cacheCityDto = AppCommon.dbHelper
						.getCityByCode("120000");
				onCityItemClick(cacheCityDto);
			}
		});
		btnChongqing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				CityDto cacheCityDto = AppCommon.dbHelper
						.getCityByCode("500000");
				onCityItemClick(cacheCityDto);
			}
		});

		final CityListAdapter adapter = new CityListAdapter(ctx);
		// The same list instance backs the adapter, the item-click lookup and the side-bar scan,
		// so their indices agree.
		final List<CityDto> cityList = CityModel.getInstance().getCityList();
		adapter.setList(cityList);
		lvCity.setAdapter(adapter);

		// 添加城市列表选择监听器
		lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// header占一个去掉一个; a tap on the header itself picks no city
				if (position >= 1) {
					onCityItemClick(cityList.get(position - 1));
				}
			}
		});

		sideBar.setOnLetterTouchListener(new SideBar.OnLetterTouchListener() {

			@Override
			public void onPressedUp(int touchIndex, char touchLetter) {
				tvLetterSelected.setVisibility(View.GONE);
			}

			@Override
			public void onPressedDown(int touchIndex, char touchLetter) {
				// The letter overlay is shown while a finger is down and hidden again in
				// onPressedUp.
				if (tvLetterSelected.getVisibility() != View.VISIBLE) {
					tvLetterSelected.setVisibility(View.VISIBLE);
				}

				// 显示字符
				String letterSelected = String.valueOf(touchLetter);
				tvLetterSelected.setText(letterSelected);

				// "#" only displays the letter; no scrolling happens for it.
				if (!TextUtils.equals("#", letterSelected)) {

					// 滚动到指定条目
					for (int i = 0; i < cityList.size(); i++) {
						// A linear scan picks the first city whose getYinxu equals the letter; if
						// none matches, the list keeps its position.
						if (TextUtils.equals(String.valueOf(touchLetter), cityList
								.get(i).getYinxu())) {
							// The header count is added to the data index; for example, the first
							// matching city at index 5 with one header is list position 6.
							lvCity.setSelection(i + lvCity.getHeaderViewsCount());
							break;
						}
					}
				}
			}
		});
	}

	private void cacheCity(CityDto cityDto) {

		// A null city is not cached.
		if (cityDto != null) {
			// 缓存
			CityModel.getInstance().cacheCity(cityDto);
		}
	}

	private void onCityItemClick(CityDto cacheCityDto) {
		cacheCity(cacheCityDto);

		// 1: 从登录页进入时只缓存城市
		if (CityModel.getInstance().getFromPage() != 1) {
			// The extras the picker received are reused, so values from the caller are forwarded
			// to MyDetailsActivity along with the chosen city's name, code and a title.
			Bundle bundle = getIntent().getExtras();
			bundle.putString("content", cacheCityDto.getName());
			bundle.putString("title", getResources()
					.getText(R.string.activity_my_location).toString());
			bundle.putInt("cityCode", cacheCityDto.getCityCode());
			bundle.putString("cityCode", String.valueOf(cacheCityDto.getCityCode()));
			bundle.putString("cityName", cacheCityDto.getName());
			ActivityUtils.jump(ctx, MyDetailsActivity.class, bundle);
			// The picker finishes after the jump, so going back from MyDetailsActivity skips it.
			finish();
		}
	}
}
