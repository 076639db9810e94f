/*
 * Draws AppCommon.INDEXER_CHARS as a vertical column and turns touches into letters. onSizeChanged
 * splits the height into equal rows, onDraw writes each character in its row, and onTouchEvent
 * maps the touch's y coordinate to a row, highlights the background while pressed and reports
 * press and release to the listener.
 */
package com.mivovel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;

public class SideBar extends View {

    /**
     * Row height in pixels; 18 holds only until onSizeChanged recomputes it.
     */
    private int mItemHeight = 18;
    private static final int MARGIN_BOTTOM = 2;

    // transparent white
    private int backgroundColor = 0x00FFFFFF;
    private Paint mPaint;
    private float mWidthCenter;
    private OnLetterTouchListener mOnLetterTouchListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(0xFFCFCFD0);
        mPaint.setAntiAlias(true);
        mPaint.setFakeBoldText(true);
        mPaint.setTextSize(26);
        mPaint.setSubpixelText(true);
        mPaint.setTextAlign(Paint.Align.CENTER);

        setBackgroundColor(backgroundColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        // Integer division picks the row, e.g. y 100 with rows of 18 gives index 5; clamping maps
        // touches beyond either end to the first or last character, keeping the array lookups in
        // range.
        int idx = (int) event.getY() / mItemHeight;
        if (idx >= AppCommon.INDEXER_CHARS.length) {
            idx = AppCommon.INDEXER_CHARS.length - 1;
        } else if (idx < 0) {
            idx = 0;
        }
        // Moves report too, so dragging along the bar reports each row it crosses.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            setBackgroundResource(R.color.bg_letter_personal_center);

            if (mOnLetterTouchListener != null) {
                mOnLetterTouchListener.onPressedDown(idx, AppCommon.INDEXER_CHARS[idx]);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setBackgroundDrawable(new BitmapDrawable());
            setBackgroundColor(backgroundColor);
            if (mOnLetterTouchListener != null) {
                mOnLetterTouchListener.onPressedUp(idx, AppCommon.INDEXER_CHARS[idx]);
            }
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, with 20 characters a height of 362 gives (362 - 2) / 20 = 18.
        mItemHeight = (h - MARGIN_BOTTOM) / AppCommon.INDEXER_CHARS.length;
        mWidthCenter = getMeasuredWidth() / 2;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < AppCommon.INDEXER_CHARS.length; i++) {
            // The y value is a text baseline, so row i's character sits on the bottom edge of that
            // row.
            canvas.drawText(String.valueOf(AppCommon.INDEXER_CHARS[i]), mWidthCenter,
                    mItemHeight + (mItemHeight * i) , mPaint);
        }
        super.onDraw(canvas);
    }

    public void setOnLetterTouchListener(OnLetterTouchListener listener) {
        this.mOnLetterTouchListener = listener;
    }

    public interface OnLetterTouchListener {
        public void onPressedDown(int idx, char letter);

        public void onPressedUp(int idx, char letter);
    }

}
