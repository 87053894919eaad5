package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/**
 * Stands in for B4A's modal dialogs: a dialog is shown and the main thread's messages run in a
 * nested loop until it closes, so the caller gets the answer on return. DoEvents runs the messages
 * that are waiting and returns.
 */
public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;
	private static Method next, recycle;

	public static void showAndWait(Dialog dialog) {
		visible = dialog;
		dialog.show();
		try {
			while (dialog.isShowing())
				dispatch(nextMessage());
		} finally {
			visible = null;
		}
	}

	/** Closes the dialog that is waiting, as when its activity pauses. */
	public static void dismiss(boolean closeLoop) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}

	/** Runs what is due now: a marker goes behind it, and the loop stops there. */
	public static void doEvents() {
		Message marker = Message.obtain(BA.handler);
		BA.handler.sendMessage(marker);
		for (Message m = nextMessage(); m != marker; m = nextMessage())
			dispatch(m);
		recycle(marker);
	}

	private static Message nextMessage() {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			return (Message) next.invoke(Looper.myQueue());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void dispatch(Message m) {
		m.getTarget().dispatchMessage(m);
		recycle(m);
	}

	private static void recycle(Message m) {
		try {
			if (recycle == null) {
				recycle = Message.class.getDeclaredMethod("recycleUnchecked");
				recycle.setAccessible(true);
			}
			recycle.invoke(m);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
