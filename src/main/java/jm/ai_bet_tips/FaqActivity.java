/*
 * Shows a list where each row pairs an entry from sorular with the entry at the same index in
 * cevap. Rows come from the platform's two-line list item: the adapter fills the first line, and
 * getView fills the second.
 */
package jm.ai_bet_tips;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class FaqActivity extends AppCompatActivity {

    ListView list;
    /**
     * Row titles; the list has one row per entry here.
     */
    private String[] sorular = new String[]{
            "About"
    };

    /**
     * Row answers, matched to sorular by index, so this array must be at least as long as sorular
     * or getView fails.
     */
    private String[] cevap = new String[]{
            ""
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq);
        // Each row shows a question with its answer beneath it.
        list = findViewById(R.id.list);
        // The adapter places sorular[position] into text1. The override then writes
        // cevap[position] into text2 on the same row, including recycled rows.
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_2, android.R.id.text1, sorular) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text2)).setText(cevap[position]);
                return row;
            }
        });




    }
}
