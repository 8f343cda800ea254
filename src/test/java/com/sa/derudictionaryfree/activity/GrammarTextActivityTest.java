package com.sa.derudictionaryfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.settings.PrefKeys;

import com.sa.derudictionaryfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GrammarTextActivityTest {

    private static GrammarTextActivity open(String section, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrammarTextActivity.class)
                .putExtra("DRAWER_LIST_NUMBER", section).putExtra("LIST_POSITION_NUMBER", position);
        return Robolectric.buildActivity(GrammarTextActivity.class, intent).setup().get();
    }

    private static WebView page(GrammarTextActivity activity) {
        return activity.findViewById(R.id.tv_grammar_text);
    }

    @Test
    public void aSectionAndPositionShowTheirArticleInTheThemeColour() {
        GrammarTextActivity light = open("3", 7);
        assertEquals("<font color='black'><h3>Grammar 3.8</h3>", shadowOf(page(light)).getLastLoadDataWithBaseURL().data.split("\n")[0]);
        assertEquals("Grammar", ((Toolbar) light.findViewById(R.id.toolbar)).getTitle().toString());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(PrefKeys.DARK_THEME_KEY, true).commit();
        GrammarTextActivity dark = open("4", 15);
        assertEquals("<font color='white'><h3>Grammar 4.16 (dark)</h3>", shadowOf(page(dark)).getLastLoadDataWithBaseURL().data.split("\n")[0]);
    }

    @Test
    public void zoomStepsByTenTheLinkOpensTheSiteAndHomeFinishes() {
        GrammarTextActivity activity = open("1", 0);
        int zoom = page(activity).getSettings().getTextZoom();
        shadowOf(activity).clickMenuItem(R.id.inc_grammar_text_size);
        shadowOf(activity).clickMenuItem(R.id.inc_grammar_text_size);
        assertEquals(zoom + 20, page(activity).getSettings().getTextZoom());
        shadowOf(activity).clickMenuItem(R.id.dec_grammar_text_size);
        assertEquals(zoom + 10, page(activity).getSettings().getTextZoom());

        activity.findViewById(R.id.link_to_site).performClick();
        assertEquals("http://www.franklang.ru/", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnlistedPairLeavesThePageBlank() {
        assertNull(shadowOf(page(open("6", 1))).getLastLoadDataWithBaseURL());
    }
}
