package app.list;

import android.view.View;

import app.vod2.SharedVodModel;

/** A grid card's click: hands the card's model to the adapter's item click. */
public final class CardClickListener implements View.OnClickListener {
    private final ImageListAdapter adapter;
    private final SharedVodModel model;

    public CardClickListener(ImageListAdapter adapter, SharedVodModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick.invoke(model);
    }
}
