/*
 * Builds two parallel in-memory lists of trading tips, short titles and longer explanations,
 * filled by the constructor from fixed strings. The title at index i belongs with the description
 * at index i, so both lists hold eleven entries and must be extended in the same order. Each new
 * instance builds its own pair of lists. The lists are public and mutable, so callers read or
 * change them directly.
 */
package com.zendetix.utils;

import java.util.ArrayList;

/**
 * TipsText defines methods. Methods add data to string arraylist
 * getTipsName and getTipsDescription.
 * 
 */

public class TipsText {

    /**
     * Created at declaration, so it already exists and is empty when the constructor runs. It
     * holds the tip titles in display order.
     */
    public ArrayList<String> getTipsName = new ArrayList<String>();
    /**
     * Null until the constructor assigns it. That happens before addData fills it, and it then
     * holds one description per title at the same index.
     */
    public ArrayList<String> getTipsDescription;

    /**
     * Order matters: both lists must exist before addData runs, or the first description add would
     * throw NullPointerException.
     */
    public TipsText() {
	// The list was just created empty, so this leaves it empty; nothing from an earlier instance
	// can leak in because each instance owns its list.
	getTipsName.clear();
	getTipsDescription = new ArrayList<String>();
	getTipsDescription.clear();
	addData();
    }

    /**
     * Adds all eleven titles first, then all eleven descriptions. Pairing rests only on position,
     * so a new tip needs its title and description added at the same index in each block. For
     * example, the fourth title, the calculator one, pairs with the fourth description, which says
     * the evaluator judges player value, not team fit.
     */
    private void addData() {
	getTipsName.add("SCARED MONEY DON’T MAKE MONEY");
	getTipsName.add("NEXT PLAY ISN’T GUARANTEED");
	getTipsName.add("STRIKE WHILE THE IRON’S HOT");
	getTipsName.add("DAMN IT, JIM – I’M JUST A CALCULATOR");
	getTipsName.add("THINK OUTSIDE THE BOX");
	getTipsName.add("YOU NEED MORE PEOPLE");
	getTipsName.add("DON’T BE RIDICULOUS");
	getTipsName.add("NOBODY’S IRREPLACEABLE");
	getTipsName.add("DO WHAT’S BEST FOR YOUR TEAM");
	getTipsName.add("JUDGE AND YOU ALSO WILL BE JUDGED");
	getTipsName.add("SELL HIGH, THE TIME IS NOW");
	// Description at index 0, paired with the first title about fear of a trade backfiring; each
	// later description follows title order one to one.
	getTipsDescription.add("You’re afraid the player you acquire will tank, while the player you trade away has a stellar season. Sure, that’s a possibility to consider. However, the player you acquire could have a career year, and the player you trade away could underperform. You won’t know till it’s all said and done. The point is to put your team in the best position to win, and leave it up to the players to perform. To improve your chances of winning your league, utilize every aspect of fantasy football. This includes trading.");
	getTipsDescription.add("This is the NFL. It’s not if certain players will get injured, it’s when. Never hurts to have a strong bench. A deep bench is also beneficial during bye weeks. Once bye weeks are finished condense your team. In most leagues bench points don’t count, the talent on your bench would be better served as trade bait to improve your starters. After improving your starting lineup, pick up hand-cuffs as a safety net for possible injuries.(In some leagues bench points are tie-breakers, there should be few ties with your improved lineup posting big totals)");
	getTipsDescription.add("An impatient owner is the best victim to prey on. The owner’s perception of a player's value changes week to week. Their 2nd round pick could have a lackluster performance and value may drop. Target these owners, buy low on that player before they have a good game the following week and his value increases.");
	getTipsDescription.add("The Fantasy Trader application is designed to evaluate fantasy football value, not fantasy football teams. It’s not aware of all factors, such as: players on your team, depth at a position, etc. Just because the value of the players involved are equal, doesn’t make the trade beneficial to your team. Tom Brady and Alfred Morris present the same value, but not to a team that already features Peyton Manning as its starting QB. Fantasy Trader will give you the right answer; you decide whether it’s the right answer for your team");
	getTipsDescription.add("Offer a team two trades for the same player(s) you want to acquire. Send a sensible offer to the opposing team, followed by a slightly better second offer. Some owners feel like they have to choose between the two, in which case they will choose the latter. Either way you got you want. Example: You need a RB and have a surplus at WR. Find a team in need of a WR and offer them Miles Austin for Montee Ball. Then send the exact same offer but throw in Brian Hartline who’s sitting at the bottom of your bench.");
	getTipsDescription.add("This tip is dedicated to those owners who have 2-3 studs and not much else: They will not save you! If you’re one of these owners, there must be 3-4 other teams in your league with good players at each starting position. Nine times out of ten you won’t stand a chance against a team constructed that way. You have two players that can post huge numbers, your opponents have 5-6 that can. Trade those two studs for 4 good players. You’ll have a balanced team, and a better chance to win.");
	getTipsDescription.add("Few things are more annoying than receiving a low ball trade offer. Everyone wants to give as little as possible and gain as much as possible. Sure, rejecting trade offers cost nothing. However, owners tend to get irritated. This can make it difficult for them to entertain future trade offers, even if it benefits them. Keep in mind it’s not only about what you want and need.");
	getTipsDescription.add("Do not take anyone off the trade block. Of course, your better players should require good offers.However, success in fantasy football starts and ends with using every aspect to improve your team. Trading your best player isn’t something that is comfortable to do, but if it benefits your team it should warrant consideration.");
	getTipsDescription.add("The only objective when trading is to improve your team. Do not concern yourself with how it affects another team or nit-pick over your player being slightly better. It’s not about who the better player is but who is more valuable to your team. If the trade makes your team better it gives you a better chance to win your league. Focus on what matters and pull the trigger. Example: You’re offered Marques Colston for Matt Forte. Yes, the player you are giving up is better than the one you have been offered.  However, you have a starting caliber RB on your bench and are very thin at WR. You can stress Matt Forte being better. You can even be firm until you receive an offer of a WR the same caliber as Matt Forte. The deal won’t get done. Your issues will continue. That RB on your bench will continue to score meaningless points. Or, improve your team by accepting the Colston trade because he is valuable to your team compared to Forte.");
	getTipsDescription.add("When voting on trades between other owners be objective. As long as a trade isn’t deliberate cheating/collusion you should vote in favor of the trade. We all value players differently, which is showcased during the draft, but it is also shown in trades.  You too may want to make a deal, so judge trades the way you want your trades to be judged");
	// Eleventh and last description, matching the sell-high title added last above.
	getTipsDescription.add("The point of selling high is to get maximum value for an over-achieving player at their peak.  Don’t get greedy waiting it out, trying to get even more value. Remember, they’re over-achieving and will return to reality. When that happens, make sure it happens on someone else’s team.");
    }

}
