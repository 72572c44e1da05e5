/*
 * Builds a one-step tutorial shown on first launch. Its text depends on the string resource s1.
 * The Finish button starts Main and closes this activity.
 */
package jm.ai_bet_tips;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.hololo.tutorial.library.Step;
import com.hololo.tutorial.library.TutorialActivity;

import me.anwarshahriar.calligrapher.Calligrapher;

public class tutactivity extends TutorialActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The cancel label is set to a single space.
        setCancelText(" ");
        setFinishText("FINISH");



        // When s1 contains "image", the step uses the built-in English description; otherwise s1
        // itself becomes the step's content.
        if (getResources().getString(R.string.s1).contains("image")) {

            // Title, colour, picture and summary are the same on both branches; only the content
            // differs.
            addFragment(new Step.Builder().setTitle(getResources().getString(R.string.app_name))
                    .setContent("Betting Tips - AI is an app which predicts outcome soccer matches using improved neural systems and statistics which based on artificial intelligence.")
                    .setBackgroundColor(Color.parseColor("#1F2739")) // int background color
                    .setDrawable(R.drawable.web_hi_res_512) // int top drawable
                    .setSummary("@Tips Studio") // summary
                    .build());

        }

        else {

            addFragment(new Step.Builder().setTitle(getResources().getString(R.string.app_name))
                    .setContent(getResources().getString(R.string.s1))
                    .setBackgroundColor(Color.parseColor("#1F2739")) // int background color
                    .setDrawable(R.drawable.web_hi_res_512) // int top drawable
                    .setSummary("@Tips Studio") // summary
                    .build());

        }



        Calligrapher calligrapher = new Calligrapher(this);

        // Font is applied after the step is added, so it covers the tutorial's views created so
        // far.
        calligrapher.setFont(this, "ab.ttf", true);

    }


    @Override
    public void finishTutorial() {
        // Finishing the tutorial opens Main and closes the tutorial.
        Intent intent = new Intent(this,Main.class);
        startActivity(intent);
        finish();
    }

}
