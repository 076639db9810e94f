/*
 * Calls HttpApi directly against the test server. The right password yields user 1001 with a token
 * that opens the home data. A wrong password yields the wrong-password message, and an unreachable
 * address yields a failed pack.
 */
package com.mivovel.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.dto.UserDto;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.MD5Utils;

import org.junit.Test;

public class HttpApiTest extends AppTestCase {

	@Test
	public void authenticationGivesTheUserWithATokenForTheRightPassword() {
		JsonPack pack = HttpApi.getInstance().authentication(APPRAISER_MOBILE, MD5Utils.MD5(PASSWORD));

		// 100 is the success code, and the pack's data holds the user as JSON.
		assertEquals(100, pack.getCode());
		UserDto user = JsonUtils.fromJson(pack.getData().toString(), UserDto.class);
		assertEquals("1001", user.getUserId());
		assertEquals(1, user.getIsAppraiser());
		assertFalse(user.getAccessToken().isEmpty());
		assertEquals(100, HttpApi.getInstance().getUserHomeData(user.getUserId(), user.getAccessToken()).getCode());
	}

	@Test
	public void authenticationRefusesAWrongPasswordAndAFailedCallIsNoSuccess() {
		JsonPack pack = HttpApi.getInstance().authentication(APPRAISER_MOBILE, MD5Utils.MD5("654321"));
		assertNotEquals(100, pack.getCode());
		assertEquals("密码错误", pack.getMessage());

		// Port 1 on loopback gets no answer; the later call must still end as a pack whose code is
		// not 100 and whose data is an empty JSON object, not as an exception.
		System.setProperty("api.url", "http://127.0.0.1:1/v1.0");
		JsonPack unreachable = HttpApi.getInstance().authentication(APPRAISER_MOBILE, MD5Utils.MD5(PASSWORD));
		assertNotEquals(100, unreachable.getCode());
		assertEquals("{}", unreachable.getData().toString());
	}
}
