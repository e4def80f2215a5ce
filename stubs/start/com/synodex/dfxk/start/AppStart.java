package com.synodex.dfxk.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synodex.dfxk.module_welcome.view.WelcomeActivity;
import com.synodex.dfxk.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test; the normal suite skips it): with the stand-in server on a free loopback port,
 * launches WelcomeActivity as the launcher under Robolectric, lets the splash timer run and the server answer, and
 * prints every screen the app reaches (activity and visible texts), saving a picture of each under target/screens/.
 * Ends on the screen where the user acts next. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    private Activity shown;
    private long shownAt;
    private int screens;

    @Test
    public void start() {
        System.out.println("Stand-in server: " + server().baseUrl() + "  (seed accounts: stubs/server/seed.json \"_accounts\")");
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(launcher);
        waitFor(() -> shown != null && !(shown instanceof WelcomeActivity));
        // The run ends once a screen after the splash stays for 1.5 s.
        waitFor(() -> System.currentTimeMillis() - shownAt > 1500);
        System.out.println("The user acts next on: " + shown.getClass().getName());
    }

    @Override
    protected void launched(Activity activity) {
        shown = activity;
        shownAt = System.currentTimeMillis();
        screens++;
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        System.out.println("Screen " + screens + ": " + activity.getClass().getName());
        System.out.println("  texts: " + texts);
        try {
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, screens + "-" + activity.getClass().getSimpleName() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + file.getPath());
        } catch (IOException e) {
            System.out.println("  picture failed: " + e);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && ((TextView) view).getHint() != null) {
                text = "[" + ((TextView) view).getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
