/*
 * Shows a persistent push bubble explaining why a permission is needed, using a fixed table that
 * maps permission groups to icon, title and description resources. checkPermission picks the first
 * ungranted permission in a list that has an entry; show inflates the bubble from that entry and
 * hands it to PushBubbleManager, and hide dismisses it. PermissionsAspect reuses the same static
 * table and lookup to build its denial dialog.
 */
package com.factory.framework.aop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.factory.framework.R;
import com.factory.framework.config.AppUtils;
import com.factory.framework.ui.pushbubble.PushBubbleManager;
import com.factory.framework.ui.pushbubble.SimplePushBubble;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionPushBubbleHelper {

	/**
	 * Resource ids for the bubble: a mipmap icon and two string resources; the private constructor
	 * means only the table below creates instances.
	 */
	public static class Data {

		public final int icon;
		public final int title;
		public final int desc;

		private Data(int icon, int title, int desc) {
			this.icon = icon;
			this.title = title;
			this.desc = desc;
		}
	}

	/**
	 * Keys are permission lists rather than single permissions so the two location permissions
	 * share one entry, which is why lookups scan the keys with contains instead of calling get.
	 * Each permission appears in only one key, so the HashMap's iteration order does not change
	 * the result.
	 */
	public static final Map<List<String>, Data> PUSH_BUBBLE_DATA_MAP = new HashMap<>();

	static {
		PUSH_BUBBLE_DATA_MAP.put(
				Collections.singletonList(Manifest.permission.READ_CONTACTS),
				new Data(
						R.mipmap.common_permission_push_bubble_icon,
						R.string.PRIVACY_CONTACT_TITLE,
						R.string.PRIVACY_CONTACT_DESC));

		PUSH_BUBBLE_DATA_MAP.put(
				Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE),
				new Data(
						R.mipmap.common_permission_push_bubble_icon,
						R.string.PRIVACY_SDCARD_TITLE,
						R.string.PRIVACY_SDCARD_READ_DESC));

		PUSH_BUBBLE_DATA_MAP.put(
				Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE),
				new Data(
						R.mipmap.common_permission_push_bubble_icon,
						R.string.PRIVACY_SDCARD_TITLE,
						R.string.PRIVACY_SDCARD_WRITE_DESC));

		PUSH_BUBBLE_DATA_MAP.put(
				Collections.singletonList(Manifest.permission.RECORD_AUDIO),
				new Data(
						R.mipmap.common_permission_push_bubble_icon,
						R.string.PRIVACY_AUTHORIZATION_POPUP_VOICE_TITLE_NEW,
						R.string.PRIVACY_AUTHORIZATION_POPUP_VOICE_NEW));

		PUSH_BUBBLE_DATA_MAP.put(
				Collections.singletonList(Manifest.permission.CAMERA),
				new Data(
						R.mipmap.common_permission_push_bubble_icon,
						R.string.PRIVACY_CAMERA_TITLE,
						R.string.PRIVACY_CAMERA_DESC));

		PUSH_BUBBLE_DATA_MAP.put(
				Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
				new Data(
						R.mipmap.common_permission_push_bubble_icon,
						R.string.PRIVACY_LOCATION_TITLE,
						R.string.PRIVACY_LOCATION_DESC));
	}

	private SimplePushBubble pushBubble;
	private List<String> permissionList;

	public PermissionPushBubbleHelper(List<String> permissionList) {
		this.permissionList = permissionList;
	}

	public void updatePermissionList(List<String> permissionList) {
		this.permissionList = permissionList;
	}

	public void show(Activity activity) {
		if (activity == null || activity.isFinishing()) {
			return;
		}

		// Dismisses any earlier bubble from this helper first, so pushBubble holds at most one at
		// a time.
		hide();
		Data data = checkPermission(activity, permissionList);
		if (data == null) {return;}

		View contentView = LayoutInflater.from(activity)
				.inflate(R.layout.common_permission_push_bubble, null);
		((ImageView) contentView.findViewById(skin.support.R.id.icon)).setImageResource(data.icon);
		((TextView) contentView.findViewById(skin.support.R.id.title)).setText(data.title);
		((TextView) contentView.findViewById(com.factory.freeper.R.id.desc)).setText(data.desc);

		// The Integer.MAX_VALUE duration keeps the bubble up until hide is called; the timestamp
		// group name gives each show its own group.
		pushBubble = new SimplePushBubble.Builder(activity, contentView)
				.setBubbleGroup(System.currentTimeMillis() + "")
				.setDuration(Integer.MAX_VALUE)
				.build();
		PushBubbleManager.getInstance().showSequenceBubble(pushBubble);
	}

	public void hide() {
		if (pushBubble != null) {
			pushBubble.hidePush();
		}
		// Cleared even when nothing was shown, so repeated calls do nothing further.
		pushBubble = null;
	}

	/**
	 * 返回第一个未授予且有对应提示文案的权限的数据
	 */
	public static Data checkPermission(Context context, List<String> permissions) {
		if (permissions == null) {return null;}

		// Null or empty input returns null, and granted permissions are skipped. With CAMERA
		// granted and ACCESS_FINE_LOCATION not, the loop passes over CAMERA and returns the shared
		// location entry.
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission)
					== PackageManager.PERMISSION_GRANTED) {continue;}

			List<String> findKey = AppUtils.find(PUSH_BUBBLE_DATA_MAP.keySet(), key -> key.contains(permission));
			if (findKey != null) {
				return PUSH_BUBBLE_DATA_MAP.get(findKey);
			}
		}

		return null;
	}
}
