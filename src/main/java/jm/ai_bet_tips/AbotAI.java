/*
 * Shows a single screen inflated from the activity_abot_ai layout and does nothing else.
 */
package jm.ai_bet_tips;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AbotAI extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abot_ai);



    }
}
