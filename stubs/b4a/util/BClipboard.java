package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

/** Stands in for the B4A clipboard library, on Android's clipboard. */
public class BClipboard {
	private static ClipboardManager manager(BA ba) {
		return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public void setText(BA ba, String text) {
		manager(ba).setPrimaryClip(ClipData.newPlainText("", text));
	}

	/** The clipboard's text, or "" when it holds none. */
	public String getText(BA ba) {
		ClipData clip = manager(ba).getPrimaryClip();
		if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null)
			return "";
		return clip.getItemAt(0).getText().toString();
	}
}
