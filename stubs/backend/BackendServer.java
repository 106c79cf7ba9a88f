/*
 * Stand-in for the app's server (URLFactory.HTTP_HEAD, property `sver`), which can't be had here.
 * A plain HTTP server on 127.0.0.1 that answers from the files under its data folder:
 *  - GET /a/b: the file data/a/b, else data/a/b.json; a Range header gets the rest of the file (206).
 *  - POST multipart: each file part is stored under data/uploads/ and described back in the JSON
 *    shape UploadHttpAction parses; any other POST gets data/<path>.json, else its own body back.
 * Start: java stubs/backend/BackendServer.java [dataDir] [port]   (defaults stubs/backend/data, 8098)
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
	public static final int PORT = 8098;

	private final HttpServer server;
	private final File data;

	private BackendServer(File data, int port) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static BackendServer start(File data, int port) throws IOException {
		return new BackendServer(data, port);
	}

	public void stop() {
		server.stop(0);
	}

	/** The data folder it serves from (tests add their files here). */
	public File getDataDir() {
		return data;
	}

	public static void main(String[] args) throws IOException {
		File data = new File(args.length > 0 ? args[0] : "stubs/backend/data");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
		start(data, port);
		System.out.println("backend stand-in on http://127.0.0.1:" + port + " serving " + data.getAbsolutePath());
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if ("POST".equals(ex.getRequestMethod())) {
				post(ex, path, readAll(ex.getRequestBody()));
			} else {
				get(ex, path);
			}
		} finally {
			ex.close();
		}
	}

	private File find(String path) {
		File file = new File(data, path);
		if (file.isFile()) {
			return file;
		}
		File json = new File(data, path + ".json");
		return json.isFile() ? json : null;
	}

	private void get(HttpExchange ex, String path) throws IOException {
		File file = find(path);
		if (file == null) {
			send(ex, 404, ("no " + path).getBytes(StandardCharsets.UTF_8));
			return;
		}
		byte[] body = Files.readAllBytes(file.toPath());
		String range = ex.getRequestHeaders().getFirst("Range");
		Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-").matcher(range);
		if (m != null && m.find()) {
			int from = Integer.parseInt(m.group(1));
			if (from >= body.length) {
				send(ex, 416, new byte[0]);
				return;
			}
			ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
			byte[] rest = new byte[body.length - from];
			System.arraycopy(body, from, rest, 0, rest.length);
			send(ex, 206, rest);
			return;
		}
		send(ex, 200, body);
	}

	private void post(HttpExchange ex, String path, byte[] body) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		Matcher boundary = type == null ? null : Pattern.compile("boundary=(\\S+)").matcher(type);
		if (boundary != null && boundary.find()) {
			send(ex, 200, storeParts(body, boundary.group(1)).getBytes(StandardCharsets.UTF_8));
			return;
		}
		File file = find(path);
		send(ex, 200, file != null ? Files.readAllBytes(file.toPath()) : body);
	}

	/** Stores the file parts of a multipart body; answers {"error_code":0,"data":{"url","file_name"}} of the last. */
	private String storeParts(byte[] body, String boundary) throws IOException {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String url = "";
		String name = "";
		for (String part : text.split("--" + Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
			if (head < 0 || !fileName.find() || fileName.start() > head) {
				continue;
			}
			name = new File(fileName.group(1)).getName();
			String content = part.substring(head + 4, part.length() - 2);
			File uploads = new File(data, "uploads");
			uploads.mkdirs();
			Files.write(new File(uploads, name).toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
			url = "http://127.0.0.1:" + server.getAddress().getPort() + "/uploads/" + name;
		}
		return "{\"error_code\":0,\"error_msg\":\"ok\",\"data\":{\"url\":\"" + url + "\",\"file_name\":\"" + name + "\"}}";
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
