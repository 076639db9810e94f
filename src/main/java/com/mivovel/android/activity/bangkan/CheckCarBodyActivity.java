/*
 * Walks the user through the inspection items read from the check_items_body.json asset, one item
 * at a time. For each item it records either the normal marker "0" or a comma-joined list of
 * checked anomaly ids, together with camera photos. onCreate loads or creates the order's
 * CheckCarDto through AppCommon.dbHelper, and initComponent builds the view and wires the
 * listeners. loadItemInfo draws an item's checkboxes and loadData then fills them, the radio
 * buttons and the photo viewer from the DTO, always in that order. Next and Save write the current
 * item back into the DTO and persist it. currentCheckItemId, currentPhotoList and currentImagePath
 * are the state shared by the listeners, the camera result and the photo helpers.
 */
package com.mivovel.android.activity.bangkan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.mivovel.android.utils.AppUtils;
import com.mivovel.android.utils.BitmapUtil;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.IOUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.PhotoCompressionTo100kUtils;
import com.mivovel.android.view.FlowLayout;
import com.mivovel.android.view.IOSConfirm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 验车：骨架检查项录入界面
 */
public class CheckCarBodyActivity extends BaseActivity {

    /**
     * The activity itself, kept in a field so the anonymous listeners can pass it to toasts,
     * dialogs and the jump back.
     */
    private Context ctx;
    /**
     * Launch extras. They are read once for the order id and handed back unchanged when the back
     * button returns to CheckCarMainActivity.
     */
    private Bundle lastExtras;
    private String orderId;

    /**
     * Id of the item on screen, set by loadItemInfo from the JSON item. The switches in Next and
     * loadData use it to choose which DTO field and photo list to read or write, and Next passes
     * it to delByCheckId as the item key.
     */
    private int currentCheckItemId;
    private TextView tvCheckItemName;
    /**
     * Holds one CheckBox per result item of the current item, added in JSON order. Next and Save
     * rely on child i matching getResultItems().get(i) when they look up ids.
     */
    private FlowLayout linerLayoutCheckBoxList;
    private RadioButton rbYes;
    private RadioButton rbNo;

    private Button btnPre;
    private Button btnNext;

    private RadioGroup rbGroup;
    private Button btnNewPhoto;
    private Button btnDeletePhoto;
    private Button btnUpdatePhoto;
    private ImageView ivPhoto;
    private TextView tvTips;
    private LinearLayout linearLayoutPhoto;

    /**
     * Root folder for photos. Each order gets a subfolder under it, and each item a further
     * subfolder under imageDir.
     */
    private String path;
    private String imageDir;
    /**
     * Path of the photo on screen, or of the file the camera was last asked to write.
     * onActivityResult decodes this path, so every camera launch sets it before
     * startActivityForResult.
     */
    private String currentImagePath;

    /**
     * The record being edited for this order. It is written to the database on every successful
     * Next and on Save.
     */
    private CheckCarDto checkCarDto;
    /**
     * Index into the list returned by getCheckCarBodyItems, starting at 0. Pre and Next change it
     * right after loadItemInfo, so it stays in step with currentCheckItemId.
     */
    private int currentPosition;
    private LinearLayout layoutButtonSave;
    private Button btnSave;

    /**
     * Photo paths of the current item, taken from the DTO by loadData. Camera results append to
     * it, delete removes from it, and Next or Save passes it to the DTO setter for the item.
     */
    private List<String> currentPhotoList;

    private Button btnPrePhoto;
    private Button btnNextPhoto;

    /**
     * Resolves the order's record before any view is built, because loadData in initComponent
     * reads checkCarDto.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        lastExtras = getIntent().getExtras();

        if (lastExtras != null) {
            // With no extras, orderId stays null and checkCarDto is never loaded; loadData then
            // returns early on the null DTO.
            orderId = lastExtras.getString("bundle_key_bangkan_order_id");
            // Existing record for this order, if one was stored earlier.
            checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
            if (null == checkCarDto) {
                // No stored record yet: the DTO from CheckCarModel is tagged with this order id,
                // stored, and read back, so the screen edits the copy as the database returns it.
                checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
                checkCarDto.setCheckId(checkCarDto.getCheckId());
                checkCarDto.setOrderId(orderId);
                //将记录存入数据库中
                AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
                checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
            }
        }
        currentPosition = 0;
        path = "/sdcard/mivovel/";
        // The order folder is created up front. Item folders are made on demand by the photo
        // buttons, giving files like imageDir + "10003/" + uuid + ".jpg".
        File dir = new File(path + orderId);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Always ends with a slash, so item ids can be appended directly.
        imageDir = path + orderId + "/";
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

    /**
     * Builds the form from the layout, shows the first item, and attaches every button and radio
     * listener. The listeners read views through the captured contextView.
     */
    void initComponent() {
        this.getBtnGoBack().setVisibility(View.VISIBLE);
        super.getTvTitle().setText("\u9aa8\u67b6");
        super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));

        getBottomLayout().setVisibility(View.VISIBLE);
        getBottomLayout().setVisibility(View.GONE);

        super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back re-opens the main check screen with the same extras instead of only
                // finishing this one.
                ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
            }
        });
        //加载骨架检查视图
        LayoutInflater myLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated form is added to the base activity's main layout, filling it in both
        // directions.
        final View contextView = myLayoutInflater.inflate(R.layout.activity_check_car_body, null);
        getMainLayout().addView(contextView, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        btnPre = (Button) contextView.findViewById(R.id.btnPre);
        // The first item is shown first, so Pre starts disabled; the Next handler enables it.
        btnPre.setEnabled(false);

        btnNext = (Button) contextView.findViewById(R.id.btnNext);
        tvCheckItemName = (TextView) contextView.findViewById(R.id.tvCheckItemName);
        linerLayoutCheckBoxList = (FlowLayout) contextView.findViewById(R.id.linerLayoutCheckBoxList);

        rbGroup = (RadioGroup) contextView.findViewById(R.id.rbGroup);
        rbYes = (RadioButton) contextView.findViewById(R.id.rbYes);
        rbNo = (RadioButton) contextView.findViewById(R.id.rbNo);

        btnDeletePhoto = (Button) contextView.findViewById(R.id.btnDeletePhoto);
        btnNewPhoto = (Button) contextView.findViewById(R.id.btnNewPhoto);
        btnUpdatePhoto = (Button) contextView.findViewById(R.id.btnUpdatePhoto);
        ivPhoto = (ImageView) contextView.findViewById(R.id.ivPhoto);
        tvTips = (TextView) contextView.findViewById(R.id.tvTips);
        linearLayoutPhoto = (LinearLayout) contextView.findViewById(R.id.linearLayoutPhoto);

        layoutButtonSave = (LinearLayout) contextView.findViewById(R.id.layoutButtonSave);
        // The save row is hidden until the last item is reached. The Next and Pre handlers show
        // and hide it.
        layoutButtonSave.setVisibility(View.GONE);


        btnPrePhoto = (Button) contextView.findViewById(R.id.btnPrePhoto);
        btnNextPhoto = (Button) contextView.findViewById(R.id.btnNextPhoto);

        btnSave = (Button) contextView.findViewById(R.id.btnSave);
        // Save finishes the last item in the same way Next would, then persists the DTO and closes
        // the screen.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked normal: the QianJinDing field gets "0", its photo list is emptied, and
                // the stored rows for check id and item 10025 are deleted. If the shown photo
                // exists, it is dropped from currentPhotoList, and the photo now at its index is
                // shown, or else the empty state.
                if (rbYes.isChecked()) {
                    checkCarDto.setQianJinDing("0");
                    checkCarDto.getQianJinDingPhotoList().clear();
                    AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10025);
                    if (fileIsExists(currentImagePath)) {
                        int index = currentPhotoList.indexOf(currentImagePath);
                        currentPhotoList.remove(currentImagePath);
                        if (currentPhotoList != null && currentPhotoList.size() > 0 && currentPhotoList.size() > index) {
                            loadImage(currentPhotoList.get(index));
                        } else {
                            ivPhoto.setImageBitmap(null);
                            ivPhoto.setVisibility(View.GONE);
                            tvTips.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Anomaly selected: it needs at least one checked box and one photo, the same as
                // in Next.
                if (rbNo.isChecked()) {
                    String idList = "";
                    List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
                    CheckCarItemDto currentCheckItem = checkItems.get(currentPosition);

                    // idList collects each checked id after a comma. With ids 3 and 7 checked, it
                    // becomes ",3,7". loadData later splits this and skips the empty first piece.
                    for (int i = 0; i < linerLayoutCheckBoxList.getChildCount(); i++) {
                        int id = currentCheckItem.getResultItems().get(i).getId();
                        CheckBox chk = (CheckBox) contextView.findViewWithTag("chk" + id);
                        if (chk.isChecked()) {
                            idList = idList + "," + id;
                        }
                    }
                    // A toast with no checked anomaly returns without saving, so the user stays on
                    // the item.
                    if (idList.equals("")) {
                        DialogUtils.showToastShort(ctx, "\u8bf7\u9009\u62e9\u5f02\u5e38\u60c5\u51b5");
                        return;
                    }

                    // A missing or empty photo list also blocks saving. The photo is required
                    // evidence for an anomaly.
                    if (currentPhotoList == null || currentPhotoList.size() == 0) {
                        DialogUtils.showToastShort(ctx, "\u8bf7\u5bf9\u5f02\u5e38\u60c5\u51b5\u62cd\u6444\u7167\u7247");
                        return;
                    }
                    if (!idList.equals("")) {
                        checkCarDto.setQianJinDing(idList);
                        checkCarDto.setQianJinDingPhotoList(currentPhotoList);
                    }
                }
                // Reached after the normal branch, or after the anomaly branch passed both checks.
                // The whole DTO is written and the screen closes.
                AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
                DialogUtils.showToastShort(ctx, "\u4fdd\u5b58\u6210\u529f");
                finish();
            }
        });
        // Order matters: loadItemInfo creates the checkboxes and sets currentCheckItemId, then
        // loadData ticks boxes by tag. Here the first item's data is requested with the literal id
        // 10001.
        loadItemInfo(0);
        loadData(contextView, 10001);

        //选择异常时显示异常选项和照片区域
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbNo) {
                    linerLayoutCheckBoxList.setVisibility(View.VISIBLE);
                    linearLayoutPhoto.setVisibility(View.VISIBLE);
                } else {
                    linerLayoutCheckBoxList.setVisibility(View.GONE);
                    linearLayoutPhoto.setVisibility(View.GONE);
                }
            }
        });

        btnPrePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from indexOf(currentImagePath). With [a, b, c] showing c,
                // this moves to b and Prev stays on. Showing b, it moves to a, and since the old
                // position was 1, Prev turns off. Next is turned back on in both cases.
                if (currentPhotoList.size() > 0) {
                    int pos = currentPhotoList.indexOf(currentImagePath);
                    if (pos > 0) {
                        loadImage(currentPhotoList.get(pos - 1));
                        btnNextPhoto.setEnabled(true);
                        if (pos <= 1) {
                            btnPrePhoto.setEnabled(false);
                        }
                    } else {
                        btnPrePhoto.setEnabled(false);
                    }
                }
            }
        });

        btnNextPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors Prev. With [a, b, c] showing a, this moves to b. From b, the old
                // position equals size - 2, so c is shown and Next turns off. A list of one or
                // none just disables Next.
                if (currentPhotoList.size() > 1) {
                    int pos = currentPhotoList.indexOf(currentImagePath);
                    if (pos < (currentPhotoList.size() - 1)) {
                        loadImage(currentPhotoList.get(pos + 1));
                        btnPrePhoto.setEnabled(true);
                        if (pos == (currentPhotoList.size() - 2)) {
                            btnNextPhoto.setEnabled(false);
                        }
                    } else {
                        btnNextPhoto.setEnabled(false);
                    }
                } else {
                    btnNextPhoto.setEnabled(false);
                }
            }
        });

        btnPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the last item: Next becomes usable again and the save row hides.
                if (!btnNext.isEnabled()) {
                    btnNext.setEnabled(true);
                    layoutButtonSave.setVisibility(View.GONE);
                }

                if (currentPosition < 1) {
                    btnPre.setEnabled(false);
                } else {
                    // The item is redrawn before currentPosition changes. loadData must come after
                    // loadItemInfo, because it needs the new currentCheckItemId and the freshly
                    // added checkboxes.
                    loadItemInfo(currentPosition - 1);
                    currentPosition = currentPosition - 1;
                    if (currentPosition == 0) {
                        btnPre.setEnabled(false);
                    }
                    loadData(contextView, currentCheckItemId);
                }
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking an item normal stores "0", clears that item's photo list and deletes its
                // photo rows. Files on disk are not deleted here.
                if (rbYes.isChecked()) {
                    // Each id from 10001 to 10025 maps to one pair of DTO field and photo list. An
                    // id outside that range changes nothing in the DTO, but delByCheckId below
                    // still runs with it.
                    switch (currentCheckItemId) {
                        case 10001:
                            checkCarDto.setHood("0");
                            checkCarDto.getHoodPhotoList().clear();
                            break;
                        case 10002:
                            checkCarDto.setWaterBox("0");
                            checkCarDto.getWaterBoxPhotoList().clear();
                            break;
                        case 10003:
                            checkCarDto.setLeftFrontZongLiang("0");
                            checkCarDto.getLeftFrontZongLiangPhotoList().clear();
                            break;
                        case 10004:
                            checkCarDto.setRightFrontZongLiang("0");
                            checkCarDto.getRightFrontZongLiangPhotoList().clear();
                            break;
                        case 10005:
                            checkCarDto.setLeftFrontYiZiBan("0");
                            checkCarDto.getLeftFrontYiZiBanPhotoList().clear();
                            break;
                        case 10006:
                            checkCarDto.setRightFrontYiZiBan("0");
                            checkCarDto.getRightFrontYiZiBanPhotoList().clear();
                            break;
                        case 10007:
                            checkCarDto.setLeftJianZhenQiZhiJia("0");
                            checkCarDto.getLeftJianZhenQiZhiJiaPhotoList().clear();
                            break;
                        case 10008:
                            checkCarDto.setRightJianZhenQiZhiJia("0");
                            checkCarDto.getRightJianZhenQiZhiJiaPhotoList().clear();
                            break;
                        case 10009:
                            checkCarDto.setLeftA("0");
                            checkCarDto.getLeftAPhotoList().clear();
                            break;
                        case 10010:
                            checkCarDto.setLeftB("0");
                            checkCarDto.getLeftBPhotoList().clear();
                            break;
                        case 10011:
                            checkCarDto.setLeftC("0");
                            checkCarDto.getLeftCPhotoList().clear();
                            break;
                        case 10012:
                            checkCarDto.setLeftLiang("0");
                            checkCarDto.getLeftLiangPhotoList().clear();
                            break;
                        case 10013:
                            checkCarDto.setRightA("0");
                            checkCarDto.getRightAPhotoList().clear();
                            break;
                        case 10014:
                            checkCarDto.setRightB("0");
                            checkCarDto.getRightBPhotoList().clear();
                            break;
                        case 10015:
                            checkCarDto.setRightC("0");
                            checkCarDto.getRightCPhotoList().clear();
                            break;
                        case 10016:
                            checkCarDto.setRightLiang("0");
                            checkCarDto.getRightLiangPhotoList().clear();
                            break;
                        case 10017:
                            checkCarDto.setHouWeiGai("0");
                            checkCarDto.getHouWeiGaiPhotoList().clear();
                            break;
                        case 10018:
                            checkCarDto.setLeftBackYiZiBan("0");
                            checkCarDto.getLeftBackYiZiBanPhotoList().clear();
                            break;
                        case 10019:
                            checkCarDto.setRightBackYiZiBan("0");
                            checkCarDto.getRightBackYiZiBanPhotoList().clear();
                            break;
                        case 10020:
                            checkCarDto.setHouZongLiang("0");
                            checkCarDto.getHouZongLiangPhotoList().clear();
                            break;
                        case 10021:
                            checkCarDto.setHouBeiTaiDiBan("0");
                            checkCarDto.getHouBeiTaiDiBanPhotoList().clear();
                            break;
                        case 10022:
                            checkCarDto.setHouWeiBan("0");
                            checkCarDto.getHouWeiBanPhotoList().clear();
                            break;
                        case 10023:
                            checkCarDto.setBeiTai("0");
                            checkCarDto.getBeiTaiPhotoList().clear();
                            break;
                        case 10024:
                            checkCarDto.setSanJiaoJia("0");
                            checkCarDto.getSanJiaoJiaPhotoList().clear();
                            break;
                        case 10025:
                            checkCarDto.setQianJinDing("0");
                            checkCarDto.getQianJinDingPhotoList().clear();
                            break;
                        default:
                            break;
                    }
                    // The item's stored rows are removed whenever it is marked normal.
                    AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), currentCheckItemId);
                }
                if (rbNo.isChecked()) {
                    String idList = "";
                    List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
                    // Looked up by currentPosition, so it must be the same JSON item that
                    // loadItemInfo drew for currentCheckItemId.
                    CheckCarItemDto currentCheckItem = checkItems.get(currentPosition);

                    // The loop runs over the child count, not over the result items. Each child
                    // index is assumed to have a result item at the same index with a matching
                    // "chk" + id tag.
                    for (int i = 0; i < linerLayoutCheckBoxList.getChildCount(); i++) {
                        int id = currentCheckItem.getResultItems().get(i).getId();
                        CheckBox chk = (CheckBox) contextView.findViewWithTag("chk" + id);
                        if (chk.isChecked()) {
                            idList = idList + "," + id;
                        }
                    }
                    // Both a checked anomaly and a photo are required. Either toast returns early,
                    // so the DTO is not written and the screen stays on this item.
                    if (idList.equals("") || currentPhotoList == null || currentPhotoList.size() <= 0) {
                        if (idList.equals("")) {
                            DialogUtils.showToastShort(ctx, "\u8bf7\u9009\u62e9\u5f02\u5e38\u60c5\u51b5");
                            return;
                        }
                        if (currentPhotoList == null || currentPhotoList.size() == 0) {
                            DialogUtils.showToastShort(ctx, "\u8bf7\u5bf9\u5f02\u5e38\u60c5\u51b5\u62cd\u6444\u7167\u7247");
                            return;
                        }
                    } else {
                        // Stores the comma-joined ids and the current photo list in the item's
                        // fields. It also deletes that item's stored rows before the DTO is
                        // written back below.
                        switch (currentCheckItemId) {
                            case 10001:
                                checkCarDto.setHood(idList);
                                checkCarDto.setHoodPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10001);
                                break;
                            case 10002:
                                checkCarDto.setWaterBox(idList);
                                checkCarDto.setWaterBoxPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10002);
                                break;
                            case 10003:
                                checkCarDto.setLeftFrontZongLiang(idList);
                                checkCarDto.setLeftFrontZongLiangPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10003);
                                break;
                            case 10004:
                                checkCarDto.setRightFrontZongLiang(idList);
                                checkCarDto.setRightFrontZongLiangPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10004);
                                break;
                            case 10005:
                                checkCarDto.setLeftFrontYiZiBan(idList);
                                checkCarDto.setLeftFrontYiZiBanPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10005);
                                break;
                            case 10006:
                                checkCarDto.setRightFrontYiZiBan(idList);
                                checkCarDto.setRightFrontYiZiBanPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10006);
                                break;
                            case 10007:
                                checkCarDto.setLeftJianZhenQiZhiJia(idList);
                                checkCarDto.setLeftJianZhenQiZhiJiaPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10007);
                                break;
                            case 10008:
                                checkCarDto.setRightJianZhenQiZhiJia(idList);
                                checkCarDto.setRightJianZhenQiZhiJiaPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10008);
                                break;
                            case 10009:
                                checkCarDto.setLeftA(idList);
                                checkCarDto.setLeftAPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10009);
                                break;
                            case 10010:
                                checkCarDto.setLeftB(idList);
                                checkCarDto.setLeftBPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10010);
                                break;
                            case 10011:
                                checkCarDto.setLeftC(idList);
                                checkCarDto.setLeftCPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10011);
                                break;
                            case 10012:
                                checkCarDto.setLeftLiang(idList);
                                checkCarDto.setLeftLiangPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10012);
                                break;
                            case 10013:
                                checkCarDto.setRightA(idList);
                                checkCarDto.setRightAPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10013);
                                break;
                            case 10014:
                                checkCarDto.setRightB(idList);
                                checkCarDto.setRightBPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10014);
                                break;
                            case 10015:
                                checkCarDto.setRightC(idList);
                                checkCarDto.setRightCPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10015);
                                break;
                            case 10016:
                                checkCarDto.setRightLiang(idList);
                                checkCarDto.setRightLiangPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10016);
                                break;
                            case 10017:
                                checkCarDto.setHouWeiGai(idList);
                                checkCarDto.setHouWeiGaiPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10017);
                                break;
                            case 10018:
                                checkCarDto.setLeftBackYiZiBan(idList);
                                checkCarDto.setLeftBackYiZiBanPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10018);
                                break;
                            case 10019:
                                checkCarDto.setRightBackYiZiBan(idList);
                                checkCarDto.setRightBackYiZiBanPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10019);
                                break;
                            case 10020:
                                checkCarDto.setHouZongLiang(idList);
                                checkCarDto.setHouZongLiangPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10020);
                                break;
                            case 10021:
                                checkCarDto.setHouBeiTaiDiBan(idList);
                                checkCarDto.setHouBeiTaiDiBanPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10021);
                                break;
                            case 10022:
                                checkCarDto.setHouWeiBan(idList);
                                checkCarDto.setHouWeiBanPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10022);
                                break;
                            case 10023:
                                checkCarDto.setBeiTai(idList);
                                checkCarDto.setBeiTaiPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10023);
                                break;
                            case 10024:
                                checkCarDto.setSanJiaoJia(idList);
                                checkCarDto.setSanJiaoJiaPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10024);
                                break;
                            case 10025:
                                checkCarDto.setQianJinDing(idList);
                                checkCarDto.setQianJinDingPhotoList(currentPhotoList);
                                AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 10025);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Runs after every Next that passed validation, so each finished item is persisted
                // before the form moves on.
                AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
                //加载下一条
                if (currentPosition < (getCheckCarBodyItems().size() - 1)) {
                    loadItemInfo(currentPosition + 1);
                    currentPosition = currentPosition + 1;
                    if (currentPosition == (getCheckCarBodyItems().size() - 1)) {
                        btnNext.setEnabled(false);
                        layoutButtonSave.setVisibility(View.VISIBLE);
                    }
                    // Uses the id that loadItemInfo just set, so the new item's saved answers and
                    // photos are shown.
                    loadData(contextView, currentCheckItemId);
                }
                // Any forward step leaves at least one earlier item, so Pre is enabled.
                if (!btnPre.isEnabled()) {
                    btnPre.setEnabled(true);
                }
                // Keeps the save row tied to the Next state. It is visible only when Next is
                // disabled, that is, on the last item.
                if (btnNext.isEnabled()) {
                    layoutButtonSave.setVisibility(View.GONE);
                } else {
                    layoutButtonSave.setVisibility(View.VISIBLE);
                }
            }
        });
        btnUpdatePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retake: if the shown file exists, the camera writes over the same path with
                // request code 2, and the list is not changed. Without a file, it acts like the
                // new-photo button and uses request code 1.
                if (fileIsExists(currentImagePath)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri newFileUri = Uri.fromFile(new File(currentImagePath));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, newFileUri);
                    startActivityForResult(intent, 2);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
                    CheckCarItemDto currentCheckItem = checkItems.get(currentPosition);
                    int checkItemId = currentCheckItem.id();

                    StringBuilder sb = new StringBuilder();
                    File dir = new File(imageDir + checkItemId);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // A fresh UUID name keeps each shot separate inside the item's folder.
                    sb.append(imageDir + checkItemId + "/" + AppUtils.generateUuid() + ".jpg");
                    String pathName = sb.toString();
                    currentImagePath = pathName;
                    Uri newFileUri = Uri.fromFile(new File(pathName));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, newFileUri);
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Every new shot gets a new file under the current item's folder. The result is handled as
        // request code 1, which appends it to currentPhotoList.
        btnNewPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
                CheckCarItemDto currentCheckItem = checkItems.get(currentPosition);
                int checkItemId = currentCheckItem.id();

                StringBuilder sb = new StringBuilder();
                // The item folder is created before the camera is asked to write into it.
                File dir = new File(imageDir + checkItemId);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                sb.append(imageDir + checkItemId + "/" + AppUtils.generateUuid() + ".jpg");
                String pathName = sb.toString();
                // Set before the camera starts, because onActivityResult has no other way to learn
                // the path. If the camera is cancelled, the path stays set with no file behind it,
                // so Update later takes its new-photo branch.
                currentImagePath = pathName;
                Uri newFileUri = Uri.fromFile(new File(pathName));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, newFileUri);
                startActivityForResult(intent, 1);
            }
        });

        btnDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first. Only the positive button removes the file
                // and the list entry.
                final IOSConfirm.Builder builder = new IOSConfirm.Builder((Activity) ctx);
                builder.setMessage("\u662f\u5426\u5220\u9664\u56fe\u7247\uff1f");
                builder.setPositiveButton(R.string.dialog_ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A current path with no file behind it (for example after a cancelled
                        // shot) skips deletion and only closes the dialog.
                        if (fileIsExists(currentImagePath)) {
                            int index = currentPhotoList.indexOf(currentImagePath);
                            File file = new File(currentImagePath);
                            file.delete();
                            currentPhotoList.remove(currentImagePath);
                            // The photo that moves into the deleted index is shown next, else the
                            // new last one; deleting index 1 of [a, b, c] shows c, deleting c shows b.
                            if (currentPhotoList != null && currentPhotoList.size() > 0) {
                                loadImage(currentPhotoList.get(Math.min(index, currentPhotoList.size() - 1)));
                            } else {
                                ivPhoto.setImageBitmap(null);
                                ivPhoto.setVisibility(View.GONE);
                                tvTips.setVisibility(View.VISIBLE);
                            }
                        }
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.dialog_cancel, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                IOSConfirm dialog = builder.createConfirm();
                dialog.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed camera runs leave the list, the view and the files as they were.
        if (resultCode == RESULT_OK) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentImagePath, options);
            // The sample size scales the height to about 300 pixels for display. A 3000-pixel-high
            // shot gives 10, while a 200-pixel one gives 0, which is raised to 1.
            int be = options.outHeight / 300;
            if (be <= 0) be = 1;
            options.inSampleSize = be;
            options.inJustDecodeBounds = false;
            switch (requestCode) {
                case 1:
                    if (fileIsExists(currentImagePath)) {
                        // New shot: the sampled bitmap is compressed and saved back under the same
                        // folder and name. It is shown, the file is then recompressed to 640 on
                        // the same path, and the path is appended to the list.
                        Bitmap bitmap = BitmapFactory.decodeFile(currentImagePath, options);
                        IOUtils.savePhoto(PhotoCompressionTo100kUtils.compressImage(bitmap),
                                currentImagePath.substring(0, currentImagePath.lastIndexOf("/") + 1),
                                currentImagePath.substring(currentImagePath.lastIndexOf("/") + 1));
                        ivPhoto.setImageBitmap(bitmap);
                        ivPhoto.setVisibility(View.VISIBLE);
                        btnUpdatePhoto.setEnabled(true);
                        btnDeletePhoto.setEnabled(true);
                        tvTips.setVisibility(View.GONE);
                        BitmapUtil.compressBitmap(currentImagePath, currentImagePath, 640f);
                        if (currentPhotoList == null) {
                            currentPhotoList = new ArrayList<String>();
                        }
                        currentPhotoList.add(currentImagePath);
                    }
                    // The new photo is last in the list, so going back is possible and going
                    // forward is not.
                    if (currentPhotoList != null && currentPhotoList.size() > 1) {
                        btnPrePhoto.setEnabled(true);
                        btnNextPhoto.setEnabled(false);
                    }
                    break;
                case 2:
                    // Overwritten shot: the path is already in the list, so only the view and the
                    // file are refreshed.
                    if (fileIsExists(currentImagePath)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(currentImagePath, options);
                        ivPhoto.setImageBitmap(bitmap);
                        BitmapUtil.compressBitmap(currentImagePath, currentImagePath, 640f);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Draws item position from the JSON list and resets the answer to normal. loadData is expected
     * to run afterwards to restore any saved answer.
     */
    void loadItemInfo(int position) {
        // Clears the previous item's boxes, so tags looked up later belong only to this item.
        linerLayoutCheckBoxList.removeAllViews();

        List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
        CheckCarItemDto currentCheckItem = checkItems.get(position);
        tvCheckItemName.setText(currentCheckItem.getName());
        // Every switch in this class keys on this value, so it must be set before loadData or a
        // Next.
        currentCheckItemId = currentCheckItem.id();
        tvCheckItemName.setTag(currentCheckItemId);

        tvCheckItemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Default answer for an unrecorded item. loadData switches it to the anomaly choice if the
        // DTO holds ids.
        rbYes.setChecked(true);
        rbNo.setChecked(false);

        linerLayoutCheckBoxList.setVisibility(View.GONE);
        linearLayoutPhoto.setVisibility(View.GONE);

        for (int i = 0; i < currentCheckItem.getResultItems().size(); i++) {
            int id = currentCheckItem.getResultItems().get(i).getId();
            String name = currentCheckItem.getResultItems().get(i).getName();
            // The result id serves as both view id and tag suffix. The "chk" + id tag is how Next,
            // Save and loadData find each box.
            CheckBox chk = new CheckBox(ctx);
            chk.setId(id);
            chk.setTag("chk" + id);
            chk.setText(name);
            chk.setButtonDrawable(getResources().getDrawable(R.drawable.customer_checkbox));
            chk.setCompoundDrawablePadding(20);
            linerLayoutCheckBoxList.addView(chk);
        }
    }

    /**
     * Re-reads and parses the JSON asset on every call, and several handlers call it more than
     * once per click. If reading or parsing throws, it returns null.
     */
    public List<CheckCarItemDto> getCheckCarBodyItems() {
        List<CheckCarItemDto> list = null;
        try {
            String checkCarBodyItemJsonStr = IOUtils.readStringFromAssets(Settings.GLOBAL_CONTEXT, "check_items_body.json");
            CheckCarBodyItemPackDto chkItemPack = JsonUtils.fromJson(checkCarBodyItemJsonStr, CheckCarBodyItemPackDto.class);
            list = chkItemPack.getItemList();
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Thin wrapper over IOUtils.isFile, used before every decode, delete or retake.
     */
    private boolean fileIsExists(String filePath) {
        return IOUtils.isFile(filePath);

    }

    /**
     * Shows the image at imagePath, scaled the same way as in onActivityResult, and makes it
     * current. If the file is missing, the path is removed from the list and the entry after
     * currentImagePath is tried; with none, the image view is hidden with the tips shown.
     */
    private void loadImage(String imagePath) {
        // Same two-pass decode as onActivityResult: bounds first, then a sampled decode at about
        // 300 pixels high.
        if (fileIsExists(imagePath)) {
            ivPhoto.setImageBitmap(null);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int be = options.outHeight / 300;
            if (be <= 0) be = 1;
            options.inSampleSize = be;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

            ivPhoto.setImageBitmap(bitmap);
            btnUpdatePhoto.setEnabled(true);
            btnDeletePhoto.setEnabled(true);
            ivPhoto.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            currentImagePath = imagePath;
        } else {
            // The missing path is dropped, and the entry after currentImagePath is tried
            // recursively. When no entry follows, the viewer shows the empty state and Update and
            // Delete are disabled.
            currentPhotoList.remove(imagePath);
            int pos = currentPhotoList.indexOf(currentImagePath);
            if (pos < (currentPhotoList.size() - 1)) {
                currentImagePath = currentPhotoList.get(pos + 1);
                loadImage(currentImagePath);
                return;
            }
            btnUpdatePhoto.setEnabled(false);
            btnDeletePhoto.setEnabled(false);
            ivPhoto.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the form for checkItemId from the DTO. It selects the stored ids and photo list, sets
     * the radio buttons and checkboxes, sets the photo navigation state, and shows the first
     * photo.
     */
    private void loadData(View contextView, int checkItemId) {
        // No record means nothing to show. The defaults from loadItemInfo stay in place.
        if (checkCarDto == null) return;

        // Fresh empty list, so an id the switch does not know leaves the item with no photos
        // instead of the previous item's list.
        currentPhotoList = new ArrayList<String>();
        String currentCheckedIds = null;
        switch (checkItemId) {
            case 10001:
                currentCheckedIds = checkCarDto.getHood();
                currentPhotoList = checkCarDto.getHoodPhotoList();

                break;
            case 10002:
                currentCheckedIds = checkCarDto.getWaterBox();
                currentPhotoList = checkCarDto.getWaterBoxPhotoList();

                break;
            case 10003:
                currentCheckedIds = checkCarDto.getLeftFrontZongLiang();
                currentPhotoList = checkCarDto.getLeftFrontZongLiangPhotoList();

                break;
            case 10004:
                currentCheckedIds = checkCarDto.getRightFrontZongLiang();
                currentPhotoList = checkCarDto.getRightFrontZongLiangPhotoList();

                break;
            case 10005:
                currentCheckedIds = checkCarDto.getLeftFrontYiZiBan();
                currentPhotoList = checkCarDto.getLeftFrontYiZiBanPhotoList();

                break;
            case 10006:
                currentCheckedIds = checkCarDto.getRightFrontYiZiBan();
                currentPhotoList = checkCarDto.getRightFrontYiZiBanPhotoList();

                break;
            case 10007:
                currentCheckedIds = checkCarDto.getLeftJianZhenQiZhiJia();
                currentPhotoList = checkCarDto.getLeftJianZhenQiZhiJiaPhotoList();

                break;
            case 10008:
                currentCheckedIds = checkCarDto.getRightJianZhenQiZhiJia();
                currentPhotoList = checkCarDto.getRightJianZhenQiZhiJiaPhotoList();

                break;
            case 10009:
                currentCheckedIds = checkCarDto.getLeftA();
                currentPhotoList = checkCarDto.getLeftAPhotoList();

                break;
            case 10010:
                currentCheckedIds = checkCarDto.getLeftB();
                currentPhotoList = checkCarDto.getLeftBPhotoList();

                break;
            case 10011:
                currentCheckedIds = checkCarDto.getLeftC();
                currentPhotoList = checkCarDto.getLeftCPhotoList();

                break;
            case 10012:
                currentCheckedIds = checkCarDto.getLeftLiang();
                currentPhotoList = checkCarDto.getLeftLiangPhotoList();

                break;
            case 10013:
                currentCheckedIds = checkCarDto.getRightA();
                currentPhotoList = checkCarDto.getRightAPhotoList();

                break;
            case 10014:
                currentCheckedIds = checkCarDto.getRightB();
                currentPhotoList = checkCarDto.getRightBPhotoList();

                break;
            case 10015:
                currentCheckedIds = checkCarDto.getRightC();
                currentPhotoList = checkCarDto.getRightCPhotoList();

                break;
            case 10016:
                currentCheckedIds = checkCarDto.getRightLiang();
                currentPhotoList = checkCarDto.getRightLiangPhotoList();

                break;
            case 10017:
                currentCheckedIds = checkCarDto.getHouWeiGai();
                currentPhotoList = checkCarDto.getHouWeiGaiPhotoList();

                break;
            case 10018:
                currentCheckedIds = checkCarDto.getLeftBackYiZiBan();
                currentPhotoList = checkCarDto.getLeftBackYiZiBanPhotoList();

                break;
            case 10019:
                currentCheckedIds = checkCarDto.getRightBackYiZiBan();
                currentPhotoList = checkCarDto.getRightBackYiZiBanPhotoList();

                break;
            case 10020:
                currentCheckedIds = checkCarDto.getHouZongLiang();
                currentPhotoList = checkCarDto.getHouZongLiangPhotoList();

                break;
            case 10021:
                currentCheckedIds = checkCarDto.getHouBeiTaiDiBan();
                currentPhotoList = checkCarDto.getHouBeiTaiDiBanPhotoList();

                break;
            case 10022:
                currentCheckedIds = checkCarDto.getHouWeiBan();
                currentPhotoList = checkCarDto.getHouWeiBanPhotoList();

                break;
            case 10023:
                currentCheckedIds = checkCarDto.getBeiTai();
                currentPhotoList = checkCarDto.getBeiTaiPhotoList();

                break;
            case 10024:
                currentCheckedIds = checkCarDto.getSanJiaoJia();
                currentPhotoList = checkCarDto.getSanJiaoJiaPhotoList();

                break;
            case 10025:
                currentCheckedIds = checkCarDto.getQianJinDing();
                currentPhotoList = checkCarDto.getQianJinDingPhotoList();

                break;
            default:
                break;
        }
        // Null or empty means the item was never answered, and the defaults from loadItemInfo
        // stay. "0" means normal. Anything else is a list of anomaly ids.
        if (currentCheckedIds != null && !currentCheckedIds.equals("")) {
            if (currentCheckedIds.equals("0")) {
                rbYes.setChecked(true);
                linearLayoutPhoto.setVisibility(View.GONE);
            } else {
                rbNo.setChecked(true);
                linerLayoutCheckBoxList.setVisibility(View.VISIBLE);
                linearLayoutPhoto.setVisibility(View.VISIBLE);
                // The stored form ",3,7" splits into "", "3" and "7". The empty piece is skipped,
                // and boxes "chk3" and "chk7" are ticked.
                String[] ids = currentCheckedIds.split(",");
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i].length() > 0) {
                        CheckBox checkBox = (CheckBox) contextView.findViewWithTag("chk" + ids[i]);
                        checkBox.setChecked(true);
                    }
                }
            }
        }
        // The first photo is shown below, so nothing lies before it. Next is enabled only when a
        // second photo exists.
        btnPrePhoto.setEnabled(false);
        if (currentPhotoList == null || currentPhotoList.size() == 0) {
            btnNextPhoto.setEnabled(false);
        }
        // Existing photos are shown even when the answer is normal, because this branch makes the
        // photo area visible regardless of the radio state.
        if (currentPhotoList != null && currentPhotoList.size() > 0) {
            linearLayoutPhoto.setVisibility(View.VISIBLE);
            btnUpdatePhoto.setEnabled(true);
            btnDeletePhoto.setEnabled(true);
            ivPhoto.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            if (currentPhotoList.size() > 1) {
                btnNextPhoto.setEnabled(true);
            }
        }
        // With no photos, the empty path goes to loadImage. Otherwise the first stored photo
        // becomes currentImagePath.
        if (currentPhotoList == null || currentPhotoList.size() <= 0) {
            loadImage("");
        } else {
            loadImage(currentPhotoList.get(0));
        }
    }
}
