/*
 * Manages the PPRRatings table in the shared SQLite database through static state. dbCreate opens
 * the database into configdb and creates the table; the other methods then insert one row of nine
 * string columns, delete all rows, or query rows. Query methods hand back the live Cursor and also
 * keep it in the static cur, which closeDb closes together with the database. The table name and
 * schema match those in PPRRatingTable, so both classes work on the same rows.
 */
package com.zendetix.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zendetix.utils.Constants;

public class PPRRatingDatabase
{
	public static final String TABLENAME = "PPRRatings";
	public static SQLiteDatabase configdb;
	public static Cursor cur;
	public static Activity mainActivity;
	public static void dbCreate(Activity currentActivity) 
	{
		try
		{
			mainActivity=currentActivity;
			// All table classes open this same file, so the PPRRatings table coexists with the
			// others in one database.
			configdb = mainActivity.openOrCreateDatabase(Constants.DATABASENAME, Context.MODE_PRIVATE, null);
			String sqlCreTab = "CREATE TABLE IF NOT EXISTS "+TABLENAME+"(" +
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
	 * Arguments map to columns purely by position, so two swapped arguments are stored in each
	 * other's columns; any failure, including configdb still being null, is printed and the row is
	 * skipped.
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
            configdb.insert(TABLENAME, null, cVal);
			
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
			String sqlDeleteData = "delete from "+TABLENAME+";";
			configdb.execSQL(sqlDeleteData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}		
	
	/**
	 * The caller iterates and closes the returned cursor. Each call replaces cur, and if the query
	 * throws, the method returns whatever cur held before, which may be null.
	 */
	public static Cursor selectFrmDataWhere()
	{
		try
		{			
			String sqlSelectData = "select * from "+TABLENAME;
			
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
			String sqlSelectData = "select * from "+TABLENAME+" where PlayerName = ?";
			
			// String.valueOf turns a null name into the text "null", so the query then matches
			// only rows whose PlayerName is literally that text.
			cur = configdb.rawQuery(sqlSelectData, new String[] { String.valueOf(name) });
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return cur;		
	}		
	
	/**
	 * Closes only the most recently stored cursor, plus the database; a later call needs dbCreate
	 * first.
	 */
	public static void closeDb()
	{
		if (cur != null)
			cur.close();

		if (configdb != null)
			configdb.close();
	}

}
