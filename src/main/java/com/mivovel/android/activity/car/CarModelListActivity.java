/*
 * Lists the car models of one series, grouped by model year. onCreate reads the series id and name
 * from the intent extras, then initComponent builds a list whose header holds a logo, a price
 * range and a row of year buttons, and it starts a CarModelTask. On success the first group fills
 * the header and adapter, and one button per group switches carModelGroupSelected. When fromPage
 * is 2, tapping a model row stores that model in the CarModel singleton, closes the query and
 * search screens, and finishes. Pull-to-refresh only waits two seconds and then ends the refresh
 * animation; it reloads nothing.
 */
package com.mivovel.android.activity.car;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.adapter.CarModelListAdapter;
import com.mivovel.android.dto.CarModelGroupDto;
import com.mivovel.android.dto.CarModelGroupPackDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.CarModel;
import com.mivovel.android.task.CarModelTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.UnitUtil;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.view.pulltorefresh.PullToRefreshBase;
import com.mivovel.android.view.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 车款型列表界面
 */
public class CarModelListActivity extends BaseActivity {

	/**
	 * Header views, all found in the list_car_model_header layout inside initComponent.
	 */
	private ImageView ivLogo;
	private TextView tvLowerReferencePrice;// 最低参考价
	private TextView tvMaximumReferencePrice;// 最高参考价
	private LinearLayout headerYearLayout;
	private TextView tvListNoData;
	private PullToRefreshListView lvCarModel;
	private CarModelListAdapter adapter;

	/**
	 * Filled from extras under the same keys that QueryCarActivity puts before starting this
	 * screen.
	 */
	private String seriesId;
	private String seriesName;
	/**
	 * carModelGroups stays null until the task succeeds; carModelGroupSelected is set to the first
	 * group then, changed by year-button clicks and read by the row click handler.
	 */
	private List<CarModelGroupDto> carModelGroups;
	private CarModelGroupDto carModelGroupSelected;
	/**
	 * btHeaderList gets one button per year group; btHeaderSelected is the highlighted one, reset
	 * to transparent on the next click.
	 */
	private List<Button> btHeaderList = new ArrayList<Button>();
	private Button btHeaderSelected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		Bundle extras = getIntent().getExtras();
		// Bundle.getString returns null for a missing key, which would leave the title empty and
		// send a null series id to the task.
		seriesId = extras.getString("bundle_key_query_car_series_id");
		seriesName = extras.getString("bundle_key_query_car_car_mode_name");
		// Must run after both extras are read, because it uses seriesName for the title and
		// seriesId for the task.
		initComponent();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/*
	 * 初始化组件
	 */
	void initComponent() {
		super.getTitleLayout().setVisibility(View.VISIBLE);// 显示标题栏
		super.getTvTitle().setText(seriesName);
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the root's XML layout params are dropped and addView
		// supplies MATCH_PARENT in both directions.
		View contextView = inflater.inflate(R.layout.activity_car_model, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		lvCarModel = (PullToRefreshListView) contextView.findViewById(R.id.lvCarModel);
		View lvCarModelHeaderView = ViewUtils.inflateView(ctx, R.layout.list_car_model_header);
		ivLogo = (ImageView) lvCarModelHeaderView.findViewById(R.id.ivLogo);
		tvLowerReferencePrice = (TextView) lvCarModelHeaderView.findViewById(R.id.tvLowerReferencePrice);
		tvMaximumReferencePrice = (TextView) lvCarModelHeaderView.findViewById(R.id.tvMaximumReferencePrice);
		headerYearLayout = (LinearLayout) lvCarModelHeaderView.findViewById(R.id.headerYearLayout);
		tvListNoData = (TextView) contextView.findViewById(R.id.tvListNoData);
		tvListNoData.setVisibility(View.GONE);// 默认隐藏
		adapter = new CarModelListAdapter(ctx);
		// The header is added before setAdapter, which older ListView versions require.
		lvCarModel.getRefreshableView().addHeaderView(lvCarModelHeaderView);
		lvCarModel.getRefreshableView().setAdapter(adapter);
		lvCarModel.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		lvCarModel.setDisableScrollingWhileRefreshing(false);
		// This loading layout shows while the adapter is empty, and so until the task fills it.
		lvCarModel.getRefreshableView().setEmptyView(ViewUtils.inflateView(ctx, R.layout.base_loading, null));
		lvCarModel.setShowIndicator(false);
		// 刷新加载
		lvCarModel.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Created inside onRefresh on the UI thread, so handleMessage runs there and may
				// touch the list view.
				final Handler handler = new Handler(new Handler.Callback() {
					@Override
					public boolean handleMessage(Message msg) {
						lvCarModel.onRefreshComplete();
						return false;
					}
				});
				// Sleeps 2000 ms off the UI thread, then posts to end the refresh. If it is
				// interrupted, no message is sent and the indicator keeps spinning.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
							handler.sendEmptyMessage(0);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).start();
			}
		});
		// 列表项点击事件
		lvCarModel.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// A tap selects a model only when fromPage is 2 and it is on a model row, past the
				// two header rows. On any other page, tapping a row does nothing.
				if (2 == CarModel.getInstance().getFromPage() && pos >= 2) {
					// 关闭选车界面
					if (AppCommon.activityMap.get(QueryCarActivity.class.getName()) != null) {
						AppCommon.activityMap.get(QueryCarActivity.class.getName()).finish();
					}
					// 关闭搜索车系界面
					if (AppCommon.activityMap.get(SearchCarSeriesActivity.class.getName()) != null) {
						AppCommon.activityMap.get(SearchCarSeriesActivity.class.getName()).finish();
					}
					// 保存当前选中的车的信息
					carModelGroupSelected.getCarModels().get(pos - 2).setLogoUrl(carModelGroupSelected.getLogoUrl());
					CarModel.getInstance().setCheckCarModelDto(carModelGroupSelected.getCarModels().get(pos - 2));
					finish();
				}
			}
		});
		// 执行加载车型列表任务
		CarModelTask task = new CarModelTask(ctx, false, "正在加载...", seriesId, CarModel.getInstance().getCurrentQueryCarType(),
				new OnTaskFinishedListener() {
					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						// The pack's data is turned back into a string and parsed into
						// CarModelGroupPackDto.
						CarModelGroupPackDto dto = JsonUtils.fromJson(jsonPack.getData().toString(), CarModelGroupPackDto.class);
						carModelGroups = dto.getCarModelGroup();
						// On a null or empty group list, the no-data text replaces the list and
						// the server message is shown as a toast.
						if (carModelGroups != null && carModelGroups.size() > 0) {// 有数据
							CarModelGroupDto carModelGroupDto = carModelGroups.get(0);
							refreshHeader(carModelGroupDto);// 刷新头视图
							adapter.setList(carModelGroupDto.getCarModels());
							for (int i = 0; i < carModelGroups.size(); i++) {
								final CarModelGroupDto item = carModelGroups.get(i);
								Button btHeader = new Button(ctx);
								LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
										LinearLayout.LayoutParams.WRAP_CONTENT);
								btHeader.setPadding(UnitUtil.dip2px(10), UnitUtil.dip2px(5), UnitUtil.dip2px(10), UnitUtil.dip2px(5));
								btHeader.setLayoutParams(lp);
								btHeader.setText(item.getYear() + "款");// 例如：2015款
								// The tag i is this group's index in carModelGroups, and the click
								// handler uses it to look the group up.
								btHeader.setTag(i);
								btHeader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
								// The first button starts highlighted and selected, matching the
								// header and adapter already filled from group 0.
								if (i == 0) {
									btHeader.setBackgroundColor(getResources().getColor(R.color.bg_main_frame_title));
									// 默认选中第一个
									btHeaderSelected = btHeader;
									carModelGroupSelected = item;// 选中的车型分组
								} else {
									btHeader.setBackgroundColor(getResources().getColor(R.color.transparence));
								}
								headerYearLayout.addView(btHeader);
								btHeaderList.add(btHeader);
								btHeader.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// Example: tapping the button tagged 1 unhighlights the
										// old button, highlights this one, selects the second year
										// group, and refills the header and list from it.
										btHeaderSelected.setBackgroundColor(getResources().getColor(R.color.transparence));
										v.setBackgroundColor(getResources().getColor(R.color.bg_main_frame_title));
										carModelGroupSelected = carModelGroups.get((Integer) v.getTag());
										btHeaderSelected = (Button) v;
										refreshHeader(carModelGroupSelected);
										adapter.setList(carModelGroupSelected.getCarModels());
									}
								});
							}
						} else {
							tvListNoData.setVisibility(View.VISIBLE);
							lvCarModel.setVisibility(View.GONE);
							DialogUtils.showToastShort(ctx, jsonPack.getMessage());
						}
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						// On failure only a toast appears; the list keeps showing its loading
						// empty view.
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});
		task.execute();
	}

	/**
	 * 刷新头视图
	 */
	private void refreshHeader(CarModelGroupDto carModelGroupDto) {
		// The logo loads asynchronously through ImageLoader, while both prices are set as text
		// directly from the DTO.
		ImageLoader.getInstance().displayImage(carModelGroupDto.getLogoUrl(), ivLogo);
		tvLowerReferencePrice.setText(carModelGroupDto.getMinReferPrice());
		tvMaximumReferencePrice.setText(carModelGroupDto.getMaxReferPrice());
	}
}
