package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** Stands in for B4A's EditText: every change of its text raises <event>_textchanged(old, new). */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	/**
	 * Only textchanged is wired here, while B4A's EditText also raises EnterPressed and
	 * FocusChanged.
	 */
	public void Initialize(final BA ba, String eventName) {
		innerInitialize(ba, eventName, new EditText(ba.context));
		final String changed = eventName.toLowerCase(BA.cul) + "_textchanged";
		if (ba.subExists(changed)) {
			getObject().addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(getObject(), changed, old, s.toString());
				}
			});
		}
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}

	public void setSingleLine(boolean single) {
		getObject().setSingleLine(single);
	}

	public void setWrap(boolean wrap) {
		getObject().setHorizontallyScrolling(!wrap);
	}
}
