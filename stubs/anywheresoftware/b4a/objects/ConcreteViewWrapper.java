package anywheresoftware.b4a.objects;

import android.view.View;

/** Stands in for B4A's View type: any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
