package com.zendetix;

import android.app.Activity;
import android.os.Bundle;

import com.torsavan.R;

/**
 * Help screen: the steps of the trade screen, as activity_help_screen shows them.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen is the layout alone; no table or feed is read here.
		setContentView(R.layout.activity_help_screen);
	}
}
