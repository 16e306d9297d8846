/*
 * Keeps a one-column BuySell table of player names in the app's SQLite database, using static
 * state shared by all callers. dbCreate must run first, because it opens the database into
 * configdb and creates the table; after that, names can be inserted, wiped or read back as a list.
 * Every method except closeDb catches exceptions and only prints them, so a failure shows up as a
 * missing row or a null result rather than a thrown error.
 */
package com.zendetix.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zendetix.POJOClass.BuySell;
import com.zendetix.utils.Constants;

import java.util.ArrayList;

public class BuySellTable
{

	public static SQLiteDatabase configdb;
	public static Cursor cur;
	public static Activity mainActivity;
	public static void dbCreate(Activity currentActivity) 
	{
		try
		{
			mainActivity=currentActivity;
			// Opens the database file named by Constants.DATABASENAME, creating it if absent; the
			// other table classes open the same file, so all the tables live side by side.
			configdb = mainActivity.openOrCreateDatabase(Constants.DATABASENAME, Context.MODE_PRIVATE, null);
			String sqlCreTab = "CREATE TABLE IF NOT EXISTS BuySell(" +
					             "id integer primary key AUTOINCREMENT," +
					             "PlayerName varchar);";
			configdb.execSQL(sqlCreTab);			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}

	public static void insertInfoInTable(BuySell cls)
	{
		try
		{
            ContentValues cVal = new ContentValues();    
            cVal.put("PlayerName", cls.getPlayerName());
           
            // If dbCreate has not run, configdb is null and the resulting exception is caught and
            // printed, so the name is silently not stored.
            configdb.insert("BuySell", null, cVal);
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
			String sqlDeleteData = "delete from BuySell;";
			configdb.execSQL(sqlDeleteData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}		
	
	
	/**
	 * Returns names in cursor order, an empty list when the table has no rows, and null when the
	 * query or a read throws.
	 */
	public static ArrayList<String> getDataFromDB()
	{
		ArrayList<String> dataToSend = new ArrayList<String>();
		dataToSend.clear();
		try
		{
			String sqlSelectData = "select * from BuySell";
			cur = configdb.rawQuery(sqlSelectData, null);
			
			if (cur.getCount() > 0 && cur != null) 
			{
				cur.moveToFirst();
				
				for (int i = 0; i < cur.getCount(); i++) 
				{
					dataToSend.add(cur.getString(cur.getColumnIndex("PlayerName")));
					cur.moveToNext();
				}				
				cur.close();
				return dataToSend;
			}
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			try 
			{
				return null;
			} 
			catch (Exception e1) 
			{
				e1.printStackTrace();
			}
		}		
		return dataToSend;		
	}				
	
	
	/**
	 * Closes only the cursor last stored in cur along with this class's database handle; dbCreate
	 * must run again before any further use.
	 */
	public static void closeDb()
	{
		if (cur != null)
			cur.close();

		if (configdb != null)
			configdb.close();
	}
	
}
