/*
 * Runs the translation app's main screen under Robolectric against a local translation server,
 * then prints the languages, the input and each result line. The whole window is drawn into a
 * bitmap and saved as a PNG. Native graphics mode and the fixed w360dp-h640dp-xhdpi qualifiers
 * give that drawing real pixels at a set size. The server is stopped in a finally block whether or
 * not the screen steps succeed.
 */
package com.google.android.apps.translatf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.translate.TranslationServer;

/**
 * Not a test: the README's start command. Starts the stand-in translation server and the main
 * screen, picks the languages start.from and start.to, types start.text, presses translate,
 * prints what the screen shows and writes it to target/screen-FROM-TO.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String from = System.getProperty("start.from", "auto");
        String to = System.getProperty("start.to", "en");
        String text = System.getProperty("start.text", "hallo Welt");
        // Port 0 asks for any free port, and getUrl carries that port to the screen.
        TranslationServer server = TranslationServer.start(0);
        try {
            TranslateScreen screen = new TranslateScreen(server.getUrl());
            screen.translate(from, to, text);
            TranslateActivity activity = screen.activity;
            System.out.println("From:   " + activity.fromSpinner.getText());
            System.out.println("To:     " + activity.toSpinner.getText());
            System.out.println("Input:  " + activity.inputView.getText());
            for (int card = 0; card < 2; card++) {
                // resultLine returns null past a card's last line, which ends the inner loop; card
                // 0 is printed as Source and card 1 as Result.
                for (int line = 0; screen.resultLine(card, line) != null; line++) {
                    TextView shown = screen.resultLine(card, line);
                    System.out.println((card == 0 ? "Source: " : "Result: ") + shown.getText());
                }
            }
            View root = activity.getWindow().getDecorView();
            // The decor view's laid-out size sets the bitmap size, and ARGB_8888 keeps full colour
            // for the PNG.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // With the defaults the file is target/screen-auto-en.png; FileOutputStream does not
            // create the target directory, so it must already exist.
            File file = new File("target", "screen-" + from + "-" + to + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
