package app.db;

import android.database.Cursor;

/**
 * Reads the current row of a dict_history cursor.
 */
public class HistoryCursorReader extends EditableWordCursorReader {

    public static String getHistoryCheckState(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("history_check_state"));
    }

    /**
     * History rows are inserted under the id of the dictionary word they record.
     */
    public static int getHistoryWordsId(Cursor cursor) {
        return getId(cursor);
    }
}
