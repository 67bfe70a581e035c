/*
 * Drives the toolbar over a collapsing profile header. On each AppBarLayout offset change it maps
 * how far the bar has collapsed to a progress from 0 to 1 and squares it. It then recolors the
 * toolbar background, title, back arrow, right icon and status bar from fixed start/end color
 * pairs. onCreate installs the offset listener and moves the toolbar below the status bar.
 * refreshHeader runs only from that listener, so no coloring is applied until the first offset
 * callback arrives.
 */
package com.factory.framework.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.factory.framework.R;
import com.factory.framework.base.BaseToolbarActivity;
import com.factory.framework.ui.toolbar.GradientColor2Helper;
import com.factory.framework.ui.toolbar.ToolBarElement;
import com.factory.mmutil.app.AppContext;
import com.google.android.material.appbar.AppBarLayout;

public class ProfileToolBarHelper extends ToolBarElement{
			/** 渐变色处理 */
			private final GradientColor2Helper backgroundColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent), UIUtils.getColor(R.color.app_bg));
			/** 标题颜色处理 */
			private final GradientColor2Helper textColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent), UIUtils.getColor(R.color.black));
			/** 返回按钮颜色处理 */
			private final GradientColor2Helper backBtnColorHelper = new GradientColor2Helper(UIUtils.getColor(R.color.white), UIUtils.getColor(R.color.black));

		/** 返回按钮图标 */
		private Drawable backBtn = UIUtils.getDrawable(R.mipmap.icon_btn_common_back_arrow_mute).mutate();
		/** 筛选按钮回调 */
		private RightShowListener rightShowListener;

	public void setRightShowListener(RightShowListener rightShowListener) {
		this.rightShowListener = rightShowListener;
	}

	/************************************************************************************************************************************************
	 * Constructor
	 ************************************************************************************************************************************************/

		/** 选项按钮图标 */
	private Drawable rightBtn ;
	/**
	 * The right icon is mutated for the same reason, since refreshHeader tints it through
	 * getDrawable().
	 */
	public ProfileToolBarHelper(BaseToolbarActivity activity) {
		super(activity);
		if (getToolbarRight() != null) {
			getToolbarRight().setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_appbar_more_mute).mutate());
		}
	}

	/************************************************************************************************************************************************
	 * 布局初始化
	 ************************************************************************************************************************************************/
	/** 是否需要返回按钮 */
	private boolean optBack;

	@Override
	public void onCreate() {
		// Default entry point: always shows the back arrow.
		onCreate(true);
	}

		public void onCreate(boolean optBack) {
			super.onCreate();
			if (getToolbarRight() != null) {
				getToolbarRight().setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_appbar_more_mute).mutate());
			}

			// Stored so that refreshHeader knows whether to tint or install the back arrow.
			this.optBack = optBack;

			/* 1.透明 Toolbar 总高度为: 状态栏高度 + ToolbarHeight */
			ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) getToolbar().getLayoutParams());
			// Pushes the toolbar down by the status bar height when StatusBarUtil says content is
			// drawn under the status bar, so the toolbar sits just below it.
			layoutParams.topMargin = StatusBarUtil.shouldSetStatusBar() ? StatusBarUtil.getStatusBarHeight(AppContext.getContext()) : 0; // 顶部内缩
			getToolbar().setLayoutParams(layoutParams);

			/* 2.初始化 */
			getToolbar().setTitleTextColor(UIUtils.getColor(R.color.white));
			if (optBack) {
				getToolbar().setNavigationIcon(R.mipmap.icon_btn_common_back_arrow_mute);
			}

			/* 3.滚动刷新 */
			getAppBarLayout().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
				/** 最大滑动距离 = 200dp - 状态栏高度 - 标题栏高度 */
				int pivot = UIUtils.getPixels(200) - (StatusBarUtil.shouldSetStatusBar() ? StatusBarUtil.getStatusBarHeight(AppContext.getContext()) : 0) - UIUtils.getDimensionPixelSize(R.dimen.actionbar_height);
				/** 最后一次滑动距离 */
				int lastVerticalOffset = Integer.MAX_VALUE;

				@Override
				public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
					// Skips repeated offsets. lastVerticalOffset starts at Integer.MAX_VALUE,
					// which a zero-or-negative offset never equals, so the first callback always
					// refreshes.
					if (lastVerticalOffset == verticalOffset) {
						return;
					}

					lastVerticalOffset = verticalOffset;
					// pivot is the collapse distance at which progress reaches 1, and the absolute
					// value is used because the offset is zero or negative. Example: with a pivot
					// of 400 px, an offset of -200 gives 0.5, which squares to 0.25. Colors
					// therefore change slowly at first and faster near full collapse.
					float progress = Math.min(1, Math.abs(verticalOffset) * 1F / pivot);
					refreshHeader(progress * progress);  // 用平方 让滚动更陡峭
				}
			});
		}

		/** 刷新头部 */
	private void refreshHeader(float progress) {
		int colorBackground = backgroundColorHelper.getColor(progress);
		getToolbarTitle().setTextColor(textColorHelper.getColor(progress));
		getToolbar().setBackgroundColor(colorBackground);
		// Without optBack the navigation icon is never touched. If an icon exists it is tinted in
		// place; otherwise the mutated backBtn is tinted and installed.
		if (optBack) {
			if (getToolbar().getNavigationIcon() != null) {
				getToolbar().getNavigationIcon().setColorFilter(backBtnColorHelper.getColor(progress), PorterDuff.Mode.SRC_IN);
			} else {
				backBtn.setColorFilter(backBtnColorHelper.getColor(progress), PorterDuff.Mode.SRC_IN);
				getToolbar().setNavigationIcon(backBtn);
			}
		}
		if (getToolbarRight() != null) {
			// Tinted with the back arrow's color pair so that both icons change together.
			getToolbarRight().getDrawable().setColorFilter(backBtnColorHelper.getColor(progress), PorterDuff.Mode.SRC_IN);
		}

		if (getActivity() != null) {
			Window window = getActivity().getWindow();
			if ((window != null) && (window.getDecorView() != null)) {
				// Dark status bar icons (the light status bar flag) are requested only at progress
				// exactly 1, when the background has its end color. Below 1 the layout stays
				// fullscreen with the default light icons.
				int systemUiVisibility = (progress < 1) ?
						(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
						: (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				window.getDecorView().setSystemUiVisibility(systemUiVisibility);
				// The status bar takes the toolbar's color so that both read as one band.
				window.setStatusBarColor(colorBackground);
			}
		}
	}

		public interface RightShowListener {
			void onRightShow(boolean show);
		}
}
