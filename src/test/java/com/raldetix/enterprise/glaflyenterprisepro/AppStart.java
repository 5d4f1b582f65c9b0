package com.raldetix.enterprise.glaflyenterprisepro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import appserver.AppServer;

/**
 * The start command (see README): runs the app in its host, Robolectric, against the server
 * stand-in. It launches WelcomeActivity, lets the looper and the timers run, follows each screen
 * the app opens and prints its class and visible texts. Where Robolectric's native graphics load
 * (x86_64) it writes a PNG of each screen under target/screens; elsewhere it prints the view tree.
 * It is the host's part only: no input and no checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        AppServer server = AppServer.start(0);
        System.setProperty("api.address", server.address());
        try {
            Intent next = new Intent(Intent.ACTION_MAIN);
            Class<?> screen = WelcomeActivity.class;
            for (int i = 1; screen != null && i <= 10; i++) {
                @SuppressWarnings("unchecked")
                Activity activity = Robolectric.buildActivity((Class<Activity>) screen, next).setup().get();
                settle();
                show(i, activity);
                // Let timers such as the welcome countdown run out, then follow what was opened.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                next = shadowOf(activity).getNextStartedActivity();
                screen = next == null ? null : Class.forName(next.getComponent().getClassName());
            }
        } finally {
            server.stop();
        }
    }

    /** Gives the server's answers time to arrive on the main looper. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void show(int index, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + index + ": " + activity.getClass().getName());
        boolean nativeGraphics = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        print(root, 1, !nativeGraphics);
        if (nativeGraphics && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + index + "-" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file.getPath());
        }
    }

    /** Visible texts, or with tree the whole visible view tree. */
    private static void print(View view, int depth, boolean tree) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (tree) {
            String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                    ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(new String(new char[depth]).replace("\0", "  ")
                    + view.getClass().getSimpleName() + id + (text.isEmpty() ? "" : " \"" + text + "\""));
        } else if (!text.isEmpty()) {
            System.out.println("   " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth + 1, tree);
            }
        }
    }
}
