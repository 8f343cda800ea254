/*
 * Opens the dictionary SQLite file at a fixed path under external storage with schema version 67.
 * It creates no tables itself. On an upgrade it adds the personal table and the timestamp columns
 * of the history and favorites tables, and ignores SQLite errors so that steps already applied do
 * not stop the rest.
 */
package com.sa.derudictionaryfree.system;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;

public class DictionaryHelper extends SQLiteOpenHelper {

    public DictionaryHelper(Context context) {
        // The absolute path makes SQLiteOpenHelper open that exact file rather than one in the
        // app's private database folder. Raising the version number is what runs onUpgrade on an
        // existing file.
        super(context, Environment.getExternalStorageDirectory() + File.separator + "Android/data/com.sa.derudictionaryfree/de_ru_dictionary", null, 67);
    }

    @Override
    public void onCreate(SQLiteDatabase dictionary) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase dictionary, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            try {
                // The favorites column has its own try, so a history column that already exists
                // does not skip it.
                dictionary.execSQL("create table if not exists dict_personal (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, history_time TEXT, definition TEXT)");
                dictionary.execSQL("ALTER TABLE dict_history ADD COLUMN history_time TEXT");
            } catch (SQLiteException ex) {

            }
            try {
                dictionary.execSQL("ALTER TABLE dict_favorites ADD COLUMN favorites_time TEXT");
            } catch (SQLiteException ex) {

            }
        }
    }
}
