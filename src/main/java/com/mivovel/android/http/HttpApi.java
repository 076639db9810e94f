/*
 * Wraps each server endpoint of the app in one blocking method that returns a JsonPack. Most
 * methods put their arguments into name/value pairs and hand them, with a relative path constant,
 * to HttpUtils.doGet or HttpUtils.doPost. The two upload methods instead build a multipart POST
 * themselves on a fresh DefaultHttpClient, using HttpUtils for the base URL, the shared headers
 * and the parsing of the response. Every method catches any Exception, logs it through logE and
 * returns a newly constructed JsonPack, so callers get a value rather than a thrown Exception. The
 * single shared instance holds no mutable state, so calls need no particular order.
 */
package com.mivovel.android.http;

import com.mivovel.android.dto.ImageDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class HttpApi {
    /**
     * Relative paths only: the GET and POST helpers receive them as they are, and the two
     * multipart methods prefix them with HttpUtils.getBaseUrl() themselves. The trailing Chinese
     * notes label each endpoint's purpose.
     */
    private static final String URL_API_USER_WALLET_DOWN = "/user/account";//余额明细
    private static final String URL_API_USET_WALLET_WITHDRAWDEPOSIT = "/user/cash";//提现
    private static final String URL_API_USER_DETAIL_MODIFY = "/user/modify/basic";//修改个人资料
    private static final String URL_API_BANGKAN_ORDER_LIST = "/bangkan/list";
    private static final String URL_API_BANGKAN_ORDER_INFO = "/bangkan/detail";
    private static final String URL_API_BANGKAN_GRAB_ORDER = "/bangkan/order/grab";
    private static final String URL_API_BANGKAN_SET_APPOINTMENT_ORDER = "/bangkan/order/appointment";
    private static final String URL_API_BANGKAN_LOOKING_ORDER = "/bangkan/order/looking";
    private static final String URL_API_BANGKAN_SUBMIT_REPORT = "/bangkan/order/report/submit";
    private static final String URL_API_USER_ORDER = "/bangkan/look/order";
    private static final String URL_API_CHECK_CAR = "/bangkan/check/car";
    private static final String URL_API_USER_REGISTRATION = "/user/registration";
    private static final String URL_API_USER_FORGET_PASSWORD = "/user/forget/password";
    private static final String URL_API_USER_HOME = "/user/home";
    private static final String URL_API_SMS_NEWCODE = "/sms";
    private static final String URL_API_SMS_MODIFY = "/user/bind/mobile";
    private static final String URL_API_USER_MODIFY_MOBILE = "/user/modify/mobile";
    private static final String URL_API_USER_FEEDBACK = "/user/feedback";
    private static final String URL_API_USER_AUTHENTICATION = "/user/authentication";
    /**
     * The only public path constant, so other classes may refer to it directly; its visibility has
     * to stay as it is while they do.
     */
    public static final String URL_API_CITY_LIST = "/city/list";
    private static final String URL_API_CITY_LBS = "/city/lbs";
    private static final String URL_API_CAR_SERIES_SEARCH = "/series/search";
    private static final String URL_API_CAR_SERIES_LIST = "/series/list";
    private static final String URL_API_CAR_MODEL_LIST = "/car/list";
    private static final String URL_API_APP_UPGRADATION = "/app/upgradation";
    private static final String URL_API_UPLOAD_IMAGE = "/upload";
    /**
     * Log tag built from the fully qualified class name, so log lines carry the package as well as
     * the class.
     */
    private static final String TAG = HttpApi.class.getName();
    /**
     * Created eagerly when the class is initialised, so getInstance needs no locking or null
     * check. The field is never reassigned.
     */
    private static volatile HttpApi mInstance = new HttpApi();

    /**
     * Private so that the eagerly created instance above is the only one.
     */
    private HttpApi() {
    }

    /**
     * Returns the same object on every call, which is safe to share because the class has no
     * instance fields.
     */
    public static HttpApi getInstance() {
        return mInstance;
    }

    /**
     * 用户登陆 接口
     *
     * @param phoneNumber 电话号
     * @param passwd      密码
     * @return
     */
    public JsonPack authentication(String phoneNumber, String passwd) {
        // Assigned on both the success path and the catch path, so the return below always has a
        // value.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("mobile", phoneNumber));
            params.add(new BasicNameValuePair("password", passwd));
            // Credentials go in a POST form rather than a query string, under the keys mobile and
            // password.
            jsonPack = HttpUtils.doPost(URL_API_USER_AUTHENTICATION, params);
        } catch (Exception e) {
            // Any failure, such as a network error or a parse error inside HttpUtils, ends up here
            // and is replaced by an empty pack rather than rethrown.
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 获取车系列表
     *
     * @param brandId
     * @return
     */
    public JsonPack carSeries(String brandId, String scope) {
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("brandId", brandId));
            params.add(new BasicNameValuePair("scope", scope));
            jsonPack = HttpUtils.doGet(URL_API_CAR_SERIES_LIST, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    public JsonPack cityLists() {
        JsonPack jsonPack;
        try {
            // Passes null instead of an empty list because this endpoint takes no query
            // parameters, so HttpUtils.doGet has to accept a null list.
            jsonPack = HttpUtils.doGet(URL_API_CITY_LIST, null);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 获取车型列表
     *
     * @param seriesId 车系ID
     * @param scope
     * @return
     */
    public JsonPack carModel(String seriesId, String scope) {
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("seriesId", seriesId));
            params.add(new BasicNameValuePair("scope", scope));
            jsonPack = HttpUtils.doGet(URL_API_CAR_MODEL_LIST, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }


    /**
     * 搜索车
     *
     * @param keyword
     * @param scope
     * @return
     */
    public JsonPack searchCar(String keyword, String scope) {
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("keyword", keyword));
            params.add(new BasicNameValuePair("scope", scope));
            jsonPack = HttpUtils.doGet(URL_API_CAR_SERIES_SEARCH, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 用户获取时候的个人信息
     *
     * @param userId
     * @param accessToken
     * @return
     */
    public JsonPack getUserHomeData(String userId, String accessToken) {
        // Home data needs both userId and accessToken. If the session values are null, they are
        // still added as pairs and the server decides the outcome.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("accessToken", accessToken));
            jsonPack = HttpUtils.doGet(URL_API_USER_HOME, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }


    /**
     * 验证手机号 接口
     *
     * @param userId
     * @param accessToken
     * @param mobile
     * @param captcha
     * @param originMobile
     * @param originMobileCaptcha
     * @return
     */
    public JsonPack requestPhoneCheckSmsData(String userId, String accessToken, String mobile, String captcha,
                                             String originMobile, String originMobileCaptcha) {
        // Binds a new mobile number, with proof for both the new number (captcha) and the original
        // one.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("mobile", mobile));
            params.add(new BasicNameValuePair("captcha", captcha));
            params.add(new BasicNameValuePair("originMobile", originMobile));
            // The sixth argument, originMobileCaptcha, is sent under the form key password rather
            // than under a captcha-style key; the server expects this key name, so it must be kept
            // as is.
            params.add(new BasicNameValuePair("password", originMobileCaptcha));
            jsonPack = HttpUtils.doPost(URL_API_SMS_MODIFY, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 获取钱包接口
     *
     * @param userId
     * @param accessToken
     * @return
     */
    public JsonPack getUserWalleteData(String userId, String accessToken) {
        // Reads the balance details with a GET carrying the session pair of userId and
        // accessToken.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("accessToken", accessToken));
            jsonPack = HttpUtils.doGet(URL_API_USER_WALLET_DOWN, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 钱包提现
     *
     * @param userId
     * @param accessToken
     * @param money
     * @return
     */
    public JsonPack postUserWalleteWithdrawDepositData(String userId, String accessToken, int money,
                                                       String wechatAccount, String realName) {
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("accessToken", accessToken));
            // money is an int and travels as its decimal text, so a call with 150 posts money=150.
            // The server interprets the unit.
            params.add(new BasicNameValuePair("money", String.valueOf(money)));
            params.add(new BasicNameValuePair("wechatAccount", wechatAccount));
            params.add(new BasicNameValuePair("realName", realName));
            jsonPack = HttpUtils.doPost(URL_API_USET_WALLET_WITHDRAWDEPOSIT, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 修改用户信息
     *
     * @param userId
     * @param accessToken
     * @param headPhotoUrl
     * @param nickName
     * @param wechatAccount
     * @param cityCode
     * @return
     */
    public JsonPack postUserDetails(String userId, String accessToken, String headPhotoUrl, String nickName,
                                    String wechatAccount, String cityCode) {
        // Updates the basic profile. Null arguments are still added as pairs, so whether the
        // server clears or keeps a field is decided on its side.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("headPhotoUrl", headPhotoUrl));
            params.add(new BasicNameValuePair("nickName", nickName));
            params.add(new BasicNameValuePair("wechatAccount", wechatAccount));
            // The cityCode parameter is posted under the key cityId, which is the name the server
            // reads.
            params.add(new BasicNameValuePair("cityId", cityCode));
            jsonPack = HttpUtils.doPost(URL_API_USER_DETAIL_MODIFY, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 获取帮看订单列表
     *
     * @param userId
     * @param accessToken
     * @param page
     * @return
     */
    public JsonPack getBangKanOrderList(String userId, String accessToken, int page) {
        // Page number for the open order list, converted to text; for page 2 the request carries
        // page=2. Whether pages start at 0 or at 1 is up to the server.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("page", String.valueOf(page)));
            jsonPack = HttpUtils.doGet(URL_API_BANGKAN_ORDER_LIST, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 获取我的验车订单
     *
     * @param userId
     * @param accessToken
     * @param page
     * @return
     */
    public JsonPack getMyBangKanOrderList(String userId, String accessToken, int page) {
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("page", String.valueOf(page)));
            jsonPack = HttpUtils.doGet(URL_API_USER_ORDER, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 获取帮看订单详情
     *
     * @param userId
     * @param accessToken
     * @param orderId
     * @return
     */
    public JsonPack getBangKanOrderDetail(String userId, String accessToken, String orderId) {
        // Fetches one order by id. Order handling follows grab, appointment, looking and report
        // submission below; each step is a separate POST, and this class does not enforce their
        // order.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("orderId", orderId));
            jsonPack = HttpUtils.doGet(URL_API_BANGKAN_ORDER_INFO, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 抓单
     *
     * @param userId
     * @param accessToken
     * @param orderId
     * @return
     */
    public JsonPack grabOrder(String userId, String accessToken, String orderId) {
        // Claims an order for this user. A POST is used because the call changes server state,
        // unlike the detail GET above.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("orderId", orderId));
            jsonPack = HttpUtils.doPost(URL_API_BANGKAN_GRAB_ORDER, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 设置预约时间
     *
     * @param userId
     * @param accessToken
     * @param orderId
     * @param appointTime
     * @return
     */
    public JsonPack setAppointmentOrder(String userId, String accessToken, String orderId, String appointTime) {
        // appointTime is passed as an opaque string; its format is agreed with the server, not
        // checked here.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("orderId", orderId));
            params.add(new BasicNameValuePair("appointTime", appointTime));
            jsonPack = HttpUtils.doPost(URL_API_BANGKAN_SET_APPOINTMENT_ORDER, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 寻车
     *
     * @param userId
     * @param accessToken
     * @param orderId
     * @return
     */
    public JsonPack lookingOrder(String userId, String accessToken, String orderId) {
        // Carries the same session pair and order id as grabOrder and submitReportOrder; only the
        // target path differs.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("orderId", orderId));
            jsonPack = HttpUtils.doPost(URL_API_BANGKAN_LOOKING_ORDER, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 提交报告
     *
     * @param userId
     * @param accessToken
     * @param orderId
     * @return
     */
    public JsonPack submitReportOrder(String userId, String accessToken, String orderId) {
        // Sends only the order id. The report content itself is expected to have been sent
        // already, for example through uploadCheckCarInfo or uploadImage.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("accessToken", accessToken));
            params.add(new BasicNameValuePair("userId", userId));
            params.add(new BasicNameValuePair("orderId", orderId));
            jsonPack = HttpUtils.doPost(URL_API_BANGKAN_SUBMIT_REPORT, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 上传验车信息
     *
     * @return
     */
    public JsonPack uploadCheckCarInfo(String strCheckCarDtoJson) {
        // Sends the check-car payload, already serialised to JSON by the caller, as a multipart
        // form instead of going through HttpUtils.doPost.
        JsonPack jsonPack;
        try {
            // A new client for each call, so no connection state is shared between uploads.
            HttpClient httpClient = new DefaultHttpClient();
            // The base URL is added here because this request bypasses the HttpUtils helpers that
            // take relative paths.
            HttpPost httpPost = new HttpPost(HttpUtils.getBaseUrl() + URL_API_CHECK_CAR);
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();//以浏览器兼容模式运行
            // Browser-compatible mode keeps the part headers minimal, which is what the native
            // comment beside the builder notes.
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            // The session comes from the UserModel singleton, not from arguments. If no user DTO
            // is held, the NullPointerException is caught below and an empty pack is returned.
            builder.addTextBody("userId", UserModel.getInstance().getUserDto().getUserId());
            builder.addTextBody("accessToken", UserModel.getInstance().getUserDto().getAccessToken());
            // Declared as UTF-8 text/plain so that non-ASCII characters in the JSON survive. A
            // plain addTextBody would use the builder's default text content type.
            builder.addPart("data", new StringBody(strCheckCarDtoJson, ContentType.create("text/plain", "UTF-8")));
            HttpEntity entity = builder.build();
            httpPost.setEntity(entity);
            // Shared headers are added after the entity is set and before execute, so this request
            // carries the same headers as the ones sent through HttpUtils.
            HttpUtils.addBaseHeader(httpPost);
            HttpResponse response = httpClient.execute(httpPost);
            // Parsing the response is left to HttpUtils so that its result has the same shape as
            // the doGet and doPost calls.
            jsonPack = HttpUtils.getJsonPackFromResponse(response);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 注册接口
     *
     * @param mobile  手机号
     * @param passwd  密码
     * @param smsCode 验证码
     * @return
     */
    public JsonPack userRegister(String mobile, String passwd, String smsCode) {
        // Registration posts the SMS code under the key captcha, the same key that modifyPasswd
        // and modifyMobile use.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("mobile", mobile));
            params.add(new BasicNameValuePair("password", passwd));
            params.add(new BasicNameValuePair("captcha", smsCode));
            jsonPack = HttpUtils.doPost(URL_API_USER_REGISTRATION, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }


    /**
     * 获取短信验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    public JsonPack getSMSCode(String mobile, String type) {
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("mobile", mobile));
            params.add(new BasicNameValuePair("type", type));
            jsonPack = HttpUtils.doGet(URL_API_SMS_NEWCODE, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 忘记密码(暨修改密码)
     *
     * @param mobile
     * @param newPasswd
     * @param smsCode
     * @return
     */
    public JsonPack modifyPasswd(String mobile, String newPasswd, String smsCode) {
        // Resets the password using the mobile number and SMS code, with no session token. The new
        // password is sent under newPwd, not password as in authentication.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("mobile", mobile));
            params.add(new BasicNameValuePair("newPwd", newPasswd));
            params.add(new BasicNameValuePair("captcha", smsCode));
            jsonPack = HttpUtils.doPost(URL_API_USER_FORGET_PASSWORD, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 修改手机号
     *
     * @param mobile
     * @param smsCode
     * @return
     */
    public JsonPack modifyMobile(String mobile, String smsCode) {
        // Unlike requestPhoneCheckSmsData, this sends no userId or accessToken, only the number
        // and its code.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("mobile", mobile));
            params.add(new BasicNameValuePair("captcha", smsCode));
            jsonPack = HttpUtils.doPost(URL_API_USER_MODIFY_MOBILE, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 反馈信息
     *
     * @param wechatAccount
     * @param content
     * @param mobile
     * @return
     */
    public JsonPack sendAppFeedback(String wechatAccount, String content, String mobile) {
        // Feedback needs no session; the contact fields are whatever the user typed and may be
        // empty.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("wechatAccount", wechatAccount));
            params.add(new BasicNameValuePair("content", content));
            params.add(new BasicNameValuePair("mobile", mobile));
            jsonPack = HttpUtils.doPost(URL_API_USER_FEEDBACK, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 检测App更新
     *
     * @param currentVersion 当前版本号
     * @return
     */
    public JsonPack upgradation(String currentVersion) {
        // The caller's version string is sent as is; the server compares it and decides whether an
        // update exists.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("currentVersion", currentVersion));
            jsonPack = HttpUtils.doGet(URL_API_APP_UPGRADATION, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * Uploads the images listed in an ImageDto together with the DTO itself as JSON, in a single
     * multipart POST.
     */
    public JsonPack uploadImage(String userId, String accessToken, ImageDto data) {
        JsonPack jsonPack;
        try {
            // A null DTO short-circuits to an empty pack with no network call, which looks the
            // same to callers as a failed request.
            if (data == null) {
                jsonPack = new JsonPack();
            } else {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(HttpUtils.getBaseUrl() + URL_API_UPLOAD_IMAGE);
                MultipartEntityBuilder builder = MultipartEntityBuilder.create();//以浏览器兼容模式运行
                builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
                builder.addTextBody("userId", userId);
                builder.addTextBody("accessToken", accessToken);
                // The whole DTO, including its image paths, is serialised with JsonUtils and sent
                // as the data part next to the files.
                builder.addTextBody("data", JsonUtils.toJson(data));
                // Counter that gives each file part its own name. With three paths the parts are
                // file0, file1 and file2, in list order, which the server can match against the
                // JSON.
                int i = 0;
                for (String path : data.getImagePaths()) {
                    // Only a File reference is added here, so a missing or unreadable path is not
                    // detected until the body is written during execute; that exception is caught
                    // below.
                    builder.addBinaryBody("file" + i, new File(path));
                    i++;
                }
                HttpEntity entity = builder.build();
                httpPost.setEntity(entity);
                HttpUtils.addBaseHeader(httpPost);
                HttpResponse response = httpClient.execute(httpPost);
                // Handled the same way as uploadCheckCarInfo. If getImagePaths returned null, the
                // for-each above would already have thrown and landed in the catch.
                jsonPack = HttpUtils.getJsonPackFromResponse(response);
            }
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * 提交用户经纬度信息
     *
     * @param lat 纬度
     * @param lng 经度
     * @return
     */
    public JsonPack cityLBS(String lat, String lng) {
        // Both coordinates are strings, so the caller controls their precision. The endpoint maps
        // a latitude and longitude to a city.
        JsonPack jsonPack;
        try {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("lat", lat));
            params.add(new BasicNameValuePair("lng", lng));
            jsonPack = HttpUtils.doGet(URL_API_CITY_LBS, params);
        } catch (Exception e) {
            logE(e);
            jsonPack = new JsonPack();
        }
        return jsonPack;
    }

    /**
     * Shared failure logger for every request method. getLocalizedMessage can be null for some
     * exceptions, so the throwable is passed along as well to keep the stack trace.
     */
    private static void logE(Throwable throwable) {
        LogUtils.logE(TAG, throwable.getLocalizedMessage(), throwable);
    }
}
