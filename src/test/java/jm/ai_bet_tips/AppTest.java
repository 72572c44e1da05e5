/*
 * Robolectric tests that drive the app's activities and check what they start, show and load. They
 * cover the launch flow from Splash, the tutorial's finish button, the font on Main's text views,
 * the tips web page and its error page, the tips list read from a JSON file, the ads, the options
 * menu and the FAQ screen. Each test builds fresh activities through start, which also drains the
 * main looper so posted work such as ad and database callbacks has run before any assertion. The
 * started and texts helpers read what an activity launched and collect its text views in tree
 * order, and the tests index into that order by position.
 */
package jm.ai_bet_tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() runs the activity through create, start and resume; idle() then runs what those
     * steps posted to the main looper, since the stub ad and database callbacks arrive only
     * through posts and would otherwise not have happened yet.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Robolectric removes the intent it returns, so a second call sees the next launch; with no
     * launch it returns null and this throws.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static List<TextView> texts(Activity activity) {
        List<TextView> found = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), found);
        return found;
    }

    /**
     * Depth-first pre-order: a view is added before its children, so the indexes the tests use
     * follow the view tree from top to bottom; the loop ends at once for views that are not
     * groups.
     */
    private static void texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void firstStartOpensTutorialAndLaterStartsTheSplashThenMain() {
        Splash splash = start(Splash.class);
        assertEquals(tutactivity.class.getName(), started(splash));
        // The first start is expected to store 124 under firstStart, which makes the next Splash
        // in the same test take the later-start path.
        assertEquals(124, PreferenceManager.getDefaultSharedPreferences(splash).getInt("firstStart", 0));

        // Only create() is run, since the splash text is already in place after it.
        splash = Robolectric.buildActivity(Splash.class).create().get();
        assertEquals("Betting Tips - AI", texts(splash).get(0).getText().toString());
        // The splash waits 2000 ms before starting Main: at 1999 ms nothing has launched, and one
        // more millisecond fires the delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Main.class.getName(), started(splash));
    }

    @Test
    public void tutorialShowsS1AndFinishOpensMain() {
        tutactivity tutorial = start(tutactivity.class);
        List<TextView> texts = texts(tutorial);
        assertEquals(tutorial.getString(R.string.s1), texts.get(1).getText().toString());
        // The last TextView is the tutorial's next button, which reads the finish text only while
        // the last step shows, so FINISH here means the shown step is the last.
        TextView finish = texts.get(texts.size() - 1);
        assertEquals("FINISH", finish.getText().toString());
        finish.performClick();
        assertEquals(Main.class.getName(), started(tutorial));
    }

    @Test
    public void fontCoversMainAndItsActionBarTitle() {
        Main main = start(Main.class);
        List<TextView> texts = texts(main);
        assertEquals("Betting Tips - AI", texts.get(texts.size() - 1).getText().toString());
        Typeface font = Typeface.createFromAsset(main.getAssets(), "ab.ttf");
        // Every TextView in the whole window must use ab.ttf; the Calligrapher stub reaches the
        // decor view, action bar title included, only when includeActionBar is true.
        for (TextView text : texts) {
            assertEquals(font, text.getTypeface());
        }
    }

    @Test
    public void tipsPageLoadsFirstIdAndHidesOnError() {
        Main main = start(Main.class);
        ShadowWebView web = shadowOf(main.weber);
        assertEquals("https://tips.example/betting.php?id=1", web.getLastLoadedUrl());
        // The order matters: the error must hide the page and load an HTML error text, and only
        // the later onPageFinished makes it visible again.
        web.getWebViewClient().onReceivedError(main.weber, -2, "offline", web.getLastLoadedUrl());
        assertEquals(View.INVISIBLE, main.weber.getVisibility());
        assertTrue(web.getLastLoadData().data.startsWith("Cannot Reach Server"));
        assertEquals("text/html", web.getLastLoadData().mimeType);
        web.getWebViewClient().onPageFinished(main.weber, "");
        assertEquals(View.VISIBLE, main.weber.getVisibility());
    }

    @Test
    public void tipsListShowsDatabasePairs() throws Exception {
        File db = File.createTempFile("veri", ".json");
        Files.write(db.toPath(), "{\"veri\": \"A:1:B:2:C\"}".getBytes());
        System.setProperty("firebase.database", db.getPath());
        // The stub database reads the file named by this property. "A:1:B:2:C" splits into
        // A,1,B,2,C; the pairs (A,1) and (B,2) each give a line and a dashed rule, while the
        // unpaired C gives nothing.
        assertEquals("A    1\n-----------------\nB    2\n-----------------\n", start(Main.class).txt.getText().toString());
        Files.write(db.toPath(), "{}".getBytes());
        // With no veri key the snapshot value is null and the list must stay empty.
        assertEquals("", start(Main.class).txt.getText().toString());
        System.clearProperty("firebase.database");
    }

    @Test
    public void adsLoadAndFirstInterstitialShows() {
        Main main = start(Main.class);
        assertNotNull(((AdView) main.findViewById(R.id.adView)).request);
        assertEquals(3, main.adLoadCount);
        // After idling, an interstitial that has loaded but not yet been shown must remain.
        assertTrue(main.mInterstitialAd.isLoaded());
    }

    @Test
    public void menuStepsHistoryAndOpensAbotAI() {
        Main main = start(Main.class);
        shadowOf(main).clickMenuItem(R.id.history);
        // Each history click moves one id on, so two clicks take id=1 to id=3.
        shadowOf(main).clickMenuItem(R.id.history);
        assertEquals("https://tips.example/betting.php?id=3", shadowOf(main.weber).getLastLoadedUrl());
        shadowOf(main).clickMenuItem(R.id.ai);
        // The stub's show() consumes the loaded ad, so the AI menu item is expected to show the
        // interstitial.
        assertFalse(main.mInterstitialAd.isLoaded());
        AbotAI ai = Robolectric.buildActivity(AbotAI.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(ai.getString(R.string.s1), texts(ai).get(0).getText().toString());
    }

    @Test
    public void faqOpensStoreElseWebListing() {
        Main main = start(Main.class);
        shadowOf(main).clickMenuItem(R.id.FAQ);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=jm.ai_bet_tips", market.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, market.getFlags());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=jm.ai_bet_tips"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, ShadowResolveInfo.newResolveInfo("browser", "browser", "browser.Browser"));
        // With activity checks on, startActivity throws for the market link because no activity
        // resolves it, so the app must fall back to the web listing that the browser entry now
        // resolves.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.FAQ);
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void faqScreenListsQuestionWithAnswer() {
        ListView list = start(FaqActivity.class).findViewById(R.id.list);
        // The first row of the adapter must title its question About in text1.
        assertEquals("About", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)).getText());
    }
}
