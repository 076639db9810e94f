package com.mivovel.android.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新 / 上拉加载: wraps a scrolling view; a drag down from its top or up from its end, as the
 * mode allows, shows the loading text and calls the OnRefreshListener until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH;

		boolean canPullDown() {
			return this == PULL_DOWN_TO_REFRESH || this == BOTH;
		}

		boolean canPullUp() {
			return this == PULL_UP_TO_REFRESH || this == BOTH;
		}
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	private T refreshableView;
	private FrameLayout refreshableViewWrapper;
	private TextView headerLoadingView;
	private TextView footerLoadingView;
	private Mode mode = Mode.PULL_DOWN_TO_REFRESH;
	private OnRefreshListener<T> onRefreshListener;
	private boolean refreshing;
	private boolean disableScrollingWhileRefreshing = true;
	private final int touchSlop;
	private float initialY;
	private boolean beingDragged;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		headerLoadingView = createLoadingView(context, "正在刷新...");
		footerLoadingView = createLoadingView(context, "正在加载...");
		refreshableView = createRefreshableView(context, attrs);
		refreshableViewWrapper = new FrameLayout(context);
		refreshableViewWrapper.addView(refreshableView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		addView(footerLoadingView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	private TextView createLoadingView(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		int padding = touchSlop * 2;
		view.setPadding(padding, padding, padding, padding);
		view.setVisibility(GONE);
		return view;
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** true when the view shows its first row at the top. */
	protected abstract boolean isReadyForPullDown();

	/** true when the view shows its last row at the bottom. */
	protected abstract boolean isReadyForPullUp();

	/** The pull-down indicator, for the subclass to place at the top of its view. */
	protected TextView getHeaderLoadingView() {
		return headerLoadingView;
	}

	/** The frame that holds the refreshable view and its empty view. */
	protected FrameLayout getRefreshableViewWrapper() {
		return refreshableViewWrapper;
	}

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		onRefreshListener = listener;
	}

	public final void setDisableScrollingWhileRefreshing(boolean disable) {
		disableScrollingWhileRefreshing = disable;
	}

	/**
	 * No side indicator is drawn, so there is nothing to show or hide.
	 */
	public void setShowIndicator(boolean showIndicator) {
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	/**
	 * Hides the loading text; nothing happens when no refresh is running.
	 */
	public final void onRefreshComplete() {
		refreshing = false;
		headerLoadingView.setVisibility(GONE);
		footerLoadingView.setVisibility(GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED || (refreshing && disableScrollingWhileRefreshing)) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				initialY = event.getY();
				beingDragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				beingDragged = !refreshing && isPull(event.getY() - initialY);
				break;
			default:
				break;
		}
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED || refreshing) {
			return false;
		}
		float dy = event.getY() - initialY;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				initialY = event.getY();
				beingDragged = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!beingDragged) {
					beingDragged = isPull(dy);
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (beingDragged && isPull(dy)) {
					startRefresh(dy > 0);
				}
				beingDragged = false;
				return true;
			case MotionEvent.ACTION_CANCEL:
				beingDragged = false;
				return true;
			default:
				return false;
		}
	}

	private boolean isPull(float dy) {
		return (dy > touchSlop && mode.canPullDown() && isReadyForPullDown())
				|| (dy < -touchSlop && mode.canPullUp() && isReadyForPullUp());
	}

	private void startRefresh(boolean fromTop) {
		refreshing = true;
		(fromTop ? headerLoadingView : footerLoadingView).setVisibility(VISIBLE);
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh(this);
		}
	}
}
