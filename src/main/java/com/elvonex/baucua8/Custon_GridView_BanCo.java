package com.elvonex.baucua8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

/*Adapter của Bàn Cờ: mỗi ô hiện một con vật và tiền đặt cược của ô đó*/
public class Custon_GridView_BanCo extends ArrayAdapter<Integer> {
    int layout;

    public Custon_GridView_BanCo(Context context, int layout, Integer[] dsHinh) {
        super(context, layout, dsHinh);
        this.layout = layout;
        // Mỗi ô phải giữ một số (0 = chưa đặt cược): nút Mở cộng các ô này.
        for (int m = 0; m < MainActivity.gtDatCuoc.length; m++) {
            MainActivity.gtDatCuoc[m] = 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.imgConVat)).setImageResource(getItem(position));
        ((TextView) convertView.findViewById(R.id.tvDatCuoc)).setText(String.valueOf(MainActivity.gtDatCuoc[position]));
        /*Chạm vào ô: hiện các nút chọn tiền và cộng tiền của nút đang chọn vào ô*/
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (RadioButton tien : new RadioButton[]{MainActivity.checkBox1, MainActivity.checkBox2, MainActivity.checkBox3}) {
                    tien.setVisibility(View.VISIBLE);
                    if (tien.isChecked()) {
                        MainActivity.gtDatCuoc[position] += Integer.parseInt(tien.getText().toString());
                    }
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
