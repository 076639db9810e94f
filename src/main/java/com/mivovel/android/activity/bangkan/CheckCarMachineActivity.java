/*
 * Runs a step-by-step mechanical inspection form for one order, showing one check item at a time.
 * onCreate loads or creates the order's CheckCarDto, and initComponent wires the views. Item
 * definitions come from a JSON asset through getCheckCarBodyItems; loadItemInfo builds the option
 * checkboxes for the item at currentPosition, and loadData then restores any answer already stored
 * for that item id. The DTO is the shared state: Next writes the current answer into the field
 * picked by the item id and persists it before moving on, while Save on the final step persists
 * and closes. Each answer is "0" for normal or a comma-prefixed list of chosen option ids.
 */
package com.mivovel.android.activity.bangkan;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.Settings;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.CheckCarBodyItemPackDto;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.dto.CheckCarItemDto;
import com.mivovel.android.dto.CheckCarItemResultDto;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.IOUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.view.FlowLayout;

import java.util.List;

public class CheckCarMachineActivity extends BaseActivity {

	/**
	 * Order key read from the launching intent's extras; it selects which stored inspection record
	 * is loaded and saved.
	 */
	private String orderId;

	/**
	 * Holds every item's answer for this order; stays null when the activity starts without
	 * extras, which is why loadData checks for null.
	 */
	private CheckCarDto checkCarDto;

	private TextView tvCheckItemName;
	private RadioGroup rbGroup;
	private FlowLayout linerLayoutCheckBoxList;
	private RadioButton rbYes, rbNo;
	private Button btnPre, btnNext, btnSave;
	private LinearLayout layoutButtonSave;

	private Context ctx;

	/**
	 * Id of the item currently on screen, set only by loadItemInfo; the switches in Next and
	 * loadData use it to pick the DTO field.
	 */
	private int currentCheckItemId;

	/**
	 * Kept so the back button can pass the same extras, including the order id, back to the main
	 * check screen.
	 */
	private Bundle lastExtras;

	/**
	 * Index into the list from getCheckCarBodyItems; it must move together with
	 * currentCheckItemId, so each step calls loadItemInfo with the new index and then updates this
	 * field.
	 */
	private int currentPosition; // 当前检查项所在位置

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ctx = this;

		lastExtras = getIntent().getExtras();
		if (lastExtras != null) {

			orderId = lastExtras
					.getString("bundle_key_bangkan_order_id");

			checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
			if (checkCarDto == null) // 不存在
			{
				// No stored record for this order, so the DTO from the model singleton gets the
				// order id and is persisted straight away, before any item is answered.
				checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
				checkCarDto.setCheckId(checkCarDto.getCheckId());
				checkCarDto.setOrderId(orderId);
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
			}
		}
		currentPosition = 0;
		initComponent();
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
		super.getTvTitle().setText("机械");
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(
						R.color.text_color_white));
		// The second call wins, so the bottom layout ends up hidden.
		getBottomLayout().setVisibility(View.VISIBLE);
		getBottomLayout().setVisibility(View.GONE);

		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Leaves without writing the answer on screen; only answers already saved by Next
				// or Save are kept.
				ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
			}
		});

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(
				R.layout.activity_check_car_machine, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		btnPre = (Button) contextView.findViewById(R.id.btnPre);
		btnPre.setEnabled(false);
		btnNext = (Button) contextView.findViewById(R.id.btnNext);
		tvCheckItemName = (TextView) contextView
				.findViewById(R.id.tvCheckItemName);
		linerLayoutCheckBoxList = (FlowLayout) contextView
				.findViewById(R.id.linerLayoutCheckBoxList);

		rbGroup = (RadioGroup) contextView.findViewById(R.id.rbGroup);
		rbYes = (RadioButton) contextView.findViewById(R.id.rbYes);
		rbNo = (RadioButton) contextView.findViewById(R.id.rbNo);

		layoutButtonSave = (LinearLayout) contextView
				.findViewById(R.id.layoutButtonSave);
		// Save stays hidden until Next reaches the last item.
		layoutButtonSave.setVisibility(View.GONE);

		btnSave = (Button) contextView.findViewById(R.id.btnSave);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Collects chosen option ids, each with a leading comma; for example, options 7
				// and 9 ticked gives ",7,9".
				String resultIds = "";

				// 判断单选按钮是否被选择
				if (rbYes.isChecked()) // 正常
				{
					// Save always writes into the light-system field, the same field Next uses for
					// item id 40008.
					checkCarDto.setLightSystem("0");
				}

				if (rbNo.isChecked()) // 异常
				{
					// 判断是否选择了
					List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
					CheckCarItemDto currentCheckItem = checkItems
							.get(currentPosition);
					// Relies on the checkboxes having been added in the same order as
					// getResultItems(), so child index i and result item i refer to the same
					// option.
					for (int i = 0; i < linerLayoutCheckBoxList.getChildCount(); i++) {
						int checkBoxId = currentCheckItem.getResultItems()
								.get(i).getId();
						CheckBox chk = (CheckBox) contextView
								.findViewWithTag("chk" + checkBoxId);
						if (chk.isChecked()) {
							resultIds += "," + checkBoxId;
						}
					}

					// "Abnormal" with no option ticked is rejected, and nothing is written.
					if (resultIds.equals("")) {
						DialogUtils.showToastShort(ctx, "请选择异常情况");
						return;
					} else {
						// 把 resultIds 保存到数据库中去

						checkCarDto.setLightSystem(resultIds);
					}
				}

				// 把检查结果保存到数据表中
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
				DialogUtils.showToastShort(ctx, "保存成功");

				finish();
			}
		});

		// Builds the first item and sets currentCheckItemId before any button can be used.
		loadItemInfo(0);

		// Restores whatever answer is already stored under item id 40001.
		loadData(contextView, 40001);

		// 判断单选按钮的变化
		rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// 判断单选按钮是否被选择
				if (checkedId == R.id.rbNo) {
					linerLayoutCheckBoxList.setVisibility(View.VISIBLE);
				} else {
					linerLayoutCheckBoxList.setVisibility(View.GONE);
				}

			}
		});

		btnPre.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Next is disabled only on the last item, so stepping back from there re-enables
				// it and hides Save again.
				if (!btnNext.isEnabled()) {
					btnNext.setEnabled(true);
					layoutButtonSave.setVisibility(View.GONE);
				}

				if (currentPosition < 1) {
					btnPre.setEnabled(false);
				} else {
					// Moves back without saving the answer shown; loadItemInfo resets the radios,
					// then loadData restores the stored answer for the earlier item.
					loadItemInfo(currentPosition - 1);

					currentPosition = currentPosition - 1;

					if (currentPosition == 0)
						btnPre.setEnabled(false);

					loadData(contextView, currentCheckItemId);
				}

			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// 判断单选按钮是否被选择
				if (rbYes.isChecked()) // 正常
				{
					// Maps each item id to its own DTO field; an id outside 40001–40008 changes
					// nothing.
					switch (currentCheckItemId) {
					case 40001: {
						checkCarDto
								.setMotor("0");
						break;
					}
					case 40002: {
						checkCarDto
								.setGearBox("0");
						break;
					}
					case 40003: {
						checkCarDto.setStartSystem("0");
						break;
					}
					case 40004: {
						checkCarDto.setDirectorSystem("0");
						break;
					}
					case 40005: {
						checkCarDto.setAirConditionSystem("0");
						break;
					}
					case 40006: {
						checkCarDto.setRadioSystem("0");
						break;
					}
					case 40007: {
						checkCarDto.setOpenOffSystem("0");
						break;
					}
					case 40008: {
						checkCarDto.setLightSystem("0");
						break;
					}
					}
				}

				// 判断是否有选择
				if (rbNo.isChecked()) {

					String resultIds = "";

					// 判断是否选择了
					List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
					CheckCarItemDto currentCheckItem = checkItems
							.get(currentPosition);
					for (int i = 0; i < linerLayoutCheckBoxList.getChildCount(); i++) {
						int checkBoxId = currentCheckItem.getResultItems()
								.get(i).getId();
						CheckBox chk = (CheckBox) contextView
								.findViewWithTag("chk" + checkBoxId);
						if (chk.isChecked()) {
							resultIds += "," + checkBoxId;
						}
					}

					// Same rule as Save: "abnormal" needs at least one ticked option, or the step
					// is refused and the position stays the same.
					if (resultIds.equals("")) {
						DialogUtils.showToastShort(ctx, "请选择异常情况");
						return;
					} else {
						// 把 resultIds 保存到数据库中去
						switch (currentCheckItemId) {
						case 40001: {
							checkCarDto.setMotor(resultIds);
							break;
						}
						case 40002: {
							checkCarDto.setGearBox(resultIds);
							break;
						}
						case 40003: {
							checkCarDto.setStartSystem(resultIds);
							break;
						}
						case 40004: {
							checkCarDto.setDirectorSystem(resultIds);
							break;
						}
						case 40005: {
							checkCarDto.setAirConditionSystem(resultIds);
							break;
						}
						case 40006: {
							checkCarDto.setRadioSystem(resultIds);
							break;
						}
						case 40007: {
							checkCarDto.setOpenOffSystem(resultIds);
							break;
						}
						case 40008: {
							checkCarDto.setLightSystem(resultIds);
							break;
						}
						}
					}
				}

				// 把检查结果保存到数据表中
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);

				// Only advances when an item remains. For example, with three items, going from
				// position 1 to 2 reaches the last index, so Next is disabled and Save is shown.
				if (currentPosition < (getCheckCarBodyItems().size() - 1)) {

					loadItemInfo(currentPosition + 1);
					currentPosition = currentPosition + 1;

					if (currentPosition == (getCheckCarBodyItems().size() - 1)) {
						btnNext.setEnabled(false);
						layoutButtonSave.setVisibility(View.VISIBLE);
					}

					// Must come after loadItemInfo, which sets currentCheckItemId and resets the
					// radios to "normal" before the stored answer is applied.
					loadData(contextView, currentCheckItemId);
				}

				if (!btnPre.isEnabled()) // 上一步不可用的情况下
					btnPre.setEnabled(true);

				// Keeps Save visible exactly when Next is disabled, that is, on the last item.
				if (btnNext.isEnabled())
					layoutButtonSave.setVisibility(View.GONE);
				else
					layoutButtonSave.setVisibility(View.VISIBLE);

			}
		});

	}

	/**
	 * Rebuilds the screen for the item at the given index: it removes the old checkboxes, then
	 * adds one per result item, tagged "chk" plus its id so the save and restore code can find it.
	 */
	void loadItemInfo(int position) {
		// 把所有的checkbox移除
		linerLayoutCheckBoxList.removeAllViews();

		List<CheckCarItemDto> checkItems = getCheckCarBodyItems();

		CheckCarItemDto currentCheckItem = checkItems.get(position);
		tvCheckItemName.setText(currentCheckItem.getName());
		currentCheckItemId = currentCheckItem.id();
		tvCheckItemName.setTag(currentCheckItemId);
		tvCheckItemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		// Defaults every freshly shown item to "normal" with the options hidden; loadData may
		// override this afterwards.
		rbYes.setChecked(true);
		rbNo.setChecked(false);
		linerLayoutCheckBoxList.setVisibility(View.GONE);
		for (int i = 0; i < currentCheckItem.getResultItems().size(); i++) {
			int id = currentCheckItem.getResultItems().get(i).getId();
			String name = currentCheckItem.getResultItems().get(i).getName();

			CheckBox chk = new CheckBox(ctx);
			chk.setId(id);
			chk.setTag("chk" + id);
			chk.setText(name);
			chk.setButtonDrawable(getResources().getDrawable(
					R.drawable.customer_checkbox));
			chk.setCompoundDrawablePadding(20);
			linerLayoutCheckBoxList.addView(chk);
		}
	}

	/**
	 * Reads and parses the asset file again on every call, and returns null if reading or parsing
	 * throws.
	 */
	public List<CheckCarItemDto> getCheckCarBodyItems() {
		List<CheckCarItemDto> list = null;
		try {

			String checkCarBodyItemJsonStr = IOUtils.readStringFromAssets(
					Settings.GLOBAL_CONTEXT, "check_items_machine.json");
			CheckCarBodyItemPackDto chkItemPack = JsonUtils.fromJson(
					checkCarBodyItemJsonStr, CheckCarBodyItemPackDto.class);
			list = chkItemPack.getItemList();
		} catch (Exception ex) {

		}
		return list;
	}

	/**
	 * Applies the stored answer for checkItemId to the views built by loadItemInfo. A null or
	 * empty value leaves the defaults, "0" selects normal, and anything else selects abnormal and
	 * ticks the listed options.
	 */
	private void loadData(View contextView, int checkItemId) {
		if (this.checkCarDto != null) {
			String currentCheckedIds = null; // 选中的项的值
			switch (checkItemId) {
			case 40001: {
				currentCheckedIds = checkCarDto.getMotor();
				break;
			}
			case 40002: {
				currentCheckedIds = checkCarDto.getGearBox();
				break;
			}
			case 40003: {
				currentCheckedIds = checkCarDto.getStartSystem();
				break;
			}
			case 40004: {
				currentCheckedIds = checkCarDto.getDirectorSystem();
				break;
			}
			case 40005: {
				currentCheckedIds = checkCarDto.getAirConditionSystem();
				break;
			}
			case 40006: {
				currentCheckedIds = checkCarDto.getRadioSystem();
				break;
			}
			case 40007: {
				currentCheckedIds = checkCarDto.getOpenOffSystem();
				break;
			}
			case 40008: {
				currentCheckedIds = checkCarDto.getLightSystem();
				break;
			}
			}
			if (currentCheckedIds != null && !currentCheckedIds.equals("")) {
				if (currentCheckedIds.equals("0")) {
					rbYes.setChecked(true);
				} else {
					rbNo.setChecked(true);
					linerLayoutCheckBoxList.setVisibility(View.VISIBLE);

					// A value such as ",7,9" splits into "", "7" and "9"; the empty first part
					// from the leading comma is skipped below.
					String[] ids = currentCheckedIds.split(",");

					for (int i = 0; i < ids.length; i++) {

						if (ids[i].length() > 0) {
							CheckBox checkBox = (CheckBox) contextView
									.findViewWithTag("chk" + ids[i]);
							checkBox.setChecked(true);
						}
					}
				}
			}
		}
	}

}
