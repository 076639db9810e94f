/*
 * Shows a list of optional equipment for an inspection order and stores the user's yes or no
 * answers in the order's record. onCreate reads the order id from the extras. initComponent then
 * loads the record from the database and hands it, with the order id, to
 * CarHighSettingsListAdapter before attaching the adapter to the list. On save, each row's
 * RadioGroup is found by the tag "highSetting" plus the row index. Rows 0 to 10 each map onto one
 * equipment field as 1 when rbYes is checked and 2 otherwise, and the record is written back
 * before the page closes. The back button instead jumps to CheckCarMainActivity with the original
 * extras.
 */
package com.mivovel.android.activity.bangkan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.adapter.CarHighSettingsListAdapter;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;

/**
 * 描述：验车订单高级设置
 *
 */
public class CheckCarHighSettingsActivity extends BaseActivity {

    /**
     * The activity itself, used as the Context for the listeners, the adapter and the toast.
     */
    private Context ctx;

    private ListView lvCarSettingsList;

    /**
     * Receives the order id at construction and the loaded record before it is attached to the
     * list.
     */
    private CarHighSettingsListAdapter carHighSettingsListAdapter;

    /**
     * Kept whole so the back button can forward it unchanged to CheckCarMainActivity.
     */
    private Bundle lastExtras; // 获取上个Activity传递过来的数据

    /**
     * Stays null when the intent has no extras, and is passed as-is to the adapter, the lookup and
     * the saved record.
     */
    private String orderId; // 订单ID

    private Button btnSave;

    /**
     * Kept as a field because the save handler searches this inflated view for each row's
     * RadioGroup by tag.
     */
    private View contextView;

    /**
     * Null when the database holds no record for the order, which the save handler handles by
     * falling back to CheckCarModel.
     */
    private CheckCarDto checkCarDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;
        // 获取上个页面传过来的参数
        lastExtras = getIntent().getExtras();
        if (lastExtras != null) {
            orderId = lastExtras.getString("bundle_key_bangkan_order_id");
        }

        // Unlike the change page, the stored record is read inside initComponent rather than in a
        // separate load step.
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
        // 设置标题
        this.getBtnGoBack().setVisibility(Button.VISIBLE);
        super.getTvTitle().setText("亮点配置");
        super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
        this.getBottomLayout().setVisibility(Button.VISIBLE);
        // The bottom layout is shown and then immediately set to gone, so it ends up hidden.
        this.getBottomLayout().setVisibility(Button.GONE);

        super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
            }
        });
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.activity_check_car_high_settings, null);
        // The page layout is added to the base activity's main layout, filling it in both
        // directions.
        getMainLayout().addView(contextView, android.widget.FrameLayout.LayoutParams.FILL_PARENT,
                android.widget.FrameLayout.LayoutParams.FILL_PARENT);

        lvCarSettingsList = (ListView) contextView.findViewById(R.id.lvCarSettingsList);
        carHighSettingsListAdapter = new CarHighSettingsListAdapter(ctx, orderId);
        // 设置数据
        checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
        // The adapter may receive null here when nothing is stored for the order.
        carHighSettingsListAdapter.setCheckCarDto(checkCarDto);
        lvCarSettingsList.setAdapter(carHighSettingsListAdapter);

        btnSave = (Button) contextView.findViewById(R.id.btnSave);

        // 保存
        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When nothing was stored, the shared instance from CheckCarModel is filled
                // instead, so there is always an object to write.
                if (checkCarDto == null) {
                    checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
                } else {
                    checkCarDto.setCheckId(checkCarDto.getCheckId());
                }
                // The order id is set on every save, so a record taken from CheckCarModel is tied
                // to this order before it is written.
                checkCarDto.setOrderId(orderId);

                // 获取用户选择的值，然后插入数据库
                for (int i = 0; i < lvCarSettingsList.getCount(); i++) {
                    // 每个列表项中选项
                    RadioGroup view = (RadioGroup) contextView.findViewWithTag("highSetting" + i);
                    // 选项值
                    RadioButton rbYes = (RadioButton) view.findViewById(R.id.rbYes);

                    // The row index alone decides the field. Any index above 10 matches no case
                    // and changes nothing.
                    switch (i) {
                        case 0:// 多功能方向盘
                            // Yes is stored as 1 and anything else as 2, including a row where
                            // neither option is checked. For example, row 4 with yes checked sets
                            // the reverse image field to 1.
                            if (rbYes.isChecked()) {
                                checkCarDto.setMultiFunctionSteeringWheel(1);
                            } else {
                                checkCarDto.setMultiFunctionSteeringWheel(2);
                            }
                            break;
                        case 1:// 定速巡航
                            if (rbYes.isChecked()) {
                                checkCarDto.setCruiseControl(1);
                            } else {
                                checkCarDto.setCruiseControl(2);
                            }
                            break;
                        case 2:// 氙气
                            if (rbYes.isChecked()) {
                                checkCarDto.setXenonLamp(1);
                            } else {
                                checkCarDto.setXenonLamp(2);
                            }
                            break;
                        // Fields keep the same 1 for yes and 2 otherwise coding through every
                        // remaining case.
                        case 3:// 导航仪
                            if (rbYes.isChecked()) {
                                checkCarDto.setGpsNavigator(1);
                            } else {
                                checkCarDto.setGpsNavigator(2);
                            }
                            break;
                        case 4:// 倒车影像
                            if (rbYes.isChecked()) {
                                checkCarDto.setReverseImage(1);
                            } else {
                                checkCarDto.setReverseImage(2);
                            }
                            break;
                        case 5:// 一键启动
                            if (rbYes.isChecked()) {
                                checkCarDto.setOneButtonStart(1);
                            } else {
                                checkCarDto.setOneButtonStart(2);
                            }
                            break;
                        case 6:// 电动天窗
                            if (rbYes.isChecked()) {
                                checkCarDto.setElectricSkyLight(1);
                            } else {
                                checkCarDto.setElectricSkyLight(2);
                            }
                            break;
                        case 7:// 自动空调
                            if (rbYes.isChecked()) {
                                checkCarDto.setAutomaticAirConditioning(1);
                            } else {
                                checkCarDto.setAutomaticAirConditioning(2);
                            }
                            break;
                        case 8:// 真皮座椅
                            if (rbYes.isChecked()) {
                                checkCarDto.setLeatherSeat(1);
                            } else {
                                checkCarDto.setLeatherSeat(2);
                            }
                            break;
                        case 9:// 加热座椅
                            if (rbYes.isChecked()) {
                                checkCarDto.setSeatHeating(1);
                            } else {
                                checkCarDto.setSeatHeating(2);
                            }
                            break;
                        case 10:// 电动座椅
                            if (rbYes.isChecked()) {
                                checkCarDto.setElectricSeat(1);
                            } else {
                                checkCarDto.setElectricSeat(2);
                            }
                            break;
                    }
                }

                // All eleven fields are set in the loop above before this single write, and the
                // page closes only after the write call returns.
                AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);

                DialogUtils.showToastShort(ctx, "保存成功");

                finish();
            }
        });
    }

}
