package com.zendetix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendetix.database.BuySellTable;
import com.torsavan.R;

import java.util.ArrayList;

/**
 * Transactions hub: shows the free-agency player names stored by the last sync.
 */
public class BuySellActivity extends Activity {

	LinearLayout linearLayoutForBuySell;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_sell_screen);
		// findIds must run first, since showPlayerNames adds its rows to linearLayoutForBuySell.
		findIds();
		showPlayerNames();
	}

	private void findIds() {
		linearLayoutForBuySell = (LinearLayout) findViewById(R.id.activity_buy_sell_screen_layout_white);
	}

	/**
	 * The splash screen closed the table, so it is opened here and closed again once the rows are
	 * drawn.
	 */
	private void showPlayerNames() {
		try {
			BuySellTable.dbCreate(this);
			ArrayList<String> arrayListForBuySell = BuySellTable.getDataFromDB();

			for (int i = 0; i < arrayListForBuySell.size(); i++) {
				// Each name gets a fresh row view, appended below the last, so rows show in list
				// order.
				RelativeLayout rLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.inflate_layout_buy_sell, null);
				((TextView) rLayout.findViewById(R.id.inflate_layout_buy_sell_tv_name)).setText(arrayListForBuySell.get(i));
				linearLayoutForBuySell.addView(rLayout);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This sits outside the try, so the table is closed even when reading or drawing throws.
		BuySellTable.closeDb();
	}
}
