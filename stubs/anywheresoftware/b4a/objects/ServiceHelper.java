package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

/** Stands in for B4A's service helper, bound to one service instance. */
public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Prepares what the process's services share: the channel of their notifications. */
	public static void init() {
		NotificationWrapper.createChannel();
	}

	/**
	 * Stands in for B4A's starter logic. This app has no Starter service, so nothing has to run
	 * before a module: creation and starts go ahead at once.
	 */
	public static class StarterHelper {
		private static Runnable waitingForLayout;

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		public static boolean startFromServiceCreate(BA processBA, boolean handleStart) {
			return true;
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromCreate) {
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitingForLayout = r;
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
			BA.handler.removeCallbacks(waitingForLayout);
			waitingForLayout = null;
		}

		/** The intent that started the service; one forwarded by a receiver is unwrapped. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}
	}
}
