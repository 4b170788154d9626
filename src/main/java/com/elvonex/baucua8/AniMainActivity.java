/*
 * Shows the home layout and, when btnChoi is tapped, starts MainActivity with an explicit intent;
 * it keeps no state of its own.
 */
package com.elvonex.baucua8;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/*Màn hình chính: nút Chơi mở bàn Bầu Cua (MainActivity)*/
public class AniMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the next line, because findViewById looks the button up
        // in it.
        setContentView(R.layout.activity_ani_main);
        findViewById(R.id.btnChoi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AniMainActivity.this, MainActivity.class));
            }
        });
    }
}
