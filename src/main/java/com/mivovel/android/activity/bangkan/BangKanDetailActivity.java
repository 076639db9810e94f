/*
 * Shows one inspection order and lets the user act on it according to its status. onCreate reads
 * the order id from the launch extras, builds the views with initComponent, then runs executeTask.
 * The detail callback appends server values to the layout's label text and stores orderStatus and
 * the two phone numbers. Contact fields and status-specific button labels appear only when the
 * logged-in user is the order's taker. A btnCheckout click runs a server task or opens another
 * screen, depending on orderStatus. When a task succeeds, refresh jumps to the list screen named
 * by the "orderType" extra and closes this one.
 */
package com.mivovel.android.activity.bangkan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.activity.user.MyBangkanOrderActivity;
import com.mivovel.android.dto.BangKanOrderDetailDto;
import com.mivovel.android.dto.BangKanOrderDetailPackDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.dto.ResultPackDto;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.GetBangKanOrderDetailTask;
import com.mivovel.android.task.GrabOrderTask;
import com.mivovel.android.task.LookingOrderTask;
import com.mivovel.android.task.SetAppointmentOrderTask;
import com.mivovel.android.task.SubmitReportOrderTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.AppUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

public class BangKanDetailActivity extends BaseActivity {
	private static final String TAG = BangKanDetailActivity.class
			.getSimpleName();
	/**
	 * Kept for the activity's whole life because the back button, refresh and the jumps to the
	 * check and report screens all reread "orderType" from it.
	 */
	private Bundle lastExtras;
	private String orderId;
	private String loginUserId;
	/**
	 * String form of the taker's id, compared with loginUserId to decide whether contact details
	 * and status actions are shown.
	 */
	private String takeUserId;
	private String contactMobile;
	private String orderManMobile;
	/**
	 * Set only by the detail load; until then it is 0, so a btnCheckout click matches no branch
	 * and does nothing.
	 */
	private int orderStatus;

	private TextView tvTaskInfo;
	private TextView tvCarInfo;
	private CircleImageView ivUserHeadPhoto;
	private TextView tvNickName;
	private TextView tvOrderNum;
	private TextView tvCityName;
	private TextView tvRequireCompleteTime;
	private TextView tvContact;
	private TextView tvContactMobile;
	private TextView tvOrderManMobile;
	private TextView tvAddress;
	private TextView tvCarName;
	private TextView tvVinCode;
	private TextView tvCheckCertificates;
	private TextView tvAppointTime;
	private Button btnCheckout;
	private Button btnSubmit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.ctx = this;
		// With no extras, orderId stays null and the detail request is still sent with it.
		this.lastExtras = getIntent().getExtras();
		if (this.lastExtras != null) {
			this.orderId = lastExtras.getString("bundle_key_bangkan_order_id");
		}
		// initComponent must run first, since the detail callback writes into the views it looks
		// up.
		this.initComponent();
		this.executeTask();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText("帮看任务详情");
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(
						R.color.text_color_white));
		getBottomLayout().setVisibility(View.GONE);
		// Goes back to the list screen matching "orderType", either "my" or "all"; any other value
		// leaves the button doing nothing. refresh uses the same choice.
		getBtnGoBack().setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if ("my".equals(lastExtras.getString("orderType"))) {
					ActivityUtils.jump(ctx, MyBangkanOrderActivity.class);
					BangKanDetailActivity.this.finish();
				} else if ("all".equals(lastExtras.getString("orderType"))) {
					ActivityUtils.jump(ctx, BangkanActivity.class);
					BangKanDetailActivity.this.finish();
				}
			}
		});

		LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and then added to BaseActivity's main layout so that it fills
		// it.
		View contextView = inflater.inflate(R.layout.activity_bangkan_detail,
				null);
		getMainLayout().addView(contextView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		tvTaskInfo = (TextView) contextView.findViewById(R.id.tvTaskInfo);
		tvTaskInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		tvCarInfo = (TextView) contextView.findViewById(R.id.tvCarInfo);
		tvCarInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		ivUserHeadPhoto = (CircleImageView) contextView
				.findViewById(R.id.ivUserHeadPhoto);
		tvCarName = (TextView) contextView.findViewById(R.id.tvCarName);
		tvRequireCompleteTime = (TextView) contextView
				.findViewById(R.id.tvRequireCompleteTime);
		tvCityName = (TextView) contextView.findViewById(R.id.tvCityName);
		tvAddress = (TextView) contextView.findViewById(R.id.tvAddress);
		tvCheckCertificates = (TextView) contextView
				.findViewById(R.id.tvCheckCertificates);
		tvNickName = (TextView) contextView.findViewById(R.id.tvNickName);
		tvOrderNum = (TextView) contextView.findViewById(R.id.tvOrderNum);
		tvContact = (TextView) contextView.findViewById(R.id.tvContact);
		tvContactMobile = (TextView) contextView
				.findViewById(R.id.tvContactMobile);
		tvOrderManMobile = (TextView) contextView
				.findViewById(R.id.tvOrderManMobile);
		tvVinCode = (TextView) contextView.findViewById(R.id.tvVinCode);
		btnCheckout = (Button) contextView.findViewById(R.id.btnCheckout);
		btnSubmit = (Button) contextView.findViewById(R.id.btnSubmit);
		tvAppointTime = (TextView) contextView.findViewById(R.id.tvAppointTime);
		// The phone number is read when the label is clicked, not when the listener is set, so it
		// shows whatever the detail load stored. The first dialog listener only dismisses; the
		// second places the call.
		tvContactMobile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUtils.showIOSConfirm(ctx, "拨打" + contactMobile,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}

						}, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								AppUtils.makeCall(ctx, contactMobile);
								dialog.dismiss();
							}
						});
			}
		});
		tvOrderManMobile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUtils.showIOSConfirm(ctx, "拨打" + orderManMobile,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}

						}, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								AppUtils.makeCall(ctx, orderManMobile);
								dialog.dismiss();
							}
						});
			}
		});
		// Opens a date picker and then a time picker, chained, to build the appointment text in
		// tvAppointTime.
		tvAppointTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new builder is made for each click and shared by both nested callbacks. The
				// date callback appends "year-month-day " and opens the time picker. The time
				// callback appends "hour:minute" and shows the whole text. Numbers are not padded,
				// so hour 9 and minute 5 become "9:5".
				StringBuilder dateTime = new StringBuilder("");
				final Calendar calendar = Calendar.getInstance();
				// Both pickers start at the current date and time.
				Dialog dateDialog = new DatePickerDialog(BangKanDetailActivity.this, new DatePickerDialog.OnDateSetListener() {
					
					@Override
					public void onDateSet(DatePicker datePicker, int year, int month, int day) {
						// DatePicker months are zero-based, so month index 0 is written as 1.
						dateTime.append(year+"-"
								+(month+1)+"-"+day+" ");
						//获得日历实例
						Calendar calendar = Calendar.getInstance();
						Dialog timeDialog = new TimePickerDialog(BangKanDetailActivity.this, 
							    new TimePickerDialog.OnTimeSetListener() {
							        @Override
							        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
												dateTime.append(hour+":"+minute);
												tvAppointTime.setText(dateTime);
												// The button turns white once a time is picked.
												// Status 300 gives it deep gray until then.
												btnCheckout.setTextColor(getResources().getColor(R.color.text_color_white));
							        }
							    }, calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE), true);
						timeDialog.setTitle("请选择时间");
						timeDialog.show();
					}
				},calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
				dateDialog.setTitle("请选择日期");
				dateDialog.show();
		            
		    }
		});
		btnCheckout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dispatches on the orderStatus stored by the detail load. Statuses 300 to 500 get
				// button labels only for the taker, but this listener itself checks only the
				// status.
				if (orderStatus == 200) {
					//抢单
					executeGrabOrderTask(orderId);
				} else if (orderStatus == 300) {
					//确认预约看车时间
					String appointmentTime = tvAppointTime.getText().toString().trim();
					// Text under 10 characters is treated as no time chosen, and a toast asks the
					// user to pick one.
					if (appointmentTime.length() >= 10) {
						executeSetAppointmentOrderTask(orderId,appointmentTime);
					} else {
						DialogUtils.showToastShort(ctx, "请选择预约看车时间");
					}
				} else if (orderStatus == 301) {
					//上门看车
					executeLookingOrderTask(orderId);
				} else if (orderStatus == 400) {
					//检测
					Bundle bundle = new Bundle();
					bundle.putString("bundle_key_bangkan_order_id", orderId);
					bundle.putString("orderType", BangKanDetailActivity.this.lastExtras.getString("orderType"));
					// Passes the order id and "orderType" on, so the check screen gets the same
					// list context this screen received.
					ActivityUtils.jump(ctx, CheckCarMainActivity.class, bundle);
				} else if (orderStatus >= 500 && orderStatus < 2000) {
					//编写报告
					//提交报告
					Bundle bundle = new Bundle();
					bundle.putString("bundle_key_bangkan_order_id", orderId);
					bundle.putString("bundle_key_bangkan_order_status", String.valueOf(orderStatus));
					bundle.putString("orderType", BangKanDetailActivity.this.lastExtras.getString("orderType"));
					// Statuses 500 to 1999 all open the report screen, with the status passed as a
					// string next to the order id.
					ActivityUtils.jump(ctx, BangkanReportActivity.class, bundle);
				}
			}
		});
		btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This button is made visible only for the taker at status 500.
				executeSubmitReportOrderTask(orderId);
			}
		});
	}

	/**
	 * Fetches the order detail with the stored user id and access token, then fills the screen
	 * from the result.
	 */
	private void executeTask() {
		GetBangKanOrderDetailTask task = new GetBangKanOrderDetailTask(ctx, true, "正在加载...",
				UserModel.getInstance().getUserDto().getUserId(),
				UserModel.getInstance().getUserDto().getAccessToken(),
				orderId, new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						BangKanOrderDetailPackDto packDto = JsonUtils
								.fromJson(jsonPack.getData().toString(),
										BangKanOrderDetailPackDto.class);
						// If the parsed pack or its detail is null, the screen keeps only its
						// layout text.
						if (packDto != null) {
							BangKanOrderDetailDto tempOrderDetail = packDto.getBangKanOrderDetail();
							if (tempOrderDetail != null) {
								loginUserId = UserModel.getInstance()
										.getUserDto().getUserId();
								takeUserId = String.valueOf(tempOrderDetail
										.getTakeUserId());
								contactMobile = tempOrderDetail.getMobile();
								orderManMobile = tempOrderDetail.getOrderManMobile();
								ImageLoader.getInstance().displayImage(
										tempOrderDetail.getHeadPhotoUrl(),
										ivUserHeadPhoto);
								tvNickName.setText(tempOrderDetail.getNickName());
								// Each label keeps its layout prefix and gets the value appended.
								// executeTask runs once from onCreate, so each label gets one
								// append, for example the prefix followed by "3" for an order
								// count of 3.
								tvOrderNum.setText(tvOrderNum.getText()+String.valueOf(tempOrderDetail.getUserOrderNum()));
								tvCityName.setText(tvCityName.getText()+tempOrderDetail.getCityName());
								tvRequireCompleteTime.setText(tvRequireCompleteTime.getText()+tempOrderDetail.getRequireCompleteTime());
								// This one value drives the button labels set below and the click
								// dispatch in initComponent.
								orderStatus = tempOrderDetail.getStatus();
								//状态是发布的时候，抢单可见
								if (orderStatus == 200) {
									btnCheckout.setVisibility(View.VISIBLE);
									btnCheckout.setText("抢单");
								}
								//判断是否是用户本人的订单
								if (loginUserId.equals(takeUserId)) {
									tvContact.setText(tvContact.getText()	+tempOrderDetail.getContact());
									// Html.fromHtml colours just the appended number and keeps the
									// label prefix.
									tvContactMobile.setText(Html.fromHtml(tvContactMobile.getText()+"<font color=\"#00a5e0\">"+contactMobile+"</font>"));
									tvOrderManMobile.setText(Html.fromHtml(tvOrderManMobile.getText()+"<font color=\"#00a5e0\">"+orderManMobile+"</font>"));
									tvAddress.setText(tvAddress.getText()	+tempOrderDetail.getAddress());
									//判断当前订单的状态
									if (orderStatus == 300) {
										btnCheckout.setVisibility(View.VISIBLE);
										tvAppointTime.setVisibility(View.VISIBLE);
										btnCheckout.setText("确认预约看车时间");
										// Deep gray here marks that no appointment time is chosen
										// yet; the time picker callback switches it to white.
										btnCheckout.setTextColor(getResources().getColor(R.color.border_color_deep_gray));
									} else if (orderStatus == 301) {
										btnCheckout.setVisibility(View.VISIBLE);
										btnCheckout.setText("上门看车");
									} else if (orderStatus == 400) {
										btnCheckout.setVisibility(View.VISIBLE);
										btnCheckout.setText("开始检测");
									} else if (orderStatus == 500) {
										btnCheckout.setVisibility(View.VISIBLE);
										btnCheckout.setText("预览报告");
										// Only status 500 also shows btnSubmit, next to the
										// preview action.
										btnSubmit.setVisibility(View.VISIBLE);
									} else if (orderStatus >= 501 && orderStatus < 2000) {
										btnCheckout.setVisibility(View.VISIBLE);
										btnCheckout.setText("查看报告");
									} 
									tvContact.setVisibility(View.VISIBLE);
									tvContactMobile.setVisibility(View.VISIBLE);
									tvOrderManMobile.setVisibility(View.VISIBLE);
									tvAddress.setVisibility(View.VISIBLE);
								}
								tvCarName.setText(tvCarName.getText()	+tempOrderDetail.getCarName());
								tvVinCode.setText(tvVinCode.getText()+tempOrderDetail.getVin());
								// A sum of 0 means neither document is required. Otherwise each
								// flag equal to 1 appends its name; permit 1 and registration 0
								// appends only the permit text.
								if (tempOrderDetail.getNeedCarPermit()+tempOrderDetail.getNeedRegistration() == 0) {
									tvCheckCertificates.setText("委托人未要求检查手续");
								} else {
									if (tempOrderDetail.getNeedCarPermit() == 1) {
										tvCheckCertificates.setText(tvCheckCertificates.getText()+"行驶证  ");
									}
									if (tempOrderDetail.getNeedRegistration() == 1) {
										tvCheckCertificates.setText(tvCheckCertificates.getText()+"车辆登记证书");
									}
								}
							}
						}

					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						// A failed load only shows the task's message. The screen keeps its layout
						// text and orderStatus stays 0.
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());

					}
				});
		task.execute();
	}
	
	/**
	 * Claims the order. Success is decided by the code inside the parsed result, not only by the
	 * task's success callback. The matching code leads to refresh; any other code toasts the
	 * server message. The next three methods follow the same pattern.
	 */
	private void executeGrabOrderTask(String orderId) {
		GrabOrderTask task = new GrabOrderTask(ctx, false, "",
				UserModel.getInstance().getUserDto().getUserId(),
				UserModel.getInstance().getUserDto().getAccessToken(),
				orderId, new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						ResultPackDto resultPackDto = JsonUtils
								.fromJson(jsonPack.getData().toString(),
										ResultPackDto.class);
						if (resultPackDto.getCode() == JsonPack.CODE_SUCCESS) {
							refresh();
						} else {
							DialogUtils.showToastShort(ctx, resultPackDto.getMessage());
						}
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});
		task.execute();
	}
	
	/**
	 * Sent at status 301 to record that the taker is going to inspect the car.
	 */
	private void executeLookingOrderTask(String orderId) {
		LookingOrderTask task = new LookingOrderTask(ctx, false, "",
				UserModel.getInstance().getUserDto().getUserId(),
				UserModel.getInstance().getUserDto().getAccessToken(),
				orderId, new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						ResultPackDto resultPackDto = JsonUtils
								.fromJson(jsonPack.getData().toString(),
										ResultPackDto.class);
						if (resultPackDto.getCode() == JsonPack.CODE_SUCCESS) {
							refresh();
						} else {
							DialogUtils.showToastShort(ctx, resultPackDto.getMessage());
						}
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});
		task.execute();
	}
	
	/**
	 * Sent at status 300 with the tvAppointTime text exactly as the pickers built it, after the
	 * length check in the click handler.
	 */
	private void executeSetAppointmentOrderTask(String orderId, String appointTime) {
		SetAppointmentOrderTask task = new SetAppointmentOrderTask(ctx, false, "",
				UserModel.getInstance().getUserDto().getUserId(),
				UserModel.getInstance().getUserDto().getAccessToken(),
				orderId, appointTime, new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						ResultPackDto resultPackDto = JsonUtils
								.fromJson(jsonPack.getData().toString(),
										ResultPackDto.class);
						if (resultPackDto.getCode() == JsonPack.CODE_SUCCESS) {
							refresh();
						} else {
							DialogUtils.showToastShort(ctx, resultPackDto.getMessage());
						}
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});
		task.execute();
	}
	/**
	 * Triggered only by btnSubmit, which is visible at status 500.
	 */
	private void executeSubmitReportOrderTask(String orderId) {
		SubmitReportOrderTask task = new SubmitReportOrderTask(ctx, false, "",
				UserModel.getInstance().getUserDto().getUserId(),
				UserModel.getInstance().getUserDto().getAccessToken(),
				orderId, new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						ResultPackDto resultPackDto = JsonUtils
								.fromJson(jsonPack.getData().toString(),
										ResultPackDto.class);
						if (resultPackDto.getCode() == JsonPack.CODE_SUCCESS) {
							refresh();
						} else {
							DialogUtils.showToastShort(ctx, resultPackDto.getMessage());
						}
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});
		task.execute();
	}
	/**
	 * Does not reload this screen. It jumps to the list for "orderType" and finishes. For any
	 * other value the user stays here with the old status and labels.
	 */
	private void refresh () {
		if ("my".equals(lastExtras.getString("orderType"))) {
			ActivityUtils.jump(ctx, MyBangkanOrderActivity.class);
			BangKanDetailActivity.this.finish();
		} else if ("all".equals(lastExtras.getString("orderType"))) {
			ActivityUtils.jump(ctx, BangkanActivity.class);
			BangKanDetailActivity.this.finish();
		}
	}
}
