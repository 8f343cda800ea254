/*
 * Robolectric tests for the clipboard translation service, driven the way a user would drive it.
 * Each test opens settings from MainActivity's menu, ticks the checkbox, then pauses and resumes
 * MainActivity and runs the service it started. Copying text and advancing the main looper clock
 * lets the service poll the clipboard. A known word gives a notification with the word as title
 * and its entry as text, and it empties the clipboard; an unknown word gives the missing-word
 * toast. The last two tests start the service a second time, then turn it off by preference or
 * destroy it, and check that no notification follows.
 */
package com.sa.derudictionaryfree.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import app.settings.PrefKeys;

import com.sa.derudictionaryfree.R;
import com.sa.derudictionaryfree.activity.MainActivity;
import com.sa.derudictionaryfree.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TranslateWordServiceTest {

    /**
     * Set by switchOnFromSettings, which must run before copyAndWait or notifications use it.
     */
    private MainActivity main;

    /** Turns clipboard translation on in the settings screen opened from MainActivity, and runs the service MainActivity starts. */
    private TranslateWordService switchOnFromSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        ((CheckBoxPreference) settings.findPreference(PrefKeys.TRANSLATE_SERVICE_KEY)).setChecked(true);

        // The started service intent is only looked for after this pause and resume, which follows
        // the settings change.
        controller.pause().resume();
        Intent serviceIntent = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(TranslateWordService.class.getName(), serviceIntent.getComponent().getClassName());
        // Start id 1; the later tests call onStartCommand again with start id 2 to act as a
        // repeated start.
        return Robolectric.buildService(TranslateWordService.class, serviceIntent).create().startCommand(0, 1).get();
    }

    private void copyAndWait(String text, int seconds) {
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        // Advances the paused main looper by the given seconds, which runs the delayed tasks that
        // fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private NotificationManager notifications() {
        return (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aCopiedWordIsTranslatedInANotification() {
        switchOnFromSettings();
        copyAndWait("Haus", 3);
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Haus", notification.extras.getString(Notification.EXTRA_TITLE));
        // The text must begin with the entry's grammar and its first sense.
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).startsWith("n (-es, Häuser) 1) дом"));
        assertEquals("", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void aCopiedTextWithNoMatchGivesTheMissingToast() {
        switchOnFromSettings();
        copyAndWait("Xylophon", 3);
        assertEquals(main.getString(R.string.find_word_missing), ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void switchedOffThePollingStopsEvenAfterRepeatedStarts() {
        TranslateWordService service = switchOnFromSettings();
        service.onStartCommand(null, 0, 2);
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean(PrefKeys.TRANSLATE_SERVICE_KEY, false).commit();
        // Three seconds pass with the preference off before anything is copied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Nine seconds is three times the wait that was enough for a translation in the first
        // test, yet no notification may appear.
        copyAndWait("Haus", 9);
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void aDestroyedServicePollsNoMoreEvenAfterRepeatedStarts() {
        TranslateWordService service = switchOnFromSettings();
        service.onStartCommand(null, 0, 2);
        // Destroyed after two starts; no start may leave clipboard polling running.
        service.onDestroy();
        copyAndWait("Haus", 9);
        assertEquals(0, shadowOf(notifications()).size());
    }
}
