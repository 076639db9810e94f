/*
 * Process-wide singleton holding the car-query state: the query type and its derived title, the
 * selected CarModelDto, and the brand lists. The full brand list is read once from
 * AppCommon.dbHelper and cached, and the on-sale list is filtered from it once and cached.
 * getCarBrandList picks one of the two by query type, and searchCarBrand filters that pick by a
 * key, so the search scope follows setCurrentQueryCarType.
 */
package com.mivovel.android.model;

import android.text.TextUtils;

import com.mivovel.android.AppCommon;
import com.mivovel.android.dto.CarBrandDto;
import com.mivovel.android.dto.CarModelDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Car Model.
 */
public class CarModel extends BaseModel {
	
	/** 标识从不是'查车型'页面过来的. */
	public static final int JUMP_FLAG_FROM_CHECK_CAR_BASE_INFO_TO_QUERY_CAR = 2;
	
	private static CarModel carModel = null;
	/** 查车 or 查新车 */
	private String title;
	private String currentQueryCarType = "all";//all:查车，其它:查新车
	
	private CarModelDto checkCarModelDto;
	private List<CarBrandDto> carBrandList, searchCarBrandList, newCarBrandList;
	
	private CarModel() {
	}
	
	public static CarModel getInstance() {
		if (carModel == null) {
			carModel = new CarModel();
		}
		return carModel;
	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCurrentQueryCarType() {
		return currentQueryCarType;
	}

	/**
	 * Setting the type also resets the title: "all" gives 查车, and any other value, null included,
	 * gives 查新车.
	 */
	public void setCurrentQueryCarType(String currentQueryCarType) {
		this.currentQueryCarType = currentQueryCarType;
		if (TextUtils.equals(currentQueryCarType, "all")) {
			this.title = "查车";
		} else {
			this.title = "查新车";
		}
	}

	public CarModelDto getCheckCarModelDto() {
		return checkCarModelDto;
	}

	public void setCheckCarModelDto(CarModelDto checkCarModelDto) {
		this.checkCarModelDto = checkCarModelDto;
	}
	
	/**
	 * 从中筛选出正常在售的品牌.
	 */
	public List<CarBrandDto> getNewCarBrandList() {
		// Built once from getAllCarBrandList and cached, keeping only brands whose isShutdown is
		// 0.
		if (newCarBrandList == null) {
			newCarBrandList = new ArrayList<CarBrandDto>();
			List<CarBrandDto> list = getAllCarBrandList();
			
			for (CarBrandDto item : list) {
				if (item.getIsShutdown() == 0) {
					newCarBrandList.add(item);
				}
			}
		}
		return newCarBrandList;
	}
	
	public List<CarBrandDto> searchCarBrand(String key) {
		// An empty or null key returns a fresh empty list and leaves the previous search result
		// untouched; other keys are lower-cased before matching.
		if (TextUtils.isEmpty(key)) {
			return new ArrayList<CarBrandDto>();
		}
		key = key.toLowerCase();
		
		// The same list object is cleared and refilled on each search, so a list returned by an
		// earlier call changes when the next search runs.
		if (searchCarBrandList == null) {
			searchCarBrandList = new ArrayList<CarBrandDto>();
		} else {
			searchCarBrandList.clear();
		}
		
		List<CarBrandDto> list = getCarBrandList();
		for (CarBrandDto item : list) {
			if ((!TextUtils.isEmpty(item.getName()) && item.getName().contains(key)) || (!TextUtils.isEmpty(item.getPinyin()) && item.getPinyin().contains(key))) {
				searchCarBrandList.add(item);
			}
		}
		return searchCarBrandList;
	}
	
	/**
	 * 根据不同的车辆类型，即：新车还是查车，获取相应的品牌列表.
	 */
	public List<CarBrandDto> getCarBrandList() {
		return (TextUtils.equals(currentQueryCarType, "all") ? getAllCarBrandList() : getNewCarBrandList());
	}
	
	/**
	 * 品牌列表.
	 */
	public List<CarBrandDto> getAllCarBrandList() {
		if (carBrandList == null) {
			carBrandList = AppCommon.dbHelper.getCarBrandList();
		}
		return carBrandList;
	}
}
