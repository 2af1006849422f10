/*
 * Holds the id a record had before an insert and the id the insert returned.
 */
package com.wd.apithree;

public class Pair {
	long id,newID;
	
	/**
	 * 
	 * @param _id
	 * @param _newID
	 */
	public Pair(long _id, long _newID)
	{
		id = _id;
		newID = _newID;
	}
	

	
	public byte[] toByteArray()
	{
		return null;
	}
	
	public void load()
	{
	}
}
