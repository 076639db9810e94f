/*
 * Singleton carrying the CheckCarDto that is shared across the check-car flow; the DTO is created
 * lazily and given a fresh UUID check id.
 */
package com.mivovel.android.model;

import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.utils.AppUtils;

/**
 * 查车流程，所传的车辆信息.
 */
public class CheckCarModel extends BaseModel {
	private static CheckCarModel checkCarModel = null;
	private CheckCarDto checkCarDto;
	
	private CheckCarModel() {
	}
	
	public static CheckCarModel getInstance() {
		if (checkCarModel == null) {
			checkCarModel = new CheckCarModel();
		}
		return checkCarModel;
	}

	public CheckCarDto getCheckCarDto() {
		// After setCheckCarDto(null), the next read creates a new DTO with a new check id.
		if (checkCarDto == null) {
			checkCarDto = new CheckCarDto();
			checkCarDto.setCheckId(AppUtils.generateUuid());
		}
		return checkCarDto;
	}

	public void setCheckCarDto(CheckCarDto checkCarDto) {
		this.checkCarDto = checkCarDto;
	}
}
