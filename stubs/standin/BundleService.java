// Stand-in for the web-bundle service (https://api.acme.example): versions, releases, manifests and files from folders.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Serves each folder under {@code root} as one bundle version, newest (greatest name) first:
 * <ul>
 * <li>{@code GET /acme-bundle/dist/versions} → {@code {"versions":["1.1.0","1.0.0"]}}
 * <li>{@code GET /acme-bundle/dist/versions/<v>} → {@code {"version":"<v>","baseUrl":"https://api.acme.example/acme-bundle/dist/files/<v>/"}}
 * <li>{@code GET /acme-bundle/dist/files/<v>/manifest.txt} → {@code path,md5prefix6} per file, computed now
 * <li>{@code GET /acme-bundle/dist/files/<v>/<path>} → the file
 * </ul>
 */
public final class BundleService implements StandInServer.Service {
    public static final String PREFIX = "/acme-bundle/dist/";
    private final File root;

    public BundleService(File root) {
        this.root = root;
    }

    @Override
    public void handle(StandInServer.Exchange exchange) throws IOException {
        String rest = exchange.path.substring(PREFIX.length());
        if (!exchange.method.equals("GET")) {
            exchange.respond(405, "text/plain", "GET only");
        } else if (rest.equals("versions")) {
            StringBuilder json = new StringBuilder("{\"versions\":[");
            List<String> versions = versions();
            for (int i = 0; i < versions.size(); i++) {
                json.append(i == 0 ? "" : ",").append('"').append(versions.get(i)).append('"');
            }
            exchange.respond(200, "application/json", json.append("]}").toString());
        } else if (rest.startsWith("versions/") && versions().contains(rest.substring(9))) {
            String v = rest.substring(9);
            exchange.respond(200, "application/json", "{\"version\":\"" + v + "\",\"baseUrl\":\"https://api.acme.example"
                    + PREFIX + "files/" + v + "/\"}");
        } else if (rest.startsWith("files/")) {
            String[] parts = rest.substring(6).split("/", 2);
            File dir = new File(root, URLDecoder.decode(parts[0], StandardCharsets.UTF_8));
            String path = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            File file = new File(dir, path);
            if (!versions().contains(dir.getName())) {
                exchange.respond(404, "text/plain", "no version " + dir.getName());
            } else if (path.equals("manifest.txt")) {
                StringBuilder manifest = new StringBuilder();
                for (String name : files(dir, "")) {
                    manifest.append(name).append(',').append(md5(new File(dir, name)), 0, 6).append('\n');
                }
                exchange.respond(200, "text/plain; charset=utf-8", manifest.toString());
            } else if (file.isFile() && file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                exchange.respond(200, contentType(path), Files.readAllBytes(file.toPath()));
            } else {
                exchange.respond(404, "text/plain", "no file " + path);
            }
        } else {
            exchange.respond(404, "text/plain", "unknown " + rest);
        }
    }

    private List<String> versions() {
        File[] dirs = root.listFiles(File::isDirectory);
        List<String> names = new ArrayList<>();
        for (File dir : dirs == null ? new File[0] : dirs) names.add(dir.getName());
        names.sort(Comparator.reverseOrder());
        return names;
    }

    private static List<String> files(File dir, String prefix) {
        List<String> names = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children == null) return names;
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) names.addAll(files(child, prefix + child.getName() + "/"));
            else names.add(prefix + child.getName());
        }
        return names;
    }

    private static String md5(File file) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        if (path.endsWith(".css")) return "text/css; charset=utf-8";
        if (path.endsWith(".js")) return "application/javascript; charset=utf-8";
        return "application/octet-stream";
    }
}
