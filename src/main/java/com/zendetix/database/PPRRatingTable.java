/*
 * Stores and reads player PPR ratings in the PPRRatings table of the app's SQLite database, with
 * the table name written out in each SQL statement. dbCreate must be called first, because it sets
 * the static configdb every other method uses. Rows are inserted one at a time as nine strings and
 * are read back as raw cursors, which are also kept in the static cur for closeDb. The table and
 * schema are the same as those in PPRRatingDatabase, so rows written through either class are
 * visible to both.
 */
package com.zendetix.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zendetix.utils.Constants;

public class PPRRatingTable
{

	public static SQLiteDatabase configdb;
	public static Cursor cur;
	public static Activity mainActivity;
	public static void dbCreate(Activity currentActivity) 
	{
		try
		{
			mainActivity=currentActivity;
			configdb = mainActivity.openOrCreateDatabase(Constants.DATABASENAME, Context.MODE_PRIVATE, null);
			// IF NOT EXISTS lets dbCreate run on every start without failing once the table
			// already exists.
			String sqlCreTab = "CREATE TABLE IF NOT EXISTS PPRRatings(" +
					             "id integer primary key AUTOINCREMENT," +
					             "PlayerName varchar," +
					             "EvenRating varchar," +
					             "MultipleRating varchar," +
					             "Oppurtunity varchar," +
					             "Dependability varchar," +
					             "Talent varchar," +
					             "Positional_Value varchar," +
					             "Schedule varchar," +
					             "Overall varchar);";
			configdb.execSQL(sqlCreTab);			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}

	/**
	 * Each parameter goes to the column of the same name, in order; exceptions, such as calling
	 * before dbCreate, are only printed, so the row is lost without notice.
	 */
	public static void insertInfoInTable(String Name,String EvenRating,String MultipleRating,String Oppurtunity,String Dependability,String Talent,
			String Positional_Value,String Schedule,String Overall)
	{
		ContentValues cVal;
		try
		{
			cVal = new ContentValues();    
            cVal.put("PlayerName", Name);
            cVal.put("EvenRating", EvenRating);
            cVal.put("MultipleRating", MultipleRating);
            cVal.put("Oppurtunity", Oppurtunity);
            cVal.put("Dependability", Dependability);
            cVal.put("Talent", Talent);
            cVal.put("Positional_Value", Positional_Value);
            cVal.put("Schedule", Schedule);
            cVal.put("Overall", Overall);
            
            configdb.insert("PPRRatings", null, cVal);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}
	
	public static void deletTableRows()
	{
		try
		{
			String sqlDeleteData = "delete from PPRRatings;";
			configdb.execSQL(sqlDeleteData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}		
	
	/**
	 * The returned cursor also stays in cur. If rawQuery throws, the earlier cursor, or null, is
	 * returned instead, so callers must check for null.
	 */
	public static Cursor selectFrmDataWhere()
	{
		try
		{			
			String sqlSelectData = "select * from PPRRatings";
			
			cur = configdb.rawQuery(sqlSelectData, null);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return cur;		
	}				
	
	public static Cursor selectFrmDataWhereFromPlayerName(String name)
	{
		try
		{			
			String sqlSelectData = "select * from PPRRatings where PlayerName = ?";
			
			// A null name becomes the string "null" through String.valueOf, and the bound
			// parameter is compared against that text.
			cur = configdb.rawQuery(sqlSelectData, new String[] { String.valueOf(name) });
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return cur;		
	}	
	/**
	 * Only the last cursor assigned to cur is closed here; cursors from earlier queries remain the
	 * caller's to close.
	 */
	public static void closeDb()
	{
		if (cur != null)
			cur.close();

		if (configdb != null)
			configdb.close();
	}

}
