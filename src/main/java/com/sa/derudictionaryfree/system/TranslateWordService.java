/*
 * Watches the clipboard while a preference allows it, and shows the dictionary definition of
 * copied text as a notification. onStartCommand posts a Runnable on the main looper that
 * reschedules itself every three seconds and reads the first clipboard item into the shared
 * clipText field. When lookupDefinition finds a non-empty definition, the Runnable calls
 * showTranslationNotification. That method builds a notification with the word as title and the
 * definition as text, then clears the clipboard. The loop stops when the preference is off or the
 * service is destroyed.
 */
package com.sa.derudictionaryfree.system;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.sa.derudictionaryfree.R;
import com.sa.derudictionaryfree.activity.MainActivity;
import app.settings.PrefKeys;

public class TranslateWordService extends Service {

    /**
     * Each lookupDefinition call replaces this cursor and closes it before returning.
     */
    private Cursor cursor;
    private Handler handler;
    /**
     * Keeps its previous value whenever reading the clipboard throws NullPointerException, for
     * example when there is no primary clip.
     */
    private String clipText = "";
    private Runnable pollRunnable;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Queries the main dictionary through the provider with LIKE on accent_word. SQLite LIKE
     * ignores case for ASCII letters, and any % or _ in the copied text acts as a wildcard. When
     * several rows match, the last row's definition is returned. With no match it shows a toast,
     * clears the clipboard and returns an empty string.
     */
    private String lookupDefinition(String queryWord) {
        String text = "";
        cursor = getContentResolver().query(DictionaryProvider.dictionaryUri, null, "accent_word LIKE ? ",
                new String[]{String.valueOf(queryWord)}, null);
        if (!cursor.moveToFirst()) {
            Toast.makeText(TranslateWordService.this, getResources().getString(R.string.find_word_missing), Toast.LENGTH_SHORT).show();
            ClipboardManager clipboard = (ClipboardManager) TranslateWordService.this.getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText("");
        } else {
            do {
                String definition = cursor.getString(cursor.getColumnIndex("definition"));
                Log.d("333333333", "Word: " + queryWord);
                Log.d("333333333", "Definition: " + definition);
                text = definition;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return text;
    }

    /**
     * Called from the poll loop only after a lookup has returned text. It reads the clipboard
     * again, and each lookupDefinition call in it runs the query again.
     */
    private void showTranslationNotification() {
        //get text of clip
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        try {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            clipText = item.getText().toString();
        }catch (
                NullPointerException ex) {
        }
        Log.d("333333",""+clipText);

        // main activity
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so tapping any of
        // these notifications opens MainActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 1,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);

        Notification notification;
        // Android 8.0 and later need a channel. Creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "NotifyServiceActionTranslateWords",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(this)
                    .setStyle(new Notification.BigTextStyle().bigText(lookupDefinition(clipText)))
                    .setContentTitle(clipText)
                    .setContentText(lookupDefinition(clipText))
                    .setSmallIcon(R.drawable.statusbar_service_icon)
                    .setContentIntent(contentIntent)
                    .setChannelId(CHANNEL_ID).build();
            Log.d("333333", "" + lookupDefinition(clipText));
            // Clearing the clipboard makes the next tick read empty text, so the same word is not
            // shown again.
            clipboard.setText("");
            notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setSmallIcon(R.drawable.statusbar_service_icon);
            // Expanded text style with the translation
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(lookupDefinition(clipText));
            builder.setStyle(bigTextStyle);
            // Title is word itself
            builder.setContentTitle(clipText);
            // Main text is translation
            builder.setContentText(lookupDefinition(clipText));
            Log.d("333333", "" + lookupDefinition(clipText));
            clipboard.setText("");
            builder.setContentIntent(contentIntent);
            notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            notification = builder.build();
        }
        // The fixed id 1 makes each new translation replace the previous notification instead of
        // adding another.
        notificationManager.notify(1, notification);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start replaces the running poll loop instead of adding a second one.
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        handler = new Handler(Looper.getMainLooper());
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // Execute this code every three seconds
                TranslateWordService.this.handler.postDelayed(this, 3000);
                boolean trService = PreferenceManager.getDefaultSharedPreferences(TranslateWordService.this.getApplicationContext())
                        .getBoolean(PrefKeys.TRANSLATE_SERVICE_KEY, false);
                if(!trService){
                    TranslateWordService.this.handler.removeCallbacks(this);
                    Log.d("23132141232131","Сервис НЕ работает");
                    return;
                }
                //get text of clip
                ClipboardManager clipboard = (ClipboardManager) TranslateWordService.this.getSystemService(CLIPBOARD_SERVICE);
                try {
                    ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                    clipText = item.getText().toString();
                }catch (
                        NullPointerException ex) {
                }
                Log.d("23132141232131","Сервис работает");
                Log.d("333333",""+clipText);

                    // Empty clipboard text skips the lookup entirely.
                    if (!clipText.contentEquals("")){
                        if (!lookupDefinition(clipText).isEmpty()){
                             showTranslationNotification();
                        }
                    }
            }
        };
        // The first tick runs at once on the main thread, and later ticks follow at three-second
        // intervals.
        handler.post(pollRunnable);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tick ends the poll loop. Without it, the loop would keep running on
        // the main looper after the service is gone.
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        stopForeground(true);
    }
}
