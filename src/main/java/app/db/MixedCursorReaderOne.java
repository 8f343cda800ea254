package app.db;

import android.database.Cursor;

/**
 * Reads the current row of the first dictionary table. The other four dictionary tables share its
 * columns, so their readers extend this one.
 */
public class MixedCursorReaderOne extends EditableWordCursorReader {

    public static String getWordsCheckState(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("check_state"));
    }
}
