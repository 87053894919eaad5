package selteno.com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.net.ServerSocket;

/**
 * The start command (README): the app as its launcher starts it, with Robolectric as the host and
 * the draw server's stand-in on this machine. The clock starts two seconds before a whole minute,
 * when the countdown asks for the draw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		drawserver.DrawServer.main(new String[] {String.valueOf(port)});
		SystemClock.setCurrentTimeMillis((System.currentTimeMillis() / 60000 + 1) * 60000 - 2000);
		App app = new App("彩种=5", "服务器=127.0.0.1:" + port);
		for (int s = 0; s < 8; s++) {
			App.idle(1000);
			Thread.sleep(300);
			System.out.println("title row: " + app.activity()._labpingjie.getText());
		}
		print(app.activity().getWindow().getDecorView(), "");
		View root = app.activity().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
	}

	private static void print(View v, String indent) {
		if (v instanceof TextView)
			System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + (v instanceof TextView ? "" : " "));
	}
}
