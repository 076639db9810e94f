package com.mivovel.android.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 下拉刷新列表. The inner ListView carries one header row of its own (the pull-down indicator), so
 * list positions of the rows start after it. An empty view handed to the list is shown in its
 * place.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new InternalListView(context, attrs);
		listView.setId(View.NO_ID);
		FrameLayout header = new FrameLayout(context);
		header.addView(getHeaderLoadingView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		listView.addHeaderView(header, null, false);
		return listView;
	}

	@Override
	protected boolean isReadyForPullDown() {
		ListView listView = getRefreshableView();
		if (listView.getChildCount() == 0 || listView.getVisibility() != VISIBLE) {
			return true;
		}
		return listView.getFirstVisiblePosition() == 0
				&& listView.getChildAt(0).getTop() >= listView.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullUp() {
		ListView listView = getRefreshableView();
		if (listView.getChildCount() == 0 || listView.getVisibility() != VISIBLE) {
			return true;
		}
		View last = listView.getChildAt(listView.getChildCount() - 1);
		return listView.getLastVisiblePosition() >= listView.getCount() - 1
				&& last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
	}

	/**
	 * Puts the empty view, which comes detached, into the list's frame in place of the one before.
	 */
	private class InternalListView extends ListView {
		private View emptyView;

		InternalListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public void setEmptyView(View newEmptyView) {
			FrameLayout wrapper = getRefreshableViewWrapper();
			if (emptyView != null && emptyView.getParent() == wrapper) {
				wrapper.removeView(emptyView);
			}
			if (newEmptyView != null) {
				if (newEmptyView.getParent() instanceof ViewGroup) {
					((ViewGroup) newEmptyView.getParent()).removeView(newEmptyView);
				}
				wrapper.addView(newEmptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			}
			emptyView = newEmptyView;
			super.setEmptyView(newEmptyView);
		}
	}
}
