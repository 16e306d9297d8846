package com.zendetix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendetix.POJOClass.Tips;
import com.zendetix.database.TipsTable;
import com.zendetix.utils.TipsText;
import com.torsavan.R;

import java.util.ArrayList;

/**
 * Tips screen: shows the tips stored by the last sync, or TipsText's built-in tips when none
 * are stored.
 */
public class TipsActivity extends Activity {

	LinearLayout linearLayoutForTips;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tips_screen);
		findIds();
		showTips();
	}

	private void findIds() {
		linearLayoutForTips = (LinearLayout) findViewById(R.id.activity_tips_screen_layout_white);
	}

	/**
	 * The splash screen closed the table, so it is opened here and closed again once the rows are
	 * drawn. selectFrmDataWhere gives null when nothing is stored.
	 */
	private void showTips() {
		try {
			TipsTable.dbCreate(this);
			ArrayList<Tips> arrayListForTips = TipsTable.selectFrmDataWhere();

			// Only null brings in the built-in tips; an empty list that is not null draws no rows
			// at all.
			if (arrayListForTips == null) {
				TipsText tipsText = new TipsText();
				arrayListForTips = new ArrayList<Tips>();
				// Names and descriptions are read by the same index, so both lists must match in
				// length and order. A shorter description list throws here, before any row is
				// drawn.
				for (int i = 0; i < tipsText.getTipsName.size(); i++) {
					Tips tips = new Tips();
					tips.setTitle(tipsText.getTipsName.get(i));
					tips.setDesc(tipsText.getTipsDescription.get(i));
					arrayListForTips.add(tips);
				}
			}

			for (int i = 0; i < arrayListForTips.size(); i++) {
				RelativeLayout rLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.inflate_layout_tips, null);
				((TextView) rLayout.findViewById(R.id.tipsNumberTextView)).setText((i + 1) + ".");
				((TextView) rLayout.findViewById(R.id.tipsNameTextView)).setText(arrayListForTips.get(i).getTitle());
				((TextView) rLayout.findViewById(R.id.tipsDesciptionTextView)).setText(arrayListForTips.get(i).getDesc());
				linearLayoutForTips.addView(rLayout);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This sits outside the try, so the table is closed even when drawing throws.
		TipsTable.closeDb();
	}
}
