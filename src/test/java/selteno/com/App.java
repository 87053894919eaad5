package selteno.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays Android's part for the app under Robolectric: it launches main, starts the service and the
 * screen that main asked for, and pauses main. Module statics live as long as the process, which
 * here means from one test to the next, so each launch starts from a new process's state.
 */
public class App {
	public final ActivityController<main> launcher;
	public final ServiceController<downjianghaoservice> service;
	public final ActivityController<frmpingjie> screen;

	/**
	 * Launches the app with these lines added to its settings file, e.g. "彩种=3". Without a 服务器
	 * of the test's own, the app's server is a port of this machine that nobody listens on.
	 */
	public App(String... settings) throws Exception {
		newProcess();
		Application app = RuntimeEnvironment.getApplication();
		String lines = String.join("\n", settings);
		if (!lines.contains("服务器="))
			try (ServerSocket s = new ServerSocket(0)) {
				lines += "\n服务器=127.0.0.1:" + s.getLocalPort();
			}
		try (FileOutputStream out = new FileOutputStream(new java.io.File(app.getFilesDir(), "config.txt"))) {
			out.write(lines.getBytes("UTF-8"));
		}
		launcher = Robolectric.buildActivity(main.class).setup();
		idle(50);
		service = Robolectric.buildService(downjianghaoservice.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		screen = Robolectric.buildActivity(frmpingjie.class, shadowOf(app).getNextStartedActivity()).setup();
		launcher.pause().stop();
		idle(50);
	}

	static void newProcess() {
		// the old process's timers end with it
		for (anywheresoftware.b4a.objects.Timer t : new anywheresoftware.b4a.objects.Timer[] {downjianghaoservice._timer1,
				downjianghaoservice._timer2, downjianghaoservice._timer4})
			if (t != null)
				t.setEnabled(false);
		main.processBA = null;
		main.processGlobalsRun = false;
		main.isFirst = true;
		main.mostCurrent = null;
		frmpingjie.processBA = null;
		frmpingjie.isFirst = true;
		frmpingjie.mostCurrent = null;
		frmpingjie.previousOne = null;
		downjianghaoservice.processBA = null;
		downjianghaoservice.mostCurrent = null;
	}

	/** Lets the main looper's clock run. */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public frmpingjie activity() {
		return screen.get();
	}

	/** Every text view of the screen, in layout order, whose text is the given one. */
	public List<TextView> views(String text) {
		List<TextView> found = new ArrayList<>();
		collect(activity().getWindow().getDecorView(), text, found);
		return found;
	}

	private static void collect(View v, String text, List<TextView> found) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			found.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), text, found);
	}

	public void click(String text) {
		views(text).get(0).performClick();
	}

	/**
	 * Answers the next dialog once it shows: the test calls this before the click that opens it,
	 * since the dialog holds the click until it is answered.
	 */
	public static void answer(final DialogAction action) {
		BA.handler.post(new Runnable() {
			public void run() {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d == null || !d.isShowing())
					BA.handler.post(this);
				else
					action.run((AlertDialog) d);
			}
		});
	}

	public interface DialogAction {
		void run(AlertDialog dialog);
	}

	/** Picks the item of the next list dialog. */
	public static void pick(int index) {
		answer(d -> shadowOf(d).clickOnItem(index));
	}

	/** Puts the text on the clipboard and presses the group's 粘 贴. */
	public void paste(int group, String text) {
		ClipboardManager cm = (ClipboardManager) activity().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("", text));
		views("粘 贴").get(group).performClick();
	}

	/** Picks the item of the group's type list; group -1 is the overall type. */
	public void type(int group, int item) {
		pick(item);
		(group < 0 ? activity()._butpingjietype : activity()._buts[group]).getObject().performClick();
	}

	/** Runs the main looper's due messages until the condition holds, for work on other threads. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}
}
