/*
 * Robolectric tests of GrammarTextActivity and of the grammar list on the search screen that opens
 * it. open builds the same intent the list sends, with a section string and a zero-based position,
 * and runs the activity to resume. The tests check which article is loaded and its colour in each
 * theme, zoom steps, the site link, Home, and a position outside its section.
 */
package com.sa.derudictionaryfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.settings.PrefKeys;

import com.afollestad.materialdialogs.MaterialDialog;

import com.sa.derudictionaryfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GrammarTextActivityTest {

    private static GrammarTextActivity open(String section, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrammarTextActivity.class)
                .putExtra("DRAWER_LIST_NUMBER", section).putExtra("LIST_POSITION_NUMBER", position);
        // setup runs onCreate, which reads the extras and the theme preference, so both must be in
        // place before this call.
        return Robolectric.buildActivity(GrammarTextActivity.class, intent).setup().get();
    }

    private static WebView page(GrammarTextActivity activity) {
        return activity.findViewById(R.id.tv_grammar_text);
    }

    @Test
    public void theSearchScreensGrammarListOpensTheChosenArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_grammar);
        MaterialDialog list = (MaterialDialog) ShadowDialog.getLatestDialog();
        // 68 is the sum of the section sizes 1+1+25+26+14+1.
        assertEquals(68, list.getItems().size());
        View rows = list.getRecyclerView();
        // The RecyclerView has no view holders until it is measured and laid out. Without this
        // step, findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        // Position 9 is "3.8": positions 0 and 1 are 1.1 and 2.1, and 2 to 8 are 3.1 to 3.7. So
        // the intent carries "3" and 7.
        list.getRecyclerView().findViewHolderForAdapterPosition(9).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("3", intent.getStringExtra("DRAWER_LIST_NUMBER"));
        assertEquals(7, intent.getIntExtra("LIST_POSITION_NUMBER", -1));
    }

    @Test
    public void aSectionAndPositionShowTheirArticleInTheThemeColour() {
        GrammarTextActivity light = open("3", 7);
        // Position 7 of section 3 shows heading 3.8, wrapped in a black font for the light theme.
        assertEquals("<font color='black'><h3>Grammar 3.8</h3>", shadowOf(page(light)).getLastLoadDataWithBaseURL().data.split("\n")[0]);
        assertEquals("Grammar", ((Toolbar) light.findViewById(R.id.toolbar)).getTitle().toString());

        // Written before open, so the new activity's onCreate sees the dark theme. It then wraps
        // article 4.16 in white and uses its dark variant.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(PrefKeys.DARK_THEME_KEY, true).commit();
        GrammarTextActivity dark = open("4", 15);
        assertEquals("<font color='white'><h3>Grammar 4.16 (dark)</h3>", shadowOf(page(dark)).getLastLoadDataWithBaseURL().data.split("\n")[0]);
    }

    @Test
    public void zoomStepsByTenTheLinkOpensTheSiteAndHomeFinishes() {
        GrammarTextActivity activity = open("1", 0);
        // The zoom is compared against its starting value: two increments add 20 and one decrement
        // takes 10 back.
        int zoom = page(activity).getSettings().getTextZoom();
        shadowOf(activity).clickMenuItem(R.id.inc_grammar_text_size);
        shadowOf(activity).clickMenuItem(R.id.inc_grammar_text_size);
        assertEquals(zoom + 20, page(activity).getSettings().getTextZoom());
        shadowOf(activity).clickMenuItem(R.id.dec_grammar_text_size);
        assertEquals(zoom + 10, page(activity).getSettings().getTextZoom());

        activity.findViewById(R.id.link_to_site).performClick();
        assertEquals("http://www.franklang.ru/", shadowOf(activity).getNextStartedActivity().getDataString());
        // The Home item finishes the activity instead of navigating up.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnlistedPairLeavesThePageBlank() {
        // Section "6" has a single article at position 0, so position 1 loads nothing and the page
        // stays blank.
        assertNull(shadowOf(page(open("6", 1))).getLastLoadDataWithBaseURL());
    }
}
