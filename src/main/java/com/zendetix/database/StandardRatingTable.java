/*
 * Keeps player standard ratings in the StandardRating table of the app's SQLite database through
 * static members shared across the app. dbCreate opens the database into configdb and creates the
 * table; inserts, deletes and queries all depend on that having happened. Queries return raw
 * cursors, which are also kept in cur for closeDb. deleteAllTables goes further and empties every
 * table that the table classes create in the same database file.
 */
package com.zendetix.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zendetix.utils.Constants;

public class StandardRatingTable
{

	public static SQLiteDatabase configdb;
	public static Cursor cur;
	public static Activity mainActivity;
	public static void dbCreate(Activity currentActivity) 
	{
		try
		{
			mainActivity=currentActivity;
			// Every table class opens this same file, which is why deleteAllTables can reach the
			// PPRRatings, BuySell and Tips tables through this handle.
			configdb = mainActivity.openOrCreateDatabase(Constants.DATABASENAME, Context.MODE_PRIVATE, null);
			String sqlCreTab = "CREATE TABLE IF NOT EXISTS StandardRating(" +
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
	 * Values are stored as given, in parameter order; failures are caught and printed, so the
	 * caller cannot tell when a row was not written.
	 */
	public static void insertInfoInTable(String Name,String EvenRating,String MultipleRating,String Oppurtunity,String Dependability,
			String Talent,String Positional_Value,String Schedule,String Overall)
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
            
            configdb.insert("StandardRating", null, cVal);
			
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
			String sqlDeleteData = "delete from StandardRating;";
			configdb.execSQL(sqlDeleteData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}		
	
	/**
	 * The returned cursor is also stored in cur. On an exception, the previously stored cursor,
	 * possibly null, is returned.
	 */
	public static Cursor selectFrmDataWhere()
	{
		try
		{			
			String sqlSelectData = "select * from StandardRating";
			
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
			String sqlSelectData = "select * from StandardRating where PlayerName = ?";
			
			// String.valueOf(null) yields "null", so a null name searches for that literal text.
			cur = configdb.rawQuery(sqlSelectData, new String[] { String.valueOf(name) });
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return cur;		
	}	
	public static void closeDb()
	{
		if (cur != null)
			cur.close();

		if (configdb != null)
			configdb.close();
	}
	
	/**
	 * Empties the StandardRating, PPRRatings, BuySell and Tips tables through this class's
	 * configdb but keeps their schemas. It has no try block, so a table whose dbCreate never ran,
	 * or a call before this class's own dbCreate, throws to the caller.
	 */
	public static void deleteAllTables()
	{
		configdb.delete("StandardRating", null, null);
		configdb.delete("PPRRatings", null, null);
		configdb.delete("BuySell", null, null);
		configdb.delete("Tips", null, null);
	}

}
