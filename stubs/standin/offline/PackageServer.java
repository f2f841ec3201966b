// Stand-in for the offline package server, on loopback. It serves the location profile
// (GET /offline/locations.json), which names the package profile (GET /offline/profile.json), and
// the packages (GET /offline/PAIR_VARIANT.zip). The packages are made from the stand-in word list
// standin/translate/words.tsv: one per language pair of the list, in the variants "25" (all
// translations of each word) and "02" (the first translation only), each a zip of PAIR.tsv whose
// size and MD5 checksum the profile gives.
package standin.offline;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Reads words.tsv once, at construction and before the server starts, into the packages map;
 * afterwards the request handler only reads that map. The location and package profiles are
 * rebuilt on every request from getUrl and the map, so the addresses in them carry the port the
 * server was actually bound to. Each package's size and checksum in the profile are taken from the
 * same bytes that are served.
 */
public final class PackageServer {

    /**
     * Index i here also picks words[i] in makePackages: "25" gets the full lines (words[0]) and
     * "02" gets the trimmed lines (words[1]), so the two orders must stay matched.
     */
    private static final String[] VARIANTS = {"25", "02"};

    /** "PAIR_VARIANT.zip" to the package's bytes, in pair order. */
    private final Map<String, byte[]> packages = new TreeMap<>();
    private final HttpServer server;

    private PackageServer(int port) throws IOException {
        // This must run before the server starts, so that no request can see a partly filled map.
        makePackages();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/offline/", this::handle);
        server.start();
    }

    /** Starts a server on the port, or on a free one for port 0. */
    public static PackageServer start(int port) throws IOException {
        return new PackageServer(port);
    }

    public String getUrl() {
        // The port comes from the bound address, so after start(0) it is the port the system
        // chose.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The address to give the app's setting key_offline_locations_url. */
    public String getLocationsUrl() {
        return getUrl() + "/offline/locations.json";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs a server on the port given, 8089 by default, until the process ends. */
    public static void main(String[] args) throws IOException {
        PackageServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Offline package server, location profile at " + server.getLocationsUrl());
    }

    private void makePackages() throws IOException {
        Map<String, StringBuilder[]> lists = new TreeMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                PackageServer.class.getResourceAsStream("/standin/translate/words.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#") || line.isEmpty()) {
                    continue;
                }
                // Every line that is not a comment needs at least four tab-separated fields,
                // because fields[3] is read below.
                String[] fields = line.split("\t");
                // The key does not depend on direction: "fr","en" and "en","fr" both give "en-fr",
                // so both directions go into one package.
                String pair = fields[0].compareTo(fields[1]) <= 0 ? fields[0] + "-" + fields[1] : fields[1] + "-" + fields[0];
                StringBuilder[] words = lists.computeIfAbsent(pair, k -> new StringBuilder[] {new StringBuilder(), new StringBuilder()});
                words[0].append(line).append('\n');
                // Only the text before the first '|' of the fourth field is kept, so "a|b" becomes
                // "a". The '|' is escaped because split takes a regular expression.
                words[1].append(fields[0]).append('\t').append(fields[1]).append('\t').append(fields[2]).append('\t')
                        .append(fields[3].split("\\|")[0]).append('\n');
            }
        }
        for (Map.Entry<String, StringBuilder[]> list : lists.entrySet()) {
            for (int i = 0; i < VARIANTS.length; i++) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    // The entry uses ZipOutputStream's default DEFLATED method, so it needs no
                    // size or CRC set in advance.
                    zip.putNextEntry(new ZipEntry(list.getKey() + ".tsv"));
                    zip.write(list.getValue()[i].toString().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                // This gives keys such as "en-fr_25.zip". The TreeMap sorts them, so the profile
                // lists the pairs in order, with "02" before "25" within each pair.
                packages.put(list.getKey() + "_" + VARIANTS[i] + ".zip", bytes.toByteArray());
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/offline/".length());
        byte[] body;
        if (name.equals("locations.json")) {
            body = ("{\"version\": 1, \"profiles\": [{\"url\": \"" + getUrl()
                    + "/offline/profile.json\", \"priority\": 1, \"version\": 1}]}").getBytes(StandardCharsets.UTF_8);
        } else if (name.equals("profile.json")) {
            body = profile().getBytes(StandardCharsets.UTF_8);
        } else {
            // Any other name, including a nested path, is looked up as a package name and gives
            // null when it is absent.
            body = packages.get(name);
        }
        if (body == null) {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String profile() {
        StringBuilder json = new StringBuilder("{\"version\": 1, \"revision\": 1, \"packages\": [");
        for (Map.Entry<String, byte[]> pack : packages.entrySet()) {
            String fileName = pack.getKey();
            // The name without ".zip" is split on '_', so "en-fr_02.zip" gives ["en-fr", "02"].
            String[] idAndVariant = fileName.substring(0, fileName.length() - ".zip".length()).split("_");
            // A separator is needed only after an earlier package object, which ends in '}'. The
            // opening text ends in '[', so the first package gets none.
            if (json.charAt(json.length() - 1) == '}') {
                json.append(", ");
            }
            // The variant string is written both as "variant" and as "version".
            json.append("{\"id\": \"").append(idAndVariant[0]).append("\", \"type\": \"TRANSLATE\", \"variant\": \"")
                    .append(idAndVariant[1]).append("\", \"version\": \"").append(idAndVariant[1])
                    .append("\", \"revision\": 1, \"files\": [{\"url\": \"").append(getUrl()).append("/offline/")
                    .append(fileName).append("\", \"name\": \"").append(fileName).append("\", \"size\": ")
                    .append(pack.getValue().length).append(", \"checksum\": \"").append(md5(pack.getValue()))
                    .append("\"}]}");
        }
        return json.append("]}").toString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            // "%02x" of a byte gives two lowercase hex digits, even for negative bytes, so the
            // digest gives 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
