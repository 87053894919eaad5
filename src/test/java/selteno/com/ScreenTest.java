/*
 * Drives the combining screen through the App harness, so each test starts from a new process and
 * clicks the views that main opened. App.type and App.paste set the five groups, 开始拼接 combines
 * them, and result() reads the full result, while the text view shows one first digit at a time.
 * The expected numbers come from numbers(), which expands a pattern such as "xx12" in ascending
 * order. State that has to outlive one instance of the screen is checked last, by building a
 * second instance.
 */
package selteno.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The combining screen's jobs, clicked on the real views of the screen that main opens. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	/**
	 * Item positions in a group's type list, as App.type clicks them; the last two are listed only
	 * when the overall type is five stars.
	 */
	static final int QIANER = 0, HOUER = 1, QIANSAN = 2, ZHONGSAN = 3, HOUSAN = 4, QIANSI = 5, HOUSI = 6;
	/**
	 * OVERALL makes App.type press the overall type button; the other three are the positions in
	 * that button's list.
	 */
	static final int OVERALL = -1, QIAN4 = 0, HOU4 = 1, WUXING = 2;

	/** The numbers prefix + d + suffix for each digit d of every place marked x: ("x12", "") gives 012 ... 912. */
	static String numbers(String pattern) {
		// Each round replaces the first x of every string with 0 to 9, so "x5" gives 05 15 ... 95.
		// Every string keeps the same count of x, so checking only the first one is enough to know
		// when to stop.
		List<String> out = new ArrayList<>();
		out.add(pattern);
		while (out.get(0).contains("x")) {
			List<String> next = new ArrayList<>();
			for (String n : out)
				for (int d = 0; d <= 9; d++)
					next.add(n.replaceFirst("x", String.valueOf(d)));
			out = next;
		}
		return String.join(" ", out);
	}

	/** The app with the result of group 1 后二 12 under 前四: xx12. */
	private static App combined() throws Exception {
		// With the default overall type 前四, group 1 set to 后二 with number 12 leaves the first two
		// places open, giving 100 numbers.
		App app = new App();
		app.type(0, HOUER);
		app.paste(0, "12");
		app.click("开始拼接");
		return app;
	}

	/** The message of the dialog that the button shows, which is then closed. */
	private static String message(App app, String button) {
		List<CharSequence> said = new ArrayList<>();
		// The answer is queued before the click, because the dialog holds the click until it is
		// answered.
		App.answer(d -> {
			said.add(shadowOf(d).getMessage());
			d.dismiss();
		});
		app.click(button);
		return String.join("", said);
	}

	private static String result(App app) {
		// The full result is kept in the tag; the text shows only the numbers that begin with the
		// chosen digit.
		return String.valueOf(app.activity()._txthaoma.getTag());
	}

	@Test
	public void launchStartsTheServiceAndOpensTheScreen() throws Exception {
		App app = new App();
		// The launched service is the running one, main has gone to the background and the
		// combining screen is in front.
		assertSame(app.service.get(), downjianghaoservice.mostCurrent);
		assertTrue(Common.IsPaused(null, main.class));
		assertFalse(Common.IsPaused(null, frmpingjie.class));
		assertEquals(1, app.views("拼接号码").size());
		for (int g = 1; g <= 5; g++)
			assertEquals(1, app.views("第" + g + "组号码：").size());
		for (String each : new String[] {"粘 贴", "清 除", "前二    ▽"})
			assertEquals(each, 5, app.views(each).size());
		for (String one : new String[] {"前四    ▽", "开始拼接", "复制号码", "清", "反", "0", "9"})
			assertEquals(one, 1, app.views(one).size());
		// Five group labels plus the overall count label all start at zero.
		assertEquals(6, app.views("共 0 注").size());
	}

	@Test
	public void overallTypeIsPickedAndFourDigitTypesDropFourDigitGroups() throws Exception {
		App app = new App();
		// Setting 五星 first makes 前四 available for group 1; switching back to 后四 has to reset it to
		// 前二, while 中三 in group 2 stays.
		app.type(OVERALL, WUXING);
		assertEquals("五星    ▽", app.activity()._butpingjietype.getText());
		app.type(0, QIANSI);
		app.type(1, ZHONGSAN);
		app.type(OVERALL, HOU4);
		assertEquals("后四    ▽", app.activity()._butpingjietype.getText());
		assertEquals("前二    ▽", app.activity()._buts[0].getText());
		assertEquals("中三    ▽", app.activity()._buts[1].getText());
	}

	@Test
	public void groupTypeListOffersFourDigitTypesOnlyUnderFiveStars() throws Exception {
		App app = new App();
		List<Integer> offered = new ArrayList<>();
		// Records how many types the list offers and picks one, first under the default 前四, then
		// under 五星.
		App.answer(d -> {
			offered.add(d.getListView().getCount());
			shadowOf(d).clickOnItem(ZHONGSAN);
		});
		app.activity()._buts[2].getObject().performClick();
		assertEquals("中三    ▽", app.activity()._buts[2].getText());
		app.type(OVERALL, WUXING);
		App.answer(d -> {
			offered.add(d.getListView().getCount());
			shadowOf(d).clickOnItem(HOUSI);
		});
		app.activity()._buts[2].getObject().performClick();
		assertEquals("后四    ▽", app.activity()._buts[2].getText());
		// Five types under a four-digit overall type, seven under five stars.
		assertEquals(List.of(5, 7), offered);
	}

	@Test
	public void pasteFillsTheGroupWithTheNumbersAndClearEmptiesIt() throws Exception {
		App app = new App();
		// Every run of non-digits becomes one space, and the count is the number of numbers.
		app.paste(1, " 12,34\n56；78 ");
		assertEquals("12 34 56 78", app.activity()._txts[1].getText());
		assertEquals("共 4 注", app.activity()._labzhusu[1].getText());
		app.views("清 除").get(1).performClick();
		assertEquals("", app.activity()._txts[1].getText());
		assertEquals("共 0 注", app.activity()._labzhusu[1].getText());
	}

	@Test
	public void startCombinesAndShowsDigitZeroThenEachDigitItsNumbers() throws Exception {
		App app = combined();
		assertEquals(numbers("xx12"), result(app));
		assertEquals("共 100 注", app.activity()._label1.getText());
		assertEquals(numbers("0x12"), app.activity()._txthaoma.getText());
		// The shown digit starts at 0, and the button of the shown digit is red; choosing 3 turns
		// 3 red and 0 back to black.
		assertEquals(Common.Colors.Red, app.activity()._butkuaijie[0].getObject().getCurrentTextColor());
		app.click("3");
		assertEquals(numbers("3x12"), app.activity()._txthaoma.getText());
		assertEquals(Common.Colors.Red, app.activity()._butkuaijie[3].getObject().getCurrentTextColor());
		assertEquals(Common.Colors.Black, app.activity()._butkuaijie[0].getObject().getCurrentTextColor());
	}

	@Test
	public void startWithEveryGroupEmptyAsksForOne() throws Exception {
		App app = new App();
		// With no numbers in any group a dialog is shown and the result stays empty.
		assertEquals("最少需要一组号码才能拼接。", message(app, "开始拼接"));
		assertEquals("", result(app));
	}

	@Test
	public void invertReplacesTheResultByTheRestOfTheTable() throws Exception {
		App app = combined();
		app.click("反");
		// The complement within all four-digit numbers: 10000 minus the 100 of xx12 leaves 9900.
		// Under digit 1 that is 1000 minus the 10 numbers 1x12, giving 990.
		assertEquals("共 9900 注", app.activity()._label1.getText());
		String all = " " + result(app) + " ";
		assertEquals(9900, all.trim().split(" ").length);
		assertFalse(all.contains(" 0012 ") || all.contains(" 9912 "));
		assertTrue(all.contains(" 0000 ") && all.contains(" 9999 ") && all.contains(" 0013 "));
		app.click("1");
		String one = " " + app.activity()._txthaoma.getText() + " ";
		assertEquals(990, one.trim().split(" ").length);
		assertTrue(one.startsWith(" 1000 1001 ") && !one.contains(" 1012 ") && !one.contains(" 0001 "));
	}

	@Test
	public void invertWithoutResultSaysSoAndLeavesItEmpty() throws Exception {
		App app = new App();
		// Inverting needs a result; without one the count stays at zero.
		assertEquals("请拼接后再进行反集。", message(app, "反"));
		assertEquals("共 0 注", app.activity()._label1.getText());
		assertEquals("", result(app));
	}

	@Test
	public void copyPutsTheWholeResultOnTheClipboard() throws Exception {
		App app = combined();
		app.click("复制号码");
		ClipboardManager cm = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard gets the tag's full result, not only the shown digit's numbers.
		assertEquals(numbers("xx12"), cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("拼接结果已复制到剪切板", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearEmptiesTheResultAndTheDigitGroups() throws Exception {
		App app = combined();
		// After clearing, choosing a digit has nothing to show either.
		app.click("清");
		assertEquals("", result(app));
		assertEquals("共 0 注", app.activity()._label1.getText());
		app.click("3");
		assertEquals("", app.activity()._txthaoma.getText());
	}

	@Test
	public void titleIconClosesTheScreen() throws Exception {
		App app = new App();
		app.activity()._imgtitle.getObject().performClick();
		assertTrue(app.activity().isFinishing());
	}

	@Test
	public void leavingShowsTheNoticeAndComingBackRemovesIt() throws Exception {
		App app = new App();
		NotificationManager nm = (NotificationManager) app.activity().getSystemService(Context.NOTIFICATION_SERVICE);
		// Pausing the screen posts one notice whose tap opens the screen again; resuming removes
		// it once the looper has run.
		app.screen.pause();
		List<Notification> shown = shadowOf(nm).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("彩市有风险，请谨慎投资！", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(frmpingjie.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
		app.screen.resume();
		App.idle(10);
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
	}

	/** Each group type's numbers, under the overall type that decides four or five digits. */
	@Test
	public void eachGroupTypeCoversItsPlaces() throws Exception {
		// Each case is overall type, group type, number and the expected pattern; x marks the
		// places that the group leaves open.
		Object[][] cases = {
				{QIAN4, QIANER, "12", "12xx"}, {QIAN4, HOUER, "12", "xx12"}, {QIAN4, QIANSAN, "123", "123x"},
				{QIAN4, ZHONGSAN, "234", "x234"}, {HOU4, ZHONGSAN, "234", "234x"}, {QIAN4, HOUSAN, "234", "x234"},
				{WUXING, QIANER, "12", "12xxx"}, {WUXING, HOUER, "12", "xxx12"}, {WUXING, QIANSAN, "123", "123xx"},
				{WUXING, ZHONGSAN, "234", "x234x"}, {WUXING, HOUSAN, "345", "xx345"}, {WUXING, QIANSI, "1234", "1234x"},
				{WUXING, HOUSI, "2345", "x2345"}};
		App app = new App();
		// One app runs every case; each paste replaces group 1's numbers and each start replaces
		// the result.
		for (Object[] c : cases) {
			app.type(OVERALL, (Integer) c[0]);
			app.type(0, (Integer) c[1]);
			app.paste(0, (String) c[2]);
			app.click("开始拼接");
			assertEquals(app.activity()._buts[0].getText() + " " + c[2], numbers((String) c[3]), result(app));
		}
	}

	@Test
	public void severalGroupsAndNumbersNarrowAndWidenTogether() throws Exception {
		App app = new App();
		app.type(0, QIANER);
		// Two numbers in group 1 and one in group 2: only numbers meeting both groups remain, here
		// 0123 and 5623.
		app.paste(0, "01 56");
		app.type(1, HOUER);
		app.paste(1, "23");
		app.click("开始拼接");
		assertEquals("0123 5623", result(app));
		assertEquals("共 2 注", app.activity()._label1.getText());
		assertEquals("0123", app.activity()._txthaoma.getText());
	}

	@Test
	public void stateComesBackWhenTheScreenIsMadeAgain() throws Exception {
		App app = new App();
		app.type(OVERALL, WUXING);
		app.type(0, ZHONGSAN);
		app.paste(0, "234");
		app.click("开始拼接");
		app.click("5");
		app.screen.pause().stop().destroy();
		// A second instance built without the app's intent must show the same types, numbers,
		// result, count and chosen digit, and its digit buttons must still work.
		frmpingjie again = org.robolectric.Robolectric.buildActivity(frmpingjie.class).setup().get();
		App.idle(50);
		assertNotSame(app.activity(), frmpingjie.mostCurrent);
		assertEquals("五星    ▽", again._butpingjietype.getText());
		assertEquals("中三    ▽", again._buts[0].getText());
		assertEquals("234", again._txts[0].getText());
		assertEquals("共 1 注", again._labzhusu[0].getText());
		assertEquals(numbers("x234x"), again._txthaoma.getTag());
		assertEquals(numbers("5234x"), again._txthaoma.getText());
		assertEquals("共 100 注", again._label1.getText());
		assertEquals(Common.Colors.Red, again._butkuaijie[9].getObject().getCurrentTextColor());
		again._butkuaijie[7].getObject().performClick();
		assertEquals(numbers("7234x"), again._txthaoma.getText());
	}
}
