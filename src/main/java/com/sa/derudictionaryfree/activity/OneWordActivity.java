/*
 * Renders one dictionary entry received as a WordEntry extra: the definition is split into tokens,
 * styled into coloured and indented spans on a background thread, and then each word beginning
 * with a letter or digit is made tappable. Tapping a word looks it up through DictionaryProvider
 * and renders the first match into a half-screen panel whose words are tappable in turn; both
 * paths share the same rendering fields, so one render replaces the other's pieces. The two
 * favorites checkboxes keep the favorites, dictionary and history tables in step for one _id, and
 * a TextToSpeech engine reads the headword, the tapped word or a selection aloud. Call order
 * matters: onStart registers listeners and requests an ad, and onResume sets text sizes, runs the
 * first load only once, records history and restores the checkbox.
 */
package com.sa.derudictionaryfree.activity;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.ActionMode;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.MaterialDialog;
import app.settings.PrefKeys;

import app.model.WordEntry;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sa.derudictionaryfree.R;
import com.sa.derudictionaryfree.activity.MainActivity.LoadState;
import com.sa.derudictionaryfree.system.DictionaryProvider;

import java.io.File;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity showing the translation of a single word, together with its options menu.
 */

public class OneWordActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener {


    /**
     * wordId identifies the shown entry in all three provider tables. tokenCount is the 1-based
     * position of the token renderDefinition is handling, so tokenCount == 1 means the first
     * token, which never gets a leading line break.
     */
    private int wordId, tokenCount;
    /**
     * Empty until the first onPause. onResume starts the definition load only while this is empty,
     * so returning to the screen keeps the rendered text instead of rendering again and creating
     * another speech engine.
     */
    private String resumeMarker = "";
    /**
     * Both come from the WordEntry extra in onCreate and are reused for speech, sharing, history
     * rows and favorites rows.
     */
    private String word = "", definition = "";
    /**
     * The find fields hold the first row of the latest lookup from a tapped word. The lookup
     * panel's favorites listener writes them, so they must be set before its checkbox is toggled.
     */
    private String findWord, findDefinition, notes = "";
    /**
     * check_state values kept as text. Any value other than null or "false" counts as checked.
     */
    private String findCheckState, checkState, origin;
    private TextView wordView, definitionView, findDefinitionView, findWordView;
    private CheckBox favoritesCheckBox, findFavoritesCheckBox;
    /**
     * Timestamp from the extra. It is written both as history_time and as favorites_time,
     * including for rows added from the lookup panel.
     */
    private long timestamp;
    private int findWordId;
    /**
     * Plain-text copy of the main definition, built by makeWordsClickable. It stays null until the
     * first render has reached the UI thread.
     */
    private StringBuilder builder;
    private RelativeLayout mainLayout, findWordLayout;
    private AdView adView;
    private Cursor cursor;
    private ArrayList<String> words;
    private ArrayList<String> definitions;
    private TextView adsWithoutWifiText;
    /**
     * Set by searchWord: true after any matching row and false after a miss. The tap handlers open
     * the panel only when it is true.
     */
    private boolean found = false;
    /**
     * The last Roman numeral seen, or "?" when a tapped text contains that token. A repeat of the
     * same numeral is coloured but does not start a new paragraph.
     */
    private String highlightedWord = "";
    /**
     * The token before the current one. A value of "part" suppresses numeral handling. Because
     * this is a field, it keeps its value from one render to the next.
     */
    private String previousToken = "";
    /**
     * True while inside a parenthesised group spread over several tokens. Each token of the group
     * gets a plain leading space, with no styling and no line breaks.
     */
    private boolean parenthesis = false;
    private String searchWord;
    /**
     * wordLength is the main definition's character count; at 2500 or more, onCreate shows a
     * progress dialog that renderDefinition dismisses. searchMode selects the query form used in
     * searchWord.
     */
    private int wordLength, searchMode;
    /**
     * Output of the latest renderDefinition call. The main view and the lookup panel both read it.
     */
    private ArrayList<Spannable> spannables;
    private Spannable spannable;
    private MaterialDialog progressDialog;
    private Toolbar toolbar;
    private Button speakButton, speakFindWordButton, closeFindWordButton;
    private TextToSpeech tts;
    private Thread loadThread;

    /**
     * Returns the trimmed selected text of a TextView that has focus, or an empty string when it
     * does not.
     */
    private String getSelectedText(TextView textView) {

        String selectedText = "";

        int startSelection = 0, endSelection = 0, minStart = 0, maxEnd = 0;

        if (textView.isFocused()) {
            startSelection = textView.getSelectionStart(); //get start selection position
            endSelection = textView.getSelectionEnd(); //get end selection position

            // The selection ends come back reversed when the user drags backwards, and as -1 when
            // nothing is selected. Taking min and max and clamping to 0 turns start 10, end 4 into
            // the range 4..10, and turns -1, -1 into an empty range.
            minStart = Math.max(0, Math.min(startSelection, endSelection)); // Start
            maxEnd = Math.max(0, Math.max(startSelection, endSelection));  // End
            selectedText = textView.getText().subSequence(minStart, maxEnd).toString().trim();
        }
        return selectedText;
    }

    /**
     * Splits the definition on whitespace and turns each token into a SpannableString appended to
     * spannables, putting line breaks and indentation before sense markers. It runs on the load
     * thread for the main entry and on the UI thread for lookups.
     */
    private void renderDefinition(String wordWithAccents, String definition) {

        StringTokenizer st = new StringTokenizer(definition);
        String token = "";

        // The script-based line breaking further down runs only when this file holds at least
        // MainActivity.minDictionarySize bytes. File.length() is 0 for a missing file, so without
        // the file every other token just gets a leading space.
        String accent = MainActivity.appFolder + MainActivity.dataFolder + "de_ru_dictionary";
        File dataDestinationFile = new File(Environment.getExternalStorageDirectory() + File.separator + accent);

        spannables = new ArrayList<>();
        // Each render counts its tokens from the first, whichever definition was rendered before.
        tokenCount = 0;

        // Per-render flags, "yes" or empty, that allow only one script-based line break per run of
        // tokens in the same script.
        String latinLineStarted = "";
        String cyrillicLineStarted = "";
        while (st.hasMoreTokens()) {
            tokenCount++;
            token = st.nextToken();
            spannable = new SpannableString(token);

            // An opening parenthesis with no closing one starts a group spread over several
            // tokens. The group ends at a token ending in ")", optionally followed by ";", "," or
            // ".", and that closing token is still added here.
            if ((token.contains("(") && !token.contains(")")) || parenthesis) {
                parenthesis = true;

                if (token.endsWith(")") || token.endsWith(");") || token.endsWith("),") || token.endsWith(").")) {
                    parenthesis = false;
                }
                spannable = new SpannableString(" " + token);
                spannables.add(spannable);


            } else if (!parenthesis) {
                // "I" counts as a Roman numeral only as the very first token and only when not
                // preceded by "part". It is coloured red, made bold and remembered in
                // highlightedWord.
                if (token.contentEquals("I") && tokenCount == 1 && !previousToken.contentEquals("part")) {
                    highlightedWord = token;
                    spannable = new SpannableString(token);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_red)), 0, token.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannables.add(spannable);

                } else if (token.contentEquals("II") || token.contentEquals("III") || token.contentEquals("IV") ||
                        token.contentEquals("V") || token.contentEquals("VI")) {
                    // A repeat of the current numeral stays inline. A new numeral starts a
                    // paragraph with two newlines, and the span also covers those 2 characters, so
                    // "II" spans 0..4. After a "part" token neither branch runs and the numeral is
                    // left out of the output.
                    if (highlightedWord.contentEquals(token)) {
                        spannable = new SpannableString(token);
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_red)), 0, token.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannables.add(spannable);
                    } else if (!previousToken.contentEquals("part")) {
                        highlightedWord = token;
                        spannable = new SpannableString("\n\n" + token);
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_red)), 0, token.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannables.add(spannable);
                    }

                } else if (token.contentEquals("1)")) {

                    // As the first token, "1)" gets only the three-space indent. Later on it gets
                    // "\n\n   " first, 5 extra characters, so it yields a 7-character string that
                    // is blue and bold throughout.
                    if (tokenCount == 1) {
                        spannable = new SpannableString("   " + token);
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_blue)), 0, token.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannable = new SpannableString("\n\n" + "   " + token);
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_blue)), 0, token.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    spannables.add(spannable);

                } else if (token.contentEquals("2)") || token.contentEquals("3)") || token.contentEquals("4)") || token.contentEquals("5)")
                        || token.contentEquals("6)") || token.contentEquals("7)") || token.contentEquals("8)") || token.contentEquals("9)")
                        || token.contentEquals("10)") || token.contentEquals("11)") || token.contentEquals("12)") || token.contentEquals("13)")
                        || token.contentEquals("14)") || token.contentEquals("15)") || token.contentEquals("16)") || token.contentEquals("17)")
                        || token.contentEquals("18)") || token.contentEquals("19)") || token.contentEquals("20)") || token.contentEquals("21)")
                        || token.contentEquals("22)") || token.contentEquals("23)") || token.contentEquals("24)") || token.contentEquals("25)")
                        || token.contentEquals("26)") || token.contentEquals("27)") || token.contentEquals("28)") || token.contentEquals("29)")
                        || token.contentEquals("30)") || token.contentEquals("31)") || token.contentEquals("32)") || token.contentEquals("33)")
                        || token.contentEquals("34)") || token.contentEquals("35)") || token.contentEquals("36)") || token.contentEquals("37)")
                        || token.contentEquals("38)") || token.contentEquals("39)") || token.contentEquals("40)") || token.contentEquals("41)")) {
                    // Senses numbered 2) to 41) always start a new paragraph, even when one is the
                    // first token.
                    spannable = new SpannableString("\n\n" + "   " + token);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_blue)), 0, token.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannables.add(spannable);


                } else if (token.contentEquals("1.")) {
                    // Handled like "1)" but in green and with no indent: as the first token it
                    // stays inline, and otherwise two newlines come first, so "1." spans 0..4.
                    if (tokenCount == 1) {
                        spannable = new SpannableString(token);
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_green)), 0, token.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannable = new SpannableString("\n\n" + token);
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_green)), 0, token.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    spannables.add(spannable);

                } else if (token.contentEquals("2.") || token.contentEquals("3.") || token.contentEquals("4.")
                        || token.contentEquals("5.") || token.contentEquals("6.") || token.contentEquals("7.") ||
                        token.contentEquals("8.") || token.contentEquals("9.") || token.contentEquals("10.") ||
                        token.contentEquals("11.") || token.contentEquals("12.") || token.contentEquals("13.") ||
                        token.contentEquals("14.") || token.contentEquals("15.") || token.contentEquals("16.") ||
                        token.contentEquals("17.")) {
                    spannable = new SpannableString("\n\n" + token);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_green)), 0, token.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannables.add(spannable);


                } else if (token.contentEquals("?")) {
                    // A "?" moves to its own line after one space, bold across all 3 characters.
                    spannable = new SpannableString('\n' + " " + token);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannables.add(spannable);


                } else if (token.contentEquals("•") || token.contentEquals("••")) {
                    // The bullet itself is not added; it is replaced by a newline and three
                    // spaces. The bold span is the token length plus 1, so "•" covers 0..2 and
                    // "••" covers 0..3 of the 4-character string.
                    spannable = new SpannableString('\n' + "   ");
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannables.add(spannable);


                } else if (token.contentEquals("а)") || token.contentEquals("б)") || token.contentEquals("в)") || token.contentEquals("г)")
                        || token.contentEquals("д)") || token.contentEquals("е)") || token.contentEquals("ё)") || token.contentEquals("ж)")
                        || token.contentEquals("з)") || token.contentEquals("и)") || token.contentEquals("к)")) {
                    // Cyrillic-lettered subsenses go on a new line indented by six spaces. 7
                    // prefix characters plus the 2 of "а)" give a span of 0..9.
                    spannable = new SpannableString('\n' + "      " + token);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, token.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannables.add(spannable);


                } else if (dataDestinationFile.length() >= MainActivity.minDictionarySize) {

                    // Both patterns are compiled for every token from the patternEn and patternRu
                    // string resources, and matches() requires them to match the whole headword or
                    // token.
                    Pattern latinLetters = Pattern.compile(getResources().getString(R.string.patternEn));
                    Matcher latinHeadword = latinLetters.matcher(wordWithAccents);
                    Matcher latinToken = latinLetters.matcher(token);

                    Pattern cyrillicAlphabet = Pattern.compile(getResources().getString(R.string.patternRu));
                    Matcher cyrillicHeadword = cyrillicAlphabet.matcher(wordWithAccents);
                    Matcher cyrillicToken = cyrillicAlphabet.matcher(token);


                    // For a headword matching patternEn, the first patternEn token, and a "~" or
                    // "~," token, each start a new indented line. latinLineStarted then blocks
                    // further breaks until a patternRu token that is not "~" clears it.
                    if (latinHeadword.matches()) {

                        // Besides the latinLineStarted check, no break is added right after a
                        // token containing either parenthesis, or for the token "part".
                        if (latinToken.matches() && latinLineStarted.contentEquals("") && !previousToken.contains("(") && !previousToken.contains(")") && !token.contentEquals("part")) {
                            spannable = new SpannableString("   ");
                            if (tokenCount != 1) {
                                spannable = new SpannableString('\n' + "     ");
                            }
                            spannables.add(spannable);
                            latinLineStarted = "yes";


                        } else if (cyrillicToken.matches()) {
                            if (token.contentEquals("~") || token.contentEquals("~,")) {

                                spannable = new SpannableString("   ");
                                if (tokenCount != 1) {
                                    spannable = new SpannableString('\n' + "    ");
                                }

                                spannables.add(spannable);
                                latinLineStarted = "yes";

                            } else {
                                latinLineStarted = "";
                            }

                        } else if ((token.contentEquals("~") || token.contentEquals("~,")) && latinLineStarted.contentEquals("")) {
                            spannable = new SpannableString("   ");
                            if (tokenCount != 1) {
                                spannable = new SpannableString('\n' + "    ");
                            }

                            spannables.add(spannable);
                            latinLineStarted = "yes";
                        }
                    }

                    // For a headword matching patternRu, the break goes before the first patternRu
                    // token of each run, and cyrillicLineStarted blocks repeats until a patternEn
                    // token clears it.
                    if (cyrillicHeadword.matches()) {

                        // The first token gets only a three-space indent instead of a line break.
                        if (cyrillicToken.matches() && cyrillicLineStarted.contentEquals("")) {
                            if (tokenCount == 1) {
                                spannable = new SpannableString("   ");
                                spannables.add(spannable);
                                cyrillicLineStarted = "yes";
                            } else {
                                spannable = new SpannableString('\n' + "    ");
                                spannables.add(spannable);
                                cyrillicLineStarted = "yes";
                            }


                        } else if (latinToken.matches()) {
                            cyrillicLineStarted = "";
                        }
                    }

                    // Whatever break was added above, the token itself then follows with a single
                    // leading space.
                    spannable = new SpannableString(' ' + token);
                    spannables.add(spannable);

                } else {
                    spannable = new SpannableString(' ' + token);

                    spannables.add(spannable);
                }

            }
            // Saved after every token, including those inside parentheses, for the "part" and
            // parenthesis checks on the next token.
            previousToken = token;
        }
        // The same 2500-character threshold that opened the dialog in onCreate decides whether to
        // dismiss it.
        if (wordLength >= 2500) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hides the lookup panel with INVISIBLE, so it keeps its place in the layout. With animation
     * set to true, it attaches a 300 ms in_from_bottom animation.
     */
    private void hideFindWordPanel(boolean animation) {
        findWordLayout.setVisibility(View.INVISIBLE);

        if (animation) {
            Animation animate = AnimationUtils.loadAnimation(OneWordActivity.this, R.anim.in_from_bottom);
            animate.setDuration(300);
            findWordLayout.setAnimation(animate);
        }
    }

    /**
     * Builds the tap handler for one word of the main definition: it lowercases the word, looks it
     * up with searchWord and opens the panel on a hit. The empty updateDrawState leaves the paint
     * unchanged, so tappable words look like plain text rather than underlined links.
     */
    private ClickableSpan createWordSpan(final String word) {
        return new ClickableSpan() {
            private String text = word;

            @Override
            public void onClick(View widget) {
                searchWord = text.toLowerCase();
                StringTokenizer st = new StringTokenizer(searchWord);

                // Colour shown behind the span while it is pressed.
                wordView.setHighlightColor(getResources().getColor(R.color.blue_mail_ru));
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    if (token.contentEquals("?")) {
                        highlightedWord = token;
                    }
                }

                // searchWord sends its own start and finish broadcasts too. The finish here is
                // sent on a miss as well, so the start above is always closed.
                sendLoadAction(LoadState.Load_Start);

                searchWord();
                if (found) {

                    showFindWordPanel();
                }
                sendLoadAction(LoadState.Load_Finish);
                Log.d("tapped on:  ", searchWord);

            }

            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
    }

    /**
     * The same handler for words inside the lookup panel, so tapping a word there replaces the
     * panel with the next lookup.
     */
    private ClickableSpan createFindWordSpan(final String word) {
        return new ClickableSpan() {
            private String text = word;

            @Override
            public void onClick(View widget) {
                searchWord = text.toLowerCase();
                StringTokenizer st = new StringTokenizer(searchWord);

                findWordView.setHighlightColor(getResources().getColor(R.color.blue_mail_ru));
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    if (token.contentEquals("?")) {
                        highlightedWord = token;
                    }
                }

                sendLoadAction(LoadState.Load_Start);

                searchWord();
                if (found) {

                    showFindWordPanel();
                }
                sendLoadAction(LoadState.Load_Finish);
                Log.d("tapped on:  ", searchWord);

            }

            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
    }

    /**
     * Picks the engine language from the script of the text. If it matches neither pattern,
     * language stays LANG_AVAILABLE, so nothing is logged and the engine keeps its previous
     * language.
     */
    private void setSpeechLanguage(String word) {
        Pattern latinLetters = Pattern.compile(getResources().getString(R.string.patternEn));
        Matcher en = latinLetters.matcher(word);

        Pattern cyrillicAlphabet = Pattern.compile(getResources().getString(R.string.patternRu));
        Matcher ru = cyrillicAlphabet.matcher(word);

        int language = TextToSpeech.LANG_AVAILABLE;


        if (en.matches()) {
            // Text matching patternEn is spoken with the German locale, and patternRu text with
            // the Russian one.
            language = tts.setLanguage(Locale.GERMAN);

        } else if (ru.matches()) {
            language = tts.setLanguage(new Locale("ru"));
        }


        if (language == TextToSpeech.LANG_MISSING_DATA ||
                language == TextToSpeech.LANG_NOT_SUPPORTED)
            Log.e("TTS", "This Language is not supported");
    }

    /**
     * Opens a share chooser with the text as EXTRA_TEXT and the app name as the subject. An empty
     * string, which getSelectedText returns for a view without focus, shows a toast instead.
     */
    private void shareText(String shareText) {

        if (!shareText.equals("")) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent, "Share Via"));
        } else {
            Toast toast = Toast.makeText(this, R.string.context_menu_ow_share_toast, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Speaks at normal pitch and rate. QUEUE_FLUSH drops anything still being spoken, so repeated
     * taps restart the speech instead of queueing it.
     */
    private void speak(String text) {
        float pitch = 1.0f;
        float speed = 1;

        tts.setPitch(pitch);
        tts.setSpeechRate(speed);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Registers the two favorites listeners and the panel's close button. Each listener keeps
     * three tables in step for one _id: checking inserts a favorites row and sets dictionary
     * check_state and history history_check_state to "true", while unchecking deletes the
     * favorites row and sets both to "false".
     */
    private void setupListeners() {

        favoritesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This also fires on a setChecked call that changes the state, as in onResume and
                // searchWord, so restoring a checked state writes these rows again.
                if (isChecked) {
                    ContentValues cvWord = new ContentValues();

                    cvWord.put("_id", wordId);
                    cvWord.put("favorites_check_state", "true");
                    cvWord.put("word", word);
                    cvWord.put("favorites_time", timestamp);
                    cvWord.put("definition", definition);
                    // favorites_time reuses the entry's timestamp, not the current time.
                    getContentResolver().insert(DictionaryProvider.favoritesUri, cvWord);


                    ContentValues cv = new ContentValues();
                    cv.put("check_state", "true");
                    getContentResolver().update(DictionaryProvider.dictionaryUri, cv, "_id=?", new String[]{"" + wordId});

                    ContentValues cvHistoryResult = new ContentValues();
                    cvHistoryResult.put("history_check_state", "true");
                    getContentResolver().update(DictionaryProvider.historyUri, cvHistoryResult, "_id=?", new String[]{"" + wordId});


                } else {
                    getContentResolver().delete(DictionaryProvider.favoritesUri, "_id=?", new String[]{"" + wordId});

                    ContentValues cv = new ContentValues();
                    cv.put("check_state", "false");
                    getContentResolver().update(DictionaryProvider.dictionaryUri, cv, "_id=?", new String[]{"" + wordId});

                    ContentValues cvHistoryResult = new ContentValues();
                    cvHistoryResult.put("history_check_state", "false");
                    getContentResolver().update(DictionaryProvider.historyUri, cvHistoryResult, "_id=?", new String[]{"" + wordId});
                }
            }
        });

        // The same writes for the lookup panel's entry, keyed by findWordId and using findWord and
        // findDefinition.
        findFavoritesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    ContentValues cvWordFindWord = new ContentValues();
                    cvWordFindWord.put("_id", findWordId);
                    cvWordFindWord.put("favorites_check_state", "true");
                    cvWordFindWord.put("word", findWord);
                    cvWordFindWord.put("favorites_time", timestamp);
                    cvWordFindWord.put("definition", findDefinition);
                    getContentResolver().insert(DictionaryProvider.favoritesUri, cvWordFindWord);

                    ContentValues cv = new ContentValues();
                    cv.put("check_state", "true");
                    getContentResolver().update(DictionaryProvider.dictionaryUri, cv, "_id=?", new String[]{"" + findWordId});

                    ContentValues cvHistoryResultFindWord = new ContentValues();
                    cvHistoryResultFindWord.put("history_check_state", "true");
                    getContentResolver().update(DictionaryProvider.historyUri, cvHistoryResultFindWord, "_id=?", new String[]{"" + findWordId});


                } else {
                    getContentResolver().delete(DictionaryProvider.favoritesUri, "_id=?", new String[]{"" + findWordId});

                    ContentValues cv = new ContentValues();
                    cv.put("check_state", "false");
                    getContentResolver().update(DictionaryProvider.dictionaryUri, cv, "_id=?", new String[]{"" + findWordId});

                    ContentValues cvHistoryResultFindWord = new ContentValues();
                    cvHistoryResultFindWord.put("history_check_state", "false");
                    getContentResolver().update(DictionaryProvider.historyUri, cvHistoryResultFindWord, "_id=?", new String[]{"" + findWordId});
                }
            }
        });

        closeFindWordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button hides the panel with its slide animation.
                hideFindWordPanel(true);
            }
        });
    }

    /**
     * Fills the lookup panel from the first matching row. findWord, findDefinition, findWordId and
     * the checkbox state all come from row 0.
     */
    private void searchWord() {
        int wordIdFindWord;
        String checkStateFindWord;
        String currentFindWord;
        String currentFindWordDefinition;
        // New lists for each lookup, so index 0 always refers to the first row of this query.
        words = new ArrayList<>();
        definitions = new ArrayList<>();
        findDefinitionView.setText("");


        // Modes 2 and 3 send the tapped text unchanged, with one trailing space, as the LIKE
        // argument. Any other mode strips combining acute accents first. No % is added, so the
        // argument is matched against the whole accent_word value rather than as a substring.
        if (searchMode == 2) {
            cursor = getContentResolver().query(DictionaryProvider.dictionaryUri, null, "accent_word LIKE ? ", new String[]{
                    String.valueOf(searchWord + " ")
            }, null);
        } else if (searchMode == 3) {
            cursor = getContentResolver().query(DictionaryProvider.dictionaryUri, null, "accent_word LIKE ? ", new String[]{
                    String.valueOf(searchWord + " ")
            }, null);
        } else {
            cursor = getContentResolver().query(DictionaryProvider.dictionaryUri, null, "accent_word LIKE ? ", new String[]{
                    String.valueOf(removeAccents(searchWord))
            }, null);

        }

        // A hit sends its own Load_Start and Load_Finish pair around reading the rows and
        // rendering.
        if (cursor.moveToFirst()) {
            sendLoadAction(LoadState.Load_Start);

            do {
                currentFindWord = cursor.getString(cursor.getColumnIndex("accent_word"));
                currentFindWordDefinition = cursor.getString(cursor.getColumnIndex("definition"));
                words.add(currentFindWord);
                definitions.add(currentFindWordDefinition);
                found = true;

                wordIdFindWord = cursor.getInt(cursor.getColumnIndex("_id"));
                checkStateFindWord = cursor.getString(cursor.getColumnIndex("check_state"));
                // Only the first row sets the id and check state that the panel's checkbox
                // listener writes.
                if (cursor.isFirst()) {
                    findWordId = wordIdFindWord;
                    findCheckState = checkStateFindWord;
                }

                // Both keep row 0's values even when later rows match too.
                findWord = words.get(0);
                findDefinition = definitions.get(0);


                // Runs on each pass but always uses row 0's state. A change of state fires the
                // panel's favorites listener, which is why findWord, findDefinition and findWordId
                // are assigned first.
                if (findCheckState != null && !findCheckState.contentEquals("false")) {
                    findFavoritesCheckBox.setChecked(true);

                } else {
                    findFavoritesCheckBox.setChecked(false);
                }


                Log.d("333333333", "Word: " + currentFindWord);
                Log.d("333333333", "Definition: " + currentFindWordDefinition);


            } while (cursor.moveToNext());

            findWordView.setText(words.get(0));
            // Rendering replaces the shared spannables list. makeFindWordsClickable below rebuilds
            // this appended text with tap spans.
            renderDefinition(findWord, definitions.get(0));

            for (int i = 0; i < spannables.size(); i++) {
                findDefinitionView.append(spannables.get(i));
            }

            sendLoadAction(LoadState.Load_Finish);
        } else {
            Toast.makeText(OneWordActivity.this, getResources().getString(R.string.find_word_missing), Toast.LENGTH_SHORT).show();
            // After a miss the panel stays closed, since the tap handlers check found.
            found = false;
        }
        // The cursor is closed on both paths; it is read only inside this method.
        cursor.close();
        makeFindWordsClickable();
    }

    /**
     * Writes spannables into the definition view and adds a tap span to each word, keeping the
     * colours and styles from rendering. It must run on the UI thread after renderDefinition.
     */
    private void makeWordsClickable() {

        definitionView.setText("");
        // builder is kept for the share menu, which sends the card's own definition.
        builder = new StringBuilder();
        for (int i = 0; i < spannables.size(); i++) {
            definitionView.append(spannables.get(i));
            builder.append(spannables.get(i));
        }

        // LinkMovementMethod is what routes touches to the ClickableSpans; it replaces the
        // scrolling method set in onCreate.
        definitionView.setMovementMethod(LinkMovementMethod.getInstance());
        // Once a movement method is set, the view holds its text as a Spannable, so spans can be
        // added in place. Offsets from builder line up because both hold the same characters in
        // the same order.
        Spannable spans = (Spannable) definitionView.getText();


        // The word iterator splits the text into words, runs of spaces and punctuation; only
        // segments starting with a letter or digit get a span. For "Haus, das" the segments are
        // "Haus", ",", " " and "das", and only the two words become tappable.
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(builder.toString());
        int start = iterator.first();
        for (int end = iterator.next();
             end != BreakIterator.DONE;
             start = end, end = iterator.next()) {
            String possibleWord = builder.substring(start, end);
            if (Character.isLetterOrDigit(possibleWord.charAt(0))) {
                spans.setSpan(createWordSpan(possibleWord), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * The same as makeWordsClickable but for the lookup panel. It uses a local builder, so the
     * main definition's share text is not replaced.
     */
    private void makeFindWordsClickable() {

        findDefinitionView.setText("");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < spannables.size(); i++) {
            findDefinitionView.append(spannables.get(i));
            builder.append(spannables.get(i));
        }

        findDefinitionView.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable spans = (Spannable) findDefinitionView.getText();


        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(builder.toString());
        int start = iterator.first();
        for (int end = iterator.next();
             end != BreakIterator.DONE;
             start = end, end = iterator.next()) {
            String possibleWord = builder.substring(start, end);
            if (Character.isLetterOrDigit(possibleWord.charAt(0))) {
                spans.setSpan(createFindWordSpan(possibleWord), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * From Lollipop on, sets a dark or blue status bar according to the theme. The colour resource
     * is read as a string and parsed. The system-bar background flag is set unless both the status
     * bar colour and the navigation bar colour are black.
     */
    private void applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            int color;
            if (isDarkTheme()) {
                color = Color.parseColor(this.getResources().getString(R.color.dark_theme_900));
            } else {
                color = Color.parseColor(this.getResources().getString(R.color.md_blue_800));
            }
            if (color != Color.BLACK || window.getNavigationBarColor() != Color.BLACK) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(color);
        }
    }

    /**
     * Sizes the panel to half the screen height, so a 1920-pixel display gives 960. It places the
     * panel above the main layout and slides it in from the top over 300 ms.
     */
    private void showFindWordPanel() {
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height * 3 / 6);
        findWordLayout.setLayoutParams(params);
        findWordLayout.setVisibility(View.VISIBLE);

        if (isNetworkConnected()) {
            findWordLayout.getVisibility();
        }

        params.addRule(RelativeLayout.ABOVE, R.id.relativeLayout);
        findWordLayout.setLayoutParams(params);

        findWordLayout.setVisibility(View.VISIBLE);

        Animation animate = AnimationUtils.loadAnimation(OneWordActivity.this, R.anim.in_from_top);
        animate.setDuration(300);
        findWordLayout.setAnimation(animate);
    }

    /**
     * Renders the main definition off the UI thread, then posts the view update back through a
     * Handler bound to the calling thread's looper. That is the main thread when this is called
     * from onResume.
     */
    private void loadDefinitionAsync() {

        final Handler handler = new Handler();
        // The engine is created before rendering starts, so speak never finds it null. Until onInit
        // runs, speak and setLanguage reach an engine that is not yet bound.
        tts = new TextToSpeech(OneWordActivity.this, OneWordActivity.this);
        final Runnable runnable = new Runnable() {
            public void run() {
                renderDefinition(word, definition);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        makeWordsClickable();

                        // Cleared after rendering; renderDefinition also resets it when it starts.
                        tokenCount = 0;
                    }
                });
            }
        };
        loadThread = new Thread(runnable);
        loadThread.start();
    }

    /**
     * Removes every U+0301 combining acute accent, giving the plain form of an accented word for
     * the LIKE query.
     */
    String removeAccents(String accentedString) {
        String accent;
        if (accentedString.contains("*")) {
            accent = accentedString.substring(0, accentedString.length() - 1);
        } else {
            accent = accentedString;
        }
        return accentedString.replaceAll("\u0301", "");
    }

    /**
     * Sends a local ACTION_LOAD broadcast carrying the enum's ordinal. Receivers map that int back
     * to a state, so reordering LoadState changes what each number means.
     */
    public void sendLoadAction(LoadState load) {
        Intent loadIntent = new Intent();
        loadIntent.setAction("com.sa.derudictionaryfree.ACTION_LOAD");

        loadIntent.putExtra("com.sa.derudictionaryfree.EXTRA_LOAD_VALUE", load.ordinal());
        LocalBroadcastManager.getInstance(OneWordActivity.this).sendBroadcast(loadIntent);
    }

    /**
     * Reads the dark theme preference, false by default. It is used both for the theme in onCreate
     * and for the status bar colour.
     */
    boolean isDarkTheme() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        return sp.getBoolean(PrefKeys.DARK_THEME_KEY, false);
    }

    @Override
    public void onClick(View v) {
        // The main button speaks the headword. The panel button speaks searchWord, which is the
        // lowercased text of the last tapped word, not the headword that was found.
        switch (v.getId()) {
            case R.id.btnSpeak: {
                setSpeechLanguage(word);
                speak(word);
                break;
            }
            case R.id.btnSpeakFindWord: {
                setSpeechLanguage(searchWord);
                speak(searchWord);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the layout inflates with it.
        setTheme(isDarkTheme() ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.fragment_one_word);

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            getSupportActionBar().setTitle(R.string.one_word_fragment_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }

        // Resets the one_word_ads_pref counter to 0 each time this screen is created; commit
        // writes synchronously.
        SharedPreferences mPrefsAds = getSharedPreferences("one_word_ads_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor adsCounter = mPrefsAds.edit();
        adsCounter.putInt("one_word_ads_pref", 0);
        adsCounter.commit();

        Intent intent = getIntent();

        // The WordEntry extra is required, since a missing one throws on the next line.
        WordEntry wordEntry = intent.getParcelableExtra(WordEntry.class.getCanonicalName());

        word = wordEntry.word;
        definition = wordEntry.definition;
        // The length in characters, compared with 2500 to decide whether to show the progress
        // dialog.
        wordLength = wordEntry.definition.length();

        // origin decides in onResume whether a history row is written; checkState sets the
        // favorites checkbox.
        origin = wordEntry.origin;
        checkState = wordEntry.checkState;
        wordId = wordEntry.wordId;
        timestamp = wordEntry.timestamp;

        wordView = findViewById(R.id.ow_tv_Word);
        definitionView = findViewById(R.id.ow_tv_Definition);
        favoritesCheckBox = findViewById(R.id.checkBoxFavorites);
        adsWithoutWifiText = findViewById(R.id.tv_ads_without_wifi);
        mainLayout = findViewById(R.id.relativeLayout);
        findWordLayout = findViewById(R.id.ow_ll_find_word_layout);
        findDefinitionView = findViewById(R.id.ow_tv_find_definition);
        findWordView = findViewById(R.id.ow_tv_find_word);
        findFavoritesCheckBox = findViewById(R.id.checkBoxFavoritesFindWord);
        closeFindWordButton = findViewById(R.id.btn_close_find_word);
        speakButton = findViewById(R.id.btnSpeak);
        speakFindWordButton = findViewById(R.id.btnSpeakFindWord);
        speakButton.setOnClickListener(this);
        speakFindWordButton.setOnClickListener(this);

        // The panel starts hidden, without animation.
        hideFindWordPanel(false);

        applyStatusBarColor();

        // Long definitions get an indeterminate progress dialog, which renderDefinition dismisses
        // once all tokens are processed.
        if (wordLength >= 2500) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(OneWordActivity.this);
            builder.content(getResources().getString(R.string.load));
            builder.progress(true, 0);
            progressDialog = builder.show();
        }
        // Selectable text is what brings up the custom action mode below when text is selected.
        definitionView.setTextIsSelectable(true);
        definitionView.setMovementMethod(new ScrollingMovementMethod());

        // Custom selection menu: it adds two speak items, removes selectAll, cut and hint, and
        // handles share and copy itself.
        definitionView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add(0, R.id.pronunciateTextFirst, 0, R.string.context_menu_ow_pronounce_first).setIcon(R.drawable.about_icon);
                menu.add(0, R.id.pronunciateTextSecond, 0, R.string.context_menu_ow_pronounce_second).setIcon(R.drawable.about_icon);

                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                menu.removeItem(android.R.id.selectAll);
                menu.removeItem(android.R.id.cut);
                menu.removeItem(android.R.id.hint);

                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.pronunciateTextFirst: {
                        // The first item always uses the German locale and the second always uses
                        // Russian, whatever the script of the selection.
                        int ttsLanguageStatus = tts.setLanguage(Locale.GERMAN);
                        speak(getSelectedText(definitionView));

                        if (ttsLanguageStatus == TextToSpeech.LANG_MISSING_DATA ||
                                ttsLanguageStatus == TextToSpeech.LANG_NOT_SUPPORTED)
                            Log.e("TTS", "This Language is not supported");
                        mode.finish();

                        return true;
                    }

                    case R.id.pronunciateTextSecond: {
                        int ttsLanguageStatus = tts.setLanguage(new Locale("ru"));
                        speak(getSelectedText(definitionView));

                        if (ttsLanguageStatus == TextToSpeech.LANG_MISSING_DATA ||
                                ttsLanguageStatus == TextToSpeech.LANG_NOT_SUPPORTED)
                            Log.e("TTS", "This Language is not supported");
                        mode.finish();

                        return true;
                    }

                    case android.R.id.shareText: {
                        shareText(getSelectedText(definitionView));
                        mode.finish();

                        return true;
                    }

                    // Copy uses the older text ClipboardManager and then breaks to the mode.finish
                    // after the switch.
                    case android.R.id.copy: {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(getSelectedText(definitionView));
                        break;
                    }

                    // Any other item returns true without finishing the mode.
                    default:
                        return true;
                }

                mode.finish();

                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.one_word_menu, menu);
        return true;
    }

    /**
     * tts is null if loadDefinitionAsync never ran. Otherwise the engine is stopped and
     * released before the activity goes away.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Runs once the engine is bound. On success it picks the language from the headword the
        // same way setSpeechLanguage does, so the main speak button is ready to use.
        Log.e("TTS", "Enter");
        if (status == TextToSpeech.SUCCESS) {
            Log.e("TTS", "Success");

            int result = TextToSpeech.LANG_AVAILABLE;
            Pattern enLetters = Pattern.compile(getResources().getString(R.string.patternEn));
            Matcher en = enLetters.matcher(word);

            Pattern ruLetters = Pattern.compile(getResources().getString(R.string.patternRu));
            Matcher ru = ruLetters.matcher(word);

            if (en.matches()) {
                result = tts.setLanguage(Locale.GERMAN);

            } else if (ru.matches()) {
                result = tts.setLanguage(new Locale("ru"));
            }
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen.
            case android.R.id.home:
                finish();

                return true;
            case R.id.shareOneWord: {
                try {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    String shareBody = word + "\n\n";
                    shareBody = shareBody + notes + "\n";
                    String shareSubject = word + " " + getResources().getString(R.string.share_from_dictionary);
                    // builder.toString() drops all spans, so the shared text is the rendered
                    // definition as plain text, with its added line breaks. If builder is still
                    // null because rendering has not reached the UI thread, the exception is
                    // caught and nothing is shared.
                    String oneWord = word + "\n\n" + builder.toString();

                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, oneWord);
                    startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_in)));
                } catch (Exception ignored) {
                }
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen as already shown, so later onResume calls skip the load.
        resumeMarker = "checkThis!";
    }

    @Override
    public void onResume() {
        super.onResume();

        // adView is looked up in onStart, which runs before each onResume. The ad view is hidden
        // when loading fails and shown once an ad has loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The text size comes from a string preference, "16" by default. Headwords are 4 larger,
        // so "16" gives 20 for words and 16 for definitions.
        String defaultSizeValue = sp.getString("text_list_preference", "16");
        Float sizeFloat = Float.valueOf(defaultSizeValue);

        wordView.setText(word);
        wordView.setTextSize(sizeFloat + 4);
        findWordView.setTextSize(sizeFloat + 4);

        try {
            // Only the first onResume starts the load; see resumeMarker.
            if (resumeMarker.contentEquals("")) {
                loadDefinitionAsync();

            }

        } catch (java.lang.NullPointerException e) {

        }

        definitionView.setTextSize(sizeFloat);
        findDefinitionView.setTextSize(sizeFloat);

        // Each resume with a non-null origin inserts a history row with the entry's id, word,
        // timestamp and definition.
        if (origin != null) {
            ContentValues cv_history = new ContentValues();
            cv_history.put("_id", wordId);
            cv_history.put("word", word);
            cv_history.put("history_time", timestamp);
            cv_history.put("definition", definition);
            getContentResolver().insert(DictionaryProvider.historyUri, cv_history);
        }


        // The listeners are already registered in onStart, so checking the box here fires the
        // favorites listener and writes the three tables for this id again.
        if (checkState != null && !checkState.contentEquals("false")) {
            favoritesCheckBox.setChecked(true);
        } else {
            favoritesCheckBox.setChecked(false);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start. Each call replaces the previous listeners rather than adding more.
        setupListeners();
        try {
            // Requests a new ad each time the activity starts.
            adView = findViewById(R.id.adView);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        } catch (NullPointerException e) {

        }
        Log.d("ID11", wordId + " and Check_State " + checkState);
    }

    /**
     * Returns true if any network reported by the connectivity service is in the CONNECTED state,
     * and false when the service or its list is null.
     */
    public boolean isNetworkConnected() {

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
