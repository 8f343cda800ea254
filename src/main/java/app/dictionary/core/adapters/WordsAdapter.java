package app.dictionary.core.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

import app.ui.MixedWordView;

/**
 * Search list adapter: every row is a MixedWordView bound to the cursor's current row. The
 * cursor comes from the fragment's loader through swapCursor.
 */
public class WordsAdapter extends CursorAdapter {

    public WordsAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return new MixedWordView(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((MixedWordView) view).bind(cursor);
    }
}
