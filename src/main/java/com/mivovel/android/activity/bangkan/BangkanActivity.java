/*
 * Shows the signed-in user's order list a page at a time and opens an order's detail screen on
 * tap. onCreate builds the list and starts a one-off version check. Every onResume reloads page 1
 * and replaces the list, and pulling up appends the next page. The callbacks share bangKanOrders
 * and pgInfo, and the adapter is always given bangKanOrders itself. A tap first refreshes the
 * stored user profile through executeTask and opens the detail screen without waiting for it; if
 * the refreshed profile has lost appraiser status, noRenZhengShiJump sends the user away and
 * finishes this activity.
 */
package com.mivovel.android.activity.bangkan;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.activity.user.LoginActivity;
import com.mivovel.android.activity.user.UserActivity;
import com.mivovel.android.adapter.BangKanOrderListAdapter;
import com.mivovel.android.dto.AppVersionDto;
import com.mivovel.android.dto.BangKanOrderDto;
import com.mivovel.android.dto.BangKanOrderPackDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.dto.PgInfo;
import com.mivovel.android.dto.UserDto;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.AppUpgradationTask;
import com.mivovel.android.task.GetBangKanOrderListTask;
import com.mivovel.android.task.UserTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.AppUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.SharedPrefUtils;
import com.mivovel.android.utils.ViewUtils;
import com.mivovel.android.view.pulltorefresh.PullToRefreshBase;
import com.mivovel.android.view.pulltorefresh.PullToRefreshBase.Mode;
import com.mivovel.android.view.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.mivovel.android.view.pulltorefresh.PullToRefreshListView;

import java.util.List;

import org.apache.http.util.TextUtils;

public class BangkanActivity extends BaseActivity {
	private static final String TAG = "BangKanActivity";
	private BangKanOrderListAdapter adapter;
	private PullToRefreshListView lvBangKanOrderRecord;
	/**
	 * Paging state from the last successful load; null means nothing usable has arrived yet, and
	 * the refresh listener treats that like the last page.
	 */
	private PgInfo pgInfo;
	/**
	 * Replaced wholesale on each resume and grown in place by each extra page, so row positions
	 * always index into this list.
	 */
	private List<BangKanOrderDto> bangKanOrders;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();

		// Sends the app's version name and shows the update dialog only when the reply reports a
		// new version, passing the force flag through; a failure is ignored.
		AppUpgradationTask appUpgradeationTask = new AppUpgradationTask(ctx, false, "", AppUtils.getVersionName(ctx), new OnTaskFinishedListener() {
			@Override
			public void onTaskSuccess(JsonPack jsonPack) {
				AppVersionDto dto = JsonUtils.fromJson(jsonPack.getData().toString(), AppVersionDto.class);
				if (dto != null && dto.isHaveNewVersionTag()) {
					DialogUtils.showVersionUpdateDialog((Activity) ctx, dto.isNeedForceUpdateTag(), dto.getInfo(), dto.getDownloadUrl());
				}
			}

			@Override
			public void onTaskFail(JsonPack jsonPack) {
			}
		});
		appUpgradeationTask.execute();
	}

	@Override
	protected void onResume() {
		super.onResume();

		lvBangKanOrderRecord.setVisibility(View.VISIBLE);
		// Requesting page 1 on every resume means coming back from the detail screen reloads the
		// list and restarts paging from the reply's page info.
		GetBangKanOrderListTask task = new GetBangKanOrderListTask(ctx, false, "", UserModel.getInstance().getUserDto().getUserId()
				, UserModel.getInstance().getUserDto().getAccessToken(), 1, new OnTaskFinishedListener() {
			@Override
			public void onTaskSuccess(JsonPack jsonPack) {

				BangKanOrderPackDto packDto = JsonUtils.fromJson(jsonPack.getData().toString(), BangKanOrderPackDto.class);
				// A reply that fails to parse gives a null list and null page info, which the
				// adapter receives as is and which later blocks paging.
				bangKanOrders = packDto == null ? null : packDto.getBangKanOrders();
				pgInfo = packDto == null ? null : packDto.getPageInfo();
				// Swaps the loading placeholder set in initComponent for the no-data view.
				if (bangKanOrders == null || bangKanOrders.size() == 0) {
					lvBangKanOrderRecord.getRefreshableView().setEmptyView(ViewUtils.inflateView(ctx, R.layout.no_data, null));
				}
				adapter.setList(bangKanOrders);
			}

			@Override
			public void onTaskFail(JsonPack jsonPack) {
			}
		});
		task.execute();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	void initComponent() {
		getBtnGoBack().setVisibility(View.GONE);
		super.getTvTitle().setText("帮看");
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.VISIBLE);

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_bangkan, null);
		getMainLayout().addView(contextView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

		lvBangKanOrderRecord = (PullToRefreshListView) contextView.findViewById(R.id.lvBangKanOrderRecord);
		// Only the pull-up gesture is enabled, so the refresh callback works as a load-more
		// trigger rather than a reload.
		lvBangKanOrderRecord.setMode(Mode.PULL_UP_TO_REFRESH);
		lvBangKanOrderRecord.setDisableScrollingWhileRefreshing(false);
		// This loading view stays as the empty view until the first page comes back.
		lvBangKanOrderRecord.getRefreshableView().setEmptyView(ViewUtils.inflateView(ctx, R.layout.base_loading, null));
		lvBangKanOrderRecord.setShowIndicator(false);
		lvBangKanOrderRecord.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Example: after page 2 has loaded and is not the last page, currentPage is 2, so
				// this requests page 3.
				if (pgInfo == null || pgInfo.isLastPage()) {
					lvBangKanOrderRecord.onRefreshComplete();
					DialogUtils.showToastShort(ctx, "已经是最后一页");
					return;
				}
				executeGetBangKanOrderListTask(pgInfo.getCurrentPage() + 1);
			}
		});
		adapter = new BangKanOrderListAdapter(ctx);
		lvBangKanOrderRecord.getRefreshableView().setAdapter(adapter);

		lvBangKanOrderRecord.getRefreshableView().setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View child, int pos, long id) {
				// The profile check runs asynchronously, so the jump below happens even if the
				// check later redirects away.
				executeTask();
				Bundle bundle = new Bundle();
				// Row positions are offset by one from list indexes, so position 1 opens
				// bangKanOrders index 0.
				bundle.putString("bundle_key_bangkan_order_id", bangKanOrders.get(pos - 1).getOrderId());
				bundle.putString("orderType", "all");
				ActivityUtils.jump(ctx, BangKanDetailActivity.class, bundle);
			}
		});
	}

	/**
	 * Appends one page to the current list; called only from the pull-up listener.
	 */
	private void executeGetBangKanOrderListTask(int page) {
		GetBangKanOrderListTask task = new GetBangKanOrderListTask(ctx, false, "", UserModel.getInstance().getUserDto().getUserId()
				, UserModel.getInstance().getUserDto().getAccessToken(), page, new OnTaskFinishedListener() {
			@Override
			public void onTaskSuccess(JsonPack jsonPack) {

				BangKanOrderPackDto packDto = JsonUtils.fromJson(jsonPack.getData().toString(), BangKanOrderPackDto.class);
				if (packDto != null) {
					List<BangKanOrderDto> tempBangKanOrderList = packDto.getBangKanOrders();
					// An empty page leaves pgInfo untouched, so the next pull asks for the same
					// page number again.
					if (tempBangKanOrderList != null && tempBangKanOrderList.size() > 0) {
						bangKanOrders.addAll(tempBangKanOrderList);
						pgInfo = packDto.getPageInfo();

						adapter.setList(bangKanOrders);
					}
				}
				// Ending the refresh on both success and failure keeps the pull indicator from
				// spinning forever.
				lvBangKanOrderRecord.onRefreshComplete();
			}

			@Override
			public void onTaskFail(JsonPack jsonPack) {
				lvBangKanOrderRecord.onRefreshComplete();
				DialogUtils.showToastShort(ctx, jsonPack.getMessage());
			}
		});
		task.execute();
	}


	/**
	 * Fetches the user's profile again with a blocking progress dialog and re-saves it, to recheck
	 * appraiser status before a detail screen is used.
	 */
	private void executeTask() {
		UserTask task = new UserTask(ctx, true, "正在加载..."
								, UserModel.getInstance().getUserDto().getUserId()
		                        , UserModel.getInstance().getUserDto().getAccessToken()
								, new OnTaskFinishedListener() {

			@Override
			public void onTaskSuccess(JsonPack jsonPack) {
				// The raw JSON is stored first and the parsed object is read back from the model,
				// so the check below sees the newly saved data.
				UserModel.getInstance().saveUserDto(jsonPack.getData().toString());
				UserDto userDto = UserModel.getInstance().getUserDto();
				// Any value other than 1 counts as a revoked qualification.
				if (userDto.getIsAppraiser() != 1) {
					DialogUtils.showToastShort(ctx, "您的认证资格已被取消");
					noRenZhengShiJump();
				}
			}

			@Override
			public void onTaskFail(JsonPack jsonPack) {
				DialogUtils.showToastShort(ctx, jsonPack.getMessage());
			}
		});
		task.execute();
	}

	private void noRenZhengShiJump() {
		// Returns without jumping when ctx is one of the two target screens.
		if (ctx.getClass() == UserActivity.class || ctx.getClass() == LoginActivity.class) {
			return;
		}
		// With no saved user info the user goes to login, otherwise to the user screen; both
		// branches finish this activity so back does not return here.
		String userInfoStr = SharedPrefUtils.getString("pref_user_info", "");
		if (TextUtils.isEmpty(userInfoStr)) {
			ActivityUtils.jump(ctx, LoginActivity.class, false);
			finish();
		} else {
			ActivityUtils.jump(ctx, UserActivity.class, false);
			finish();
		}
	}
}
