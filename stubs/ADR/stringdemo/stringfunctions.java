package ADR.stringdemo;

import anywheresoftware.b4a.BA;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the B4A string functions library, in the Basic manner: positions count from 1 and
 * a part that runs past the end of the text is cut short there.
 */
public class stringfunctions {
	private static final Pattern NUMBER = Pattern.compile("^\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)");

	/** Initialize: the functions keep no state, so there is nothing to set up. */
	public String _initialize(BA ba) {
		return "";
	}

	/** Mid: length characters from the 1-based position start. */
	public String _mid(String text, int start, int length) {
		return text.substring(start - 1, Math.min(text.length(), start - 1 + length));
	}

	/** Left: the first count characters. */
	public String _left(String text, long count) {
		return text.substring(0, (int) Math.min(text.length(), count));
	}

	/** Right: the last count characters. */
	public String _right(String text, int count) {
		return text.substring(Math.max(0, text.length() - count));
	}

	/** Val: the number the text starts with, or 0 when it starts with none. */
	public double _val(String text) {
		Matcher m = NUMBER.matcher(text);
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}
}
