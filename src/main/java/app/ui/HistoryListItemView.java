/*
 * List row for a history entry that shows a word and its definition from the cursor row current at
 * bind(). Besides the word id, it caches the history check state and a separate history words id,
 * so callers can act on the history record and the word apart. The text size is read from the
 * "text_list_preference" default preference on every bind.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.HistoryCursorReader;

import com.sa.derudictionaryfree.R;

public class HistoryListItemView extends LinearLayout {
    private final TextView definitionView;
    private TextView      wordView;
    private int           wordId;
    private int           historyWordsId;
    private Cursor        cursor;
    private String        word;
    private String        definition;
    private String        historyCheckState;

    public HistoryListItemView(Context context) {
        super(context);
        inflate(context, R.layout.words_list_item, this);
        wordView = findViewById(R.id.word);
        definitionView = findViewById(R.id.word_definition);
    }

    /**
     * Takes all values from the cursor's current position, so the caller positions it first.
     * Rebinding a reused row overwrites every cached field.
     */
    public void bind(Cursor cursor) {
        this.cursor = cursor;
        wordId = HistoryCursorReader.getId(this.cursor);
        historyCheckState = HistoryCursorReader.getHistoryCheckState(this.cursor);
        historyWordsId = HistoryCursorReader.getHistoryWordsId(this.cursor);
        word = HistoryCursorReader.getWord(this.cursor);
        wordView.setText(word);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing setting gives "16", so the text size becomes 16. A non-numeric stored value
        // makes Float.valueOf throw.
        Float textSize = Float.valueOf(settings.getString("text_list_preference", "16"));
        wordView.setTextSize(textSize);
        definition = HistoryCursorReader.getDefinition(this.cursor);
        definitionView.setText(definition);
    }

    /**
     * Returns the database word id, not the Android view id.
     */
    @Override
    public int getId() { return wordId; }

    /**
     * A separate id from getId(); the two can differ for the same row.
     */
    public int getHistoryWordsId() { return historyWordsId; }

    public String getWord() { return word; }

    public String getDefinition() { return definition; }

    public String getHistoryCheckState() {
        return historyCheckState;
    }
}
