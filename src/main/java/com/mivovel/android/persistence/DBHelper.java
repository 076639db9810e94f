/*
 * Keeps the app's local SQLite store in five tables: car brands, cities, provinces, vehicle check
 * reports, and the photos attached to each check item. The framework creates all five the first
 * time the database file is opened. initData fills the brand, city and province tables once from
 * three bundled JSON assets, and the list readers turn their rows back into DTOs.
 * createOrModifyCheckCarInfo saves a report by choosing insert or update by order id, then
 * replaces photo rows per numeric check item id. getCheckCarInfo reads the same ids back, so the
 * two must stay in step. Cursors from the query overloads are owned and closed by the caller.
 */
package com.mivovel.android.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.mivovel.android.Settings;
import com.mivovel.android.dto.CarBrandDto;
import com.mivovel.android.dto.CarBrandPackDto;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.dto.CheckCarPhotoDto;
import com.mivovel.android.dto.CityDto;
import com.mivovel.android.dto.CityPackDto;
import com.mivovel.android.dto.ProvinceDto;
import com.mivovel.android.dto.ProvinceListDto;
import com.mivovel.android.utils.IOUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.LogUtils;
import com.mivovel.android.utils.PinyinUtils;
import com.mivovel.android.utils.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate when the database file does not exist
 * yet and onUpgrade when the constructor's version is higher than the stored one; everything else
 * is ordinary methods on the helper instance. Table names are public constants so callers of the
 * generic insert, update, delete, query and clearTable methods can pass them. Column names live in
 * private nested classes and are reachable only inside this class, so every SQL statement that
 * names a column is built here.
 */
public class DBHelper extends SQLiteOpenHelper {
	/**
	 * Log tag built from the class name; onUpgrade passes it with any exception raised while
	 * logging the upgrade.
	 */
	private static final String TAG = DBHelper.class.getName();
	
	private DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * The table constants below are concatenated into SQL by onCreate and clearTable and passed as
	 * the table argument to the SQLiteDatabase helpers. Renaming one changes the table that a new
	 * database gets, while an existing database file keeps the old name because onCreate does not
	 * run again for it.
	 */
	public static final String TBL_CAR_BRAND = "tbl_car_brand";

	/**
	 * City rows are sorted by their yinxu column in both city list readers and filtered by
	 * province code in getCityListByProvinceCode.
	 */
	public static final String TBL_CITY = "tbl_city";
	
	/**
	 * Province rows are read back whole by getProvinceList with no ORDER BY, so their order is
	 * whatever SQLite returns.
	 */
	public static final String TBL_PROVINCE = "tbl_province";
	
	/**
	 * Holds one row per vehicle check report, keyed by a text check id and looked up by order id
	 * in getCheckCarInfo and createOrModifyCheckCarInfo.
	 */
	public static final String TBL_CHECK_CAR_INFO = "tbl_check_car_info";
	
	/**
	 * Each photo row links one image string to a report's check id and a numeric check item id.
	 * One report can therefore hold many photos per item, and items are replaced as a group by
	 * delByCheckId followed by fresh inserts.
	 */
	public static final String TBL_CHECK_CAR_PHOTO_LIST = "tbl_check_car_photo_list";

	/**
	 * Column names for the brand table. _ID comes from BaseColumns and becomes the INTEGER PRIMARY
	 * KEY in onCreate, which SQLite fills in because insertCarBrand never supplies it.
	 * insertCarBrand writes all seven named columns, but getCarBrandList reads back only five of
	 * them.
	 */
	private static final class CarBrandColumns implements BaseColumns {

		/** 品牌名称.*/
		public static final String NAME = "name";
		
		/** 首字母.*/
		public static final String PINYIN = "pinyin";
		
		/** 音序.*/
		public static final String YINXU = "yinxu";
		
		/** logo Url.*/
		public static final String LOGO_URL = "logo_url";
		
		/** 品牌ID.*/
		public static final String BRAND_ID = "brand_id";
		
		/** autobit 品牌ID.*/
		public static final String AUTOBIT_BRAND_ID = "autobit_brand_id";
		
		/** 是否停产.*/
		public static final String IS_SHUTDOWN = "is_shutdown";
	}

	/**
	 * Column names for the city table. PROVINCE_CODE is the value getCityListByProvinceCode
	 * filters on, and YINXU is the sort key of both city list readers. initData computes YINXU
	 * from the city name just before each insert.
	 */
	private static final class CityColumns implements BaseColumns {

		/** 城市名 .*/
		public static final String NAME = "name";
		
		/** 首字母 .*/
		public static final String YINXU = "yinxu";
		
		/** 城市编号 .*/
		public static final String CITY_CODE = "city_code";

		/** 百度城市编号.*/
		public static final String BAIDU_CODE = "baidu_code";

		/** 威车城市编号.*/
		public static final String WEICHE_CODE = "weiche_code";
		
		/** 发动机号长度.*/
		public static final String MOTOR_CODE_LEN = "motor_code_len";
		
		/** VIN码长度.*/
		public static final String VIN_CODE_LEN = "vin_code_len";
		
		/** 省份编号 .*/
		public static final String PROVINCE_CODE = "province_code";
		
	}
	
	/**
	 * Column names for the province table. getProvinceList reads back every named column here, and
	 * _ID is left to SQLite as the rowid alias.
	 */
	private static final class ProvinceColumns implements BaseColumns{
		/** 省份名称.*/
		public static final String NAME = "name";
		
		/** 省份编号.*/
		public static final String PROVINCE_CODE = "province_code";
		
		/** 百度省份编号.*/
		public static final String BAIDU_CODE = "baidu_code";
		
		/** 威车省份编号.*/
		public static final String WEICHE_CODE = "weiche_code";
		
		/** 简称.*/
		public static final String SHORT_NAME = "short_name"; 
	}
	
	/**
	 * The factory argument is not passed on: super receives null, so SQLiteDatabase uses its
	 * default cursor. The name picks the database file, and the version decides whether onCreate
	 * or onUpgrade runs when the database is first opened through this helper.
	 */
	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, null, version);
	}

	/**
	 * Runs once, inside the framework's own transaction, when the database file is new, and builds
	 * all five tables with CREATE TABLE IF NOT EXISTS. The insert, update and read methods name
	 * columns through the same nested constants, so a column used there must also be declared
	 * here. A column added later reaches only new database files, because this method is not
	 * called again for an existing one and onUpgrade alters nothing.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Logged through LogUtils.logE at the start of creation as a trace line; no error has
		// happened at this point.
		LogUtils.logE("===============================dbHelper onCreate");
		
		// Each table's statement is assembled in its own StringBuilder, with the column name from
		// the constants followed by its SQLite type and a comma. The last column of each table
		// carries the closing parenthesis and semicolon instead of a comma.
		StringBuilder sqlCarBrand = new StringBuilder();
		sqlCarBrand.append("CREATE TABLE IF NOT EXISTS ").append(TBL_CAR_BRAND).append(" (");
		// Declaring _id as INTEGER PRIMARY KEY makes it an alias for SQLite's rowid, so an insert
		// without an _id gets the next number automatically. delById matches on this column.
		sqlCarBrand.append(CarBrandColumns._ID).append(" INTEGER PRIMARY KEY,");
		// NUMERIC affinity stores the brand id from the asset as a number; getCarBrandList reads
		// it back with getInt.
		sqlCarBrand.append(CarBrandColumns.BRAND_ID).append(" NUMERIC,");
		sqlCarBrand.append(CarBrandColumns.NAME).append(" TEXT,");
		sqlCarBrand.append(CarBrandColumns.PINYIN).append(" TEXT,");
		sqlCarBrand.append(CarBrandColumns.YINXU).append(" TEXT,");
		sqlCarBrand.append(CarBrandColumns.LOGO_URL).append(" TEXT,");
		sqlCarBrand.append(CarBrandColumns.IS_SHUTDOWN).append(" NUMERIC,");
		sqlCarBrand.append(CarBrandColumns.AUTOBIT_BRAND_ID).append(" NUMERIC);");
		// A failing statement throws out of onCreate. The framework then rolls back its creation
		// transaction and does not record the version, so creation is tried again on the next
		// open.
		db.execSQL(sqlCarBrand.toString());
		
		StringBuilder sqlCity = new StringBuilder();
		sqlCity.append("CREATE TABLE IF NOT EXISTS ").append(TBL_CITY).append(" (");
		// The rowid alias again: cities get their _id from SQLite, because insertCity never sets
		// one.
		sqlCity.append(CityColumns._ID).append(" INTEGER PRIMARY KEY,");
		sqlCity.append(CityColumns.BAIDU_CODE).append(" NUMERIC,");
		sqlCity.append(CityColumns.NAME).append(" TEXT,");
		sqlCity.append(CityColumns.CITY_CODE).append(" NUMERIC,");
		sqlCity.append(CityColumns.YINXU).append(" TEXT,");
		// The weiche code is TEXT here and read with getString by the city readers. The province
		// table declares its WEICHE_CODE as NUMERIC and reads it with getInt, so the two columns
		// of the same name hold different types.
		sqlCity.append(CityColumns.WEICHE_CODE).append(" TEXT,");
		sqlCity.append(CityColumns.MOTOR_CODE_LEN).append(" NUMERIC,");
		sqlCity.append(CityColumns.VIN_CODE_LEN).append(" NUMERIC,");
		// Cities are tied to provinces only through this value. There is no foreign key, so a city
		// row may name a province code that no province row has, and getCityListByProvinceCode
		// simply returns whatever rows carry the code.
		sqlCity.append(CityColumns.PROVINCE_CODE).append(" NUMERIC);");
		db.execSQL(sqlCity.toString());

		StringBuilder sqlProvince = new StringBuilder();
		sqlProvince.append("CREATE TABLE IF NOT EXISTS ").append(TBL_PROVINCE).append(" (");
		// Provinces also get an automatic rowid alias, which delById can match.
		sqlProvince.append(ProvinceColumns._ID).append(" INTEGER PRIMARY KEY,");
		sqlProvince.append(ProvinceColumns.BAIDU_CODE).append(" NUMERIC,");
		sqlProvince.append(ProvinceColumns.NAME).append(" TEXT,");
		sqlProvince.append(ProvinceColumns.PROVINCE_CODE).append(" NUMERIC,");
		sqlProvince.append(ProvinceColumns.SHORT_NAME).append(" TEXT,");
		// NUMERIC affinity here, matching the getInt read in getProvinceList.
		sqlProvince.append(ProvinceColumns.WEICHE_CODE).append(" NUMERIC);");
		db.execSQL(sqlProvince.toString());
		
		//创建车况检查表
		StringBuilder sqlCheckCarInfo = new StringBuilder();
		// The report table keeps every report field in one wide row. Single photo paths and item
		// results are TEXT columns, while counts and flags are INTEGER. Photo lists for the check
		// items are not columns; they live as rows in the photo table.
		sqlCheckCarInfo.append("CREATE TABLE IF NOT EXISTS ").append(TBL_CHECK_CAR_INFO).append(" (");
		// A text primary key is not a rowid alias, so the caller must supply the check id. A
		// second insert with the same id fails the key constraint, and insert catches that and
		// only logs it. createOrModifyCheckCarInfo therefore looks for an existing report by order
		// id first and routes a found report to update.
		sqlCheckCarInfo.append(CheckCarInfoColumns.CHECK_ID).append(" TEXT PRIMARY KEY,");
		// order_id carries no UNIQUE constraint. getCheckCarInfo uses the first row that a query
		// by order id returns.
		sqlCheckCarInfo.append(CheckCarInfoColumns.ORDER_ID).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CAR_ID).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CAR_NAME).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PLATE_NUMBER).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.FIRST_TIME_CARD).append(" TEXT,");
		// Mileage and the date columns that follow are stored as TEXT exactly as the DTO gives
		// them; nothing here parses or checks their format.
		sqlCheckCarInfo.append(CheckCarInfoColumns.MILEAGE).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CITY_NAME).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PRODUCT_DATE).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.FRAME_NUMBER).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.ENGINE_NUMBER).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.INSPECTION_EXPIRED).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.INSURANCE_EXPIRED).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.BUSINESS_INSURANCE_EXPIRED).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.COLOR).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.DISPLACEMENT).append(" TEXT,");
		// These four values are INTEGER columns and come back through getInt in getCheckCarInfo.
		sqlCheckCarInfo.append(CheckCarInfoColumns.USE_TYPE).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.GEARBOX_TYPE).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.KEY_NUM).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.TRANSFER_NUM).append(" INTEGER,");
		
		// The twelve document photo columns from here to NAMEPLATE_PHOTO, and the nine view photos
		// after them, each hold a single image string. createOrModifyCheckCarInfo also copies
		// every non-empty one into the photo table under check item ids 1 to 21, in this same
		// column order.
		sqlCheckCarInfo.append(CheckCarInfoColumns.DRIVING_LICENSE_FACE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.DRIVING_LICENSE_BACK_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CAR_PERMIT_FIRST_PAGE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CAR_PERMIT_SECOND_PAGE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CAR_PERMIT_THIRD_PAGE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.INVOICE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.TAX_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.INSURANCE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.BUSINESS_INSURANCE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.INSPECTION_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.VIN_CODE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.NAMEPLATE_PHOTO).append(" TEXT,");

		// The nine view photos run from LEFT_FRONT_PHOTO (item id 13 in the photo table) to
		// DASHBOARD_STARTING_STATUS_PHOTO (item id 21).
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_CHAIR_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_DOOR_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.BACK_CHAIR_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.INSTRUMENT_TABLE_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.BACK_BAK_BOX_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.MOTOR_BOX_PHOTO).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.DASHBOARD_STARTING_STATUS_PHOTO).append(" TEXT,");
		
		// From HOOD down to QIANJINDING, each TEXT column stores one check result. The matching
		// photos are rows in the photo table with check item ids 10001 to 10025, assigned in the
		// same order as these 25 columns.
		sqlCheckCarInfo.append(CheckCarInfoColumns.HOOD).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.WATER_BOX).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_ZONGLIANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_ZONGLIANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_YIZIBAN).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_YIZIBAN).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_JIANZHENQIZHIJIA).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_JIANZHENGQIZHIJIA).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_A).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_B).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_C).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_LIANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_A).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_B).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_C).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_LIANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.HOUWEIGAI).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_BACK_YIZIBAN).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_YIZIBAN).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.HOU_ZONGLIANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.HOUBEITAIDIBAN).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.HOUWEIBAN).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.BEITAI).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.SANJIAOJIA).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.QIANJINDING).append(" TEXT,");
		
		// From CHEDING down to RIGHT_QUNBIAN, the 36 result columns pair with photo item ids 20001
		// to 20036, in the same order as they are declared here.
		sqlCheckCarInfo.append(CheckCarInfoColumns.CHEDING).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.JIGAI).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.FRONT_BOLI).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.FRONT_BAOXIANGANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_LIGHT_GROUP).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_LIGHT_GROUP).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.ZHONGWANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_YIZIBAN_OUTER).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_WHEEL).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_WHEEL_HUB).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_QUNBIAN).append(" TEXT,");
		// The LEFT_FRONT_DOOR constant holds the column name left_door, so hand-written SQL
		// against this table must use that name, not left_front_door.
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_DOOR).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FANGUANGJING).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_WINDOW_GLASS).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_BACK_DOOR).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_BACK_DOOR_GLASS).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_BACK_YIZIBAN_OUTER).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_BACK_WHEEL).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_BACK_WHEEL_HUB).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.HOUGAI).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.HOUDANGFENGBOLI).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_BACK_LIGHT_GROUP).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_LIGHT_GROUP).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.BACK_BAOXIANGANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_YIZIBAN_OUTER).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_WHEEL).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_WHEEL_HUB).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_DOOR).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_DOOR_GLASS).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_DOOR).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FANGUANGJING).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_WINDOW_GLASS).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_YIZIBAN_OUTER).append(" TEXT,");
		
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_WHEEL).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_WHEEL_HUB).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_QUNBIAN).append(" TEXT,");
		// From DASH_BOARD to RIGHT_FRONT_DOOR_WOOD, the 13 result columns pair with photo item ids
		// 30001 to 30013, in this order.
		sqlCheckCarInfo.append(CheckCarInfoColumns.DASH_BOARD).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.STEERING_WHEEL).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.WORK_STATION).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAIDANGGAN).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.FUSHOUXIANG).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.SEAT_BELT).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.SEAT).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CARPET).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CAR_TOP).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_FRONT_DOOR_WOOD).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEFT_BACK_DOOR_WOOD).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_BACK_DOOR_WOOD).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RIGHT_FRONT_DOOR_WOOD).append(" TEXT,");
		// MOTOR through LIGHT_SYSTEM store results only; no photo item id is written or read for
		// these eight columns.
		sqlCheckCarInfo.append(CheckCarInfoColumns.MOTOR).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.GEAR_BOX).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.START_SYSTEM).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.DIRECTOR_SYSTEM).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.AIR_CONDITION_SYSTEM).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.RADIO_SYSTEM).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.OPEN_OFF_SYSTEM).append(" TEXT,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LIGHT_SYSTEM).append(" TEXT,");
		
		// The eleven equipment columns up to ELECTRIC_SEAT are INTEGER and are read back with
		// getInt in getCheckCarInfo.
		sqlCheckCarInfo.append(CheckCarInfoColumns.MULTI_FUNCTION_STEERING_WHEEL).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.CRUISE_CONTROL).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.XENON_LAMP).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.GPS_NAVIGATOR).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.REVERSE_IMAGE).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.ONE_BUTTON_START).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.ELECTRIC_SKY_LIGHT).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.AUTOMATIC_AIR_CONDITIONING).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LEATHER_SEAT).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.SEAT_HEATING).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.ELECTRIC_SEAT).append(" INTEGER,");
		// The free-text description sits between the INTEGER equipment flags and the INTEGER
		// problem flags and is read with getString.
		sqlCheckCarInfo.append(CheckCarInfoColumns.ADDITION_DESCRIPTION).append(" TEXT,");
		
		// The fifteen problem flags from PAINT_HUAHEN to BODY_QUESTION are INTEGER. PAINT_HUAHEN's
		// column name is upper case, which SQLite accepts because column names are matched without
		// regard to case.
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAINT_HUAHEN).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAINT_AOXIAN).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAINT_SECHA).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAINT_OLD).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAINT_JUPI).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAINT_QIWU).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAINT_XIU).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.PAINT_OTHER_QUESTION).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.TIRE_QUESTION).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.HUB_QUESTION).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.LIGHT_GROUP_QUESTION).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.GLASS_QUESITON).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.INNER_QUESITON).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.MACHINE_QUESTION).append(" INTEGER,");
		sqlCheckCarInfo.append(CheckCarInfoColumns.BODY_QUESTION).append(" INTEGER,");
		// CAR_DESC ends the statement, so it carries the closing parenthesis. Adding a column
		// after it means moving the closing text to the new last line and giving CAR_DESC a comma.
		sqlCheckCarInfo.append(CheckCarInfoColumns.CAR_DESC).append(" TEXT);");
		db.execSQL(sqlCheckCarInfo.toString());
		
		
		//车况检查图片列表
		StringBuilder sqlCheckCarPhoto = new StringBuilder();
		// The photo table has no _id column; its rows are addressed by photo_id, or as a group by
		// the check id and check item id pair.
		sqlCheckCarPhoto.append("CREATE TABLE IF NOT EXISTS ").append(TBL_CHECK_CAR_PHOTO_LIST).append(" (");
		// The photo table's key is text as well. upgradePhoto and upgradeOnePhoto fill it with a
		// random UUID string, so saving the same image again produces a new row rather than a key
		// clash.
		sqlCheckCarPhoto.append(CheckCarPhotoListColumns.PHOTO_ID).append(" TEXT PRIMARY KEY,");
		// Together with check_item_id, this column forms the pair that delByCheckId and
		// getCheckItemPhotoList filter on. Many rows may share the same pair.
		sqlCheckCarPhoto.append(CheckCarPhotoListColumns.CHECK_ID).append(" TEXT,");
		sqlCheckCarPhoto.append(CheckCarPhotoListColumns.CHECK_ITEM_ID).append(" INTEGER,");
		sqlCheckCarPhoto.append(CheckCarPhotoListColumns.IMG_URL).append(" TEXT);");
		db.execSQL(sqlCheckCarPhoto.toString());
	}

	/**
	 * Called by the framework when the stored version is lower than the constructor's version.
	 * Here it only writes a log line, so no table is altered, dropped or re-created, and onCreate
	 * is not run again. The try/catch guards only that logging call.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		StringBuilder sql = new StringBuilder();
		try {
			LogUtils.logE("===============================dbHelper onUpgrade");
		} catch (Exception e) {
			LogUtils.logE(TAG, e);
		}
	}

	/**
	 * Inserts one row and reports nothing back. An empty or null table name returns at once. An
	 * SQLException, such as a duplicate primary key or an unknown column, is logged and swallowed,
	 * so callers cannot tell whether the row was written. Every insertXxx method below ends here.
	 */
	public void insert(String tbl, ContentValues values) {
		if (TextUtils.isEmpty(tbl))
			return;

		// getWritableDatabase hands back the helper's cached connection while it is open. Inserts
		// made while initData holds a transaction on that connection therefore join that
		// transaction.
		SQLiteDatabase database = getWritableDatabase();
		try {
			// The null-column-hack argument is null, so an empty ContentValues produces invalid
			// SQL, and the failure lands in the catch block. The row id that insertOrThrow returns
			// is discarded.
			database.insertOrThrow(tbl, null, values);
		} catch (SQLException e) {
			// Only logged, with no rethrow: a loop such as initData's carries on with the next row
			// after a failed insert.
			LogUtils.logE(e);
		}
	}

	/**
	 * Updates the rows that match whereClause inside its own short transaction, and drops the
	 * affected-row count. Unlike insert, it does not catch exceptions. The finally block ends the
	 * transaction, which rolls back when setTransactionSuccessful was not reached, and the
	 * exception then reaches the caller. An empty table name returns without touching the
	 * database.
	 */
	public void update(String tbl, ContentValues values, String whereClause, String[] whereArgs) {
		if (TextUtils.isEmpty(tbl))
			return;

		// Locks on the string literal "dblock". Literals are interned, so the lock is shared with
		// any other code in the process that synchronizes on the same literal. Within this class
		// only update takes the lock, so inserts and deletes do not wait for it.
		synchronized ("dblock") {
			SQLiteDatabase database = getWritableDatabase();
			try {
				// If a transaction is already open on this connection, this one nests inside it
				// and commits only when the outer transaction does.
				database.beginTransaction();
				database.update(tbl, values, whereClause, whereArgs);
				// Marks the single update as successful; if update throws first, this line is
				// skipped and endTransaction rolls back.
				database.setTransactionSuccessful();
			} finally {
				// Runs whether or not update threw, so the connection is never left with this
				// transaction open.
				database.endTransaction();
			}
		}
	}

	/**
	 * Deletes rows whose uuid column equals the argument and discards the deleted-row count. The
	 * target table must have a column named uuid; otherwise SQLite rejects the statement with an
	 * exception.
	 */
	public void delByUuid(String table, String uuid) {
		SQLiteDatabase db = getWritableDatabase();
		// The uuid value is bound to the placeholder, not concatenated, so quotes in it do not
		// change the statement.
		db.delete(table, "uuid = ?", new String[] { uuid });
	}

	/**
	 * Deletes by the _id rowid alias, which the brand, city and province tables have. The int is
	 * turned into text by StringUtils.objToStr because bind arguments are strings. For example, id
	 * 7 binds as the text 7, which SQLite converts before comparing it with the integer key.
	 */
	public void delById(String table, int id) {
		SQLiteDatabase db = getWritableDatabase();
		db.delete(table, "_id = ?", new String[] { StringUtils.objToStr(id) });
	}
	
	/**
	 * Deletes every photo row for one check item of one report. The two arguments bind in the same
	 * order as the two placeholders, check id first. Both upgrade methods reach this through the
	 * two-argument overload further down, before inserting replacement rows.
	 */
	public void delByCheckId(String table, String checkId, int checkItemId) {
		SQLiteDatabase db = getWritableDatabase();
		db.delete(table, "check_id=? and check_item_id = ?", new String[] { checkId, StringUtils.objToStr(checkItemId) });
	}

	/**
	 * Passes key straight through as the WHERE clause, so key must be a full condition such as
	 * "name = ?", with vals supplying one string per placeholder. A null key deletes every row of
	 * the table.
	 */
	public void delByKeyValue(String table, String key, String[] vals) {
		SQLiteDatabase db = getWritableDatabase();
		db.delete(table, key, vals);
	}

	/**
	 * Returns every column of every row with no ordering. The caller owns the open cursor and must
	 * close it. getProvinceList is the one caller of this overload in this class.
	 */
	public Cursor query(String tbl) {
		SQLiteDatabase database = getReadableDatabase();
		Cursor cursor = database.query(tbl, null, null, null, null, null, null);
		return cursor;
	}

	/**
	 * Selects all columns, with an optional filter and an optional ORDER BY clause. Selection
	 * placeholders bind to selectionArgs by position, and a null sort leaves the row order to
	 * SQLite. The cursor is open on return; each reader below closes it in a finally block.
	 */
	public Cursor query(String tbl, String selection, String[] selectionArgs, String sort) {
		SQLiteDatabase database = getReadableDatabase();
		Cursor cursor = database.query(tbl, null, selection, selectionArgs, null, null, sort);
		return cursor;
	}

	/**
	 * Deletes all rows but keeps the table and its schema. The name is concatenated into the SQL
	 * because table names cannot be bound as parameters, so only the TBL_ constants are meant to
	 * be passed. An empty or null name makes the statement invalid, and execSQL throws.
	 */
	public void clearTable(String tbl) {
		SQLiteDatabase database = getWritableDatabase();
		database.execSQL("DELETE FROM " + tbl);
	}

	/**
	 * Copies the seven stored brand fields from the DTO into a row. _id is left out and assigned
	 * by SQLite. Any failure is handled inside insert, so this method returns normally either way.
	 */
	public void insertCarBrand(CarBrandDto carBrand) {
		ContentValues values = new ContentValues();
		values.put(CarBrandColumns.BRAND_ID, carBrand.getBrandId());
		values.put(CarBrandColumns.AUTOBIT_BRAND_ID, carBrand.getAutobitBrandId());
		values.put(CarBrandColumns.IS_SHUTDOWN, carBrand.getIsShutdown());
		values.put(CarBrandColumns.LOGO_URL, carBrand.getLogoUrl());
		values.put(CarBrandColumns.NAME, carBrand.getName());
		values.put(CarBrandColumns.PINYIN, carBrand.getPinyin());
		values.put(CarBrandColumns.YINXU, carBrand.getYinxu());
		insert(TBL_CAR_BRAND, values);
	}

	/**
	 * Returns all brands sorted by yinxu in ascending order; SQLite places rows with a NULL yinxu
	 * first. Each row becomes a new DTO with logo URL, name, yinxu, brand id and pinyin. The
	 * autobit brand id and shutdown flag stored by insertCarBrand are not read back. An empty
	 * table gives an empty list. If a read throws part-way, the rows read so far are kept and the
	 * error is only logged.
	 */
	public List<CarBrandDto> getCarBrandList() {
		List<CarBrandDto> carBrandList = new ArrayList<CarBrandDto>();
		Cursor cursor = null;
		try {
			cursor = query(TBL_CAR_BRAND, null, null, CarBrandColumns.YINXU + " ASC");
			// The getCount call makes the query run; with zero rows the loop is skipped and the
			// empty list is returned. The isClosed check skips the loop for a cursor that is
			// already closed.
			if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
				// A fresh cursor sits before the first row, so the first moveToNext lands on row
				// 0, and the loop ends when moveToNext returns false after the last row.
				while (cursor.moveToNext()) {
					CarBrandDto dtoTemp = new CarBrandDto();
					// getColumnIndexOrThrow raises IllegalArgumentException for a column the
					// cursor lacks. The catch below turns that into a log line and a list cut off
					// at the current row.
					dtoTemp.setLogoUrl(cursor.getString(cursor.getColumnIndexOrThrow(CarBrandColumns.LOGO_URL)));
					dtoTemp.setName(cursor.getString(cursor.getColumnIndexOrThrow(CarBrandColumns.NAME)));
					dtoTemp.setYinxu(cursor.getString(cursor.getColumnIndexOrThrow(CarBrandColumns.YINXU)));
					dtoTemp.setBrandId(cursor.getInt(cursor.getColumnIndexOrThrow(CarBrandColumns.BRAND_ID)));
					dtoTemp.setPinyin(cursor.getString(cursor.getColumnIndexOrThrow(CarBrandColumns.PINYIN)));
					carBrandList.add(dtoTemp);
				}
			}
		} catch (Exception e) {
			LogUtils.logE(e);
		} finally {
			// Closing in finally releases the cursor on success, on the empty path and after an
			// exception alike.
			if (cursor != null) {
				cursor.close();
			}
		}
		return carBrandList;
	}

	/**
	 * Writes all eight city fields. yinxu must already be set on the DTO, because the city readers
	 * sort on it; initData sets it right before calling this.
	 */
	public void insertCity(CityDto city) {
		ContentValues values = new ContentValues();
		values.put(CityColumns.BAIDU_CODE, city.getBaiduCode());
		values.put(CityColumns.CITY_CODE, city.getCityCode());
		values.put(CityColumns.NAME, city.getName());
		values.put(CityColumns.PROVINCE_CODE, city.getProvinceCode());
		values.put(CityColumns.YINXU, city.getYinxu());
		values.put(CityColumns.MOTOR_CODE_LEN, city.getMotorCodeLen());
		values.put(CityColumns.WEICHE_CODE, city.getWeicheCode());
		values.put(CityColumns.VIN_CODE_LEN, city.getVinCodeLen());
		insert(TBL_CITY, values);
	}

	/**
	 * Returns all cities ordered by yinxu in ascending order, each DTO filled with all eight
	 * stored fields. It handles empty and failing reads as getCarBrandList does: an empty list
	 * when there are no rows, and a partial list plus a log line if a read throws.
	 */
	public List<CityDto> getCityList() {
		List<CityDto> cityList = new ArrayList<CityDto>();
		Cursor cursor = null;
		try {
			// The two null arguments mean no WHERE clause, so every city is returned; only the
			// sort is applied.
			cursor = query(TBL_CITY, null, null, CityColumns.YINXU + " ASC");
			if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					CityDto dtoTemp = new CityDto();
					dtoTemp.setBaiduCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.BAIDU_CODE)));
					dtoTemp.setVinCodeLen(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.VIN_CODE_LEN)));
					dtoTemp.setMotorCodeLen(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.MOTOR_CODE_LEN)));
					// Read as a string to match the TEXT type this column has in the city table.
					dtoTemp.setWeicheCode(cursor.getString(cursor.getColumnIndexOrThrow(CityColumns.WEICHE_CODE)));
					dtoTemp.setName(cursor.getString(cursor.getColumnIndexOrThrow(CityColumns.NAME)));
					dtoTemp.setCityCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.CITY_CODE)));
					dtoTemp.setProvinceCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.PROVINCE_CODE)));
					dtoTemp.setYinxu(cursor.getString(cursor.getColumnIndexOrThrow(CityColumns.YINXU)));
					cityList.add(dtoTemp);
				}
			}
		} catch (Exception e) {
			LogUtils.logE(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return cityList;
	}
	
	/**
	 * Looks up a city by city_code and never returns null. When nothing matches, or a read fails,
	 * the caller gets a fresh CityDto with default field values, so "not found" can only be told
	 * apart by inspecting those fields. If several rows share the code, only the first one SQLite
	 * returns is used.
	 */
	public CityDto getCityByCode(String cityCode){
		CityDto city = new CityDto();
		Cursor cursor = null;
		try {
			// The code is bound as a string. Because city_code has NUMERIC affinity, SQLite
			// converts a numeric-looking argument before comparing, so an argument "42" matches a
			// stored 42.
			cursor = query(TBL_CITY, CityColumns.CITY_CODE+"=?", new String[]{cityCode}, null);
			if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
				// moveToFirst is enough here because getCount() > 0 has just confirmed that a row
				// exists; no loop is needed for a single result.
				cursor.moveToFirst();
					city.setBaiduCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.BAIDU_CODE)));
					city.setVinCodeLen(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.VIN_CODE_LEN)));
					city.setMotorCodeLen(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.MOTOR_CODE_LEN)));
					city.setWeicheCode(cursor.getString(cursor.getColumnIndexOrThrow(CityColumns.WEICHE_CODE)));
					city.setName(cursor.getString(cursor.getColumnIndexOrThrow(CityColumns.NAME)));
					city.setCityCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.CITY_CODE)));
					city.setProvinceCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.PROVINCE_CODE)));
					city.setYinxu(cursor.getString(cursor.getColumnIndexOrThrow(CityColumns.YINXU)));
			}
		} catch (Exception e) {
			LogUtils.logE(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return city;
	}

	/**
	 * 根据省份Code获得城市列表
	 * @param provinceCode
	 * @return
	 */
	public List<CityDto> getCityListByProvinceCode(int provinceCode){
		// Fills only the baidu code, name, city code, province code and yinxu. The VIN and motor
		// code lengths and the weiche code stay at CityDto's defaults, unlike in getCityList and
		// getCityByCode. Results are ordered by yinxu, and a province code with no cities gives an
		// empty list.
		List<CityDto> cityList = new ArrayList<CityDto>();
		Cursor cursor = null;
		try {
			// provinceCode is turned into text by StringUtils.objToStr because selection arguments
			// are strings. The NUMERIC column compares it as a number, so the text 11 matches a
			// stored 11.
			cursor = query(TBL_CITY, CityColumns.PROVINCE_CODE+"= ?", new String[]{StringUtils.objToStr(provinceCode)}, CityColumns.YINXU + " ASC");
			if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					CityDto dtoTemp = new CityDto();
					dtoTemp.setBaiduCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.BAIDU_CODE)));
					dtoTemp.setName(cursor.getString(cursor.getColumnIndexOrThrow(CityColumns.NAME)));
					dtoTemp.setCityCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.CITY_CODE)));
					dtoTemp.setProvinceCode(cursor.getInt(cursor.getColumnIndexOrThrow(CityColumns.PROVINCE_CODE)));
					dtoTemp.setYinxu(cursor.getString(cursor.getColumnIndexOrThrow(CityColumns.YINXU)));
					cityList.add(dtoTemp);
				}
			}
		} catch (Exception e) {
			LogUtils.logE(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return cityList;
	};

	/**
	 * Writes the five province fields through insert, with _id assigned by SQLite. No column is
	 * unique apart from _id, so inserting the same province twice stores two rows.
	 */
	public void insertProvince(ProvinceDto provinceDto){
		ContentValues values = new ContentValues();
		values.put(ProvinceColumns.BAIDU_CODE, provinceDto.getBaiduCode());
		values.put(ProvinceColumns.PROVINCE_CODE, provinceDto.getProvinceCode());
		values.put(ProvinceColumns.NAME, provinceDto.getName());
		values.put(ProvinceColumns.SHORT_NAME, provinceDto.getShortName());
		values.put(ProvinceColumns.WEICHE_CODE, provinceDto.getWeicheCode());
		insert(TBL_PROVINCE, values);
	};
	
	/**
	 * Reads the whole province table through the one-argument query, so rows come back in whatever
	 * order SQLite chooses. The weiche code is read with getInt to match its NUMERIC column.
	 * Errors are logged and leave a partial list.
	 */
	public List<ProvinceDto> getProvinceList(){
		List<ProvinceDto> provinceList = new ArrayList<ProvinceDto>();
		Cursor cursor = null;
		try {
			cursor = query(TBL_PROVINCE);
			// The same guard as the other readers: an empty or closed cursor yields the empty
			// list.
			if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					ProvinceDto provinceTemp = new ProvinceDto();
					provinceTemp.setBaiduCode(cursor.getInt(cursor.getColumnIndexOrThrow(ProvinceColumns.BAIDU_CODE)));
					provinceTemp.setName(cursor.getString(cursor.getColumnIndexOrThrow(ProvinceColumns.NAME)));
					provinceTemp.setProvinceCode(cursor.getInt(cursor.getColumnIndexOrThrow(ProvinceColumns.PROVINCE_CODE)));
					provinceTemp.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(ProvinceColumns.SHORT_NAME)));
					provinceTemp.setWeicheCode(cursor.getInt(cursor.getColumnIndexOrThrow(ProvinceColumns.WEICHE_CODE)));
					provinceList.add(provinceTemp);
				}
			}
		} catch (Exception e) {
			LogUtils.logE(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return provinceList;
	}
	
	/**
	 * 车辆检查表
	 */
	private static final class CheckCarInfoColumns implements BaseColumns{
	
		/**车辆检查报告id.*/
		public static final String CHECK_ID = "check_id";
		/**订单id号.*/
		public static final String ORDER_ID = "order_id";
		/** 车辆id.*/
		public static final String CAR_ID = "car_id";
		/** 车辆名称 .*/
		public static final String CAR_NAME = "car_name";
		/** 车牌号.*/
		public static final String PLATE_NUMBER = "plate_number";
		/** 初次上牌日期 .*/
		public static final String FIRST_TIME_CARD = "first_time_card";
		/** 表显里程 .*/
		public static final String MILEAGE = "mileage";
		/** 上牌所在地 .*/
		public static final String CITY_NAME = "city_name";
		/** 生产日期 .*/
		public static final String PRODUCT_DATE = "product_date";
		/** 车架号后6位 .*/
		public static final String FRAME_NUMBER = "frame_number";
		/** 发动机号 .*/
		public static final String ENGINE_NUMBER = "engine_number";
		/** 年检到期日期.*/
		public static final String INSPECTION_EXPIRED = "inspection_expired";
		/** 保险到期日期.*/
		public static final String INSURANCE_EXPIRED = "insurance_expired";
		/** 商业保险到期时间.*/
		public static final String BUSINESS_INSURANCE_EXPIRED = "business_insurance_expired";
		/** 车身颜色 .*/
		public static final String COLOR = "color";
		/** 排气量.*/
		public static final String DISPLACEMENT = "displacement";
		/** 使用属性 .*/
		public static final String USE_TYPE = "use_type";
		/** 齿轮箱 .*/
		public static final String GEARBOX_TYPE = "gearbox_type";
		/** 钥匙数量  .*/
		public static final String KEY_NUM = "key_num";
		/** 过户次数 .*/
		public static final String TRANSFER_NUM = "transfer_num";
		/** 驾驶证正面照片 .*/
		public static final String DRIVING_LICENSE_FACE_PHOTO = "driving_license_face_photo";
		/** 驾驶证背面照片 .*/
		public static final String DRIVING_LICENSE_BACK_PHOTO = "driving_license_back_photo";
		/** 行驶证第一页 .*/
		public static final String CAR_PERMIT_FIRST_PAGE_PHOTO = "car_permit_first_page_photo";
		/** 行驶证第二页 .*/
		public static final String CAR_PERMIT_SECOND_PAGE_PHOTO = "car_permit_second_page_photo";
		/** 行驶证第三页 .*/
		public static final String CAR_PERMIT_THIRD_PAGE_PHOTO = "car_permit_third_page_photo";
		/** 发票 .*/
		public static final String INVOICE_PHOTO = "invoice_photo";
		/** 完税证明 .*/
		public static final String TAX_PHOTO = "tax_photo";
		/** 保险单 .*/
		public static final String INSURANCE_PHOTO = "insurance_photo";
		/** 商业保险 .*/
		public static final String BUSINESS_INSURANCE_PHOTO = "business_insurance_photo";
		/** 年检证明 .*/
		public static final String INSPECTION_PHOTO = "inspection_photo";
		/** VIN码照片 .*/
		public static final String VIN_CODE_PHOTO = "vin_code_photo";
		/** 车辆铭牌照片.*/
		public static final String NAMEPLATE_PHOTO = "nameplate_photo";
		/** 左前45度.*/
		public static final String LEFT_FRONT_PHOTO = "left_front_photo";
		/** 左前座位.*/
		public static final String LEFT_FRONT_CHAIR_PHOTO = "left_front_chair_photo";
		/** 左前门.*/
		public static final String LEFT_FRONT_DOOR_PHOTO = "left_front_door_photo";
		/** 后座椅.*/
		public static final String BACK_CHAIR_PHOTO = "back_chair_photo";
		/** 仪表台.*/
		public static final String INSTRUMENT_TABLE_PHOTO = "instrument_table_photo";
		/** 后备箱.*/
		public static final String BACK_BAK_BOX_PHOTO = "back_bak_box_photo";
		/** 右后.*/
		public static final String RIGHT_BACK_PHOTO = "right_back_photo";
		/** 发动机.*/
		public static final String MOTOR_BOX_PHOTO = "motor_box_photo";
		/** 仪表盘启动状态.*/
		public static final String DASHBOARD_STARTING_STATUS_PHOTO = "dashboard_starting_status_photo";
		/** 引擎盖 检查结果.*/
		public static final String HOOD = "hood";
		/** 水因水槽 检查结果.*/
		public static final String WATER_BOX = "water_box";
		/** 左前纵梁 检查结果.*/
		public static final String LEFT_FRONT_ZONGLIANG= "left_front_zongliang";
		/** 右前纵梁 检查结果.*/
		public static final String RIGHT_FRONT_ZONGLIANG= "right_front_zongliang";
		/** 左前轮眉板 检查结果.*/
		public static final String LEFT_FRONT_YIZIBAN= "left_front_yiziban";
		/** 右前轮眉板 检查结果.*/
		public static final String RIGHT_FRONT_YIZIBAN= "right_front_yiziban";
		/** 左前减震器支架 检查结果.*/
		public static final String LEFT_JIANZHENQIZHIJIA= "left_jianzhenqizhijia";
		/** 右前减震器支架 检查结果.*/
		public static final String RIGHT_JIANZHENGQIZHIJIA= "right_jianzhengqizhijia";
		/** 左后轮A 车身骨架损伤 检查结果.*/
		public static final String LEFT_A= "left_a";
		/** 左前轮B 车身骨架损伤 检查结果.*/
		public static final String LEFT_B= "left_b";
		/** 左前轮C 车身骨架损伤 检查结果.*/
		public static final String LEFT_C= "left_c";
		/** 左前轮梁 车身骨架损伤 检查结果.*/
		public static final String LEFT_LIANG= "left_liang";
		/** 右前轮A 车身骨架损伤检查结果.*/
		public static final String RIGHT_A= "right_a";
		/** 右前轮B 车身骨架损伤检查结果.*/
		public static final String RIGHT_B= "right_b";
		/** 右前轮C 车身骨架损伤检查结果.*/
		public static final String RIGHT_C= "right_c";
		/** 右前轮梁 车身骨架损伤检查结果.*/
		public static final String RIGHT_LIANG= "right_liang";
		/** 后尾盖 车身骨架损伤 检查结果.*/
		public static final String HOUWEIGAI= "houweigai";
		/** 左后轮眉板 车身骨架损伤 检查结果.*/
		public static final String LEFT_BACK_YIZIBAN= "left_back_yiziban";
		/** 右后轮眉板 车身骨架损伤 检查结果.*/
		public static final String RIGHT_BACK_YIZIBAN= "right_back_yiziban";
		/** 后纵梁 车身骨架损伤 检查结果.*/
		public static final String HOU_ZONGLIANG= "hou_zongliang";
		/** 后备箱底板 车身骨架损伤 检查结果.*/
		public static final String HOUBEITAIDIBAN= "houbeitaidiban";
		/** 后尾板 车身骨架损伤 检查结果.*/
		public static final String HOUWEIBAN= "houweiban";
		/** 备胎 车身骨架损伤 检查结果.*/
		public static final String BEITAI= "beitai";
		/** 三角架 车身骨架损伤 检查结果.*/
		public static final String SANJIAOJIA= "sanjiaojia";
		/** 前尽丁 车身骨架损伤 检查结果.*/
		public static final String QIANJINDING= "qianjinding";
		/** 车顶 车身骨架损伤 检查结果.*/
		public static final String CHEDING= "cheding";
		/** 机盖 车身骨架损伤 检查结果.*/
		public static final String JIGAI= "jigai";
		/** 前挡风玻璃 车身骨架损伤 检查结果.*/
		public static final String FRONT_BOLI= "front_boli";
		/** 前保险杠 车身骨架损伤 检查结果.*/
		public static final String FRONT_BAOXIANGANG= "front_baoxiangang";
		/** 左前大灯组检查结果.*/
		public static final String LEFT_FRONT_LIGHT_GROUP= "left_front_light_group";
		/** 右前大灯组检查结果.*/
		public static final String RIGHT_FRONT_LIGHT_GROUP= "right_front_light_group";
		/** 中网检查结果.*/
		public static final String ZHONGWANG= "zhongwang";
		/** 左前轮眉板 车身骨架 检查结果.*/
		public static final String LEFT_FRONT_YIZIBAN_OUTER= "left_front_yiziban_outer";
		/** 左前轮胎 车身骨架 检查结果.*/
		public static final String LEFT_FRONT_WHEEL= "left_front_wheel";
		/** 左前轮毂 车身骨架 检查结果.*/
		public static final String LEFT_FRONT_WHEEL_HUB= "left_front_wheel_hub";
		/** 左前裙边 车身骨架 检查结果.*/
		public static final String LEFT_QUNBIAN= "left_qunbian";
		/** 左前门 车身骨架 检查结果.*/
		public static final String LEFT_FRONT_DOOR= "left_door";
		/** 左反光镜 车身骨架 检查结果.*/
		public static final String LEFT_FANGUANGJING= "left_fanguangjing";
		/** 左前门窗玻璃 车身骨架 检查结果.*/
		public static final String LEFT_FRONT_WINDOW_GLASS= "left_front_window_glass";
		/** 左后门 车身骨架 检查结果.*/
		public static final String LEFT_BACK_DOOR= "left_back_door";
		/** 左后门玻璃 车身骨架 检查结果.*/
		public static final String LEFT_BACK_DOOR_GLASS= "left_back_door_glass";
		/** 左后轮眉板 车身骨架 检查结果.*/
		public static final String LEFT_BACK_YIZIBAN_OUTER= "left_back_yiziban_outer";
		/** 左后轮胎 车身骨架 检查结果.*/
		public static final String LEFT_BACK_WHEEL= "left_back_wheel";
		/** 左后轮毂 车身骨架 检查结果.*/
		public static final String LEFT_BACK_WHEEL_HUB= "left_back_wheel_hub";
		/** 后盖 车身骨架 检查结果.*/
		public static final String HOUGAI= "hougai";
		/** 后挡风玻璃 车身骨架 检查结果.*/
		public static final String HOUDANGFENGBOLI= "houdangfengboli";
		/** 后左灯组 车身骨架 检查结果.*/
		public static final String LEFT_BACK_LIGHT_GROUP= "left_back_light_group";
		/** 后右灯组 车身骨架 检查结果.*/
		public static final String RIGHT_BACK_LIGHT_GROUP= "right_back_light_group";
		/** 后保险杠 车身骨架 检查结果.*/
		public static final String BACK_BAOXIANGANG= "back_baoxiangang";
		/** 右后轮眉板 车身骨架 检查结果.*/
		public static final String RIGHT_BACK_YIZIBAN_OUTER= "right_back_yiziban_outer";
		/** 右后轮胎 车身骨架 检查结果.*/
		public static final String RIGHT_BACK_WHEEL= "right_back_wheel";
		/** 右后轮轮毂 车身骨架 检查结果.*/
		public static final String RIGHT_BACK_WHEEL_HUB= "right_back_wheel_hub";
		/** 右后门 车身骨架 检查结果.*/
		public static final String RIGHT_BACK_DOOR= "right_back_door";
		/** 右后门玻璃 车身骨架 检查结果.*/
		public static final String RIGHT_BACK_DOOR_GLASS= "right_back_door_glass";
		/** 右前门 车身骨架 检查结果.*/
		public static final String RIGHT_FRONT_DOOR= "right_front_door";
		/** 右反光镜车身骨架 检查结果.*/
		public static final String RIGHT_FANGUANGJING= "right_fanguangjing";
		/**右前门窗玻璃 车身骨架 检查结果.*/
		public static final String RIGHT_FRONT_WINDOW_GLASS= "right_front_window_glass";
		/** 右前轮毂眉板车身骨架 检查结果.*/
		public static final String RIGHT_FRONT_YIZIBAN_OUTER= "right_front_yiziban_outer";
		/** 右前轮胎车身骨架 检查结果.*/
		public static final String RIGHT_FRONT_WHEEL= "right_front_wheel";
		/** 右前轮毂 车身骨架 检查结果.*/
		public static final String RIGHT_FRONT_WHEEL_HUB= "right_front_wheel_hub";
		/** 右前裙边 车身骨架 检查结果.*/
		public static final String RIGHT_QUNBIAN= "right_qunbian";
		/** 仪表台 内饰结构 检查结果.*/
		public static final String DASH_BOARD = "dash_board";
		/** 转向盘 内饰结构 检查结果.*/
		public static final String STEERING_WHEEL = "steering_wheel";
		/** 工作台 内饰结构 检查结果 .*/
		public static final String WORK_STATION = "work_station";
		/** 排档杆 内饰结构 检查结果.*/
		public static final String PAIDANGGAN = "paidanggan";
		/** 副手厢 内饰结构 检查结果 .*/
		public static final String  FUSHOUXIANG = "fushouxiang";
		/** 安全带 内饰结构 检查结果.*/
		public static final String SEAT_BELT = "seat_belt";
		/** 座椅 内饰结构 检查.结果*/
		public static final String SEAT = "seat";
		/** 地毯 内饰结构 检查结果 .*/
		public static final String CARPET = "carpet";
		/** 车顶 内饰结构 检查结果 .*/
		public static final String CAR_TOP = "car_top";
		/** 左前门 内饰结构 检查结果.*/
		public static final String LEFT_FRONT_DOOR_WOOD = "left_front_door_wood";
		/** 左后门 内饰结构 检查结果.*/
		public static final String LEFT_BACK_DOOR_WOOD = "left_back_door_wood";
		/** 右前门 内饰结构 检查结果.*/
		public static final String RIGHT_FRONT_DOOR_WOOD = "right_front_door_wood";
		/** 右后门 内饰结构 检查结果.*/
		public static final String RIGHT_BACK_DOOR_WOOD = "right_back_door_wood";
		/** 引擎 检查结果.*/
		public static final String MOTOR = "motor";
		/** 变速箱 检查结果.*/
		public static final String GEAR_BOX = "gear_box";
		/** 启动系统 检查结果.*/
		public static final String START_SYSTEM = "start_system";
		/** 导向系统 检查结果.*/
		public static final String DIRECTOR_SYSTEM = "director_system";
		/** 空调系统 检查结果.*/
		public static final String AIR_CONDITION_SYSTEM = "air_condition_system";
		/** 音响系统 检查结果.*/
		public static final String RADIO_SYSTEM = "radio_system";
		/** 门窗启闭系统 检查结果.*/
		public static final String OPEN_OFF_SYSTEM = "open_off_system";
		/** 电器系统 检查结果.*/
		public static final String LIGHT_SYSTEM = "light_system";
		
		/** 多功能方向盘 配置情况 数字表示是否拥有,0:没有1:有.*/
		public static final String MULTI_FUNCTION_STEERING_WHEEL = "multi_function_steering_wheel";
		/** 巡航控制.*/
		public static final String CRUISE_CONTROL = "cruise_control";
		/** 氙气灯.*/
		public static final String XENON_LAMP = "xenon_lamp";
		/** GPS导航.*/
		public static final String GPS_NAVIGATOR = "gps_navigator";
		/** 倒车影像.*/
		public static final String REVERSE_IMAGE = "reverse_image";
		/** 一键启动.*/
		public static final String ONE_BUTTON_START = "one_button_start";
		/** 电动天窗.*/
		public static final String ELECTRIC_SKY_LIGHT = "electric_sky_light";
		/** 自动空调.*/
		public static final String AUTOMATIC_AIR_CONDITIONING = "automatic_air_conditioning";
		/** 真皮座椅.*/
		public static final String LEATHER_SEAT = "leather_seat";
		/** 加热座椅.*/
		public static final String SEAT_HEATING = "seat_heating";
		/** 电动座椅.*/
		public static final String ELECTRIC_SEAT = "electric_seat";
		/** 其他说明.*/
		public static final String ADDITION_DESCRIPTION = "addition_description";
		/** 油漆： 花痕有无：有为1，没有为0.*/
		public static final String PAINT_HUAHEN = "PAINT_HUAHEN";
		/** 敖陷有无.*/
		public static final String PAINT_AOXIAN = "paint_aoxian";
		/** 色差有无.*/
		public static final String PAINT_SECHA = "paint_secha";
		/** 掉漆有无.*/
		public static final String PAINT_OLD = "paint_old";
		/** 剧皮有无.*/
		public static final String PAINT_JUPI = "paint_jupi";
		/** 漆雾有无.*/
		public static final String PAINT_QIWU = "paint_qiwu";
		/** 修补有无.*/
		public static final String PAINT_XIU = "paint_xiu";
		/** 其他漆面问题有无.*/
		public static final String PAINT_OTHER_QUESTION = "paint_other_question";
		/** 轮胎问题有无.*/
		public static final String TIRE_QUESTION = "tire_question";
		/** 轮毂问题有无.*/
		public static final String HUB_QUESTION = "hub_question";
		/** 灯组问题有无.*/
		public static final String LIGHT_GROUP_QUESTION = "light_group_question";
		/** 玻璃问题有无.*/
		public static final String GLASS_QUESITON = "glass_quesiton";
		/** 内饰问题有无.*/
		public static final String INNER_QUESITON = "inner_quesiton";
		/** 底盘机械问题有无.*/
		public static final String MACHINE_QUESTION = "machine_question";
		/** 车身覆盖件问题有无.*/
		public static final String BODY_QUESTION = "body_question";
		/** 车况补充.*/
		public static final String CAR_DESC = "car_desc";
	}
	
	/**
	 * Column names for the photo table. The _ID inherited from BaseColumns is not part of this
	 * table's schema; photo_id serves as the key instead. CHECK_ID uses the same column name
	 * string as the report table's check id, which is how photo rows point to their report.
	 */
	private static final class CheckCarPhotoListColumns implements BaseColumns{
		/**照片.*/
		public static final String  PHOTO_ID= "photo_id";
	
		/**检查图片报告id.*/
		public static final String CHECK_ID = "check_id";
	
		/**图片id.*/
		public static final String  CHECK_ITEM_ID = "check_item_id";
		
		/**图片Url.*/
		public static final String  IMG_URL= "img_url";
	}
	
	/**
	 * 插入车辆检查报告信息
	 * @param carInfoDto
	 */
	public void insertCheckCarInfo(CheckCarDto carInfoDto){
		// Builds one ContentValues holding every report column, including check id and order id,
		// and inserts it. The DTO's photo lists are not stored here; createOrModifyCheckCarInfo
		// stores them separately. A report whose check id already exists fails the primary key
		// constraint, and insert logs that instead of throwing.
		ContentValues values = new ContentValues();
		// The check id is the row key and must be set by the caller before this runs; nothing in
		// this class generates one.
		values.put(DBHelper.CheckCarInfoColumns.CHECK_ID,carInfoDto.getCheckId());
		values.put(DBHelper.CheckCarInfoColumns.ORDER_ID,carInfoDto.getOrderId());
		values.put(DBHelper.CheckCarInfoColumns.CAR_ID,carInfoDto.getCarId());
		values.put(DBHelper.CheckCarInfoColumns.CAR_NAME,carInfoDto.getCarName());
		values.put(DBHelper.CheckCarInfoColumns.PLATE_NUMBER,carInfoDto.getPlateNumber());
		values.put(DBHelper.CheckCarInfoColumns.FIRST_TIME_CARD,carInfoDto.getFirstTimeCard());
		values.put(DBHelper.CheckCarInfoColumns.MILEAGE,carInfoDto.getMileage());
		values.put(DBHelper.CheckCarInfoColumns.CITY_NAME,carInfoDto.getCityName());
		values.put(DBHelper.CheckCarInfoColumns.PRODUCT_DATE,carInfoDto.getProductDate());
		values.put(DBHelper.CheckCarInfoColumns.FRAME_NUMBER,carInfoDto.getFrameNumber());
		values.put(DBHelper.CheckCarInfoColumns.ENGINE_NUMBER,carInfoDto.getEngineNumber());
		values.put(DBHelper.CheckCarInfoColumns.INSPECTION_EXPIRED,carInfoDto.getInspectionExpired());
		values.put(DBHelper.CheckCarInfoColumns.INSURANCE_EXPIRED,carInfoDto.getInsuranceExpired());
		values.put(DBHelper.CheckCarInfoColumns.BUSINESS_INSURANCE_EXPIRED,carInfoDto.getBusinessInsuranceExpired());
		values.put(DBHelper.CheckCarInfoColumns.COLOR,carInfoDto.getColor());
		values.put(DBHelper.CheckCarInfoColumns.DISPLACEMENT,carInfoDto.getDisplacement());
		values.put(DBHelper.CheckCarInfoColumns.USE_TYPE,carInfoDto.getUseType());
		values.put(DBHelper.CheckCarInfoColumns.GEARBOX_TYPE,carInfoDto.getGearBoxType());
		values.put(DBHelper.CheckCarInfoColumns.KEY_NUM,carInfoDto.getKeyNum());
		values.put(DBHelper.CheckCarInfoColumns.TRANSFER_NUM,carInfoDto.getTransferNum());
		// The single photo paths are stored here as columns; createOrModifyCheckCarInfo separately
		// copies them into the photo table under item ids 1 to 21.
		values.put(DBHelper.CheckCarInfoColumns.DRIVING_LICENSE_FACE_PHOTO,carInfoDto.getDrivingLicenseFacePhoto());
		values.put(DBHelper.CheckCarInfoColumns.DRIVING_LICENSE_BACK_PHOTO,carInfoDto.getDrivingLicenseBackPhoto());
		values.put(DBHelper.CheckCarInfoColumns.CAR_PERMIT_FIRST_PAGE_PHOTO,carInfoDto.getCarPermitFirstPagePhoto());
		values.put(DBHelper.CheckCarInfoColumns.CAR_PERMIT_SECOND_PAGE_PHOTO,carInfoDto.getCarPermitSecondPagePhoto());
		values.put(DBHelper.CheckCarInfoColumns.CAR_PERMIT_THIRD_PAGE_PHOTO,carInfoDto.getCarPermitThirdPagePhoto());
		values.put(DBHelper.CheckCarInfoColumns.INVOICE_PHOTO,carInfoDto.getInvoicePhoto());
		values.put(DBHelper.CheckCarInfoColumns.TAX_PHOTO,carInfoDto.getTaxPhoto());
		values.put(DBHelper.CheckCarInfoColumns.INSURANCE_PHOTO,carInfoDto.getInsurancePhoto());
		values.put(DBHelper.CheckCarInfoColumns.BUSINESS_INSURANCE_PHOTO,carInfoDto.getBusinessInsurancePhoto());
		values.put(DBHelper.CheckCarInfoColumns.INSPECTION_PHOTO,carInfoDto.getInspectionPhoto());
		values.put(DBHelper.CheckCarInfoColumns.VIN_CODE_PHOTO,carInfoDto.getVinCodePhoto());
		values.put(DBHelper.CheckCarInfoColumns.NAMEPLATE_PHOTO,carInfoDto.getNameplatePhoto());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_PHOTO,carInfoDto.getLeftFrontPhoto());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_CHAIR_PHOTO,carInfoDto.getLeftFrontChairPhoto());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_DOOR_PHOTO,carInfoDto.getLeftFrontDoorPhoto());
		values.put(DBHelper.CheckCarInfoColumns.BACK_CHAIR_PHOTO,carInfoDto.getBackChairPhoto());
		values.put(DBHelper.CheckCarInfoColumns.INSTRUMENT_TABLE_PHOTO,carInfoDto.getInstrumentTablePhoto());
		values.put(DBHelper.CheckCarInfoColumns.BACK_BAK_BOX_PHOTO,carInfoDto.getBackBakBoxPhoto());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_PHOTO,carInfoDto.getRightBackPhoto());
		values.put(DBHelper.CheckCarInfoColumns.MOTOR_BOX_PHOTO,carInfoDto.getMotorBoxPhoto());
		values.put(DBHelper.CheckCarInfoColumns.DASHBOARD_STARTING_STATUS_PHOTO,carInfoDto.getDashBoardStartingStatusPhoto());
		// Result columns only: the photo lists for these items are written as photo rows, not as
		// part of this row.
		values.put(DBHelper.CheckCarInfoColumns.HOOD,carInfoDto.getHood());
		values.put(DBHelper.CheckCarInfoColumns.WATER_BOX,carInfoDto.getWaterBox());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_ZONGLIANG,carInfoDto.getLeftFrontZongLiang());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_ZONGLIANG,carInfoDto.getRightFrontZongLiang());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_YIZIBAN,carInfoDto.getLeftFrontYiZiBan());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_YIZIBAN,carInfoDto.getRightFrontYiZiBan());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_JIANZHENQIZHIJIA,carInfoDto.getLeftJianZhenQiZhiJia());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_JIANZHENGQIZHIJIA,carInfoDto.getRightJianZhenQiZhiJia());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_A,carInfoDto.getLeftA());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_B,carInfoDto.getLeftB());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_C,carInfoDto.getLeftC());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_LIANG,carInfoDto.getLeftLiang());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_A,carInfoDto.getRightA());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_B,carInfoDto.getRightB());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_C,carInfoDto.getRightC());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_LIANG,carInfoDto.getRightLiang());
		values.put(DBHelper.CheckCarInfoColumns.HOUWEIGAI,carInfoDto.getHouWeiGai());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_YIZIBAN,carInfoDto.getLeftBackYiZiBan());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_YIZIBAN,carInfoDto.getRightBackYiZiBan());
		values.put(DBHelper.CheckCarInfoColumns.HOU_ZONGLIANG,carInfoDto.getHouZongLiang());
		values.put(DBHelper.CheckCarInfoColumns.HOUBEITAIDIBAN,carInfoDto.getHouBeiTaiDiBan());
		values.put(DBHelper.CheckCarInfoColumns.HOUWEIBAN,carInfoDto.getHouWeiBan());
		values.put(DBHelper.CheckCarInfoColumns.BEITAI,carInfoDto.getBeiTai());
		values.put(DBHelper.CheckCarInfoColumns.SANJIAOJIA,carInfoDto.getSanJiaoJia());
		values.put(DBHelper.CheckCarInfoColumns.QIANJINDING,carInfoDto.getQianJinDing());
		
		values.put(DBHelper.CheckCarInfoColumns.CHEDING,carInfoDto.getCheDing());
		values.put(DBHelper.CheckCarInfoColumns.JIGAI,carInfoDto.getJiGai());
		values.put(DBHelper.CheckCarInfoColumns.FRONT_BOLI,carInfoDto.getFrontBoLi());
		values.put(DBHelper.CheckCarInfoColumns.FRONT_BAOXIANGANG,carInfoDto.getFrontBaoXianGang());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_LIGHT_GROUP,carInfoDto.getLeftFrontLightGroup());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_LIGHT_GROUP,carInfoDto.getRightFrontLightGroup());
		values.put(DBHelper.CheckCarInfoColumns.ZHONGWANG,carInfoDto.getZhongWang());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_YIZIBAN_OUTER,carInfoDto.getLeftFrontYiZiBanOuter());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_WHEEL,carInfoDto.getLeftFrontWheel());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_WHEEL_HUB,carInfoDto.getLeftFrontWheelHub());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_QUNBIAN,carInfoDto.getLeftQunBian());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_DOOR,carInfoDto.getLeftFrontDoor());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FANGUANGJING,carInfoDto.getLeftFanGuangJing());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_WINDOW_GLASS,carInfoDto.getLeftFrontWindowGlass());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_DOOR,carInfoDto.getLeftBackDoor());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_DOOR_GLASS,carInfoDto.getLeftBackDoorGlass());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_YIZIBAN_OUTER,carInfoDto.getLeftBackYiZiBanOuter());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_WHEEL,carInfoDto.getLeftBackWheel());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_WHEEL_HUB,carInfoDto.getLeftBackWheelHub());
		values.put(DBHelper.CheckCarInfoColumns.HOUGAI,carInfoDto.getHouGai());
		values.put(DBHelper.CheckCarInfoColumns.HOUDANGFENGBOLI,carInfoDto.getHouDangFengBoLi());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_LIGHT_GROUP,carInfoDto.getLeftBackLightGroup());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_LIGHT_GROUP,carInfoDto.getRightBackLightGroup());
		values.put(DBHelper.CheckCarInfoColumns.BACK_BAOXIANGANG,carInfoDto.getBackBaoXianGang());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_YIZIBAN_OUTER,carInfoDto.getRightBackYiZiBanOuter());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_WHEEL,carInfoDto.getRightBackWheel());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_WHEEL_HUB,carInfoDto.getRightBackWheelHub());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_DOOR,carInfoDto.getRightBackDoor());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_DOOR_GLASS,carInfoDto.getRightBackDoorGlass());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_DOOR,carInfoDto.getRightFrontDoor());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FANGUANGJING,carInfoDto.getRightFanGuangJing());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_WINDOW_GLASS,carInfoDto.getRightFrontWindowGlass());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_YIZIBAN_OUTER,carInfoDto.getRightFrontYiZiBanOuter());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_WHEEL,carInfoDto.getRightFrontWheel());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_WHEEL_HUB,carInfoDto.getRightFrontWheelHub());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_QUNBIAN,carInfoDto.getRightQunBian());
		values.put(DBHelper.CheckCarInfoColumns.DASH_BOARD,carInfoDto.getDashBoard());
		values.put(DBHelper.CheckCarInfoColumns.STEERING_WHEEL,carInfoDto.getSteeringWheel());
		values.put(DBHelper.CheckCarInfoColumns.WORK_STATION,carInfoDto.getWorkStation());
		values.put(DBHelper.CheckCarInfoColumns.PAIDANGGAN,carInfoDto.getPaiDangGan());
		values.put(DBHelper.CheckCarInfoColumns.FUSHOUXIANG,carInfoDto.getFuShouXiang());
		values.put(DBHelper.CheckCarInfoColumns.SEAT_BELT,carInfoDto.getSeatBelt());
		values.put(DBHelper.CheckCarInfoColumns.SEAT,carInfoDto.getSeat());
		values.put(DBHelper.CheckCarInfoColumns.CARPET,carInfoDto.getCarpet());
		values.put(DBHelper.CheckCarInfoColumns.CAR_TOP,carInfoDto.getCarTop());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_DOOR_WOOD,carInfoDto.getLeftFrontDoorWood());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_DOOR_WOOD,carInfoDto.getLeftBackDoorWood());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_DOOR_WOOD,carInfoDto.getRightBackDoorWood());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_DOOR_WOOD,carInfoDto.getRightFrontDoorWood());
		values.put(DBHelper.CheckCarInfoColumns.MOTOR,carInfoDto.getMotor());
		values.put(DBHelper.CheckCarInfoColumns.GEAR_BOX,carInfoDto.getGearBox());
		values.put(DBHelper.CheckCarInfoColumns.START_SYSTEM,carInfoDto.getStartSystem());
		values.put(DBHelper.CheckCarInfoColumns.DIRECTOR_SYSTEM,carInfoDto.getDirectorSystem());
		values.put(DBHelper.CheckCarInfoColumns.AIR_CONDITION_SYSTEM,carInfoDto.getAirConditionSystem());
		values.put(DBHelper.CheckCarInfoColumns.RADIO_SYSTEM,carInfoDto.getRadioSystem());
		values.put(DBHelper.CheckCarInfoColumns.OPEN_OFF_SYSTEM,carInfoDto.getOpenOffSystem());
		values.put(DBHelper.CheckCarInfoColumns.LIGHT_SYSTEM,carInfoDto.getLightSystem());
		
		values.put(DBHelper.CheckCarInfoColumns.MULTI_FUNCTION_STEERING_WHEEL,carInfoDto.getMultiFunctionSteeringWheel());
		values.put(DBHelper.CheckCarInfoColumns.CRUISE_CONTROL,carInfoDto.getCruiseControl());
		values.put(DBHelper.CheckCarInfoColumns.XENON_LAMP,carInfoDto.getXenonLamp());
		values.put(DBHelper.CheckCarInfoColumns.GPS_NAVIGATOR,carInfoDto.getGpsNavigator());
		values.put(DBHelper.CheckCarInfoColumns.REVERSE_IMAGE,carInfoDto.getReverseImage());
		values.put(DBHelper.CheckCarInfoColumns.ONE_BUTTON_START,carInfoDto.getOneButtonStart());
		values.put(DBHelper.CheckCarInfoColumns.ELECTRIC_SKY_LIGHT,carInfoDto.getElectricSkyLight());
		values.put(DBHelper.CheckCarInfoColumns.AUTOMATIC_AIR_CONDITIONING,carInfoDto.getAutomaticAirConditioning());
		values.put(DBHelper.CheckCarInfoColumns.LEATHER_SEAT,carInfoDto.getLeatherSeat());
		values.put(DBHelper.CheckCarInfoColumns.SEAT_HEATING,carInfoDto.getSeatHeating());
		values.put(DBHelper.CheckCarInfoColumns.ELECTRIC_SEAT,carInfoDto.getElectricSeat());
		values.put(DBHelper.CheckCarInfoColumns.ADDITION_DESCRIPTION,carInfoDto.getAdditionDescription());
		
		values.put(DBHelper.CheckCarInfoColumns.PAINT_HUAHEN,carInfoDto.getPaintHuaHen());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_AOXIAN,carInfoDto.getPaintAoXian());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_SECHA,carInfoDto.getPaintSeCha());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_OLD,carInfoDto.getPaintOld());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_JUPI,carInfoDto.getPaintJuPi());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_QIWU,carInfoDto.getPaintQiWu());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_XIU,carInfoDto.getPaintXiu());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_OTHER_QUESTION,carInfoDto.getPaintOtherQuestion());
		values.put(DBHelper.CheckCarInfoColumns.TIRE_QUESTION,carInfoDto.getTireQuestion());
		values.put(DBHelper.CheckCarInfoColumns.HUB_QUESTION,carInfoDto.getHubQuestion());
		values.put(DBHelper.CheckCarInfoColumns.LIGHT_GROUP_QUESTION,carInfoDto.getLightGroupQuestion());
		values.put(DBHelper.CheckCarInfoColumns.GLASS_QUESITON,carInfoDto.getGlassQuestion());
		values.put(DBHelper.CheckCarInfoColumns.INNER_QUESITON,carInfoDto.getInnerQuestion());
		values.put(DBHelper.CheckCarInfoColumns.MACHINE_QUESTION,carInfoDto.getMachineQuestion());
		values.put(DBHelper.CheckCarInfoColumns.BODY_QUESTION,carInfoDto.getBodyQuestion());
		values.put(DBHelper.CheckCarInfoColumns.CAR_DESC,carInfoDto.getCarDesc());
		// All columns go in one insert statement, so the row is either written whole or, on error,
		// not written at all.
		insert(TBL_CHECK_CAR_INFO,values);
	}
	
	/**
	 * 更新车辆检查报告信息
	 * @param carInfoDto
	 */
	public void updateCheckCarInfo(CheckCarDto carInfoDto){
		// Writes the same columns as insertCheckCarInfo except check id and order id, which keep
		// their stored values. The row is chosen by the DTO's check id. If no row has that check
		// id, the update changes nothing and raises no error.
		ContentValues values = new ContentValues();
		// Every listed column is overwritten with the DTO's current value, including null strings,
		// so a field left unset on the DTO clears the stored value.
		values.put(DBHelper.CheckCarInfoColumns.CAR_ID,carInfoDto.getCarId());
		values.put(DBHelper.CheckCarInfoColumns.CAR_NAME,carInfoDto.getCarName());
		values.put(DBHelper.CheckCarInfoColumns.PLATE_NUMBER,carInfoDto.getPlateNumber());
		values.put(DBHelper.CheckCarInfoColumns.FIRST_TIME_CARD,carInfoDto.getFirstTimeCard());
		values.put(DBHelper.CheckCarInfoColumns.MILEAGE,carInfoDto.getMileage());
		values.put(DBHelper.CheckCarInfoColumns.CITY_NAME,carInfoDto.getCityName());
		values.put(DBHelper.CheckCarInfoColumns.PRODUCT_DATE,carInfoDto.getProductDate());
		values.put(DBHelper.CheckCarInfoColumns.FRAME_NUMBER,carInfoDto.getFrameNumber());
		values.put(DBHelper.CheckCarInfoColumns.ENGINE_NUMBER,carInfoDto.getEngineNumber());
		values.put(DBHelper.CheckCarInfoColumns.INSPECTION_EXPIRED,carInfoDto.getInspectionExpired());
		values.put(DBHelper.CheckCarInfoColumns.INSURANCE_EXPIRED,carInfoDto.getInsuranceExpired());
		values.put(DBHelper.CheckCarInfoColumns.BUSINESS_INSURANCE_EXPIRED,carInfoDto.getBusinessInsuranceExpired());
		values.put(DBHelper.CheckCarInfoColumns.COLOR,carInfoDto.getColor());
		values.put(DBHelper.CheckCarInfoColumns.DISPLACEMENT,carInfoDto.getDisplacement());
		values.put(DBHelper.CheckCarInfoColumns.USE_TYPE,carInfoDto.getUseType());
		values.put(DBHelper.CheckCarInfoColumns.GEARBOX_TYPE,carInfoDto.getGearBoxType());
		values.put(DBHelper.CheckCarInfoColumns.KEY_NUM,carInfoDto.getKeyNum());
		values.put(DBHelper.CheckCarInfoColumns.TRANSFER_NUM,carInfoDto.getTransferNum());
		values.put(DBHelper.CheckCarInfoColumns.DRIVING_LICENSE_FACE_PHOTO,carInfoDto.getDrivingLicenseFacePhoto());
		values.put(DBHelper.CheckCarInfoColumns.DRIVING_LICENSE_BACK_PHOTO,carInfoDto.getDrivingLicenseBackPhoto());
		values.put(DBHelper.CheckCarInfoColumns.CAR_PERMIT_FIRST_PAGE_PHOTO,carInfoDto.getCarPermitFirstPagePhoto());
		values.put(DBHelper.CheckCarInfoColumns.CAR_PERMIT_SECOND_PAGE_PHOTO,carInfoDto.getCarPermitSecondPagePhoto());
		values.put(DBHelper.CheckCarInfoColumns.CAR_PERMIT_THIRD_PAGE_PHOTO,carInfoDto.getCarPermitThirdPagePhoto());
		values.put(DBHelper.CheckCarInfoColumns.INVOICE_PHOTO,carInfoDto.getInvoicePhoto());
		values.put(DBHelper.CheckCarInfoColumns.TAX_PHOTO,carInfoDto.getTaxPhoto());
		values.put(DBHelper.CheckCarInfoColumns.INSURANCE_PHOTO,carInfoDto.getInsurancePhoto());
		values.put(DBHelper.CheckCarInfoColumns.BUSINESS_INSURANCE_PHOTO,carInfoDto.getBusinessInsurancePhoto());
		values.put(DBHelper.CheckCarInfoColumns.INSPECTION_PHOTO,carInfoDto.getInspectionPhoto());
		values.put(DBHelper.CheckCarInfoColumns.VIN_CODE_PHOTO,carInfoDto.getVinCodePhoto());
		values.put(DBHelper.CheckCarInfoColumns.NAMEPLATE_PHOTO,carInfoDto.getNameplatePhoto());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_PHOTO,carInfoDto.getLeftFrontPhoto());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_CHAIR_PHOTO,carInfoDto.getLeftFrontChairPhoto());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_DOOR_PHOTO,carInfoDto.getLeftFrontDoorPhoto());
		values.put(DBHelper.CheckCarInfoColumns.BACK_CHAIR_PHOTO,carInfoDto.getBackChairPhoto());
		values.put(DBHelper.CheckCarInfoColumns.INSTRUMENT_TABLE_PHOTO,carInfoDto.getInstrumentTablePhoto());
		values.put(DBHelper.CheckCarInfoColumns.BACK_BAK_BOX_PHOTO,carInfoDto.getBackBakBoxPhoto());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_PHOTO,carInfoDto.getRightBackPhoto());
		values.put(DBHelper.CheckCarInfoColumns.MOTOR_BOX_PHOTO,carInfoDto.getMotorBoxPhoto());
		values.put(DBHelper.CheckCarInfoColumns.DASHBOARD_STARTING_STATUS_PHOTO,carInfoDto.getDashBoardStartingStatusPhoto());
		values.put(DBHelper.CheckCarInfoColumns.HOOD,carInfoDto.getHood());
		values.put(DBHelper.CheckCarInfoColumns.WATER_BOX,carInfoDto.getWaterBox());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_ZONGLIANG,carInfoDto.getLeftFrontZongLiang());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_ZONGLIANG,carInfoDto.getRightFrontZongLiang());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_YIZIBAN,carInfoDto.getLeftFrontYiZiBan());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_YIZIBAN,carInfoDto.getRightFrontYiZiBan());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_JIANZHENQIZHIJIA,carInfoDto.getLeftJianZhenQiZhiJia());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_JIANZHENGQIZHIJIA,carInfoDto.getRightJianZhenQiZhiJia());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_A,carInfoDto.getLeftA());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_B,carInfoDto.getLeftB());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_C,carInfoDto.getLeftC());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_LIANG,carInfoDto.getLeftLiang());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_A,carInfoDto.getRightA());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_B,carInfoDto.getRightB());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_C,carInfoDto.getRightC());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_LIANG,carInfoDto.getRightLiang());
		values.put(DBHelper.CheckCarInfoColumns.HOUWEIGAI,carInfoDto.getHouWeiGai());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_YIZIBAN,carInfoDto.getLeftBackYiZiBan());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_YIZIBAN,carInfoDto.getRightBackYiZiBan());
		values.put(DBHelper.CheckCarInfoColumns.HOU_ZONGLIANG,carInfoDto.getHouZongLiang());
		values.put(DBHelper.CheckCarInfoColumns.HOUBEITAIDIBAN,carInfoDto.getHouBeiTaiDiBan());
		values.put(DBHelper.CheckCarInfoColumns.HOUWEIBAN,carInfoDto.getHouWeiBan());
		values.put(DBHelper.CheckCarInfoColumns.BEITAI,carInfoDto.getBeiTai());
		values.put(DBHelper.CheckCarInfoColumns.SANJIAOJIA,carInfoDto.getSanJiaoJia());
		values.put(DBHelper.CheckCarInfoColumns.QIANJINDING,carInfoDto.getQianJinDing());
		
		values.put(DBHelper.CheckCarInfoColumns.CHEDING,carInfoDto.getCheDing());
		values.put(DBHelper.CheckCarInfoColumns.JIGAI,carInfoDto.getJiGai());
		values.put(DBHelper.CheckCarInfoColumns.FRONT_BOLI,carInfoDto.getFrontBoLi());
		values.put(DBHelper.CheckCarInfoColumns.FRONT_BAOXIANGANG,carInfoDto.getFrontBaoXianGang());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_LIGHT_GROUP,carInfoDto.getLeftFrontLightGroup());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_LIGHT_GROUP,carInfoDto.getRightFrontLightGroup());
		values.put(DBHelper.CheckCarInfoColumns.ZHONGWANG,carInfoDto.getZhongWang());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_YIZIBAN_OUTER,carInfoDto.getLeftFrontYiZiBanOuter());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_WHEEL,carInfoDto.getLeftFrontWheel());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_WHEEL_HUB,carInfoDto.getLeftFrontWheelHub());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_QUNBIAN,carInfoDto.getLeftQunBian());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_DOOR,carInfoDto.getLeftFrontDoor());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FANGUANGJING,carInfoDto.getLeftFanGuangJing());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_WINDOW_GLASS,carInfoDto.getLeftFrontWindowGlass());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_DOOR,carInfoDto.getLeftBackDoor());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_DOOR_GLASS,carInfoDto.getLeftBackDoorGlass());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_YIZIBAN_OUTER,carInfoDto.getLeftBackYiZiBanOuter());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_WHEEL,carInfoDto.getLeftBackWheel());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_WHEEL_HUB,carInfoDto.getLeftBackWheelHub());
		values.put(DBHelper.CheckCarInfoColumns.HOUGAI,carInfoDto.getHouGai());
		values.put(DBHelper.CheckCarInfoColumns.HOUDANGFENGBOLI,carInfoDto.getHouDangFengBoLi());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_LIGHT_GROUP,carInfoDto.getLeftBackLightGroup());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_LIGHT_GROUP,carInfoDto.getRightBackLightGroup());
		values.put(DBHelper.CheckCarInfoColumns.BACK_BAOXIANGANG,carInfoDto.getBackBaoXianGang());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_YIZIBAN_OUTER,carInfoDto.getRightBackYiZiBanOuter());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_WHEEL,carInfoDto.getRightBackWheel());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_WHEEL_HUB,carInfoDto.getRightBackWheelHub());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_DOOR,carInfoDto.getRightBackDoor());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_DOOR_GLASS,carInfoDto.getRightBackDoorGlass());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_DOOR,carInfoDto.getRightFrontDoor());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FANGUANGJING,carInfoDto.getRightFanGuangJing());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_WINDOW_GLASS,carInfoDto.getRightFrontWindowGlass());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_YIZIBAN_OUTER,carInfoDto.getRightFrontYiZiBanOuter());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_WHEEL,carInfoDto.getRightFrontWheel());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_WHEEL_HUB,carInfoDto.getRightFrontWheelHub());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_QUNBIAN,carInfoDto.getRightQunBian());
		values.put(DBHelper.CheckCarInfoColumns.DASH_BOARD,carInfoDto.getDashBoard());
		values.put(DBHelper.CheckCarInfoColumns.STEERING_WHEEL,carInfoDto.getSteeringWheel());
		values.put(DBHelper.CheckCarInfoColumns.WORK_STATION,carInfoDto.getWorkStation());
		values.put(DBHelper.CheckCarInfoColumns.PAIDANGGAN,carInfoDto.getPaiDangGan());
		values.put(DBHelper.CheckCarInfoColumns.FUSHOUXIANG,carInfoDto.getFuShouXiang());
		values.put(DBHelper.CheckCarInfoColumns.SEAT_BELT,carInfoDto.getSeatBelt());
		values.put(DBHelper.CheckCarInfoColumns.SEAT,carInfoDto.getSeat());
		values.put(DBHelper.CheckCarInfoColumns.CARPET,carInfoDto.getCarpet());
		values.put(DBHelper.CheckCarInfoColumns.CAR_TOP,carInfoDto.getCarTop());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_FRONT_DOOR_WOOD,carInfoDto.getLeftFrontDoorWood());
		values.put(DBHelper.CheckCarInfoColumns.LEFT_BACK_DOOR_WOOD,carInfoDto.getLeftBackDoorWood());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_BACK_DOOR_WOOD,carInfoDto.getRightBackDoorWood());
		values.put(DBHelper.CheckCarInfoColumns.RIGHT_FRONT_DOOR_WOOD,carInfoDto.getRightFrontDoorWood());
		values.put(DBHelper.CheckCarInfoColumns.MOTOR,carInfoDto.getMotor());
		values.put(DBHelper.CheckCarInfoColumns.GEAR_BOX,carInfoDto.getGearBox());
		values.put(DBHelper.CheckCarInfoColumns.START_SYSTEM,carInfoDto.getStartSystem());
		values.put(DBHelper.CheckCarInfoColumns.DIRECTOR_SYSTEM,carInfoDto.getDirectorSystem());
		values.put(DBHelper.CheckCarInfoColumns.AIR_CONDITION_SYSTEM,carInfoDto.getAirConditionSystem());
		values.put(DBHelper.CheckCarInfoColumns.RADIO_SYSTEM,carInfoDto.getRadioSystem());
		values.put(DBHelper.CheckCarInfoColumns.OPEN_OFF_SYSTEM,carInfoDto.getOpenOffSystem());
		values.put(DBHelper.CheckCarInfoColumns.LIGHT_SYSTEM,carInfoDto.getLightSystem());
		
		values.put(DBHelper.CheckCarInfoColumns.MULTI_FUNCTION_STEERING_WHEEL,carInfoDto.getMultiFunctionSteeringWheel());
		values.put(DBHelper.CheckCarInfoColumns.CRUISE_CONTROL,carInfoDto.getCruiseControl());
		values.put(DBHelper.CheckCarInfoColumns.XENON_LAMP,carInfoDto.getXenonLamp());
		values.put(DBHelper.CheckCarInfoColumns.GPS_NAVIGATOR,carInfoDto.getGpsNavigator());
		values.put(DBHelper.CheckCarInfoColumns.REVERSE_IMAGE,carInfoDto.getReverseImage());
		values.put(DBHelper.CheckCarInfoColumns.ONE_BUTTON_START,carInfoDto.getOneButtonStart());
		values.put(DBHelper.CheckCarInfoColumns.ELECTRIC_SKY_LIGHT,carInfoDto.getElectricSkyLight());
		values.put(DBHelper.CheckCarInfoColumns.AUTOMATIC_AIR_CONDITIONING,carInfoDto.getAutomaticAirConditioning());
		values.put(DBHelper.CheckCarInfoColumns.LEATHER_SEAT,carInfoDto.getLeatherSeat());
		values.put(DBHelper.CheckCarInfoColumns.SEAT_HEATING,carInfoDto.getSeatHeating());
		values.put(DBHelper.CheckCarInfoColumns.ELECTRIC_SEAT,carInfoDto.getElectricSeat());
		values.put(DBHelper.CheckCarInfoColumns.ADDITION_DESCRIPTION,carInfoDto.getAdditionDescription());
		
		values.put(DBHelper.CheckCarInfoColumns.PAINT_HUAHEN,carInfoDto.getPaintHuaHen());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_AOXIAN,carInfoDto.getPaintAoXian());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_SECHA,carInfoDto.getPaintSeCha());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_OLD,carInfoDto.getPaintOld());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_JUPI,carInfoDto.getPaintJuPi());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_QIWU,carInfoDto.getPaintQiWu());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_XIU,carInfoDto.getPaintXiu());
		values.put(DBHelper.CheckCarInfoColumns.PAINT_OTHER_QUESTION,carInfoDto.getPaintOtherQuestion());
		values.put(DBHelper.CheckCarInfoColumns.TIRE_QUESTION,carInfoDto.getTireQuestion());
		values.put(DBHelper.CheckCarInfoColumns.HUB_QUESTION,carInfoDto.getHubQuestion());
		values.put(DBHelper.CheckCarInfoColumns.LIGHT_GROUP_QUESTION,carInfoDto.getLightGroupQuestion());
		values.put(DBHelper.CheckCarInfoColumns.GLASS_QUESITON,carInfoDto.getGlassQuestion());
		values.put(DBHelper.CheckCarInfoColumns.INNER_QUESITON,carInfoDto.getInnerQuestion());
		values.put(DBHelper.CheckCarInfoColumns.MACHINE_QUESTION,carInfoDto.getMachineQuestion());
		values.put(DBHelper.CheckCarInfoColumns.BODY_QUESTION,carInfoDto.getBodyQuestion());
		values.put(DBHelper.CheckCarInfoColumns.CAR_DESC,carInfoDto.getCarDesc());
		// Binds the check id as the only argument. Because update runs inside its own transaction,
		// a failure leaves the row unchanged and the exception reaches the caller.
		update(TBL_CHECK_CAR_INFO,values,CheckCarInfoColumns.CHECK_ID + "=?",new String[]{carInfoDto.getCheckId()});
	}
	
	
	/**
	 * 插入车辆检查报告照片信息
	 * @param carPhotoDto
	 */
	public void insertCheckCarPhoto(CheckCarPhotoDto carPhotoDto){
		// Writes one photo row. The DTO must carry a unique photo id; the two upgrade methods
		// provide one with a random UUID.
		ContentValues values = new ContentValues();
		values.put(DBHelper.CheckCarPhotoListColumns.PHOTO_ID,carPhotoDto.getPhotoId());
		values.put(DBHelper.CheckCarPhotoListColumns.CHECK_ID,carPhotoDto.getCheckId());
		values.put(DBHelper.CheckCarPhotoListColumns.CHECK_ITEM_ID,carPhotoDto.getCheckItemId());
		values.put(DBHelper.CheckCarPhotoListColumns.IMG_URL,carPhotoDto.getImgUrl());
		// Goes through insert, so a duplicate photo id or other SQL error is logged rather than
		// thrown.
		insert(TBL_CHECK_CAR_PHOTO_LIST,values);
	}
	
	/**
	 * 删除照片
	 * @param checkId
	 * @param checkItemId
	 */
	public void delByCheckId(String  checkId,int checkItemId){
		// Fixes the table to the photo table, so callers pass only the report and item ids. Java
		// picks this overload by its two-argument signature.
		delByCheckId(TBL_CHECK_CAR_PHOTO_LIST, checkId, checkItemId);
	}
	
	/**
	 * 更新车况检查相关照片
	 */
	public void upgradePhoto(List<String> photoList,String checkId,int checkItemId){
		// Replaces the photos of one check item. For a non-empty list it deletes the item's
		// existing rows, then inserts one row per URL in list order, each with a new UUID. A null
		// or empty list changes nothing, so the item's earlier photos stay. For example, three
		// URLs for item 10001 leave exactly three rows for that check id and item, unless one of
		// the inserts fails.
		if (photoList != null && photoList.size() > 0) {
			// The delete and the inserts run as separate statements, not in one transaction, so a
			// failed insert after the delete leaves the item with fewer rows than the list.
			delByCheckId(checkId, checkItemId);
			for(int i=0;i<photoList.size();i++){
				CheckCarPhotoDto carPhotoDto = new CheckCarPhotoDto();
				// A fresh random UUID per row keeps photo_id unique even when the same URL is
				// saved again.
				carPhotoDto.setPhotoId(UUID.randomUUID().toString());
				carPhotoDto.setCheckId(checkId);
				carPhotoDto.setCheckItemId(checkItemId);
				// The image string is stored as given; no check for null or empty entries is made
				// inside the list.
				carPhotoDto.setImgUrl(photoList.get(i));
				insertCheckCarPhoto(carPhotoDto);					
			  }
		   }
	  }
	
	/**
	 * 保存其中一张照片
	 * @param photoUrl
	 * @param checkId
	 * @param checkItemId
	 */
	public void upgradeOnePhoto(String photoUrl,String checkId,int checkItemId){
		// The same replace pattern for a single image: delete every row of the item, then insert
		// one new row. The item ends up with exactly one row, or none if the insert fails.
		// photoUrl itself is not checked here; createOrModifyCheckCarInfo calls this only with
		// non-empty strings.
		delByCheckId(checkId, checkItemId);
		CheckCarPhotoDto carPhotoDto = new CheckCarPhotoDto();
		carPhotoDto.setPhotoId(UUID.randomUUID().toString());
		carPhotoDto.setCheckId(checkId);
		carPhotoDto.setCheckItemId(checkItemId);
		carPhotoDto.setImgUrl(photoUrl);
		insertCheckCarPhoto(carPhotoDto);
	}
	
	/**
	 * create Or modify car info
	 */
	public void createOrModifyCheckCarInfo(CheckCarDto carInfo){
		// Saves a whole report: first the report row, then photo rows for 21 single-photo slots
		// and 74 photo-list items, all keyed by the DTO's check id. A null DTO is ignored. The
		// steps are not wrapped in one transaction, so each delete and insert commits on its own,
		// and a failure part-way leaves the earlier steps in place.
		if(carInfo != null){
			//保存车辆检查基本信息
			CheckCarDto carDto = getCheckCarInfo(carInfo.getOrderId());
			// An existing row is detected by order id; a found row that lacks either an order id
			// or a check id counts as missing, and the report is inserted. Otherwise update runs,
			// keyed on carInfo's own check id rather than the stored one just read, so the two
			// must be equal for the update to reach that row.
			if(carDto == null || TextUtils.isEmpty(carDto.getOrderId()) || TextUtils.isEmpty(carDto.getCheckId())){
				insertCheckCarInfo(carInfo);
			}else{
				updateCheckCarInfo(carInfo);
			}
			
			//保存车辆照片信息
			String checkId = carInfo.getCheckId();
			//保存驾驶证正面照片
			String photoTemp = carInfo.getDrivingLicenseFacePhoto();
			// A single photo slot is saved only when its string is non-null and non-empty. A blank
			// slot leaves any older photo row of that item in place, because upgradeOnePhoto is
			// not called to delete it.
			if(photoTemp != null && photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
			  // Item id 1 is this slot's fixed key in the photo table. getAllPhotoList returns
			  // these rows, while getCheckCarInfo reads single photos from the report columns
			  // instead.
			  upgradeOnePhoto(photoTemp, checkId, 1);
			}
			//保存驾驶本背面照片
			photoTemp = carInfo.getDrivingLicenseBackPhoto();
			// The same check as the first slot, without the repeated null test; each later slot
			// follows this pattern with the next item id up to 21.
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 2);
			}
			//保存行驶证第一页照片
			photoTemp = carInfo.getCarPermitFirstPagePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 3);
			}
			//保存行驶证第二页照片
			photoTemp = carInfo.getCarPermitSecondPagePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 4);
			}
			//保存行驶证第三页照片
			photoTemp = carInfo.getCarPermitThirdPagePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 5);
			}
			//保存购车发票
			photoTemp = carInfo.getInvoicePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 6);
			}
			//保存完税证明
			photoTemp = carInfo.getTaxPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 7);
			}
			//保存保险单
			photoTemp = carInfo.getInsurancePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 8);
			}
			//保存商业保险
			photoTemp = carInfo.getBusinessInsurancePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 9);
			}
			//保存年检证明
			photoTemp = carInfo.getInspectionPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 10);
			}
			//保存VIN码照片
			photoTemp = carInfo.getVinCodePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 11);
			}
			//保存车辆铭牌照片
			photoTemp = carInfo.getNameplatePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 12);
			}
			//保存左前45度照片
			photoTemp = carInfo.getLeftFrontPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 13);
			}
			//保存左前座位
			photoTemp = carInfo.getLeftFrontChairPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 14);
			}
			//保存左前门
			photoTemp = carInfo.getLeftFrontDoorPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 15);
			}
			//保存后座椅
			photoTemp = carInfo.getBackChairPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 16);
			}
			//保存仪表台
			photoTemp = carInfo.getInstrumentTablePhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 17);
			}
			//保存后备箱
			photoTemp = carInfo.getBackBakBoxPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 18);
			}
			//保存右后
			photoTemp = carInfo.getRightBackPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 19);
			}
			//保存发动机
			photoTemp = carInfo.getMotorBoxPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 20);
			}
			//保存仪表盘启动状态
			photoTemp = carInfo.getDashBoardStartingStatusPhoto();
			if(photoTemp != null && !photoTemp.equals("") && photoTemp.length() > 0){
				upgradeOnePhoto(photoTemp, checkId, 21);
			}
			//保存引擎盖
			List<String> photoList = null;
			photoList = carInfo.getHoodPhotoList();
			// From here on, each photo list replaces the rows of a fixed item id. The ids must
			// stay identical to those getCheckCarInfo reads: the hood list is written as 10001 and
			// read back with getCheckItemPhotoList(checkId, 10001). A null or empty list keeps
			// whatever rows the item already had.
			upgradePhoto(photoList, checkId, 10001);
			//保存水因水槽
			photoList = carInfo.getWaterBoxPhotoList();
			upgradePhoto(photoList, checkId, 10002);
			//保存左前纵梁
			photoList = carInfo.getLeftFrontZongLiangPhotoList();
			upgradePhoto(photoList, checkId, 10003);
			//保存右前纵梁
			photoList = carInfo.getRightFrontZongLiangPhotoList();
			upgradePhoto(photoList, checkId, 10004);
			//保存左前轮眉板
			photoList = carInfo.getLeftFrontYiZiBanPhotoList();
			upgradePhoto(photoList, checkId, 10005);
			//保存右前轮眉板
			photoList = carInfo.getRightFrontYiZiBanPhotoList();
			upgradePhoto(photoList, checkId, 10006);
			//保存左前减震器支架
			photoList = carInfo.getLeftJianZhenQiZhiJiaPhotoList();
			upgradePhoto(photoList, checkId, 10007);
			//保存右前减震器支架
			photoList = carInfo.getRightJianZhenQiZhiJiaPhotoList();
			upgradePhoto(photoList, checkId, 10008);
			//保存左后轮A
			photoList = carInfo.getLeftAPhotoList();
			upgradePhoto(photoList, checkId, 10009);
			//保存左前轮B
			photoList = carInfo.getLeftBPhotoList();
			upgradePhoto(photoList, checkId, 10010);
			//保存左前轮C
			photoList = carInfo.getLeftCPhotoList();
			upgradePhoto(photoList, checkId, 10011);
			//保存左前轮梁
			photoList = carInfo.getLeftLiangPhotoList();
			upgradePhoto(photoList, checkId, 10012);
			//保存右前轮A
			photoList = carInfo.getRightAPhotoList();
			upgradePhoto(photoList, checkId, 10013);
			//保存右前轮B
			photoList = carInfo.getRightBPhotoList();
			upgradePhoto(photoList, checkId, 10014);
			//保存右前轮C
			photoList = carInfo.getRightCPhotoList();
			upgradePhoto(photoList, checkId, 10015);
			//保存右前轮梁
			photoList = carInfo.getRightLiangPhotoList();
			upgradePhoto(photoList, checkId, 10016);
			//保存后尾盖
			photoList = carInfo.getHouWeiGaiPhotoList();
			upgradePhoto(photoList, checkId, 10017);
			//保存左后轮眉板
			photoList = carInfo.getLeftBackYiZiBanPhotoList();
			upgradePhoto(photoList, checkId, 10018);
			//保存右后轮眉板
			photoList = carInfo.getRightBackYiZiBanPhotoList();
			upgradePhoto(photoList, checkId, 10019);
			//保存后纵梁
			photoList = carInfo.getHouZongLiangPhotoList();
			upgradePhoto(photoList, checkId, 10020);
			//保存后备箱底板
			photoList = carInfo.getHouBeiTaiDiBanPhotoList();
			upgradePhoto(photoList, checkId, 10021);
			//保存后尾板
			photoList = carInfo.getHouWeiBanPhotoList();
			upgradePhoto(photoList, checkId, 10022);
			//保存备胎
			photoList = carInfo.getBeiTaiPhotoList();
			upgradePhoto(photoList, checkId, 10023);
			//保存三角架
			photoList = carInfo.getSanJiaoJiaPhotoList();
			upgradePhoto(photoList, checkId, 10024);
			//保存前尽丁
			photoList = carInfo.getQianJinDingPhotoList();
			// The last of the 25 frame items; the next group starts a new numbering at 20001.
			upgradePhoto(photoList, checkId, 10025);
			
			//保存车顶
			photoList = carInfo.getCheDingPhotoList();
			// The body-outside group runs from 20001 to 20036 in the same order as its result
			// columns in the report table.
			upgradePhoto(photoList, checkId, 20001);
			//保存机盖
			photoList = carInfo.getJiGaiPhotoList();
			upgradePhoto(photoList, checkId, 20002);
			//保存前挡风玻璃
			photoList = carInfo.getFrontBoLiPhotoList();
			upgradePhoto(photoList, checkId, 20003);
			//保存前保险杠
			photoList = carInfo.getFrontBaoXianGangPhotoList();
			upgradePhoto(photoList, checkId, 20004);
			//保存左前大灯组
			photoList = carInfo.getLeftFrontLightGroupPhotoList();
			upgradePhoto(photoList, checkId, 20005);
			//保存右前大灯组
			photoList = carInfo.getRightFrontLightGroupPhotoList();
			upgradePhoto(photoList, checkId, 20006);
			//保存中网
			photoList = carInfo.getZhongWangPhotoList();
			upgradePhoto(photoList, checkId, 20007);
			//保存左前眉板
			photoList = carInfo.getLeftFrontYiZiBanOuterPhotoList();
			upgradePhoto(photoList, checkId, 20008);
			//保存左前轮
			photoList = carInfo.getLeftFrontWheelPhotoList();
			upgradePhoto(photoList, checkId, 20009);
			//保存左前轮毂
			photoList = carInfo.getLeftFrontWheelHubPhotoList();
			upgradePhoto(photoList, checkId, 20010);
			//保存左前裙边
			photoList = carInfo.getLeftQunBianPhotoList();
			upgradePhoto(photoList, checkId, 20011);
			//保存左前门
			photoList = carInfo.getLeftFrontDoorPhotoList();
			upgradePhoto(photoList, checkId, 20012);
			//保存左前反光镜
			photoList = carInfo.getLeftFanGuangJingPhotoList();
			upgradePhoto(photoList, checkId, 20013);
			//保存左前档风玻璃
			photoList = carInfo.getLeftFrontWindowGlassPhotoList();
			upgradePhoto(photoList, checkId, 20014);
			//保存左后门
			photoList = carInfo.getLeftBackDoorPhotoList();
			upgradePhoto(photoList, checkId, 20015);
			//保存左后门玻璃
			photoList = carInfo.getLeftBackDoorGlassPhotoList();
			upgradePhoto(photoList, checkId, 20016);
			//保存左后轮眉板
			photoList = carInfo.getLeftBackYiZiBanOuterPhotoList();
			upgradePhoto(photoList, checkId, 20017);
			//保存左后轮
			photoList = carInfo.getLeftBackWheelPhotoList();
			upgradePhoto(photoList, checkId, 20018);
			//保存左后轮毂
			photoList = carInfo.getLeftBackWheelHubPhotoList();
			upgradePhoto(photoList, checkId, 20019);
			//保存后盖
			photoList = carInfo.getHouGaiPhotoList();
			upgradePhoto(photoList, checkId, 20020);
			//保存后档风玻璃
			photoList = carInfo.getHouDangFengBoLiPhotoList();
			upgradePhoto(photoList, checkId, 20021);
			//保存左后灯组
			photoList = carInfo.getLeftBackLightGroupPhotoList();
			upgradePhoto(photoList, checkId, 20022);
			//保存右后灯组
			photoList = carInfo.getRightBackLightGroupPhotoList();
			upgradePhoto(photoList, checkId, 20023);
			//保存后保险杠
			photoList = carInfo.getBackBaoXianGangPhotoList();
			upgradePhoto(photoList, checkId, 20024);
			//保存右后轮眉板
			photoList = carInfo.getRightBackYiZiBanOurterPhotoList();
			upgradePhoto(photoList, checkId, 20025);
			//保存右后轮
			photoList = carInfo.getRightBackWheelPhotoList();
			upgradePhoto(photoList, checkId, 20026);
			//保存右后轮毂
			photoList = carInfo.getRightBackWheelHubPhotoList();
			upgradePhoto(photoList, checkId, 20027);
			//保存右后门
			photoList = carInfo.getRightBackDoorPhotoList();
			upgradePhoto(photoList, checkId, 20028);
			//保存右后门玻璃
			photoList = carInfo.getRightBackDoorGlassPhotoList();
			upgradePhoto(photoList, checkId, 20029);
			//保存右前门
			photoList = carInfo.getRightFrontDoorPhotoList();
			upgradePhoto(photoList, checkId, 20030);
			//保存右前反光镜
			photoList = carInfo.getRightFanGuangJingPhotoList();
			upgradePhoto(photoList, checkId, 20031);
			//保存右前档风玻璃
			photoList = carInfo.getRightFrontWindowGlassPhotoList();
			upgradePhoto(photoList, checkId, 20032);
			//保存右前轮眉板
			photoList = carInfo.getRightFrontYiZiBanOuterPhotoList();
			upgradePhoto(photoList, checkId, 20033);
			//保存右前轮
			photoList = carInfo.getRightFrontWheelPhotoList();
			upgradePhoto(photoList, checkId, 20034);
			//保存右前轮毂
			photoList = carInfo.getRightFrontWheelHubPhotoList();
			upgradePhoto(photoList, checkId, 20035);
			//保存右前裙边
			photoList = carInfo.getRightQunBianPhotoList();
			// The 36th body-outside item closes that group; the interior group follows from 30001.
			upgradePhoto(photoList, checkId, 20036);
			
			//保存仪表台
			photoList = carInfo.getDashBoardPhotoList();
			// The interior group runs from 30001 to 30013. The system results from MOTOR to
			// LIGHT_SYSTEM have no photo list and therefore no id.
			upgradePhoto(photoList, checkId, 30001);
			//保存转向盘
			photoList = carInfo.getSteeringWheelPhotoList();
			upgradePhoto(photoList, checkId, 30002);
			//保存工作台
			photoList = carInfo.getWorkStationPhotoList();
			upgradePhoto(photoList, checkId, 30003);
			//保存排档杆
			photoList = carInfo.getPaiDangGanPhotoList();
			upgradePhoto(photoList, checkId, 30004);
			//保存副手箱
			photoList = carInfo.getFuShouXiangPhotoList();
			upgradePhoto(photoList, checkId, 30005);
			//保存安全带
			photoList = carInfo.getSeatBeltPhotoList();
			upgradePhoto(photoList, checkId, 30006);
			//保存座椅
			photoList = carInfo.getSeatPhotoList();
			upgradePhoto(photoList, checkId, 30007);
			//保存地毯
			photoList = carInfo.getCarpetPhotoList();
			upgradePhoto(photoList, checkId, 30008);
			//保存车顶
			photoList = carInfo.getCarTopPhotoList();
			upgradePhoto(photoList, checkId, 30009);
			//保存左前门
			photoList = carInfo.getLeftFrontDoorWoodPhotoList();
			upgradePhoto(photoList, checkId, 30010);
			//保存左后门
			photoList = carInfo.getLeftBackDoorWoodPhotoList();
			upgradePhoto(photoList, checkId, 30011);
			//保存右后门
			photoList = carInfo.getRightBackDoorWoodPhotoList();
			upgradePhoto(photoList, checkId, 30012);
			//保存右前门
			photoList = carInfo.getRightFrontDoorWoodPhotoList();
		    // The last photo list saved; nothing after it touches the database, so the method ends
		    // once this item's rows are replaced.
		    upgradePhoto(photoList, checkId, 30013);
		}
	}
	
	/**
	 * Returns every photo row of one report, across all item ids, in the order SQLite returns
	 * them. The check id is copied from the argument rather than read from each row. A check id
	 * with no rows gives an empty list.
	 */
	public List<CheckCarPhotoDto> getAllPhotoList(String checkId){
		List<CheckCarPhotoDto> photoList = new ArrayList<CheckCarPhotoDto>();
		Cursor cursor = null;
		try {
			// No item id filter, so single-slot rows (ids 1 to 21) and list rows (10001 and up)
			// come back together; the item id on each DTO tells them apart.
			cursor = query(TBL_CHECK_CAR_PHOTO_LIST, CheckCarPhotoListColumns.CHECK_ID+"=?", new String[]{StringUtils.objToStr(checkId)}, null);
			if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					CheckCarPhotoDto checkCarPhotoDto = new CheckCarPhotoDto();
					checkCarPhotoDto.setImgUrl(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarPhotoListColumns.IMG_URL)));
					checkCarPhotoDto.setCheckId(checkId);
					// Read as an int, so callers can compare the value directly with the numeric
					// ids used in createOrModifyCheckCarInfo.
					checkCarPhotoDto.setCheckItemId(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarPhotoListColumns.CHECK_ITEM_ID)));
					checkCarPhotoDto.setPhotoId(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarPhotoListColumns.PHOTO_ID)));
					photoList.add(checkCarPhotoDto);
				}
			}
		} catch (Exception e) {
			LogUtils.logE(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return photoList;
	}
	
	/**
	 * 根据检查报告检查项目得到图片列表
	 * @param checkId
	 * @param checkItemId
	 * @return
	 */
	public List<String> getCheckItemPhotoList(String checkId,int checkItemId) {
		// Returns only the image strings of one item of one report. Rows with other item ids are
		// ignored, and an item with no rows gives an empty list, never null. getCheckCarInfo calls
		// this once per photo-list item.
		List<String> photoList = new ArrayList<String>();
		Cursor cursor = null;
		try {
			// Placeholders bind by position, so the argument array lists the item id first and the
			// check id second to match the clause.
			cursor = query(TBL_CHECK_CAR_PHOTO_LIST, CheckCarPhotoListColumns.CHECK_ITEM_ID + "=?"
					+ " AND "+CheckCarPhotoListColumns.CHECK_ID+"=?",
					new String[] { StringUtils.objToStr(checkItemId),StringUtils.objToStr(checkId) }, null);
			if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					photoList.add(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarPhotoListColumns.IMG_URL)));
				}
			}
		} catch (Exception e) {
			LogUtils.logE(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return photoList;
	}
	
	/**
	 * Rebuilds a full report from the row for an order id plus its photo lists. It returns null
	 * when the order id is empty, when no row matches, or when any read throws. If several rows
	 * share the order id, only the first is used.
	 */
	public CheckCarDto getCheckCarInfo(String orderID){
		CheckCarDto carInfo = null;
		// The result is filled in a separate object and assigned to carInfo only at the end, so an
		// exception part-way leaves carInfo null instead of half-filled.
		CheckCarDto carInfoDao = new CheckCarDto();
		if(!TextUtils.isEmpty(orderID)){
			Cursor cursor = null;
			try {
				cursor = query(TBL_CHECK_CAR_INFO, CheckCarInfoColumns.ORDER_ID+"=?", new String[]{orderID}, null);
				// Returning here still runs the finally block, which closes the cursor.
				if (cursor == null || cursor.isClosed() || cursor.getCount() <= 0) {
					return carInfo;
				}
				cursor.moveToNext();
				// The check id read here keys every photo lookup below. Each getCheckItemPhotoList
				// call opens and closes its own cursor while this one stays open, which adds 74
				// queries per report (25 + 36 + 13 items).
				String checkId = cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CHECK_ID));
				carInfoDao.setCheckId(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CHECK_ID)));
				carInfoDao.setOrderId(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.ORDER_ID)));
				carInfoDao.setCarId(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CAR_ID)));
				carInfoDao.setCarName(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CAR_NAME)));
				carInfoDao.setPlateNumber(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PLATE_NUMBER)));
				carInfoDao.setFirstTimeCard(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.FIRST_TIME_CARD)));
				carInfoDao.setMileage(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.MILEAGE)));
				carInfoDao.setCityName(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CITY_NAME)));
				carInfoDao.setProductDate(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PRODUCT_DATE)));
				carInfoDao.setFrameNumber(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.FRAME_NUMBER)));
				carInfoDao.setEngineNumber(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.ENGINE_NUMBER)));
				carInfoDao.setInspectionExpired(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.INSPECTION_EXPIRED)));
				carInfoDao.setInsuranceExpired(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.INSURANCE_EXPIRED)));
				carInfoDao.setBusinessInsuranceExpired(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.BUSINESS_INSURANCE_EXPIRED)));
				carInfoDao.setColor(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.COLOR)));
				carInfoDao.setDisplacement(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.DISPLACEMENT)));
				carInfoDao.setUseType(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.USE_TYPE)));
				carInfoDao.setGearBoxType(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.GEARBOX_TYPE)));
				carInfoDao.setKeyNum(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.KEY_NUM)));
				carInfoDao.setTransferNum(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.TRANSFER_NUM)));
				// Single photo strings come from the report columns, not from the photo table rows
				// that createOrModifyCheckCarInfo also writes under item ids 1 to 21.
				carInfoDao.setDrivingLicenseFacePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.DRIVING_LICENSE_FACE_PHOTO)));
				carInfoDao.setDrivingLicenseBackPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.DRIVING_LICENSE_BACK_PHOTO)));
				carInfoDao.setCarPermitFirstPagePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CAR_PERMIT_FIRST_PAGE_PHOTO)));
				carInfoDao.setCarPermitSecondPagePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CAR_PERMIT_SECOND_PAGE_PHOTO)));
				carInfoDao.setCarPermitThirdPagePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CAR_PERMIT_THIRD_PAGE_PHOTO)));
				carInfoDao.setInvoicePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.INVOICE_PHOTO)));
				carInfoDao.setTaxPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.TAX_PHOTO)));
				carInfoDao.setInsurancePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.INSURANCE_PHOTO)));
				carInfoDao.setBusinessInsurancePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.BUSINESS_INSURANCE_PHOTO)));
				carInfoDao.setInspectionPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.INSPECTION_PHOTO)));
				carInfoDao.setVinCodePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.VIN_CODE_PHOTO)));
				carInfoDao.setNameplatePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.NAMEPLATE_PHOTO)));
				carInfoDao.setLeftFrontPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_PHOTO)));
				carInfoDao.setLeftFrontChairPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_CHAIR_PHOTO)));
				carInfoDao.setLeftFrontDoorPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_DOOR_PHOTO)));
				carInfoDao.setBackChairPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.BACK_CHAIR_PHOTO)));
				carInfoDao.setInstrumentTablePhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.INSTRUMENT_TABLE_PHOTO)));
				carInfoDao.setBackBakBoxPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.BACK_BAK_BOX_PHOTO)));
				carInfoDao.setRightBackPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_PHOTO)));
				carInfoDao.setMotorBoxPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.MOTOR_BOX_PHOTO)));
				carInfoDao.setDashBoardStartingStatusPhoto(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.DASHBOARD_STARTING_STATUS_PHOTO)));
				carInfoDao.setHood(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.HOOD)));
				// Result column and photo list are read in pairs. The item id passed here must
				// match the one used when saving, 10001 for the hood. An item with no rows gets an
				// empty list here, while saving an empty list earlier left older rows untouched.
				carInfoDao.setHoodPhotoList(getCheckItemPhotoList(checkId, 10001));
				carInfoDao.setWaterBox(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.WATER_BOX)));
				carInfoDao.setWaterBoxPhotoList(getCheckItemPhotoList(checkId, 10002));
				carInfoDao.setLeftFrontZongLiang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_ZONGLIANG)));
				carInfoDao.setLeftFrontZongLiangPhotoList(getCheckItemPhotoList(checkId, 10003));
				carInfoDao.setRightFrontZongLiang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_ZONGLIANG)));
				carInfoDao.setRightFrontZongLiangPhotoList(getCheckItemPhotoList(checkId, 10004));
				carInfoDao.setLeftFrontYiZiBan(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_YIZIBAN)));
				carInfoDao.setLeftFrontYiZiBanPhotoList(getCheckItemPhotoList(checkId, 10005));
				carInfoDao.setRightFrontYiZiBan(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_YIZIBAN)));
				carInfoDao.setRightFrontYiZiBanPhotoList(getCheckItemPhotoList(checkId, 10006));
				carInfoDao.setLeftJianZhenQiZhiJia(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_JIANZHENQIZHIJIA)));
				carInfoDao.setLeftJianZhenQiZhiJiaPhotoList(getCheckItemPhotoList(checkId, 10007));
				carInfoDao.setRightJianZhenQiZhiJia(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_JIANZHENGQIZHIJIA)));
				carInfoDao.setRightJianZhenQiZhiJiaPhotoList(getCheckItemPhotoList(checkId, 10008));
				carInfoDao.setLeftA(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_A)));
				carInfoDao.setLeftAPhotoList(getCheckItemPhotoList(checkId, 10009));
				carInfoDao.setLeftB(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_B)));
				carInfoDao.setLeftBPhotoList(getCheckItemPhotoList(checkId, 10010));
				carInfoDao.setLeftC(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_C)));
				carInfoDao.setLeftCPhotoList(getCheckItemPhotoList(checkId, 10011));
				carInfoDao.setLeftLiang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_LIANG)));
				carInfoDao.setLeftLiangPhotoList(getCheckItemPhotoList(checkId, 10012));
				carInfoDao.setRightA(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_A)));
				carInfoDao.setRightAPhotoList(getCheckItemPhotoList(checkId, 10013));
				carInfoDao.setRightB(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_B)));
				carInfoDao.setRightBPhotoList(getCheckItemPhotoList(checkId, 10014));
				carInfoDao.setRightC(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_C)));
				carInfoDao.setRightCPhotoList(getCheckItemPhotoList(checkId, 10015));
				carInfoDao.setRightLiang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_LIANG)));
				carInfoDao.setRightLiangPhotoList(getCheckItemPhotoList(checkId, 10016));
				carInfoDao.setHouWeiGai(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.HOUWEIGAI)));
				carInfoDao.setHouWeiGaiPhotoList(getCheckItemPhotoList(checkId, 10017));
				carInfoDao.setLeftBackYiZiBan(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_BACK_YIZIBAN)));
				carInfoDao.setLeftBackYiZiBanPhotoList(getCheckItemPhotoList(checkId, 10018));
				carInfoDao.setRightBackYiZiBan(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_YIZIBAN)));
				carInfoDao.setRightBackYiZiBanPhotoList(getCheckItemPhotoList(checkId, 10019));
				carInfoDao.setHouZongLiang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.HOU_ZONGLIANG)));
				carInfoDao.setHouZongLiangPhotoList(getCheckItemPhotoList(checkId, 10020));
				carInfoDao.setHouBeiTaiDiBan(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.HOUBEITAIDIBAN)));
				carInfoDao.setHouBeiTaiDiBanPhotoList(getCheckItemPhotoList(checkId, 10021));
				carInfoDao.setHouWeiBan(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.HOUWEIBAN)));
				carInfoDao.setHouWeiBanPhotoList(getCheckItemPhotoList(checkId, 10022));
				carInfoDao.setBeiTai(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.BEITAI)));
				carInfoDao.setBeiTaiPhotoList(getCheckItemPhotoList(checkId, 10023));
				carInfoDao.setSanJiaoJia(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.SANJIAOJIA)));
				carInfoDao.setSanJiaoJiaPhotoList(getCheckItemPhotoList(checkId, 10024));
				carInfoDao.setQianJinDing(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.QIANJINDING)));
				carInfoDao.setQianJinDingPhotoList(getCheckItemPhotoList(checkId, 10025));
				
				// The body-outside pairs use item ids 20001 to 20036, in the same sequence as the
				// save method.
				carInfoDao.setCheDing(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CHEDING)));
				carInfoDao.setCheDingPhotoList(getCheckItemPhotoList(checkId, 20001));
				carInfoDao.setJiGai(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.JIGAI)));
				carInfoDao.setJiGaiPhotoList(getCheckItemPhotoList(checkId, 20002));
				carInfoDao.setFrontBoLi(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.FRONT_BOLI)));
				carInfoDao.setFrontBoLiPhotoList(getCheckItemPhotoList(checkId, 20003));
				carInfoDao.setFrontBaoXianGang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.FRONT_BAOXIANGANG)));
				carInfoDao.setFrontBaoXianGangPhotoList(getCheckItemPhotoList(checkId, 20004));
				carInfoDao.setLeftFrontLightGroup(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_LIGHT_GROUP)));
				carInfoDao.setLeftFrontLightGroupPhotoList(getCheckItemPhotoList(checkId, 20005));
				carInfoDao.setRightFrontLightGroup(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_LIGHT_GROUP)));
				carInfoDao.setRightFrontLightGroupPhotoList(getCheckItemPhotoList(checkId, 20006));
				carInfoDao.setZhongWang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.ZHONGWANG)));
				carInfoDao.setZhongWangPhotoList(getCheckItemPhotoList(checkId, 20007));
				carInfoDao.setLeftFrontYiZiBanOuter(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_YIZIBAN_OUTER)));
				carInfoDao.setLeftFrontYiZiBanOuterPhotoList(getCheckItemPhotoList(checkId, 20008));
				carInfoDao.setLeftFrontWheel(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_WHEEL)));
				carInfoDao.setLeftFrontWheelPhotoList(getCheckItemPhotoList(checkId, 20009));
				carInfoDao.setLeftFrontWheelHub(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_WHEEL_HUB)));
				carInfoDao.setLeftFrontWheelHubPhotoList(getCheckItemPhotoList(checkId, 20010));
				carInfoDao.setLeftQunBian(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_QUNBIAN)));
				carInfoDao.setLeftQunBianPhotoList(getCheckItemPhotoList(checkId, 20011));
				carInfoDao.setLeftFrontDoor(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_DOOR)));
				carInfoDao.setLeftFrontDoorPhotoList(getCheckItemPhotoList(checkId, 20012));
				carInfoDao.setLeftFanGuangJing(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FANGUANGJING)));
				carInfoDao.setLeftFanGuangJingPhotoList(getCheckItemPhotoList(checkId, 20013));
				carInfoDao.setLeftFrontWindowGlass(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_WINDOW_GLASS)));
				carInfoDao.setLeftFrontWindowGlassPhotoList(getCheckItemPhotoList(checkId, 20014));
				carInfoDao.setLeftBackDoor(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_BACK_DOOR)));
				carInfoDao.setLeftBackDoorPhotoList(getCheckItemPhotoList(checkId, 20015));
				carInfoDao.setLeftBackDoorGlass(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_BACK_DOOR_GLASS)));
				carInfoDao.setLeftBackDoorGlassPhotoList(getCheckItemPhotoList(checkId, 20016));
				carInfoDao.setLeftBackYiZiBanOuter(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_BACK_YIZIBAN_OUTER)));
				carInfoDao.setLeftBackYiZiBanOuterPhotoList(getCheckItemPhotoList(checkId, 20017));
				carInfoDao.setLeftBackWheel(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_BACK_WHEEL)));
				carInfoDao.setLeftBackWheelPhotoList(getCheckItemPhotoList(checkId, 20018));
				carInfoDao.setLeftBackWheelHub(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_BACK_WHEEL_HUB)));
				carInfoDao.setLeftBackWheelHubPhotoList(getCheckItemPhotoList(checkId, 20019));
				carInfoDao.setHouGai(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.HOUGAI)));
				carInfoDao.setHouGaiPhotoList(getCheckItemPhotoList(checkId, 20020));
				carInfoDao.setHouDangFengBoLi(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.HOUDANGFENGBOLI)));
				carInfoDao.setHouDangFengBoLiPhotoList(getCheckItemPhotoList(checkId, 20021));
				carInfoDao.setLeftBackLightGroup(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_BACK_LIGHT_GROUP)));
				carInfoDao.setLeftBackLightGroupPhotoList(getCheckItemPhotoList(checkId, 20022));
				carInfoDao.setRightBackLightGroup(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_LIGHT_GROUP)));
				carInfoDao.setRightBackLightGroupPhotoList(getCheckItemPhotoList(checkId, 20023));
				carInfoDao.setBackBaoXianGang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.BACK_BAOXIANGANG)));
				carInfoDao.setBackBaoXianGangPhotoList(getCheckItemPhotoList(checkId, 20024));
				carInfoDao.setRightBackYiZiBanOuter(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_YIZIBAN_OUTER)));
				carInfoDao.setRightBackYiZiBanOuterPhotoList(getCheckItemPhotoList(checkId, 20025));
				carInfoDao.setRightBackWheel(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_WHEEL)));
				carInfoDao.setRightBackWheelPhotoList(getCheckItemPhotoList(checkId, 20026));
				carInfoDao.setRightBackWheelHub(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_WHEEL_HUB)));
				carInfoDao.setRightBackWheelHubPhotoList(getCheckItemPhotoList(checkId, 20027));
				carInfoDao.setRightBackDoor(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_DOOR)));
				carInfoDao.setRightBackDoorPhotoList(getCheckItemPhotoList(checkId, 20028));
				carInfoDao.setRightBackDoorGlass(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_DOOR_GLASS)));
				carInfoDao.setRightBackDoorGlassPhotoList(getCheckItemPhotoList(checkId, 20029));
				carInfoDao.setRightFrontDoor(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_DOOR)));
				carInfoDao.setRightFrontDoorPhotoList(getCheckItemPhotoList(checkId, 20030));
				carInfoDao.setRightFanGuangJing(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FANGUANGJING)));
				carInfoDao.setRightFanGuangJingPhotoList(getCheckItemPhotoList(checkId, 20031));
				carInfoDao.setRightFrontWindowGlass(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_WINDOW_GLASS)));
				carInfoDao.setRightFrontWindowGlassPhotoList(getCheckItemPhotoList(checkId, 20032));
				carInfoDao.setRightFrontYiZiBanOuter(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_YIZIBAN_OUTER)));
				carInfoDao.setRightFrontYiZiBanOuterPhotoList(getCheckItemPhotoList(checkId, 20033));
				carInfoDao.setRightFrontWheel(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_WHEEL)));
				carInfoDao.setRightFrontWheelPhotoList(getCheckItemPhotoList(checkId, 20034));
				carInfoDao.setRightFrontWheelHub(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_WHEEL_HUB)));
				carInfoDao.setRightFrontWheelHubPhotoList(getCheckItemPhotoList(checkId, 20035));
				carInfoDao.setRightQunBian(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_QUNBIAN)));
				carInfoDao.setRightQunBianPhotoList(getCheckItemPhotoList(checkId, 20036));
				// The interior pairs use item ids 30001 to 30013.
				carInfoDao.setDashBoard(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.DASH_BOARD)));
				carInfoDao.setDashBoardPhotoList(getCheckItemPhotoList(checkId, 30001));
				carInfoDao.setSteeringWheel(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.STEERING_WHEEL)));
				carInfoDao.setSteeringWheelPhotoList(getCheckItemPhotoList(checkId, 30002));
				carInfoDao.setWorkStation(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.WORK_STATION)));
				carInfoDao.setWorkStationPhotoList(getCheckItemPhotoList(checkId, 30003));
				carInfoDao.setPaiDangGan(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAIDANGGAN)));
				carInfoDao.setPaiDangGanPhotoList(getCheckItemPhotoList(checkId, 30004));
				carInfoDao.setFuShouXiang(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.FUSHOUXIANG)));
				carInfoDao.setFuShouXiangPhotoList(getCheckItemPhotoList(checkId, 30005));
				carInfoDao.setSeatBelt(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.SEAT_BELT)));
				carInfoDao.setSeatBeltPhotoList(getCheckItemPhotoList(checkId, 30006));
				carInfoDao.setSeat(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.SEAT)));
				carInfoDao.setSeatPhotoList(getCheckItemPhotoList(checkId, 30007));
				carInfoDao.setCarpet(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CARPET)));
				carInfoDao.setCarpetPhotoList(getCheckItemPhotoList(checkId, 30008));
				carInfoDao.setCarTop(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CAR_TOP)));
				carInfoDao.setCarTopPhotoList(getCheckItemPhotoList(checkId, 30009));
				carInfoDao.setLeftFrontDoorWood(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_FRONT_DOOR_WOOD)));
				carInfoDao.setLeftFrontDoorWoodPhotoList(getCheckItemPhotoList(checkId, 30010));
				carInfoDao.setLeftBackDoorWood(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEFT_BACK_DOOR_WOOD)));
				carInfoDao.setLeftBackDoorWoodPhotoList(getCheckItemPhotoList(checkId, 30011));
				carInfoDao.setRightBackDoorWood(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_BACK_DOOR_WOOD)));
				carInfoDao.setRightBackDoorWoodPhotoList(getCheckItemPhotoList(checkId, 30012));
				carInfoDao.setRightFrontDoorWood(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RIGHT_FRONT_DOOR_WOOD)));
				carInfoDao.setRightFrontDoorWoodPhotoList(getCheckItemPhotoList(checkId, 30013));
				// These system results have no photo lists, so no extra queries are made for them.
				carInfoDao.setMotor(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.MOTOR)));
				carInfoDao.setGearBox(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.GEAR_BOX)));
				carInfoDao.setStartSystem(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.START_SYSTEM)));
				carInfoDao.setDirectorSystem(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.DIRECTOR_SYSTEM)));
				carInfoDao.setAirConditionSystem(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.AIR_CONDITION_SYSTEM)));
				carInfoDao.setRadioSystem(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.RADIO_SYSTEM)));
				carInfoDao.setOpenOffSystem(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.OPEN_OFF_SYSTEM)));
				carInfoDao.setLightSystem(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LIGHT_SYSTEM)));
				// The equipment and problem flags are INTEGER columns read with getInt, matching
				// their declared types.
				carInfoDao.setMultiFunctionSteeringWheel(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.MULTI_FUNCTION_STEERING_WHEEL)));
				carInfoDao.setCruiseControl(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CRUISE_CONTROL)));
				carInfoDao.setXenonLamp(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.XENON_LAMP)));
				carInfoDao.setGpsNavigator(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.GPS_NAVIGATOR)));
				carInfoDao.setReverseImage(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.REVERSE_IMAGE)));
				carInfoDao.setOneButtonStart(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.ONE_BUTTON_START)));
				carInfoDao.setElectricSkyLight(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.ELECTRIC_SKY_LIGHT)));
				carInfoDao.setAutomaticAirConditioning(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.AUTOMATIC_AIR_CONDITIONING)));
				carInfoDao.setLeatherSeat(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LEATHER_SEAT)));
				carInfoDao.setSeatHeating(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.SEAT_HEATING)));
				carInfoDao.setElectricSeat(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.ELECTRIC_SEAT)));
				carInfoDao.setAdditionDescription(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.ADDITION_DESCRIPTION)));
				carInfoDao.setPaintHuaHen(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAINT_HUAHEN)));
				carInfoDao.setPaintAoXian(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAINT_AOXIAN)));
				carInfoDao.setPaintSeCha(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAINT_SECHA)));
				carInfoDao.setPaintOld(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAINT_OLD)));
				carInfoDao.setPaintJuPi(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAINT_JUPI)));
				carInfoDao.setPaintQiWu(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAINT_QIWU)));
				carInfoDao.setPaintXiu(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAINT_XIU)));
				carInfoDao.setPaintOtherQuestion(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.PAINT_OTHER_QUESTION)));
				carInfoDao.setTireQuestion(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.TIRE_QUESTION)));
				carInfoDao.setHubQuestion(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.HUB_QUESTION)));
				carInfoDao.setLightGroupQuestion(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.LIGHT_GROUP_QUESTION)));
				carInfoDao.setGlassQuestion(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.GLASS_QUESITON)));
				carInfoDao.setInnerQuestion(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.INNER_QUESITON)));
				carInfoDao.setMachineQuestion(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.MACHINE_QUESTION)));
				carInfoDao.setBodyQuestion(cursor.getInt(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.BODY_QUESTION)));
				carInfoDao.setCarDesc(cursor.getString(cursor.getColumnIndexOrThrow(CheckCarInfoColumns.CAR_DESC)));
				
			    // Reached only when every read above succeeded, so a non-null return always
			    // carries a completely filled report.
			    carInfo = carInfoDao;
			} catch (Exception e) {
				LogUtils.logE(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return carInfo;
	}
	
	/**
	 * Loads the bundled brand, city and province JSON assets and inserts every entry into the
	 * three reference tables inside one transaction, then closes the connection. No table here
	 * rejects duplicate rows, so each call adds a full second copy; this is meant to run once per
	 * database. An exception from reading or parsing propagates, because nothing here catches it.
	 */
	public void initData() {
		// The assets are read through Settings.GLOBAL_CONTEXT, not through a context held by this
		// helper.
		String carBrandJson = IOUtils.readStringFromAssets(Settings.GLOBAL_CONTEXT, "brand.json");
		String cityJson = IOUtils.readStringFromAssets(Settings.GLOBAL_CONTEXT, "city.json");
		String provinceJson = IOUtils.readStringFromAssets(Settings.GLOBAL_CONTEXT, "province.json");
		// If reading or parsing throws, it does so before the transaction starts, so no row is
		// written in that case.
		CarBrandPackDto carBrandPack = JsonUtils.fromJson(carBrandJson, CarBrandPackDto.class);
		CityPackDto cityPack = JsonUtils.fromJson(cityJson, CityPackDto.class);
		ProvinceListDto provinceListDto = JsonUtils.fromJson(provinceJson,ProvinceListDto.class);
		SQLiteDatabase db = getWritableDatabase();
		// Wrapping all inserts in one transaction gives one commit for the whole load instead of
		// one per row. insert fetches the same open connection through getWritableDatabase, so its
		// inserts take part in this transaction.
		db.beginTransaction();
		// Brands keep the yinxu value that came from the asset; only cities have theirs recomputed
		// below.
		for (CarBrandDto carBrand : carBrandPack.getData()) {
			insertCarBrand(carBrand);
		}
		for (CityDto city : cityPack.getCityList()) {
			// yinxu is computed from the city name with PinyinUtils.getPinYinHeadChar before each
			// insert, because the city readers sort on this column.
			city.setYinxu(PinyinUtils.getPinYinHeadChar(city.getName()));
			insertCity(city);
		}
		for (ProvinceDto provinceDto : provinceListDto.getProvinceDtoList()) {
			insertProvince(provinceDto);
		}
		// Marking the transaction successful before endTransaction makes it commit. Rows whose
		// insert failed were already logged and skipped by insert, so the commit keeps the rest.
		db.setTransactionSuccessful();
		db.endTransaction();
		// Closing the database ends this connection; a later getWritableDatabase or
		// getReadableDatabase call on the helper opens it again.
		db.close();
	}
}
