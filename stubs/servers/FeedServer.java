package servers;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's feed and report servers (greetings-data.example, stories.example,
 * apps.example, reports.example and the image hosts that the feeds name), which can't be reached
 * here. An HTTP server on 127.0.0.1, on a free port, to which every https URL of the process is
 * routed: a GET of https://HOST/PATH answers the file HOST/PATH of the folder it serves (404 when
 * there is none, or no folder), and each POST is kept in reports as "/HOST/PATH BODY", printed as
 * one line and answered 200.
 */
public final class FeedServer {
    private static FeedServer instance;

    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private volatile File folder;

    private FeedServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            File file = folder == null ? null : new File(folder, path);
            if ("POST".equals(exchange.getRequestMethod())) {
                String report = path + " " + new String(body, UTF_8);
                reports.add(report);
                System.out.println(report);
                exchange.sendResponseHeaders(200, -1);
            } else if (file != null && file.isFile()) {
                byte[] data = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", "127.0.0.1", port, "/" + url.getHost() + url.getFile()).openConnection();
            }
        });
    }

    /** Starts the server once in this process, and from now on serves folder (null: nothing). */
    public static synchronized FeedServer serve(File folder) throws IOException {
        if (instance == null) {
            instance = new FeedServer();
        }
        instance.folder = folder;
        return instance;
    }
}
