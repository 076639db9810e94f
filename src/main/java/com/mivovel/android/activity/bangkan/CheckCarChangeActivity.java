/*
 * Lets the user record whether an inspection order has add-on items and, if it does, a free-text
 * description of them. onCreate reads the order id from the intent extras, builds the view in
 * initComponent, then loadData reads the stored record for that order and presets the radio
 * buttons and text. On save, the record gets the order id and either the trimmed text or an empty
 * string. If no record was stored, the one held by CheckCarModel is used instead. The record is
 * written back through createOrModifyCheckCarInfo and the screen closes. The back button instead
 * jumps to CheckCarMainActivity with the same extras.
 */
package com.mivovel.android.activity.bangkan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;

/**
 * 描述：验车订单变更及增项页面
 *
 */
public class CheckCarChangeActivity extends BaseActivity {

    /**
     * The activity itself, kept so the anonymous listeners can pass it where a Context is needed.
     */
    private Context ctx;

    private RadioButton rbYes;

    private RadioButton rbNo;

    private EditText etCarChange;

    private LinearLayout linearLayoutAdditionDescription;

    private Button btnSave;

    /**
     * The extras are kept whole so the back button can forward them unchanged to
     * CheckCarMainActivity.
     */
    private Bundle lastExtras; // 获取上个Activity传递过来的数据

    /**
     * Stays null when the intent carries no extras, and is then passed as-is both to the database
     * lookup and to the saved record.
     */
    private String orderId; // 订单ID

    /**
     * Set by loadData; null means nothing is stored for this order, and the save handler then
     * falls back to the instance from CheckCarModel.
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

        // initComponent must run before loadData, because loadData writes to the radio buttons,
        // text field and layout that initComponent looks up.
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

    void initComponent() {
        // 设置标题
        this.getBtnGoBack().setVisibility(Button.VISIBLE);
        super.getTvTitle().setText("增配信息");
        super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
        // The bottom layout is made visible and then immediately gone, so the net effect is that
        // it is hidden.
        this.getBottomLayout().setVisibility(Button.VISIBLE);
        this.getBottomLayout().setVisibility(Button.GONE);

        super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
            }
        });

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The page's own layout is inflated and added to the base activity's main layout, filling
		// it in both directions.
		final View contextView = inflater.inflate(R.layout.activity_check_car_change, null);
		getMainLayout().addView(contextView, android.widget.FrameLayout.LayoutParams.FILL_PARENT,
                android.widget.FrameLayout.LayoutParams.FILL_PARENT);
        // 二手车变更单来源
        rbYes = (RadioButton) contextView.findViewById(R.id.rbYes);
        rbNo = (RadioButton) contextView.findViewById(R.id.rbNo);

        // 增项说明(文本框)
        etCarChange = (EditText) contextView.findViewById(R.id.etCarChange);
        // 增项说明
        linearLayoutAdditionDescription = (LinearLayout) contextView.findViewById(R.id.linearLayoutAdditionDescription);

        btnSave = (Button) contextView.findViewById(R.id.btnSave);

        // 二手车变更单来源事件
        rbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 显示增项说明
                if (rbYes.isChecked()) {
                    linearLayoutAdditionDescription.setVisibility(LinearLayout.VISIBLE);
                }
            }
        });

        // Selecting no only hides the description area; any typed text stays in the field but is
        // not saved, because the save handler stores an empty string unless yes is checked.
        rbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rbNo.isChecked()) {
                    // 影藏增项说明
                    linearLayoutAdditionDescription.setVisibility(LinearLayout.GONE);
                }
            }
        });

        // 保存
        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When loadData found no stored record, the shared instance from CheckCarModel is
                // filled instead, so the save always has an object to write.
                if (checkCarDto == null) {
                    checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
                } else {
                    checkCarDto.setCheckId(checkCarDto.getCheckId());
                }
                checkCarDto.setOrderId(orderId);

                // 增项说明
                if (rbYes.isChecked()) {
                    checkCarDto.setAdditionDescription(etCarChange.getText().toString().trim());
                } else {
                    checkCarDto.setAdditionDescription("");
                }

                // The record is written before the toast and finish, so the page closes only after
                // the write call returns.
                AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);

                DialogUtils.showToastShort(ctx, "保存成功");

                finish();
            }
        });
    }

    // 加载数据
    private void loadData() {
        checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
        // No stored record leaves the controls at their layout defaults.
        if (checkCarDto == null) {
            return;
        }
        // A null description also leaves the defaults. A non-empty one selects yes and restores
        // the text, and an empty one selects no and hides the area.
        if (checkCarDto.getAdditionDescription() != null) {
            if (checkCarDto.getAdditionDescription().length() > 0) {
                rbYes.setChecked(true);
                etCarChange.setText(checkCarDto.getAdditionDescription());
                linearLayoutAdditionDescription.setVisibility(LinearLayout.VISIBLE);
            } else {
                rbYes.setChecked(false);
                rbNo.setChecked(true);
                linearLayoutAdditionDescription.setVisibility(LinearLayout.GONE);
            }
        }
    }
}
