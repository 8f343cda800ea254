package app.wordslist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.afollestad.materialdialogs.MaterialDialog;

import app.dictionary.core.adapters.WordsAdapter;
import app.model.SortPreferences;
import app.model.WordEntry;
import app.settings.PrefKeys;
import app.ui.MixedWordView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sa.derudictionaryfree.R;
import com.sa.derudictionaryfree.activity.MainActivity;
import com.sa.derudictionaryfree.activity.OneWordActivity;
import com.sa.derudictionaryfree.system.DictionaryProvider;

import java.util.ArrayList;

/**
 * Lists words from the chosen dictionary database and filters them as the user types, by voice or
 * by keyboard. Every text change restarts a single cursor loader. Most keyboard callbacks only
 * log.
 */
public class WordsListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener, TextWatcher, View.OnKeyListener, KeyboardView.OnKeyboardActionListener {

    private ListView wordsList;

    private long clickTime; // Store the click time of a list item -- For the Recent Words List

    private EditText filterInput;

    private WordsAdapter wordsAdapter;

    private RelativeLayout layoutContainer;

    // Variable to store the database choice selected by the user.
    private int dbChoice;

    // Declare Cursor
    private Cursor cursor;

    private View rootView;

    private TextView adsWithoutWifiText;

    //현재의 설정의 선호도를 얻기 위해서 사용된다.
    // Will be used to get the current preference selection.
    private SharedPreferences searchPrefs, kbdPrefs;

    private SharedPreferences colorPrefs;

    // Search request details
    private String findText, whereClause, orderClause;

    private int sortChoice;

    private ImageButton voiceButton;

    private Dialog rateDialog;

    // 버튼 선언
    // Declare buttons
    private Button disagreeButton, okButton;

    private AdView adView;

    private int rateCounter = 0;

    private void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Shows the voice search menu for choosing the input language.
     * @param button the button the menu is anchored to
     */
    private void showVoiceMenu(ImageButton button) {
        PopupMenu popup = new PopupMenu(getContext(), button);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent;
                switch (item.getItemId()) {

                    // When user selects the First Language option
                    case R.id.voice_search_first_language:
                        // Set the intent for the system to record the voice
                        intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM );

                        // The recognizer takes a BCP 47 language tag; this option and the next one
                        // differ only in that tag.
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de");

                        // Inform the user that the app is about to start the record and will
                        // display a recognizer dialog.
                        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.voice_search_menu_dictate_word));
                        try {
                            // Request code 100 must match the check in onActivityResult, or the
                            // spoken text is never put into the filter.
                            startActivityForResult(intent, 100);
                        } catch (android.content.ActivityNotFoundException e) {
                            // No speech recognizer available; ignore.
                        }

                        return true;

                    // When user selects the second language option
                    case R.id.voice_search_second_language:
                        // Set the intent for the system to record the voice
                        intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM );


                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru");

                        // Inform the user that the app is about to start the record and will
                        // display a recognizer dialog.
                        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.voice_search_menu_dictate_word));
                        try {
                            startActivityForResult(intent, 100);
                        } catch (android.content.ActivityNotFoundException e) {
                            // No speech recognizer available; ignore.
                        }
                        return true;

                    default:
                        return false;
                }
            }
        });

        popup.inflate(R.menu.voice_search_dropdown_menu);
        popup.show();
    }


    /*
     *
     * RATE THIS APP DIALOG
     *
     */

    private void showRateDialog() {
        rateDialog = new Dialog(getActivity());
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if(MainActivity.isLowApi()) {

            rateDialog.setContentView(R.layout.low_api_dialog_rate_app);

        } else {

            rateDialog.setContentView(R.layout.dialog_rate_app);

        }

        // Assign buttons
        disagreeButton = rateDialog.findViewById(R.id.btn_rate_disagree);
        okButton = rateDialog.findViewById(R.id.btn_rate_ok);

        // Display dialog

        rateDialog.show();

        // The listeners are set after show(); the buttons come from the dialog's own content view,
        // so either layout must define both ids.
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                rateDialog.dismiss();

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.free_app_url)));
                startActivity(intent);
                rateDialog.dismiss();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();

        // filterInput supplies the window token, so it must already be assigned when this runs.
        hideKeyboard(getActivity(), filterInput);

        // SharedPreferences for Rate This App

        // Get the current int variable in the Shared Prefs
        SharedPreferences prefs = getActivity().getSharedPreferences("rate_app_inc", Context.MODE_PRIVATE );
        // The counter lives in its own preferences file under a key of the same name, and onStart() must
        // read from this same file and key.
        rateCounter = prefs.getInt("rate_app_inc", 0);

        // Increment the counter -- This is used for the Rate This App
        rateCounter += 1;
        prefs.edit().putInt("rate_app_inc", rateCounter).apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        setTitle(R.string.words_list_fragment_title);

        // Default preferences hold the clear-filter setting.
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        adView = rootView.findViewById(R.id.adView);

        // Load an ad into the AdView.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        // Hide the banner when no ad could be loaded and show it again once one is available.

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);

                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                adView.setVisibility(View.VISIBLE);
            }
        });


        // If the corresponding setting (in Settings) is true, then clear the search filter.
        if(mPrefs.getBoolean(PrefKeys.CLEAR_FILTER, false)) {
            filterInput.setText("");
        }

        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(filterInput, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Get the current int variable in the Shared Prefs
        SharedPreferences prefs = getActivity().getSharedPreferences("rate_app_inc", Context.MODE_PRIVATE);
        rateCounter = prefs.getInt("rate_app_inc", 0);

        // RATE THIS APP -- Display the dialog when the counter reaches 250,
        // otherwise show an ad on every 11th count.

        if(rateCounter == 250) {

            // Display Dialog to Rate This App
            showRateDialog();
            
            // Reset value back to 0
            rateCounter = 0;

            // Set value in prefs
            prefs.edit().putInt("rate_app_inc", rateCounter).apply();

        } else if(rateCounter % 11 == 0) {

            // After the reset the counter reads 0, which is divisible by 11, so this check keeps
            // an ad from showing right after the dialog.
            if(rateCounter != 0) {

                // Display an ad
                MainActivity.showAd();

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        colorPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        String theme_color = colorPrefs.getString("keyboard_color_list_preference", "5");


        // With no parent given, layout_ attributes on the root of fragment_words_list are not
        // applied.
        rootView = inflater.inflate(R.layout.fragment_words_list, null);

        // Get DefaultSharedPreferences instance
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Get user setting -- if vibration is turned on or off -- If off build value is true, else if value is false that means vibration is on
        boolean vibration = colorPrefs.getBoolean("off_vibration", true);

        wordsList = rootView.findViewById(R.id.words_list);

        // Initialize EditText view from xml.
        filterInput = rootView.findViewById(R.id.filterWords);

        layoutContainer = rootView.findViewById(R.id.relativeLayout);

        adsWithoutWifiText = rootView.findViewById(R.id.tv_ads_without_wifi);

        // Change textsize of the filterInput field.
        setFilterTextSize(filterInput);

        // Register listener "this" (WordsListFragment) in which will initiate the Loader which will query words from the Words database.
        filterInput.addTextChangedListener(this);

        // Clear the filter when the right compound drawable is tapped.
        filterInput.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {

                    // Index 2 is the right drawable in the left, top, right, bottom order of
                    // getCompoundDrawables. A release within that drawable's width from the
                    // field's right edge counts as a tap on it.
                    if (event.getRawX() >= (filterInput.getRight() - filterInput.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Clearing the text fires onTextChanged, which reloads the full word list.
                        filterInput.setText("");
                        // Returning true consumes the release, so the tap does not also move the
                        // text cursor.
                        return true;
                    }
                }

                return false;
            }

        });

        // Get user setting - If user wants to use a different keyboard for the search filter input field.
        kbdPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        boolean changeKeyboardForSearchFilter = kbdPrefs.getBoolean("change_kbd", false);


        // Initialize the ImageButton in which displays the Voice Search dropdown menu for choosing the input language.
        voiceButton = rootView.findViewById(R.id.btnVoiceSearch);

        voiceButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                showVoiceMenu(voiceButton);
            }
        });

        adsWithoutWifiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v.getId() == R.id.tv_ads_without_wifi) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.premium_version_link)));
                    startActivity(intent);
                }
            }
        });

        // Autofocus the user's cursor in the EditText field.
        filterInput.setFocusableInTouchMode(true);
        filterInput.requestFocus();
        // This mode is set on the host activity's window, so it also affects other screens in that
        // activity after this one is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(filterInput, 0);

        wordsList.setOnItemClickListener(this);
        wordsList.setAdapter(wordsAdapter);

	    return rootView;
	}
	
	void setFilterTextSize(EditText editText) {
		
		// Get the appearance preferences
        SharedPreferences appearancePrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		
		// Get preference for the text size of the EditText field.
		String displayTextsize = appearancePrefs.getString("text_list_preference", "16");
		
		// A stored value that is not a number throws NumberFormatException here.
		// setTextSize(float) uses sp, so "16" gives 16sp.
		float textSize = Float.valueOf(displayTextsize);
		
		editText.setTextSize(textSize);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prepare the loader.  Either re-connect with an existing one, or start a new one.
        getLoaderManager().initLoader(1, null, this);

        wordsAdapter = new WordsAdapter(getActivity(), null);


        // Enable the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.main, menu);

        dbChoice = SortPreferences.getDatabaseChoice(getContext());

        // Values outside 1 to 5 leave no item checked, while the loader still falls back to the
        // proverbs table for them.
        if(dbChoice == 1) {

            // Mark the first database choice as selected.
            menu.findItem(R.id.action_db_one).setChecked(true);

        } else if(dbChoice == 2) {

            // Mark the second database choice as selected.
            menu.findItem(R.id.action_db_two).setChecked(true);

        } else if(dbChoice == 3) {

            // Mark the third database choice as selected.
            menu.findItem(R.id.action_db_three).setChecked(true);

        } else if(dbChoice == 4) {

            menu.findItem(R.id.action_db_four).setChecked(true);

        } else if(dbChoice == 5) {

            menu.findItem(R.id.action_db_five).setChecked(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {

            case R.id.action_db_one:

                // Set the preference choice for the first database on the screen.
                SortPreferences.setDatabaseChoice(getContext(), 1);

                // This restarts with null args, so the new database lists all words even if the
                // filter field still holds text.
                getLoaderManager().restartLoader(1, null, this);

                // Mark the menu item as checked or selected.
                item.setChecked(true);

                return true;

            case R.id.action_db_two:

                // Set the preference choice for the second database on the screen.
                SortPreferences.setDatabaseChoice(getContext(), 2);

                getLoaderManager().restartLoader(1, null, this);

                // Mark the menu item as checked or selected.
                item.setChecked(true);

                return true;

            case R.id.action_db_three:

                // Set the preference choice for the third database on the screen.
                SortPreferences.setDatabaseChoice(getContext(), 3);

                getLoaderManager().restartLoader(1, null, this);

                // Mark the menu item as checked or selected.
                item.setChecked(true);

                return true;

            case R.id.action_db_four:

                // Set the preference choice for the fourth database on the screen.
                SortPreferences.setDatabaseChoice(getContext(), 4);

                getLoaderManager().restartLoader(1, null, this);

                // Mark the menu item as checked or selected.
                item.setChecked(true);

                return true;

            case R.id.action_db_five:

                // Set the preference choice for the fifth database on the screen.
                SortPreferences.setDatabaseChoice(getContext(), 5);

                getLoaderManager().restartLoader(1, null, this);

                // Mark the menu item as checked or selected.
                item.setChecked(true);

                return true;

            case R.id.search_sort:
                showSortDialog();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void showSortDialog() {

        // Display the current radio button that is checked
        sortChoice = SortPreferences.getSearchSortMethod(getContext());

        // Let the user choose how the search matches words
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(R.string.dialog_search_sort_title);
        builder.items(R.array.entry_values_search_sort);
        builder.itemsCallbackSingleChoice(sortChoice, new MaterialDialog.ListCallbackSingleChoice() {

            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                // Only the preference is saved here; the list keeps its current match mode until
                // the next load reads the new choice.
                SortPreferences.setSearchSortMethod(getContext(), which);
                return true;
            }
        });
        builder.positiveText(R.string.dialog_search_sort_positive_text);
        builder.show();

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // This is called when a new Loader needs to be created.  Only one
        // Loader is used, so the ID is ignored.

        dbChoice = SortPreferences.getDatabaseChoice(getContext());

        sortChoice = SortPreferences.getSearchSortMethod(getContext());

        // With no args this empty text turns the patterns into "%" or "%%", which match every
        // word, so an empty filter lists up to 500 words; with exact match on, only empty words
        // would match.
        findText = "";

        // Retrieve the search preferences object and check the user preference selections
        searchPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        if(args != null) {
            // args is non-null only when onTextChanged put FIND_DATA into it, so findText never
            // becomes null here.
            findText = args.getString("FIND_DATA");
        }

        // Sort by word and limit the number of records to 500 (to avoid lag).
        orderClause = "word LIMIT 500";

        searchPrefs.getBoolean(PrefKeys.LIMIT_RESULTS, false);

        String[] selectArgs;

        // Check whether the user only wants to search for exact the query -- ie dog returns only words that are dog.
        if(searchPrefs.getBoolean(PrefKeys.EXACT_MATCH, false)) {

            whereClause = "accent_word LIKE ? OR word LIKE ? ";

            // findText is not escaped, so a % or _ typed into the filter still acts as a LIKE
            // wildcard, even in exact match mode.
            selectArgs = new String[] {String.valueOf(findText), String.valueOf(findText)};


        } else {
            // If the previous setting is not enabled, then lookup any string that starts with the query -- ie dog returns dogs dogsled dogtrack etc.
            // Retrieve the user's search option preference; begins with, ends with, or contains.
            if(sortChoice == 0) {
                whereClause = "accent_word LIKE ? OR word LIKE ? ";

                selectArgs = new String[] {String.valueOf(findText + "%"), String.valueOf(findText + "%")};
            } else if(sortChoice == 1) {
                whereClause = "accent_word LIKE ? OR word LIKE ? ";

                selectArgs = new String[] {String.valueOf("%" +findText), String.valueOf("%" + findText)};

            } else {
                whereClause = "accent_word LIKE ? OR word LIKE ? ";

                selectArgs = new String[] {String.valueOf("%" + findText + "%"), String.valueOf("%" + findText + "%")};
            }
        }

        // Only 1 to 4 are tested; any other stored value, including 5, loads the proverbs table.
        if (dbChoice == 1) {
            return new CursorLoader(getActivity(), DictionaryProvider.dictionaryUri, null, whereClause, selectArgs, orderClause);
        } else if (dbChoice == 2) {
            return new CursorLoader(getActivity(), DictionaryProvider.econUri, null, whereClause, selectArgs, orderClause);
        } else if (dbChoice == 3) {
            return new CursorLoader(getActivity(), DictionaryProvider.lawUri, null, whereClause, selectArgs, orderClause);
        } else if (dbChoice == 4) {
            return new CursorLoader(getActivity(), DictionaryProvider.idiomsUri, null, whereClause, selectArgs, orderClause);
        } else {
            return new CursorLoader(getActivity(), DictionaryProvider.proverbsUri, null, whereClause, selectArgs, orderClause);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The previously provided cursor is about to be closed.  We need to
        // make sure we are no longer using it.
        wordsAdapter.swapCursor(null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Swap the new cursor in.

        cursor = data;

        // ListAdapter will register cursor and inform it to refresh listview
        wordsAdapter.swapCursor(data);
    }

    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

        // Get the exact time the user clicked on the list item
        clickTime = System.currentTimeMillis();

        // The clickTime is used in the Recent Words dialog -- Delete a record feature
        MixedWordView mixedWordView = (MixedWordView) view;
        // The cast requires every row the adapter creates to be a MixedWordView. clickTime is
        // stored with the entry so the Recent Words dialog can tell records apart when deleting.
        WordEntry wordEntry = new WordEntry(mixedWordView.getWord(), mixedWordView.getDefinition(), "history", mixedWordView.getWordsCheckState(), mixedWordView.getId(), clickTime);

	    // Intent will be used to send data to OneWord Activity
        Intent startOneWordActivityIntent = new Intent(getActivity(), OneWordActivity.class);
        // The canonical class name is the extra's key, so OneWordActivity must read it with the
        // same key.
        startOneWordActivityIntent.putExtra(WordEntry.class.getCanonicalName(), wordEntry);

        // Start the Activity that displays the results of the searching of the database for the accented_word and it's definitions
        startActivity(startOneWordActivityIntent);
    }

    // Puts the recognized speech into the search filter.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {

            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            // The first entry of EXTRA_RESULTS is the recognizer's best match. Setting it as the
            // text triggers onTextChanged, which runs the search.
            filterInput.setText(result.get(0));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Query the database to get only the items searched(whatever is is the EditText) in the EditText field
        if(isAdded()) {

            Bundle args = new Bundle();
            // Text made only of spaces restarts with null args, so it lists the same words as an
            // empty field.
            if (!s.toString().trim().equals("")){
                args.putString("FIND_DATA", filterInput.getText().toString().trim());
                // Restarting with the trimmed text drops any earlier pending query, so only
                // results for the latest text reach the adapter.
                getLoaderManager().restartLoader(1, args, this);
            } else {
                getLoaderManager().restartLoader(1, null, this);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
        Log.d("TAG", "onRelease? primaryCode="+primaryCode);
    }

    @Override
    public void onText(CharSequence text) {
        Log.d("TAG", "onText? \""+text+"\"");
    }

    @Override
    public void swipeDown() {
        Log.d("TAG", "swipeDown");
    }

    @Override
    public void swipeLeft() {
        Log.d("TAG", "swipeLeft");
    }

    @Override
    public void swipeRight() {
        Log.d("TAG", "swipeRight");
    }

    @Override
    public void swipeUp() {
        Log.d("TAG", "swipeUp");
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Log.d("TAG", "onKey? keyCode="+keyCode);
        return false;
    }
}
