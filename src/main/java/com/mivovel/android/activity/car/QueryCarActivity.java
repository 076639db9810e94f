/*
 * Lets the user pick a car brand, then a series. Brands come from the CarModel singleton into a
 * list with a search header and a SideBar letter index. Tapping a brand opens the right drawer,
 * clears any earlier series and runs a CarSeriesTask for that brand. Tapping a series opens
 * CarModelListActivity with the series id and name. While carModelLayout is visible, Back hides it
 * instead of leaving the screen.
 */
package com.mivovel.android.activity.car;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.adapter.CarLogoListAdapter;
import com.mivovel.android.adapter.CarSeriesListAdapter;
import com.mivovel.android.dto.CarBrandDto;
import com.mivovel.android.dto.CarSeriesDto;
import com.mivovel.android.dto.CarSeriesPackDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.CarModel;
import com.mivovel.android.task.CarSeriesTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.StringUtils;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.view.DrawerLayout;
import com.mivovel.android.view.SideBar;
import com.mivovel.android.view.pulltorefresh.PullToRefreshBase;
import com.mivovel.android.view.pulltorefresh.PullToRefreshListView;

import java.util.List;

/**
 * 选车页面Activity
 * 
 */
public class QueryCarActivity extends BaseActivity {

	private SideBar sideBar;// 字母索引栏，检测字母触摸事件
	private PullToRefreshListView lvCarLogo;// 车标列表
	private TextView tvCarLogoSelected;// 显示当前正在点击的字母
	private PullToRefreshListView lvCarSeries;
	private RelativeLayout searchLayout;// 头视图中的搜索布局
	/**
	 * Holds the last task result; it is cleared on each brand tap and replaced on each success,
	 * and the series click handler indexes into it.
	 */
	private List<CarSeriesDto> curSeriesDtoList;
	private CarSeriesListAdapter carSeriesListAdapter;
	private DrawerLayout drawerLayout;
	private FrameLayout carModelLayout;
	/**
	 * The brand most recently tapped.
	 */
	private CarBrandDto curCarBrandDto;
	/**
	 * The same list feeds the adapter, the SideBar lookup and the brand click handler, so their
	 * indexes line up.
	 */
	private List<CarBrandDto> carLogoList;// 车标列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Slides carModelLayout out to the right and returns true, so the activity is not closed.
		if (keyCode == KeyEvent.KEYCODE_BACK && carModelLayout.getVisibility() == View.VISIBLE) {
			carModelLayout.setAnimation(AnimationUtils.loadAnimation(ctx, R.anim.frame_anim_to_right));
			carModelLayout.setVisibility(View.GONE);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/*
	 * 初始化组件
	 */
	void initComponent() {
		super.getTitleLayout().setVisibility(View.VISIBLE);// 显示标题栏
		super.getTvTitle().setText(CarModel.getInstance().getTitle());
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_query_car, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Found through the activity rather than contextView; this works because contextView was
		// already added to the main layout.
		sideBar = (SideBar) findViewById(R.id.sideBar);
		lvCarLogo = (PullToRefreshListView) findViewById(R.id.lvCarLogo);
		tvCarLogoSelected = (TextView) findViewById(R.id.tvCarLogoSelected);
		lvCarSeries = (PullToRefreshListView) findViewById(R.id.lvCarSeries);
		carModelLayout = (FrameLayout) findViewById(R.id.carModelLayout);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		View lvCarLogoHeaderView = ViewUtils.inflateView(ctx, R.layout.list_query_car_header);
		searchLayout = (RelativeLayout) (lvCarLogoHeaderView.findViewById(R.id.searchLayout));

		searchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The whole search area in the header opens SearchCarSeriesActivity.
				ActivityUtils.jump(ctx, SearchCarSeriesActivity.class);
			}
		});

		// Both lists use DISABLED mode, so neither can be pulled to refresh.
		lvCarLogo.setMode(PullToRefreshBase.Mode.DISABLED);
		lvCarLogo.setDisableScrollingWhileRefreshing(false);
		lvCarLogo.getRefreshableView().setEmptyView(ViewUtils.inflateView(ctx, R.layout.base_loading, null));
		lvCarLogo.getRefreshableView().addHeaderView(lvCarLogoHeaderView);
		lvCarLogo.setShowIndicator(false);
		CarLogoListAdapter adapter = new CarLogoListAdapter(ctx);
		carSeriesListAdapter = new CarSeriesListAdapter(ctx);
		// 获取车标列表
		carLogoList = CarModel.getInstance().getCarBrandList();
		adapter.setList(carLogoList);
		lvCarLogo.getRefreshableView().setAdapter(adapter);
		// SideBar字母触摸事件，定位到对应字母的车标
		sideBar.setOnLetterTouchListener(new SideBar.OnLetterTouchListener() {
			@Override
			public void onPressedUp(int position, char character) {
				tvCarLogoSelected.setVisibility(View.GONE);
			}

			@Override
			public void onPressedDown(int position, char character) {
				// The letter popup stays visible while a letter is pressed and is hidden in
				// onPressedUp.
				if (tvCarLogoSelected.getVisibility() != View.VISIBLE) {
					tvCarLogoSelected.setVisibility(View.VISIBLE);
				}
				tvCarLogoSelected.setText(String.valueOf(character));

				// The list jumps to the first brand whose getYinxu equals the touched letter, past
				// the header rows. If no brand matches, the list position stays unchanged.
				for (int i = 0; i < carLogoList.size(); i++) {
					if (TextUtils.equals(String.valueOf(character), carLogoList.get(i).getYinxu())) {
						// Example: with two header views, the brand at index 5 is selected at list
						// position 7.
						lvCarLogo.getRefreshableView().setSelection(i + lvCarLogo.getRefreshableView().getHeaderViewsCount());
						break;
					}
				}
			}
		});

		lvCarSeries.setMode(PullToRefreshBase.Mode.DISABLED);
		lvCarSeries.setDisableScrollingWhileRefreshing(false);
		lvCarSeries.getRefreshableView().setEmptyView(ViewUtils.inflateView(ctx, R.layout.base_loading, null));
		lvCarSeries.setShowIndicator(false);
		lvCarSeries.getRefreshableView().setAdapter(carSeriesListAdapter);

		lvCarSeries.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				Bundle bundle = new Bundle();
				// Example: pos 1 gives the first series, index 0.
				CarSeriesDto carSeriesDto = curSeriesDtoList.get(pos - 1);// lvCarSeries多了一个头视图
				// 保存车系ID，以及车系车款型名字
				bundle.putString("bundle_key_query_car_series_id", StringUtils.objToStr(carSeriesDto.getSeriesId()));
				bundle.putString("bundle_key_query_car_car_mode_name", carSeriesDto.getSeriesName());
				ActivityUtils.jump(ctx, CarModelListActivity.class, bundle);
			}
		});
		lvCarLogo.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// The drawer opens before the request, so it shows the loading empty view until
				// the series arrive.
				drawerLayout.openDrawer(Gravity.RIGHT);// 从右侧抽出抽屉
				if (curSeriesDtoList != null && curSeriesDtoList.size() > 0) {
					// Clears the previous brand's series and passes the now-empty list back to the
					// adapter, so stale rows are not shown while loading.
					curSeriesDtoList.clear();
					carSeriesListAdapter.setList(curSeriesDtoList);
				}
				// Unlike the SideBar lookup, this uses a fixed offset of 2. Example: pos 2 gives
				// the first brand.
				curCarBrandDto = carLogoList.get(pos - 2);// 列表前面有两个头视图
				executeCarSeriesTask(curCarBrandDto);
			}
		});
	}

	/**
	 * 异步载入网络数据，车系
	 */
	private void executeCarSeriesTask(CarBrandDto carBrandDto) {
		// The brand id is sent as a string, along with the current query car type.
		CarSeriesTask task = new CarSeriesTask(ctx, false, "正在加载.....", String.valueOf(carBrandDto.getBrandId()), CarModel.getInstance()
				.getCurrentQueryCarType(), new OnTaskFinishedListener() {
			@Override
			public void onTaskSuccess(JsonPack jsonPack) {
				CarSeriesPackDto carSeriesPackDto = JsonUtils.fromJson(jsonPack.getData().toString(), CarSeriesPackDto.class);
				curSeriesDtoList = carSeriesPackDto.getCarSeriesDtoList();// 存储车系列表
				carSeriesListAdapter.setList(curSeriesDtoList);
				lvCarSeries.onRefreshComplete();// 停止刷新
			}

			@Override
			public void onTaskFail(JsonPack jsonPack) {
				// On failure only a toast appears; the drawer stays open with the series list
				// empty.
				DialogUtils.showToastShort(ctx, jsonPack.getMessage());
			}
		});
		task.execute();
	}
}
