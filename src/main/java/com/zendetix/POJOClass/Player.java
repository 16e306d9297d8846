/*
 * Pairs a player's name with a PPR rating and a standard rating, and orders players by the
 * standard even rating so that a sorted list runs from highest to lowest.
 */
package com.zendetix.POJOClass;

public class Player implements Comparable <Player>
{
	/*playerName*/
	private String playerName;
	/*PPRRating*/
	private PPRRating ppr;
	/*StandardRating*/
	private StandardRating standard;
	
	/*Setter*/
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public void setPPR(PPRRating ppr) {
		this.ppr = ppr;
	}

	public void setStandard(StandardRating standard) {
		this.standard = standard;
	}
	/*Setter Ends*/

	/*Getter*/
	public String getPlayerName() {
		// Throws NullPointerException if no name was ever set; after clearAll it returns an empty
		// string instead.
		return playerName.trim();
	}

	public PPRRating getPPR() {
		return ppr;
	}

	public StandardRating getStandard() {
		return standard;
	}
	/*Getter Ends*/
	
	public void clearAll()
	{
		playerName="";
		ppr=null;
		standard=null;
	}

	// Sorts by standard even rating, highest first
	@Override
	public int compareTo(Player another) 
	{
		// Example: this=7.5 and another=9.0 gives 9.0 compared to 7.5, a positive result, so this
		// player sorts after. Both standard ratings must be set and numeric, or this throws
		// NullPointerException or NumberFormatException.
		return Double.valueOf(another.standard.getEvenRating()).compareTo(Double.valueOf(standard.getEvenRating()));
	}
}
