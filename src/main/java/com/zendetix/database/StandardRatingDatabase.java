/*
 * Manages the StandardRating table, whose rows supply the even rating that Player uses to order
 * players. A static configdb, opened by dbCreate, serves every other method, so dbCreate has to
 * run first. Rows are added as nine strings, removed all at once, or returned through cursors kept
 * in the static cur so closeDb can close the last one with the database. The schema and table name
 * are the same as in StandardRatingTable, so both classes share one set of rows.
 */
package com.zendetix.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zendetix.utils.Constants;

public class StandardRatingDatabase {
	
	public static final String TABLENAME = "StandardRating";
	public static SQLiteDatabase configdb;
	public static Cursor cur;
	public static Activity mainActivity;
	public static void dbCreate(Activity currentActivity) 
	{
		try
		{
			mainActivity=currentActivity;
			// The database file comes from Constants.DATABASENAME, shared with every other table
			// class, and is created if it does not exist yet.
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
	 * Column values follow parameter order exactly; an exception, including a null configdb before
	 * dbCreate, is printed and the insert is dropped.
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
	 * Returns the live cursor for the caller to read and close. A failed query leaves cur
	 * unchanged and returns its old value, possibly null.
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
			
			// Passing the name as a bound argument keeps it out of the SQL text; a null name is
			// bound as the string "null".
			cur = configdb.rawQuery(sqlSelectData, new String[] { String.valueOf(name) });
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return cur;		
	}	
	/**
	 * Closing the database here also invalidates reads through this class until dbCreate is called
	 * again.
	 */
	public static void closeDb()
	{
		if (cur != null)
			cur.close();

		if (configdb != null)
			configdb.close();
	}

}
