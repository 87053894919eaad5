package selteno.com;

/** Another screen of the whole app. These files only look it up, so it holds only that. */
public class frmzhuxuan {
    public static Class<?> getObject() {
		return frmzhuxuan.class;
	}
}
