package anywheresoftware.b4a.http;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for B4A's HTTP client. Execute sends the request off the main thread and raises
 * <event>_responsesuccess(response, taskId) on the main thread, or <event>_responseerror(response,
 * reason, statusCode, taskId) when the module has that sub.
 */
public class HttpClientWrapper {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean IsInitialized() {
		return eventName != null;
	}

	public boolean Execute(final BA ba, HttpUriRequestWrapper request, final int taskId) {
		final String url = request.url;
		final Map<String, String> headers = new LinkedHashMap<String, String>(request.headers);
		new Thread(new Runnable() {
			public void run() {
				HttpResponeWrapper response = new HttpResponeWrapper();
				String reason;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					for (Map.Entry<String, String> h : headers.entrySet())
						c.setRequestProperty(h.getKey(), h.getValue());
					response.connection = c;
					response.statusCode = c.getResponseCode();
					if (response.statusCode / 100 == 2) {
						ba.raiseEventFromDifferentThread(HttpClientWrapper.this, null, taskId, eventName + "_responsesuccess", false,
								new Object[] {response, taskId});
						return;
					}
					reason = c.getResponseMessage();
				} catch (Exception e) {
					reason = e.toString();
				}
				ba.raiseEventFromDifferentThread(HttpClientWrapper.this, null, taskId, eventName + "_responseerror", false,
						new Object[] {response, reason, response.statusCode, taskId});
			}
		}).start();
		return true;
	}

	/** Stands in for B4A's HttpUriRequest. */
	public static class HttpUriRequestWrapper {
		String url;
		final Map<String, String> headers = new LinkedHashMap<String, String>();

		public void InitializeGet(String url) {
			this.url = url;
			headers.clear();
		}

		public void SetHeader(String name, String value) {
			headers.put(name, value);
		}
	}

	/** Stands in for B4A's HttpResponse: the body is read when GetAsynchronously asks for it. */
	public static class HttpResponeWrapper {
		HttpURLConnection connection;
		int statusCode;

		/** Writes the body to the stream off the main thread, then raises <event>_streamfinish(success, taskId). */
		public void GetAsynchronously(final BA ba, String eventName, final OutputStream output, final boolean close, final int taskId) {
			final String finish = eventName.toLowerCase(BA.cul) + "_streamfinish";
			new Thread(new Runnable() {
				public void run() {
					boolean success;
					try {
						InputStream in = connection.getInputStream();
						try {
							byte[] buffer = new byte[8192];
							for (int n; (n = in.read(buffer)) > 0;)
								output.write(buffer, 0, n);
						} finally {
							in.close();
						}
						if (close)
							output.close();
						success = true;
					} catch (Exception e) {
						ba.setLastException(e);
						success = false;
					}
					ba.raiseEventFromDifferentThread(HttpResponeWrapper.this, null, taskId, finish, false, new Object[] {success, taskId});
				}
			}).start();
		}
	}
}
