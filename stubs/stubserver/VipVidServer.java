// Stand-in for the app's server behind https://service.example/vip_vid/ (a server that can't be had):
// a small HTTPS server that tests and runs start on this machine. A hosts file and a trust store point
// service.example at it (see README). Every reply is made from the request.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VipVidServer {
	private static final String ROOT = "/vip_vid/";
	private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/shorts/)([A-Za-z0-9_-]{6,})");
	/** What signup.php was sent, "username password" a request. */
	public final List<String> signups = Collections.synchronizedList(new ArrayList<>());
	/** The version that google.txt announces as the app's current one. */
	public volatile String latestVersion = "1";

	public static VipVidServer start(int port, String keyStore, String password) throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(keyStore)) {
			keys.load(in, password.toCharArray());
		}
		KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		managers.init(keys, password.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(managers.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		VipVidServer stub = new VipVidServer();
		server.createContext(ROOT, stub::handle);
		server.start();
		return stub;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> values = new HashMap<>();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return values;
	}

	private static String page(String title, String body) {
		return "<html><head><title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
	}

	private static String escape(String text) {
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(ROOT.length());
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + ROOT;
		String type = "text/html; charset=utf-8", body;
		int status = 200;
		switch (path) {
		case "web.txt":
			type = "text/plain; charset=utf-8";
			body = base + "home/";
			break;
		case "google.txt":
			type = "text/plain; charset=utf-8";
			body = latestVersion + "\n" + base + "profree4u-" + latestVersion + ".apk";
			break;
		case "home/":
			body = page("vip_vid", "<form action=\"search\"><input name=\"q\"><button>Search</button></form>");
			break;
		case "home/search":
			String q = query.getOrDefault("q", "");
			body = page("Results for " + q, "<a href=\"" + base + "play/" + escape(q.replaceAll("\\W+", "-")) + ".mp4\">" + escape(q) + "</a>");
			break;
		case "covert.php":
			// a playable address for the video that the link names; a link with no video id gets "no"
			Matcher id = VIDEO_ID.matcher(query.getOrDefault("url", ""));
			type = "text/plain; charset=utf-8";
			body = id.find() ? base + "play/" + id.group(1) + ".mp4" : "no";
			break;
		case "signup.php":
			signups.add(query.get("username") + " " + query.get("password"));
			type = "text/plain; charset=utf-8";
			body = "ok " + query.get("username");
			break;
		case "dl.php":
			String link = query.getOrDefault("link", "");
			body = page("Download", "<a href=\"" + escape(link) + "\" download>" + escape(link) + "</a>");
			break;
		default:
			status = 404;
			body = page("Not found", escape(path));
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
