package com.google.android.apps.translatf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.translatf.util.HomeCardManager;

/**
 * The list of home cards on the main screen; each row is the card view that the card manager
 * made, in the manager's order.
 */
public class HomeListAdapter extends BaseAdapter {

    private final HomeCardManager manager;

    public HomeListAdapter(HomeCardManager manager) {
        this.manager = manager;
    }

    @Override
    public int getCount() {
        return manager.getCardCount();
    }

    @Override
    public Object getItem(int position) {
        return manager.getCard(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when a card is added or removed.
        return position;
    }

    /** Every card is a view of its own, never recycled for another. */
    @Override
    public int getItemViewType(int position) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored: the manager's own card view is returned, so each view sits in
        // one row only.
        return manager.getCard(position);
    }

    /** The manager added a card. */
    public void onCardAdded() {
        // Redraws the list so that the count and the rows follow the manager.
        notifyDataSetChanged();
    }

    /** The manager removed a card. */
    public void onCardRemoved() {
        notifyDataSetChanged();
    }
}
