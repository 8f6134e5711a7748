// Stand-in for the update gateway (https://gateway.example/api/main/apk/...): version list, APK URL, and the APK it builds, with byte ranges and a strong ETag.
package standin;

import com.android.apksig.ApkSigner;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.tls.HeldCertificate;

/**
 * GET /api/main/apk/versions?packageName=P gives the published versions as a JSON array;
 * GET /api/main/apk/variant/url?inviteCode=I&amp;packageName=P gives {"url": …} for the newest one;
 * GET /api/main/apk/file/P/V.apk serves that package: aapt builds it from a manifest for P and V
 * (with a payload asset), apksig signs it (v2) with this service's key. Range "bytes=N-" is served
 * as 206 unless If-Range names another ETag; N past the end gives 416.
 */
public final class GatewayService implements StandInServer.Service {
    private static final String FRAMEWORK = System.getProperty("standin.framework",
            "/usr/share/android-framework-res/framework-res.apk");
    private static final int PAYLOAD_BYTES = 256 * 1024;

    /** The signing key and certificate of every package this service builds. */
    public final HeldCertificate signer = new HeldCertificate.Builder().commonName("standin-update").rsa2048().build();
    private final List<String> versions = new ArrayList<>(List.of("1.0.0", "1.1.0"));
    private final Map<String, byte[]> built = new HashMap<>();
    private int build;

    /** When set, a file response stops after this many bytes until {@link #release} counts down. */
    public volatile long holdAt = -1;
    public volatile CountDownLatch release = new CountDownLatch(0);
    /** The Range header and the status of the last file response. */
    public volatile String lastRange;
    public volatile int lastStatus;

    public synchronized GatewayService publish(String... published) {
        versions.clear();
        versions.addAll(List.of(published));
        built.clear();
        return this;
    }

    /** Builds every package anew, so each gets other bytes and another ETag. */
    public synchronized void rebuild() {
        built.clear();
        build++;
    }

    public X509Certificate certificate() {
        return signer.certificate();
    }

    @Override
    public void handle(StandInServer.Exchange ex) throws IOException {
        Map<String, String> query = query(ex.query);
        String packageName = query.getOrDefault("packageName", "");
        String path = ex.path.substring("/api/main/apk/".length());
        if (!"GET".equals(ex.method)) {
            ex.respond(405, "text/plain", "GET only");
        } else if (path.equals("versions")) {
            StringBuilder json = new StringBuilder("[");
            for (String v : versions()) json.append(json.length() > 1 ? "," : "").append('"').append(v).append('"');
            ex.respond(200, "application/json", json.append(']').toString());
        } else if (path.equals("variant/url")) {
            if (packageName.isEmpty()) {
                ex.respond(400, "application/json", "{\"error\":\"packageName required\"}");
                return;
            }
            List<String> all = versions();
            String newest = all.get(all.size() - 1);
            ex.respond(200, "application/json",
                    "{\"url\":\"https://gateway.example/api/main/apk/file/" + packageName + "/" + newest + ".apk\"}");
        } else if (path.startsWith("file/") && path.endsWith(".apk")) {
            String[] parts = path.substring(5, path.length() - 4).split("/");
            if (parts.length != 2 || !versions().contains(parts[1])) {
                ex.respond(404, "text/plain", "no such package");
                return;
            }
            serve(ex, apk(parts[0], parts[1]));
        } else {
            ex.respond(404, "text/plain", "no such path");
        }
    }

    private synchronized List<String> versions() {
        return new ArrayList<>(versions);
    }

    private void serve(StandInServer.Exchange ex, byte[] data) throws IOException {
        String etag = etag(data);
        ex.setHeader("ETag", etag).setHeader("Accept-Ranges", "bytes");
        long start = 0;
        String range = ex.header("Range");
        String ifRange = ex.header("If-Range");
        // Only the open form bytes=N- is honoured; a bounded bytes=N-M, a suffix bytes=-N or
        // several ranges, all defined by HTTP, match nothing here and get the whole file with 200.
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-").matcher(range);
        boolean partial = m != null && m.matches() && (ifRange == null || ifRange.equals(etag));
        lastRange = range;
        lastStatus = partial ? 206 : 200;
        if (partial) {
            start = Long.parseLong(m.group(1));
            if (start >= data.length) {
                ex.setHeader("Content-Range", "bytes */" + data.length);
                lastStatus = 416;
                ex.respond(416, "text/plain", new byte[0]);
                return;
            }
            ex.setHeader("Content-Range", "bytes " + start + "-" + (data.length - 1) + "/" + data.length);
        }
        ex.setHeader("Content-Type", "application/vnd.android.package-archive");
        int length = (int) (data.length - start);
        try (OutputStream out = ex.startBody(partial ? 206 : 200, length)) {
            for (int at = (int) start; at < data.length; ) {
                long hold = holdAt;
                int end = hold > at ? (int) Math.min(hold, data.length) : data.length;
                out.write(data, at, Math.min(end, at + 16384) - at);
                at = Math.min(end, at + 16384);
                if (at == hold) {
                    out.flush();
                    try {
                        release.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }

    private static String etag(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder hex = new StringBuilder("\"");
            for (int i = 0; i < 12; i++) hex.append(String.format("%02x", digest[i]));
            return hex.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized byte[] apk(String packageName, String version) throws IOException {
        String key = packageName + "/" + version;
        byte[] data = built.get(key);
        if (data == null) {
            data = build(packageName, version, versions.indexOf(version) + 1);
            built.put(key, data);
        }
        return data;
    }

    /** aapt packs a manifest and a payload asset; apksig signs the result with v2. */
    private byte[] build(String packageName, String version, int versionCode) throws IOException {
        File dir = Files.createTempDirectory("standin-apk").toFile();
        try {
            File assets = new File(dir, "assets");
            assets.mkdirs();
            byte[] payload = new byte[PAYLOAD_BYTES];
            new java.util.Random(((long) version.hashCode() << 16) + build).nextBytes(payload);
            Files.write(new File(assets, "payload.bin").toPath(), payload);
            Files.writeString(new File(dir, "AndroidManifest.xml").toPath(),
                    "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + packageName
                            + "\" android:versionCode=\"" + versionCode + "\" android:versionName=\"" + version + "\">"
                            + "<uses-sdk android:minSdkVersion=\"24\" android:targetSdkVersion=\"24\" />"
                            + "<application android:label=\"update\" /></manifest>");
            File unsigned = new File(dir, "unsigned.apk");
            File signed = new File(dir, "signed.apk");
            Process aapt = new ProcessBuilder("aapt", "package", "-f", "-0", "bin", "-M", "AndroidManifest.xml",
                    "-A", "assets", "-I", FRAMEWORK, "-F", unsigned.getName()).directory(dir).redirectErrorStream(true).start();
            String log = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (aapt.waitFor() != 0) throw new IOException("aapt failed: " + log);
            new ApkSigner.Builder(List.of(new ApkSigner.SignerConfig.Builder("standin", signer.keyPair().getPrivate(),
                    List.of(signer.certificate())).build()))
                    .setInputApk(unsigned).setOutputApk(signed).setMinSdkVersion(24)
                    .setV1SigningEnabled(false).setV2SigningEnabled(true).setV3SigningEnabled(false)
                    .build().sign();
            return Files.readAllBytes(signed.toPath());
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            for (File f : dir.listFiles()) {
                if (f.isDirectory()) for (File g : f.listFiles()) g.delete();
                f.delete();
            }
            dir.delete();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
