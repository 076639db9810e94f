/*
 * Lists the current user's BangKan orders page by page in a pull-to-refresh list, where pulling up
 * loads the next page rather than reloading. executeGetBangKanOrderListTask fetches a page using
 * the user id and access token from UserModel, appends its orders to bangKanOrders and stores the
 * returned PgInfo. The refresh listener reads that PgInfo to decide whether another page exists.
 * Tapping a row opens its detail screen and the back button returns to UserActivity, and both
 * actions close this screen.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.activity.bangkan.BangKanDetailActivity;
import com.mivovel.android.adapter.BangKanOrderListAdapter;
import com.mivovel.android.dto.BangKanOrderDto;
import com.mivovel.android.dto.BangKanOrderPackDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.dto.PgInfo;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.GetMyBangKanOrderListTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.view.pulltorefresh.PullToRefreshBase;
import com.mivovel.android.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyBangkanOrderActivity extends BaseActivity {

	private PullToRefreshListView lvMyOrder;
	private BangKanOrderListAdapter adapter;
	/**
	 * Null until the first successful non-empty page; the refresh listener treats null the same as
	 * being on the last page.
	 */
	private PgInfo pgInfo;
	/**
	 * Grows across pages and is handed to the adapter whole after each append, so the adapter
	 * shows every loaded page.
	 */
	private List<BangKanOrderDto> bangKanOrders = new ArrayList<BangKanOrderDto>();
	private TextView tvListNoData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.ctx = MyBangkanOrderActivity.this;
		initComponent();
	}

	void initComponent() {
		super.getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(getResources().getText(R.string.activity_user_my_bangkan_order));
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		super.getBottomLayout().setVisibility(View.GONE);

		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.jump(ctx, UserActivity.class);
				finish();
			}
		});
		LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_bangkan, null);
		super.getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lvMyOrder = (PullToRefreshListView) contextView.findViewById(R.id.lvBangKanOrderRecord);
		tvListNoData = (TextView) contextView.findViewById(R.id.tvListNoData);
		tvListNoData.setVisibility(View.GONE);
		adapter = new BangKanOrderListAdapter(ctx);
		lvMyOrder.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
		lvMyOrder.getRefreshableView().setAdapter(adapter);
		lvMyOrder.setDisableScrollingWhileRefreshing(false);
		// Until the adapter has items, the list shows the base_loading layout as its empty view.
		lvMyOrder.getRefreshableView().setEmptyView(ViewUtils.inflateView(ctx, R.layout.base_loading, null));
		lvMyOrder.setShowIndicator(false);
		// The first request asks for page 0; later pages come from pgInfo.getCurrentPage() + 1.
		executeGetBangKanOrderListTask(0);

		lvMyOrder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if (pgInfo == null || pgInfo.isLastPage()) {
					lvMyOrder.onRefreshComplete();
					DialogUtils.showToastShort(ctx, "已经是最后一页");
				} else {
					// Example: after a response whose PgInfo reports current page 2 and not the
					// last page, the next pull asks for page 3.
					executeGetBangKanOrderListTask(pgInfo.getCurrentPage() + 1);
				}

			}
		});

		lvMyOrder.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View child, int pos, long id) {
				Bundle bundle = new Bundle();
				// Row positions run one ahead of bangKanOrders, so position 1 opens element 0. The
				// order id goes to the detail screen along with orderType "my".
				bundle.putString("bundle_key_bangkan_order_id", bangKanOrders.get(pos - 1).getOrderId());
				bundle.putString("orderType", "my");
				ActivityUtils.jump(ctx, BangKanDetailActivity.class, bundle);
				finish();
			}
		});

	}

	private void executeGetBangKanOrderListTask(int page) {
		GetMyBangKanOrderListTask task = new GetMyBangKanOrderListTask(ctx, false, "", UserModel.getInstance().getUserDto().getUserId(), UserModel.getInstance().getUserDto()
				.getAccessToken(), page, new OnTaskFinishedListener() {
			@Override
			public void onTaskSuccess(JsonPack jsonPack) {
				BangKanOrderPackDto packDto = JsonUtils.fromJson(jsonPack.getData().toString(), BangKanOrderPackDto.class);
				// An empty page, whether the first or a later one, hides the whole list and shows
				// tvListNoData instead; pgInfo is left unchanged.
				if (packDto.getBangKanOrders().size() > 0) {
					List<BangKanOrderDto> tempBangKanOrderList = packDto.getBangKanOrders();
					if (null != tempBangKanOrderList && tempBangKanOrderList.size() > 0) {
						bangKanOrders.addAll(tempBangKanOrderList);
						pgInfo = packDto.getPageInfo();
						adapter.setList(bangKanOrders);
					}
				} else {
					tvListNoData.setVisibility(View.VISIBLE);
					lvMyOrder.setVisibility(View.GONE);
				}
				// Both outcomes end the refresh so the pull indicator does not stay on screen.
				lvMyOrder.onRefreshComplete();
			}

			@Override
			public void onTaskFail(JsonPack jsonPack) {
				DialogUtils.showToastShort(ctx, jsonPack.getMessage());
				lvMyOrder.onRefreshComplete();
			}

		});
		task.execute();
	}

}
