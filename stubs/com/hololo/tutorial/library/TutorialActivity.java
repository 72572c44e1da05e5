// Stand-in for the tutorial library's activity: one step's page at a time over a bar with a cancel and a next button.
package com.hololo.tutorial.library;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages change here only through the two buttons. The library pages its steps in a swipeable
 * ViewPager and also offers setPrevText and setNextText, which this stub lacks.
 */
public class TutorialActivity extends AppCompatActivity {
    private final List<Step> steps = new ArrayList<>();
    private int current;
    private String finishText = "Finish";
    private LinearLayout page;
    private TextView title;
    private ImageView image;
    private TextView content;
    private TextView summary;
    private Button cancel;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(title = new TextView(this));
        page.addView(image = new ImageView(this));
        page.addView(content = new TextView(this));
        page.addView(summary = new TextView(this));
        LinearLayout bar = new LinearLayout(this);
        bar.addView(cancel = new Button(this));
        bar.addView(next = new Button(this));
        page.addView(bar);
        setContentView(page);
        cancel.setOnClickListener(v -> finishTutorial());
        next.setOnClickListener(v -> {
            if (current < steps.size() - 1) {
                show(current + 1);
            } else {
                finishTutorial();
            }
        });
    }

    public void setCancelText(String text) {
        cancel.setText(text);
    }

    public void setFinishText(String text) {
        finishText = text;
    }

    /** Adds a step; the first one shows at once. */
    public void addFragment(Step step) {
        steps.add(step);
        show(current);
    }

    private void show(int index) {
        current = index;
        Step step = steps.get(index);
        page.setBackgroundColor(step.backgroundColor);
        int text = Color.luminance(step.backgroundColor) > 0.5f ? Color.BLACK : Color.WHITE;
        for (TextView view : new TextView[]{title, content, summary}) {
            view.setTextColor(text);
        }
        title.setText(step.title);
        image.setImageResource(step.drawable);
        content.setText(step.content);
        summary.setText(step.summary);
        next.setText(index == steps.size() - 1 ? finishText : "Next");
    }

    public void finishTutorial() {
        finish();
    }
}
