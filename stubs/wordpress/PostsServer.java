// Stand-in for the mods' WordPress server, which can't be had here: a small working server on this machine that
// serves GET /wp-json/wp/v2/posts?include=<ids> from the posts.json array in a folder it is given (only the posts
// whose id is among the ids, in the order of the file), and the folder's other files as plain HTTP. The text
// {{base}} in posts.json stands for this server's own address, so the posts can point at its files.
package wordpress;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class PostsServer {
    private final Path folder;
    private final HttpServer server;
    public final String baseUrl;

    /** Starts serving the folder on localhost; port 0 takes a free one. */
    public PostsServer(File folder, int port) throws IOException {
        this.folder = folder.toPath().toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        baseUrl = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.equals("/wp-json/wp/v2/posts")) {
            body = posts(exchange.getRequestURI().getQuery());
        } else {
            Path file = folder.resolve(path.substring(1)).normalize();
            body = file.startsWith(folder) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private byte[] posts(String query) throws IOException {
        Path file = folder.resolve("posts.json");
        if (!Files.isRegularFile(file)) return null;
        Set<String> ids = new HashSet<>();
        // With no include parameter this gives an empty array, where WordPress lists its latest
        // posts; nor is the answer cut to WordPress's default ten per page.
        if (query != null) {
            for (String parameter : query.split("&")) {
                if (parameter.startsWith("include=")) ids.addAll(Arrays.asList(parameter.substring(8).split(",")));
            }
        }
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{{base}}", baseUrl);
        JsonArray chosen = new JsonArray();
        for (JsonElement post : JsonParser.parseString(text).getAsJsonArray()) {
            if (ids.contains(post.getAsJsonObject().get("id").getAsString())) chosen.add(post);
        }
        return chosen.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Serves a folder until stopped: PostsServer FOLDER [PORT]. */
    public static void main(String[] args) throws IOException {
        PostsServer server = new PostsServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + args[0] + " at " + server.baseUrl);
    }
}
