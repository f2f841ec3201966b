// Stand-in for the visual-search server, on loopback: answers POST /s3, the path of gsa's
// RecognitionSession, in its frame format (the frame code of the stand-in speech server). It
// cannot read images: it answers an image request (the ExtendedRequest frame of ImageRecognizer,
// with the JPEG as its EncodingOptions payload) with the words that it was given at its start, as
// one line of boxes laid out over the JPEG's width and height, each box as wide as its word's
// share of the letters. The words come as a RecognizedText in the FeatureData of one ImageRegion of
// a ResultBundle, the goggles result extension of a StatusReport, then a final report. A request
// without a readable JPEG gets an error report.
package standin.visualsearch;

import com.google.bionics.goggles.api2.nano.ExtendedRequest;
import com.google.bionics.goggles.api2.nano.FeatureData;
import com.google.bionics.goggles.api2.nano.GogglesCommonProtos.BoundingBox;
import com.google.bionics.goggles.api2.nano.GogglesExtensions;
import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText;
import com.google.bionics.goggles.api2.nano.ImageRegion;
import com.google.bionics.goggles.api2.nano.ResultBundle;
import com.google.j.e.proto.FlagSettings;
import com.google.j.e.proto.StatusReport;
import com.google.wire.signal.ValueMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import standin.speech.SpeechServer;

public final class VisualSearchServer {

    /** The code of the error report for a request without a readable JPEG. */
    public static final int NO_IMAGE = 5;

    private final List<String> words;
    private final HttpServer server;

    private VisualSearchServer(int port, List<String> words) throws IOException {
        this.words = words;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/s3", this::handle);
        server.start();
    }

    /** Starts a server that sees the words, on the port, or on a free one for port 0. */
    public static VisualSearchServer start(int port, List<String> words) throws IOException {
        return new VisualSearchServer(port, words);
    }

    /** The address to give the app's setting key_speech_server_url, which the session reads. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs a server on port 8091 that sees the words given, until the process ends. */
    public static void main(String[] args) throws IOException {
        VisualSearchServer server = start(8091, Arrays.asList(args));
        System.out.println("Visual-search server at " + server.getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int[] size = null;
        for (FlagSettings frame : SpeechServer.readFrames(exchange.getRequestBody())) {
            ExtendedRequest request = (ExtendedRequest) frame.getExtension(GogglesExtensions.lensExtension);
            if (request != null && request.notes != null) {
                size = jpegSize(request.notes.payload);
            }
        }
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            if (size == null) {
                SpeechServer.writeFrame(out, SpeechServer.statusReport(2, NO_IMAGE));
                return;
            }
            StatusReport report = SpeechServer.statusReport(0, 0);
            report.setExtension(GogglesExtensions.scanExtension, resultBundle(size[0], size[1]));
            SpeechServer.writeFrame(out, report);
            SpeechServer.writeFrame(out, SpeechServer.statusReport(1, 0));
        }
    }

    /**
     * The words in one line of boxes in the middle third of the picture's height, a letter cell of
     * margin on each side and a cell between words.
     */
    private ResultBundle resultBundle(int width, int height) {
        int cells = 2 + words.size() - 1;
        for (String word : words) {
            cells += word.length();
        }
        float cell = (float) width / cells;
        RecognizedText text = new RecognizedText();
        text.words = new RecognizedText.Word[words.size()];
        int start = 1;
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            text.words[i] = new RecognizedText.Word().setText(word);
            text.words[i].box = box(Math.round(start * cell), height / 3, Math.round(word.length() * cell), height / 3);
            start += word.length() + 1;
        }
        ValueMessage info = new ValueMessage();
        info.setExtension(RecognizedText.extension, text);
        ImageRegion region = new ImageRegion();
        region.bounds = box(Math.round(cell), height / 3, width - 2 * Math.round(cell), height / 3);
        region.extension = new FeatureData();
        region.extension.info = info;
        ResultBundle bundle = new ResultBundle();
        bundle.items = new ImageRegion[] {region};
        return bundle;
    }

    private static BoundingBox box(int x, int y, int width, int height) {
        return new BoundingBox().setX(x).setY(y).setWidth(width).setHeight(height);
    }

    /** Width and height from the JPEG's start-of-frame segment, or null if it has none. */
    static int[] jpegSize(byte[] jpeg) {
        if (jpeg.length < 4 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
            return null;
        }
        int i = 2;
        while (i + 8 < jpeg.length && (jpeg[i] & 0xff) == 0xff) {
            int marker = jpeg[i + 1] & 0xff;
            if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                return new int[] {(jpeg[i + 7] & 0xff) << 8 | jpeg[i + 8] & 0xff, (jpeg[i + 5] & 0xff) << 8 | jpeg[i + 6] & 0xff};
            }
            i += 2 + ((jpeg[i + 2] & 0xff) << 8 | jpeg[i + 3] & 0xff);
        }
        return null;
    }
}
