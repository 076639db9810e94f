/*
 * Holds one car inspection record as a plain mutable bean with no logic of its own: fields are
 * read by getters that return them as stored and written by setters that assign the argument
 * directly, with no check, copy or trim. Many inspected parts come as a pair: a String for the
 * part's result and a List<String> of that part's photos. Equipment and defect fields are int
 * codes, and document photos are single Strings. No instance field has an initializer, so Strings
 * and Lists read null and ints read 0 until a setter runs. Implementing Serializable lets an
 * instance be written and restored whole by Java serialization.
 */
package com.mivovel.android.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only covers what the runtime objects allow. String and int fields always serialize,
 * but a List field serializes only if the List object stored in it is itself serializable, as
 * ArrayList is. Storing any other kind of List makes writeObject throw NotSerializableException
 * for the whole record.
 */
public class CheckCarDto implements Serializable {
    /**
     * Fixed stream version. Java serialization compares this value with the one recorded in a
     * stream and throws InvalidClassException on a mismatch, so changing it makes every earlier
     * serialized instance unreadable. Adding fields while keeping it leaves old streams readable,
     * and the new fields then come back at their defaults (null or 0).
     */
    private static final long serialVersionUID = 6474474565891593720L;

    /**
     * Free text with no format or emptiness check. Any code that matches records by this id sees
     * null when the setter was never called.
     */
    private String checkId;
    private String orderId;                //卖车单编号
    /**
     * Primitive, so a model id that was never set reads 0 rather than null. Callers cannot tell
     * "not set" from a real id of 0.
     */
    private int carId;                     //车型ID
    private String carName;                //车型名称

    /**
     * Photos for the front left pane. The field starts null, and its setter keeps the caller's
     * List itself rather than a copy. Changes the caller later makes to that List therefore show
     * up in this record.
     */
    private List<String> leftFrontWindowGlassPhotoList;    //左前车窗玻璃照片列表
    /**
     * Set independently of the photo list above, so either one may be filled while the other is
     * still null.
     */
    private String leftFrontWindowGlass;//左前车窗玻璃
    private List<String> rightFrontWindowGlassPhotoList;// 右前车窗玻璃照片列表
    private String rightFrontWindowGlass;//右前车窗玻璃
    /**
     * Registration and document data from here down to cityName is all plain text. No field is
     * parsed, so a malformed value is stored and returned unchanged.
     */
    private String plateNumber;            //牌照号
    /**
     * Dates here and in the expiry and production fields below are Strings with no enforced
     * format. Sorting or comparing them as dates needs parsing by the caller, and plain string
     * comparison only orders them correctly if every value shares one fixed-width layout.
     */
    private String firstTimeCard;          //初登时间
    /**
     * Held as text, not a number, so arithmetic on it needs parsing first. A non-numeric or empty
     * value is accepted as is.
     */
    private String mileage;                //表显里程
    private String frameNumber;            //车架号
    private String engineNumber;           //发动机号
    private String inspectionExpired;      //年检到期
    private String insuranceExpired;       //保险到期
    private String businessInsuranceExpired;//商业险到期
    private String productDate;            //生产日期
    private String cityName;               //所在城市
    /**
     * Equipment fields like this one are ints with no range check. One that is never set reads 0,
     * the same as an explicit 0.
     */
    private int automaticAirConditioning;//自动空调
    private int electricSeat;          //电动座椅
    /**
     * Colour and displacement are free text like the registration fields; displacement is not
     * stored as a number.
     */
    private String color;                  //颜色
    private String displacement;           //排量
    /**
     * Int code whose meaning this class does not define; the same holds for gearBoxType. Both read
     * 0 when never set.
     */
    private int useType;                   //使用性质
    private int gearBoxType;               //变速箱类型
    /**
     * Counts such as keyNum and transferNum are ints with no lower bound, so a negative value is
     * stored exactly as given.
     */
    private int keyNum;                    //车钥匙
    private int transferNum;               //过户次数
    /**
     * Document photos from here to dashBoardStartingStatusPhoto are one String each, unlike the
     * List fields used for inspected parts. Each therefore holds at most one entry, and there is
     * no way to attach a second photo of the same document.
     */
    private String drivingLicenseFacePhoto;
    private String drivingLicenseBackPhoto;
    private String carPermitFirstPagePhoto;
    private String carPermitSecondPagePhoto;
    private String carPermitThirdPagePhoto;
    private String invoicePhoto;
    private String taxPhoto;
    private String insurancePhoto;
    private String businessInsurancePhoto;
    private String inspectionPhoto;
    private String vinCodePhoto;
    private String nameplatePhoto;
    /**
     * The vehicle overview photos here keep the single-String pattern of the document photos
     * above. They have no result text beside them.
     */
    private String leftFrontPhoto;
    private String leftFrontChairPhoto;
    private String leftFrontDoorPhoto;
    private String backChairPhoto;
    private String instrumentTablePhoto;
    private String backBakBoxPhoto;
    private String rightBackPhoto;
    private String motorBoxPhoto;
    private String dashBoardStartingStatusPhoto;
    /**
     * Another int equipment flag declared apart from the rest. Its accessors sit with the other
     * equipment accessors further down.
     */
    private int electricSkyLight;        //电动天窗
    /**
     * Mechanical systems (motor, gearBox, startSystem, directorSystem, airConditionSystem,
     * radioSystem, openOffSystem, lightSystem) each have a result String but no photo list. Code
     * that walks parts as result-plus-photos pairs has to handle them separately.
     */
    private String motor;                  //发动机
    private String sanJiaoJia;             //三角架
    /**
     * Photo list for sanJiaoJia, held like every other photo list: null until set, and shared with
     * the caller's List once set.
     */
    private List<String> sanJiaoJiaPhotoList;
    private String gearBox;                //变速箱
    /**
     * Result text only. The matching qianJinDingPhotoList is declared further down, next to
     * cheDingPhotoList, so a result and its photo list are not always adjacent in this class.
     */
    private String qianJinDing;
    /**
     * The photo list for cheDing is also declared further down. Each field is still written only
     * through its own setter.
     */
    private String cheDing;
    private String startSystem;            //启动系统
    /**
     * Windscreen result. Its photo list, frontBoLiPhotoList, appears among the rear fields below.
     */
    private String frontBoLi;              //前挡风玻璃
    private String directorSystem;         //方向系统
    /**
     * The photo list for this bumper is declared lower down, as frontBaoXianGangPhotoList.
     */
    private String frontBaoXianGang;       //前保险杠
    private String airConditionSystem;     //空调系统
    private String radioSystem;            //音响系统
    private String zhongWang;              //中网
    private List<String> zhongWangPhotoList;
    private String openOffSystem;          //门窗系统
    /**
     * The photo lists for the two front fenders are declared near the end of the field block,
     * after the front frame fields.
     */
    private String leftFrontYiZiBan;       //左前翼子板
    private String rightFrontYiZiBan;      //右前翼子板
    private String lightSystem;            //灯光系统
    /**
     * Each door is split into a panel pair and a separate inner trim pair (the ...Wood fields).
     * The two pairs are stored and set independently.
     */
    private String leftBackDoor;           //驾驶员后车门
    private List<String> leftBackDoorPhotoList;//驾驶员后车门照片列表
    private String leftBackDoorWood;       //驾驶员后门内饰板
    private List<String> leftBackDoorWoodPhotoList;//驾驶员后门内饰板照片列表
    private String rightBackDoor;           //乘客员后车门
    private List<String> rightBackDoorPhotoList;//乘客员后车门照片列表
    private String rightBackDoorWood;       //乘客员后门内饰板
    private List<String> rightBackDoorWoodPhotoList;//乘客员后门内饰板照片列表
    /**
     * Tyres and hubs each have four corner pairs. This tyre and its list have the same
     * null-until-set behaviour as every other pair.
     */
    private String leftFrontWheel;
    private List<String> leftFrontWheelPhotoList;
    private String rightFrontWheel;         //右前轮胎
    private List<String> rightFrontWheelPhotoList;//右前轮胎照片列表
    /**
     * Hub pairs are separate from the tyre pairs, so a tyre result and a hub result for the same
     * corner can differ or be missing on their own.
     */
    private String leftFrontWheelHub;           //左前轮毂
    private List<String>  leftFrontWheelHubPhotoList;   //左前轮毂照片列表
    private String leftBackWheelHub;           //左后轮毂
    private List<String>  leftBackWheelHubPhotoList;   //左后轮毂照片列表
    private String rightBackWheelHub;	//右后轮毂
    private List<String> rightBackWheelHubPhotoList; //右后轮毂照片列表
    private String rightFrontWheelHub;              //右前轮毂
    private List<String> rightFrontWheelHubPhotoList;//右前轮毂照片列表
    /**
     * Front door panel pair. Its setter takes a parameter named leftDoor but writes this field.
     */
    private String leftFrontDoor;            //驾驶员前车门
    private List<String> leftFrontDoorPhotoList;//驾驶员前车门照片列表
    private String rightFrontDoor;           //乘客员前车门
    private List<String> rightFrontDoorPhotoList;//乘客员前车门照片列表
    /**
     * Front door inner trim pair. The setter for the left one takes a parameter named
     * leftDoorWood, the same name as the left back trim setter's parameter, yet each writes its
     * own field.
     */
    private String leftFrontDoorWood;       //驾驶员前门内饰板
    private List<String> leftFrontDoorWoodPhotoList;//驾驶员前门内饰板照片列表
    private String rightFrontDoorWood;       //乘客员前门内饰板
    private List<String> rightFrontDoorWoodPhotoList;//乘客员前门内饰板照片列表
    /**
     * Mirror pairs follow the same result-plus-list layout as the panels. Nothing ties the left
     * and right entries together.
     */
    private String leftFanGuangJing;       //左后视镜
    private List<String> leftFanGuangJingPhotoList;//左后视镜照片列表
    private String rightFanGuangJing;       //右后视镜
    private List<String> rightFanGuangJingPhotoList;//右后视镜照片列表
    private String leftQunBian;            //左裙边
    private List<String> leftQunBianPhotoList;//左裙边照片列表
    private String rightQunBian;            //右裙边
    private List<String> rightQunBianPhotoList;//右裙边照片列表
    /**
     * Rear tyre pairs. Like the front ones, they have no link to the separate tyreQuestion int
     * further down.
     */
    private String leftBackWheel;           //左后轮胎
    private List<String> leftBackWheelPhotoList;//左后轮胎照片列表
    private String rightBackWheel;          //右后轮胎
    private List<String> rightBackWheelPhotoList; //右后轮胎照片列表
    /**
     * Inner rear fender pair. It is distinct from the ...Outer pairs below, and each pair is read
     * and written through its own accessors.
     */
    private String leftBackYiZiBan;        //左后翼子板
    private List<String> leftBackYiZiBanPhotoList;//左后翼子板照片列表
    private String rightBackYiZiBan;       //右后翼子板
    private List<String> rightBackYiZiBanPhotoList;//右后翼子板照片列表
    /**
     * Outer panel pair, kept apart from the plain YiZiBan pair for the same corner. Setting one
     * never touches the other.
     */
    private String leftBackYiZiBanOuter;     //左后翼子板外
    private List<String> leftBackYiZiBanOuterPhotoList;//左后翼子板外照片列表
    private String leftFrontYiZiBanOuter;       //左前翼子板外
    private List<String> leftFrontYiZiBanOuterPhotoList;//左前翼子板外照片列表
    private String rightFrontYiZiBanOuter;       //右前翼子板外
    private List<String> rightFrontYiZiBanOuterPhotoList;//右前翼子板外照片列表
    /**
     * Lamp group pairs for each corner. The separate int lightGroupQuestion is not derived from
     * them.
     */
    private String  leftFrontLightGroup;        //左前灯组
    private List<String> leftFrontLightGroupPhotoList;//左前灯组照片列表
    private String  rightFrontLightGroup;        //右前灯组
    private List<String> rightFrontLightGroupPhotoList;//右前灯组照片列表
    /**
     * Its photo list is read through getRightBackYiZiBanOurterPhotoList, whose spelling differs
     * from the setter's name. Callers must use that exact getter name.
     */
    private String rightBackYiZiBanOuter;       //右后翼子板外
    private List<String> rightBackYiZiBanOuterPhotoList;//右后翼子板外照片列表
    private String houWeiBan;              //后尾板
    private List<String> houWeiBanPhotoList;//后尾板照片列表
    private String leftBackLightGroup;        //左后灯组
    private List<String> leftBackLightGroupPhotoList;//左后灯组照片列表
    private String rightBackLightGroup;        //右后灯组
    private List<String> rightBackLightGroupPhotoList;//右后灯组照片列表
    private String backBaoXianGang;        //后保险杠
    private List<String> backBaoXianGangPhotoList;//后保险杠照片列表
    /**
     * Photo list paired with frontBoLi, which is declared higher up.
     */
    private List<String> frontBoLiPhotoList;      //前挡风玻璃照片列表
    /**
     * Result for beiTai. The photo list on the next line is its pair, even though the trailing
     * Chinese comment sits on that list.
     */
    private String beiTai;
    private List<String> beiTaiPhotoList;        //备胎
    /**
     * The result and list for houWeiGai, and for houGai below, are separate pairs with their own
     * accessors.
     */
    private String houWeiGai;
    private List<String> houWeiGaiPhotoList;             //后尾盖
    private String houGai;
    private List<String> houGaiPhotoList;
    private String houZongLiang;
    private List<String> houZongLiangPhotoList;          //后纵梁
    /**
     * Photo lists whose result Strings were declared earlier: qianJinDing, cheDing, and
     * frontBaoXianGang on the lines that follow.
     */
    private List<String> qianJinDingPhotoList;
    private List<String>  cheDingPhotoList;
    private List<String> frontBaoXianGangPhotoList;   //前保险杠
    /**
     * Rear screen pair. It is distinct from the back door glass pairs declared further down.
     */
    private String houDangFengBoLi;
    private List<String> houDangFengBoLiPhotoList;    //后挡风玻璃
    /**
     * Interior pairs from here to carTop follow the same result-plus-list pattern, each null until
     * set.
     */
    private String dashBoard;
    private List<String> dashBoardPhotoList;             //仪表台
    private String steeringWheel;
    private List<String> steeringWheelPhotoList;         //方向盘
    private String workStation;
    private List<String> workStationPhotoList;           //中央工作区
    private String fuShouXiang;
    private List<String> fuShouXiangPhotoList;           //副手箱
    private String seatBelt;
    private List<String> seatBeltPhotoList;              //安全带
    private String seat;
    private List<String> seatPhotoList;                  //座椅
    private String carpet;
    private List<String> carpetPhotoList;                //地毯
    private String carTop;
    private List<String> carTopPhotoList;                //车顶
    /**
     * Free text for the whole body, independent of the per-part results. Nothing here builds it
     * from them.
     */
    private String carDesc;                //车身描述
    /**
     * Optional equipment flags as ints. Their meaning is not defined in this class, and an unset
     * flag reads 0.
     */
    private int multiFunctionSteeringWheel;     //多功能方向盘
    private int cruiseControl;                  //巡航
    private int xenonLamp;                      //氙气灯
    private int gpsNavigator;                   //gps导航
    private int reverseImage;                   //倒车影像
    private int oneButtonStart;                 //一键启动
    private int leatherSeat;                    //真皮座椅
    private int seatHeating;                    //座椅加热
    /**
     * Free text for equipment not covered by the int flags above.
     */
    private String additionDescription;             //其他配置描述
    /**
     * Paint findings are stored as separate ints. No code here combines, counts or limits them,
     * and each reads 0 until set.
     */
    private int paintHuaHen;                    //划痕
    private int paintAoXian;                    //凹陷
    private int paintSeCha;                     //色差
    private int paintOld;                       //旧漆
    private int paintJuPi;						//橘皮
    private int paintQiWu;                      //漆雾
    /**
     * Another paint int with no comment of its own. It behaves like the others: 0 until
     * setPaintXiu runs.
     */
    private int paintXiu;
    private int paintOtherQuestion;             //其他问题
    /**
     * Summary ints per area, set independently of the detailed per-part Strings and lists. No
     * method here derives one from the other, so they can disagree.
     */
    private int tireQuestion;                      //轮胎
    private int hubQuestion;                      //轮毂
    private int lightGroupQuestion;                 //车身灯组
    private int glassQuestion;                  //车身玻璃
    private int innerQuestion;                  //车身内饰
    private int machineQuestion;                //机械件
    private int bodyQuestion;                   //车身件

    /**
     * Back door glass pairs, added alongside the front window glass pairs. They are read and
     * written through their own accessors.
     */
    private String leftBackDoorGlass; //左后车门玻璃
    private List<String> leftBackDoorGlassPhotoList;
    private String rightBackDoorGlass; //右后车门玻璃
    private List<String> rightBackDoorGlassPhotoList;

    /**
     * Pairs from here to rightLiangPhotoList follow the result-plus-list pattern under the names
     * given. Each is independent and null until set.
     */
    private String leftJianZhenQiZhiJia;
    private List<String> leftJianZhenQiZhiJiaPhotoList;
    private String rightJianZhenQiZhiJia;
    private List<String> rightJianZhenQiZhiJiaPhotoList;
    /**
     * Each of leftA, leftB and leftC, and the matching right-side fields, is its own result String
     * with its own photo list.
     */
    private String leftA;
    private List<String> leftAPhotoList;
    private String leftB;
    private List<String> leftBPhotoList;
    private String leftC;
    private List<String> leftCPhotoList;
    private String leftLiang;
    private List<String> leftLiangPhotoList;
    private String rightA;
    private List<String> rightAPhotoList;
    private String rightB;
    private List<String> rightBPhotoList;
    private String rightC;
    private List<String> rightCPhotoList;
    private String rightLiang;
    private List<String> rightLiangPhotoList;

    /**
     * Front structure pairs (hood, waterBox and the two ZongLiang fields) each have their own
     * result and list.
     */
    private String hood; //发动机舱盖
    private List<String> hoodPhotoList;
    private String waterBox;
    private List<String> waterBoxPhotoList;
    private String leftFrontZongLiang;
    private List<String> leftFrontZongLiangPhotoList;
    private String rightFrontZongLiang;
    private List<String> rightFrontZongLiangPhotoList;
    /**
     * Photo lists for the front fenders. Their result Strings, leftFrontYiZiBan and
     * rightFrontYiZiBan, are declared much earlier.
     */
    private List<String> leftFrontYiZiBanPhotoList;
    private List<String> rightFrontYiZiBanPhotoList;

    /**
     * The last three pairs keep the same pattern. None of them has a default value or a check in
     * its setter.
     */
    private String houBeiTaiDiBan;
    private List<String> houBeiTaiDiBanPhotoList;
    private String jiGai;
    private List<String> jiGaiPhotoList;
    private String paiDangGan;
    private List<String> paiDangGanPhotoList;

    /**
     * From here on the methods are plain accessors in a different order from the field
     * declarations. The getters return the stored value, including null, and never substitute a
     * default.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns null if setCheckId was never called; there is no lazy generation of an id.
     */
    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    /**
     * Returns 0 when unset, because the field is a primitive int.
     */
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getFirstTimeCard() {
        return firstTimeCard;
    }

    public void setFirstTimeCard(String firstTimeCard) {
        this.firstTimeCard = firstTimeCard;
    }

    /**
     * Returns the stored text unchanged. Converting it to a number, and handling null or
     * non-numeric text, is left to the caller.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    /**
     * The expiry getters return the raw date text as stored, so callers must parse it before
     * comparing it against any date.
     */
    public String getInspectionExpired() {
        return inspectionExpired;
    }

    public void setInspectionExpired(String inspectionExpired) {
        this.inspectionExpired = inspectionExpired;
    }

    public String getInsuranceExpired() {
        return insuranceExpired;
    }

    public void setInsuranceExpired(String insuranceExpired) {
        this.insuranceExpired = insuranceExpired;
    }

    public String getBusinessInsuranceExpired() {
        return businessInsuranceExpired;
    }

    public void setBusinessInsuranceExpired(String businessInsuranceExpired) {
        this.businessInsuranceExpired = businessInsuranceExpired;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    /**
     * Returns the raw int code. No mapping to a label exists in this class.
     */
    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getGearBoxType() {
        return gearBoxType;
    }

    public void setGearBoxType(int gearBoxType) {
        this.gearBoxType = gearBoxType;
    }

    public int getKeyNum() {
        return keyNum;
    }

    /**
     * Accepts any int, including negatives; no bound is enforced.
     */
    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public int getTransferNum() {
        return transferNum;
    }

    /**
     * Same as keyNum: the count is stored exactly as passed.
     */
    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    /**
     * Document photo getters return the single stored String, or null when none was set.
     */
    public String getDrivingLicenseFacePhoto() {
        return drivingLicenseFacePhoto;
    }

    /**
     * Overwrites any earlier value, so only the last photo string passed in is kept.
     */
    public void setDrivingLicenseFacePhoto(String drivingLicenseFacePhoto) {
        this.drivingLicenseFacePhoto = drivingLicenseFacePhoto;
    }

    public String getDrivingLicenseBackPhoto() {
        return drivingLicenseBackPhoto;
    }

    public void setDrivingLicenseBackPhoto(String drivingLicenseBackPhoto) {
        this.drivingLicenseBackPhoto = drivingLicenseBackPhoto;
    }

    public String getCarPermitFirstPagePhoto() {
        return carPermitFirstPagePhoto;
    }

    public void setCarPermitFirstPagePhoto(String carPermitFirstPagePhoto) {
        this.carPermitFirstPagePhoto = carPermitFirstPagePhoto;
    }

    public String getCarPermitSecondPagePhoto() {
        return carPermitSecondPagePhoto;
    }

    public void setCarPermitSecondPagePhoto(String carPermitSecondPagePhoto) {
        this.carPermitSecondPagePhoto = carPermitSecondPagePhoto;
    }

    public String getCarPermitThirdPagePhoto() {
        return carPermitThirdPagePhoto;
    }

    public void setCarPermitThirdPagePhoto(String carPermitThirdPagePhoto) {
        this.carPermitThirdPagePhoto = carPermitThirdPagePhoto;
    }

    public String getInvoicePhoto() {
        return invoicePhoto;
    }

    public void setInvoicePhoto(String invoicePhoto) {
        this.invoicePhoto = invoicePhoto;
    }

    public String getTaxPhoto() {
        return taxPhoto;
    }

    public void setTaxPhoto(String taxPhoto) {
        this.taxPhoto = taxPhoto;
    }

    public String getInsurancePhoto() {
        return insurancePhoto;
    }

    public void setInsurancePhoto(String insurancePhoto) {
        this.insurancePhoto = insurancePhoto;
    }

    public String getBusinessInsurancePhoto() {
        return businessInsurancePhoto;
    }

    public void setBusinessInsurancePhoto(String businessInsurancePhoto) {
        this.businessInsurancePhoto = businessInsurancePhoto;
    }

    public String getInspectionPhoto() {
        return inspectionPhoto;
    }

    public void setInspectionPhoto(String inspectionPhoto) {
        this.inspectionPhoto = inspectionPhoto;
    }

    public String getVinCodePhoto() {
        return vinCodePhoto;
    }

    public void setVinCodePhoto(String vinCodePhoto) {
        this.vinCodePhoto = vinCodePhoto;
    }

    public String getNameplatePhoto() {
        return nameplatePhoto;
    }

    public void setNameplatePhoto(String nameplatePhoto) {
        this.nameplatePhoto = nameplatePhoto;
    }

    public String getLeftFrontPhoto() {
        return leftFrontPhoto;
    }

    public void setLeftFrontPhoto(String leftFrontPhoto) {
        this.leftFrontPhoto = leftFrontPhoto;
    }

    public String getLeftFrontChairPhoto() {
        return leftFrontChairPhoto;
    }

    public void setLeftFrontChairPhoto(String leftFrontChairPhoto) {
        this.leftFrontChairPhoto = leftFrontChairPhoto;
    }

    public String getLeftFrontDoorPhoto() {
        return leftFrontDoorPhoto;
    }

    public void setLeftFrontDoorPhoto(String leftFrontDoorPhoto) {
        this.leftFrontDoorPhoto = leftFrontDoorPhoto;
    }

    public String getBackChairPhoto() {
        return backChairPhoto;
    }

    public void setBackChairPhoto(String backChairPhoto) {
        this.backChairPhoto = backChairPhoto;
    }

    public String getInstrumentTablePhoto() {
        return instrumentTablePhoto;
    }

    public void setInstrumentTablePhoto(String instrumentTablePhoto) {
        this.instrumentTablePhoto = instrumentTablePhoto;
    }

    public String getBackBakBoxPhoto() {
        return backBakBoxPhoto;
    }

    public void setBackBakBoxPhoto(String backBakBoxPhoto) {
        this.backBakBoxPhoto = backBakBoxPhoto;
    }

    public String getRightBackPhoto() {
        return rightBackPhoto;
    }

    public void setRightBackPhoto(String rightBackPhoto) {
        this.rightBackPhoto = rightBackPhoto;
    }

    public String getMotorBoxPhoto() {
        return motorBoxPhoto;
    }

    public void setMotorBoxPhoto(String motorBoxPhoto) {
        this.motorBoxPhoto = motorBoxPhoto;
    }

    /**
     * Last of the single-String photo accessors; the list-based part accessors follow.
     */
    public String getDashBoardStartingStatusPhoto() {
        return dashBoardStartingStatusPhoto;
    }

    public void setDashBoardStartingStatusPhoto(String dashBoardStartingStatusPhoto) {
        this.dashBoardStartingStatusPhoto = dashBoardStartingStatusPhoto;
    }

    public String getHood() {
        return hood;
    }

    public void setHood(String hood) {
        this.hood = hood;
    }

    /**
     * Returns the stored List itself, not a copy. Adding to or removing from the returned List
     * changes this record, and the result is null until setHoodPhotoList has run.
     */
    public List<String> getHoodPhotoList() {
        return hoodPhotoList;
    }

    /**
     * Keeps the caller's List reference, so caller and record share it afterwards. Passing null
     * clears the photos.
     */
    public void setHoodPhotoList(List<String> hoodPhotoList) {
        this.hoodPhotoList = hoodPhotoList;
    }

    public String getWaterBox() {
        return waterBox;
    }

    public void setWaterBox(String waterBox) {
        this.waterBox = waterBox;
    }

    public List<String> getWaterBoxPhotoList() {
        return waterBoxPhotoList;
    }

    public void setWaterBoxPhotoList(List<String> waterBoxPhotoList) {
        this.waterBoxPhotoList = waterBoxPhotoList;
    }

    public String getLeftFrontZongLiang() {
        return leftFrontZongLiang;
    }

    public void setLeftFrontZongLiang(String leftFrontZongLiang) {
        this.leftFrontZongLiang = leftFrontZongLiang;
    }

    /**
     * Like every photo list getter, this returns null if no list was ever set, so callers
     * iterating over it must check for null first.
     */
    public List<String> getLeftFrontZongLiangPhotoList() {
        return leftFrontZongLiangPhotoList;
    }

    public void setLeftFrontZongLiangPhotoList(List<String> leftFrontZongLiangPhotoList) {
        this.leftFrontZongLiangPhotoList = leftFrontZongLiangPhotoList;
    }

    public String getRightFrontZongLiang() {
        return rightFrontZongLiang;
    }

    public void setRightFrontZongLiang(String rightFrontZongLiang) {
        this.rightFrontZongLiang = rightFrontZongLiang;
    }

    public List<String> getRightFrontZongLiangPhotoList() {
        return rightFrontZongLiangPhotoList;
    }

    public void setRightFrontZongLiangPhotoList(List<String> rightFrontZongLiangPhotoList) {
        this.rightFrontZongLiangPhotoList = rightFrontZongLiangPhotoList;
    }

    public String getLeftFrontYiZiBan() {
        return leftFrontYiZiBan;
    }

    public void setLeftFrontYiZiBan(String leftFrontYiZiBan) {
        this.leftFrontYiZiBan = leftFrontYiZiBan;
    }

    /**
     * Pairs with the result field declared near the top. Setting the list does not set the result.
     */
    public List<String> getLeftFrontYiZiBanPhotoList() {
        return leftFrontYiZiBanPhotoList;
    }

    public void setLeftFrontYiZiBanPhotoList(List<String> leftFrontYiZiBanPhotoList) {
        this.leftFrontYiZiBanPhotoList = leftFrontYiZiBanPhotoList;
    }

    public String getRightFrontYiZiBan() {
        return rightFrontYiZiBan;
    }

    public void setRightFrontYiZiBan(String rightFrontYiZiBan) {
        this.rightFrontYiZiBan = rightFrontYiZiBan;
    }

    public List<String> getRightFrontYiZiBanPhotoList() {
        return rightFrontYiZiBanPhotoList;
    }

    public void setRightFrontYiZiBanPhotoList(List<String> rightFrontYiZiBanPhotoList) {
        this.rightFrontYiZiBanPhotoList = rightFrontYiZiBanPhotoList;
    }

    public String getLeftJianZhenQiZhiJia() {
        return leftJianZhenQiZhiJia;
    }

    public void setLeftJianZhenQiZhiJia(String leftJianZhenQiZhiJia) {
        this.leftJianZhenQiZhiJia = leftJianZhenQiZhiJia;
    }

    public List<String> getLeftJianZhenQiZhiJiaPhotoList() {
        return leftJianZhenQiZhiJiaPhotoList;
    }

    public void setLeftJianZhenQiZhiJiaPhotoList(List<String> leftJianZhenQiZhiJiaPhotoList) {
        this.leftJianZhenQiZhiJiaPhotoList = leftJianZhenQiZhiJiaPhotoList;
    }

    public String getRightJianZhenQiZhiJia() {
        return rightJianZhenQiZhiJia;
    }

    public void setRightJianZhenQiZhiJia(String rightJianZhenQiZhiJia) {
        this.rightJianZhenQiZhiJia = rightJianZhenQiZhiJia;
    }

    public List<String> getRightJianZhenQiZhiJiaPhotoList() {
        return rightJianZhenQiZhiJiaPhotoList;
    }

    public void setRightJianZhenQiZhiJiaPhotoList(List<String> rightJianZhenQiZhiJiaPhotoList) {
        this.rightJianZhenQiZhiJiaPhotoList = rightJianZhenQiZhiJiaPhotoList;
    }

    /**
     * Returns the result stored by setLeftA. Its photos are read separately through
     * getLeftAPhotoList.
     */
    public String getLeftA() {
        return leftA;
    }

    public void setLeftA(String leftA) {
        this.leftA = leftA;
    }

    public List<String> getLeftAPhotoList() {
        return leftAPhotoList;
    }

    public void setLeftAPhotoList(List<String> leftAPhotoList) {
        this.leftAPhotoList = leftAPhotoList;
    }

    public String getLeftB() {
        return leftB;
    }

    public void setLeftB(String leftB) {
        this.leftB = leftB;
    }

    public List<String> getLeftBPhotoList() {
        return leftBPhotoList;
    }

    public void setLeftBPhotoList(List<String> leftBPhotoList) {
        this.leftBPhotoList = leftBPhotoList;
    }

    public String getLeftC() {
        return leftC;
    }

    public void setLeftC(String leftC) {
        this.leftC = leftC;
    }

    public List<String> getLeftCPhotoList() {
        return leftCPhotoList;
    }

    public void setLeftCPhotoList(List<String> leftCPhotoList) {
        this.leftCPhotoList = leftCPhotoList;
    }

    public String getLeftLiang() {
        return leftLiang;
    }

    public void setLeftLiang(String leftLiang) {
        this.leftLiang = leftLiang;
    }

    public List<String> getLeftLiangPhotoList() {
        return leftLiangPhotoList;
    }

    public void setLeftLiangPhotoList(List<String> leftLiangPhotoList) {
        this.leftLiangPhotoList = leftLiangPhotoList;
    }

    public String getRightA() {
        return rightA;
    }

    public void setRightA(String rightA) {
        this.rightA = rightA;
    }

    public List<String> getRightAPhotoList() {
        return rightAPhotoList;
    }

    public void setRightAPhotoList(List<String> rightAPhotoList) {
        this.rightAPhotoList = rightAPhotoList;
    }

    public String getRightB() {
        return rightB;
    }

    public void setRightB(String rightB) {
        this.rightB = rightB;
    }

    public List<String> getRightBPhotoList() {
        return rightBPhotoList;
    }

    public void setRightBPhotoList(List<String> rightBPhotoList) {
        this.rightBPhotoList = rightBPhotoList;
    }

    public String getRightC() {
        return rightC;
    }

    public void setRightC(String rightC) {
        this.rightC = rightC;
    }

    public List<String> getRightCPhotoList() {
        return rightCPhotoList;
    }

    public void setRightCPhotoList(List<String> rightCPhotoList) {
        this.rightCPhotoList = rightCPhotoList;
    }

    public String getRightLiang() {
        return rightLiang;
    }

    public void setRightLiang(String rightLiang) {
        this.rightLiang = rightLiang;
    }

    public List<String> getRightLiangPhotoList() {
        return rightLiangPhotoList;
    }

    public void setRightLiangPhotoList(List<String> rightLiangPhotoList) {
        this.rightLiangPhotoList = rightLiangPhotoList;
    }

    /**
     * Result text only. The photos come through getHouWeiGaiPhotoList.
     */
    public String getHouWeiGai() {
        return houWeiGai;
    }

    public void setHouWeiGai(String houWeiGai) {
        this.houWeiGai = houWeiGai;
    }

    public List<String> getHouWeiGaiPhotoList() {
        return houWeiGaiPhotoList;
    }

    public void setHouWeiGaiPhotoList(List<String> houWeiGaiPhotoList) {
        this.houWeiGaiPhotoList = houWeiGaiPhotoList;
    }

    public String getLeftBackYiZiBan() {
        return leftBackYiZiBan;
    }

    public void setLeftBackYiZiBan(String leftBackYiZiBan) {
        this.leftBackYiZiBan = leftBackYiZiBan;
    }

    public List<String> getLeftBackYiZiBanPhotoList() {
        return leftBackYiZiBanPhotoList;
    }

    public void setLeftBackYiZiBanPhotoList(List<String> leftBackYiZiBanPhotoList) {
        this.leftBackYiZiBanPhotoList = leftBackYiZiBanPhotoList;
    }

    public String getRightBackYiZiBan() {
        return rightBackYiZiBan;
    }

    public void setRightBackYiZiBan(String rightBackYiZiBan) {
        this.rightBackYiZiBan = rightBackYiZiBan;
    }

    public List<String> getRightBackYiZiBanPhotoList() {
        return rightBackYiZiBanPhotoList;
    }

    public void setRightBackYiZiBanPhotoList(List<String> rightBackYiZiBanPhotoList) {
        this.rightBackYiZiBanPhotoList = rightBackYiZiBanPhotoList;
    }

    public String getHouZongLiang() {
        return houZongLiang;
    }

    public void setHouZongLiang(String houZongLiang) {
        this.houZongLiang = houZongLiang;
    }

    public List<String> getHouZongLiangPhotoList() {
        return houZongLiangPhotoList;
    }

    public void setHouZongLiangPhotoList(List<String> houZongLiangPhotoList) {
        this.houZongLiangPhotoList = houZongLiangPhotoList;
    }

    public String getHouBeiTaiDiBan() {
        return houBeiTaiDiBan;
    }

    public void setHouBeiTaiDiBan(String houBeiTaiDiBan) {
        this.houBeiTaiDiBan = houBeiTaiDiBan;
    }

    public List<String> getHouBeiTaiDiBanPhotoList() {
        return houBeiTaiDiBanPhotoList;
    }

    public void setHouBeiTaiDiBanPhotoList(List<String> houBeiTaiDiBanPhotoList) {
        this.houBeiTaiDiBanPhotoList = houBeiTaiDiBanPhotoList;
    }

    public String getHouWeiBan() {
        return houWeiBan;
    }

    public void setHouWeiBan(String houWeiBan) {
        this.houWeiBan = houWeiBan;
    }

    public List<String> getHouWeiBanPhotoList() {
        return houWeiBanPhotoList;
    }

    public void setHouWeiBanPhotoList(List<String> houWeiBanPhotoList) {
        this.houWeiBanPhotoList = houWeiBanPhotoList;
    }

    public String getBeiTai() {
        return beiTai;
    }

    public void setBeiTai(String beiTai) {
        this.beiTai = beiTai;
    }

    public List<String> getBeiTaiPhotoList() {
        return beiTaiPhotoList;
    }

    public void setBeiTaiPhotoList(List<String> beiTaiPhotoList) {
        this.beiTaiPhotoList = beiTaiPhotoList;
    }

    public String getSanJiaoJia() {
        return sanJiaoJia;
    }

    public void setSanJiaoJia(String sanJiaoJia) {
        this.sanJiaoJia = sanJiaoJia;
    }

    public List<String> getSanJiaoJiaPhotoList() {
        return sanJiaoJiaPhotoList;
    }

    public void setSanJiaoJiaPhotoList(List<String> sanJiaoJiaPhotoList) {
        this.sanJiaoJiaPhotoList = sanJiaoJiaPhotoList;
    }

    public String getQianJinDing() {
        return qianJinDing;
    }

    public void setQianJinDing(String qianJinDing) {
        this.qianJinDing = qianJinDing;
    }

    /**
     * Reads the list declared apart from its result field. Both still belong to the same part
     * through their shared name prefix.
     */
    public List<String> getQianJinDingPhotoList() {
        return qianJinDingPhotoList;
    }

    public void setQianJinDingPhotoList(List<String> qianJinDingPhotoList) {
        this.qianJinDingPhotoList = qianJinDingPhotoList;
    }

    public String getCheDing() {
        return cheDing;
    }

    public void setCheDing(String cheDing) {
        this.cheDing = cheDing;
    }

    public List<String> getCheDingPhotoList() {
        return cheDingPhotoList;
    }

    public void setCheDingPhotoList(List<String> cheDingPhotoList) {
        this.cheDingPhotoList = cheDingPhotoList;
    }

    public String getJiGai() {
        return jiGai;
    }

    public void setJiGai(String jiGai) {
        this.jiGai = jiGai;
    }

    public List<String> getJiGaiPhotoList() {
        return jiGaiPhotoList;
    }

    public void setJiGaiPhotoList(List<String> jiGaiPhotoList) {
        this.jiGaiPhotoList = jiGaiPhotoList;
    }

    public String getFrontBoLi() {
        return frontBoLi;
    }

    public void setFrontBoLi(String frontBoLi) {
        this.frontBoLi = frontBoLi;
    }

    /**
     * Photo list for frontBoLi. The getter and setter pair here matches the field name exactly.
     */
    public List<String> getFrontBoLiPhotoList() {
        return frontBoLiPhotoList;
    }

    public void setFrontBoLiPhotoList(List<String> frontBoLiPhotoList) {
        this.frontBoLiPhotoList = frontBoLiPhotoList;
    }

    public String getFrontBaoXianGang() {
        return frontBaoXianGang;
    }

    public void setFrontBaoXianGang(String frontBaoXianGang) {
        this.frontBaoXianGang = frontBaoXianGang;
    }

    public List<String> getFrontBaoXianGangPhotoList() {
        return frontBaoXianGangPhotoList;
    }

    public void setFrontBaoXianGangPhotoList(List<String> frontBaoXianGangPhotoList) {
        this.frontBaoXianGangPhotoList = frontBaoXianGangPhotoList;
    }

    public String getLeftFrontLightGroup() {
        return leftFrontLightGroup;
    }

    public void setLeftFrontLightGroup(String leftFrontLightGroup) {
        this.leftFrontLightGroup = leftFrontLightGroup;
    }

    public List<String> getLeftFrontLightGroupPhotoList() {
        return leftFrontLightGroupPhotoList;
    }

    public void setLeftFrontLightGroupPhotoList(List<String> leftFrontLightGroupPhotoList) {
        this.leftFrontLightGroupPhotoList = leftFrontLightGroupPhotoList;
    }

    public String getRightFrontLightGroup() {
        return rightFrontLightGroup;
    }

    public void setRightFrontLightGroup(String rightFrontLightGroup) {
        this.rightFrontLightGroup = rightFrontLightGroup;
    }

    public List<String> getRightFrontLightGroupPhotoList() {
        return rightFrontLightGroupPhotoList;
    }

    public void setRightFrontLightGroupPhotoList(List<String> rightFrontLightGroupPhotoList) {
        this.rightFrontLightGroupPhotoList = rightFrontLightGroupPhotoList;
    }

    public String getZhongWang() {
        return zhongWang;
    }

    public void setZhongWang(String zhongWang) {
        this.zhongWang = zhongWang;
    }

    public List<String> getZhongWangPhotoList() {
        return zhongWangPhotoList;
    }

    public void setZhongWangPhotoList(List<String> zhongWangPhotoList) {
        this.zhongWangPhotoList = zhongWangPhotoList;
    }

    public String getLeftFrontYiZiBanOuter() {
        return leftFrontYiZiBanOuter;
    }

    public void setLeftFrontYiZiBanOuter(String leftFrontYiZiBanOuter) {
        this.leftFrontYiZiBanOuter = leftFrontYiZiBanOuter;
    }

    public List<String> getLeftFrontYiZiBanOuterPhotoList() {
        return leftFrontYiZiBanOuterPhotoList;
    }

    public void setLeftFrontYiZiBanOuterPhotoList(List<String> leftFrontYiZiBanOuterPhotoList) {
        this.leftFrontYiZiBanOuterPhotoList = leftFrontYiZiBanOuterPhotoList;
    }

    public String getLeftFrontWheel() {
        return leftFrontWheel;
    }

    public void setLeftFrontWheel(String leftFrontWheel) {
        this.leftFrontWheel = leftFrontWheel;
    }

    public List<String> getLeftFrontWheelPhotoList() {
        return leftFrontWheelPhotoList;
    }

    public void setLeftFrontWheelPhotoList(List<String> leftFrontWheelPhotoList) {
        this.leftFrontWheelPhotoList = leftFrontWheelPhotoList;
    }

    public String getLeftFrontWheelHub() {
        return leftFrontWheelHub;
    }

    public void setLeftFrontWheelHub(String leftFrontWheelHub) {
        this.leftFrontWheelHub = leftFrontWheelHub;
    }

    public List<String> getLeftFrontWheelHubPhotoList() {
        return leftFrontWheelHubPhotoList;
    }

    public void setLeftFrontWheelHubPhotoList(List<String> leftFrontWheelHubPhotoList) {
        this.leftFrontWheelHubPhotoList = leftFrontWheelHubPhotoList;
    }

    public String getLeftQunBian() {
        return leftQunBian;
    }

    public void setLeftQunBian(String leftQunBian) {
        this.leftQunBian = leftQunBian;
    }

    public List<String> getLeftQunBianPhotoList() {
        return leftQunBianPhotoList;
    }

    public void setLeftQunBianPhotoList(List<String> leftQunBianPhotoList) {
        this.leftQunBianPhotoList = leftQunBianPhotoList;
    }

    /**
     * Returns the front door panel result written by setLeftFrontDoor.
     */
    public String getLeftFrontDoor() {
        return leftFrontDoor;
    }

    /**
     * The parameter is named leftDoor but is written to leftFrontDoor. Callers pass the front door
     * panel result here.
     */
    public void setLeftFrontDoor(String leftDoor) {
        this.leftFrontDoor = leftDoor;
    }

    public List<String> getLeftFrontDoorPhotoList() {
        return leftFrontDoorPhotoList;
    }

    public void setLeftFrontDoorPhotoList(List<String> leftFrontDoorPhotoList) {
        this.leftFrontDoorPhotoList = leftFrontDoorPhotoList;
    }

    public String getLeftFanGuangJing() {
        return leftFanGuangJing;
    }

    public void setLeftFanGuangJing(String leftFanGuangJing) {
        this.leftFanGuangJing = leftFanGuangJing;
    }

    public List<String> getLeftFanGuangJingPhotoList() {
        return leftFanGuangJingPhotoList;
    }

    public void setLeftFanGuangJingPhotoList(List<String> leftFanGuangJingPhotoList) {
        this.leftFanGuangJingPhotoList = leftFanGuangJingPhotoList;
    }

    public String getLeftFrontWindowGlass() {
        return leftFrontWindowGlass;
    }

    public void setLeftFrontWindowGlass(String leftFrontWindowGlass) {
        this.leftFrontWindowGlass = leftFrontWindowGlass;
    }

    public List<String> getLeftFrontWindowGlassPhotoList() {
        return leftFrontWindowGlassPhotoList;
    }

    public void setLeftFrontWindowGlassPhotoList(List<String> leftFrontWindowGlassPhotoList) {
        this.leftFrontWindowGlassPhotoList = leftFrontWindowGlassPhotoList;
    }

    public String getLeftBackDoor() {
        return leftBackDoor;
    }

    public void setLeftBackDoor(String leftBackDoor) {
        this.leftBackDoor = leftBackDoor;
    }

    public List<String> getLeftBackDoorPhotoList() {
        return leftBackDoorPhotoList;
    }

    public void setLeftBackDoorPhotoList(List<String> leftBackDoorPhotoList) {
        this.leftBackDoorPhotoList = leftBackDoorPhotoList;
    }

    public String getLeftBackDoorGlass() {
        return leftBackDoorGlass;
    }

    public void setLeftBackDoorGlass(String leftBackDoorGlass) {
        this.leftBackDoorGlass = leftBackDoorGlass;
    }

    public List<String> getLeftBackDoorGlassPhotoList() {
        return leftBackDoorGlassPhotoList;
    }

    public void setLeftBackDoorGlassPhotoList(List<String> leftBackDoorGlassPhotoList) {
        this.leftBackDoorGlassPhotoList = leftBackDoorGlassPhotoList;
    }

    public String getLeftBackYiZiBanOuter() {
        return leftBackYiZiBanOuter;
    }

    public void setLeftBackYiZiBanOuter(String leftBackYiZiBanOuter) {
        this.leftBackYiZiBanOuter = leftBackYiZiBanOuter;
    }

    public List<String> getLeftBackYiZiBanOuterPhotoList() {
        return leftBackYiZiBanOuterPhotoList;
    }

    public void setLeftBackYiZiBanOuterPhotoList(List<String> leftBackYiZiBanOuterPhotoList) {
        this.leftBackYiZiBanOuterPhotoList = leftBackYiZiBanOuterPhotoList;
    }

    public String getLeftBackWheel() {
        return leftBackWheel;
    }

    public void setLeftBackWheel(String leftBackWheel) {
        this.leftBackWheel = leftBackWheel;
    }

    public List<String> getLeftBackWheelPhotoList() {
        return leftBackWheelPhotoList;
    }

    public void setLeftBackWheelPhotoList(List<String> leftBackWheelPhotoList) {
        this.leftBackWheelPhotoList = leftBackWheelPhotoList;
    }

    public String getLeftBackWheelHub() {
        return leftBackWheelHub;
    }

    /**
     * The capitalized parameter differs from the field only in case, and Java treats that as a
     * different name. The bare assignment therefore writes the field leftBackWheelHub even without
     * this.
     */
    public void setLeftBackWheelHub(String LeftBackWheelHub) {
        leftBackWheelHub = LeftBackWheelHub;
    }

    public List<String> getLeftBackWheelHubPhotoList() {
        return leftBackWheelHubPhotoList;
    }

    /**
     * Same case-only difference as the setter above; the assignment targets the field
     * leftBackWheelHubPhotoList.
     */
    public void setLeftBackWheelHubPhotoList(List<String> LeftBackWheelHubPhotoList) {
        leftBackWheelHubPhotoList = LeftBackWheelHubPhotoList;
    }

    public String getHouGai() {
        return houGai;
    }

    public void setHouGai(String houGai) {
        this.houGai = houGai;
    }

    public List<String> getHouGaiPhotoList() {
        return houGaiPhotoList;
    }

    public void setHouGaiPhotoList(List<String> houGaiPhotoList) {
        this.houGaiPhotoList = houGaiPhotoList;
    }

    public String getHouDangFengBoLi() {
        return houDangFengBoLi;
    }

    public void setHouDangFengBoLi(String houDangFengBoLi) {
        this.houDangFengBoLi = houDangFengBoLi;
    }

    public List<String> getHouDangFengBoLiPhotoList() {
        return houDangFengBoLiPhotoList;
    }

    public void setHouDangFengBoLiPhotoList(List<String> houDangFengBoLiPhotoList) {
        this.houDangFengBoLiPhotoList = houDangFengBoLiPhotoList;
    }

    public String getLeftBackLightGroup() {
        return leftBackLightGroup;
    }

    public void setLeftBackLightGroup(String leftBackLightGroup) {
        this.leftBackLightGroup = leftBackLightGroup;
    }

    public List<String> getLeftBackLightGroupPhotoList() {
        return leftBackLightGroupPhotoList;
    }

    public void setLeftBackLightGroupPhotoList(List<String> leftBackLightGroupPhotoList) {
        this.leftBackLightGroupPhotoList = leftBackLightGroupPhotoList;
    }

    public String getRightBackLightGroup() {
        return rightBackLightGroup;
    }

    public void setRightBackLightGroup(String rightBackLightGroup) {
        this.rightBackLightGroup = rightBackLightGroup;
    }

    public List<String> getRightBackLightGroupPhotoList() {
        return rightBackLightGroupPhotoList;
    }

    public void setRightBackLightGroupPhotoList(List<String> rightBackLightGroupPhotoList) {
        this.rightBackLightGroupPhotoList = rightBackLightGroupPhotoList;
    }

    public String getBackBaoXianGang() {
        return backBaoXianGang;
    }

    public void setBackBaoXianGang(String backBaoXianGang) {
        this.backBaoXianGang = backBaoXianGang;
    }

    public List<String> getBackBaoXianGangPhotoList() {
        return backBaoXianGangPhotoList;
    }

    public void setBackBaoXianGangPhotoList(List<String> backBaoXianGangPhotoList) {
        this.backBaoXianGangPhotoList = backBaoXianGangPhotoList;
    }

    public String getRightBackYiZiBanOuter() {
        return rightBackYiZiBanOuter;
    }

    public void setRightBackYiZiBanOuter(String rightBackYiZiBanOuter) {
        this.rightBackYiZiBanOuter = rightBackYiZiBanOuter;
    }

    /**
     * Returns rightBackYiZiBanOuterPhotoList, the list stored by
     * setRightBackYiZiBanOuterPhotoList. The getter name is spelled differently from the setter,
     * so callers must use this spelling to read it.
     */
    public List<String> getRightBackYiZiBanOurterPhotoList() {
        return rightBackYiZiBanOuterPhotoList;
    }

    /**
     * Stores the caller's List reference for the outer rear right panel. The matching getter is
     * the one with the different spelling above.
     */
    public void setRightBackYiZiBanOuterPhotoList(List<String> rightBackYiZiBanOuterPhotoList) {
        this.rightBackYiZiBanOuterPhotoList = rightBackYiZiBanOuterPhotoList;
    }

    public String getRightBackWheel() {
        return rightBackWheel;
    }

    public void setRightBackWheel(String rightBackWheel) {
        this.rightBackWheel = rightBackWheel;
    }

    public List<String> getRightBackWheelPhotoList() {
        return rightBackWheelPhotoList;
    }

    public void setRightBackWheelPhotoList(List<String> rightBackWheelPhotoList) {
        this.rightBackWheelPhotoList = rightBackWheelPhotoList;
    }

    /**
     * Returns the right rear hub result. It is separate from the right rear tyre result read by
     * getRightBackWheel.
     */
    public String getRightBackWheelHub() {
        return rightBackWheelHub;
    }

    public void setRightBackWheelHub(String rightBackWheelHub) {
        this.rightBackWheelHub = rightBackWheelHub;
    }

    public List<String> getRightBackWheelHubPhotoList() {
        return rightBackWheelHubPhotoList;
    }

    public void setRightBackWheelHubPhotoList(List<String> rightBackWheelHubPhotoList) {
        this.rightBackWheelHubPhotoList = rightBackWheelHubPhotoList;
    }

    public String getRightBackDoor() {
        return rightBackDoor;
    }

    public void setRightBackDoor(String rightBackDoor) {
        this.rightBackDoor = rightBackDoor;
    }

    public List<String> getRightBackDoorPhotoList() {
        return rightBackDoorPhotoList;
    }

    public void setRightBackDoorPhotoList(List<String> rightBackDoorPhotoList) {
        this.rightBackDoorPhotoList = rightBackDoorPhotoList;
    }

    /**
     * Back door glass accessors follow the usual pattern: null until set, with the List shared
     * with the caller.
     */
    public String getRightBackDoorGlass() {
        return rightBackDoorGlass;
    }

    public void setRightBackDoorGlass(String rightBackDoorGlass) {
        this.rightBackDoorGlass = rightBackDoorGlass;
    }

    public List<String> getRightBackDoorGlassPhotoList() {
        return rightBackDoorGlassPhotoList;
    }

    public void setRightBackDoorGlassPhotoList(List<String> rightBackDoorGlassPhotoList) {
        this.rightBackDoorGlassPhotoList = rightBackDoorGlassPhotoList;
    }

    public String getRightFrontDoor() {
        return rightFrontDoor;
    }

    public void setRightFrontDoor(String rightFrontDoor) {
        this.rightFrontDoor = rightFrontDoor;
    }

    public List<String> getRightFrontDoorPhotoList() {
        return rightFrontDoorPhotoList;
    }

    public void setRightFrontDoorPhotoList(List<String> rightFrontDoorPhotoList) {
        this.rightFrontDoorPhotoList = rightFrontDoorPhotoList;
    }

    public String getRightFanGuangJing() {
        return rightFanGuangJing;
    }

    public void setRightFanGuangJing(String rightFanGuangJing) {
        this.rightFanGuangJing = rightFanGuangJing;
    }

    public List<String> getRightFanGuangJingPhotoList() {
        return rightFanGuangJingPhotoList;
    }

    public void setRightFanGuangJingPhotoList(List<String> rightFanGuangJingPhotoList) {
        this.rightFanGuangJingPhotoList = rightFanGuangJingPhotoList;
    }

    public String getRightFrontWindowGlass() {
        return rightFrontWindowGlass;
    }

    public void setRightFrontWindowGlass(String rightFrontWindowGlass) {
        this.rightFrontWindowGlass = rightFrontWindowGlass;
    }

    public List<String> getRightFrontWindowGlassPhotoList() {
        return rightFrontWindowGlassPhotoList;
    }

    public void setRightFrontWindowGlassPhotoList(List<String> rightFrontWindowGlassPhotoList) {
        this.rightFrontWindowGlassPhotoList = rightFrontWindowGlassPhotoList;
    }

    public String getRightFrontYiZiBanOuter() {
        return rightFrontYiZiBanOuter;
    }

    public void setRightFrontYiZiBanOuter(String rightFrontYiZiBanOuter) {
        this.rightFrontYiZiBanOuter = rightFrontYiZiBanOuter;
    }

    public List<String> getRightFrontYiZiBanOuterPhotoList() {
        return rightFrontYiZiBanOuterPhotoList;
    }

    public void setRightFrontYiZiBanOuterPhotoList(List<String> rightFrontYiZiBanOuterPhotoList) {
        this.rightFrontYiZiBanOuterPhotoList = rightFrontYiZiBanOuterPhotoList;
    }

    public String getRightFrontWheel() {
        return rightFrontWheel;
    }

    public void setRightFrontWheel(String rightFrontWheel) {
        this.rightFrontWheel = rightFrontWheel;
    }

    public List<String> getRightFrontWheelPhotoList() {
        return rightFrontWheelPhotoList;
    }

    public void setRightFrontWheelPhotoList(List<String> rightFrontWheelPhotoList) {
        this.rightFrontWheelPhotoList = rightFrontWheelPhotoList;
    }

    public String getRightFrontWheelHub() {
        return rightFrontWheelHub;
    }

    public void setRightFrontWheelHub(String rightFrontWheelHub) {
        this.rightFrontWheelHub = rightFrontWheelHub;
    }

    public List<String> getRightFrontWheelHubPhotoList() {
        return rightFrontWheelHubPhotoList;
    }

    public void setRightFrontWheelHubPhotoList(List<String> rightFrontWheelHubPhotoList) {
        this.rightFrontWheelHubPhotoList = rightFrontWheelHubPhotoList;
    }

    public String getRightQunBian() {
        return rightQunBian;
    }

    public void setRightQunBian(String rightQunBian) {
        this.rightQunBian = rightQunBian;
    }

    public List<String> getRightQunBianPhotoList() {
        return rightQunBianPhotoList;
    }

    public void setRightQunBianPhotoList(List<String> rightQunBianPhotoList) {
        this.rightQunBianPhotoList = rightQunBianPhotoList;
    }

    /**
     * Interior accessors from here to carTop are plain reads and writes of the result and photo
     * list pairs.
     */
    public String getDashBoard() {
        return dashBoard;
    }

    public void setDashBoard(String dashBoard) {
        this.dashBoard = dashBoard;
    }

    public List<String> getDashBoardPhotoList() {
        return dashBoardPhotoList;
    }

    public void setDashBoardPhotoList(List<String> dashBoardPhotoList) {
        this.dashBoardPhotoList = dashBoardPhotoList;
    }

    public String getSteeringWheel() {
        return steeringWheel;
    }

    public void setSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
    }

    public List<String> getSteeringWheelPhotoList() {
        return steeringWheelPhotoList;
    }

    public void setSteeringWheelPhotoList(List<String> steeringWheelPhotoList) {
        this.steeringWheelPhotoList = steeringWheelPhotoList;
    }

    public String getWorkStation() {
        return workStation;
    }

    public void setWorkStation(String workStation) {
        this.workStation = workStation;
    }

    public List<String> getWorkStationPhotoList() {
        return workStationPhotoList;
    }

    public void setWorkStationPhotoList(List<String> workStationPhotoList) {
        this.workStationPhotoList = workStationPhotoList;
    }

    public String getPaiDangGan() {
        return paiDangGan;
    }

    public void setPaiDangGan(String paiDangGan) {
        this.paiDangGan = paiDangGan;
    }

    public List<String> getPaiDangGanPhotoList() {
        return paiDangGanPhotoList;
    }

    public void setPaiDangGanPhotoList(List<String> paiDangGanPhotoList) {
        this.paiDangGanPhotoList = paiDangGanPhotoList;
    }

    public String getFuShouXiang() {
        return fuShouXiang;
    }

    public void setFuShouXiang(String fuShouXiang) {
        this.fuShouXiang = fuShouXiang;
    }

    public List<String> getFuShouXiangPhotoList() {
        return fuShouXiangPhotoList;
    }

    public void setFuShouXiangPhotoList(List<String> fuShouXiangPhotoList) {
        this.fuShouXiangPhotoList = fuShouXiangPhotoList;
    }

    public String getSeatBelt() {
        return seatBelt;
    }

    public void setSeatBelt(String seatBelt) {
        this.seatBelt = seatBelt;
    }

    public List<String> getSeatBeltPhotoList() {
        return seatBeltPhotoList;
    }

    public void setSeatBeltPhotoList(List<String> seatBeltPhotoList) {
        this.seatBeltPhotoList = seatBeltPhotoList;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public List<String> getSeatPhotoList() {
        return seatPhotoList;
    }

    public void setSeatPhotoList(List<String> seatPhotoList) {
        this.seatPhotoList = seatPhotoList;
    }

    public String getCarpet() {
        return carpet;
    }

    public void setCarpet(String carpet) {
        this.carpet = carpet;
    }

    public List<String> getCarpetPhotoList() {
        return carpetPhotoList;
    }

    public void setCarpetPhotoList(List<String> carpetPhotoList) {
        this.carpetPhotoList = carpetPhotoList;
    }

    public String getCarTop() {
        return carTop;
    }

    public void setCarTop(String carTop) {
        this.carTop = carTop;
    }

    public List<String> getCarTopPhotoList() {
        return carTopPhotoList;
    }

    public void setCarTopPhotoList(List<String> carTopPhotoList) {
        this.carTopPhotoList = carTopPhotoList;
    }

    public String getLeftFrontDoorWood() {
        return leftFrontDoorWood;
    }

    /**
     * The parameter name leftDoorWood is reused by setLeftBackDoorWood. Here it is written to
     * leftFrontDoorWood.
     */
    public void setLeftFrontDoorWood(String leftDoorWood) {
        this.leftFrontDoorWood = leftDoorWood;
    }

    public List<String> getLeftFrontDoorWoodPhotoList() {
        return leftFrontDoorWoodPhotoList;
    }

    public void setLeftFrontDoorWoodPhotoList(List<String> leftFrontDoorWoodPhotoList) {
        this.leftFrontDoorWoodPhotoList = leftFrontDoorWoodPhotoList;
    }

    public String getLeftBackDoorWood() {
        return leftBackDoorWood;
    }

    /**
     * Same parameter name as the front setter, but the value goes to leftBackDoorWood. Only the
     * method name decides which field changes.
     */
    public void setLeftBackDoorWood(String leftDoorWood) {
        this.leftBackDoorWood = leftDoorWood;
    }

    public List<String> getLeftBackDoorWoodPhotoList() {
        return leftBackDoorWoodPhotoList;
    }

    public void setLeftBackDoorWoodPhotoList(List<String> leftBackDoorWoodPhotoList) {
        this.leftBackDoorWoodPhotoList = leftBackDoorWoodPhotoList;
    }

    public String getRightFrontDoorWood() {
        return rightFrontDoorWood;
    }

    public void setRightFrontDoorWood(String rightFrontDoorWood) {
        this.rightFrontDoorWood = rightFrontDoorWood;
    }

    public List<String> getRightFrontDoorWoodPhotoList() {
        return rightFrontDoorWoodPhotoList;
    }

    public void setRightFrontDoorWoodPhotoList(List<String> rightFrontDoorWoodPhotoList) {
        this.rightFrontDoorWoodPhotoList = rightFrontDoorWoodPhotoList;
    }

    public String getRightBackDoorWood() {
        return rightBackDoorWood;
    }

    public void setRightBackDoorWood(String rightBackDoorWood) {
        this.rightBackDoorWood = rightBackDoorWood;
    }

    public List<String> getRightBackDoorWoodPhotoList() {
        return rightBackDoorWoodPhotoList;
    }

    public void setRightBackDoorWoodPhotoList(List<String> rightBackDoorWoodPhotoList) {
        this.rightBackDoorWoodPhotoList = rightBackDoorWoodPhotoList;
    }

    /**
     * Mechanical system accessors have no photo list counterpart; each handles only its result
     * String.
     */
    public String getMotor() {
        return motor;
    }

    public void setMotor(String motor) {
        this.motor = motor;
    }

    public String getGearBox() {
        return gearBox;
    }

    public void setGearBox(String gearBox) {
        this.gearBox = gearBox;
    }

    public String getStartSystem() {
        return startSystem;
    }

    public void setStartSystem(String startSystem) {
        this.startSystem = startSystem;
    }

    public String getDirectorSystem() {
        return directorSystem;
    }

    public void setDirectorSystem(String directorSystem) {
        this.directorSystem = directorSystem;
    }

    public String getAirConditionSystem() {
        return airConditionSystem;
    }

    public void setAirConditionSystem(String airConditionSystem) {
        this.airConditionSystem = airConditionSystem;
    }

    public String getRadioSystem() {
        return radioSystem;
    }

    public void setRadioSystem(String radioSystem) {
        this.radioSystem = radioSystem;
    }

    public String getOpenOffSystem() {
        return openOffSystem;
    }

    public void setOpenOffSystem(String openOffSystem) {
        this.openOffSystem = openOffSystem;
    }

    public String getLightSystem() {
        return lightSystem;
    }

    public void setLightSystem(String lightSystem) {
        this.lightSystem = lightSystem;
    }

    /**
     * Equipment flag accessors pass ints through unchanged, with no check that a value is one of
     * the codes callers expect.
     */
    public int getMultiFunctionSteeringWheel() {
        return multiFunctionSteeringWheel;
    }

    public void setMultiFunctionSteeringWheel(int multiFunctionSteeringWheel) {
        this.multiFunctionSteeringWheel = multiFunctionSteeringWheel;
    }

    public int getCruiseControl() {
        return cruiseControl;
    }

    public void setCruiseControl(int cruiseControl) {
        this.cruiseControl = cruiseControl;
    }

    public int getXenonLamp() {
        return xenonLamp;
    }

    public void setXenonLamp(int xenonLamp) {
        this.xenonLamp = xenonLamp;
    }

    public int getGpsNavigator() {
        return gpsNavigator;
    }

    public void setGpsNavigator(int gpsNavigator) {
        this.gpsNavigator = gpsNavigator;
    }

    public int getReverseImage() {
        return reverseImage;
    }

    public void setReverseImage(int reverseImage) {
        this.reverseImage = reverseImage;
    }

    public int getOneButtonStart() {
        return oneButtonStart;
    }

    public void setOneButtonStart(int oneButtonStart) {
        this.oneButtonStart = oneButtonStart;
    }

    /**
     * Accessor for the electricSkyLight flag declared apart from the rest of the equipment fields.
     */
    public int getElectricSkyLight() {
        return electricSkyLight;
    }

    public void setElectricSkyLight(int electricSkyLight) {
        this.electricSkyLight = electricSkyLight;
    }

    public int getAutomaticAirConditioning() {
        return automaticAirConditioning;
    }

    public void setAutomaticAirConditioning(int automaticAirConditioning) {
        this.automaticAirConditioning = automaticAirConditioning;
    }

    public int getLeatherSeat() {
        return leatherSeat;
    }

    public void setLeatherSeat(int leatherSeat) {
        this.leatherSeat = leatherSeat;
    }

    public int getSeatHeating() {
        return seatHeating;
    }

    public void setSeatHeating(int seatHeating) {
        this.seatHeating = seatHeating;
    }

    public int getElectricSeat() {
        return electricSeat;
    }

    public void setElectricSeat(int electricSeat) {
        this.electricSeat = electricSeat;
    }

    /**
     * Returns the free text for extra equipment, or null if it was never set.
     */
    public String getAdditionDescription() {
        return additionDescription;
    }

    public void setAdditionDescription(String additionDescription) {
        this.additionDescription = additionDescription;
    }

    /**
     * Paint finding accessors read and write raw ints. Nothing here totals them or ties them to
     * the per-part paint results.
     */
    public int getPaintHuaHen() {
        return paintHuaHen;
    }

    public void setPaintHuaHen(int paintHuaHen) {
        this.paintHuaHen = paintHuaHen;
    }

    public int getPaintAoXian() {
        return paintAoXian;
    }

    public void setPaintAoXian(int paintAoXian) {
        this.paintAoXian = paintAoXian;
    }

    public int getPaintSeCha() {
        return paintSeCha;
    }

    public void setPaintSeCha(int paintSeCha) {
        this.paintSeCha = paintSeCha;
    }

    public int getPaintOld() {
        return paintOld;
    }

    public void setPaintOld(int paintOld) {
        this.paintOld = paintOld;
    }

    public int getPaintJuPi() {
        return paintJuPi;
    }

    public void setPaintJuPi(int paintJuPi) {
        this.paintJuPi = paintJuPi;
    }

    public int getPaintQiWu() {
        return paintQiWu;
    }

    public void setPaintQiWu(int paintQiWu) {
        this.paintQiWu = paintQiWu;
    }

    /**
     * Accessors for paintXiu, the paint int that has no comment of its own. It behaves like the
     * other paint fields.
     */
    public int getPaintXiu() {
        return paintXiu;
    }

    public void setPaintXiu(int paintXiu) {
        this.paintXiu = paintXiu;
    }

    public int getPaintOtherQuestion() {
        return paintOtherQuestion;
    }

    public void setPaintOtherQuestion(int paintOtherQuestion) {
        this.paintOtherQuestion = paintOtherQuestion;
    }

    /**
     * Area summary ints, set independently of the per-part data. Setting a tyre result does not
     * change tyreQuestion.
     */
    public int getTireQuestion() {
        return tireQuestion;
    }

    public void setTireQuestion(int tireQuestion) {
        this.tireQuestion = tireQuestion;
    }

    public int getHubQuestion() {
        return hubQuestion;
    }

    public void setHubQuestion(int hubQuestion) {
        this.hubQuestion = hubQuestion;
    }

    public int getLightGroupQuestion() {
        return lightGroupQuestion;
    }

    public void setLightGroupQuestion(int lightGroupQuestion) {
        this.lightGroupQuestion = lightGroupQuestion;
    }

    public int getGlassQuestion() {
        return glassQuestion;
    }

    public void setGlassQuestion(int glassQuestion) {
        this.glassQuestion = glassQuestion;
    }

    public int getInnerQuestion() {
        return innerQuestion;
    }

    public void setInnerQuestion(int innerQuestion) {
        this.innerQuestion = innerQuestion;
    }

    public int getMachineQuestion() {
        return machineQuestion;
    }

    public void setMachineQuestion(int machineQuestion) {
        this.machineQuestion = machineQuestion;
    }

    /**
     * Last summary int. Like the others, it reads 0 when never set.
     */
    public int getBodyQuestion() {
        return bodyQuestion;
    }

    public void setBodyQuestion(int bodyQuestion) {
        this.bodyQuestion = bodyQuestion;
    }

    /**
     * Returns the free body description, independent of every per-part field.
     */
    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }
}
