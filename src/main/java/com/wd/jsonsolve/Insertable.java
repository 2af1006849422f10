package com.wd.jsonsolve;

import android.content.Context;

import com.wd.apithree.Pair;

/**
 * 插入接口
 *
 */
public interface Insertable
{
	/**
	 * Implementers perform the insert with the given context and return a Pair.
	 */
	public Pair insert(Context context);
}
