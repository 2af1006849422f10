package com.wd.jsonsolve;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可从json解析的对象基类
 */
public abstract class Parsable implements Serializable 
{
	private static final long serialVersionUID = -2466367219786858083L;

	/**
	 * 从json对象中提取对象列表
	 * @param jObj json对象
	 * @param key 数据关键字
	 * @param type 列表元素类型
	 * @return 对象列表
	 * */
	public static <T extends Parsable>
                ArrayList<T> extractList(JSONObject jObj, String key, Class<T> type) 
                      throws JSONException, IllegalAccessException, InstantiationException
	{
		ArrayList<T> res = new ArrayList<T>();
		// A null or JSON-null object yields an empty list, never null.
		if (JSONObject.NULL.equals(jObj) || jObj == null) 
			return res;
		// get throws JSONException when the key is absent, while an explicit JSON null gives an
		// empty list.
		Object val = jObj.get(key);
		if (val == null || JSONObject.NULL.equals(val)) 
			return res;

		// A value that is not an array throws ClassCastException.
		JSONArray jArray = (JSONArray) val;
		int len = jArray.length();
		for (int i = 0; i < len; i++) {
			// Each element gets a fresh instance, so type needs an accessible no-argument
			// constructor.
			res.add((T) type.newInstance().unpack(jArray.getJSONObject(i)));
		}
		return res;
	}
	
	/**
	 * 从json字符串中返回Parsable对象
	 * @param jsonString json字符串
	 * @return Parsable对象
	 * @throws JSONException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public Parsable unpack(String jsonString)
			throws JSONException, IllegalAccessException,
			InstantiationException {
		return unpack(new JSONObject(jsonString));
	}
	
	/**
	 * 从json对象中返回Parsable对象
	 * @param jsonOB json对象
	 * @return Parsable对象
	 * @throws JSONException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public Parsable unpack(JSONObject jsonOB)
			throws JSONException, IllegalAccessException,
			InstantiationException 
     {
		try
		{
			// Exceptions from parceJsonObj do not propagate; the caller gets this object with
			// whatever fields were set before the failure.
			parceJsonObj(jsonOB);
		}catch(Exception e)
		{
			System.out.println();
		}

		return this;
	}

	/**
	 * Subclasses fill their own fields from s.
	 */
	protected abstract void parceJsonObj(JSONObject s)
			throws JSONException, IllegalAccessException,
			InstantiationException;
}
