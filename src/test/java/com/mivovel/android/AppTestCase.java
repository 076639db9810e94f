package com.mivovel.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.utils.MD5Utils;
import com.mivovel.stub.StubServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: the stub server runs on 127.0.0.1 for each test and api.url points at it;
 * the app starts as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	public static final String APPRAISER_MOBILE = "13800000001";
	public static final String USER_MOBILE = "13800000002";
	public static final String PASSWORD = "123456";

	protected StubServer stub;

	@Before
	public void startStub() throws Exception {
		stub = StubServer.start("127.0.0.1", 0);
		System.setProperty("api.url", stub.baseUrl());
		new File("/sdcard/mivovel").mkdirs();
		AppCommon.activityMap.clear();
		UserModel.getInstance().logout();
	}

	@After
	public void stopStub() {
		stub.stop();
	}

	/** Runs the main looper until the condition holds, as background tasks report on it. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		fail("timed out");
	}

	/** Logs the user in through the app's own call and stores the user as the login screen does. */
	public static void loginAs(String mobile) {
		JsonPack pack = HttpApi.getInstance().authentication(mobile, MD5Utils.MD5(PASSWORD));
		UserModel.getInstance().saveUserDto(pack.getData().toString());
	}
}
