package jm.ai_bet_tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The host's part, not a test: starts the launcher activity as a launcher does, as a first and as a
 * later start, and prints each activity that opens with the texts on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String run : new String[]{"first start", "later start"}) {
            System.out.println("== " + run);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (; intent != null; intent = shadowOf(app).getNextStartedActivity()) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
                System.out.println(activity.getClass().getSimpleName() + ":");
                for (TextView text : AppTest.texts(activity)) {
                    System.out.println("  " + text.getText());
                }
            }
        }
    }
}
