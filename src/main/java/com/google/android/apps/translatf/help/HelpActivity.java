package com.google.android.apps.translatf.help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.apps.translatf.R;

/**
 * Help and feedback: the help text, the screenshot of the screen that the user came from (the
 * extra "extra_screenshot", a file path) and a feedback message to send.
 */
public class HelpActivity extends Activity implements View.OnClickListener {

    private String screenshot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // May be absent; then the screenshot view keeps what the layout gives it.
        screenshot = getIntent().getStringExtra("extra_screenshot");
        // decodeFile returns null for a file it cannot read or decode, which leaves the view
        // empty.
        if (screenshot != null) {
            ((ImageView) findViewById(R.id.help_screenshot)).setImageBitmap(BitmapFactory.decodeFile(screenshot));
        }
        findViewById(R.id.help_send_feedback).setOnClickListener(this);
    }

    /** Hands the feedback to an app that sends it. */
    @Override
    public void onClick(View view) {
        // Only the subject and the typed text are sent; the screenshot is not attached.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_feedback))
                .putExtra(Intent.EXTRA_TEXT, ((EditText) findViewById(R.id.help_feedback_text)).getText().toString());
        // A chooser lets the user pick the sending app each time, titled with the feedback title.
        startActivity(Intent.createChooser(send, getString(R.string.title_feedback)));
    }
}
