/*
 * Builds a plain-text ACTION_SEND intent aimed at one app package, starts it for a result under a
 * fixed request code, and reads the outcome from the returned bundle's completion-gesture string.
 */
package com.facebook.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Facebook Android SDK's share dialog, which can't run here. present() hands
 * the share to the Facebook app (com.facebook.katana) for a result; whatever that app returns
 * decides the outcome, read through getNativeDialogCompletionGesture.
 */
public class FacebookDialog {

	static final String FACEBOOK_APP = "com.facebook.katana";
	static final String COMPLETION_GESTURE = "completionGesture";
	static final int REQUEST_CODE = 0xface;

	private final Activity activity;
	private final Intent intent;

	private FacebookDialog(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	public PendingCall present() {
		activity.startActivityForResult(intent, REQUEST_CODE);
		return new PendingCall(REQUEST_CODE);
	}

	public static String getNativeDialogCompletionGesture(Bundle result) {
		return result.getString(COMPLETION_GESTURE);
	}

	public static class PendingCall {
		private final int requestCode;

		PendingCall(int requestCode) {
			this.requestCode = requestCode;
		}

		public int getRequestCode() {
			return requestCode;
		}
	}

	public interface Callback {
		void onError(PendingCall pendingCall, Exception error, Bundle data);

		void onComplete(PendingCall pendingCall, Bundle data);
	}

	public static class ShareDialogBuilder {
		private final Activity activity;
		private final Intent intent = new Intent(Intent.ACTION_SEND).setPackage(FACEBOOK_APP).setType("text/plain");

		public ShareDialogBuilder(Activity activity) {
			this.activity = activity;
		}

		public ShareDialogBuilder setCaption(String caption) {
			intent.putExtra(Intent.EXTRA_TITLE, caption);
			return this;
		}

		public ShareDialogBuilder setDescription(String description) {
			intent.putExtra(Intent.EXTRA_SUBJECT, description);
			return this;
		}

		public ShareDialogBuilder setLink(String link) {
			intent.putExtra(Intent.EXTRA_TEXT, link);
			return this;
		}

		public ShareDialogBuilder setPicture(String picture) {
			intent.putExtra("picture", picture);
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog(activity, intent);
		}
	}
}
