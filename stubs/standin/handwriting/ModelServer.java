// Stand-in for the handwriting model file server, on loopback. It serves the language specs
// (GET /handwriting/specs, a serialized RecordList) and the model files that they name
// (GET or HEAD /handwriting/NAME_CRC.zip), each a zip of one stored entry whose size the entry
// gives and whose CRC-32 the name gives, as the app's FileDownloadTask and Util check them. For
// each language of the stand-in word list standin/translate/words.tsv there is a model
// (hwr_LANG, the stroke shape table shapes.tsv beside this file) and a word list (wordlist_LANG,
// the language's words of words.tsv in lower case).
package standin.handwriting;

import com.google.cache.proto.CacheRecord;
import com.google.cache.proto.RecordItem;
import com.google.cache.proto.RecordList;
import com.google.cache.proto.RecordSection;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ModelServer {

    /** File name to the zip's bytes. */
    private final Map<String, byte[]> files = new TreeMap<>();
    private final RecordList specs = new RecordList();
    private final HttpServer server;

    private ModelServer(int port) throws IOException {
        makeFiles();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/handwriting/", this::handle);
        server.start();
    }

    /** Starts a server on the port, or on a free one for port 0. */
    public static ModelServer start(int port) throws IOException {
        return new ModelServer(port);
    }

    /** The address to give the app's setting key_handwriting_server_url. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs a server on the port given, 8093 by default, until the process ends. */
    public static void main(String[] args) throws IOException {
        ModelServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8093);
        System.out.println("Handwriting model server at " + server.getUrl());
    }

    private void makeFiles() throws IOException {
        String shapes = read("/standin/handwriting/shapes.tsv");
        Map<String, TreeSet<String>> words = new TreeMap<>();
        for (String line : read("/standin/translate/words.tsv").split("\n")) {
            if (line.startsWith("#") || line.isEmpty()) {
                continue;
            }
            String[] fields = line.split("\t");
            words.computeIfAbsent(fields[0], k -> new TreeSet<>()).addAll(List.of(fields[2].toLowerCase(Locale.ROOT).split(" ")));
            words.computeIfAbsent(fields[1], k -> new TreeSet<>())
                    .addAll(List.of(fields[3].toLowerCase(Locale.ROOT).split("[| ]")));
        }
        List<CacheRecord> records = new ArrayList<>();
        for (Map.Entry<String, TreeSet<String>> language : words.entrySet()) {
            CacheRecord record = new CacheRecord();
            record.name = language.getKey();
            record.section = new RecordSection();
            record.section.title = addFile("hwr_" + language.getKey(), shapes);
            RecordItem wordlist = new RecordItem();
            wordlist.name = addFile("wordlist_" + language.getKey(), String.join("\n", language.getValue()) + "\n");
            wordlist.value = "wordlist";
            record.section.items = new RecordItem[] {wordlist};
            records.add(record);
        }
        specs.records = records.toArray(new CacheRecord[0]);
    }

    /** Zips the content as one stored entry of the name; gives the zip's name, NAME_CRC.zip. */
    private String addFile(String name, String content) throws IOException {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(data);
        ZipEntry entry = new ZipEntry(name);
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(data.length);
        entry.setCrc(crc.getValue());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(entry);
            zip.write(data);
            zip.closeEntry();
        }
        String fileName = name + "_" + String.format("%08x", crc.getValue()) + ".zip";
        files.put(fileName, bytes.toByteArray());
        return fileName;
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = ModelServer.class.getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/handwriting/".length());
        byte[] body = name.equals("specs") ? MessageNano.toByteArray(specs) : files.get(name);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
