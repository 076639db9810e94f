/*
 * Singleton for city state. The selected city is stored as JSON in shared preferences under
 * pref_cache_city, while the LBS city and the emission and peccancy query cities live only in
 * memory. The full city list is loaded once from AppCommon.dbHelper, and the peccancy list is
 * filtered from it once and cached.
 */
package com.mivovel.android.model;

import com.mivovel.android.AppCommon;
import com.mivovel.android.dto.CityDto;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * City Model.
 */
public class CityModel extends BaseModel {
	
	public static final String BEIJING_CITY_CODE = "110000";
	public static final String SHANGHAI_CITY_CODE = "310000";
	public static final String CHONGQING_CITY_CODE = "500000";
	public static final String TIANJIN_CITY_CODE = "120000";
	
	/** 从 个人中心的'坐标按钮' 跳转过来的 */
	public static final int JUMP_FLAG_FROM_USER_TO_CITY = 1;
	/** 从 排放稽查 跳转过来的 */
	public static final int JUMP_FLAG_FROM_EMISSION_TO_CITY = 2;
	/** 从 查询 跳转过来的 */
	public static final int JUMP_FLAG_FROM_QUERYCAR_TO_CITY = 3;

	private static CityModel cityModel = null;
	
	public static CityModel getInstance() {
		if (cityModel == null) {
			cityModel = new CityModel();
		}
		return cityModel;
	}
	
	/** 当前选择的城市. */
	private CityDto cachedCityDto;
	/** 当前LBS定位的城市. */
	private CityDto curLBCCityDto;
	/** 查询尾号：排放稽查的城市 */
	private CityDto queryEmissionCityDto;
	/** 查询尾号：违章查询的城市 */
	private CityDto queryPeccancyCityDto;
	
	private List<CityDto> cityDtoList;
	/** WeicheCode不为空的城市列表，即：此列表中的城市是能进行违章查询的. */
	private List<CityDto> peccancyInquiryCityDtoList;

	/**
	 * 缓存当前选择的城市信息
	 */
	public void cacheCity(CityDto selectedCityDto) {
		// Serialised with JsonUtils under the key that getCachedCity reads back, so the two must
		// use the same key.
		SharedPrefUtils.putString("pref_cache_city", JsonUtils.toJson(selectedCityDto));
	}
	
	/**
	 * 获取已经缓存的城市信息.
	 */
	public CityDto getCachedCity() {
		// Every call rereads the preference and overwrites cachedCityDto, so the field only holds
		// the value from the last read.
		String jsonCity = SharedPrefUtils.getString("pref_cache_city", "");
		// A city that was never cached, or was stored as empty JSON, falls back to Shanghai,
		// looked up in the database by code 310000.
		if (TextUtils.isEmpty(jsonCity)) {
			cachedCityDto = AppCommon.dbHelper.getCityByCode(SHANGHAI_CITY_CODE);
		} else {
			// 如果上次所选择的城市不为空，那就接着用上次的城市
			cachedCityDto = JsonUtils.fromJson(jsonCity, CityDto.class);
		}
		return cachedCityDto;
	}
	
	/**
	 * 获得可用的城市列表.
	 */
	public List<CityDto> getCityList() {
		// Loaded from the database on first use and kept for the life of the singleton.
		if (cityDtoList == null) {
			cityDtoList = AppCommon.dbHelper.getCityList();
		}
		return cityDtoList;
	}
	
	public void setCurLBSCity(CityDto cityDto) {
		this.curLBCCityDto = cityDto;
	}
	
	/**
	 * 获取当前LBS定位的城市.
	 */
	public CityDto getCurLBSCity() {
		if (curLBCCityDto == null) {
		}
		return curLBCCityDto;
	}
	
	/**
	 * 缓存查询尾号，排放稽查的城市.
	 * 
	 * @param queryExhaustCityDto
	 */
	public void cacheQueryEmissionCity(CityDto queryExhaustCityDto) {
		// Kept in memory only; unlike cacheCity, nothing is written to preferences.
		queryEmissionCityDto = queryExhaustCityDto;
	}
	
	/**
	 * 获取查询尾号，排放稽查的城市.
	 * 
	 * @return queryEmissionCityDto
	 */
	public CityDto getQueryEmissionCity() {
		return queryEmissionCityDto;
	}
	
	/**
	 * 缓存查询尾号，违章查询的城市.
	 * 
	 * @param queryPeccancyCityDto
	 */
	public void cacheQueryPeccancyCity(CityDto queryPeccancyCityDto) {
		this.queryPeccancyCityDto = queryPeccancyCityDto;
	}
	
	/**
	 * 获取查询尾号，违章查询的城市.
	 * 
	 * @return queryPeccancyCityDto
	 */
	public CityDto getQueryPeccancyCity() {
		return queryPeccancyCityDto;
	}
	
	/**
	 * 车辆违章查询，可用的城市列表
	 */
	public List<CityDto> getPeccancyInquiryCityList() {
		if (peccancyInquiryCityDtoList == null) {
			peccancyInquiryCityDtoList = new ArrayList<CityDto>();
			List<CityDto> list = getCityList();
			for (CityDto item : list) {
				// Only cities with a non-empty WeicheCode are kept; the list is filtered once from
				// getCityList and then reused.
				if (!TextUtils.isEmpty(item.getWeicheCode())) {
					peccancyInquiryCityDtoList.add(item);
				}
			}
		}
		return peccancyInquiryCityDtoList;
	}
}
