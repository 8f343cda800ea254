/*
 * List row that shows a word and its definition from the cursor row that is current when bind()
 * runs. It caches the id, word and definition for later getters. The word's text size comes from
 * the default shared preference "text_list_preference", which is stored as a string.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.EditableWordCursorReader;

import com.sa.derudictionaryfree.R;

public class EditableWordView extends LinearLayout {
    private final TextView definitionView;
    private TextView      wordView;
    private int           wordId;
    private Cursor        cursor;
    private String word;
    private String definition;
    private String        favoritesCheckState;
    private Button editButton;

    public EditableWordView(Context context) {
        super(context);
        inflate(context, R.layout.words_list_item, this);
        wordView = findViewById(R.id.word);
        definitionView = findViewById(R.id.word_definition);
    }

    /**
     * Reads whatever row the cursor is at, so the caller must move it to the wanted row first; the
     * cursor is kept but not moved here.
     */
    public void bind(Cursor cursor) {
        this.cursor = cursor;
        wordId = EditableWordCursorReader.getId(this.cursor);
        word = EditableWordCursorReader.getWord(this.cursor);
        wordView.setText(word);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The setting is a numeric string such as "16". Float.valueOf throws NumberFormatException
        // if it holds anything else.
        Float textSize = Float.valueOf(settings.getString("text_list_preference", "16"));
        wordView.setTextSize(textSize);
        definition = EditableWordCursorReader.getDefinition(this.cursor);
        definitionView.setText(definition);
    }

    /**
     * Overrides View.getId to return the database word id instead of the view's resource id.
     */
    @Override
    public int getId() {
        return wordId;
    }

    public String getWord() {
        return this.word;
    }

    public String getDefinition() {
        return this.definition;
    }

    public String getFavoritesCheckState() {
        return favoritesCheckState;
    }

    public Button getButtonEdit() {
        return editButton;
    }
}
