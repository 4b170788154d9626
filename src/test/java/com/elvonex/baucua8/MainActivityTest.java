/*
 * Drives the game through its screens under Robolectric and checks totals, stakes, sounds and
 * navigation. launch goes from the launcher intent through the home screen to MainActivity and
 * drains the main looper. tapCell, cellStake and pressOpen then act on the static gridView, chip
 * buttons and gtDatCuoc, so each needs launch to have run first. A round takes two presses of
 * open: the first shakes the dice and the second settles the stakes into the TongTien preference.
 */
package com.elvonex.baucua8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Context context = RuntimeEnvironment.getApplication();

    /**
     * MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay, so
     * players started during launch report isPlaying at once.
     */
    @Before
    public void mediaInfo() {
        // The device's part: the host is told how long each sound lasts.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Opens the app from its launcher intent and taps play, as a user does. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AniMainActivity home = Robolectric.buildActivity(AniMainActivity.class, start).setup().get();
        home.findViewById(R.id.btnChoi).performClick();
        // Robolectric records started activities instead of running them, so the intent is taken
        // from the shadow and its target is checked before it is built by hand.
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        MainActivity game = Robolectric.buildActivity(MainActivity.class, play).setup().get();
        // Runs the messages queued on the main looper during setup, so posted work is done before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    static void tapCell(int position) {
        // getChildAt indexes laid-out children, so positions 0 to 5 work only because all six
        // cells are on screen. The idle lets the grid rebind after the adapter's
        // notifyDataSetChanged.
        MainActivity.gridView.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String cellStake(int position) {
        return ((TextView) MainActivity.gridView.getChildAt(position).findViewById(R.id.tvDatCuoc)).getText().toString();
    }

    /** Presses the open button and waits for the Timer's message to run its phase on the main thread. */
    static void pressOpen(MainActivity game) throws InterruptedException {
        // The phase before the click is the baseline. The work arrives from a Timer thread, so the
        // loop gives it real time with sleep and idles the looper until the phase differs, failing
        // after about five seconds.
        int phase = game.giaTriHinhDong;
        game.findViewById(R.id.butonmo).performClick();
        long deadline = System.currentTimeMillis() + 5000;
        while (game.giaTriHinhDong == phase && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the round's message never arrived", game.giaTriHinhDong != phase);
    }

    String total(MainActivity game) {
        return ((TextView) game.findViewById(R.id.tvTien)).getText().toString();
    }

    /**
     * Each test starts with this file empty, so the game shows its 10000 default unless a test
     * stores a total first.
     */
    SharedPreferences luuTru() {
        return context.getSharedPreferences("luutruthongtin", Context.MODE_PRIVATE);
    }

    @Test
    public void startShowsBoardDiceAndFirstTotalWithMusic() {
        MainActivity game = launch();
        assertEquals("10000", total(game));
        assertEquals(6, MainActivity.gridView.getAdapter().getCount());
        assertEquals(6, MainActivity.gridView.getChildCount());
        assertTrue(game.nhacnen.isPlaying());
        assertEquals(R.raw.kbquyen1, shadowOf(game.nhacnen).getSourceResId());
        // The chip buttons stay hidden until a cell is tapped, and the next test checks that they
        // then turn visible.
        assertEquals(View.INVISIBLE, MainActivity.checkBox1.getVisibility());

        // A new game screen releases the shared players it replaces, and a destroyed one its own.
        MediaPlayer chip = MainActivity.nhacChonTien;
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(chip).getState());
        again.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(again.get().nhacnen).getState());
    }

    @Test
    public void startShowsStoredTotal() {
        luuTru().edit().putInt("TongTien", 7500).commit();
        assertEquals("7500", total(launch()));
    }

    @Test
    public void choosingChipPlaysChipSound() {
        launch();
        MainActivity.checkBox2.performClick();
        assertTrue(MainActivity.nhacChonTien.isPlaying());
        assertEquals(R.raw.clicktien, shadowOf(MainActivity.nhacChonTien).getSourceResId());
    }

    @Test
    public void tappingCellsStakesCheckedChip() {
        MainActivity game = launch();
        // Trace: this first tap only reveals the chips, since none is checked. Two taps on cell 2
        // with the second chip add 500 each, making 1000. One tap on cell 4 with the first chip
        // adds 100. Cell 0 stays at 0.
        tapCell(2);
        assertEquals("no chip checked, nothing staked", 0, (int) MainActivity.gtDatCuoc[2]);
        assertEquals(View.VISIBLE, MainActivity.checkBox1.getVisibility());
        MainActivity.checkBox2.performClick();
        tapCell(2);
        tapCell(2);
        MainActivity.checkBox1.performClick();
        tapCell(4);
        assertEquals(1000, (int) MainActivity.gtDatCuoc[2]);
        assertEquals(100, (int) MainActivity.gtDatCuoc[4]);
        assertEquals(0, (int) MainActivity.gtDatCuoc[0]);
        assertEquals("1000", cellStake(2));
        assertEquals("100", cellStake(4));
    }

    @Test
    public void roundShakesThenSettlesAndTheTotalLasts() throws InterruptedException {
        MainActivity game = launch();
        // This tap only shows the chips; the next two taps stake 100 on cell 0 and 500 on cell 1.
        tapCell(0);
        MainActivity.checkBox1.performClick();
        tapCell(0);
        MainActivity.checkBox2.performClick();
        tapCell(1);

        // The first press shakes: nothing is paid on dice that were never drawn.
        pressOpen(game);
        assertEquals("10000", total(game));
        assertEquals(View.INVISIBLE, MainActivity.checkBox1.getVisibility());
        assertTrue(game.nhaclacxingau.isPlaying());
        int[] dice = {game.giaTriXiNgau1, game.giaTriXiNgau2, game.giaTriXiNgau3};
        ImageView[] hinh = {game.hinhXiNgau1, game.hinhXiNgau2, game.hinhXiNgau3};
        // Each die image must be the image of the cell its value indexes, with a 3d suffix, so the
        // dice hold cell positions 0 to 5.
        for (int d = 0; d < 3; d++) {
            String face = context.getResources().getResourceEntryName(shadowOf(hinh[d].getDrawable()).getCreatedFromResId());
            ImageView cell = MainActivity.gridView.getChildAt(dice[d]).findViewById(R.id.imgConVat);
            String animal = context.getResources().getResourceEntryName(shadowOf(cell.getDrawable()).getCreatedFromResId());
            assertEquals(animal + "3d", face);
        }

        // A staked cell wins its stake once per matching die and loses it if no die matches. With
        // dice 0, 0, 3 this gives 10000 + 200 - 500 = 9700.
        int expected = 10000;
        int[] stake = {100, 500};
        for (int m = 0; m < 2; m++) {
            int hits = (dice[0] == m ? 1 : 0) + (dice[1] == m ? 1 : 0) + (dice[2] == m ? 1 : 0);
            expected += hits > 0 ? hits * stake[m] : -stake[m];
        }
        pressOpen(game);
        assertEquals(expected, luuTru().getInt("TongTien", -1));
        assertEquals(String.valueOf(expected), total(game));

        assertEquals(String.valueOf(expected), total(launch()));
    }

    @Test
    public void stakesAboveTotalAreRefused() throws InterruptedException {
        MainActivity game = launch();
        tapCell(3);
        MainActivity.checkBox3.performClick();
        // Eleven taps with the third chip stake more on cell 3 than the 10000 total.
        for (int i = 0; i < 11; i++) {
            tapCell(3);
        }
        game.findViewById(R.id.butonmo).performClick();
        // This waits a fixed 100 ms instead of polling the phase, then drains the looper so the
        // toast has been shown.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bạn không đủ tiền đặt cược !", ShadowToast.getTextOfLatestToast());
        assertFalse(luuTru().contains("TongTien"));
        assertEquals("10000", total(game));
    }

    @Test
    public void soundBoxStopsAndRestartsMusic() {
        MainActivity game = launch();
        game.findViewById(R.id.hinhamthanh).performClick();
        assertFalse(game.nhacnen.isPlaying());
        game.findViewById(R.id.hinhamthanh).performClick();
        assertTrue(game.nhacnen.isPlaying());
    }

    @Test
    public void backOpensHomeAndStopsMusic() {
        MainActivity game = launch();
        game.findViewById(R.id.trove).performClick();
        assertEquals(AniMainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertFalse(game.nhacnen.isPlaying());
    }
}
