package com.google.android.apps.translatf.copydrop.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.translatf.R;

/**
 * The entries of the card's overflow menu, by their label's string id: copy, and open in the app.
 */
final class OverflowAdapter extends ArrayAdapter<Integer> {

    OverflowAdapter(Context context) {
        // Items are string resource ids; their order sets the menu positions, 0 copy and 1 open in
        // the app.
        super(context, android.R.layout.simple_list_item_1, new Integer[] {
                R.string.label_copy, R.string.label_copydrop_overflow_open_in_main_app});
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // Sets the label from the id; the default view would show the Integer's number.
        view.setText(getItem(position));
        return view;
    }
}
