// Stand-in for the handwriting recognizer's native library (WordRecognizerJNI over its JNI code),
// which is not rebuilt. Like the native one it loads the model files that the settings name from
// app-private storage and fails when they are missing. It reads each stroke as one character: it
// sorts the strokes from left to right, tells each one's shape (dot, vertical, horizontal, rising,
// falling, loop, curve, wave, vee) from its points, and looks the shape up in the model file, a
// table of "shape<TAB>characters, best first". The candidates are the likeliest combinations, and
// those that the word list file holds come first.
package com.google.android.libraries.handwriting.classifiers;

import android.content.Context;

import com.google.android.libraries.handwriting.base.BoundingBox;
import com.google.android.libraries.handwriting.base.RecognitionResult;
import com.google.android.libraries.handwriting.base.ScoredCandidate;
import com.google.android.libraries.handwriting.base.Stroke;
import com.google.android.libraries.handwriting.base.StrokeList;
import com.google.android.libraries.handwriting.base.Util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WordRecognizerJNI {

    /** Partial readings kept while the strokes are read one by one, and the candidates given. */
    static final int BEAM = 64;
    static final int CANDIDATES = 5;

    private final Map<String, String[]> shapes = new HashMap<>();
    private final Set<String> words = new HashSet<>();

    public WordRecognizerJNI(RecognizerSettings settings, Context context) {
        for (String line : readLines(context, settings.title)) {
            String[] fields = line.split("\t");
            shapes.put(fields[0], Arrays.copyOfRange(fields, 1, fields.length));
        }
        if (settings.wordlistPath != null) {
            words.addAll(readLines(context, settings.wordlistPath));
        }
    }

    private static List<String> readLines(Context context, String name) {
        List<String> lines = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(Util.getFilePath(context, name)), StandardCharsets.UTF_8)) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot load model file " + name, e);
        }
        return lines;
    }

    /** Reads the ink; a shape that the model does not know is read as "?". */
    public RecognitionResult recognize(StrokeList ink) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < ink.strokes.size(); i++) {
            order.add(i);
        }
        order.sort((a, b) -> Float.compare(new BoundingBox(ink.strokes.get(a)).bounds[1],
                new BoundingBox(ink.strokes.get(b)).bounds[1]));
        // Each reading is its text and its cost, the sum of the places of its characters in the
        // shapes' lists.
        Map<String, Integer> readings = new HashMap<>();
        readings.put("", 0);
        for (int index : order) {
            String[] characters = shapes.getOrDefault(shapeOf(ink.strokes.get(index)), new String[] {"?"});
            Map<String, Integer> next = new HashMap<>();
            for (Map.Entry<String, Integer> reading : readings.entrySet()) {
                for (int place = 0; place < characters.length; place++) {
                    next.put(reading.getKey() + characters[place], reading.getValue() + place);
                }
            }
            readings = new HashMap<>();
            for (String text : best(next, BEAM)) {
                readings.put(text, next.get(text));
            }
        }
        for (Map.Entry<String, Integer> reading : readings.entrySet()) {
            if (words.contains(reading.getKey())) {
                reading.setValue(reading.getValue() - 100);
            }
        }
        List<ScoredCandidate> candidates = new ArrayList<>();
        for (String text : best(readings, CANDIDATES)) {
            candidates.add(new ScoredCandidate(text, -readings.get(text)));
        }
        List<RecognitionResult.Segment> segments = new ArrayList<>();
        for (int i = 0; !candidates.isEmpty() && i < order.size(); i++) {
            segments.add(new RecognitionResult.Segment(candidates.get(0).text.substring(i, i + 1),
                    new RecognitionResult.InkRange(order.get(i), order.get(i))));
        }
        return new RecognitionResult(candidates, new RecognitionResult.SegmentationInfo(segments));
    }

    /** The count texts of least cost, ties in text order. */
    private static List<String> best(Map<String, Integer> costs, int count) {
        List<String> texts = new ArrayList<>(costs.keySet());
        texts.sort((a, b) -> costs.get(a).equals(costs.get(b)) ? a.compareTo(b) : costs.get(a) - costs.get(b));
        return texts.subList(0, Math.min(count, texts.size()));
    }

    /**
     * The shape of a stroke: a dot when it is small; a loop when it ends near its start after going
     * round; a line (vertical, horizontal, rising or falling on the screen) when its path is
     * hardly longer than the distance from start to end; else by its turns: a wave turns back in x
     * at least twice, a curve once, a vee only in y.
     */
    static String shapeOf(Stroke stroke) {
        BoundingBox box = new BoundingBox(stroke);
        float size = Math.max(box.width(), box.height());
        if (size < 8) {
            return "dot";
        }
        float path = 0;
        for (int i = 1; i < stroke.points.size(); i++) {
            path += distance(stroke.getPoint(i - 1), stroke.getPoint(i));
        }
        float chord = distance(stroke.firstPoint(), stroke.lastPoint());
        if (chord < 0.25f * size && path > 2 * size) {
            return "loop";
        }
        if (path < 1.2f * chord) {
            if (box.height() > 2 * box.width()) {
                return "vertical";
            }
            if (box.width() > 2 * box.height()) {
                return "horizontal";
            }
            boolean down = stroke.lastPoint().y > stroke.firstPoint().y;
            boolean right = stroke.lastPoint().x > stroke.firstPoint().x;
            return down == right ? "falling" : "rising";
        }
        int xTurns = turns(stroke, true, 0.1f * size);
        if (xTurns >= 2) {
            return "wave";
        }
        if (xTurns == 1) {
            return "curve";
        }
        return turns(stroke, false, 0.1f * size) > 0 ? "vee" : "curve";
    }

    /** How often the stroke turns back in x (or y), not counting moves shorter than minimum. */
    private static int turns(Stroke stroke, boolean inX, float minimum) {
        int turns = 0;
        int direction = 0;
        float anchor = inX ? stroke.firstPoint().x : stroke.firstPoint().y;
        for (Stroke.Point point : stroke) {
            float move = (inX ? point.x : point.y) - anchor;
            if (Math.abs(move) < minimum) {
                continue;
            }
            int sign = move > 0 ? 1 : -1;
            if (direction != 0 && sign != direction) {
                turns++;
            }
            direction = sign;
            anchor = inX ? point.x : point.y;
        }
        return turns;
    }

    private static float distance(Stroke.Point a, Stroke.Point b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }
}
