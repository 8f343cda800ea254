/*
 * Exposes the dictionary database through content URIs. A static UriMatcher maps each path to a
 * numeric code, and each operation switches on that code to pick a table. Queries reach nine
 * tables, including the subject dictionaries and dict_empty. Insert, update and delete accept only
 * the main dictionary, history, favorites and personal tables and throw IllegalArgumentException
 * for the rest. Every operation gets its database from the DictionaryHelper made in onCreate, and
 * each write notifies observers of its URI, which query registers on the cursors it returns.
 */
package com.sa.derudictionaryfree.system;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;

import com.sa.derudictionaryfree.activity.MainActivity;

import java.io.File;

public class DictionaryProvider extends ContentProvider{

    /**
     * These three path pieces are joined in onCreate into the same file that DictionaryHelper
     * opens, so the size check looks at the file the helper will use.
     */
    private String dbFileName = "de_ru_dictionary";
    private String appDataPath = "/com.sa.derudictionaryfree/";
    private String dataRootDir = "Android/data";

    private File dbFile;
    /**
     * Set by onCreate only when the file is large enough, and reassigned by insert and delete.
     * Query and update take their own handle from the helper instead.
     */
    private SQLiteDatabase database;
    private DictionaryHelper dbHelper;
    private SharedPreferences prefs;

    /**
     * Callers use these URIs; each last path segment equals the table name registered for it in
     * the matcher below.
     */
    public static final Uri dictionaryUri = Uri.parse("content://com.sa.derudictionaryfree.provider/dictionary");
    public static final Uri historyUri = Uri.parse("content://com.sa.derudictionaryfree.provider/dict_history");
    public static final Uri favoritesUri = Uri.parse("content://com.sa.derudictionaryfree.provider/dict_favorites");
    public static final Uri personalUri = Uri.parse("content://com.sa.derudictionaryfree.provider/dict_personal");

    public static final Uri econUri = Uri.parse("content://com.sa.derudictionaryfree.provider/de_ru_econ_dictionary");
    public static final Uri lawUri = Uri.parse("content://com.sa.derudictionaryfree.provider/de_ru_law_dictionary");
    public static final Uri idiomsUri = Uri.parse("content://com.sa.derudictionaryfree.provider/de_ru_idioms_dictionary");
    public static final Uri proverbsUri = Uri.parse("content://com.sa.derudictionaryfree.provider/de_ru_proverbs_dictionary");

    /**
     * The codes do not follow table order: 9 is the personal table, 5 to 8 are the subject
     * dictionaries, and 3 is handled only by query.
     */
    private static final UriMatcher uriMatcher;

    static {
        // match returns NO_MATCH (-1) for any URI outside these paths, and that value falls to
        // each switch's default branch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.sa.derudictionaryfree.provider","dictionary", 1);
        uriMatcher.addURI("com.sa.derudictionaryfree.provider","dict_history", 2);
        uriMatcher.addURI("com.sa.derudictionaryfree.provider","dict_empty", 3);
        uriMatcher.addURI("com.sa.derudictionaryfree.provider","dict_favorites", 4);
        uriMatcher.addURI("com.sa.derudictionaryfree.provider","dict_personal", 9);

        uriMatcher.addURI("com.sa.derudictionaryfree.provider","de_ru_econ_dictionary", 5);
        uriMatcher.addURI("com.sa.derudictionaryfree.provider","de_ru_law_dictionary", 6);
        uriMatcher.addURI("com.sa.derudictionaryfree.provider","de_ru_idioms_dictionary", 7);
        uriMatcher.addURI("com.sa.derudictionaryfree.provider","de_ru_proverbs_dictionary", 8);
    }

    /**
     * Removes the rows of the matched table that satisfy selection; a null selection removes every
     * row. The return value is the number of rows removed.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int delete_id;
        // Refreshes the cached database field from the helper, as insert does, since onCreate
        // leaves it unset while the file is missing or too small.
        database = dbHelper.getWritableDatabase();
        switch(uriMatcher.match(uri)){
            case 1: delete_id=database.delete("dictionary",selection,selectionArgs);
                break;
            case 2: delete_id=database.delete("dict_history",selection,selectionArgs);
                break;
            case 4: delete_id=database.delete("dict_favorites",selection,selectionArgs);
                break;
            case 9: delete_id=database.delete("dict_personal",selection,selectionArgs);
                break;
            default: throw new IllegalArgumentException("Unsupported URI " + uri);
        }
        // Observers are notified even when no row was removed.
        getContext().getContentResolver().notifyChange(uri, null);
        return delete_id;
    }

    @Override
    public String getType(Uri uri) {
        // Reports no MIME type for any URI.
        return null;
    }

    /**
     * Returns the URI with the new row id appended, for example dict_history/42.
     * SQLiteDatabase.insert returns -1 on failure, which yields a URI ending in /-1.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uri_id = uriMatcher.match(uri);

        String tableName;
        database = dbHelper.getWritableDatabase();

        switch (uri_id){
            case 1: tableName = "dictionary"; break;
            case 2: tableName = "dict_history"; break;
            case 4: tableName = "dict_favorites"; break;
            case 9: tableName = "dict_personal"; break;
            default:throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        long row_id = database.insert(tableName, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, row_id);
    }

    @Override
    public boolean onCreate() {
        // The helper is created unconditionally, so later calls can open the database on demand
        // even when the size check below skips it.
        dbHelper=new DictionaryHelper(getContext());
        dbFile = new File(Environment.getExternalStorageDirectory() + File.separator + dataRootDir + appDataPath + dbFileName);
        // Open the database only if the file has at least the expected size
        if (dbFile.length() >= MainActivity.DATABASE_MIN_SIZE)
        {database=dbHelper.getWritableDatabase();}
        prefs = getContext().getSharedPreferences("loadWords", Context.MODE_PRIVATE);
        return false;
    }

    /**
     * Every matched table goes through the same SQLiteQueryBuilder call with no grouping, so
     * projection, selection and sort order pass straight to SQLite. getReadableDatabase opens the
     * file on first use if onCreate skipped it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        String tableName;
        Cursor dbCursor;
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        switch (uriMatcher.match(uri)){
            case 1: tableName = "dictionary";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            case 2: tableName = "dict_history";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            case 3: tableName = "dict_empty";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            case 4: tableName = "dict_favorites";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            case 9: tableName = "dict_personal";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            case 5: tableName = "de_ru_econ_dictionary";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            case 6: tableName = "de_ru_law_dictionary";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            case 7: tableName = "de_ru_idioms_dictionary";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            case 8: tableName = "de_ru_proverbs_dictionary";
                builder.setTables(tableName);
                dbCursor=builder.query(dbHelper.getReadableDatabase(), projection, selection,selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI");
        }

        // Ties the cursor to the requested URI, so a notifyChange from insert, update or delete on
        // that same URI reaches its observers.
        dbCursor.setNotificationUri(getContext().getContentResolver(),uri);
        return dbCursor;
    }

    /**
     * Uses a local handle rather than the cached field and returns the number of rows changed.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int uri_id = uriMatcher.match(uri);
        String tableName;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (uri_id){
            case 1: tableName = "dictionary"; break;
            case 2: tableName = "dict_history"; break;
            case 4: tableName = "dict_favorites"; break;
            case 9: tableName = "dict_personal"; break;
            default:throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        int count = db.update(tableName, values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
