/*
 * Records a car inspection's overall condition for one order: paint problems with a severity each,
 * four yes/no part problems, inner, detector and body ratings, and a free-text note. onCreate
 * reads the order id from the launching extras, builds the form in initComponent, then fills it
 * from the stored record in loadData. Saving turns every control back into integer codes on a
 * CheckCarDto, writes it through AppCommon.dbHelper and closes the screen. loadData and the save
 * handler use the same number-to-control mapping, so a change to one must be mirrored in the
 * other.
 */
package com.mivovel.android.activity.bangkan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;

public class CheckCarDescriptionActivity extends BaseActivity {
	/**
	 * Kept so the anonymous listeners can pass this activity to ActivityUtils and DialogUtils as a
	 * Context.
	 */
	private Context ctx;
	/**
	 * Extras this screen was started with; passed on unchanged when the back button jumps to
	 * CheckCarMainActivity, so that screen gets the same order data.
	 */
	private Bundle lastExtras;
	/**
	 * Order whose inspection record is read in loadData and written on save; stays null when the
	 * activity was started without extras.
	 */
	private String orderId;
	/**
	 * Record shown and edited by this screen: set by loadData (null when no record exists for the
	 * order), then filled in and persisted by the save button.
	 */
	private CheckCarDto checkCarDto;

	// 喷漆问题
	private CheckBox chkHuaHen, chkAoXian, chkSeCha, chkOld, chkJuPi,
			chkQiWu, chkXiu, chkOther;
	/**
	 * Each paint checkbox above has one of these layouts holding its severity radio buttons; the
	 * layout is visible only while its checkbox is checked.
	 */
	private LinearLayout layoutHuaHen, layoutAoXian, layoutSeCha,
			layoutOld, layoutJuPi, layoutQiWu, layoutXiu, layoutOther;
	/**
	 * Severity and rating choices; the save handler turns the checked one in each group into a
	 * code and loadData checks the one matching a stored code.
	 */
	private RadioButton rbLittleHen, rbMoreHen, rbLittleMingSeCha,
			rbLittleAndBadInner, rbLittleAndBadAndQuestionInner,
			rbMoreAndBadAndQuestionInner, rbNormalMachine,
			rbNormalQuestionMachine, rbLittleQuestionMachine,
			rbNormalBody, rbLittleQuestionBody, rbQuestionBody,
			rbMoreQuesitonBody, rbMoreXiu, rbLittleXiu,
			rbMoreAoXian, rbLittleAoXian, rbMoreSeCha, rbMoreOld, rbLittleOld,
			rbLittleSeCha, rbMoreJuPi, rbLittleJuPi, rbMoreQuestionMachine,
			rbMoreQiWu, rbLittleQiWu, rbMoreOther, rbLittleOther, rbMoreLittleAoXian,
			rbLittleInner;
	
	/**
	 * Yes/no problems stored as 1 when checked and 0 when not.
	 */
	private CheckBox chkLunTai, chkLunGu, chkLightGroup, chkBoLi;
	//内饰问题
	private RadioGroup rgCheckInner;
	//检测仪问题
	private RadioGroup rgCheckMachine;
	//车身钣金
	private RadioGroup rgCheckBody;
	// 车况其他描述
	private EditText etCarOtherDescription;
	// 保存/提交按钮
	private Button btnSave;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Assigned before any listener is created, since the listeners read ctx.
		this.ctx = this;
		// Extras may be null when the activity is started without a bundle; in that case orderId
		// stays null.
		this.lastExtras = this.getIntent().getExtras();
		if (this.lastExtras != null) {
			this.orderId = this.lastExtras
					.getString("bundle_key_bangkan_order_id");
		}

		// initComponent must run first: loadData sets the checked state of views that are only
		// found there, and the checkbox listeners must already be attached so loading a record
		// also opens the matching severity layouts.
		initComponent();
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds the screen inside the base activity's main layout, looks up every control, attaches
	 * the show/hide listeners and the save handler; it does no loading itself.
	 */
	void initComponent() {
		this.getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText("车况整体描述");
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(
						R.color.text_color_white));
		// The bottom layout is made visible and then hidden at once, so it ends up GONE on this
		// screen.
		getBottomLayout().setVisibility(View.VISIBLE);
		this.getBottomLayout().setVisibility(View.GONE);
		// Back does not just finish: it starts CheckCarMainActivity with the extras this screen
		// received.
		this.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
			}
		});

		// The form is inflated with no parent and then added to the base activity's main layout
		// filling it in both directions.
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = mInflater.inflate(
				R.layout.activity_check_car_description, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		//喷漆问题
			chkHuaHen = (CheckBox) contextView.findViewById(R.id.chkHuaHen);
			layoutHuaHen = (LinearLayout) contextView.findViewById(R.id.layoutHuaHen);
			rbLittleHen = (RadioButton) contextView.findViewById(R.id.rbLittleHen);
			rbMoreHen = (RadioButton) contextView.findViewById(R.id.rbMoreHen);
			chkAoXian = (CheckBox) contextView.findViewById(R.id.chkAoXian);
			layoutAoXian = (LinearLayout) contextView.findViewById(R.id.layoutAoXian);
			rbLittleAoXian = (RadioButton) contextView.findViewById(R.id.rbLittleAoXian);
			rbMoreLittleAoXian = (RadioButton) contextView.findViewById(R.id.rbMoreLittleAoXian);
			rbMoreAoXian = (RadioButton) contextView.findViewById(R.id.rbMoreAoXian);
			chkSeCha = (CheckBox) contextView.findViewById(R.id.chkSeCha);
			layoutSeCha = (LinearLayout) contextView.findViewById(R.id.layoutSeCha);
			rbLittleSeCha = (RadioButton) contextView.findViewById(R.id.rbLittleSeCha);
			rbLittleMingSeCha = (RadioButton) contextView.findViewById(R.id.rbLittleMingSeCha);
			rbMoreSeCha = (RadioButton) contextView.findViewById(R.id.rbMoreSeCha);
			chkOld = (CheckBox) contextView.findViewById(R.id.chkOld);
			layoutOld = (LinearLayout) contextView.findViewById(R.id.layoutOld);
			rbLittleOld = (RadioButton) contextView.findViewById(R.id.rbLittleOld);
			rbMoreOld = (RadioButton) contextView.findViewById(R.id.rbMoreOld);
			chkJuPi = (CheckBox) contextView.findViewById(R.id.chkJuPi);
			layoutJuPi = (LinearLayout) contextView.findViewById(R.id.layoutJuPi);
			rbLittleJuPi = (RadioButton) contextView.findViewById(R.id.rbLittleJuPi);
			rbMoreJuPi = (RadioButton) contextView.findViewById(R.id.rbMoreJuPi);
			chkQiWu = (CheckBox) contextView.findViewById(R.id.chkQiWu);
			layoutQiWu = (LinearLayout) contextView.findViewById(R.id.layoutQiWu);
			rbLittleQiWu = (RadioButton) contextView.findViewById(R.id.rbLittleQiWu);
			rbMoreQiWu = (RadioButton) contextView.findViewById(R.id.rbMoreQiWu);
			chkXiu = (CheckBox) contextView.findViewById(R.id.chkXiu);
			layoutXiu = (LinearLayout) contextView.findViewById(R.id.layoutXiu);
			rbLittleXiu = (RadioButton) contextView.findViewById(R.id.rbLittleXiu);
			rbMoreXiu = (RadioButton) contextView.findViewById(R.id.rbMoreXiu);
			chkOther = (CheckBox) contextView.findViewById(R.id.chkOther);
			layoutOther = (LinearLayout) contextView.findViewById(R.id.layoutOther);
			rbLittleOther = (RadioButton) contextView.findViewById(R.id.rbLittleOther);
			rbMoreOther = (RadioButton) contextView.findViewById(R.id.rbMoreOther);
			
			chkLunTai = (CheckBox) contextView.findViewById(R.id.chkLunTai);
			chkLunGu = (CheckBox) contextView.findViewById(R.id.chkLunGu);
			chkLightGroup = (CheckBox) contextView.findViewById(R.id.chkLightGroup);
			chkBoLi = (CheckBox) contextView.findViewById(R.id.chkBoLi);
		
		//内饰问题
			rgCheckInner = (RadioGroup) contextView.findViewById(R.id.rgCheckInner);
			rbLittleInner = (RadioButton) contextView.findViewById(R.id.rbLittleInner);
			rbLittleAndBadInner = (RadioButton) contextView.findViewById(R.id.rbLittleAndBadInner);
			rbLittleAndBadAndQuestionInner = (RadioButton) contextView.findViewById(R.id.rbLittleAndBadAndQuestionInner);
			rbMoreAndBadAndQuestionInner = (RadioButton) contextView.findViewById(R.id.rbMoreAndBadAndQuestionInner);
		//检测仪问题
			rgCheckMachine = (RadioGroup) contextView.findViewById(R.id.rgCheckMachine);
			rbNormalMachine = (RadioButton) contextView.findViewById(R.id.rbNormalMachine);
			rbNormalQuestionMachine = (RadioButton) contextView.findViewById(R.id.rbNormalQuestionMachine);
			rbLittleQuestionMachine = (RadioButton) contextView.findViewById(R.id.rbLittleQuestionMachine);
			rbMoreQuestionMachine = (RadioButton) contextView.findViewById(R.id.rbMoreQuestionMachine);
		//车身钣金
			rgCheckBody = (RadioGroup) contextView.findViewById(R.id.rgCheckBody);
			rbNormalBody = (RadioButton) contextView.findViewById(R.id.rbNormalBody);
			rbLittleQuestionBody = (RadioButton) contextView.findViewById(R.id.rbLittleQuestionBody);
			rbQuestionBody = (RadioButton) contextView.findViewById(R.id.rbQuestionBody);
			rbMoreQuesitonBody = (RadioButton) contextView.findViewById(R.id.rbMoreQuesitonBody);
			
		//车况其他描述
			etCarOtherDescription = (EditText) contextView.findViewById(R.id.etCarOtherDescription);
		//保存/提交按钮
			btnSave = (Button) contextView.findViewById(R.id.btnSave);
			
		/** 车况整体描述特有部分 */
		chkHuaHen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			// Same pattern for all eight paint checkboxes: checking shows the severity layout and
			// unchecking hides it with GONE, so it takes no space. CompoundButton calls this only
			// when the state really changes.
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					layoutHuaHen.setVisibility(View.VISIBLE);
				}else{
					layoutHuaHen.setVisibility(View.GONE);
				}
			}
		});
		chkAoXian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					layoutAoXian.setVisibility(View.VISIBLE);
				}else{
					layoutAoXian.setVisibility(View.GONE);
				}
			}
		});
		chkSeCha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					layoutSeCha.setVisibility(View.VISIBLE);
				}else{
					layoutSeCha.setVisibility(View.GONE);
				}
			}
		});
		chkOld.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					layoutOld.setVisibility(View.VISIBLE);
				}else{
					layoutOld.setVisibility(View.GONE);
				}
			}
		});
		chkJuPi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					layoutJuPi.setVisibility(View.VISIBLE);
				}else{
					layoutJuPi.setVisibility(View.GONE);
				}
			}
		});
		chkQiWu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					layoutQiWu.setVisibility(View.VISIBLE);
				}else{
					layoutQiWu.setVisibility(View.GONE);
				}
			}
		});
		chkXiu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					layoutXiu.setVisibility(View.VISIBLE);
				}else{
					layoutXiu.setVisibility(View.GONE);
				}
			}
		});
		chkOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					layoutOther.setVisibility(View.VISIBLE);
				}else{
					layoutOther.setVisibility(View.GONE);
				}
			}
		});
		
		// On save the whole form is copied into the DTO and written; nothing is checked for
		// completeness before writing.
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When loadData found no stored record, a DTO is taken from the CheckCarModel
				// singleton instead.
				if(checkCarDto == null){
					checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
				}else{
					checkCarDto.setCheckId(checkCarDto.getCheckId());
				}
				// The order id is set on every save, so the stored record is tied to the order
				// this screen was opened for.
				checkCarDto.setOrderId(orderId);
				
				//喷漆问题
				int huaHen = 0;
				// Paint codes: 0 when the checkbox is unchecked, whatever radio is selected;
				// otherwise the index of the checked radio. The ifs are not exclusive, so if
				// several radios were checked the last matching one wins, and a checked box with
				// no radio gives 0.
				if(chkHuaHen.isChecked()){
					if(rbLittleHen.isChecked()){
						huaHen = 1;
					}
					if(rbMoreHen.isChecked()){
						huaHen = 2;
					}
				}
				checkCarDto.setPaintHuaHen(huaHen);
				
				// Scratch, dent and colour-difference items have three levels, 1 to 3; e.g.
				// chkAoXian checked with rbMoreLittleAoXian checked gives aoXian = 2, and loadData
				// maps 2 back to rbMoreLittleAoXian.
				int aoXian = 0;
				if(chkAoXian.isChecked()){
					if(rbLittleAoXian.isChecked()){
						aoXian = 1;
					}
					if(rbMoreLittleAoXian.isChecked()){
						aoXian = 2;
					}
					if(rbMoreAoXian.isChecked()){
						aoXian = 3;
					}
				}
				checkCarDto.setPaintAoXian(aoXian);
				
				int seCha = 0;
				if(chkSeCha.isChecked()){
					if(rbLittleSeCha.isChecked()){
						seCha = 1;
					}
					if(rbLittleMingSeCha.isChecked()){
						seCha = 2;
					}
					if(rbMoreSeCha.isChecked()){
						seCha = 3;
					}
				}
				checkCarDto.setPaintSeCha(seCha);
				
				int old = 0;
				if(chkOld.isChecked()){
					if(rbLittleOld.isChecked()){
						old = 1;
					}
					if(rbMoreOld.isChecked()){
						old = 2;
					}
				}
				checkCarDto.setPaintOld(old);
				
				int juPi = 0;
				if(chkJuPi.isChecked()){
					if(rbLittleJuPi.isChecked()){
						juPi = 1;
					}
					if(rbMoreJuPi.isChecked()){
						juPi = 2;
					}
				}
				checkCarDto.setPaintJuPi(juPi);
				
				int qiWu = 0;
				if(chkQiWu.isChecked()){
					if(rbLittleQiWu.isChecked()){
						qiWu = 1;
					}
					if(rbMoreQiWu.isChecked()){
						qiWu = 2;
					}
				}
				checkCarDto.setPaintQiWu(qiWu);
				
				int xiu = 0;
				if(chkXiu.isChecked()){
					if(rbLittleXiu.isChecked()){
						xiu = 1;
					}
					if(rbMoreXiu.isChecked()){
						xiu = 2;
					}
				}
				checkCarDto.setPaintXiu(xiu);
				
				int other = 0;
				if(chkOther.isChecked()){
					if(rbLittleOther.isChecked()){
						other = 1;
					}
					if(rbMoreOther.isChecked()){
						other = 2;
					}
				}
				checkCarDto.setPaintOtherQuestion(other);
				
				// Tire, hub, light group and glass are flags: 1 when the box is checked, 0
				// otherwise, matching loadData, which checks the box only for exactly 1.
				if(chkLunTai.isChecked()){
					checkCarDto.setTireQuestion(1);
				}else{
					checkCarDto.setTireQuestion(0);
				}
				
				if(chkLunGu.isChecked()){
					checkCarDto.setHubQuestion(1);
				}else{
					checkCarDto.setHubQuestion(0);
				}
				
				if(chkLightGroup.isChecked()){
					checkCarDto.setLightGroupQuestion(1);
				}else{
					checkCarDto.setLightGroupQuestion(0);
				}
				
				if(chkBoLi.isChecked()){
					checkCarDto.setGlassQuestion(1);
				}else{
					checkCarDto.setGlassQuestion(0);
				}
				
				
				//内饰问题
				if (rbLittleInner.isChecked()){
					// Inner, detector and body ratings use codes 1 to 4 in the order of their
					// radio buttons. No branch resets the value, so if no button is checked the
					// DTO keeps whatever rating it already had.
					checkCarDto.setInnerQuestion(1);
				}
				if (rbLittleAndBadInner.isChecked()){
					checkCarDto.setInnerQuestion(2);
				}
				if (rbLittleAndBadAndQuestionInner.isChecked()){
					checkCarDto.setInnerQuestion(3);
				}
				if (rbMoreAndBadAndQuestionInner.isChecked()){
					checkCarDto.setInnerQuestion(4);
				}
				//检测仪问题
				if(rbNormalMachine.isChecked()){
					checkCarDto.setMachineQuestion(1);
				}
				if(rbNormalQuestionMachine.isChecked()){
					checkCarDto.setMachineQuestion(2);
				}
				if(rbLittleQuestionMachine.isChecked()){
					checkCarDto.setMachineQuestion(3);
				}
				if(rbMoreQuestionMachine.isChecked()){
					checkCarDto.setMachineQuestion(4);
				}
				//车身钣金
				if(rbNormalBody.isChecked()){
					checkCarDto.setBodyQuestion(1);
				}
				if(rbLittleQuestionBody.isChecked()){
					checkCarDto.setBodyQuestion(2);
				}
				if(rbQuestionBody.isChecked()){
					checkCarDto.setBodyQuestion(3);
				}
				if(rbMoreQuesitonBody.isChecked()){
					checkCarDto.setBodyQuestion(4);
				}
				// The note is trimmed before storing, so leading and trailing whitespace typed by
				// the user is dropped.
				checkCarDto.setCarDesc(etCarOtherDescription.getText().toString().trim());
				
				// createOrModifyCheckCarInfo is the only write on this screen; the toast and
				// finish follow it directly in the same click.
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
				DialogUtils.showToastShort(ctx, "保存成功");
				// Finishing returns to the previous screen, unlike the back button, which jumps to
				// CheckCarMainActivity.
				finish();
			}
		});
	}

	/**
	 * Reads the stored record for orderId and sets every control to match it; when there is no
	 * record nothing is touched and the form keeps its layout defaults.
	 */
	private void loadData() {
		// The result is kept in the checkCarDto field, so a later save updates this same object
		// rather than taking one from CheckCarModel.
		checkCarDto = AppCommon.dbHelper.getCheckCarInfo(this.orderId);
		if (checkCarDto != null) {
			//喷漆问题
			switch (checkCarDto.getPaintHuaHen()) {
			// Code 0 only unchecks the box; the radio buttons keep their layout defaults. A code
			// outside the cases listed changes nothing for that item.
			case 0:
				chkHuaHen.setChecked(false);
				break;
			case 1:
				// Checking the box fires its listener, which makes the severity layout visible, so
				// a loaded problem is shown already expanded.
				chkHuaHen.setChecked(true);
				rbLittleHen.setChecked(true);
				rbMoreHen.setChecked(false);
				break;
			case 2:
				chkHuaHen.setChecked(true);
				rbLittleHen.setChecked(false);
				rbMoreHen.setChecked(true);
				break;
			}
			
			switch (checkCarDto.getPaintAoXian()) {
			case 0:
				chkAoXian.setChecked(false);
				break;
			// Three-level items clear the two radios that are not chosen as well as checking the
			// chosen one, so the result does not depend on how the buttons are grouped in the
			// layout.
			case 1:
				chkAoXian.setChecked(true);
				rbLittleAoXian.setChecked(true);
				rbMoreLittleAoXian.setChecked(false);
				rbMoreAoXian.setChecked(false);
				break;
			case 2:
				chkAoXian.setChecked(true);
				rbLittleAoXian.setChecked(false);
				rbMoreLittleAoXian.setChecked(true);
				rbMoreAoXian.setChecked(false);
				break;
			case 3:
				chkAoXian.setChecked(true);
				rbLittleAoXian.setChecked(false);
				rbMoreLittleAoXian.setChecked(false);
				rbMoreAoXian.setChecked(true);
				break;
			}
			
			switch (checkCarDto.getPaintSeCha()) {
			case 0:
				chkSeCha.setChecked(false);
				break;
			case 1:
				chkSeCha.setChecked(true);
				rbLittleSeCha.setChecked(true);
				rbLittleMingSeCha.setChecked(false);
				rbMoreSeCha.setChecked(false);
				break;
			case 2:
				chkSeCha.setChecked(true);
				rbLittleSeCha.setChecked(false);
				rbLittleMingSeCha.setChecked(true);
				rbMoreSeCha.setChecked(false);
				break;
			case 3:
				chkSeCha.setChecked(true);
				rbLittleSeCha.setChecked(false);
				rbLittleMingSeCha.setChecked(false);
				rbMoreSeCha.setChecked(true);
				break;
			}
			
			switch (checkCarDto.getPaintOld()) {
			case 0:
				chkOld.setChecked(false);
				break;
			case 1:
				chkOld.setChecked(true);
				rbLittleOld.setChecked(true);
				rbMoreOld.setChecked(false);
				break;
			case 2:
				chkOld.setChecked(true);
				rbLittleOld.setChecked(false);
				rbMoreOld.setChecked(true);
				break;
			}
			
			switch (checkCarDto.getPaintJuPi()) {
			case 0:
				chkJuPi.setChecked(false);
				break;
			case 1:
				chkJuPi.setChecked(true);
				rbLittleJuPi.setChecked(true);
				rbMoreJuPi.setChecked(false);
				break;
			case 2:
				chkJuPi.setChecked(true);
				rbLittleJuPi.setChecked(false);
				rbMoreJuPi.setChecked(true);
				break;
			}
			
			switch (checkCarDto.getPaintQiWu()) {
			case 0:
				chkQiWu.setChecked(false);
				break;
			case 1:
				chkQiWu.setChecked(true);
				rbLittleQiWu.setChecked(true);
				rbMoreQiWu.setChecked(false);
				break;
			case 2:
				chkQiWu.setChecked(true);
				rbLittleQiWu.setChecked(false);
				rbMoreQiWu.setChecked(true);
				break;
			}
			
			// Repeats the JuPi mapping above with the same code and the same result, so the screen
			// ends in the same state.
			switch (checkCarDto.getPaintJuPi()) {
			case 0:
				chkJuPi.setChecked(false);
				break;
			case 1:
				chkJuPi.setChecked(true);
				rbLittleJuPi.setChecked(true);
				rbMoreJuPi.setChecked(false);
				break;
			case 2:
				chkJuPi.setChecked(true);
				rbLittleJuPi.setChecked(false);
				rbMoreJuPi.setChecked(true);
				break;
			}
			
			switch (checkCarDto.getPaintXiu()) {
			case 0:
				chkXiu.setChecked(false);
				break;
			case 1:
				chkXiu.setChecked(true);
				rbLittleXiu.setChecked(true);
				rbMoreXiu.setChecked(false);
				break;
			case 2:
				chkXiu.setChecked(true);
				rbLittleXiu.setChecked(false);
				rbMoreXiu.setChecked(true);
				break;
			}
			
			switch (checkCarDto.getPaintOtherQuestion()) {
			case 0:
				chkOther.setChecked(false);
				break;
			case 1:
				chkOther.setChecked(true);
				rbLittleOther.setChecked(true);
				rbMoreOther.setChecked(false);
				break;
			case 2:
				chkOther.setChecked(true);
				rbLittleOther.setChecked(false);
				rbMoreOther.setChecked(true);
				break;
			}
			
			// Only exactly 1 counts as checked; 0 or any other stored value leaves the box
			// unchecked.
			if(checkCarDto.getTireQuestion() == 1){
				chkLunTai.setChecked(true);
			}else{
				chkLunTai.setChecked(false);
			}
			
			if(checkCarDto.getHubQuestion() == 1){
				chkLunGu.setChecked(true);
			}else{
				chkLunGu.setChecked(false);
			}
			
			if(checkCarDto.getLightGroupQuestion() == 1){
				chkLightGroup.setChecked(true);
			}else{
				chkLightGroup.setChecked(false);
			}
			
			if(checkCarDto.getGlassQuestion() == 1){
				chkBoLi.setChecked(true);
			}else{
				chkBoLi.setChecked(false);
			}
			
			//内饰
			switch (checkCarDto.getInnerQuestion()) {
			// Inner rating code 1 to 4 selects the matching radio in rgCheckInner, where selecting
			// one deselects the rest.
			case 1:
				rbLittleInner.setChecked(true);
				break;
			case 2:
				rbLittleAndBadInner.setChecked(true);
				break;
			case 3:
				rbLittleAndBadAndQuestionInner.setChecked(true);
				break;
				
			case 4:
				rbMoreAndBadAndQuestionInner.setChecked(true);
				break;
			// Any other stored code, such as 0 for a record never rated, falls back to the first
			// inner option, so a save right after that stores 1.
			default:
				rbLittleInner.setChecked(true);
			}
			
			//检测仪
			switch (checkCarDto.getMachineQuestion()) {
			case 1:
				rbNormalMachine.setChecked(true);
				break;
			case 2:
				rbNormalQuestionMachine.setChecked(true);
				break;
			case 3:
				rbLittleQuestionMachine.setChecked(true);
				break;
			case 4:
				rbMoreQuestionMachine.setChecked(true);
				break;
			// Detector codes outside 1 to 4 fall back to the first detector option, which a save
			// then stores as 1.
			default:
				rbNormalMachine.setChecked(true);
			}
			
			//车身钣金
			switch (checkCarDto.getBodyQuestion()) {
			case 1:
				rbNormalBody.setChecked(true);
				break;
			case 2:
				rbLittleQuestionBody.setChecked(true);
				break;
			case 3:
				rbQuestionBody.setChecked(true);
				break;
			case 4:
				rbMoreQuesitonBody.setChecked(true);
				break;
			// Body codes outside 1 to 4 fall back to the first body option, which a save then
			// stores as 1.
			default:
				rbNormalBody.setChecked(true);
			}
			
			// The stored note is shown as it was saved, already trimmed by the save handler.
			etCarOtherDescription.setText(checkCarDto.getCarDesc());
		}
	}
}
