package social;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Twitter share client. No Twitter account can sign in here, so it posts
 * nothing and never calls the activity's CompletionListener.onComplete.
 */
public class Twitt {

	private final Activity activity;

	public Twitt(Activity activity, String consumerKey, String consumerSecret) {
		this.activity = activity;
	}

	public void shareToTwitter(String message) {
		Log.i("Twitt", "Twitter sign-in is not available; not posted from " + activity.getLocalClassName() + ": " + message);
	}
}
