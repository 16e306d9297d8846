/*
 * Holds a player's eight PPR rating values as raw strings. Setters store them and getters return
 * them trimmed. Nothing is parsed or checked here, so callers convert the strings themselves, as
 * Player.compareTo does for the standard even rating. clearAll puts every field back to an empty
 * string.
 */
package com.zendetix.POJOClass;

public class PPRRating
{
	private String evenRating;
	private String multipleRating;
	private String oppurtunity;
	private String depandablility;
	private String talent;
	private String positionalValue;
	private String schedule;
	private String overall;
	
	/*Setter*/
	public void setEvenRating(String evenRating) {
		this.evenRating = evenRating;
	}

	public void setMultipleRating(String multipleRating) {
		this.multipleRating = multipleRating;
	}

	public void setOppurtunity(String oppurtunity) {
		this.oppurtunity = oppurtunity;
	}

	public void setDepandablility(String depandablility) {
		this.depandablility = depandablility;
	}

	public void setTalent(String talent) {
		this.talent = talent;
	}

	public void setPositionalValue(String positionalValue) {
		this.positionalValue = positionalValue;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public void setOverall(String overall) {
		this.overall = overall;
	}
	/*Setter Ends*/

	/*Getter*/
	public String getEvenRating() {
		// Every getter calls trim on its field, so a field that was never set (still null) makes
		// the getter throw NullPointerException; set the field or call clearAll first.
		return evenRating.trim();
	}

	public String getMultipleRating() {
		return multipleRating.trim();
	}

	public String getOppurtunity() {
		return oppurtunity.trim();
	}

	public String getDepandablility() {
		return depandablility.trim();
	}

	public String getTalent() {
		return talent.trim();
	}

	public String getPositionalValue() {
		return positionalValue.trim();
	}

	public String getSchedule() {
		return schedule.trim();
	}

	public String getOverall() {
		return overall.trim();
	}
	/*Getter Ends*/
	
	public void clearAll()
	{
		// Empty strings rather than null keep all getters working after a reset, since trimming an
		// empty string returns an empty string.
		evenRating=multipleRating=oppurtunity=depandablility=talent=positionalValue=schedule=overall="";
	}

}
