package drawserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the draw servers that downjianghaoservice asks, which can't be reached here: the
 * app's server and the three public sources. Each path answers with the latest draw of its lottery
 * by the clock, in the reply format that the service's handler for it parses. Issues follow the
 * same daily schedules as the service; the five digits are drawn here when an issue falls due, and
 * kept.
 *
 * <pre>java -cp target/classes drawserver.DrawServer PORT [HTTPS_PORT KEYSTORE.p12 PASSWORD]</pre>
 */
public class DrawServer implements HttpHandler {
	/** Draw times of one day's issues, in seconds after that day's midnight; past 86400 is the next morning. */
	private static final int[] LOTTERY0 = join(every(30, 9, 20), every(450, 50, 20));
	private static final int[] LOTTERY1 = join(every(620, 41, 20), new int[] {86401}, every(1460, 6, 20));
	private static final int[] LOTTERY2 = every(560, 42, 20);
	private static final int[] LOTTERY288 = join(every(5, 287, 5), new int[] {86401});
	private static final int[] LOTTERY1440 = join(every(1, 1439, 1), new int[] {86401});

	private final SecureRandom random = new SecureRandom();
	private final Map<String, String> drawn = new ConcurrentHashMap<String, String>();

	public static void main(String[] args) throws Exception {
		DrawServer handler = new DrawServer();
		HttpServer http = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		http.createContext("/", handler);
		http.start();
		if (args.length > 3) {
			char[] password = args[3].toCharArray();
			KeyStore keys = KeyStore.getInstance("PKCS12");
			keys.load(new FileInputStream(args[2]), password);
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keys, password);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			HttpsServer https = HttpsServer.create(new InetSocketAddress(Integer.parseInt(args[1])), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
			https.createContext("/", handler);
			https.start();
		}
		System.out.println("draw server on port " + args[0]);
	}

	/** count minutes, the first start minutes after midnight, then every step minutes. */
	private static int[] every(int start, int count, int step) {
		int[] t = new int[count];
		for (int i = 0; i < count; i++)
			t[i] = (start + i * step) * 60;
		return t;
	}

	private static int[] join(int[]... parts) {
		int n = 0;
		for (int[] p : parts)
			n += p.length;
		int[] t = new int[n];
		n = 0;
		for (int[] p : parts) {
			System.arraycopy(p, 0, t, n, p.length);
			n += p.length;
		}
		return t;
	}

	public void handle(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath();
			String reply;
			if (path.equals("/getjhutf.asp"))
				reply = pipe(LOTTERY0, "0", "yyMMdd", 3);
			else if (path.equals("/Getjianghao128.asp"))
				reply = pipe(LOTTERY1440, "4", "", 4);
			else if (path.equals("/tx5fc/GetJiangHao.Asp"))
				reply = pipe(LOTTERY288, "5", "", 3);
			else if (path.equals("/xjssc/ajax"))
				reply = json(LOTTERY1, "1");
			else if (path.equals("/tjssc/ajax"))
				reply = json(LOTTERY2, "2");
			else if (path.equals("/cjwssc_rs/view/ssc_dxylzzhw.php"))
				reply = table(LOTTERY288, "3");
			else
				reply = null;
			byte[] body = reply == null ? new byte[0] : reply.getBytes("UTF-8");
			exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			exchange.close();
		}
	}

	/** The latest draw that is due: its day's midnight, its issue number and its digits. */
	private Object[] latest(int[] times, String lottery) {
		Calendar day = Calendar.getInstance();
		long now = day.getTimeInMillis();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		day.add(Calendar.DAY_OF_MONTH, -1);
		Object[] found = null;
		for (int d = 0; d < 2; d++, day.add(Calendar.DAY_OF_MONTH, 1)) {
			for (int i = 0; i < times.length && day.getTimeInMillis() + times[i] * 1000L <= now; i++) {
				String key = lottery + "/" + day.getTimeInMillis() + "/" + (i + 1);
				String digits = drawn.computeIfAbsent(key, k -> String.format("%05d", random.nextInt(100000)));
				found = new Object[] {day.getTimeInMillis(), i + 1, digits};
			}
		}
		return found;
	}

	private static String format(String pattern, Object day) {
		return new SimpleDateFormat(pattern).format(day);
	}

	/** The app's server: issue|digits|date, the issue after the day in the given form, or alone. */
	private String pipe(int[] times, String lottery, String dayPattern, int width) {
		Object[] d = latest(times, lottery);
		String issue = (dayPattern.isEmpty() ? "" : format(dayPattern, d[0])) + String.format("%0" + width + "d", d[1]);
		return issue + "|" + d[2] + "|" + format("yyyy-MM-dd", d[0]);
	}

	/** The JSON-like page: the period is the day and a three-digit issue, the digits separated by commas. */
	private String json(int[] times, String lottery) {
		Object[] d = latest(times, lottery);
		return "{\"period\":\"" + format("yyyyMMdd", d[0]) + String.format("%03d", d[1]) + "\",\"numbers\":\""
				+ String.join(",", ((String) d[2]).split("")) + "\",\"drawingTime\":\"" + format("yyyy-MM-dd", d[0]) + "\"}";
	}

	/** The HTML table: the first row's second cell holds day-issue, the fourth the digits, three of them in red. */
	private String table(int[] times, String lottery) {
		Object[] d = latest(times, lottery);
		String digits = (String) d[2];
		StringBuilder cell = new StringBuilder();
		for (int i = 0; i < 3; i++)
			cell.append("<span style='color:Red;'>").append(digits.charAt(i)).append("</span>");
		return "<html><table><tbody id=\"pagedata\">\n<tr><td>1</td><td>" + format("yyyyMMdd", d[0]) + "-"
				+ String.format("%03d", d[1]) + "</td><td>" + cell + digits.substring(3) + "</td></tr>\n</tbody></table></html>";
	}
}
