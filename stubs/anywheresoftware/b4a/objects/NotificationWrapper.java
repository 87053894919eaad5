package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Stands in for B4A's Notification: a notice in the status bar that opens an activity. */
public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
	private static final String CHANNEL = "b4a";

	static void createChannel() {
		manager().createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
	}

	private static NotificationManager manager() {
		return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * B4A's Notification also has AutoCancel and OnGoingEvent, which this stub lacks.
	 */
	public void Initialize() {
		createChannel();
		setObject(new Notification.Builder(BA.applicationContext, CHANNEL));
	}

	/** The name of a drawable resource of the app. */
	public void setIcon(String name) {
		getObject().setSmallIcon(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName()));
	}

	public void setSound(boolean sound) {
		getObject().setDefaults(sound ? Notification.DEFAULT_SOUND : 0);
	}

	public void SetInfo(BA ba, CharSequence title, CharSequence body, Object activity) {
		Intent intent = new Intent(BA.applicationContext, (Class<?>) activity);
		getObject().setContentTitle(title).setContentText(body).setContentIntent(PendingIntent.getActivity(BA.applicationContext, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public void Notify(int id) {
		manager().notify(id, getObject().build());
	}

	public void Cancel(int id) {
		manager().cancel(id);
	}
}
