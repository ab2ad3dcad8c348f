package com.welveto.bhau;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README), not a test: launches the manifest's launcher activity as Android
 * would, follows the activities it opens, prints the screen that shows with its texts, and writes
 * target/screen.png. -Dstart.language=en starts as a returning user who picked a language before.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws IOException {
        // null keeps the real time, unlike the tests' fixed 10:00.
        AppHost.prepare(null);
        String language = System.getProperty("start.language");
        if (language != null) {
            // A returning user: the language was picked on an earlier run.
            RuntimeEnvironment.getApplication().getSharedPreferences("UserPref", 0).edit()
                    .putString("isLanguageSelected", "done").putString("Locale.Helper.Selected.Language", language).commit();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first match is taken as the activity Android would start; with none, get(0)
        // throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity activity = AppHost.launch(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // Unlike AppHost.screenStarted, every started intent is launched; the walk ends once 5 s
        // of real time pass with no new start.
        for (Intent next = AppHost.started(5000); next != null; next = AppHost.started(5000)) {
            System.out.println("screen: " + activity.getClass().getSimpleName() + " opened the next one");
            activity = AppHost.launch(next);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        // Sizes are at least 1, since createBitmap refuses a width or height of 0 from a window
        // not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }
}
