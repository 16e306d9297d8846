package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

/**
 * Stand-in for the Facebook Android SDK's UiLifecycleHelper, which can't run here (the SDK needs
 * the support library, which no registry here serves). It keeps the one pending share call and
 * hands the Facebook app's returned extras to the callback; it shares nothing by itself.
 */
public class UiLifecycleHelper {

	private FacebookDialog.PendingCall pendingCall;

	public UiLifecycleHelper(Activity activity, Object statusCallback) {
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	/**
	 * This does nothing here, while the SDK's version saves the pending share call across activity
	 * recreation.
	 */
	public void onSaveInstanceState(Bundle outState) {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
		this.pendingCall = pendingCall;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback callback) {
		if (pendingCall == null || pendingCall.getRequestCode() != requestCode) {
			return;
		}
		FacebookDialog.PendingCall call = pendingCall;
		pendingCall = null;
		Bundle extras = (data == null || data.getExtras() == null) ? new Bundle() : data.getExtras();
		callback.onComplete(call, extras);
	}
}
