package com.sa.derudictionaryfree.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.sa.derudictionaryfree.R;

/**
 * The settings the screens read: dark theme, list text size, exact match, clearing the filter and
 * clipboard translation (keys in PrefKeys and res/xml/preferences.xml).
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
