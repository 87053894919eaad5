package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stands in for B4A's Intent type. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
