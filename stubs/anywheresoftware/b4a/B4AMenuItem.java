package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** Stands in for B4A's menu item: what an activity module's menu shows and the event it raises. */
public class B4AMenuItem {
	public final String title;
	public final Drawable drawable;
	public final String eventName;
	public final boolean addToBar;

	public B4AMenuItem(String title, Drawable drawable, String eventName, boolean addToBar) {
		this.title = title;
		this.drawable = drawable;
		this.eventName = eventName;
		this.addToBar = addToBar;
	}
}
