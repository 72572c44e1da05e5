package jm.ai_bet_tips;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

/**
 * Screen backed by the faq layout. Each of the two string arrays holds a single entry.
 */
public class FaqActivity extends AppCompatActivity {

    ListView list;
    private String[] sorular = new String[]{
            "About"
    };

    private String[] cevap = new String[]{
            ""
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq);




    }
}
