/*
 * Shows how a trade between two groups of players scores: the acquired players appear on the left,
 * the traded-away players on the right, and each side shows five category averages, a total and a
 * verdict. onCreate reads the scoring mode and the verdict string from the launching intent.
 * findIds then binds and clears the views. drawUIAsPerPlayersSelected walks the shared Constants
 * player lists, draws one name row per index, and adds each counted player's scores to
 * instance-field sums and counts. showData divides those sums by the counts, so it must run after
 * the drawing step. The buttons either close the screen or open other activities.
 */
package com.zendetix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zendetix.POJOClass.Player;
import com.zendetix.utils.Constants;
import com.torsavan.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Class shows result of trade between players
 * 
 */
public class ShowTradeResult extends Activity implements View.OnClickListener {
	
	// initialize variables
	private ShowTradeResult showTradeResult;
	/**
	 * Holds one inflated name row per loop index. It is emptied in findIds before any rows are
	 * added.
	 */
	private TableLayout tableLayout;
	
	/**
	 * Twelve score views, a left and a right for each of opportunity, dependability, talent,
	 * positional value, schedule and total. Left is the acquire side, right the trade-away side.
	 */
	private TextView textViewOpportunityLeftSide, textViewDependabilityLeftSide, textViewTalentLeftSide, textViewPositionalvalueLeftSide, textViewScheduleLeftSide, textViewTotalLeftSide,
						textViewOpportunityRightSide, textViewDependabilityRightSide, textViewTalentRightSide, textViewPositionalvalueRightSide, textViewScheduleRightSide, textViewTotalRightSide;

	private ImageButton buttonTrade, buttonHelp, buttonTips, buttonBuySell;
	/**
	 * Number of rows drawn. Players past index 4 in either list are neither shown nor summed.
	 */
	private int counter=5;
	
	// standard or ppr variable
	private String standardOrPPRFromBundle="";
	
	// Result of trade
	private String getResultFromBundle="";
	
	private TextView textViewTradeResult;
	
	/**
	 * Threshold on a player's even rating, applied only when the two lists differ in length.
	 */
	Double sevenPointFive = 7.5;
	
	/**
	 * Number of acquire players whose scores were added to the sums, used as the divisor in
	 * showData. It can be smaller than the number of names shown.
	 */
	int acqSize = 0;
	int tradeSize = 0;
	
	/**
	 * Running per-category sums for each side, filled in drawUIAsPerPlayersSelected. The two total
	 * fields are instead computed in showData.
	 */
	Double	acquireOpp, acquireDependability, acquireTalent, acquirePositionalValue,
				acquireSchedule, acquireTotal, tradeOpp, tradeDependability, tradeTalent,
						tradePositionalValue, tradeSchedule, tradeTotal;
	
	/**
	 * Called when the activity is first created. This is where you should do
	 * all of your normal static set up: create views, bind data to lists, and
	 * so on. 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_trade_screen);
		
		// Self reference, used only to read the launching intent below.
		showTradeResult = this;

		// The launching intent must carry extras: getExtras returns null otherwise, and the next
		// line would then throw outside any catch.
		Bundle bundle = showTradeResult.getIntent().getExtras();
		// Any value other than "Standard", compared ignoring case, selects the PPR score set for
		// every player.
		standardOrPPRFromBundle = bundle.getString("standardOrPPR");
		getResultFromBundle = bundle.getString("result");
		
		// Counts are reset here because drawUIAsPerPlayersSelected only increments them.
		acqSize=0;
		tradeSize=0;
		
		// Order matters: views must be bound before rows are drawn, and the sums and counts must
		// be filled before showData divides them.
		findIds();
		drawUIAsPerPlayersSelected();
		showData();
	}

	
	/**
	 * Method uses to find ids of all Ui xml file
	 */
	private void findIds() {
		// A failing lookup skips every binding after it; the exception is only printed, and the
		// later methods run with whatever views were bound.
		try {
			// Setting variables
			buttonTrade = (ImageButton) findViewById(R.id.tradeButton);
			buttonHelp = (ImageButton) findViewById(R.id.helpButton);
			buttonTips = (ImageButton) findViewById(R.id.tipsButton);
			buttonBuySell = (ImageButton) findViewById(R.id.buySellButton);

			buttonTrade.setOnClickListener(this);
			buttonHelp.setOnClickListener(this);
			buttonTips.setOnClickListener(this);
			buttonBuySell.setOnClickListener(this);

			tableLayout = (TableLayout) findViewById(R.id.tableLayoutToShowPlayerName);
			// Removes any existing rows so that only the rows drawn by drawUIAsPerPlayersSelected
			// remain.
			tableLayout.removeAllViews();
			tableLayout.refreshDrawableState();
			
			// Find ids
			textViewOpportunityLeftSide = (TextView)findViewById(R.id.opportunityLeftSideTextView);
			textViewOpportunityRightSide = (TextView)findViewById(R.id.opportunityRightSideTextView);
			
			textViewDependabilityLeftSide = (TextView)findViewById(R.id.dependablityLeftSideTextView);
			textViewDependabilityRightSide = (TextView)findViewById(R.id.dependablityRightSideTextView);
			
			textViewTalentLeftSide = (TextView)findViewById(R.id.talentLeftSideTextView);
			textViewTalentRightSide = (TextView)findViewById(R.id.talentRightSideTextView);
			
			textViewPositionalvalueLeftSide = (TextView)findViewById(R.id.positionalValueLeftSideTextView);
			textViewPositionalvalueRightSide = (TextView)findViewById(R.id.positionalValueRightSideTextView);
			
			textViewScheduleLeftSide = (TextView)findViewById(R.id.scheduleLeftSideTextView);
			textViewScheduleRightSide = (TextView)findViewById(R.id.scheduleRightSideTextView);
			
			textViewTotalLeftSide = (TextView)findViewById(R.id.totalLeftSideTextView);
			textViewTotalRightSide= (TextView)findViewById(R.id.totalRightSideTextView);
			
			// Blanks every score view so none shows layout text before showData fills it.
			textViewOpportunityLeftSide.setText("");
			textViewOpportunityRightSide.setText("");
			textViewDependabilityLeftSide.setText("");
			textViewDependabilityRightSide.setText("");
			textViewTalentLeftSide.setText("");
			textViewTalentRightSide.setText("");
			textViewPositionalvalueLeftSide.setText("");
			textViewPositionalvalueRightSide.setText("");
			textViewScheduleLeftSide.setText("");
			textViewScheduleRightSide.setText("");
			textViewTotalLeftSide.setText("");
			textViewTotalRightSide.setText("");

			// Verdict view, written at the end of showData.
			textViewTradeResult= (TextView)findViewById(R.id.tradeResultTextView);
		} catch (Exception e) {
			// Catch exception
			e.printStackTrace();
		}
	}

	/**
	 * Method use for checking how many records is there in Array List and draw UI as per number of records
	 * record inside Array List.
	 */
	public void drawUIAsPerPlayersSelected() {
		
		// Sizes are read once here, only to choose the filter mode below. The loop reads the lists
		// again for each index.
		int acqTotal=Constants.acquirePlayerName.size();
		int awayTotal=Constants.tradeAwayPlayerName.size();


		try{
			
			  // All twelve sums restart at zero on each call. The counts are reset only in
			  // onCreate.
			  acquireOpp = 0.0;
			  acquireDependability = 0.0;
			  acquireTalent = 0.0;
			  acquirePositionalValue =  0.0;
			  acquireSchedule = 0.0;
			  acquireTotal = 0.0;
			  
			  tradeOpp = 0.0;
			  tradeDependability = 0.0;
			  tradeTalent = 0.0;
			  tradePositionalValue = 0.0;
			  tradeSchedule = 0.0;
			  tradeTotal = 0.0;
			 
	        	String selectRating;
	        	// The filter mode is chosen once from the list sizes. With equal counts every
	        	// listed player is averaged. With unequal counts a player is averaged only if its
	        	// even rating is at least sevenPointFive (7.5). A player below that threshold still
	        	// shows by name but adds nothing to the sums or to the divisor.
	        	if(acqTotal == awayTotal){
	        		selectRating ="equal";
	        	} else {
	        		selectRating = "more";
	        	}
			// variable initialization
			TextView leftSidePlayerName ;
			TextView rightSidePlayerName ;

			String acquireplayerName;
			String tradeAwayPlayerName;

			// Always draws counter (5) rows. Example: three acquire players and two traded away
			// give unequal sizes, so mode "more" applies; rows 0 and 1 show both names, row 2 only
			// the left, and rows 3 and 4 are hidden.
			for (int i = 0; i < counter; i++) {

				//Descibe inflated Layout 
				RelativeLayout rLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.inflate_layout_players_names,null);

				// Find ids
				leftSidePlayerName=(TextView)rLayout.findViewById(R.id.playerNameAtLeftSide);
				// Each row is a freshly inflated layout holding the names at the same index from
				// both lists.
				rightSidePlayerName=(TextView)rLayout.findViewById(R.id.playerNameAtRightSide);

				// try/catch block for avoiding exceptions
				try {
					// Condition check
					if (i < Constants.acquirePlayerName.size()) {
						
						Player player=Constants.acquirePlayerName.get(i);
						acquireplayerName = player.getPlayerName();

						// The score set is chosen per player from the intent value; both branches
						// read the same five fields, from getStandard or from getPPR.
						if(standardOrPPRFromBundle.equalsIgnoreCase("Standard")){
							
							if(selectRating.equalsIgnoreCase("equal")){
								acqSize++;
								// Each score is a string parsed to double. A value that fails to
								// parse throws, and the catch below blanks this side's name for
								// the row.
								acquireOpp = acquireOpp + Double.parseDouble(player.getStandard().getOppurtunity());
								
								acquireDependability = acquireDependability + Double.parseDouble(player.getStandard().getDepandablility()); 
								acquireTalent = acquireTalent + Double.parseDouble(player.getStandard().getTalent()); 
								acquirePositionalValue = acquirePositionalValue + Double.parseDouble(player.getStandard().getPositionalValue()); 
								acquireSchedule =  acquireSchedule + Double.parseDouble(player.getStandard().getSchedule()); 
							} else if (Double.valueOf(player.getStandard().getEvenRating()) >= sevenPointFive) {
								// Example in mode "more": acquire players with even ratings 8.0
								// and 7.0 give one counted player, so only the first adds its five
								// scores and acqSize ends at 1.
								acqSize++;
								acquireOpp = acquireOpp + Double.parseDouble(player.getStandard().getOppurtunity());
								
								acquireDependability = acquireDependability + Double.parseDouble(player.getStandard().getDepandablility()); 
								acquireTalent = acquireTalent + Double.parseDouble(player.getStandard().getTalent()); 
								acquirePositionalValue = acquirePositionalValue + Double.parseDouble(player.getStandard().getPositionalValue()); 
								acquireSchedule =  acquireSchedule + Double.parseDouble(player.getStandard().getSchedule()); 
							} else {
								acquireOpp = acquireOpp + 0;
								
								acquireDependability = acquireDependability + 0; 
								acquireTalent = acquireTalent + 0; 
								acquirePositionalValue = acquirePositionalValue + 0; 
								acquireSchedule =  acquireSchedule + 0; 
							}
							
						} else {
							//condition for PPR
							
							if(selectRating.equalsIgnoreCase("equal")){
								acqSize++;
								acquireOpp = acquireOpp + Double.parseDouble(player.getPPR().getOppurtunity());
								                                                                 
								acquireDependability = acquireDependability + Double.parseDouble(player.getPPR().getDepandablility()); 
								acquireTalent = acquireTalent + Double.parseDouble(player.getPPR().getTalent()); 
								acquirePositionalValue = acquirePositionalValue + Double.parseDouble(player.getPPR().getPositionalValue()); 
								acquireSchedule =  acquireSchedule + Double.parseDouble(player.getPPR().getSchedule()); 
							} else if (Double.valueOf(player.getPPR().getEvenRating()) >= sevenPointFive) {
								acqSize++;
								acquireOpp = acquireOpp + Double.parseDouble(player.getPPR().getOppurtunity());
								                                                                 
								acquireDependability = acquireDependability + Double.parseDouble(player.getPPR().getDepandablility()); 
								acquireTalent = acquireTalent + Double.parseDouble(player.getPPR().getTalent()); 
								acquirePositionalValue = acquirePositionalValue + Double.parseDouble(player.getPPR().getPositionalValue()); 
								acquireSchedule =  acquireSchedule + Double.parseDouble(player.getPPR().getSchedule()); 
							} else {
								acquireOpp = acquireOpp + 0;
								                                                                 
								acquireDependability = acquireDependability + 0; 
								acquireTalent = acquireTalent + 0; 
								acquirePositionalValue = acquirePositionalValue + 0; 
								acquireSchedule =  acquireSchedule + 0; 
							}
						}
					} else {
						// put empty value
						acquireplayerName = "";
					}
				} catch (Exception e) {
					// put empty value
					acquireplayerName = "";
				}
				// set text on Text view
				leftSidePlayerName.setText(acquireplayerName);

				// try/catch block for handling array index out of bound exception
				try {
					// Condition check
					if (i < Constants.tradeAwayPlayerName.size()) {

						// Same rules as the acquire side, feeding the trade sums and tradeSize.
						Player player=Constants.tradeAwayPlayerName.get(i);
						tradeAwayPlayerName = player.getPlayerName();
						
						if(standardOrPPRFromBundle.equalsIgnoreCase("Standard")){
							if(selectRating.equalsIgnoreCase("equal")){
								tradeSize++;
								tradeOpp = tradeOpp + Double.parseDouble(player.getStandard().getOppurtunity());
								
								tradeDependability = tradeDependability + Double.parseDouble(player.getStandard().getDepandablility()); 
								tradeTalent = tradeTalent + Double.parseDouble(player.getStandard().getTalent()); 
								tradePositionalValue = tradePositionalValue + Double.parseDouble(player.getStandard().getPositionalValue()); 
								tradeSchedule =  tradeSchedule + Double.parseDouble(player.getStandard().getSchedule()); 
								
							} else if (Double.valueOf(player.getStandard().getEvenRating()) >= sevenPointFive) {
								tradeSize++;
								tradeOpp = tradeOpp + Double.parseDouble(player.getStandard().getOppurtunity());
								
								tradeDependability = tradeDependability + Double.parseDouble(player.getStandard().getDepandablility()); 
								tradeTalent = tradeTalent + Double.parseDouble(player.getStandard().getTalent()); 
								tradePositionalValue = tradePositionalValue + Double.parseDouble(player.getStandard().getPositionalValue()); 
								tradeSchedule =  tradeSchedule + Double.parseDouble(player.getStandard().getSchedule()); 
							} else {
								tradeOpp = tradeOpp + 0;
								                                                                 
								tradeDependability = tradeDependability + 0; 
								tradeTalent = tradeTalent + 0; 
								tradePositionalValue = tradePositionalValue + 0; 
								tradeSchedule =  tradeSchedule + 0; 
							}
							
						} else {
							// Condition for PPR
							
							if(selectRating.equalsIgnoreCase("equal")){
								tradeSize++;
								tradeOpp = tradeOpp + Double.parseDouble(player.getPPR().getOppurtunity());
								                                                                 
								tradeDependability = tradeDependability + Double.parseDouble(player.getPPR().getDepandablility()); 
								tradeTalent = tradeTalent + Double.parseDouble(player.getPPR().getTalent()); 
								tradePositionalValue = tradePositionalValue + Double.parseDouble(player.getPPR().getPositionalValue()); 
								tradeSchedule =  tradeSchedule + Double.parseDouble(player.getPPR().getSchedule()); 
							} else if (Double.valueOf(player.getPPR().getEvenRating()) >= sevenPointFive) {
								tradeSize++;
								tradeOpp = tradeOpp + Double.parseDouble(player.getPPR().getOppurtunity());
								                                                                 
								tradeDependability = tradeDependability + Double.parseDouble(player.getPPR().getDepandablility()); 
								tradeTalent = tradeTalent + Double.parseDouble(player.getPPR().getTalent()); 
								tradePositionalValue = tradePositionalValue + Double.parseDouble(player.getPPR().getPositionalValue()); 
								tradeSchedule =  tradeSchedule + Double.parseDouble(player.getPPR().getSchedule()); 
							} else {
								tradeOpp = tradeOpp + 0;
								                                                                 
								tradeDependability = tradeDependability + 0; 
								tradeTalent = tradeTalent + 0; 
								tradePositionalValue = tradePositionalValue + 0; 
								tradeSchedule =  tradeSchedule + 0; 
							}
							
						}
					} else {
						// put empty value
						tradeAwayPlayerName = "";
					}
					
				} catch (Exception e) {
					// catch exception
					tradeAwayPlayerName = "";
					
				}

				rightSidePlayerName.setText(tradeAwayPlayerName);


				// A row with no name on either side is hidden with GONE and takes no space, though
				// it is still added to the table.
				if (tradeAwayPlayerName.equalsIgnoreCase("") && acquireplayerName.equalsIgnoreCase("")) {
					// make player invisible    
					rLayout.setVisibility(View.GONE);
				} 
				// INVISIBLE, unlike GONE, keeps the blank name's space in the row.
				if (acquireplayerName.equalsIgnoreCase("")) {
					// make player invisible    
					leftSidePlayerName.setVisibility(View.INVISIBLE);
				} 

				if (tradeAwayPlayerName.equalsIgnoreCase("")) {
					// make player invisible    
					rightSidePlayerName.setVisibility(View.INVISIBLE);
				}
				

				// add View to Table layout
				tableLayout.addView(rLayout);
				// Rows are appended in index order, so row 0 sits at the top.
				tableLayout.refreshDrawableState();
			}
		} catch (Exception e) {
			// catch exception 

			e.printStackTrace();
		}
	}

	/**
	 * Turns the sums and counts left by drawUIAsPerPlayersSelected into two-decimal averages, the
	 * two totals and the verdict text.
	 */
	public void showData(){
		// The "#0.00" pattern rounds to two decimals. Parsing the result back through Double and
		// printing it drops trailing zeros, so 7.50 shows as 7.5. US symbols keep that parse
		// working in every device locale.
		DecimalFormat formatter = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
		try{
			
			 // Reset because the total lines below add onto these fields.
			 acquireTotal = 0.0;
	  		 tradeTotal = 0.0;
			
			Double average ;
			
			try {
				// A zero acqSize gives 0.0/0, which is NaN. DecimalFormat writes it as "NaN", which
				// Double.valueOf reads back, and the NaN check here turns it into 0.0.
				average = Double.valueOf(formatter.format(acquireOpp/acqSize));
				  if(average.isNaN()  || average < 0) {
					  average = 0.0;
				  }
			
			}  catch (Exception e) {
					average = 0.0;
			}
			// Example: a sum of 22.37 over 3 players gives 7.4566…, which is formatted as 7.46 and
			// shown as 7.46; a sum of 15 over 2 players gives 7.50, which is shown as 7.5.
			textViewOpportunityLeftSide.setText(Double.toString(average));
			
			 
			 try {
					// The trade side follows the same pattern with tradeSize as the divisor. Only
					// this block prints the stack trace on failure.
					average = Double.valueOf(formatter.format(tradeOpp/tradeSize));
					  if(average.isNaN()  || average < 0)
						  average = 0.0;
				}  catch (Exception e) {
					average = 0.0;
					e.printStackTrace();
					
				}
			 textViewOpportunityRightSide.setText(Double.toString(average));
			 
			 
			 try {
				 // Each remaining category repeats the same steps for both sides: divide, round,
				 // parse back, clamp NaN or negatives to 0.0, then display.
				 average = Double.valueOf(formatter.format(acquireDependability/acqSize));
				  if(average.isNaN()  || average < 0)
					  average = 0.0;
				}  catch (Exception e) {
					
					average = 0.0;
					
				}
			textViewDependabilityLeftSide.setText(Double.toString(average));
			
			 
			try {
				average = Double.valueOf(formatter.format(tradeDependability/tradeSize));
				 if(average.isNaN()  || average < 0)
					  average = 0.0;
			}  catch (Exception e) {
				average = 0.0;
				
			}
			textViewDependabilityRightSide.setText(Double.toString(average));
			 
			 
			 try {
					average = Double.valueOf(formatter.format(acquireTalent/acqSize));
					 if(average.isNaN()  || average < 0)
						  average = 0.0;
				}  catch (Exception e) {
					average = 0.0;
					
				}
			textViewTalentLeftSide.setText(Double.toString(average));
			
			 
			try {
				average = Double.valueOf(formatter.format(tradeTalent/tradeSize));
				 if(average.isNaN()  || average < 0)
					  average = 0.0;
			}  catch (Exception e) {
				average = 0.0;
				
			}
			textViewTalentRightSide.setText(Double.toString(average));
			 
			 
			try {
				average = Double.valueOf(formatter.format(acquirePositionalValue/acqSize));
				 if(average.isNaN()  || average < 0)
					  average = 0.0;
			}  catch (Exception e) {
				average = 0.0;
				
			}
			textViewPositionalvalueLeftSide.setText(Double.toString(average));
			
			 
			try {
				average = Double.valueOf(formatter.format(tradePositionalValue/tradeSize));
				 if(average.isNaN()  || average < 0)
					  average = 0.0;
			}  catch (Exception e) {
				average = 0.0;
				
			}
			textViewPositionalvalueRightSide.setText(Double.toString(average));
			
			 
			try {
				average = Double.valueOf(formatter.format(acquireSchedule/acqSize));
				 if(average.isNaN()  || average < 0)
					  average = 0.0;
			}  catch (Exception e) {
				average = 0.0;
				
			}
			textViewScheduleLeftSide.setText(Double.toString(average));
			 
			 
			try {
				average = Double.valueOf(formatter.format(tradeSchedule/tradeSize));
				 if(average.isNaN()  || average < 0)
					  average = 0.0;
			}  catch (Exception e) {
				average = 0.0;
				
			}
			textViewScheduleRightSide.setText(Double.toString(average));
			 
			
			try{
			 // Each total is the mean of the five category averages. It uses the unrounded
			 // quotients, not the shown values, so it can differ slightly from averaging the
			 // displayed numbers. Example: averages 8, 6, 7, 9 and 5 sum to 35, and dividing by 5
			 // gives 7.0.
			 acquireTotal = acquireTotal+ (acquireOpp/acqSize) + (acquireDependability/acqSize) +  (acquireTalent/acqSize) + 
						(acquirePositionalValue/acqSize) + (acquireSchedule/acqSize);
			 
		  		 tradeTotal =  tradeTotal + (tradeOpp/tradeSize) + (tradeDependability/tradeSize)+ (tradeTalent/tradeSize) + 
			 					(tradePositionalValue/tradeSize) + (tradeSchedule/tradeSize);
			 
			 // Five categories, hence the divisor 5.
			 acquireTotal = acquireTotal/5;
			 tradeTotal = tradeTotal/5;
				 
			} catch( Exception e){
				// fall back to 0
				acquireTotal = 0.0;
		  		tradeTotal = 0.0;
			}
			 
				// This turns the NaN from an empty side into 0.0 before formatting, so the totals
				// show 0.0 rather than NaN.
				if (acquireTotal.isNaN()  || acquireTotal < 0) {
					acquireTotal = 0.0;
				}
				
				if (tradeTotal.isNaN()  || tradeTotal < 0) {
					tradeTotal = 0.0;
				}
			// Totals get the same round-and-reparse display as the averages, so 7.0 shows as 7.0.
			textViewTotalLeftSide.setText(Double.toString(Double.valueOf(formatter.format(acquireTotal))));
			 
			
			textViewTotalRightSide.setText(Double.toString(Double.valueOf(formatter.format(tradeTotal))));

			//condition for check result
			if(getResultFromBundle.equalsIgnoreCase("Fair Trade")){
				textViewTradeResult.setText("FAIR TRADE");
					textViewTradeResult.setTextColor(Color.YELLOW);
			} else if(getResultFromBundle.equalsIgnoreCase("Bad Trade")){
				textViewTradeResult.setText("BAD TRADE");
					textViewTradeResult.setTextColor(Color.parseColor("#d70000"));
			} else if(getResultFromBundle.equalsIgnoreCase("Good Trade")){
				textViewTradeResult.setText("GOOD TRADE");
				textViewTradeResult.setTextColor(Color.GREEN);
			}

		}catch(Exception e){
			e.printStackTrace();
		}

	}
	/**
	 * Gives all twelve score views the same black shadow: offset 1 pixel left and 7 down, radius
	 * 8. Any exception, such as a view that was never bound, is ignored.
	 */
	private void setShadowColor() {


	    float Xoffset = -1;
	    float Yoffset = 7;

	    float shadowRadius = 8;

	    int color = Color.BLACK;

		try{
	    textViewOpportunityLeftSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);
	    textViewOpportunityRightSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);
	    
	    textViewDependabilityLeftSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);
	    textViewDependabilityRightSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);

	    textViewTalentLeftSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);
	    textViewTalentRightSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);

	    textViewPositionalvalueLeftSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);
	    textViewPositionalvalueRightSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);

	    textViewScheduleLeftSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);
	    textViewScheduleRightSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);

	    textViewTotalLeftSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);
	    textViewTotalRightSide.setShadowLayer(shadowRadius, Xoffset, Yoffset, color);

		}catch(Exception e){

		}
	}


	/**
	 * on Click Callback method for handling button click
	 * @param view
	 */
	@Override
	public void onClick(View view) {
		// The trade button closes this screen and returns to the previous one. Tips, buy/sell and
		// help open new activities on top, leaving this screen in the back stack.
		switch (view.getId()) {
		case R.id.tradeButton:
			
			finish();

			break;
		case R.id.tipsButton:

			Intent intent1 = new Intent(this, TipsActivity.class);
			this.startActivity(intent1);

			break;
		case R.id.buySellButton:

			Intent intent2 = new Intent(this, BuySellActivity.class);
			this.startActivity(intent2);

			break;
		case R.id.helpButton:

			Intent intent3 = new Intent(this, HelpActivity.class);
			this.startActivity(intent3);

			break;
		default:
			break;
		}
	}
	/**
	 * This method invoked when back button invoked from Smart Phone
	 */
	@Override
	public void onBackPressed() {
		// finish is called before super.onBackPressed, whose default behavior also finishes the
		// activity.
		finish();
		super.onBackPressed();
	}
}
