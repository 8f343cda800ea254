package app.db;

import android.database.Cursor;

/**
 * Reads the current row of a dict_personal cursor by column name. The other readers in this
 * package read the same three columns and add their own check state.
 */
public class EditableWordCursorReader {

    public static int getId(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
    }

    public static String getWord(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("word"));
    }

    public static String getDefinition(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("definition"));
    }
}
