/*
 * Shows the four feature images full-screen in a Gallery and clears the preference flag in
 * onCreate, so SplashActivity does not open this screen again. A touch listener passes events to a
 * GestureDetector that records fling velocity. On a detected fling it dispatches a synthetic
 * down/up pair at the left or right edge of the gallery. After a leftward step from the last
 * image, LoginActivity opens with the extras this activity was started with.
 */
package com.mivovel.android.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.mivovel.android.R;
import com.mivovel.android.Settings;
import com.mivovel.android.activity.user.LoginActivity;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.SharedPrefUtils;

public class NewFeatureActivity extends Activity {

	private Gallery mGallery;
	private Bundle mBundle;
	private Integer[] images = {
			R.drawable.newfeature_1,
			R.drawable.newfeature_2,
			R.drawable.newfeature_3,
			R.drawable.newfeature_4
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//只显示一次
		SharedPrefUtils.putBoolean(Settings.IS_SHOW_NEW_FEATURE, false);

		// 获取 Intent 传入的参数
		mBundle = this.getIntent().getExtras();

		initComponent();
	}

	private void initComponent() {

		mGallery = new Gallery(this);
		// An unselected alpha of 1.0 keeps neighbouring images fully opaque.
		mGallery.setUnselectedAlpha(1.0f);
		mGallery.setBackgroundResource(R.color.background_color_black);//黑色
		// The layout id is only handed to the ArrayAdapter constructor; getView builds its own
		// ImageView and never inflates it.
		MyAdapter adapt = new MyAdapter(getApplicationContext(),android.R.layout.simple_list_item_1,images);
		mGallery.setAdapter(adapt);
		setContentView(mGallery);

		// 滑动监听
		mGallery.setOnTouchListener(new View.OnTouchListener() {

			boolean onlyFlingOneFrame = true;
			// Horizontal velocity of the most recent fling, written by onFling and read in
			// onTouch.
			float vx;
			MotionEvent lastEvent = null;

			GestureDetector gestureDetector = new GestureDetector(new GestureDetector.OnGestureListener() {

				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					return false;
				}
				@Override
				public void onShowPress(MotionEvent e) {
				}
				@Override
				public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
					return false;
				}
				@Override
				public void onLongPress(MotionEvent e) {
				}
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					// Returning true here is what makes gestureDetector.onTouchEvent report true
					// for the event that ends a fling.
					vx = velocityX;
					return true;
				}
				@Override
				public boolean onDown(MotionEvent e) {
					// Returning false keeps down events unconsumed, so the Gallery still receives
					// them.
					return false;
				}
			});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only the event that completes a fling is consumed, so the Gallery does not also
				// fling; all other events pass through.
				boolean oneFrame = false;

				if (onlyFlingOneFrame) {
					if (gestureDetector.onTouchEvent(event)) {
						if (lastEvent != null) {
							// A positive velocity dispatches at the left edge, a negative one at
							// the right edge, and zero does nothing.
							if (vx > 0) {
								moveGalleryRight(mGallery);

							}else {
								if (vx < 0) {
									moveGalleryLeft(mGallery);

								}
							}
						}
						oneFrame = true;
					}
					lastEvent = event;
				}

				return oneFrame;
			}
		});
	}

	// 模拟滚到左边
	private void moveGalleryRight(View v) {
		long mTime = SystemClock.uptimeMillis();
		// Down and up share one timestamp at point (1,1), near the gallery's left edge.
		MotionEvent me1 = MotionEvent.obtain(mTime, mTime, MotionEvent.ACTION_DOWN, 1, 1, 0);
		MotionEvent me2 = MotionEvent.obtain(mTime, mTime, MotionEvent.ACTION_UP, 1, 1,	0);
		mGallery.dispatchTouchEvent(me1);
		mGallery.dispatchTouchEvent(me2);

	}

	// 模拟滚到右边
	private void moveGalleryLeft(View v) {

		long mTime = SystemClock.uptimeMillis();
		// x is width minus one, the rightmost pixel column.
		MotionEvent me1 = MotionEvent.obtain(mTime, mTime, MotionEvent.ACTION_DOWN, v.getWidth() - 1, 1, 0);
		MotionEvent me2 = MotionEvent.obtain(mTime, mTime, MotionEvent.ACTION_UP, v.getWidth() - 1,	1, 0);
		mGallery.dispatchTouchEvent(me1);
		mGallery.dispatchTouchEvent(me2);

		// 如果已经在最后一张图片，左滑的时候跳到登录界面
		if (mGallery.getSelectedItemPosition() + 1 > images.length - 1) {
			ActivityUtils.jump(this, LoginActivity.class, mBundle);
			finish();
		}
	}

	// Adapter
	class MyAdapter extends ArrayAdapter {
		public MyAdapter(Context context, int textViewResourceId, Object[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is built on every call; convertView is not reused.
			ImageView iv = new ImageView(NewFeatureActivity.this);
			iv.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT,
					Gallery.LayoutParams.MATCH_PARENT));
			
			// Items are drawable resource ids boxed as Integer.
			iv.setImageResource(((Integer) getItem(position)));

			iv.setScaleType(ImageView.ScaleType.FIT_XY);

			return iv;
		}
	}
}
