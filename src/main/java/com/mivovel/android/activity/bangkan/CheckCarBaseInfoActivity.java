/*
 * Lets the user enter or edit the basic vehicle details for one inspection order, identified by an
 * order id taken from the intent extras. onCreate builds and wires the views in initComponent,
 * then loadData fills them from the locally stored record for that order, if one exists. The car
 * model is picked on QueryCarActivity through the shared CarModel singleton, and onResume shows
 * the picked name on return. On save, checkData checks the required fields, and the form values
 * are copied into a CheckCarDto. That DTO is either the loaded record or one taken from the
 * CheckCarModel singleton, and it is written with AppCommon.dbHelper before the screen finishes.
 */
package com.mivovel.android.activity.bangkan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.Settings;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.activity.car.QueryCarActivity;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.dto.ProvinceDto;
import com.mivovel.android.model.CarModel;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.view.ClearableEditText;

import java.util.List;

public class CheckCarBaseInfoActivity extends BaseActivity {

    private static final String TAG = "CheckCarBaseInfoActivity";
    /**
     * Holds this activity itself so the anonymous listeners can use it as a Context, and the
     * province dialog casts it back to Activity.
     */
    protected Context ctx;
    //接收上页面传来的值
    private Bundle lastExtras;
    //车型布局
    private LinearLayout carModelLayout;
    private LinearLayout linearLayoutCarGearBoxSpinner;
    private LinearLayout linearLayoutCarKeyNumSpinner;
    private LinearLayout linearLayoutTransferringNumSpinner;
    private LinearLayout linearLayoutFirstTimeCard;
    private LinearLayout linearLayoutProductDate;
    private LinearLayout linearLayoutUserType;
    //车型
    private TextView tvCarModel;
    //上牌时间
    private TextView tvFirstTimeCard;
    //出厂日期
    private TextView tvProductDate;
    //使用类别
    private Spinner carUserTypeSpinner;
    //变速箱类型
    private Spinner carGearBoxTypeSpinner;
    //钥匙数量
    private Spinner carKeyNumSpinner;
    //过户次数
    private Spinner carTransferringNumSpinner;
    //交强险checkbox
    private CheckBox chkJiaoQiangXian;
    //交强险时间
    private TextView tvJiaoQiangXianDate;
    //商业险checkbox
    private CheckBox chkShangXian;
    //商业险时间
    private TextView tvShangXianDate;
    //年检到期时间
    private TextView tvNianJianDate;
    //年检checkbox
    private CheckBox chkNianJian;
    //行驶公里数
    private EditText etMileage;
    //车架号
    private EditText etVinCode;
    //车牌号省份简称
    private Button btCity;
    //车牌号
    private ClearableEditText etPlateNumber;
    //城市
    private EditText etCarCity;
    //颜色
    private ClearableEditText etCarColor;
    //排量
    private ClearableEditText etCarPaiLiang;
    //发动机编号
    private ClearableEditText etEngineNumber;
    //保存
    private Button btnSave;
    /**
     * Read from the extras key "bundle_key_bangkan_order_id" and stays null when the intent has no
     * extras; loadData looks up the saved record by it, and save stamps it onto the DTO so the
     * record stays tied to the order.
     */
    private String orderId;
    /**
     * Null after loadData when no record exists for orderId; the save handler then takes the DTO
     * from the CheckCarModel singleton, so null here decides between editing and creating.
     */
    public CheckCarDto checkCarDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;

        lastExtras = this.getIntent().getExtras();
        if (lastExtras != null) {
            // Any other extras are kept whole in lastExtras so the back button can pass them on
            // unchanged.
            orderId = lastExtras.getString("bundle_key_bangkan_order_id");
        }
        // initComponent must run before loadData, because loadData writes into the view fields
        // that initComponent looks up; swapping them would hit null views.
        initComponent();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again after returning from QueryCarActivity, so a model picked there replaces the
        // text; it only changes the label, and the DTO takes the car id and name only at save
        // time.
        if (CarModel.getInstance().getCheckCarModelDto() != null) {
            tvCarModel.setText(CarModel.getInstance().getCheckCarModelDto().getShowName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void finish() {
        super.finish();
    }

    void initComponent() {

        this.getBtnGoBack().setVisibility(View.VISIBLE);
        super.getTvTitle().setText("基本信息");
        super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
        // Shown and then hidden straight away, so the base layout's bottom bar ends up GONE on
        // this screen.
        this.getBottomLayout().setVisibility(View.VISIBLE);
        this.getBottomLayout().setVisibility(View.GONE);
        super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens CheckCarMainActivity with the same extras, so the order id goes
                // along, rather than only finishing this screen.
                ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
            }
        });
        final LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View contextView = inflater.inflate(
                R.layout.activity_check_car_base_info, null);
        // The inflated form is placed in the base activity's main layout at full width and height,
        // and every findViewById below searches this inflated view.
        this.getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        carModelLayout = (LinearLayout) contextView.findViewById(R.id.carModelLayout);
        linearLayoutCarGearBoxSpinner = (LinearLayout) contextView.findViewById(R.id.linearLayoutCarGearBoxSpinner);
        linearLayoutCarKeyNumSpinner = (LinearLayout) contextView.findViewById(R.id.linearLayoutCarKeyNumSpinner);
        linearLayoutTransferringNumSpinner = (LinearLayout) contextView.findViewById(R.id.linearLayoutTransferringNumSpinner);
        linearLayoutFirstTimeCard = (LinearLayout) contextView.findViewById(R.id.linearLayoutFirstTimeCard);
        linearLayoutProductDate = (LinearLayout) contextView.findViewById(R.id.linearLayoutProductDate);
        linearLayoutUserType = (LinearLayout) contextView.findViewById(R.id.linearLayoutUserType);
        tvCarModel = (TextView) contextView.findViewById(R.id.tvCarModel);
        tvFirstTimeCard = (TextView) contextView.findViewById(R.id.tvFirstTimeCard);
        tvProductDate = (TextView) contextView.findViewById(R.id.tvProductDate);
        carUserTypeSpinner = (Spinner) contextView.findViewById(R.id.carUseTypeSpinner);
        carGearBoxTypeSpinner = (Spinner) contextView.findViewById(R.id.carGearBoxTypeSpinner);
        carKeyNumSpinner = (Spinner) contextView.findViewById(R.id.carKeyNumSpinner);
        carTransferringNumSpinner = (Spinner) contextView.findViewById(R.id.carTransferringNumSpinner);
        chkJiaoQiangXian = (CheckBox) contextView.findViewById(R.id.chkJiaoQiangXian);
        tvJiaoQiangXianDate = (TextView) contextView.findViewById(R.id.tvJiaoQiangXianDate);
        chkShangXian = (CheckBox) contextView.findViewById(R.id.chkShangXian);
        tvShangXianDate = (TextView) contextView.findViewById(R.id.tvShangXianDate);
        chkNianJian = (CheckBox) contextView.findViewById(R.id.chkNianJian);
        tvNianJianDate = (TextView) contextView.findViewById(R.id.tvNianJianDate);
        etMileage = (EditText) contextView.findViewById(R.id.etMileage);
        etVinCode = (EditText) contextView.findViewById(R.id.etVinCode);
        btCity = (Button) contextView.findViewById(R.id.btCity);
        etPlateNumber = (ClearableEditText) contextView.findViewById(R.id.etPlateNumber);
        etCarCity = (EditText) contextView.findViewById(R.id.etCarCity);
        etCarColor = (ClearableEditText) contextView.findViewById(R.id.etCarColor);
        etCarPaiLiang = (ClearableEditText) contextView.findViewById(R.id.etCarPaiLiang);
        etEngineNumber = (ClearableEditText) contextView.findViewById(R.id.etEngineNumber);
        btnSave = (Button) contextView.findViewById(R.id.btnSave);

        //交强险checkbox
        chkJiaoQiangXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A checked box means no expiry date applies, so the date field is hidden; at save
                // time a checked box stores an empty string instead of the date text.
                if (chkJiaoQiangXian.isChecked()) {
                    tvJiaoQiangXianDate.setVisibility(View.GONE);
                } else {
                    tvJiaoQiangXianDate.setVisibility(View.VISIBLE);
                }
            }
        });

        //交强险时间
        tvJiaoQiangXianDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jiaoQiangXianDate = tvJiaoQiangXianDate.getText().toString();
                // The current text is passed so the picker opens on the date already shown, or on
                // the dialog's default when the field is empty.
                showDataPickerDialog(jiaoQiangXianDate, tvJiaoQiangXianDate);
            }
        });

        //商业险checkbox
        chkShangXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkShangXian.isChecked()) {
                    tvShangXianDate.setVisibility(View.GONE);
                } else {
                    tvShangXianDate.setVisibility(View.VISIBLE);
                }
            }
        });

        //商业险时间
        tvShangXianDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shangXianDate = tvShangXianDate.getText().toString();
                showDataPickerDialog(shangXianDate, tvShangXianDate);
            }
        });

        //年检checkbox
        chkNianJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (chkNianJian.isChecked()) {
                    tvNianJianDate.setVisibility(View.GONE);
                } else {
                    tvNianJianDate.setVisibility(View.VISIBLE);
                }
            }
        });

        //年检到期时间
        tvNianJianDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nianJianDate = tvNianJianDate.getText().toString();
                showDataPickerDialog(nianJianDate, tvNianJianDate);
            }
        });

        //车型点击跳转到车型页面
        tvCarModel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sets shared singleton state before opening the car search screen; the chosen
                // model is then read back through getCheckCarModelDto in onResume and at save
                // time.
                CarModel.getInstance().setFromPage(2);
                CarModel.getInstance().setCurrentQueryCarType("all");
                ActivityUtils.jump(ctx, QueryCarActivity.class);
            }
        });

        //车牌号省份选择
        btCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Provinces come from the local database; the chosen short name becomes the button
                // text, which save later puts in front of the typed plate number.
                List<ProvinceDto> provinceDtoList = AppCommon.dbHelper.getProvinceList();
                DialogUtils.showProvinceDialog((Activity) ctx, provinceDtoList, new DialogUtils.OnProvinceItemSelectedListener() {
                    @Override
                    public void onItemSelected(ProvinceDto province) {
                        btCity.setText(province.getShortName());
                    }
                });
            }
        });

        //使用类别
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Settings.GLOBAL_CONTEXT,
                R.layout.frame_spinner_text, AppCommon.CAR_USER_TYPE);
        // The four spinners below follow one pattern: an AppCommon string array in a shared item
        // layout. Save stores only the selected position as an int, so the order of each array
        // sets the stored codes.
        adapter.setDropDownViewResource(R.layout.frame_spinner_item);
        carUserTypeSpinner.setAdapter(adapter);
        // The whole row is clickable and forwards the click to the spinner, so tapping anywhere on
        // the row opens the drop-down.
        linearLayoutUserType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carUserTypeSpinner.performClick();
            }
        });

        //变速箱类型
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(Settings.GLOBAL_CONTEXT,
                R.layout.frame_spinner_text, AppCommon.CAR_GEARBOX_TYPE);
        adapter1.setDropDownViewResource(R.layout.frame_spinner_item);
        carGearBoxTypeSpinner.setAdapter(adapter1);
        linearLayoutCarGearBoxSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carGearBoxTypeSpinner.performClick();
            }
        });

        //钥匙数量
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(Settings.GLOBAL_CONTEXT,
                R.layout.frame_spinner_text, AppCommon.CAR_KEY_NUM);
        adapter2.setDropDownViewResource(R.layout.frame_spinner_item);
        carKeyNumSpinner.setAdapter(adapter2);
        linearLayoutCarKeyNumSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carKeyNumSpinner.performClick();
            }
        });

        //过户次数
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(Settings.GLOBAL_CONTEXT,
                R.layout.frame_spinner_text, AppCommon.CAR_TRANSFERRING_NUM);
        adapter3.setDropDownViewResource(R.layout.frame_spinner_item);
        carTransferringNumSpinner.setAdapter(adapter3);
        linearLayoutTransferringNumSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carTransferringNumSpinner.performClick();
            }
        });

        //出厂日期
        tvProductDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String productDate = tvProductDate.getText().toString();
                showDataPickerDialog(productDate, tvProductDate);
            }
        });

        //上牌时间
        tvFirstTimeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String firstTimeCard = tvFirstTimeCard.getText().toString();
                showDataPickerDialog(firstTimeCard, tvFirstTimeCard);
            }
        });

        //保存
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存时验证必填项
                if (checkData()) {
                    //如果是编辑,就拿传过来的保存,如果是新增,就拿跳页面的保存
                    if (checkCarDto == null) {
                        // New record: the DTO comes from the CheckCarModel singleton, which
                        // another screen is expected to have filled; in the edit case the loaded
                        // DTO is updated in place.
                        checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
                    } else {
                        checkCarDto.setCheckId(checkCarDto.getCheckId());
                    }

                    // The order id is set every time, so a DTO from the singleton is attached to
                    // this order before it is written.
                    checkCarDto.setOrderId(orderId);
                    // A car model picked in this session wins; otherwise the car id and name
                    // loaded with the record stay as they were.
                    if (CarModel.getInstance().getCheckCarModelDto() != null) {
                        checkCarDto.setCarId(CarModel.getInstance().getCheckCarModelDto().getCarId());
                        checkCarDto.setCarName(CarModel.getInstance().getCheckCarModelDto().getShowName());
                    } else {
                        if (checkCarDto != null) {
                            checkCarDto.setCarId(checkCarDto.getCarId());
                            checkCarDto.setCarName(checkCarDto.getCarName());
                        }
                    }
                    checkCarDto.setProductDate(tvProductDate.getText().toString().trim());
                    checkCarDto.setMileage(etMileage.getText().toString().trim());
                    checkCarDto.setFrameNumber(etVinCode.getText().toString().trim());
                    checkCarDto.setProductDate(tvProductDate.getText().toString().trim());
                    String plateNumber = etPlateNumber.getText().toString().trim();
                    if (plateNumber != null) {
                        // The plate is stored as the province short name plus the typed text. For
                        // example, a one-character prefix plus "A12345" is stored as seven
                        // characters, and loadData splits it back into the first character and the
                        // remaining six.
                        checkCarDto.setPlateNumber(btCity.getText().toString() + plateNumber);
                    }
                    checkCarDto.setCityName(etCarCity.getText().toString().trim());
                    checkCarDto.setFirstTimeCard(tvFirstTimeCard.getText().toString().trim());
                    // Spinner positions, not their labels, are saved; loadData restores them with
                    // setSelection, so they must stay within each array's range.
                    checkCarDto.setUseType(carUserTypeSpinner.getSelectedItemPosition());
                    checkCarDto.setColor(etCarColor.getText().toString().trim());
                    checkCarDto.setDisplacement(etCarPaiLiang.getText().toString().trim());
                    checkCarDto.setGearBoxType(carGearBoxTypeSpinner.getSelectedItemPosition());
                    checkCarDto.setKeyNum(carKeyNumSpinner.getSelectedItemPosition());
                    checkCarDto.setTransferNum(carTransferringNumSpinner.getSelectedItemPosition());
                    checkCarDto.setEngineNumber(etEngineNumber.getText().toString().trim());
                    // Each of the three checkboxes maps to an empty string when checked, matching
                    // loadData, which treats null or empty as "checked" and hides the date.
                    if (chkJiaoQiangXian.isChecked()) {
                        checkCarDto.setInsuranceExpired("");
                    } else {
                        checkCarDto.setInsuranceExpired(tvJiaoQiangXianDate.getText().toString());
                    }
                    if (chkShangXian.isChecked()) {
                        checkCarDto.setBusinessInsuranceExpired("");
                    } else {
                        checkCarDto.setBusinessInsuranceExpired(tvShangXianDate.getText().toString());
                    }
                    if (chkNianJian.isChecked()) {
                        checkCarDto.setInspectionExpired("");
                    } else {
                        checkCarDto.setInspectionExpired(tvNianJianDate.getText().toString());
                    }
                    // One call both inserts and updates, keyed by what the DTO holds; the success
                    // toast and finish follow only after it returns.
                    AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
                    DialogUtils.showToastShort(ctx, "保存成功");
                    finish();
                }
            }
        });
    }

    //加载数据
    private void loadData() {
        //如果是编辑,直接进页面就要加载数据
        checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
        // Null means nothing is saved for this order yet, and the form keeps its empty defaults;
        // otherwise every field is filled from the record.
        if (checkCarDto != null) {
            tvProductDate.setText(checkCarDto.getProductDate());
            etMileage.setText(checkCarDto.getMileage());
            etVinCode.setText(checkCarDto.getFrameNumber());
            // Same priority as save: a model chosen in the CarModel singleton is shown over the
            // name stored with the record.
            if (CarModel.getInstance().getCheckCarModelDto() != null) {
                tvCarModel.setText(CarModel.getInstance().getCheckCarModelDto().getShowName());
            } else {
                tvCarModel.setText(checkCarDto.getCarName());
            }
            if (checkCarDto.getPlateNumber() != null) {
                // Reverses the save format: the first character fills the province button and the
                // rest fills the plate field, so a stored plate needs at least one character.
                btCity.setText(checkCarDto.getPlateNumber().substring(0, 1));
                etPlateNumber.setText(checkCarDto.getPlateNumber().substring(1));
            }
            etCarCity.setText(checkCarDto.getCityName());
            tvFirstTimeCard.setText(checkCarDto.getFirstTimeCard());
            etMileage.setText(checkCarDto.getMileage());
            // Restores the saved positions; an index outside the adapter's range would not map to
            // any entry, so the AppCommon arrays must keep their order and length.
            carUserTypeSpinner.setSelection(checkCarDto.getUseType(), true);
            etCarColor.setText(checkCarDto.getColor());
            etCarPaiLiang.setText(checkCarDto.getDisplacement());
            carGearBoxTypeSpinner.setSelection(checkCarDto.getGearBoxType(), true);
            carKeyNumSpinner.setSelection(checkCarDto.getKeyNum(), true);
            carTransferringNumSpinner.setSelection(checkCarDto.getTransferNum(), true);
            etEngineNumber.setText(checkCarDto.getEngineNumber());
            // A null or empty expiry means the box was checked at save time, so the box is ticked
            // and the date hidden; otherwise the stored date text is shown and the box stays
            // unchecked.
            if (checkCarDto.getInsuranceExpired() == null || checkCarDto.getInsuranceExpired().length() == 0) {
                chkJiaoQiangXian.setChecked(true);
                tvJiaoQiangXianDate.setVisibility(View.GONE);
            } else {
                tvJiaoQiangXianDate.setText(checkCarDto.getInsuranceExpired());
            }

            if (checkCarDto.getBusinessInsuranceExpired() == null || checkCarDto.getBusinessInsuranceExpired().length() == 0) {
                chkShangXian.setChecked(true);
                tvShangXianDate.setVisibility(View.GONE);
            } else {
                tvShangXianDate.setText(checkCarDto.getBusinessInsuranceExpired());
            }

            if (checkCarDto.getInspectionExpired() == null || checkCarDto.getInspectionExpired().length() == 0) {
                chkNianJian.setChecked(true);
                tvNianJianDate.setVisibility(View.GONE);
            } else {
                tvNianJianDate.setText(checkCarDto.getInspectionExpired());
            }
        }
    }


    //展示时间选择对话框
    private void showDataPickerDialog(String value, final TextView textView) {
        // A non-empty value must be three integers joined by "-", as written by onDateSet below;
        // any other text makes split or parseInt throw before the dialog opens.
        if (!TextUtils.isEmpty(value)) {
            String[] split = value.split("-");
            DialogUtils.showDatePickerDialog(ctx, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // monthOfYear is zero-based, so 1 is added: picker index 0 is written as month
                    // 1. Parts are not zero-padded, and the text is split again on "-" when the
                    // picker reopens on this field.
                    textView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
            }, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        } else {
            // With no current value, the dialog starts on whatever default DialogUtils picks, and
            // the chosen date is written in the same year-month-day form.
            DialogUtils.showDatePickerDialog(ctx, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    textView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
            });
        }
    }

    //验证数据

    private boolean checkData() {
        // Fields are checked in screen order and only the first failure shows a toast, so the user
        // fixes one missing item per save attempt.
        if (TextUtils.isEmpty(tvCarModel.getText())) {
            DialogUtils.showToastShort(ctx, "请选择车型");
        } else if (TextUtils.isEmpty(tvProductDate.getText())) {
            DialogUtils.showToastShort(ctx, "请选择出厂日期");
        } else if (TextUtils.isEmpty(etMileage.getText())) {
            DialogUtils.showToastShort(ctx, "请输入公里数");
        } else if (TextUtils.isEmpty(etVinCode.getText())) {
            DialogUtils.showToastShort(ctx, "请输入车架号");
        } else if (!chkJiaoQiangXian.isChecked() && TextUtils.isEmpty(tvJiaoQiangXianDate.getText().toString().trim())) {
            DialogUtils.showToastShort(ctx, "请填写交强险到期时间");
        } else if (!chkShangXian.isChecked() && TextUtils.isEmpty(tvShangXianDate.getText().toString().trim())) {
            DialogUtils.showToastShort(ctx, "请填写商业保险到期时间");
        } else if (!chkNianJian.isChecked() && TextUtils.isEmpty(tvNianJianDate.getText().toString().trim())) {
            DialogUtils.showToastShort(ctx, "请填写年检到期时间");
        } else {
            // Only the final else returns true; each failing branch falls through to the return
            // false below after its toast.
            return true;
        }
        return false;
    }

}
