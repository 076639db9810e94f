/*
 * A RelativeLayout whose constructor adds one "MC" button sized 50 by 50 pixels with 10-pixel side
 * margins.
 */
package com.mivovel.android.view;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * 计算器自定义View
 */
public class CalcView extends RelativeLayout {

    public CalcView(Context context) {
        super(context);
        Button b = new Button(context);
        b.setText("MC");
        LayoutParams param = new LayoutParams(50, 50);
        param.leftMargin = 10;
        param.rightMargin = 10;
        b.setLayoutParams(param);
        this.addView(b);
    }
}
