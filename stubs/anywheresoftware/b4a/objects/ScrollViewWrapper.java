package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Stands in for B4A's ScrollView: it scrolls one inner panel of the given height. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	/**
	 * There is no ScrollChanged event or ScrollPosition here, unlike B4A's ScrollView.
	 */
	public void Initialize2(BA ba, int height, String eventName) {
		innerInitialize(ba, eventName, new ScrollView(ba.context));
		getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}
}
