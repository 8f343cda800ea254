package app.db;

import android.database.Cursor;

/**
 * Reads the current row of a dict_favorites cursor.
 */
public class WordCursorReader extends EditableWordCursorReader {

    public static String getFavoritesCheckState(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("favorites_check_state"));
    }
}
