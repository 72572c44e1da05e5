// Stand-in for the EasySplashScreen library: a text above a logo above a footer, then the target activity after the time-out.
package gr.net.maroulis.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasySplashScreen {
    private final Activity activity;
    private final LinearLayout view;
    private final TextView beforeLogoText;
    private final ImageView logo;
    private final TextView footerText;
    private Class<?> target;
    private long timeOut;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        // The page holds only these three views; the library's layout also has header and
        // after-logo texts, which this stub leaves out.
        view.addView(beforeLogoText = new TextView(activity));
        view.addView(logo = new ImageView(activity));
        view.addView(footerText = new TextView(activity));
    }

    public EasySplashScreen withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> target) {
        this.target = target;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public EasySplashScreen withBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public EasySplashScreen withLogo(int drawable) {
        logo.setImageResource(drawable);
        return this;
    }

    public EasySplashScreen withFooterText(String text) {
        footerText.setText(text);
        return this;
    }

    public EasySplashScreen withBeforeLogoText(String text) {
        beforeLogoText.setText(text);
        return this;
    }

    public TextView getBeforeLogoTextView() {
        return beforeLogoText;
    }

    public TextView getFooterTextView() {
        return footerText;
    }

    /** The splash view; after the time-out the target activity opens and the splash activity finishes. */
    public View create() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.startActivity(new Intent(activity, target));
            activity.finish();
        }, timeOut);
        return view;
    }
}
