/*
 * Launcher screen that sets the stored light or dark theme, makes sure the dictionary file exists
 * on external storage, and adds the search fragment only when the activity is first created. The
 * copy in installDictionary runs in onCreate before the fragment is committed, so the fragment's
 * first query finds the file. On each resume the clipboard translation service is started if its
 * setting is on. The menu opens the settings screen or a grammar list dialog, which starts
 * GrammarTextActivity with a section string and a zero-based article position. A single static
 * InterstitialAd, replaced on each onCreate, is shown through showAd.
 */
package com.sa.derudictionaryfree.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.PrefKeys;
import app.wordslist.WordsListFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.InterstitialAd;
import com.sa.derudictionaryfree.R;
import com.sa.derudictionaryfree.system.TranslateWordService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen. On the first start it copies the dictionary shipped in assets to external
 * storage, where DictionaryProvider opens it, then shows the search screen.
 */
public class MainActivity extends AppCompatActivity {

    // Together they name the dictionary's folder below the external storage root.
    public static final String appFolder = "Android/data/";
    /**
     * Joined with appFolder and the file name "de_ru_dictionary" to form the path that
     * installDictionary writes.
     */
    public static final String dataFolder = "com.sa.derudictionaryfree/";

    /**
     * A dictionary file smaller than this is replaced by the shipped one. Both sizes are below the
     * shipped file's, so an installed dictionary counts as loaded.
     */
    public static final long DATABASE_MIN_SIZE = 32768;
    /**
     * Takes its value from DATABASE_MIN_SIZE, so the two never differ.
     */
    public static final long minDictionarySize = DATABASE_MIN_SIZE;

    /**
     * Broadcast by its ordinal, so the order of the constants must stay.
     */
    public enum LoadState { Load_Start, Load_Finish }

    /**
     * How many articles each grammar section "1" to "6" of GrammarTextActivity holds.
     */
    private static final int[] grammarSectionSizes = {1, 1, 25, 26, 14, 1};

    /**
     * Static, so one instance is shared by every MainActivity; each onCreate replaces it with one
     * built for the new activity.
     */
    private static InterstitialAd interstitialAd;

    /**
     * True only below API 21 (Lollipop).
     */
    public static boolean isLowApi() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Static, so other screens can call it without an activity. It does nothing until an ad exists
     * and has finished loading.
     */
    public static void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void installDictionary() {
        // The path is the external storage root, then "Android/data/", then dataFolder, then
        // "de_ru_dictionary".
        File dbFile = new File(Environment.getExternalStorageDirectory() + File.separator + appFolder + dataFolder + "de_ru_dictionary");
        // A missing file has length 0, so the first start always copies. A file under 32768 bytes,
        // such as one cut short by an earlier copy, is overwritten.
        if (dbFile.length() >= DATABASE_MIN_SIZE) {
            return;
        }
        // FileOutputStream cannot create missing folders, so the whole parent chain is created
        // first.
        dbFile.getParentFile().mkdirs();
        try {
            InputStream inputStream = getAssets().open("de_ru_dictionary");
            OutputStream outputStream = new FileOutputStream(dbFile);
            byte[] buffer = new byte[8192];
            int length;
            // The loop stops when read returns -1 at end of stream. With an 8192-byte buffer, a
            // large file takes many passes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            // A failed copy is only logged; onCreate goes on and adds the fragment anyway.
            Log.e("MainActivity", "The dictionary could not be installed", e);
        }
    }

    /**
     * Lists the grammar articles as "section.number" and opens the chosen one.
     */
    private void showGrammarList() {
        // Builds "section.number" labels. The sizes {1,1,25,26,14,1} give 68 entries: 1.1, 2.1,
        // 3.1 to 3.25, 4.1 to 4.26, 5.1 to 5.14 and 6.1.
        List<String> articles = new ArrayList<>();
        for (int section = 1; section <= grammarSectionSizes.length; section++) {
            for (int number = 1; number <= grammarSectionSizes[section - 1]; number++) {
                articles.add(section + "." + number);
            }
        }
        new MaterialDialog.Builder(this).title(R.string.grammar_text_title).items(articles)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // split takes a regex, so the dot is escaped. For example, "3.8" becomes
                        // ["3","8"], which sends section "3" and position 7, because
                        // GrammarTextActivity counts articles from 0.
                        String[] article = text.toString().split("\\.");
                        startActivity(new Intent(MainActivity.this, GrammarTextActivity.class)
                                .putExtra("DRAWER_LIST_NUMBER", article[0])
                                .putExtra("LIST_POSITION_NUMBER", Integer.parseInt(article[1]) - 1));
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The theme has to be set before setContentView, so the inflated views take its style.
        setTheme(sp.getBoolean(PrefKeys.DARK_THEME_KEY, false) ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        // Before the fragment's loader first queries the provider.
        installDictionary();
        interstitialAd = new InterstitialAd(this);

        // After recreation, the fragment manager restores the fragment it already holds, so adding
        // one again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new WordsListFragment()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The setting is read on every resume, so turning it on in Settings takes effect on
        // return. This method only starts the service and never stops it.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PrefKeys.TRANSLATE_SERVICE_KEY, false)) {
            startService(new Intent(this, TranslateWordService.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings and grammar are consumed here. Any other item returns super's result.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_grammar) {
            showGrammarList();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
