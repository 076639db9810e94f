/*
 * Shows the user's wallet. After building the screen inside the BaseActivity frame, it starts
 * WalletDownTask with the stored user id and access token. The task's success callback fills four
 * amount fields and styles the withdraw button by whether the balance is zero. The rule link opens
 * RuleDescriptionActivity with type 1, withdraw passes the displayed balance to
 * WithdrawMoneyActivity, and every jump here finishes this screen.
 */
package com.mivovel.android.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.dto.WalletDataDto;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.WalletDownTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.JsonUtils;

public class MyWallet extends BaseActivity {

	private TextView tvAccountBalance, tvAboutToArrive, tvAccumulatedIuncome,
			tvAccumulativeWithdrawal, ruleDescripition;

	private Button btnWithdrawMoney;

	private Bundle bundles = new Bundle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ctx = this;

		initComponent();
	}

	/**
	 * 组件初始化
	 */
	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(
				getResources().getText(R.string.activity_user_my_wallet));
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.GONE);

		super.getBtnGoBack().setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityUtils.jump(ctx, UserActivity.class);

				MyWallet.this.finish();
			}
		});

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		View contextView = inflater.inflate(R.layout.activity_my_wallet, null);

		getMainLayout().addView(contextView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		// 初始化组件
		tvAccountBalance = (TextView) contextView
				.findViewById(R.id.tvAccountBalance);
		tvAboutToArrive = (TextView) contextView
				.findViewById(R.id.tvAboutToArrive);
		tvAccumulatedIuncome = (TextView) contextView
				.findViewById(R.id.tvAccumulatedIuncome);
		tvAccumulativeWithdrawal = (TextView) contextView
				.findViewById(R.id.tvAccumulativeWithdrawal);
		ruleDescripition = (TextView) contextView
				.findViewById(R.id.tvRuleDescripition);
		btnWithdrawMoney = (Button) contextView
				.findViewById(R.id.btnWithdrawMoney);

		// The download starts only after all views are looked up, since its success callback
		// writes into them.
		executeDownTask();

		ruleDescripition.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				ActivityUtils.jump(ctx, RuleDescriptionActivity.class, bundle);
				MyWallet.this.finish();

			}
		});

		btnWithdrawMoney.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				
				// The amount is read from the balance text written by the load task, not from the
				// DTO, so that text must be a plain whole number; before loading finishes it is
				// whatever the layout shows.
				int money=Integer.valueOf(tvAccountBalance.getText().toString());
				// This zero check is what blocks withdrawal, because the focus and colour changes
				// made after loading only change how the button looks and takes focus, not whether
				// clicks arrive.
				if(money!= 0){
					Bundle bundle = new Bundle();
					bundle.putInt("money", money);
					ActivityUtils.jump(ctx, WithdrawMoneyActivity.class, bundle);
					MyWallet.this.finish();
				}else{
					DialogUtils.showToastShort(ctx,"账户余额为0，不能提现");
				}
			}
		});

	}

	/**
	 * 加载钱包数据并填充账户信息
	 */
	private void executeDownTask() {

		// The user id and token are read from UserModel when the task is built, so this screen
		// relies on a user DTO already being present.
		WalletDownTask task = new WalletDownTask(ctx, true, "正在加载...",
				UserModel.getInstance().getUserDto().getUserId(),
				UserModel.getInstance().getUserDto().getAccessToken(),
				new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						// The data payload is turned back into JSON text and parsed into
						// WalletDataDto; every amount shown comes from its account info.
						WalletDataDto walletDto = JsonUtils.fromJson(jsonPack
								.getData().toString(), WalletDataDto.class);
						tvAccountBalance.setText(""
								+ walletDto.getAccountInfo().getBalance());
						tvAboutToArrive.setText(""
								+ walletDto.getAccountInfo().getWillArrive());
						tvAccumulatedIuncome.setText(""
								+ walletDto.getAccountInfo().getAllIncome());
						tvAccumulativeWithdrawal.setText(""
								+ walletDto.getAccountInfo().getAllCash());
						
						// A zero balance greys the button and removes focus, and any other value
						// restores focus and the bg_main_frame_title colour, so a reload updates
						// the button in both directions.
						if (walletDto.getAccountInfo().getBalance()==0){
							btnWithdrawMoney.setFocusable(false);
							btnWithdrawMoney.setFocusableInTouchMode(false);
							btnWithdrawMoney.setBackgroundColor(getResources()
									.getColor(R.color.background_color_gray));
						}
						
						else{
							
							btnWithdrawMoney.setFocusable(true);
							btnWithdrawMoney.setFocusableInTouchMode(true);
							btnWithdrawMoney.setBackgroundColor(getResources()
									.getColor(R.color.bg_main_frame_title));
						}
								
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						// On failure only the server message is shown, and the amount fields keep
						// their layout values.
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}

				});

		task.execute();

	}
}
