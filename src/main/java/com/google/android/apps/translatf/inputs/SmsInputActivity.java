/*
 * onCreate queries the SMS inbox once for id, sender and body, and binds the cursor to a two-line
 * list with the body above the sender. A tap moves the cursor to the tapped row and returns that
 * body. The cursor stays open while the screen lives and is closed in onDestroy.
 */
package com.google.android.apps.translatf.inputs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.apps.translatf.R;

/**
 * The text messages on the device, newest first; the one chosen goes back as the result, its
 * text in the extra "input".
 */
public class SmsInputActivity extends Activity implements AdapterView.OnItemClickListener {

    private Cursor messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ListView list = (ListView) findViewById(android.R.id.list);
        list.setEmptyView(findViewById(android.R.id.empty));
        ((TextView) findViewById(android.R.id.empty)).setText(R.string.msg_no_sms);
        // The _ID column is needed because SimpleCursorAdapter requires a column named _id; the
        // query runs on the main thread.
        messages = getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI,
                new String[] {Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.BODY}, null, null,
                Telephony.Sms.Inbox.DEFAULT_SORT_ORDER);
        list.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, messages,
                new String[] {Telephony.Sms.BODY, Telephony.Sms.ADDRESS},
                new int[] {android.R.id.text1, android.R.id.text2}, 0));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cursor rows line up with list positions, so moving to the tapped position reads the
        // tapped message.
        messages.moveToPosition(position);
        setResult(RESULT_OK, new Intent().putExtra("input",
                messages.getString(messages.getColumnIndexOrThrow(Telephony.Sms.BODY))));
        finish();
    }

    @Override
    protected void onDestroy() {
        // messages stays null if the query was never reached, and a content query can itself
        // return null.
        if (messages != null) {
            messages.close();
        }
        super.onDestroy();
    }
}
