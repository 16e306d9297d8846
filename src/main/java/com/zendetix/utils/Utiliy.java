package com.zendetix.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Utiliy {

	/**
	 * <p>
	 * This method is called to hide keyboard
	 * </p>
	 **/

	public static void hideKeyBoard(Context ctx, EditText editText) {

		// The keyboard is hidden for the window that holds editText. The view must be attached,
		// otherwise there is no window token.
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

	}

	/**
	 * <p>
	 * This method is called to show alert message
	 * </p>
	 **/

	public static void showAlertDialog(Context ct, String msg) {
		// The dialog is not cancelable, so it can only be closed with the Ok button, not with back
		// or an outside tap.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(ct);

		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		// Setting Negative "Ok" Button
		alertDialog.setNegativeButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}

				});

		// Showing Alert Message
		alertDialog.show();

	}

	/**
	 * Returns true whenever the system reports an active network. Its connected state is not
	 * checked, and no request is made.
	 */
	public static boolean isNetworkAvailable(Context ct) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ct
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	public static boolean isFacebookAppIstalled(Context context) {
		try {
			// Checks if Facebook for Android app is installed.
			PackageManager packageManager = context.getPackageManager();
			// Zero asks for no extra metadata; only the lookup result matters. A missing package
			// throws NameNotFoundException, which becomes false.
			packageManager.getApplicationInfo("com.facebook.katana", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			// Facebook app not installed.
			return false;
		}
	}

}
