package selteno.com;

/** Another screen of the whole app. These files only look it up, so it holds only that. */
public class frm3xing {
    public static Class<?> getObject() {
		return frm3xing.class;
	}
}
