/*
 * Tests the draw service as main starts it, with the clock set to a fixed moment and a local HTTP
 * server playing the draw source. Each test builds an App, lets the main looper's clock run, and
 * then checks the schedule, the title of the screen in front, the rows of 开奖表 and the two timers.
 * deliver() goes around the network by raising the service's stream-finish event with a chosen tag
 * and reply, which is how each source's parser is checked. rows() reads the stored draws back
 * through fun's shared connection.
 */
package selteno.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * The draw service's jobs as main starts it. The clock of the B4A keywords, which the service's
 * DateTime reads, is Robolectric's, set to the moment each test needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class ServiceTest {
	private HttpServer server;
	/**
	 * Each request as its path and Accept-Language header, in the order the server received them.
	 */
	private final List<String> asked = new ArrayList<>();
	/**
	 * Read on the server's thread while the test sets it, hence volatile.
	 */
	private volatile String reply;

	/** A draw server on this machine that answers each request with the current reply. */
	private String startServer() throws Exception {
		// Port 0 takes a free port; the returned line is the 服务器 setting that points the app at
		// this server.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			asked.add(x.getRequestURI().getPath() + " " + x.getRequestHeaders().getFirst("Accept-Language"));
			byte[] body = reply.getBytes("UTF-8");
			x.sendResponseHeaders(200, body.length);
			x.getResponseBody().write(body);
			x.close();
		});
		server.start();
		return "服务器=127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	private static void clock(int month, int day, int hour, int minute, int second, int milli) {
		// Every test runs on a day of 2026 in the local zone; the milliseconds become nanoseconds,
		// so 500 gives half a second.
		SystemClock.setCurrentTimeMillis(LocalDateTime.of(2026, month, day, hour, minute, second, milli * 1000000)
				.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
	}

	/** Hands a downloaded reply to the service's own stream-finish event, as the HTTP client does. */
	private static void deliver(int tag, String text) throws Exception {
		// The reply sits in fun's shared output stream, where the event handler reads it.
		fun._output.InitializeToBytesArray(0);
		fun._output.getObject().write(text.getBytes("UTF-8"));
		// The tag picks the source and its parser; true reports a successful download.
		downjianghaoservice.processBA.raiseEvent(null, "downurlb_streamfinish", true, tag);
	}

	private static List<String> rows() {
		List<String> rows = new ArrayList<>();
		// An unopened database counts as no rows rather than failing the query.
		if (!fun._conn.IsInitialized())
			return rows;
		// Each row as date, issue, issue number and draw; rowid keeps the order in which the rows
		// were stored.
		Cursor c = fun._conn.ExecQuery("select 日期,期号,期数,开奖号 from 开奖表 order by rowid");
		while (c.moveToNext())
			rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getLong(2) + " " + c.getString(3));
		c.close();
		return rows;
	}

	/**
	 * Launches lottery 0 against the server half a second before 00:31:00, when the draw of 00:30
	 * is overdue, and lets the countdown reach that minute, when it asks for the draw.
	 */
	private App dueAtTheWholeMinute(String firstReply) throws Exception {
		// 00:30:59.5, so one second of looper time passes the whole minute 00:31:00.
		clock(12, 16, 0, 30, 59, 500);
		reply = firstReply;
		App app = new App("彩种=0", startServer());
		App.idle(1000);
		return app;
	}

	private static String title(App app) {
		return app.activity()._labpingjie.getText();
	}

	@Test
	public void createdItBuildsEachLotterysScheduleAndStartedItCountsDown() throws Exception {
		clock(12, 16, 10, 0, 0, 0);
		// Per lottery: schedule length, first expected issue, and an entry checked at the given
		// index. Lottery 4's entries carry a full date.
		Object[][] lotteries = {{60, "001", 59, "23:50:00"}, {49, "001", 42, "00:00:01"}, {43, "001", 42, "23:00:00"},
				{289, "001", 288, "00:00:01"}, {1441, "1", 1, "2026-12-16 00:01:00"}, {289, "001", 288, "00:00:01"}};
		for (int i = 0; i < lotteries.length; i++) {
			App app = new App("彩种=" + i);
			assertEquals(lotteries[i][0], downjianghaoservice._kaijiangtime.length);
			assertEquals(lotteries[i][1], downjianghaoservice._newqihao);
			assertEquals(lotteries[i][3], downjianghaoservice._kaijiangtime[(Integer) lotteries[i][2]]);
			assertTrue(downjianghaoservice._timer1.getEnabled());
			assertFalse(downjianghaoservice._timer2.getEnabled());
			// Destroying stops the timers before the next lottery's process starts.
			app.service.destroy();
		}
		// a new schedule expects the issue after the last stored one, the day's last wrapping to 001
		App app = new App("彩种=0");
		app.service.destroy();
		// The last stored issue, set before create, decides the first expected issue.
		downjianghaoservice._fuwuqh = "023";
		app.service.create();
		assertEquals("024", downjianghaoservice._newqihao);
		app.service.destroy();
		downjianghaoservice._fuwuqh = "059";
		app.service.create();
		assertEquals("001", downjianghaoservice._newqihao);
	}

	@Test
	public void whileMainIsAwayTheScreenInFrontShowsTheCountdown() throws Exception {
		clock(12, 16, 9, 0, 0, 0);
		App app = new App("彩种=2");
		App.idle(1000);
		// No draw is known yet, so the issue and number are blank and only the time left to 09:20
		// shows.
		assertEquals("第期：（00:19:58）", title(app));
		App.idle(1000);
		assertEquals("第期：（00:19:57）", title(app));
		// an overdue draw shows the seconds of the minute; lottery 4 as a clock
		clock(12, 16, 12, 0, 10, 0);
		app = new App("彩种=3");
		App.idle(1000);
		assertEquals("第期：（倒计时：11）", title(app));
		clock(12, 16, 12, 1, 10, 0);
		app = new App("彩种=4");
		App.idle(1000);
		assertEquals("第期：（00:00:11）", title(app));
	}

	@Test
	public void theNextIssueIsDatedByTheHourItIsWaitedFor() throws Exception {
		// lottery 0's first issue, at 00:30, is today's but in hour 23, when it is tomorrow's; at 12:00
		// it is overdue, so the whole minute asks for the latest draw
		clock(12, 16, 12, 0, 0, 0);
		// The reply holds issue, draw and date separated by bars.
		reply = "261216023|12345|2026-12-16";
		App app = new App("彩种=0", startServer());
		App.idle(1000);
		assertEquals("2026-12-16 00:30:00", downjianghaoservice._kaijiangtime[1]);
		// The download runs on another thread, so the looper is run until the row appears.
		App.waitFor(() -> !rows().isEmpty());
		assertEquals(List.of("2026-12-16 261216023 23 12345"), rows());
		App.idle(1000);
		// After the draw is stored the title shows its issue and number.
		assertEquals("第023期：12345（倒计时：2）", title(app));
		clock(12, 16, 23, 0, 0, 0);
		app = new App("彩种=0");
		App.idle(1000);
		assertEquals("2026-12-17 00:30:00", downjianghaoservice._kaijiangtime[1]);
		// 23:00 to the next day's 00:30 is an hour and a half, shown here as 01:29:58 after one
		// second.
		assertEquals("第期：（01:29:58）", title(app));
		// lottery 1's issue 42 at 00:00:01 is tomorrow's; lottery 2's first issue waited for in hour 23 too
		clock(12, 16, 23, 50, 0, 0);
		new App("彩种=1");
		// Forcing issue 42 makes the countdown date that entry next.
		downjianghaoservice._newqihao = "042";
		App.idle(1000);
		assertEquals("2026-12-17 00:00:01", downjianghaoservice._kaijiangtime[42]);
		new App("彩种=2");
		App.idle(1000);
		assertEquals("2026-12-17 09:20:00", downjianghaoservice._kaijiangtime[1]);
	}

	@Test
	public void theCountdownWaitsForMainToLeaveAndGoesOnlyToTheScreenInFront() throws Exception {
		clock(12, 16, 9, 0, 0, 0);
		App app = new App("彩种=2");
		// While main is in front again the countdown must not reach the screen.
		app.launcher.restart().start().resume();
		App.idle(3000);
		assertEquals("", title(app));
		app.launcher.pause().stop();
		// With main away but the screen paused there is still no screen in front to show it.
		app.screen.pause();
		App.idle(3000);
		assertEquals("", title(app));
		app.screen.resume();
		App.idle(1000);
		// The clock kept running through the six seconds, so the countdown resumes at the time
		// actually left.
		assertEquals("第期：（00:19:52）", title(app));
	}

	@Test
	public void aDueDrawIsDownloadedStoredAndTheCountdownGoesOn() throws Exception {
		App app = dueAtTheWholeMinute("261216001|12345|2026-12-16");
		// While the draw is being fetched the title says so.
		assertEquals("第001期：正在开奖...", title(app));
		App.waitFor(() -> !rows().isEmpty());
		assertEquals(List.of("2026-12-16 261216001 1 12345"), rows());
		// One request to this source, with the Chinese Accept-Language header.
		assertEquals(List.of("/getjhutf.asp zh-cn"), asked);
		assertEquals("002", downjianghaoservice._newqihao);
		assertEquals("12345", fun._dangqianjianghao);
		assertEquals("12345", fun._tabledata.Get(0));
		assertTrue(downjianghaoservice._timer1.getEnabled());
		assertFalse(downjianghaoservice._timer2.getEnabled());
		// After a second the title shows the stored draw and counts down to the next issue.
		App.idle(1000);
		assertEquals("第001期：12345（00:18:58）", title(app));
	}

	@Test
	public void aReplyWithoutTheDrawIsAskedAgainEveryFiveSeconds() throws Exception {
		dueAtTheWholeMinute("busy");
		// A reply without the draw leaves the retry timer on and the countdown timer off.
		App.waitFor(() -> downjianghaoservice._timer2.getEnabled() && !downjianghaoservice._timer1.getEnabled() && asked.size() == 1);
		// The four bytes of "busy" show that the first reply has arrived before the reply changes.
		App.waitFor(() -> fun._output.IsInitialized() && fun._output.ToBytesArray().length == 4);
		// The next retry, five seconds later, gets this reply, stores it and turns the retry timer
		// off.
		reply = "261216001|54321|2026-12-16";
		App.idle(5000);
		App.waitFor(() -> !rows().isEmpty());
		assertEquals(2, asked.size());
		assertEquals(List.of("2026-12-16 261216001 1 54321"), rows());
		assertFalse(downjianghaoservice._timer2.getEnabled());
	}

	@Test
	public void tagsFiveAndSixAskTheAppServerOfTheSettings() throws Exception {
		clock(12, 16, 10, 0, 0, 0);
		reply = "0600|24680|2026-12-16";
		App app = new App("彩种=4", startServer());
		// Asks for the draw at once instead of waiting for the countdown.
		downjianghaoservice._downonejianghao();
		App.waitFor(() -> !rows().isEmpty());
		assertEquals("601", downjianghaoservice._newqihao);
		assertEquals(List.of("2026-12-16 0600 600 24680"), rows());
		app.service.destroy();
		app = new App("彩种=5", startServer());
		reply = "100|13579|2026-12-16";
		downjianghaoservice._downonejianghao();
		App.waitFor(() -> rows().size() == 2);
		assertEquals("101", downjianghaoservice._newqihao);
		// Lotteries 4 and 5 ask their own paths and send no Accept-Language header.
		assertEquals(List.of("/Getjianghao128.asp null", "/tx5fc/GetJiangHao.Asp null"), asked);
	}

	@Test
	public void aStoredDrawIsAnnouncedDigitByDigitWhenTheSettingAsks() throws Exception {
		String[] clips = {"000", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
		Application context = RuntimeEnvironment.getApplication();
		List<Long> offsets = new ArrayList<>();
		for (String c : clips)
			offsets.add(context.getAssets().openFd(c + ".mp3").getStartOffset());
		DataSource.setFileDescriptorTransform((fd, offset) -> clips[offsets.indexOf(offset)]);
		List<String> played = new ArrayList<>();
		// Records which clip each player opens; each clip lasts 100 ms.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			for (String c : clips)
				if (ds.equals(DataSource.toDataSource(c)))
					played.add(c);
			return new ShadowMediaPlayer.MediaInfo(100, 0);
		});
		clock(12, 16, 10, 0, 0, 0);
		new App("后台报号=1");
		deliver(2, "{\"period\":\"20261216001\",\"numbers\":\"3,0,3,9,1\",\"drawingTime\":\"\"}");
		// Runs the looper in steps so each clip can end before the next one starts.
		for (int i = 0; i < 20; i++)
			App.idle(100);
		// The lead-in clip first, then one clip per digit of the draw.
		assertEquals(List.of("000", "3", "0", "3", "9", "1"), played);
		played.clear();
		new App("后台报号=0");
		deliver(2, "{\"period\":\"20261216001\",\"numbers\":\"3,0,3,9,1\",\"drawingTime\":\"\"}");
		App.idle(2000);
		// With announcing off, the same issue still leaves one row and nothing plays.
		assertEquals(1, rows().size());
		assertEquals(List.of(), played);
	}

	@Test
	public void itsReceiverStartsIt() throws Exception {
		App app = new App();
		downjianghaoservice._timer1.setEnabled(false);
		downjianghaoservice._timer2.setEnabled(true);
		Application context = RuntimeEnvironment.getApplication();
		// The service's receiver, sent its alarm action, starts the service again.
		context.sendBroadcast(new Intent(context, downjianghaoservice.downjianghaoservice_BR.class).setAction("alarm"));
		App.idle(10);
		Intent start = shadowOf(context).getNextStartedService();
		assertEquals(downjianghaoservice.class.getName(), start.getComponent().getClassName());
		// A new start turns the countdown back on and the retry off, whatever state the timers
		// were in.
		app.service.withIntent(start).startCommand(0, 2);
		assertTrue(downjianghaoservice._timer1.getEnabled());
		assertFalse(downjianghaoservice._timer2.getEnabled());
	}

	@Test
	public void destroyedItStopsItsTimers() throws Exception {
		clock(12, 16, 9, 0, 0, 0);
		App app = new App("彩种=2");
		downjianghaoservice._timer2.setEnabled(true);
		app.service.destroy();
		assertFalse(downjianghaoservice._timer1.getEnabled());
		assertFalse(downjianghaoservice._timer2.getEnabled());
		App.idle(3000);
		// Stopped timers leave the title empty.
		assertEquals("", title(app));
	}

	/** Each source's reply, the issue it expects next, and the day's last issue wrapping to the first. */
	@Test
	public void eachTagParsesItsReplyAndWrapsAfterItsLastIssue() throws Exception {
		clock(12, 16, 10, 0, 0, 0);
		new App();
		// A page with one row: the issue cell, then the draw split across coloured spans and plain
		// text, giving 78901.
		String table = "<html><table><tbody id=\"pagedata\">\n<tr><td>1</td><td>20261216-%s</td><td>"
				+ "<span style='color:Red;'>7</span><span style='color:Red;'>8</span><span style='color:Red;'>9</span>01</td></tr>\n</tbody></table>";
		// Each case is tag, expected issue, reply, expected last row and next issue. The day's
		// last issue (059, 048, 042, 288, 1440) wraps to the first. Tag 1 stores the replied 007
		// yet advances the expected 003 to 004, while tag 5 goes on from the replied 0007 to 8.
		Object[][] cases = {
				{1, "059", "261216059|13579|2026-12-16", "2026-12-16 261216059 59 13579", "001"},
				{1, "003", "261216007|13579|2026-12-16", "2026-12-16 261216007 7 13579", "004"},
				{2, "048", "{\"period\":\"20261215048\",\"numbers\":\"2,4,6,8,0\",\"drawingTime\":\"\"}", "2026-12-15 261216048 48 24680", "001"},
				{2, "047", "{\"period\":\"20261216047\",\"numbers\":\"2,4,6,8,0\",\"drawingTime\":\"\"}", "2026-12-16 261216047 47 24680", "048"},
				{3, "042", "{\"period\":\"20261216042\",\"numbers\":\"1,1,2,2,3\",\"drawingTime\":\"\"}", "2026-12-16 261216042 42 11223", "001"},
				{4, "042", String.format(table, "042"), "2026-12-16 261216-042 42 78901", "043"},
				{4, "288", String.format(table, "288"), "2026-12-15 261216-288 288 78901", "001"},
				{5, "41", "0041|97531|2026-12-16", "2026-12-16 0041 41 97531", "42"},
				{5, "3", "0007|97531|2026-12-16", "2026-12-16 0007 7 97531", "8"},
				{5, "1440", "1440|97531|2026-12-16", "2026-12-16 1440 440 97531", "0001"},
				{6, "288", "288|86420|2026-12-16", "2026-12-16 288 288 86420", "001"}};
		for (Object[] c : cases) {
			downjianghaoservice._newqihao = (String) c[1];
			deliver((Integer) c[0], (String) c[2]);
			List<String> rows = rows();
			assertEquals("tag " + c[0], c[3], rows.get(rows.size() - 1));
			assertEquals("tag " + c[0], c[4], downjianghaoservice._newqihao);
		}
		// a repeated issue replaces its row
		downjianghaoservice._newqihao = "288";
		// The row count stays the same and the last row takes the new draw.
		deliver(6, "288|99999|2026-12-16");
		List<String> rows = rows();
		assertEquals(cases.length, rows.size());
		assertEquals("2026-12-16 288 288 99999", rows.get(rows.size() - 1));
	}

	@Test
	public void tagsTwoToFourStoreOnlyTheExpectedIssue() throws Exception {
		clock(12, 16, 10, 0, 0, 0);
		new App();
		downjianghaoservice._newqihao = "005";
		// Issue 006 is not the expected 005, so nothing is stored, the expected issue stays and
		// the retry timer takes over.
		deliver(3, "{\"period\":\"20261216006\",\"numbers\":\"1,1,2,2,3\",\"drawingTime\":\"\"}");
		assertEquals(List.of(), rows());
		assertEquals("005", downjianghaoservice._newqihao);
		assertTrue(downjianghaoservice._timer2.getEnabled());
		assertFalse(downjianghaoservice._timer1.getEnabled());
		// A page without the table stores nothing and keeps retrying.
		deliver(4, "<html>busy</html>");
		assertEquals(List.of(), rows());
		assertTrue(downjianghaoservice._timer2.getEnabled());
	}
}
