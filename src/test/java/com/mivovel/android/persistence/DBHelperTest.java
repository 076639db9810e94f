/*
 * Checks the database the application seeds at start, reached through AppCommon.dbHelper. Brands
 * and provinces must exist, cities must come sorted by yinxu, and a second application start must
 * add no rows.
 */
package com.mivovel.android.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivovel.android.AppCommon;
import com.mivovel.android.dto.CityDto;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void theStartSeedsBrandsCitiesAndProvincesOnce() {
		DBHelper db = AppCommon.dbHelper;
		int brands = db.getCarBrandList().size();
		int cities = db.getCityList().size();
		int provinces = db.getProvinceList().size();
		assertTrue(brands > 0 && provinces > 0);

		List<CityDto> cityList = db.getCityList();
		for (int i = 1; i < cityList.size(); i++) {
			// Each city's yinxu is no greater than the next one's, so the list is in ascending
			// order.
			assertTrue(cityList.get(i - 1).getYinxu().compareTo(cityList.get(i).getYinxu()) <= 0);
		}
		assertEquals("北京", db.getCityByCode("110000").getName());
		assertEquals("B", db.getCityByCode("110000").getYinxu());
		// An unknown code gives a CityDto with code 0 rather than null.
		assertEquals(0, db.getCityByCode("999999").getCityCode());

		// Running onCreate again must leave all three counts as they were.
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals(brands, AppCommon.dbHelper.getCarBrandList().size());
		assertEquals(cities, AppCommon.dbHelper.getCityList().size());
		assertEquals(provinces, AppCommon.dbHelper.getProvinceList().size());
	}
}
