/*
 * Renders the home screen and the game screen it opens to target/home.png and target/game.png.
 * Native graphics mode makes Canvas draw real pixels instead of Robolectric's stubbed drawing.
 */
package com.elvonex.baucua8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app under Robolectric, the Android host here: mvn -B test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The device's part: the host is told how long each sound lasts.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start and resume and makes the window visible, so the decor view has
        // a measured size to draw.
        Activity home = Robolectric.buildActivity(AniMainActivity.class, intent).setup().get();
        screenshot(home, "target/home.png");
        home.findViewById(R.id.btnChoi).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        // The game screen is built from the captured intent, because Robolectric does not start it
        // itself.
        screenshot(Robolectric.buildActivity(MainActivity.class, play).setup().get(), "target/game.png");
    }

    static void screenshot(Activity activity, String file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // createBitmap throws if the view was never laid out and reports a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
