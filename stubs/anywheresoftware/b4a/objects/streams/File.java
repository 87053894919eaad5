package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Properties;

/** Stands in for B4A's File: the app's folders, the assets among them, and map files. */
public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static InputStream OpenInput(String dir, String fileName) throws java.io.IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	/** A map file holds one key=value a line, in UTF-8. */
	public static Map ReadMap(String dir, String fileName) throws Exception {
		Map map = new Map();
		map.Initialize();
		return ReadMap2(dir, fileName, map);
	}

	/** Adds the file's entries to the map, replacing those with the same keys. */
	public static Map ReadMap2(String dir, String fileName, Map map) throws Exception {
		Properties p = new Properties();
		InputStreamReader in = new InputStreamReader(OpenInput(dir, fileName), "UTF-8");
		try {
			p.load(in);
		} finally {
			in.close();
		}
		for (String key : p.stringPropertyNames())
			map.Put(key, p.getProperty(key));
		return map;
	}

	/** Stands in for B4A's OutputStream; one made with InitializeToBytesArray collects what is written. */
	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void InitializeToBytesArray(int startSize) {
			setObject(new ByteArrayOutputStream(startSize));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}
	}
}
