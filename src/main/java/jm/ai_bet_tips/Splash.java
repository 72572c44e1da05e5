/*
 * Chooses the first screen from a stored preference. When "firstStart" is absent, the default of
 * 123 is returned: the tutorial opens, this activity finishes, and 124 is stored so later launches
 * skip it. On later launches a full-screen splash is built, and the library switches to Main after
 * 2000 ms.
 */
package jm.ai_bet_tips;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import gr.net.maroulis.library.EasySplashScreen;

import me.anwarshahriar.calligrapher.Calligrapher;

public class Splash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        SharedPreferences getPrefs = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());

        // 123 marks the very first start; the tutorial is shown only then
        int isfirststart = getPrefs.getInt("firstStart", 123);








        if (isfirststart == 123)
        {
            startActivity(new Intent(this, tutactivity.class));
            // finish() does not end onCreate. The preference write and the font setup below still
            // run.
            finish();
            SharedPreferences.Editor e = getPrefs.edit();
            e.putInt("firstStart", 124);
            // apply() writes asynchronously; only the value 123 leads to the tutorial, so any
            // other stored value shows the splash.
            e.apply();
        }
        else
        {
            EasySplashScreen config = new EasySplashScreen(this)
                    .withFullScreen()
                    .withTargetActivity(Main.class)
                    .withSplashTimeOut(2000)
                    .withBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .withLogo(R.drawable.web_hi_res_512)
                    .withFooterText("@Tips Studio")
                    .withBeforeLogoText(getResources().getString(R.string.app_name));

            // The text views exist once the builder calls above have run, so they can be styled
            // before create().
            config.getBeforeLogoTextView().setTextColor(Color.WHITE);
            config.getBeforeLogoTextView().setTextSize(22);
            config.getFooterTextView().setTextColor(Color.WHITE);


            View v = config.create();

            setContentView(v);
        }


        // Runs on both branches, so the font applies to the splash view or to a finishing
        // activity.
        Calligrapher calligrapher = new Calligrapher(this);

        calligrapher.setFont(this, "ab.ttf", true);


    }


}
