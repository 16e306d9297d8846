/*
 * Stores tips, each a title and a description, in a Tips table of the app's shared SQLite database
 * using static state. dbCreate opens the database into configdb and creates the table, and it must
 * run before any other method. Tips objects are written one per row and read back as a list of new
 * Tips objects. Exceptions are caught and printed everywhere except closeDb, so failures surface
 * only as missing rows or a null list.
 */
package com.zendetix.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zendetix.POJOClass.Tips;
import com.zendetix.utils.Constants;

import java.util.ArrayList;

public class TipsTable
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
			String sqlCreTab = "CREATE TABLE IF NOT EXISTS Tips(" +
					             "id integer primary key AUTOINCREMENT," +
					             "Title varchar," +
					             "Description varchar);";
			configdb.execSQL(sqlCreTab);			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}

	/**
	 * Title and Description are taken from the object as-is; a null in either is stored as SQL
	 * NULL, and a null cls is caught and printed.
	 */
	public static void insertInfoInTable(Tips cls)
	{
		try
		{
            ContentValues cVal = new ContentValues();    
            cVal.put("Title", cls.getTitle());
            cVal.put("Description", cls.getDesc());
           
            configdb.insert("Tips", null, cVal);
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
			String sqlDeleteData = "delete from Tips;";
			configdb.execSQL(sqlDeleteData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}		
	
	
	/**
	 * Builds one Tips object per row, in cursor order, copying Title and Description. Returns null
	 * both when the table is empty and when the query throws, so callers must test for null rather
	 * than for an empty list.
	 */
	public static ArrayList<Tips> selectFrmDataWhere()
	{
		ArrayList<Tips> dataToSend = new ArrayList<Tips>();
		dataToSend.clear();
		try
		{
			String sqlSelectData = "select * from Tips";
			cur = configdb.rawQuery(sqlSelectData, null);
			
			if (cur.getCount() > 0 && cur != null) 
			{
				
				cur.moveToFirst();
				for (int i = 0; i < cur.getCount(); i++) 
				{
					Tips temp=new Tips();
					temp.setTitle(cur.getString(cur.getColumnIndex("Title")));
					temp.setDesc(cur.getString(cur.getColumnIndex("Description")));
					
	
					dataToSend.add(temp);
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
		
		return null;
		
		}				
	
	
	/**
	 * Closes the last cursor kept in cur and the database; dbCreate must run again before the
	 * table can be used.
	 */
	public static void closeDb()
	{
		if (cur != null)
			cur.close();

		if (configdb != null)
			configdb.close();
	}

}
