package com.sa.derudictionaryfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.ui.MixedWordView;

import com.sa.derudictionaryfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The shipped general dictionary, in the list's order (by word). */
    public static final String[] ALL_WORDS = {"Bank", "Buch", "Freund", "Hand", "Haus", "Stra\u0301ße", "Tisch", "Wa\u0301sser",
            "Zeit", "ge\u0301hen", "le\u0301rnen", "schön", "дом", "кни\u0301га"};

    /** Idles the main looper until the search list shows these words (the loader delivers on a worker thread). */
    public static void assertWords(MainActivity activity, String... expected) throws InterruptedException {
        List<String> words = words(activity);
        for (int i = 0; i < 500 && !words.equals(Arrays.asList(expected)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            words = words(activity);
        }
        assertEquals(Arrays.asList(expected), words);
    }

    /** The words of the search list's rows, each row built by the list's own adapter. */
    private static List<String> words(MainActivity activity) {
        ListView list = activity.findViewById(R.id.words_list);
        List<String> words = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            words.add(((MixedWordView) list.getAdapter().getView(i, null, list)).getWord());
        }
        return words;
    }

    @Test
    public void firstStartInstallsTheDictionaryAndListsItsWords() throws Exception {
        File dictionary = new File(Environment.getExternalStorageDirectory(), "Android/data/com.sa.derudictionaryfree/de_ru_dictionary");
        assertTrue(!dictionary.exists());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertWords(activity, ALL_WORDS);

        assertTrue(dictionary.length() >= MainActivity.DATABASE_MIN_SIZE);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ListView list = activity.findViewById(R.id.words_list);
        // The screen as a user sees it: the title, then each row's word and definition.
        System.out.println(toolbar.getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MixedWordView row = (MixedWordView) list.getAdapter().getView(i, null, list);
            System.out.println(row.getWord() + " — " + row.getDefinition());
        }
        assertEquals("German–Russian", toolbar.getTitle().toString());
    }
}
