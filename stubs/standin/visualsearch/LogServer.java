// Stand-in for the log server, on loopback: takes the log batches posted to /log (the entries'
// text, a line each, as gsa's LogUploader sends them) and counts the batches and their entries.
package standin.visualsearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LogServer {

    private final HttpServer server;
    private int batches;
    private int entries;

    private LogServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/log", this::handle);
        server.start();
    }

    /** Starts a server on the port, or on a free one for port 0. */
    public static LogServer start(int port) throws IOException {
        return new LogServer(port);
    }

    /** The address to give the app's setting key_log_server_url. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized int getBatchCount() {
        return batches;
    }

    public synchronized int getEntryCount() {
        return entries;
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs a server on port 8092 until the process ends. */
    public static void main(String[] args) throws IOException {
        LogServer server = start(8092);
        System.out.println("Log server at " + server.getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String batch = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            batches++;
            entries += batch.isEmpty() ? 0 : batch.split("\n").length;
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }
}
