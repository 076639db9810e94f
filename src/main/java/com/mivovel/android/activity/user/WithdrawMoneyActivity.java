/*
 * Collects a withdrawal request: a WeChat account, a payee name and a whole-number amount. The
 * account balance arrives as the int extra "money"; the amount is checked against it, and it is
 * carried to the rule screen and back. Three text watchers apply one rule to colour the submit
 * button: gray while any field is empty, the title colour once all three have text. Clicking
 * submit runs the checks in order and then sends WalleteWithdrawDepositSendTask. The button stays
 * unclickable until a failure re-enables it. A successful result opens MyWallet and closes this
 * form.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.dto.ResultPackDto;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.WalleteWithdrawDepositSendTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.JsonUtils;

/**
 * 用于填写提现内容
 */
public class WithdrawMoneyActivity extends BaseActivity {
	private EditText edtWithdrawMoneyAccountNum;
	private EditText edtWithdrawMoneyPayeeName;
	/**
	 * The amount text is parsed with Integer.valueOf, both for the checks and for the request.
	 */
	private EditText edtWithdrawMoneyMoneyNum;
	private TextView tvRuls;
	/**
	 * Its clickable flag works as a guard against double submission: it is cleared when a request
	 * is sent and restored by the failure paths in executeWithdrawTask.
	 */
	private Button btnWithdrawMoneyEnd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();
	}

	void initComponent() {
		// 设置标题
		this.getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(
				this.getResources().getText(R.string.activity_user_my_wallet));
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(R.color.text_color_white));

		// 隐藏底部导航
		this.getBottomLayout().setVisibility(View.GONE);
		// 设置导航事件
		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back always leads explicitly to MyWallet and closes this form, whatever screen
				// came before.
				ActivityUtils.jump(ctx, MyWallet.class);
				WithdrawMoneyActivity.this.finish();
			}
		});

		// 引入提现内容
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_withdraw_money,
				null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);// 把内容布局加载到baseactivity窗口中进行显示

		// 定义线性布局
		LinearLayout lv = (LinearLayout) contextView.findViewById(R.id.ly);

		// 引入控件
		edtWithdrawMoneyAccountNum = (EditText) contextView
				.findViewById(R.id.edtWithdrawMoneyAccountNum);
		edtWithdrawMoneyPayeeName = (EditText) contextView
				.findViewById(R.id.edtWithdrawMoneyPayeeName);
		edtWithdrawMoneyMoneyNum = (EditText) contextView
				.findViewById(R.id.edtWithdrawMoneyMoneyNum);
		tvRuls = (TextView) contextView.findViewById(R.id.tvRuls);
		btnWithdrawMoneyEnd = (Button) contextView
				.findViewById(R.id.btnWithdrawMoneyEnd);
		// 设置内容可以点击
		btnWithdrawMoneyEnd.setClickable(true);
		tvRuls.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转提现规则界面
				Bundle bundle = new Bundle();
				// Type 2 makes RuleDescriptionActivity come back here, and copying "money" keeps
				// the balance, because this instance finishes and a new one is started on return.
				bundle.putInt("type", 2);
				bundle.putInt("money", getIntent().getExtras().getInt("money"));
				ActivityUtils.jump(ctx, RuleDescriptionActivity.class, bundle);
				WithdrawMoneyActivity.this.finish();
			}
		});
		// 点击空白区域隐藏键盘
		lv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 得到InputMethodManager的实例
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// With nothing focused there is no keyboard to hide, so false leaves the touch
				// unhandled.
				View focus = getCurrentFocus();
				if (focus == null) {
					return false;
				}
				// The touch is consumed only when the keyboard was actually hidden.
				return imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
			}
		});

		// 点击完成按钮
		btnWithdrawMoneyEnd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 让按钮重获焦点
				btnWithdrawMoneyEnd.setFocusable(true);
				btnWithdrawMoneyEnd.setFocusableInTouchMode(true);

				// 获取输入内容
				String weChatNum = edtWithdrawMoneyAccountNum.getText()
						.toString();
				// 1. 输入框中不能为空
				String weChatName = edtWithdrawMoneyPayeeName.getText()
						.toString();
				String money = edtWithdrawMoneyMoneyNum.getText().toString();
				// The checks run in order and only the first failure is shown. For example, an
				// empty account and an empty amount show only the account message. With a balance
				// of 100, "12.5" fails the decimal check, "0" fails the zero check, "150" fails
				// the balance check, and "100" goes on to submit.
				if ("".equals(weChatNum)) {
					DialogUtils.showToastShort(ctx, "微信号不能为空");
				} else if ("".equals(weChatName)) {
					DialogUtils.showToastShort(ctx, "收款人姓名不能为空");
				} else if ("".equals(money)) {
					DialogUtils.showToastShort(ctx, "提现金额不能为空");

				} else if (money.indexOf(".") >= 0) {
					// 2. 不能为小数
					DialogUtils.showToastShort(ctx, "提现金额不能为小数");
				} else if (Integer
						.valueOf(edtWithdrawMoneyMoneyNum.getText().toString()) == 0) {
					// 3. 不能为0
					DialogUtils.showToastShort(ctx, "提现金额不能为0");
				} else if (getIntent().getExtras().getInt("money") < Integer
						.valueOf(edtWithdrawMoneyMoneyNum.getText().toString())) {
					// 4. 不能大于余额
					DialogUtils.showToastShort(ctx, "提现金额不能大于账户余额");
				} else {
					// 可以执行提交到服务端
					btnWithdrawMoneyEnd.setClickable(false);
					// The button is made unclickable before sending, so further taps do nothing
					// while the request is in progress.
					executeWithdrawTask(money, weChatNum, weChatName);
				}
			}
		});

		// Each watcher uses its new text s for its own field and the current text of the other
		// two. Only the button colour changes here; the click handler still runs every check.
		edtWithdrawMoneyAccountNum.addTextChangedListener(new TextWatcher() {
			// 文本变化
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 1.获得输入内容
				String weChatNum = String.valueOf(s);
				// The other two fields are read live, so the colour reflects all three fields
				// after each edit.
				String weChatName = edtWithdrawMoneyPayeeName.getText()
						.toString();
				String money = edtWithdrawMoneyMoneyNum.getText().toString();
				// 判断文本是否为空
				if ("".equals(weChatNum) || "".equals(weChatName)
						|| "".equals(money)) {
					// 设置灰色的背景颜色
					btnWithdrawMoneyEnd
							.setBackgroundColor(WithdrawMoneyActivity.this
									.getResources().getColor(
											R.color.background_color_gray));
				} else {
					// 设置可提交的背景颜色
					btnWithdrawMoneyEnd
							.setBackgroundColor(WithdrawMoneyActivity.this
									.getResources().getColor(
											R.color.bg_main_frame_title));
				}
			}

			// 变化前
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// 变化后
			public void afterTextChanged(Editable s) {
			}
		});

		// This watcher is the same as the account watcher, with the payee name taken from s.
		edtWithdrawMoneyPayeeName.addTextChangedListener(new TextWatcher() {
			// 文本变化
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 1.获得输入内容
				String weChatName = String.valueOf(s);
				String weChatNum = edtWithdrawMoneyAccountNum.getText()
						.toString();
				String money = edtWithdrawMoneyMoneyNum.getText().toString();
				// 判断文本是否为空
				if ("".equals(weChatNum) || "".equals(weChatName)
						|| "".equals(money)) {
					// 设置灰色的背景颜色
					btnWithdrawMoneyEnd
							.setBackgroundColor(WithdrawMoneyActivity.this
									.getResources().getColor(
											R.color.background_color_gray));
				} else {
					// 设置可提交的背景颜色
					btnWithdrawMoneyEnd
							.setBackgroundColor(WithdrawMoneyActivity.this
									.getResources().getColor(
											R.color.bg_main_frame_title));
				}
			}

			// 变化前
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// 变化后
			public void afterTextChanged(Editable s) {
			}
		});
		// This watcher is the same again, with the amount taken from s. Only emptiness is tested
		// here, so decimals or zero still get the active colour.
		edtWithdrawMoneyMoneyNum.addTextChangedListener(new TextWatcher() {
			// 文本变化
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 1.获得输入内容
				String money = String.valueOf(s);
				String weChatName = edtWithdrawMoneyPayeeName.getText()
						.toString();
				String weChatNum = edtWithdrawMoneyAccountNum.getText()
						.toString();
				// 判断文本是否为空
				if ("".equals(weChatNum) || "".equals(weChatName)
						|| "".equals(money)) {
					// 设置灰色的背景颜色
					btnWithdrawMoneyEnd
							.setBackgroundColor(WithdrawMoneyActivity.this
									.getResources().getColor(
											R.color.background_color_gray));
				} else {
					// 设置可提交的背景颜色
					btnWithdrawMoneyEnd
							.setBackgroundColor(WithdrawMoneyActivity.this
									.getResources().getColor(
											R.color.bg_main_frame_title));
				}
			}

			// 变化前
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// 变化后
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * 提交提现请求到服务端
	 */
	private void executeWithdrawTask(String money, String weChatNum,
			String weChatName) {
		// 执行task
		WalleteWithdrawDepositSendTask task = new WalleteWithdrawDepositSendTask(
				ctx, true, "正在加载...", UserModel.getInstance().getUserDto()
						.getUserId(), UserModel.getInstance().getUserDto()
						.getAccessToken(), Integer.valueOf(money), weChatNum,
				weChatName, new OnTaskFinishedListener() {

					// Task success only means a response arrived; the withdrawal result itself is
					// parsed from its data below.
					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						// The data string is parsed into a ResultPackDto, and its code, compared
						// with JsonPack.CODE_SUCCESS, decides the branch. Its message is shown in
						// both branches.
						ResultPackDto resultPackDto = JsonUtils.fromJson(
								jsonPack.getData().toString(),
								ResultPackDto.class);
						if (resultPackDto.getCode() == JsonPack.CODE_SUCCESS) {
							// 调用系统原生的进行显示
							DialogUtils.showToastShort(ctx,
									resultPackDto.getMessage());
							// On success this opens MyWallet and finishes, so Back does not return
							// to a completed form.
							ActivityUtils.jump(ctx, MyWallet.class);
							WithdrawMoneyActivity.this.finish();
						} else {
							// 调用系统原生的进行显示
							DialogUtils.showToastShort(ctx,
									resultPackDto.getMessage());
							// 失败后允许重新提交
							btnWithdrawMoneyEnd.setClickable(true);
						}
					}

					// On a failed request the message is shown and the button is made clickable
					// again, so the user can retry.
					@Override
					public void onTaskFail(JsonPack jsonPack) {
						// 显示错误结果
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
						// 失败后允许重新提交
						btnWithdrawMoneyEnd.setClickable(true);
					}
				});

		// The amount is converted with Integer.valueOf, which relies on the click handler having
		// already rejected empty and decimal input.
		task.execute();
	}

}
