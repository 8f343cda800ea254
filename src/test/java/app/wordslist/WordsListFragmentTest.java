/*
 * Robolectric tests that drive MainActivity's search screen through its views, menu and
 * preferences. They check prefix, suffix, contains and exact matching, switching dictionaries, the
 * blank and cleared filter, voice input and the rate dialog. Each test starts a fresh activity.
 * Because the list's loader delivers on a worker thread, every check goes through assertWords,
 * which polls the main looper. Preferences written with commit are read by the next action in the
 * same test.
 */
package app.wordslist;

import static com.sa.derudictionaryfree.activity.MainActivityTest.ALL_WORDS;
import static com.sa.derudictionaryfree.activity.MainActivityTest.assertWords;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.model.SortPreferences;
import app.settings.PrefKeys;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sa.derudictionaryfree.R;
import com.sa.derudictionaryfree.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WordsListFragmentTest {

    /**
     * setup runs the full lifecycle to resume, so onCreate installs the dictionary and the
     * fragment starts its first load.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Setting the text fires the filter's text watcher. The new results arrive later, so callers
     * check them with assertWords, not directly.
     */
    private void type(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.filterWords)).setText(text);
    }

    @Test
    public void typingFiltersTheListByBeginning() throws Exception {
        MainActivity activity = start();
        type(activity, "Ha");
        // With the default match mode, "Ha" keeps the words that begin with it: Hand and Haus, but
        // not Bank.
        assertWords(activity, "Hand", "Haus");
    }

    @Test
    public void matchModesFromTheSortDialogAndTheExactSetting() throws Exception {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.search_sort);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(1);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(1, SortPreferences.getSearchSortMethod(activity));
        type(activity, "en");
        assertWords(activity, "ge\u0301hen", "le\u0301rnen");

        // Mode 2 matches anywhere in the word, so "an" gives Bank and Hand.
        SortPreferences.setSearchSortMethod(activity, 2);
        type(activity, "an");
        assertWords(activity, "Bank", "Hand");

        // With exact match on, "Ha" matches nothing while "haus" finds Haus, so a whole word is
        // needed but case is ignored.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(PrefKeys.EXACT_MATCH, true).commit();
        type(activity, "Ha");
        assertWords(activity);
        type(activity, "haus");
        assertWords(activity, "Haus");
    }

    @Test
    public void switchingTheDictionaryReloadsItAndIsKeptAfterARestart() throws Exception {
        MainActivity activity = start();
        type(activity, "Tomaten");
        // Switching to the fourth dictionary lists all three of its entries, including ones
        // without "Tomaten", so the typed text does not narrow the reloaded list.
        shadowOf(activity).clickMenuItem(R.id.action_db_four);
        assertWords(activity, "Schwein haben", "Tomaten auf den Augen haben", "ins Gras beißen");

        // A new activity opens on the fourth dictionary with its menu item checked, so the choice
        // is stored in preferences.
        MainActivity restarted = start();
        assertWords(restarted, "Schwein haben", "Tomaten auf den Augen haben", "ins Gras beißen");
        Toolbar toolbar = restarted.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_db_four).isChecked());
        assertFalse(toolbar.getMenu().findItem(R.id.action_db_one).isChecked());
    }

    @Test
    public void blankFilterClearDrawableAndClearOnReturnListTheWholeDictionary() throws Exception {
        // The controller is kept so the test can pause and resume the same activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        EditText filter = activity.findViewById(R.id.filterWords);
        type(activity, "Zeit");
        assertWords(activity, "Zeit");
        // Text made only of spaces counts as blank and lists the whole dictionary.
        type(activity, "   ");
        assertWords(activity, ALL_WORDS);

        type(activity, "Zeit");
        assertWords(activity, "Zeit");
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP one pixel inside the right edge lands on the clear icon and empties the
        // field.
        filter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, filter.getRight() - 1, 1, 0));
        assertEquals("", filter.getText().toString());

        type(activity, "Zeit");
        assertWords(activity, "Zeit");
        // With CLEAR_FILTER on, a pause and resume empties the field and relists every word.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(PrefKeys.CLEAR_FILTER, true).commit();
        controller.pause().resume();
        assertEquals("", filter.getText().toString());
        assertWords(activity, ALL_WORDS);
    }

    @Test
    public void theFirstVoiceResultFillsTheFilterAndSearches() throws Exception {
        MainActivity activity = start();
        // The voice button opens a popup, and item 1 starts the recognizer with language "ru".
        activity.findViewById(R.id.btnVoiceSearch).performClick();
        ListView menu = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 0);
        Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals("ru", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Only the first result, "Buch", goes into the filter. "Bach" is ignored.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Buch", "Bach")));
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, result);
        assertEquals("Buch", ((EditText) activity.findViewById(R.id.filterWords)).getText().toString());
        assertWords(activity, "Buch");
    }

    @Test
    public void theRateDialogShowsAtTheCount250AndResetsIt() throws Exception {
        // The counter is seeded at 250 in the "rate_app_inc" file through a plain Activity, before
        // MainActivity starts. The startup then shows the rate dialog and resets the counter to 0.
        Activity context = Robolectric.buildActivity(Activity.class).get();
        context.getSharedPreferences("rate_app_inc", 0).edit().putInt("rate_app_inc", 250).commit();
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, activity.getSharedPreferences("rate_app_inc", 0).getInt("rate_app_inc", -1));

        // The confirm button opens the app's store address from resources and closes the dialog.
        // The separate text view opens the premium version's link.
        dialog.findViewById(R.id.btn_rate_ok).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.free_app_url), store.getDataString());
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.tv_ads_without_wifi).performClick();
        assertEquals(activity.getString(R.string.premium_version_link), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
