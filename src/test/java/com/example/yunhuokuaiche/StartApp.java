package com.example.yunhuokuaiche;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README, "Start"): the app on Robolectric as a phone would start it. With the
 * backend stand-in running and the location permission granted, it starts the manifest's launcher
 * activity from the launcher intent, gives the location stand-in a fix in Beijing, waits until the
 * screen stops changing, writes the window to target/start.png and prints the texts on screen.
 * Its name matches none of surefire's test patterns: it runs only when named (-Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        placeInBeijing();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        launcher.setClassName(info.packageName, info.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launcher).setup().get();

        fixInBeijing();

        View window = activity.getWindow().getDecorView();
        List<String> texts = settle(window);
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + info.name + " started; window picture: " + png.getAbsolutePath());
        for (String text : texts) {
            System.out.println("[start] " + text);
        }
    }

    /** Lets replies arrive until the texts on screen have not changed for two seconds (at most 20). */
    private List<String> settle(View window) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000, still = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - still < 2000) {
            idle();
            List<String> now = new ArrayList<>();
            textsOf(window, now);
            if (!now.equals(texts)) {
                texts = now;
                still = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        return texts;
    }

    /** The texts of the shown TextViews that are (partly) inside the window, in tree order. */
    private static void textsOf(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textsOf(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
