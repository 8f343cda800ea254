/*
 * List row whose cursor layout depends on which dictionary the user has chosen. bind() reads the
 * database choice from SortPreferences and uses it to pick one of five reader classes for the id,
 * check state, word and definition. It caches these for the getters and sets the word's text size
 * from the "text_list_preference" default preference. The choice must match the query that
 * produced the cursor, because the row is read through the chosen reader.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.ChoiceCursorReader;
import app.db.FavoritesCursorReader;
import app.db.MixedCursorReaderFive;
import app.db.MixedCursorReaderOne;
import app.db.PersonalCursorReader;
import app.model.SortPreferences;

import com.sa.derudictionaryfree.R;

public class MixedWordView extends LinearLayout {
    private final TextView definitionView;
    private TextView      wordView;
    private String        word;
    private String        definition;
    private int           wordId;
    private Cursor        cursor;
    private String        wordsCheckState;

    public MixedWordView(Context context) {
        super(context);
        inflate(context, R.layout.words_list_item, this);
        wordView = findViewById(R.id.word);
        definitionView = findViewById(R.id.word_definition);
    }

    public void bind(Cursor cursor) {
        // The selected dictionary decides which reader understands the cursor's columns
        int db = SortPreferences.getDatabaseChoice(getContext());
        this.cursor = cursor;

        // Values 1 through 5 each select a reader. Any other value goes to the final else, which
        // returns before anything is read.
        if (db == 1){
            wordId = MixedCursorReaderOne.getId(this.cursor);
            wordsCheckState = MixedCursorReaderOne.getWordsCheckState(this.cursor);
            word = MixedCursorReaderOne.getWord(this.cursor);
            wordView.setText(word);
            // Each branch repeats this lookup. A missing setting gives size 16, and a non-numeric
            // one makes Float.valueOf throw.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
            Float textSize = Float.valueOf(settings.getString("text_list_preference", "16"));
            wordView.setTextSize(textSize);
            // Only stored here; the view text is set once after the branch.
            definition = MixedCursorReaderOne.getDefinition(this.cursor);
        } else if(db == 2) {
            wordId = ChoiceCursorReader.getId(this.cursor);
            wordsCheckState = ChoiceCursorReader.getWordsCheckState(this.cursor);
            word = ChoiceCursorReader.getWord(this.cursor);
            wordView.setText(word);
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
            Float textSize = Float.valueOf(settings.getString("text_list_preference", "16"));
            wordView.setTextSize(textSize);
            definition = ChoiceCursorReader.getDefinition(this.cursor);
        } else if(db == 3) {
            wordId = PersonalCursorReader.getId(this.cursor);
            wordsCheckState = PersonalCursorReader.getWordsCheckState(this.cursor);
            word = PersonalCursorReader.getWord(this.cursor);
            wordView.setText(word);
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
            Float textSize = Float.valueOf(settings.getString("text_list_preference", "16"));
            wordView.setTextSize(textSize);
            definition = PersonalCursorReader.getDefinition(this.cursor);
        } else if(db == 4) {
            wordId = FavoritesCursorReader.getId(this.cursor);
            wordsCheckState = FavoritesCursorReader.getWordsCheckState(this.cursor);
            word = FavoritesCursorReader.getWord(this.cursor);
            wordView.setText(word);
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
            Float textSize = Float.valueOf(settings.getString("text_list_preference", "16"));
            wordView.setTextSize(textSize);
            definition = FavoritesCursorReader.getDefinition(this.cursor);
        } else if(db == 5) {
            wordId = MixedCursorReaderFive.getId(this.cursor);
            wordsCheckState = MixedCursorReaderFive.getWordsCheckState(this.cursor);
            word = MixedCursorReaderFive.getWord(this.cursor);
            wordView.setText(word);
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
            Float textSize = Float.valueOf(settings.getString("text_list_preference", "16"));
            wordView.setTextSize(textSize);
            definition = MixedCursorReaderFive.getDefinition(this.cursor);
        } else {
            // Returning here also skips the definition view. A reused row keeps the word,
            // definition and cached fields from its previous bind.
            return;
        }

        // Shared by all five branches, using the definition that the chosen reader filled in.
        definitionView.setText(definition);
    }

    /**
     * Overrides View.getId to return the word id from the last successful bind.
     */
    @Override
    public int getId() {
        return wordId;
    }



    public String getWord() { return word; }

    public String getDefinition() {
        return definition;
    }

    public String getWordsCheckState() {
        return wordsCheckState;
    }

}
