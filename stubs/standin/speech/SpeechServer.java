// Stand-in for the speech (S3) server, on loopback: answers POST /s3 in the frame format of gsa's
// RecognitionSession. It cannot hear: it takes the request's audio (the BytesMessage frames) as
// UTF-8 text and answers with that text as the recognized text in the request's language (the
// RequestConfig's first language). When the request names other languages it adds the text's
// translation into the first of them, made by the stand-in translation server from its word list,
// with the translation's bytes as the audio chunks of the spoken translation. A request without
// audio gets an error report. Its frame code (readFrames, writeFrame, statusReport) serves other
// stand-ins of S3 servers too.
package standin.speech;

import com.google.j.d.a.proto.Document;
import com.google.j.d.a.proto.Payload;
import com.google.j.d.a.proto.Request;
import com.google.j.d.a.proto.Settings2;
import com.google.j.e.proto.BytesMessage;
import com.google.j.e.proto.FlagSettings;
import com.google.j.e.proto.RequestConfig;
import com.google.j.e.proto.StatusReport;
import com.google.media.proto.RootMessage;
import com.google.media.proto.o;
import com.google.media.proto.q;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.translate.TranslationServer;

public final class SpeechServer {

    /** The code of the error report for a request without audio. */
    public static final int NO_SPEECH = 4;
    /** Bytes of audio in one chunk of the spoken translation. */
    static final int AUDIO_CHUNK_SIZE = 8;

    private final TranslationServer translationServer;
    private final HttpServer server;

    private SpeechServer(int port) throws IOException {
        translationServer = TranslationServer.start(0);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/s3", this::handle);
        server.start();
    }

    /** Starts a server on the port, or on a free one for port 0, with its own translation server. */
    public static SpeechServer start(int port) throws IOException {
        return new SpeechServer(port);
    }

    /** The address to give the app's setting key_speech_server_url. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        translationServer.stop();
    }

    /** Runs a server on the port given, 8090 by default, until the process ends. */
    public static void main(String[] args) throws IOException {
        SpeechServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Speech server at " + server.getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        RequestConfig config = null;
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        for (FlagSettings frame : readFrames(exchange.getRequestBody())) {
            if (frame.getExtension(RequestConfig.extension) != null) {
                config = (RequestConfig) frame.getExtension(RequestConfig.extension);
            }
            if (frame.getExtension(BytesMessage.MESSAGE_TYPE_LOW) != null) {
                audio.write(((BytesMessage) frame.getExtension(BytesMessage.MESSAGE_TYPE_LOW)).payload);
            }
        }
        String text = audio.toString(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            if (text.isEmpty() || config == null || config.header == null) {
                writeFrame(out, statusReport(2, NO_SPEECH));
                return;
            }
            String source = config.header.text;
            writeFrame(out, recognition(null, 0));
            writeFrame(out, recognition(text, 1));
            if (config.rows.length > 0) {
                String target = config.rows[0].text;
                String translation = translate(text, source, target);
                byte[] spoken = translation.getBytes(StandardCharsets.UTF_8);
                for (int start = 0; start < spoken.length; start += AUDIO_CHUNK_SIZE) {
                    StatusReport report = statusReport(0, 0);
                    q translated = new q();
                    translated.c = translation;
                    translated.e = text;
                    translated.f = target;
                    translated.g = source;
                    translated.i = 1.0F;
                    translated.b = 0x1 | 0x2 | 0x4 | 0x8 | 0x20;
                    report.setExtension(q.a, translated);
                    o chunk = new o();
                    chunk.d = Arrays.copyOfRange(spoken, start, Math.min(spoken.length, start + AUDIO_CHUNK_SIZE));
                    chunk.e = start + AUDIO_CHUNK_SIZE >= spoken.length;
                    chunk.c = 0x1 | 0x2;
                    report.setExtension(o.a, chunk);
                    writeFrame(out, report);
                }
            }
            writeFrame(out, statusReport(1, 0));
        }
    }

    /**
     * A report of the endpointer's event (0 start, 1 end of speech) that, for a text, also gives
     * it as the final result.
     */
    private static StatusReport recognition(String text, int endpointerEvent) throws IOException {
        RootMessage result = new RootMessage();
        result.body = new Settings2();
        result.body.eventType = endpointerEvent;
        result.body.presenceBits = 0x1;
        if (text != null) {
            // Request keeps its mode's presence bit to itself: parsing sets it (mode 1, final).
            result.header = MessageNano.mergeFrom(new Request(), new byte[] {8, 1});
            result.header.origin = new Payload();
            Document hypothesis = new Document();
            hypothesis.text = text;
            hypothesis.presenceBits = 0x1;
            result.header.origin.items = new Document[] {hypothesis};
        }
        StatusReport report = statusReport(0, 0);
        report.setExtension(RootMessage.extension, result);
        return report;
    }

    /** The translation of text by the translation server. */
    private String translate(String text, String source, String target) throws IOException {
        URL url = new URL(translationServer.getUrl() + "/translate?sl=" + source + "&tl=" + target + "&q="
                + URLEncoder.encode(text, "UTF-8"));
        String reply;
        try (InputStream in = url.openStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The reply is {"src":..., "parts":["translation", ...]}: read the first part.
        StringBuilder translation = new StringBuilder();
        for (int i = reply.indexOf("\"parts\":[\"") + 10; reply.charAt(i) != '"'; i++) {
            char c = reply.charAt(i);
            if (c == '\\') {
                c = reply.charAt(++i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(reply.substring(i + 1, i + 5), 16);
                    i += 4;
                }
            }
            translation.append(c);
        }
        return translation.toString();
    }

    /**
     * The frames of a session's upload: its header (two zero bytes and "S3"), then FlagSettings
     * each after its four-byte big-endian length, up to the end of the body.
     */
    public static List<FlagSettings> readFrames(InputStream body) throws IOException {
        DataInputStream in = new DataInputStream(body);
        in.readFully(new byte[4]);
        List<FlagSettings> frames = new ArrayList<>();
        while (true) {
            int length;
            try {
                length = in.readInt();
            } catch (EOFException e) {
                return frames;
            }
            byte[] bytes = new byte[length];
            in.readFully(bytes);
            frames.add(MessageNano.mergeFrom(new FlagSettings(), bytes));
        }
    }

    /** Writes a report as ProtoReader reads it: its four-byte big-endian length, then its bytes. */
    public static void writeFrame(OutputStream out, StatusReport report) throws IOException {
        byte[] bytes = MessageNano.toByteArray(report);
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(bytes.length);
        data.write(bytes);
        data.flush();
    }

    /**
     * A report of mode (0 a result, 1 the end, 2 an error) and code. StatusReport keeps their
     * presence bits to itself, so the report is parsed from its two fields.
     */
    public static StatusReport statusReport(int mode, int code) throws IOException {
        return MessageNano.mergeFrom(new StatusReport(), new byte[] {8, (byte) mode, 16, (byte) code});
    }
}
