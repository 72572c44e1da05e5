/*
 * Runs the app's main screen. It goes fullscreen, loads a numbered tips page into a WebView, lists
 * pairs read from the Realtime Database key "veri" in a TextView, and loads a banner and
 * interstitial ads. The interstitial listener requests a new ad after each close and uses
 * adLoadCount so that only the first load shows itself. showad() shows an interstitial only if one
 * is already loaded. The options menu moves the page id in idd forward, opens AbotAI after trying
 * an interstitial, or opens the store listing.
 */
package jm.ai_bet_tips;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Locale;

import me.anwarshahriar.calligrapher.Calligrapher;

public class Main extends AppCompatActivity {

    private static final String TAG = "Main";

    WebView weber;
    Button btn;

    TextView txt;

    private AdView mAdView;

    InterstitialAd mInterstitialAd;

    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws. This call
        // therefore stays ahead of the layout inflation below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Locale locale = Locale.getDefault();
        Locale.setDefault(locale);
        Configuration config = new Configuration();

        config.locale = locale;
        // The default locale is pushed into the resources before the layout is inflated, so its
        // strings resolve against it.
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_main);
        Calligrapher calligrapher = new Calligrapher(this);
        // Applies the asset font ab.ttf to the views of the just-inflated layout, so it has to
        // follow setContentView.
        calligrapher.setFont(this, "ab.ttf", true);

        weber = findViewById(R.id.weber);
        // Aspect ratio;
        weber.getSettings().setLoadWithOverviewMode(true);
        weber.getSettings().setUseWideViewPort(true);
        weber.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        weber.getSettings().setDefaultFontSize(24);
        // Aspect ratio end;
        WebSettings ws = weber.getSettings();
        ws.setJavaScriptEnabled(true);
        weber.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);



        // Firebase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        weber.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the page is hidden and replaced with a short HTML message.
                // onPageFinished makes the view visible again once a load completes.
                weber.setVisibility(WebView.INVISIBLE);
                String summary = "Cannot Reach Server. Please try again later.";
                weber.loadData(summary, "text/html", "UTF-8");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                weber.setVisibility(WebView.VISIBLE);
            }
        });




        // The first page uses id 1, the same starting value as idd.
        weber.loadUrl("https://tips.example/betting.php?id=1");


        // ad init
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Closing an ad requests the next one. Each completed load goes through the counter in
        // onAdLoaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.

                requestNewInterstitial();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // adLoadCount starts at 1. The first load raises it to 2 and the ad is shown. The
                // second load raises it to 3, which fails the check. After that, interstitials
                // appear only through showad().
                adLoadCount++;

                // Only the first loaded interstitial is shown automatically
                if (adLoadCount < 3)
                {
                    mInterstitialAd.show();
                }


            }



        });


        // Starts the first interstitial load; onAdLoaded shows it when it arrives.
        requestNewInterstitial();

        // ad init ends

        txt = findViewById(R.id.textView);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("veri");

        // The listener fires once with the current value of "veri" and again on every change.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                // A missing value gives an empty array, so the text below becomes empty.
                String [] degerler = value == null ? new String[0] : value.split(":");

                String kesin="";

                // Values come in pairs separated by ':'
                for(int i =0; i + 1 < degerler.length;i=i+2)
                {
                    // The loop steps two at a time, and an odd trailing item is skipped. For
                    // example, "A:1:B" gives "A    1" followed by a dashed line, and "B" is
                    // dropped.
                    kesin=kesin+degerler[i] + "    " + degerler[i + 1]+"\n-----------------\n";
                }

                // Replaces the whole text on every update rather than appending to it.
                txt.setText(kesin);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });


        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Does nothing unless an interstitial has already finished loading.
        showad();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actionbarmenu, menu);
        return true;
    }




    /**
     * Counts completed interstitial loads, offset by one; it is read only in onAdLoaded.
     */
    int adLoadCount=1;
    /**
     * Id of the tips page currently requested; it starts at 1 to match the first URL.
     */
    int idd =1;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        switch(id) {
            case R.id.history:
                // Each tap loads the next id (2, 3, 4, ...), and nothing resets it.
                idd++;
                if (idd == 3){

                }
                weber.loadUrl("https://tips.example/betting.php?id=" + idd);
                break;

                case R.id.ai:
                    // Tries an interstitial first; AbotAI starts whether or not an ad is shown.
                    showad();
                    startActivity(new Intent(Main.this,AbotAI.class));
                break;

            case R.id.FAQ:
                // The FAQ item opens this app's store listing through the market scheme.
                Uri uri = Uri.parse("market://details?id=" + "jm.ai_bet_tips");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Used when no app handles the market scheme: the same listing opens over
                    // HTTP.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "jm.ai_bet_tips")));
                }
                break;

        }



        // Reports every item as handled, including ids the switch does not match.
        return true;
    }

    /**
     * Each call builds a fresh request; the result arrives through the listener's onAdLoaded.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }


    private void showad()
    {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
