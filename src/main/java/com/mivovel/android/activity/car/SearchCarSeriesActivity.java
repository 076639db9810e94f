/*
 * Shows a search box over a list of car series and waits for typing to pause before it searches.
 * It searches for the keyword within the car type currently selected in CarModel. Each text change
 * cancels and restarts one reusable countdown timer, so a search runs only after 300 ms with no
 * further edits, and an empty box clears the list instead. Results go into seriesList, which the
 * adapter displays and the row click handler reads by position to open CarModelListActivity with
 * the series id and name. The timer is cancelled in onDestroy.
 */
package com.mivovel.android.activity.car;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.adapter.CarSearchListAdapter;
import com.mivovel.android.dto.CarSearchDto;
import com.mivovel.android.dto.CarSearchPackDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.CarModel;
import com.mivovel.android.task.SearchCarTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.LogUtils;
import com.mivovel.android.utils.StringUtils;
import com.mivovel.android.view.ClearableEditText;

import java.util.List;

import org.apache.http.util.TextUtils;

public class SearchCarSeriesActivity extends BaseActivity {
	/**
	 * ListView控件
	 */
	private ListView lvSearchList;
	/**
	 * EditText控件
	 */
	private ClearableEditText etSearch;
	/**
	 * button控件
	 */
	private Button btCancel;
	/**
	 * Adapter
	 */
	private CarSearchListAdapter carSearchListAdapter;
	/**
	 * 查询完成获得的车系列表
	 */
	private List<CarSearchDto> seriesList;
	/**
	 * 搜索框的绿色背景
	 */
	private RelativeLayout searchLayout;
	/**
	 * 加载进度条
	 */
	private RelativeLayout loadingLayout;
	private TextView tvNoResult;
	/**
	 * 时间间隔
	 */
	private long millisInFuture = 300;
	/**
	 * Created on the first text change and reused after that; calling cancel and then start
	 * restarts its 300 ms window.
	 */
	private CountDownTimer coutDownTimer;

	private volatile long lastTimestamp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops a pending onFinish from reading etSearch or starting a search
		// after the activity is destroyed.
		if (coutDownTimer != null) {
			coutDownTimer.cancel();
		}
		super.onDestroy();
	}

	void initComponent() {
		getTitleLayout().setVisibility(View.GONE);
		getBtnGoBack().setVisibility(View.GONE);
		getBottomLayout().setVisibility(View.GONE);
		// 将子类布局引入父窗体布局
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = mInflater.inflate(R.layout.activity_search_car_brand, null);
		lvSearchList = (ListView) contextView.findViewById(R.id.lvSearchList);
		btCancel = (Button) contextView.findViewById(R.id.btCancel);
		etSearch = (ClearableEditText) contextView.findViewById(R.id.etSearch);
		searchLayout = (RelativeLayout) contextView.findViewById(R.id.searchLayout);
		tvNoResult = (TextView) contextView.findViewById(R.id.tvNoResult);
		carSearchListAdapter = new CarSearchListAdapter(ctx);
		lvSearchList.setAdapter(carSearchListAdapter);
		btCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (coutDownTimer != null) {
					coutDownTimer.cancel();
				}
				if (coutDownTimer == null) {
					// The tick interval is one millisecond longer than the total time, 301 against
					// 300; onTick is empty, so only onFinish does any work.
					coutDownTimer = new CountDownTimer(millisInFuture, millisInFuture + 1) {
						@Override
						public void onTick(long millisUntilFinished) {

						}

						@Override
						public void onFinish() {
							// The keyword is read when the timer fires, not when the text changed,
							// so typing "ab" and then "abc" within 300 ms searches only "abc".
							String keyword = etSearch.getText().toString();
							LogUtils.logE(keyword + "=====================================");
							// An empty box clears the shown list in place instead of searching; if
							// no search has finished yet, seriesList is null and nothing changes.
							if (TextUtils.isEmpty(keyword)) {
								if (seriesList != null) {
									seriesList.clear();
									carSearchListAdapter.setList(seriesList);
								}
							} else {
								executeTask(keyword, CarModel.getInstance().getCurrentQueryCarType());
							}
						}
					};
				}
				// Because every change restarts the timer, it only finishes once typing has paused
				// for millisInFuture.
				coutDownTimer.start();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
		// 列表的点击事件
		lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> father, View child, int pos, long id) {
				Bundle extras = new Bundle();
				// pos indexes seriesList, which is the same list last given to the adapter, so
				// each row matches the series whose id and name are passed on.
				CarSearchDto dto = seriesList.get(pos);
				extras.putString("bundle_key_query_car_series_id", StringUtils.objToStr(dto.getSeriesId()));
				extras.putString("bundle_key_query_car_car_mode_name", dto.getName());
				ActivityUtils.jump(ctx, CarModelListActivity.class, extras);
			}
		});
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	private void executeTask(String keyword, String scope) {
		// The scope is the car type currently selected in CarModel. Searches can overlap, so a
		// success replaces seriesList only while the box still holds its keyword.
		SearchCarTask task = new SearchCarTask(ctx, false, "", keyword, scope, new OnTaskFinishedListener() {
			@Override
			public void onTaskSuccess(JsonPack jsonPack) {
				// The data part of the response is parsed into a pack; a null pack leaves the
				// current list as it is.
				CarSearchPackDto packDto = JsonUtils.fromJson(jsonPack.getData().toString(), CarSearchPackDto.class);
				if (packDto != null && keyword.equals(etSearch.getText().toString())) {
					seriesList = packDto.getSeriesList();
					carSearchListAdapter.setList(seriesList);
				}
				tvNoResult.setText("搜索无结果");
			}

			@Override
			public void onTaskFail(JsonPack jsonPack) {
				// On failure the server's message replaces the no-result text, and the previous
				// list stays on screen.
				tvNoResult.setText(jsonPack.getMessage());
			}
		});
		task.execute();
	}
}
