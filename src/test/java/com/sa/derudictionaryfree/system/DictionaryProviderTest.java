/*
 * Robolectric tests for the dictionary content provider and its database helper, run against the
 * dictionary file that MainActivity installs. They also cover the row views that bind the
 * provider's cursors, and a WordEntry written to and read back from a Parcel. Setup starts the
 * provider first and creates MainActivity second, so every test runs with the provider opened
 * before the file existed. The tests check the 66 to 67 schema upgrade, the refusal of writes to
 * read-only and unknown URIs, and how each table's rows bind into views.
 */
package com.sa.derudictionaryfree.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.model.SortPreferences;
import app.model.WordEntry;
import app.ui.EditableWordView;
import app.ui.HistoryListItemView;
import app.ui.MixedWordView;
import app.ui.WordListItemView;

import com.sa.derudictionaryfree.R;
import com.sa.derudictionaryfree.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DictionaryProviderTest {

    /**
     * Set fresh before each test and shared by all of them.
     */
    private Application context;
    private ContentResolver resolver;

    @Before
    public void installTheShippedDictionary() {
        context = RuntimeEnvironment.getApplication();
        resolver = context.getContentResolver();
        // As on a device, the provider starts with the process, before the first MainActivity installs the file.
        resolver.acquireContentProviderClient(DictionaryProvider.dictionaryUri).close();
        // Only create() runs, which is enough to install the file; the provider opened above must
        // then work against it, as the delete test checks.
        Robolectric.buildActivity(MainActivity.class).create();
    }

    /**
     * Turns alternating key and value strings into ContentValues, so values("word", "x") gives
     * word=x. It expects an even count, since an odd one has no value for its last key.
     */
    private static ContentValues values(String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    private static String columns(SQLiteDatabase db, String table) {
        StringBuilder names = new StringBuilder();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        while (cursor.moveToNext()) {
            names.append(cursor.getString(1)).append(' ');
        }
        cursor.close();
        return names.toString().trim();
    }

    @Test
    public void openingTheShippedVersion66FileUpgradesItTo67() {
        // Opening through the helper runs the upgrade on the installed file; the column lists are
        // compared in exact order because columns() keeps declaration order.
        SQLiteDatabase db = new DictionaryHelper(context).getWritableDatabase();
        assertEquals(67, db.getVersion());
        assertEquals("_id word history_time definition", columns(db, "dict_personal"));
        assertEquals("_id word definition history_check_state history_time", columns(db, "dict_history"));
        assertEquals("_id word definition favorites_check_state favorites_time", columns(db, "dict_favorites"));

        // An empty in-memory database whose tables already hold part of the version 67 layout.
        // Calling onUpgrade directly must not fail on them, and it must still add favorites_time
        // to dict_favorites.
        SQLiteDatabase halfUpgraded = SQLiteDatabase.create(null);
        halfUpgraded.execSQL("create table dict_history (_id INTEGER, history_time TEXT)");
        halfUpgraded.execSQL("create table dict_favorites (_id INTEGER)");
        new DictionaryHelper(context).onUpgrade(halfUpgraded, 66, 67);
        assertEquals("_id favorites_time", columns(halfUpgraded, "dict_favorites"));
    }

    @Test
    public void aDeleteBeforeAnyInsertReachesTheInstalledFile() {
        // A delete that matches nothing returns 0; it throws if the provider's database lacks
        // dict_favorites.
        assertEquals(0, resolver.delete(DictionaryProvider.favoritesUri, "_id=?", new String[]{"1"}));
    }

    @Test
    public void readOnlyTablesAndUnknownUrisAreRefused() {
        Uri unknown = Uri.parse("content://com.sa.derudictionaryfree.provider/dict_unknown");
        // Each of insert, update and delete on these URIs must throw IllegalArgumentException, or
        // fail() ends the test. Only the unknown URI is queried, because econ and proverbs stay
        // readable, as the row view test shows.
        Uri[] refused = {DictionaryProvider.econUri, DictionaryProvider.proverbsUri, unknown};
        for (Uri uri : refused) {
            try {
                resolver.insert(uri, values("word", "x"));
                fail("insert into " + uri);
            } catch (IllegalArgumentException expected) {
            }
            try {
                resolver.update(uri, values("word", "x"), null, null);
                fail("update of " + uri);
            } catch (IllegalArgumentException expected) {
            }
            try {
                resolver.delete(uri, null, null);
                fail("delete from " + uri);
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            resolver.query(unknown, null, null, null, null);
            fail("query of " + unknown);
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void rowViewsShowTheirTablesRowsInTheListTextSize() {
        // The list text size is stored as the string "22"; the favourite row's word view must then
        // report 22 as its text size.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("text_list_preference", "22").commit();
        resolver.insert(DictionaryProvider.favoritesUri, values("_id", "7", "word", "Zeit", "definition", "время", "favorites_check_state", "true"));
        resolver.insert(DictionaryProvider.historyUri, values("_id", "8", "word", "lernen", "definition", "учить", "history_check_state", "false"));
        // No _id is given, so this first personal row gets _id 1, which the personal view
        // assertion expects.
        resolver.insert(DictionaryProvider.personalUri, values("word", "Katze", "definition", "кошка"));

        Cursor cursor = resolver.query(DictionaryProvider.favoritesUri, null, null, null, null);
        cursor.moveToFirst();
        WordListItemView favourite = new WordListItemView(context);
        favourite.bind(cursor);
        assertEquals("7 Zeit время true", favourite.getId() + " " + favourite.getWord() + " " + favourite.getDefinition() + " " + favourite.getFavoritesCheckState());
        assertEquals(22f, ((TextView) favourite.findViewById(R.id.word)).getTextSize(), 0.01);
        assertEquals("время", ((TextView) favourite.findViewById(R.id.word_definition)).getText().toString());

        cursor = resolver.query(DictionaryProvider.historyUri, null, null, null, null);
        cursor.moveToFirst();
        HistoryListItemView history = new HistoryListItemView(context);
        history.bind(cursor);
        // The history view reports the row's _id from both getId and getHistoryWordsId, hence "8
        // 8".
        assertEquals("8 8 lernen учить false", history.getId() + " " + history.getHistoryWordsId() + " " + history.getWord() + " "
                + history.getDefinition() + " " + history.getHistoryCheckState());

        cursor = resolver.query(DictionaryProvider.personalUri, null, null, null, null);
        cursor.moveToFirst();
        EditableWordView personal = new EditableWordView(context);
        personal.bind(cursor);
        assertEquals("1 Katze кошка", personal.getId() + " " + personal.getWord() + " " + personal.getDefinition());

        Uri[] dictionaries = {DictionaryProvider.dictionaryUri, DictionaryProvider.econUri, DictionaryProvider.lawUri,
                DictionaryProvider.idiomsUri, DictionaryProvider.proverbsUri};
        String[] firstWords = {"Haus", "Aktie", "Gericht", "Schwein haben", "Aller Anfang ist schwer"};
        // Each database choice from 1 to 5 queries dictionaries[choice - 1] ordered by _id, so
        // choice 3 reads lawUri and expects "Gericht" with _id 1. Combining acute accents (U+0301)
        // are removed from the word before comparing, and the first row's check state must be
        // false.
        for (int choice = 1; choice <= 5; choice++) {
            SortPreferences.setDatabaseChoice(context, choice);
            cursor = resolver.query(dictionaries[choice - 1], null, null, null, "_id");
            cursor.moveToFirst();
            MixedWordView row = new MixedWordView(context);
            row.bind(cursor);
            assertEquals("1 " + firstWords[choice - 1] + " false", row.getId() + " " + row.getWord().replace("\u0301", "") + " " + row.getWordsCheckState());
            assertTrue(row.getDefinition().length() > 0);
            // The definition getter and the text shown in word_definition must agree.
            assertEquals(row.getDefinition(), ((TextView) row.findViewById(R.id.word_definition)).getText().toString());
        }
    }

    @Test
    public void aWordEntryComesBackWholeFromAParcel() {
        Parcel parcel = Parcel.obtain();
        new WordEntry("Haus", "дом", "history", "true", 1, 42L).writeToParcel(parcel, 0);
        // The read position is reset to 0 so that createFromParcel reads the six fields from the
        // start, in the order they were written.
        parcel.setDataPosition(0);
        WordEntry entry = WordEntry.CREATOR.createFromParcel(parcel);
        assertEquals("Haus дом history true 1 42", entry.word + " " + entry.definition + " " + entry.origin + " " + entry.checkState + " "
                + entry.wordId + " " + entry.timestamp);
    }
}
