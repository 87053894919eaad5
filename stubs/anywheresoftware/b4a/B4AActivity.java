package anywheresoftware.b4a;

/** Stands in for B4A's activity contract: an activity module collects its menu items. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
