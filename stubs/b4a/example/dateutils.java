package b4a.example;

import anywheresoftware.b4a.BA;

import java.util.Calendar;

/** Stands in for B4A's DateUtils code module: the calendar period between two moments. */
public class dateutils {
	public static class _period {
		public boolean IsInitialized;
		public int Years, Months, Days, Hours, Minutes, Seconds;
	}

	/** Whole years, months and days first, by the calendar; the rest in hours, minutes and seconds. */
	public static _period _periodbetween(BA ba, long start, long end) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(start);
		_period p = new _period();
		p.IsInitialized = true;
		p.Years = whole(c, Calendar.YEAR, end);
		p.Months = whole(c, Calendar.MONTH, end);
		p.Days = whole(c, Calendar.DAY_OF_MONTH, end);
		long seconds = (end - c.getTimeInMillis()) / 1000;
		p.Hours = (int) (seconds / 3600);
		p.Minutes = (int) (seconds / 60 % 60);
		p.Seconds = (int) (seconds % 60);
		return p;
	}

	/** How many of the field fit from the calendar's time to end; the calendar moves by that many. */
	private static int whole(Calendar c, int field, long end) {
		int n = 0;
		for (c.add(field, 1); c.getTimeInMillis() <= end; c.add(field, 1))
			n++;
		c.add(field, -1);
		return n;
	}
}
