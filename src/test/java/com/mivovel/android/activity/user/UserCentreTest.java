/*
 * Covers the user centre and the screens it opens: settings with about and logout, feedback, the
 * wallet and withdrawal, and the discover page. The static helpers next, text and type are shared
 * with ProfileTest. next pops the intent the activity started last and builds that activity with
 * it, so a test can walk from screen to screen. assertExitDialogOnKey checks the exit confirmation
 * that UserActivity and DiscoverActivity show on Back.
 */
package com.mivovel.android.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.activity.discover.DiscoverActivity;
import com.mivovel.android.model.UserModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Issue #4: 我的, settings and logout, feedback, wallet and withdrawal, 发现. */
public class UserCentreTest extends AppTestCase {

	/** Builds the screen the activity started last, with that intent. */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// getNextStartedActivity removes the intent it returns, so each call moves on to the next
		// started screen; the class is asserted before the build, so a wrong jump fails showing
		// both names.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume, so the returned screen has its views ready.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static void assertExitDialogOnKey(Activity activity) {
		Dialog shown = ShadowDialog.getLatestDialog();
		// A non-Back key must show no new dialog: the latest dialog stays the same object, even
		// when it is null.
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertSame(shown, ShadowDialog.getLatestDialog());
		// Back must show a dialog at once, and its message must be exit_message.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.exit_message), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
	}

	@Test
	public void userCentreLoadsTheUserAndOpensItsScreens() {
		loginAs(USER_MOBILE);
		UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
		waitFor(() -> "李车主".equals(text(activity, R.id.tvUserName)));
		assertEquals("1002", UserModel.getInstance().getUserDto().getUserId());

		// The two arrays match by index, so each button must start the screen at the same
		// position; each loop pass consumes one started intent.
		int[] buttons = { R.id.ivUserIcon, R.id.btnMyOrder, R.id.btMyWallet, R.id.btnMyFeedBack, R.id.btnMySetting };
		Class<?>[] screens = { MyDetailsActivity.class, MyBangkanOrderActivity.class, MyWallet.class, FeedBackActivity.class,
				MySettingActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		assertExitDialogOnKey(activity);
	}

	@Test
	public void logoutClosesUserCentreAndOpensLogin() {
		loginAs(USER_MOBILE);
		UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
		user.findViewById(R.id.btnMySetting).performClick();
		MySettingActivity setting = next(user, MySettingActivity.class);

		setting.findViewById(R.id.btnAboutUs).performClick();
		AboutUsActivity about = next(setting, AboutUsActivity.class);
		// The about screen shows version 1.0.
		assertEquals("1.0", text(about, R.id.tvVersion));
		// Back from about and from settings starts a new screen rather than only closing, so the
		// next screen is rebuilt; back from settings also finishes the original user centre.
		about.getBtnGoBack().performClick();
		setting = next(about, MySettingActivity.class);
		setting.getBtnGoBack().performClick();
		UserActivity again = next(setting, UserActivity.class);
		assertTrue(user.isFinishing());
		again.findViewById(R.id.btnMySetting).performClick();
		setting = next(again, MySettingActivity.class);

		// Logout clears UserModel's user at once, finishes both the user centre and settings, and
		// starts LoginActivity, which next asserts.
		setting.findViewById(R.id.btnLogout).performClick();
		assertNull(UserModel.getInstance().getUserDto());
		assertTrue(again.isFinishing());
		assertTrue(setting.isFinishing());
		next(setting, LoginActivity.class);
	}

	@Test
	public void feedbackIsCheckedConfirmedAndSent() {
		FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		// Two characters fail the rule of at least five characters before the wechat id is
		// checked.
		type(activity, R.id.etContent, "太慢");
		activity.getBtnOption().performClick();
		assertEquals("内容不能为空且不得少于5个字符", ShadowToast.getTextOfLatestToast());

		type(activity, R.id.etContent, "订单列表刷新太慢了");
		// 9wx gets the same title_fail_hint that ContentEditActivity gives 4wechat.
		type(activity, R.id.edtWeChatNum, "9wx");
		activity.getBtnOption().performClick();
		assertEquals(activity.getString(R.string.title_fail_hint), ShadowToast.getTextOfLatestToast());

		type(activity, R.id.edtWeChatNum, "wx_feedback");
		activity.getBtnOption().performClick();
		// Valid input opens a confirm dialog, and only its confirm button sends the feedback.
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("确认提交？", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
		confirm.findViewById(R.id.confirm_btn).performClick();
		waitFor(() -> activity.isFinishing());
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void zeroBalanceRefusesWithdrawal() {
		loginAs(USER_MOBILE);
		MyWallet wallet = Robolectric.buildActivity(MyWallet.class).setup().get();
		// The withdraw click waits for the loading dialog to close, so the balance has been read
		// before the check runs.
		Dialog loading = ShadowDialog.getLatestDialog();
		waitFor(() -> !loading.isShowing());
		wallet.findViewById(R.id.btnWithdrawMoney).performClick();
		assertEquals("账户余额为0，不能提现", ShadowToast.getTextOfLatestToast());
		// A zero balance is refused with a toast, and no screen is started.
		assertNull(shadowOf(wallet).getNextStartedActivity());
	}

	@Test
	public void withdrawalLowersTheBalanceAndKeepsItThroughTheRules() {
		loginAs(APPRAISER_MOBILE);
		MyWallet wallet = Robolectric.buildActivity(MyWallet.class).setup().get();
		// The appraiser's wallet has a balance of 500, 120 about to arrive, 800 earned and 300
		// already withdrawn.
		waitFor(() -> "500".equals(text(wallet, R.id.tvAccountBalance)));
		assertEquals("120", text(wallet, R.id.tvAboutToArrive));
		assertEquals("800", text(wallet, R.id.tvAccumulatedIuncome));
		assertEquals("300", text(wallet, R.id.tvAccumulativeWithdrawal));
		wallet.findViewById(R.id.btnWithdrawMoney).performClick();
		WithdrawMoneyActivity withdraw = next(wallet, WithdrawMoneyActivity.class);

		withdraw.findViewById(R.id.tvRuls).performClick();
		// Back on the rules screen starts a new withdraw screen, and the rest of the test runs on
		// that one.
		RuleDescriptionActivity rules = next(withdraw, RuleDescriptionActivity.class);
		rules.getBtnGoBack().performClick();
		WithdrawMoneyActivity back = next(rules, WithdrawMoneyActivity.class);

		// The checks run in order: empty account, then an amount of 0, then 501, one more than the
		// balance of 500.
		back.findViewById(R.id.btnWithdrawMoneyEnd).performClick();
		assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
		type(back, R.id.edtWithdrawMoneyAccountNum, "zhangpinggu");
		type(back, R.id.edtWithdrawMoneyPayeeName, "张评估");
		type(back, R.id.edtWithdrawMoneyMoneyNum, "0");
		back.findViewById(R.id.btnWithdrawMoneyEnd).performClick();
		assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
		type(back, R.id.edtWithdrawMoneyMoneyNum, "501");
		back.findViewById(R.id.btnWithdrawMoneyEnd).performClick();
		assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());

		type(back, R.id.edtWithdrawMoneyMoneyNum, "200");
		back.findViewById(R.id.btnWithdrawMoneyEnd).performClick();
		waitFor(() -> back.isFinishing());
		assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
		MyWallet after = next(back, MyWallet.class);
		// After withdrawing 200, the balance drops from 500 to 300 and the total withdrawn rises
		// from 300 to 500.
		waitFor(() -> "300".equals(text(after, R.id.tvAccountBalance)));
		assertEquals("500", text(after, R.id.tvAccumulativeWithdrawal));
	}

	@Test
	public void discoverShowsThePageWithItsProgress() {
		DiscoverActivity activity = Robolectric.buildActivity(DiscoverActivity.class).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.mainWebView);
		ShadowWebView shadow = shadowOf(webView);
		assertTrue(shadow.getLastLoadedUrl().startsWith("http://mp.weixin.qq.com/"));
		assertTrue(webView.getSettings().getJavaScriptEnabled());

		View progress = activity.findViewById(R.id.loadingLayout);
		// The shadow's clients are called by hand because Robolectric's WebView loads no page: a
		// page start shows the loading layout, and progress 100 hides it.
		shadow.getWebViewClient().onPageStarted(webView, shadow.getLastLoadedUrl(), null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadow.getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, progress.getVisibility());
		// Discover shows no back button, and Back asks whether to exit.
		assertFalse(activity.getBtnGoBack().getVisibility() == View.VISIBLE);
		assertExitDialogOnKey(activity);
	}
}
