/*
 * Runs a three-dice betting round on an Android screen and keeps the player's money total in
 * SharedPreferences. A press on butonMo checks the sum of the per-face stakes in gtDatCuoc against
 * the last read total. If the round may go ahead, it schedules a TimerTask that posts a message to
 * a Handler. The Handler callback alternates between two phases. A roll picks three random faces
 * and starts sound and animations. A settle pays or charges each stake against those faces, and
 * then the total is saved and shown. The phases share the die values, the phase flag
 * giaTriHinhDong and tienThuong, so the views, players and animations set up in onCreate must
 * exist before the first press.
 */
package com.elvonex.baucua8;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("Registered")
public class MainActivity extends Activity {
    @SuppressLint("StaticFieldLeak")
    public static RadioButton checkBox1, checkBox2, checkBox3;
    @SuppressLint("StaticFieldLeak")
    public static GridView gridView;
    /**
     * Stake per face, indexed like dsHinh1, so gtDatCuoc[m] is compared with die values 0–5 during
     * settle. The sums in the open-button handler unbox each entry, so every slot must hold a
     * number before a press.
     */
    public static Integer[] gtDatCuoc = new Integer[6];
    /**
     * Both static players are released and replaced with resource-backed players in NhacNen, so
     * the instances created here never play.
     */
    public static MediaPlayer nhacChonTien = new MediaPlayer();
    public static MediaPlayer nhacXocMo = new MediaPlayer();
    /*Animation*/
    public static Animation anim_quangcao, anim_amthanh, anim_amthanh1, anim_alphanoout, anim_alpha1noot, anim_anhien, anim_zoomin,
            anim_notran, anim_Alpha1, anim_Alpha, anim_Translate, anim_rotate, anim_MoveUp, anim_MoveDown;

    /*Khai báo adapter cho GridView*/
    ArrayAdapter<Integer> adapter;

    /**
     * kiemtra holds the stake sum from the last press, and T1–T3 are written by the Handler
     * callback after each phase. id_amthanh is the sample ID that SoundPool.load returns.
     */
    int id_amthanh, T1, T2, T3, kiemtra;
    /**
     * Die values range from 0 to 5 and index dsHinh1 for the face shown. giaTriHinhDong records
     * the last phase run: 0 is a roll, 1 is a settle. It starts at 1, so the first press rolls.
     */
    int giaTriXiNgau1, giaTriXiNgau2, giaTriXiNgau3, giaTriHinhDong = 1, tienThuong, trangThai;
    /**
     * tongTienCu is the stored total as read in onCreate or just before the latest save, not the
     * total after it. tongTienMoi is the total written by the latest save.
     */
    int tongTienCu, tongTienMoi;
    /*Tạo mảng danh sách các hình ảnh Bàn Cờ*/
    Integer[] dsHinh = {R.drawable.ic_nai, R.drawable.ic_bau, R.drawable.ic_ga, R.drawable.ic_ca, R.drawable.ic_cua, R.drawable.ic_tom};

    /**
     * Faces indexed 0–5 and shown by RandomXiNgau1–3. A die value v displays dsHinh1[v] and
     * matches the stake gtDatCuoc[v].
     */
    Integer[] dsHinh1 = {R.drawable.ic_nai3d, R.drawable.ic_bau3d, R.drawable.ic_ga3d, R.drawable.ic_ca3d, R.drawable.ic_cua3d, R.drawable.ic_tom3d};
    /*Tạo mảng danh sách 3 'XI NGAU'*/
    Integer[] dsHinh4 = {R.drawable.ic_bau3d, R.drawable.ic_ga3d, R.drawable.ic_cua3d, R.drawable.ic_tom3d};

    /**
     * This and the following four-face lists each feed one of RandomXiNgau4–12, which draw only
     * from their own four entries.
     */
    Integer[] dsHinh5 = {R.drawable.ic_ga3d, R.drawable.ic_bau3d, R.drawable.ic_tom3d, R.drawable.ic_cua3d};

    Integer[] dsHinh6 = {R.drawable.ic_cua3d, R.drawable.ic_tom3d, R.drawable.ic_bau3d, R.drawable.ic_ga3d};

    Integer[] dsHinh7 = {R.drawable.ic_bau3d, R.drawable.ic_ca3d, R.drawable.ic_cua3d, R.drawable.ic_nai3d};

    Integer[] dsHinh8 = {R.drawable.ic_ca3d, R.drawable.ic_bau3d, R.drawable.ic_nai3d, R.drawable.ic_cua3d};

    Integer[] dsHinh9 = {R.drawable.ic_nai3d, R.drawable.ic_bau3d, R.drawable.ic_ca3d, R.drawable.ic_cua3d};

    Integer[] dsHinh10 = {R.drawable.ic_nai3d, R.drawable.ic_ga3d, R.drawable.ic_ca3d, R.drawable.ic_tom3d};

    Integer[] dsHinh11 = {R.drawable.ic_ga3d, R.drawable.ic_nai3d, R.drawable.ic_ca3d, R.drawable.ic_tom3d};

    Integer[] dsHinh12 = {R.drawable.ic_tom3d, R.drawable.ic_ca3d, R.drawable.ic_ga3d, R.drawable.ic_nai3d};

    /**
     * Opened in onCreate on the file "luutruthongtin"; key "TongTien" holds the money total with a
     * default of 10000.
     */
    SharedPreferences luuTru;
    /**
     * A pool limited to one stream at a time on the music stream; NhacNen loads a sample into it
     * and onDestroy releases it.
     */
    SoundPool amThanhXiNgau = new SoundPool(1,
            AudioManager.STREAM_MUSIC, 0);
    /**
     * Background music player, replaced in NhacNen, stopped by troVe and toggled by ktAmthanh.
     */
    MediaPlayer nhacnen = new MediaPlayer();

    MediaPlayer giongcuoi = new MediaPlayer();
    MediaPlayer nhaclacxingau = new MediaPlayer();
    MediaPlayer nhacMo = new MediaPlayer();
    MediaPlayer nhacXoc = new MediaPlayer();

    /*Khai báo biến toàn cục*/
    Timer timer = new Timer();
    /**
     * Replaced with a new, default-seeded Random on every die pick.
     */
    Random randomXiNgau;
    /**
     * Created in onCreate on the main thread, so messages posted from the Timer thread are handled
     * on the main thread.
     */
    Handler handler;

    /*Điều khiển*/
    Button naiCa, bauCua, gaTom;
    Button button;
    CheckBox ktAmthanh, congTac;
    /**
     * butonMo starts a round; nap1, dia and butonMo carry the roll and settle animations;
     * hinhXiNgau1–3 show the three dice.
     */
    ImageView butonMo, troVe, hienthicongTac, dia, hinhXiNgau1, hinhXiNgau2, hinhXiNgau3, nap1;
    TextView tvTien;

    /*Chương trình chính*/
    @Override
    @SuppressLint("CutPasteId")
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before AnhXa, because AnhXa binds every view with findViewById
        // and the listeners and animations below use those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AnhXa();
        AdapTerOncLick();
        // Listeners only fire after onCreate returns, so loading the animations after the
        // listeners are set still leaves them ready before any click uses them.
        AnimAnhDong();
        RaDioButton();
        // This replaces every player field with one created from a raw resource, so start() has to
        // come after it. The players it replaces are released there without being started.
        NhacNen();
        nhacnen.start();
        /*Khởi tạo biến SharedPreferenced*/
        luuTru = getSharedPreferences("luutruthongtin", MODE_PRIVATE);
        // A missing key yields 10000, so a first run starts with that total.
        tongTienCu = luuTru.getInt("TongTien", 10000);
        tvTien.setText(String.valueOf(tongTienCu));

        /*Kết nối GridView và adapTer */
        adapter = new Custon_GridView_BanCo(this, R.layout.custombanco, dsHinh);
        // The adapter must be attached here because the settle phase calls notifyDataSetChanged on
        // it.
        gridView.setAdapter(adapter);

        /*Handler nhận tin nhắn từ Timer*/
        handler = new Handler(callback);
    }

    /*Giải phóng Timer, nhạc và âm thanh*/
    @Override
    protected void onDestroy() {
        // Cancelling the Timer and clearing queued messages before the release calls stops a late
        // phase from starting a released player.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        giongcuoi.release();
        nhaclacxingau.release();
        nhacMo.release();
        nhacXoc.release();
        nhacnen.release();
        amThanhXiNgau.release();
        super.onDestroy();
    }

    /**
     * Has an empty body, so calls to it, or to checkBox2 or checkBox3, do nothing.
     */
    public static void checkBox1() {
    }

    public static void checkBox2() {
    }

    public static void checkBox3() {
    }

    /*Hàm Load Nhạc*/
    private void NhacNen() {
        // Each player is released before its field is replaced, so its native resources are freed
        // instead of being dropped. This includes the placeholder players built at field
        // initialisation.
        giongcuoi.release();
        nhaclacxingau.release();
        nhacXocMo.release();
        nhacMo.release();
        nhacXoc.release();
        nhacChonTien.release();
        nhacnen.release();
        // SoundPool.load returns a sample ID at once and loads the sound in the background.
        id_amthanh = amThanhXiNgau.load(this, R.raw.chontien, 1);
        // MediaPlayer.create returns an already prepared player, so start() works without a
        // prepare() call.
        giongcuoi = MediaPlayer.create(this, R.raw.dongcuoi);
        nhaclacxingau = MediaPlayer.create(this, R.raw.nhaclacxingau1);
        nhacXocMo = MediaPlayer.create(this, R.raw.nhacmoxoc);
        nhacMo = MediaPlayer.create(this, R.raw.nhacmo);
        nhacXoc = MediaPlayer.create(this, R.raw.nhacxoc);
        nhacChonTien = MediaPlayer.create(this, R.raw.clicktien);
        nhacnen = MediaPlayer.create(this, R.raw.kbquyen1);
    }

    /*Hàm lưu dữ liệu*/
    @SuppressLint("ApplySharedPref")
    private void LuuDuLieuNguoiDung(int tt) {
        SharedPreferences.Editor editor = luuTru.edit();
        // Reads the stored total again instead of trusting the field, then writes total plus tt.
        // For example, a stored 10000 with tt = -50 writes 9950. There is no lower bound, so the
        // total can fall below zero.
        tongTienCu = luuTru.getInt("TongTien", 10000);
        tongTienMoi = tongTienCu + tt;
        editor.putInt("TongTien", tongTienMoi);
        // commit() writes synchronously, so the value is stored before tvTien shows tongTienMoi.
        editor.commit();
    }


    /**
     * Each message runs one phase and then saves and displays the money total.
     */
    Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each message from the timer runs one phase of the round on the main thread. When
            // giaTriHinhDong is 0 the reveal-and-settle branch runs; otherwise the branch follows
            // trangThai. With trangThai at 0, clicks alternate from the first: roll, then settle
            // the dice from that roll.
            hinhDong5();
            // Any trangThai of 1 is cleared after the phase, so on its own it steers only one
            // message.
            if (trangThai == 1)
                trangThai = 0;
            // All three hold the same sum of die values, in the range 0–15. For example, dice 1, 1
            // and 3 give 5.
            T1 = giaTriXiNgau3 + giaTriXiNgau2 + giaTriXiNgau1;
            T2 = giaTriXiNgau3 + giaTriXiNgau2 + giaTriXiNgau1;
            T3 = giaTriXiNgau3 + giaTriXiNgau2 + giaTriXiNgau1;


            // After a roll, tienThuong is 0 and the save rewrites the same total. After a settle,
            // it adds the net win or loss.
            LuuDuLieuNguoiDung(tienThuong);
            tvTien.setText(String.valueOf(tongTienMoi));
            return true;
        }

        // Selects the phase. A last phase of roll (giaTriHinhDong 0) forces a settle, and
        // otherwise trangThai decides. Any value other than 0 or 1 runs no phase.
        private void hinhDong5() {
            int i;
            if (giaTriHinhDong == 0) {
                i = 1;
            } else {
                i = trangThai;
            }

            switch (i) {
                case 0:
                    // Zeroed on roll so the next settle sums only this round's results.
                    tienThuong = 0;
                    RandomXiNgau1();
                    RandomXiNgau2();
                    RandomXiNgau3();
                    // The three radio buttons are hidden while the dice are being shaken.
                    checkBox1.setVisibility(View.INVISIBLE);
                    checkBox2.setVisibility(View.INVISIBLE);
                    checkBox3.setVisibility(View.INVISIBLE);
                    nhaclacxingau.start();
                    nap1.startAnimation(anim_zoomin);
                    dia.startAnimation(anim_zoomin);
                    butonMo.startAnimation(anim_Alpha1);
                    // Recording 0 makes the next message settle this roll.
                    giaTriHinhDong = i;
                    break;
                case 1:
                    // Hides the three grouped-face buttons that AnhXa also hides at start.
                    bauCua.setVisibility(View.INVISIBLE);
                    naiCa.setVisibility(View.INVISIBLE);
                    gaTom.setVisibility(View.INVISIBLE);
                    /*Cộng tiền cho mỗi xí ngầu trùng ô đặt cược, trừ tiền nếu không trùng*/
                    for (int m = 0; m < gtDatCuoc.length; m++) {
                        // Faces with no stake neither win nor lose.
                        if (gtDatCuoc[m] != 0) {
                            if (m == giaTriXiNgau1) {
                                tienThuong = tienThuong + gtDatCuoc[m];
                            }
                            if (m == giaTriXiNgau2) {
                                tienThuong = tienThuong + gtDatCuoc[m];
                            }
                            if (m == giaTriXiNgau3) {
                                tienThuong = tienThuong + gtDatCuoc[m];
                            }
                            if (m != giaTriXiNgau1 && m != giaTriXiNgau2 && m != giaTriXiNgau3) {
                                tienThuong = tienThuong - gtDatCuoc[m];
                            }
                        }
                    }

                    Log.d("ketqua", " " + giaTriXiNgau1 + " " + giaTriXiNgau2 + " " + giaTriXiNgau3);
                    butonMo.startAnimation(anim_Alpha);
                    nap1.startAnimation(anim_MoveUp);
                    // Asks the GridView to redraw its cells from the adapter.
                    adapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    // Recording 1 hands control of the next message back to trangThai.
                    giaTriHinhDong = i;
                    break;
                default:
                    break;
            }
        }

        // Draws 0–5, shows that face from dsHinh1 on the first die and stores it. For example, 3
        // shows dsHinh1[3] and stakes gtDatCuoc[3] in settle. The default branch cannot be
        // reached, because nextInt(6) never returns outside 0–5.
        private void RandomXiNgau1() {
            randomXiNgau = new Random();
            Integer rd1 = randomXiNgau.nextInt(6);
            switch (rd1) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh1[0]);
                    giaTriXiNgau1 = rd1;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh1[1]);
                    giaTriXiNgau1 = rd1;
                    break;
                case 2:
                    hinhXiNgau1.setImageResource(dsHinh1[2]);
                    giaTriXiNgau1 = rd1;
                    break;
                case 3:
                    hinhXiNgau1.setImageResource(dsHinh1[3]);
                    giaTriXiNgau1 = rd1;
                    break;
                case 4:
                    hinhXiNgau1.setImageResource(dsHinh1[4]);
                    giaTriXiNgau1 = rd1;
                    break;
                case 5:
                    hinhXiNgau1.setImageResource(dsHinh1[5]);
                    giaTriXiNgau1 = rd1;
                    break;
                default:
                    break;
            }
        }

        // Same draw as RandomXiNgau1, but for the second die image and giaTriXiNgau2.
        private void RandomXiNgau2() {
            randomXiNgau = new Random();
            Integer rd2 = randomXiNgau.nextInt(6);

            switch (rd2) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh1[0]);
                    giaTriXiNgau2 = rd2;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh1[1]);
                    giaTriXiNgau2 = rd2;
                    break;
                case 2:
                    hinhXiNgau2.setImageResource(dsHinh1[2]);
                    giaTriXiNgau2 = rd2;
                    break;
                case 3:
                    hinhXiNgau2.setImageResource(dsHinh1[3]);
                    giaTriXiNgau2 = rd2;
                    break;
                case 4:
                    hinhXiNgau2.setImageResource(dsHinh1[4]);
                    giaTriXiNgau2 = rd2;
                    break;
                case 5:
                    hinhXiNgau2.setImageResource(dsHinh1[5]);
                    giaTriXiNgau2 = rd2;
                    break;
                default:
                    break;
            }
        }

        // Same draw as RandomXiNgau1, but for the third die image and giaTriXiNgau3.
        private void RandomXiNgau3() {
            randomXiNgau = new Random();
            Integer rd3 = randomXiNgau.nextInt(6);

            switch (rd3) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh1[0]);
                    giaTriXiNgau3 = rd3;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh1[1]);
                    giaTriXiNgau3 = rd3;
                    break;
                case 2:
                    hinhXiNgau3.setImageResource(dsHinh1[2]);
                    giaTriXiNgau3 = rd3;
                    break;
                case 3:
                    hinhXiNgau3.setImageResource(dsHinh1[3]);
                    giaTriXiNgau3 = rd3;
                    break;
                case 4:
                    hinhXiNgau3.setImageResource(dsHinh1[4]);
                    giaTriXiNgau3 = rd3;
                    break;
                case 5:
                    hinhXiNgau3.setImageResource(dsHinh1[5]);
                    giaTriXiNgau3 = rd3;
                    break;
                default:
                    break;
            }
        }

        // Draws 0–3, shows that entry of dsHinh4 on the first die and stores the 0–3 position,
        // which indexes dsHinh4 rather than dsHinh1.
        private void RandomXiNgau4() {
            randomXiNgau = new Random();
            Integer rd4 = randomXiNgau.nextInt(4);
            switch (rd4) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh4[0]);
                    giaTriXiNgau1 = rd4;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh4[1]);
                    giaTriXiNgau1 = rd4;
                    break;
                case 2:
                    hinhXiNgau1.setImageResource(dsHinh4[2]);
                    giaTriXiNgau1 = rd4;
                    break;
                case 3:
                    hinhXiNgau1.setImageResource(dsHinh4[3]);
                    giaTriXiNgau1 = rd4;
                    break;
                default:
                    break;
            }
        }

        // Four-way draw from dsHinh5 for the second die; the stored value is the position within
        // dsHinh5.
        private void RandomXiNgau5() {
            randomXiNgau = new Random();
            Integer rd5 = randomXiNgau.nextInt(4);
            switch (rd5) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh5[0]);
                    giaTriXiNgau2 = rd5;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh5[1]);
                    giaTriXiNgau2 = rd5;
                    break;
                case 2:
                    hinhXiNgau2.setImageResource(dsHinh5[2]);
                    giaTriXiNgau2 = rd5;
                    break;
                case 3:
                    hinhXiNgau2.setImageResource(dsHinh5[3]);
                    giaTriXiNgau2 = rd5;
                    break;
                default:
                    break;

            }
        }

        // Four-way draw from dsHinh6 for the third die; the stored value is the position within
        // dsHinh6.
        private void RandomXiNgau6() {
            randomXiNgau = new Random();
            Integer rd6 = randomXiNgau.nextInt(4);
            switch (rd6) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh6[0]);
                    giaTriXiNgau3 = rd6;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh6[1]);
                    giaTriXiNgau3 = rd6;
                    break;
                case 2:
                    hinhXiNgau3.setImageResource(dsHinh6[2]);
                    giaTriXiNgau3 = rd6;
                    break;
                case 3:
                    hinhXiNgau3.setImageResource(dsHinh6[3]);
                    giaTriXiNgau3 = rd6;
                    break;
                default:
                    break;

            }
        }

        // Four-way draw from dsHinh7 for the first die; the stored value is the position within
        // dsHinh7.
        private void RandomXiNgau7() {
            randomXiNgau = new Random();
            Integer rd7 = randomXiNgau.nextInt(4);
            switch (rd7) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh7[0]);
                    giaTriXiNgau1 = rd7;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh7[1]);
                    giaTriXiNgau1 = rd7;
                    break;
                case 2:
                    hinhXiNgau1.setImageResource(dsHinh7[2]);
                    giaTriXiNgau1 = rd7;
                    break;
                case 3:
                    hinhXiNgau1.setImageResource(dsHinh7[3]);
                    giaTriXiNgau1 = rd7;
                    break;
                default:
                    break;
            }
        }

        // Four-way draw from dsHinh8 for the second die; the stored value is the position within
        // dsHinh8.
        private void RandomXiNgau8() {
            randomXiNgau = new Random();
            Integer rd8 = randomXiNgau.nextInt(4);
            switch (rd8) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh8[0]);
                    giaTriXiNgau2 = rd8;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh8[1]);
                    giaTriXiNgau2 = rd8;
                    break;
                case 2:
                    hinhXiNgau2.setImageResource(dsHinh8[2]);
                    giaTriXiNgau2 = rd8;
                    break;
                case 3:
                    hinhXiNgau2.setImageResource(dsHinh8[3]);
                    giaTriXiNgau2 = rd8;
                    break;
                default:
                    break;

            }
        }

        // Four-way draw from dsHinh9 for the third die; the stored value is the position within
        // dsHinh9.
        private void RandomXiNgau9() {
            randomXiNgau = new Random();
            Integer rd9 = randomXiNgau.nextInt(4);
            switch (rd9) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh9[0]);
                    giaTriXiNgau3 = rd9;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh9[1]);
                    giaTriXiNgau3 = rd9;
                    break;
                case 2:
                    hinhXiNgau3.setImageResource(dsHinh9[2]);
                    giaTriXiNgau3 = rd9;
                    break;
                case 3:
                    hinhXiNgau3.setImageResource(dsHinh9[3]);
                    giaTriXiNgau3 = rd9;
                    break;
                default:
                    break;

            }
        }

        // Four-way draw from dsHinh10 for the first die; the stored value is the position within
        // dsHinh10.
        private void RandomXiNgau10() {
            randomXiNgau = new Random();
            Integer rd10 = randomXiNgau.nextInt(4);
            switch (rd10) {
                case 0:
                    hinhXiNgau1.setImageResource(dsHinh10[0]);
                    giaTriXiNgau1 = rd10;
                    break;
                case 1:
                    hinhXiNgau1.setImageResource(dsHinh10[1]);
                    giaTriXiNgau1 = rd10;
                    break;
                case 2:
                    hinhXiNgau1.setImageResource(dsHinh10[2]);
                    giaTriXiNgau1 = rd10;
                    break;
                case 3:
                    hinhXiNgau1.setImageResource(dsHinh10[3]);
                    giaTriXiNgau1 = rd10;
                    break;
                default:
                    break;
            }
        }

        // Four-way draw from dsHinh11 for the second die; the stored value is the position within
        // dsHinh11.
        private void RandomXiNgau11() {
            randomXiNgau = new Random();
            Integer rd11 = randomXiNgau.nextInt(4);
            switch (rd11) {
                case 0:
                    hinhXiNgau2.setImageResource(dsHinh11[0]);
                    giaTriXiNgau2 = rd11;
                    break;
                case 1:
                    hinhXiNgau2.setImageResource(dsHinh11[1]);
                    giaTriXiNgau2 = rd11;
                    break;
                case 2:
                    hinhXiNgau2.setImageResource(dsHinh11[2]);
                    giaTriXiNgau2 = rd11;
                    break;
                case 3:
                    hinhXiNgau2.setImageResource(dsHinh11[3]);
                    giaTriXiNgau2 = rd11;
                    break;
                default:
                    break;

            }
        }

        // Four-way draw from dsHinh12 for the third die; the stored value is the position within
        // dsHinh12.
        private void RandomXiNgau12() {
            randomXiNgau = new Random();
            Integer rd12 = randomXiNgau.nextInt(4);
            switch (rd12) {
                case 0:
                    hinhXiNgau3.setImageResource(dsHinh12[0]);
                    giaTriXiNgau3 = rd12;
                    break;
                case 1:
                    hinhXiNgau3.setImageResource(dsHinh12[1]);
                    giaTriXiNgau3 = rd12;
                    break;
                case 2:
                    hinhXiNgau3.setImageResource(dsHinh12[2]);
                    giaTriXiNgau3 = rd12;
                    break;
                case 3:
                    hinhXiNgau3.setImageResource(dsHinh12[3]);
                    giaTriXiNgau3 = rd12;
                    break;
                default:
                    break;

            }
        }
    };

    /*Hàm Animation*/
    private void AnimAnhDong() {
        // Loads every animation into static fields, so a later MainActivity instance overwrites
        // the ones shared with earlier instances.
        anim_quangcao = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_quangcao);
        anim_amthanh = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_alphaamthanh);
        anim_amthanh1 = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_alphaamthanh1);
        anim_alphanoout = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_alphanoout);
        anim_alpha1noot = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_alpha1noout);
        anim_anhien = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_alphaanimai);
        anim_zoomin = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_zoomin);
        anim_notran = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_notran);
        anim_Alpha1 = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_alpha1);
        anim_Alpha = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_alpha);
        anim_Translate = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_translate);
        anim_rotate = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_rotate);
        anim_MoveUp = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_moveup);
        anim_MoveDown = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_movedown);
    }


    /*Khai bao Class*/
    class butonmo extends TimerTask {
        /**
         * Runs on the Timer's own thread, so it touches no views and only posts message 0 for the
         * Handler to run on the main thread.
         */
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    /*Hàm button click*/
    private void AdapTerOncLick() {
        troVe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AniMainActivity without finishing this one, and stops the background
                // music, which leaves that player stopped until it is prepared again.
                Intent intent = new Intent(MainActivity.this, AniMainActivity.class);
                startActivity(intent);
                nhacnen.stop();
            }
        });

        ktAmthanh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means sound off.
                if (isChecked) {
                    nhacnen.stop();
                    ktAmthanh.startAnimation(anim_amthanh);
                } else {
                    try {
                        ktAmthanh.startAnimation(anim_amthanh1);
                        // A stopped MediaPlayer must be prepared before it can start again. If the
                        // player is not in the stopped state, prepare() throws
                        // IllegalStateException, which is caught and printed, and playback stays
                        // as it was.
                        nhacnen.prepare();
                        nhacnen.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        /*Thiết lập sự kiện cho các button điều khiển*/
        butonMo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sums every stake before each press. For example, stakes of 6000 and 5000 give
                // 11000, which exceeds a total of 10000 and shows the toast instead of starting
                // the phase.
                kiemtra = 0;
                for (Integer i : gtDatCuoc) {
                    kiemtra = kiemtra + i;
                }
                // A round with no stakes still runs both phases, and the net result of the settle
                // is 0.
                if (kiemtra == 0) {
                    timer.schedule(new butonmo(), 0);
                } else if (kiemtra > tongTienCu) {
                    Toast.makeText(getApplicationContext(), "Bạn không đủ tiền đặt cược !", Toast.LENGTH_SHORT).show();
                } else {
                    // A delay of 0 runs the task as soon as the Timer thread is free.
                    timer.schedule(new butonmo(), 0);
                }
            }
        });
    }

    /*Hàm Radio Button*/
    private void RaDioButton() {
        // Any of the three radio buttons plays the same click sound, and other IDs do nothing.
        RadioGroup radioGroup = findViewById(R.id.radioGroup1);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                switch (id) {
                    case R.id.checkBox1:
                        nhacChonTien.start();
                        break;
                    case R.id.checkBox2:
                        nhacChonTien.start();
                        break;
                    case R.id.checkBox3:
                        nhacChonTien.start();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /*Hàm Ánh Xa*/
    private void AnhXa() {
        // Binds each view once and hides the switch image, the three grouped-face buttons and the
        // three radio buttons. The static gridView and checkBox1–3 fields are pointed at this
        // instance's views.
        hienthicongTac = findViewById(R.id.hienthicongtac);
        hienthicongTac.setVisibility(View.INVISIBLE);
        naiCa = findViewById(R.id.annaiCa);
        naiCa.setVisibility(View.INVISIBLE);
        bauCua = findViewById(R.id.anbauCua);
        bauCua.setVisibility(View.INVISIBLE);
        gaTom = findViewById(R.id.angaTom);
        gaTom.setVisibility(View.INVISIBLE);
        congTac = findViewById(R.id.congtac);
        nap1 = findViewById(R.id.nap);
        ktAmthanh = findViewById(R.id.hinhamthanh);
        troVe = findViewById(R.id.trove);
        butonMo = findViewById(R.id.butonmo);
        gridView = findViewById(R.id.gvBanCo);
        dia = findViewById(R.id.dia);
        tvTien = findViewById(R.id.tvTien);
        hinhXiNgau1 = findViewById(R.id.xingau1);
        hinhXiNgau2 = findViewById(R.id.xingau2);
        hinhXiNgau3 = findViewById(R.id.xingau3);
        checkBox1 = findViewById(R.id.checkBox1);
        checkBox2 = findViewById(R.id.checkBox2);
        checkBox3 = findViewById(R.id.checkBox3);
        checkBox1.setVisibility(View.INVISIBLE);
        checkBox2.setVisibility(View.INVISIBLE);
        checkBox3.setVisibility(View.INVISIBLE);

    }

}
