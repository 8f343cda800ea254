/*
 * Robolectric tests of the word card, OneWordActivity, mostly opened by tapping a row of a shared
 * search screen. They check the rendered definition and its colours and sizes, history and
 * favourite writes through DictionaryProvider, speech before rendering ends, the panel that looks
 * up a tapped word, and sharing. The card renders on a background thread, so rendered polls the
 * main looper until the definition text appears. Provider rows are read back by _id through
 * column.
 */
package com.sa.derudictionaryfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import app.model.WordEntry;
import app.settings.PrefKeys;

import com.sa.derudictionaryfree.R;
import com.sa.derudictionaryfree.system.DictionaryProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OneWordActivityTest {

    /**
     * JUnit makes a new instance for each test, so this is null at the start of every test. Within
     * one test, every tap reuses the same search screen.
     */
    private MainActivity search;

    /** Taps the search screen's row at this position and opens the card it starts, once rendered. */
    private OneWordActivity tap(int position) throws InterruptedException {
        if (search == null) {
            search = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        MainActivityTest.assertWords(search, MainActivityTest.ALL_WORDS);
        ListView list = search.findViewById(R.id.words_list);
        // The click runs the list's item listener. The intent it starts is taken from the shadow
        // and used to build the card.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        return rendered(Robolectric.buildActivity(OneWordActivity.class, shadowOf(search).getNextStartedActivity()).setup().get());
    }

    /** Idles the main looper until the card's render thread has posted its definition. */
    private static OneWordActivity rendered(OneWordActivity card) throws InterruptedException {
        TextView definition = card.findViewById(R.id.ow_tv_Definition);
        // Gives up after about 500 polls of 10 ms, leaving the caller's assertions to fail.
        for (int i = 0; i < 500 && definition.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return card;
    }

    private static String text(OneWordActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int colourAt(OneWordActivity card, String part) {
        Spanned text = (Spanned) ((TextView) card.findViewById(R.id.ow_tv_Definition)).getText();
        int at = text.toString().indexOf(part);
        // Takes the first colour span over the part's start. If the part has no colour span, the
        // array is empty and the test fails.
        return text.getSpans(at, at + part.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    private static String column(ContentResolver resolver, android.net.Uri uri, String column, int id) {
        // Returns null when no row has that id, which is how the tests check a deletion.
        Cursor cursor = resolver.query(uri, null, "_id=?", new String[]{"" + id}, null);
        String value = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(column)) : null;
        cursor.close();
        return value;
    }

    private static void tapWord(OneWordActivity card, int viewId, String word) {
        TextView view = card.findViewById(viewId);
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // The span's text must equal the word exactly, and the first such span is clicked.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(word)) {
                span.onClick(view);
                return;
            }
        }
        // Fails the test when no clickable span covers exactly that word.
        throw new AssertionError(word + " is not a tappable word");
    }

    @Test
    public void aTappedRowOpensItsRenderedCardAndRecordsHistory() throws Exception {
        OneWordActivity card = tap(4);
        assertEquals("Haus", text(card, R.id.ow_tv_Word));
        assertTrue(text(card, R.id.ow_tv_Definition).startsWith("    n (-es, Häuser)\n\n   1) дом, здание;"));
        // The history row for Haus has _id 1, the same id Haus has in the dictionary table.
        assertEquals("Haus", column(card.getContentResolver(), DictionaryProvider.historyUri, "word", 1));
    }

    @Test
    public void theRendererColoursAndBreaksItsNumbering() throws Exception {
        // Written before the tap, so the card reads text size 20 and the dark theme when it is
        // created. The word then shows at 24, the definition at 20, and the status bar in dark
        // grey.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("text_list_preference", "20").putBoolean(PrefKeys.DARK_THEME_KEY, true).commit();
        OneWordActivity bank = tap(0);
        int red = bank.getResources().getColor(R.color.text_color_red);
        // Roman numerals are red and start their own lines, and a blank line comes before "II".
        assertTrue(text(bank, R.id.ow_tv_Definition).startsWith("I\n"));
        assertEquals(red, colourAt(bank, "I\n"));
        assertTrue(text(bank, R.id.ow_tv_Definition).contains("ящик\n\nII\n"));
        assertEquals(red, colourAt(bank, "II"));
        assertEquals(24f, ((TextView) bank.findViewById(R.id.ow_tv_Word)).getTextSize(), 0.01);
        assertEquals(20f, ((TextView) bank.findViewById(R.id.ow_tv_Definition)).getTextSize(), 0.01);
        assertEquals(Color.parseColor("#212121"), bank.getWindow().getStatusBarColor());

        OneWordActivity haus = tap(4);
        // Numbered senses such as "   2)" are blue.
        assertEquals(haus.getResources().getColor(R.color.text_color_blue), colourAt(haus, "   2)"));

        OneWordActivity gehen = tap(9);
        String definition = text(gehen, R.id.ow_tv_Definition);
        // Arabic-numbered meanings are green and come after a blank line. Letter items such as
        // "а)" start a new line indented by six spaces, and parenthesised notes stay inline.
        assertTrue(definition.contains("\n\n2. уходить"));
        assertEquals(gehen.getResources().getColor(R.color.text_color_green), colourAt(gehen, "2."));
        assertTrue(definition.contains("\n      а) zu"));
        assertTrue(definition.contains(" (о механизмах) работать"));

        // In Zeit's definition, a line of three spaces separates "период" from the indented "zur"
        // line.
        assertTrue(text(tap(8), R.id.ow_tv_Definition).contains("период\n   \n      zur"));
    }

    @Test
    public void favouritesCheckboxWritesAndShowsTheStoredState() throws Exception {
        OneWordActivity card = tap(4);
        CheckBox favourite = card.findViewById(R.id.checkBoxFavorites);
        assertFalse(favourite.isChecked());
        // A single check writes three places: a favorites row with id 1, check_state "true" in the
        // dictionary table, and history_check_state "true" in history. All values are stored as
        // strings.
        favourite.setChecked(true);
        ContentResolver resolver = card.getContentResolver();
        assertEquals("Haus", column(resolver, DictionaryProvider.favoritesUri, "word", 1));
        assertEquals("true", column(resolver, DictionaryProvider.dictionaryUri, "check_state", 1));
        assertEquals("true", column(resolver, DictionaryProvider.historyUri, "history_check_state", 1));

        ((TextView) search.findViewById(R.id.filterWords)).setText("Haus");
        MainActivityTest.assertWords(search, "Haus");
        ((TextView) search.findViewById(R.id.filterWords)).setText("");
        OneWordActivity reopened = tap(4);
        CheckBox stored = reopened.findViewById(R.id.checkBoxFavorites);
        assertTrue(stored.isChecked());

        // Unchecking deletes the favorites row, so the lookup returns null, and writes "false" to
        // the other two tables.
        stored.setChecked(false);
        assertEquals(null, column(resolver, DictionaryProvider.favoritesUri, "word", 1));
        assertEquals("false", column(resolver, DictionaryProvider.dictionaryUri, "check_state", 1));
        assertEquals("false", column(resolver, DictionaryProvider.historyUri, "history_check_state", 1));
    }

    @Test
    public void speakingBeforeTheDefinitionIsRenderedReachesTheEngine() throws Exception {
        // The search screen is set up only so the dictionary gets installed. The card is then
        // built directly from a WordEntry extra.
        Robolectric.buildActivity(MainActivity.class).setup();
        StringBuilder definition = new StringBuilder();
        // 200 repetitions make the definition long, so rendering is still running when the speak
        // button is pressed.
        for (int i = 0; i < 200; i++) {
            definition.append("дом здание ");
        }
        Intent intent = new Intent().putExtra(WordEntry.class.getCanonicalName(), new WordEntry("Haus", definition.toString(), null, "false", 1, 0L));
        // The word is spoken even though the render has not ended.
        OneWordActivity card = Robolectric.buildActivity(OneWordActivity.class, intent).create().start().resume().get();
        card.findViewById(R.id.btnSpeak).performClick();
        assertEquals("Haus", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // Lets the render finish before the next test starts.
        rendered(card);
    }

    @Test
    public void aTappedWordOpensTheLookupPanelOrTellsItIsMissing() throws Exception {
        OneWordActivity card = tap(4);
        View panel = card.findViewById(R.id.ow_ll_find_word_layout);
        // "здание" is not in the dictionary, so a toast reports it missing and the panel stays
        // invisible.
        tapWord(card, R.id.ow_tv_Definition, "здание");
        assertEquals(card.getString(R.string.find_word_missing), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, panel.getVisibility());

        // This adds a second "дом" row with _id 15.
        ContentValues second = new ContentValues();
        second.put("_id", 15);
        second.put("word", "дом");
        second.put("accent_word", "дом");
        second.put("definition", "m Heim n");
        second.put("check_state", "true");
        ContentResolver resolver = card.getContentResolver();
        resolver.insert(DictionaryProvider.dictionaryUri, second);
        // The tap still shows the entry with _id 13 that was already there ("Haus n, Gebäude n"),
        // and the favourite check is written under 13, not 15.
        tapWord(card, R.id.ow_tv_Definition, "дом");
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("дом", text(card, R.id.ow_tv_find_word));
        assertTrue(text(card, R.id.ow_tv_find_definition).contains("   1) Haus n, Gebäude n"));
        CheckBox favourite = card.findViewById(R.id.checkBoxFavoritesFindWord);
        assertFalse(favourite.isChecked());
        favourite.setChecked(true);
        assertEquals("дом", column(resolver, DictionaryProvider.favoritesUri, "word", 13));
        assertEquals(null, column(resolver, DictionaryProvider.favoritesUri, "word", 15));

        shadowOf(card).clickMenuItem(R.id.shareOneWord);
        // Sharing goes through a chooser, so the send intent sits in EXTRA_INTENT. Its text is the
        // word, a blank line, then the definition.
        Intent shared = shadowOf(card).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Haus\n\n    n (-es, Häuser)"));
        // Tapping a word inside the panel's own definition replaces the panel's content with that
        // word's entry.
        tapWord(card, R.id.ow_tv_find_definition, "Haus");
        assertTrue(text(card, R.id.ow_tv_find_definition).startsWith("    n (-es, Häuser)\n\n   1) дом"));

        // The close button hides the panel again.
        card.findViewById(R.id.btn_close_find_word).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }
}
