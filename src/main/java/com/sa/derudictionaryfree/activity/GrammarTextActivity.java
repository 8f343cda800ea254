/*
 * Shows one grammar article, picked by two values from the launching intent, inside a WebView,
 * with a clickable link label below it and a banner ad. In onCreate, the theme preference is read
 * first. It sets the activity theme, the text color that wraps the article and, at the end, the
 * status bar color. The list number and row position then select one HTML file from res/raw, which
 * is read into a String, wrapped in a font element and loaded into the WebView. The toolbar's menu
 * items zoom the page text by 10 percent per tap or close the screen. onResume installs the
 * toolbar and the listener that shows the banner only after an ad has arrived.
 */
package com.sa.derudictionaryfree.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.settings.PrefKeys;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sa.derudictionaryfree.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Extends AppCompatActivity so the support Toolbar found in onResume can be installed with
 * setSupportActionBar and then configured through getSupportActionBar.
 */
public class GrammarTextActivity extends AppCompatActivity {
    /**
     * Compared with contentEquals against the strings "1" through "6" in onCreate, so the
     * launching screen must put it as a String extra. It must also be non-null, because the first
     * comparison calls a method on it.
     */
    private String drawerListNumber; // Номер списка бокового меню
    /**
     * Zero-based row index within the chosen list. It is read with getInt, so a missing extra
     * yields 0, which selects the first article of whatever list drawerListNumber names.
     */
    private int listPosition; // Номер позиции в списке
    /**
     * Assigned in onCreate from tv_grammar_text. The zoom methods read and change its WebSettings,
     * so they rely on onCreate having run first.
     */
    private WebView grammarWebView;  // Вебвью, для загрузки грамматического текста
    /**
     * Overwritten twice for each load: first with the raw resource text, then with that same text
     * wrapped in a font element carrying textColor.
     */
    private String grammarHtml; // Строка, содержащая Html текст грамматических описаний
    /**
     * Holds one of the color names "white" or "black". It is spliced between single quotes into
     * the font element's color attribute.
     */
    private String textColor; // Цвет текста
    /**
     * Label under the article. Its click listener sends an ACTION_VIEW intent for a fixed web
     * address.
     */
    private TextView linkToSite;
    private TextView adsWithoutWifiText;
    private RelativeLayout relativeLayout;
    /**
     * Assigned inside the try block in onCreate and used again in onResume to attach the load
     * listener that toggles its visibility.
     */
    private AdView adView; // Рекламный баннер
    /**
     * Looked up again on every onResume. When the layout has no view with that id, the action bar
     * setup is skipped.
     */
    private Toolbar toolbar;

    // Метод для записи строки HTML кода из файлов RAW
    private String readRawResource(int id){
        // Reads a whole raw resource into a String. One buffer sized from the stream's available()
        // count is filled by a single read call, then copied through a ByteArrayOutputStream,
        // which turns the bytes back into text at the return.
        InputStream inputStream = null;
        ByteArrayOutputStream baos = null;
        // The id must name an existing raw resource. Otherwise Resources throws NotFoundException,
        // a runtime exception that the IOException catch below does not handle.
        inputStream = getApplicationContext().getResources().openRawResource(id);

        try {
            // The buffer length comes from available(). For example, a raw file reporting 12,000
            // bytes gives a 12,000-byte array that is handed to one read call.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            // The output stream is created only after the read, so the whole buffer goes into it
            // with a single write.
            baos = new ByteArrayOutputStream();
            baos.write(b);
            // Both streams are closed inside the try. Closing a ByteArrayOutputStream has no
            // effect on its contents, so toString still works after it.
            baos.close();
            inputStream.close();
        } catch (IOException e) {
            // An IOException is only printed. Execution then continues to the return statement.
            e.printStackTrace();
        }

        // toString decodes with the platform default charset, which is UTF-8 on Android. That
        // matches the "utf-8" encoding later passed to loadDataWithBaseURL.
        return baos.toString();
    }

    // Метод для установки цвета StatusBar соответственно теме
    private void applyStatusBarColor() {
        // setStatusBarColor and getNavigationBarColor exist only from API 21 (Lollipop). On older
        // devices this method does nothing and the theme's own status bar remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            int statusBarColor;
            // getString on a color resource returns its hex text form, which Color.parseColor
            // turns back into an ARGB int. The dark theme takes dark_theme_900 and the light theme
            // md_blue_800.
            if (isDarkTheme()) {statusBarColor = Color.parseColor(getResources().getString(R.color.dark_theme_900));}
            else {statusBarColor = Color.parseColor(getResources().getString(R.color.md_blue_800));}
            // Only when the chosen color is exactly opaque black and the navigation bar is black
            // too is the flag cleared, leaving the system to draw both bars itself. Every other
            // combination sets the flag.
            if (statusBarColor == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // The color shows only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which the
            // branch above does for every color except the black-on-black case.
            window.setStatusBarColor(statusBarColor);
        }
    }

    // Увеличить размер текста
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void increaseTextSize(){
        // setTextZoom and getTextZoom were added in API 14 (Ice Cream Sandwich), hence the
        // TargetApi annotation on this method and the next.
        WebSettings webSettings = grammarWebView.getSettings();
        // Text zoom is a percentage whose default is 100, so each call adds 10 points. For
        // example, 100 becomes 110, and a second tap makes it 120.
        webSettings.setTextZoom(webSettings.getTextZoom() + 10);
    }
    // Уменьшить размер текса
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void decreaseTextSize(){
        WebSettings webSettings = grammarWebView.getSettings();
        // Mirror of the increase step, subtracting 10 points each call. For example, 100 becomes
        // 90, and a second tap makes it 80.
        webSettings.setTextZoom(webSettings.getTextZoom() - 10);
    }

    // Включена ли в настройках тёмная тема
    boolean isDarkTheme() {
        // Reads the app-wide default SharedPreferences rather than a named file. The value is
        // fetched fresh on every call, so onCreate and applyStatusBarColor see the same stored
        // setting.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing key yields false, so until the preference has been saved the screen uses the
        // light theme.
        return sp.getBoolean(PrefKeys.DARK_THEME_KEY, false);
    }

    /**
     * The order here matters. The theme is set before inflation, the extras are read before the
     * article is chosen, and the status bar is colored last. Any launcher of this activity must
     * supply the DRAWER_LIST_NUMBER and LIST_POSITION_NUMBER extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme must run before setContentView so the inflated views pick up the chosen theme's
        // attributes. Swapping the two calls would inflate the layout with the manifest theme
        // instead.
        if (isDarkTheme()){
            setTheme(R.style.DarkTheme);
            // White text is paired with the dark theme because the WebView background is made
            // transparent below, so the page shows over the theme's own background.
            textColor = "white";
        } else {
            setTheme(R.style.LightTheme);
            textColor = "black";
        }
        // Inflating here lets every findViewById below return views from activity_grammar_text.
        setContentView(R.layout.activity_grammar_text);
        // Получаем порядковый номер списка бокового меню
        Bundle extras = getIntent().getExtras();
        // The caller must supply an extras Bundle. If the intent carries none, getExtras returns
        // null and this line cannot proceed.
        drawerListNumber = extras.getString("DRAWER_LIST_NUMBER");
        // Together with drawerListNumber this forms the lookup key for the if-chains below, for
        // example list "3" with position 2.
        listPosition = extras.getInt("LIST_POSITION_NUMBER");
        // Находим WebView для HTML текста и ссылку на сайт
        grammarWebView = findViewById(R.id.tv_grammar_text);
        linkToSite = findViewById(R.id.link_to_site);
        WebSettings webSettings = grammarWebView.getSettings();
        // A transparent background lets the activity's theme background show behind the page in
        // both light and dark mode.
        grammarWebView.setBackgroundColor(Color.TRANSPARENT);

        adsWithoutWifiText = findViewById(R.id.tv_ads_without_wifi);
        relativeLayout = findViewById(R.id.relativeLayout);
        // По нажатию на ссылку открываем сайт в браузере
        linkToSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // An implicit ACTION_VIEW intent hands the address to whichever installed app
                // handles web links. If none can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent goToSite = new Intent(Intent.ACTION_VIEW,
                         Uri.parse("http://www.franklang.ru/"));
                 startActivity(goToSite);
            }
        });
        // LinkMovementMethod makes link spans inside the label's own text respond to taps, in
        // addition to the whole-view click listener set above.
        linkToSite.setMovementMethod(LinkMovementMethod.getInstance());
        // The article is chosen in two parallel chains, one per theme. Both use the same list and
        // position mapping and differ only in the wrapper color and in three positions that load
        // dark-named resources in this branch.
        if(isDarkTheme()) {
            textColor = "white";
            // Lists "1" and "2" each have a single article, at position 0. After them, resource
            // numbers run on consecutively through lists "3", "4", "5" and "6".
            if (drawerListNumber.contentEquals("1") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_1);
                // Wrapping the whole page in a font element sets the default text color for every
                // element that does not set its own. In this branch the color attribute is white.
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                // loadDataWithBaseURL takes the markup as a plain string, so Cyrillic text and '#'
                // or '%' characters need no URL encoding. The null base URL makes relative
                // references resolve against about:blank.
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("2") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_2);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_3);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 1) {
                grammarHtml = readRawResource(R.raw.raw_grammar_4);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 2) {
                grammarHtml = readRawResource(R.raw.raw_grammar_5);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 3) {
                grammarHtml = readRawResource(R.raw.raw_grammar_6);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 4) {
                grammarHtml = readRawResource(R.raw.raw_grammar_7);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 5) {
                grammarHtml = readRawResource(R.raw.raw_grammar_8);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 6) {
                grammarHtml = readRawResource(R.raw.raw_grammar_9);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 7) {
                grammarHtml = readRawResource(R.raw.raw_grammar_10);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 8) {
                grammarHtml = readRawResource(R.raw.raw_grammar_11);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 9) {
                grammarHtml = readRawResource(R.raw.raw_grammar_12);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 10) {
                grammarHtml = readRawResource(R.raw.raw_grammar_13);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 11) {
                grammarHtml = readRawResource(R.raw.raw_grammar_14);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 12) {
                grammarHtml = readRawResource(R.raw.raw_grammar_15);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 13) {
                grammarHtml = readRawResource(R.raw.raw_grammar_16);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 14) {
                grammarHtml = readRawResource(R.raw.raw_grammar_17);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 15) {
                grammarHtml = readRawResource(R.raw.raw_grammar_18);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 16) {
                grammarHtml = readRawResource(R.raw.raw_grammar_19);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 17) {
                grammarHtml = readRawResource(R.raw.raw_grammar_20);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 18) {
                grammarHtml = readRawResource(R.raw.raw_grammar_21);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 19) {
                grammarHtml = readRawResource(R.raw.raw_grammar_22);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 20) {
                grammarHtml = readRawResource(R.raw.raw_grammar_23);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 21) {
                grammarHtml = readRawResource(R.raw.raw_grammar_24);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 22) {
                grammarHtml = readRawResource(R.raw.raw_grammar_25);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 23) {
                grammarHtml = readRawResource(R.raw.raw_grammar_26);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 24) {
                grammarHtml = readRawResource(R.raw.raw_grammar_27);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_28);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 1) {
                grammarHtml = readRawResource(R.raw.raw_grammar_29);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 2) {
                grammarHtml = readRawResource(R.raw.raw_grammar_30);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 3) {
                grammarHtml = readRawResource(R.raw.raw_grammar_31);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 4) {
                grammarHtml = readRawResource(R.raw.raw_grammar_32);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 5) {
                grammarHtml = readRawResource(R.raw.raw_grammar_33);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 6) {
                grammarHtml = readRawResource(R.raw.raw_grammar_34);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 7) {
                grammarHtml = readRawResource(R.raw.raw_grammar_35);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 8) {
                grammarHtml = readRawResource(R.raw.raw_grammar_36);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 9) {
                grammarHtml = readRawResource(R.raw.raw_grammar_37);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 10) {
                grammarHtml = readRawResource(R.raw.raw_grammar_38);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 11) {
                grammarHtml = readRawResource(R.raw.raw_grammar_39);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 12) {
                grammarHtml = readRawResource(R.raw.raw_grammar_40);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 13) {
                grammarHtml = readRawResource(R.raw.raw_grammar_41);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 14) {
                grammarHtml = readRawResource(R.raw.raw_grammar_42);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 15) {
                // In dark mode, position 15 loads raw_grammar_dark_43, where the light branch
                // loads raw_grammar_43 for the same position.
                grammarHtml = readRawResource(R.raw.raw_grammar_dark_43);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 16) {
                grammarHtml = readRawResource(R.raw.raw_grammar_44);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 17) {
                grammarHtml = readRawResource(R.raw.raw_grammar_45);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 18) {
                grammarHtml = readRawResource(R.raw.raw_grammar_46);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 19) {
                // Likewise, position 19 loads raw_grammar_dark_47 here and raw_grammar_47 in the
                // light branch.
                grammarHtml = readRawResource(R.raw.raw_grammar_dark_47);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 20) {
                grammarHtml = readRawResource(R.raw.raw_grammar_48);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 21) {
                grammarHtml = readRawResource(R.raw.raw_grammar_49);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 22) {
                grammarHtml = readRawResource(R.raw.raw_grammar_50);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 23) {
                grammarHtml = readRawResource(R.raw.raw_grammar_51);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 24) {
                grammarHtml = readRawResource(R.raw.raw_grammar_52);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 25) {
                grammarHtml = readRawResource(R.raw.raw_grammar_53);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_54);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 1) {
                grammarHtml = readRawResource(R.raw.raw_grammar_55);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 2) {
                grammarHtml = readRawResource(R.raw.raw_grammar_56);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 3) {
                grammarHtml = readRawResource(R.raw.raw_grammar_57);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 4) {
                grammarHtml = readRawResource(R.raw.raw_grammar_58);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 5) {
                grammarHtml = readRawResource(R.raw.raw_grammar_59);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 6) {
                grammarHtml = readRawResource(R.raw.raw_grammar_60);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 7) {
                grammarHtml = readRawResource(R.raw.raw_grammar_61);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 8) {
                grammarHtml = readRawResource(R.raw.raw_grammar_62);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 9) {
                grammarHtml = readRawResource(R.raw.raw_grammar_63);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 10) {
                grammarHtml = readRawResource(R.raw.raw_grammar_64);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 11) {
                grammarHtml = readRawResource(R.raw.raw_grammar_65);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 12) {
                grammarHtml = readRawResource(R.raw.raw_grammar_66);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 13) {
                grammarHtml = readRawResource(R.raw.raw_grammar_67);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("6") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_dark_68);
                grammarHtml = "<font color='" + textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            }
        } else {
            // Light branch. It uses the same mapping as the dark one, with black as the wrapper
            // color and the plain resource names at every position.
            textColor = "black";
            // A pair that matches no case, such as list "3" at position 25 or a list "7", loads
            // nothing. The WebView then stays blank while the link, toolbar and ad still appear.
            if (drawerListNumber.contentEquals("1") && listPosition == 0) {
                // Same file as the dark branch for list "1". Only the black wrapper color differs.
                grammarHtml = readRawResource(R.raw.raw_grammar_1);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("2") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_2);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_3);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 1) {
                grammarHtml = readRawResource(R.raw.raw_grammar_4);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 2) {
                grammarHtml = readRawResource(R.raw.raw_grammar_5);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 3) {
                grammarHtml = readRawResource(R.raw.raw_grammar_6);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 4) {
                grammarHtml = readRawResource(R.raw.raw_grammar_7);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 5) {
                grammarHtml = readRawResource(R.raw.raw_grammar_8);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 6) {
                grammarHtml = readRawResource(R.raw.raw_grammar_9);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 7) {
                // Light-mode list "3", position 7, gives 7 + 3 = 10.
                grammarHtml = readRawResource(R.raw.raw_grammar_10);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 8) {
                grammarHtml = readRawResource(R.raw.raw_grammar_11);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 9) {
                grammarHtml = readRawResource(R.raw.raw_grammar_12);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 10) {
                grammarHtml = readRawResource(R.raw.raw_grammar_13);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 11) {
                grammarHtml = readRawResource(R.raw.raw_grammar_14);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 12) {
                grammarHtml = readRawResource(R.raw.raw_grammar_15);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 13) {
                grammarHtml = readRawResource(R.raw.raw_grammar_16);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 14) {
                grammarHtml = readRawResource(R.raw.raw_grammar_17);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 15) {
                grammarHtml = readRawResource(R.raw.raw_grammar_18);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 16) {
                grammarHtml = readRawResource(R.raw.raw_grammar_19);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 17) {
                grammarHtml = readRawResource(R.raw.raw_grammar_20);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 18) {
                grammarHtml = readRawResource(R.raw.raw_grammar_21);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 19) {
                grammarHtml = readRawResource(R.raw.raw_grammar_22);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 20) {
                grammarHtml = readRawResource(R.raw.raw_grammar_23);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 21) {
                grammarHtml = readRawResource(R.raw.raw_grammar_24);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 22) {
                grammarHtml = readRawResource(R.raw.raw_grammar_25);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 23) {
                grammarHtml = readRawResource(R.raw.raw_grammar_26);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("3") && listPosition == 24) {
                grammarHtml = readRawResource(R.raw.raw_grammar_27);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_28);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 1) {
                grammarHtml = readRawResource(R.raw.raw_grammar_29);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 2) {
                grammarHtml = readRawResource(R.raw.raw_grammar_30);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 3) {
                grammarHtml = readRawResource(R.raw.raw_grammar_31);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 4) {
                grammarHtml = readRawResource(R.raw.raw_grammar_32);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 5) {
                grammarHtml = readRawResource(R.raw.raw_grammar_33);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 6) {
                grammarHtml = readRawResource(R.raw.raw_grammar_34);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 7) {
                grammarHtml = readRawResource(R.raw.raw_grammar_35);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 8) {
                grammarHtml = readRawResource(R.raw.raw_grammar_36);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 9) {
                grammarHtml = readRawResource(R.raw.raw_grammar_37);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 10) {
                grammarHtml = readRawResource(R.raw.raw_grammar_38);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 11) {
                grammarHtml = readRawResource(R.raw.raw_grammar_39);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 12) {
                grammarHtml = readRawResource(R.raw.raw_grammar_40);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 13) {
                grammarHtml = readRawResource(R.raw.raw_grammar_41);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 14) {
                grammarHtml = readRawResource(R.raw.raw_grammar_42);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 15) {
                // Light-mode counterpart of the dark_43 case: the plain raw_grammar_43 file for
                // list "4", position 15.
                grammarHtml = readRawResource(R.raw.raw_grammar_43);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 16) {
                grammarHtml = readRawResource(R.raw.raw_grammar_44);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 17) {
                grammarHtml = readRawResource(R.raw.raw_grammar_45);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 18) {
                grammarHtml = readRawResource(R.raw.raw_grammar_46);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 19) {
                // Plain raw_grammar_47 here, where the dark branch loads raw_grammar_dark_47.
                grammarHtml = readRawResource(R.raw.raw_grammar_47);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 20) {
                grammarHtml = readRawResource(R.raw.raw_grammar_48);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 21) {
                grammarHtml = readRawResource(R.raw.raw_grammar_49);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 22) {
                grammarHtml = readRawResource(R.raw.raw_grammar_50);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 23) {
                grammarHtml = readRawResource(R.raw.raw_grammar_51);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 24) {
                grammarHtml = readRawResource(R.raw.raw_grammar_52);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("4") && listPosition == 25) {
                grammarHtml = readRawResource(R.raw.raw_grammar_53);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_54);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 1) {
                grammarHtml = readRawResource(R.raw.raw_grammar_55);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 2) {
                grammarHtml = readRawResource(R.raw.raw_grammar_56);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 3) {
                grammarHtml = readRawResource(R.raw.raw_grammar_57);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 4) {
                grammarHtml = readRawResource(R.raw.raw_grammar_58);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 5) {
                grammarHtml = readRawResource(R.raw.raw_grammar_59);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 6) {
                grammarHtml = readRawResource(R.raw.raw_grammar_60);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 7) {
                grammarHtml = readRawResource(R.raw.raw_grammar_61);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 8) {
                grammarHtml = readRawResource(R.raw.raw_grammar_62);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 9) {
                grammarHtml = readRawResource(R.raw.raw_grammar_63);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 10) {
                grammarHtml = readRawResource(R.raw.raw_grammar_64);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 11) {
                grammarHtml = readRawResource(R.raw.raw_grammar_65);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 12) {
                grammarHtml = readRawResource(R.raw.raw_grammar_66);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("5") && listPosition == 13) {
                grammarHtml = readRawResource(R.raw.raw_grammar_67);
                grammarHtml = "<font color='"+ textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            } else if (drawerListNumber.contentEquals("6") && listPosition == 0) {
                grammarHtml = readRawResource(R.raw.raw_grammar_68);
                grammarHtml = "<font color='" + textColor + "'>" + grammarHtml + "</font>";
                grammarWebView.loadDataWithBaseURL(null, grammarHtml, "text/html", "utf-8", null);
            }
        }
        // РЕКЛАМА
        try {
            // The catch below swallows any Exception from the lookup or the request. A failure
            // here therefore does not stop the screen from opening, and applyStatusBarColor still
            // runs afterwards.
            adView = findViewById(R.id.adView);
            // A default request with no extra options. loadAd starts the fetch asynchronously and
            // reports the outcome through the AdListener that onResume attaches.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        } catch (Exception ignored){

        }
        // Called last, after the theme has been chosen. It reads the same preference through
        // isDarkTheme and does not depend on the article or ad steps above.
        applyStatusBarColor();
    }


    // Кнопки Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // grammar_menu supplies the zoom items handled in onOptionsItemSelected. Returning true
        // makes the menu display.
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.grammar_menu, menu);
        return true;
    }

    /**
     * Dispatches toolbar taps. Both zoom items act on the WebView's text zoom, and the Up arrow
     * closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled id returns true to mark the event consumed. Any other id falls through to
        // the superclass after the switch.
        switch (item.getItemId()) {
            // These ids come from grammar_menu, inflated in onCreateOptionsMenu.
            case R.id.dec_grammar_text_size:
                decreaseTextSize();
                return true;
            case R.id.inc_grammar_text_size:
                increaseTextSize();
                return true;
            // android.R.id.home is the Up arrow enabled in onResume. finish closes this screen and
            // returns to the previous activity in the back stack.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate and again whenever the screen returns to the foreground, so the toolbar
     * setup and the ad listener are installed each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Установка стрелки и заголовка Toolbar
        toolbar = findViewById(R.id.toolbar);
        // The null check skips the whole toolbar setup when the layout has no view with the
        // toolbar id.
        if (toolbar != null) {
            // setSupportActionBar must come first, because getSupportActionBar returns the
            // toolbar-backed bar only after this call.
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.grammar_text_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Replaces the default Up indicator with the back_arrow drawable. Taps on it still
            // arrive as android.R.id.home.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            // Title text is set to white in both themes.
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }

        // Показываем баннер только после его загрузки
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE removes the banner from the layout, so it takes no space when no ad could
                // be fetched.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner becomes visible only once an ad has loaded. Each onResume sets a new
                // listener, which replaces the previous one.
                adView.setVisibility(View.VISIBLE);
            }
        });
    }
}
