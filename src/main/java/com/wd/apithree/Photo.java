package com.wd.apithree;

import android.content.ContentValues;

import com.wd.jsonsolve.Packable;
import org.apache.commons.codec.binary.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class packages the photo info.
 *
 */
public class Photo extends ContactAttribute implements Packable {
	private static final long serialVersionUID = -3489767698295747629L;
	public String path;
	public String data;
	public long personID;
	
	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#parceJsonObj(org.json.JSONObject)
	 */
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		// Only data is parsed, so path and personID keep their current values. toString returns
		// path, which is null on a new object.
		if( !jsonOB.isNull("data") )
		{
			this.data = jsonOB.getString("data");
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return path;
	}

	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#getContactValues()
	 */
	@Override
	ContentValues getContactValues() {
		return null;
	}
	
	/**
	 * Decodes the Base64 photo data after stripping quotes and whitespace.
	 * @return the decoded bytes, or null if there is no data
	 */
	byte[] getBinary()
	{
		if(data == null)
		{
			return null;
		}
		// Quotes, spaces and tabs are removed, but only the two-character sequence \r\n is
		// removed. A lone \r or \n stays in the string.
		String removeQuote = data.replaceAll("\"", "");
		String removeSpace = removeQuote.replaceAll(" ", "");
		String replaceTab = removeSpace.replaceAll("\t", "");
		String removeOtherSpaceChar = replaceTab.replaceAll("\r\n", "");
		return Base64.decodeBase64(removeOtherSpaceChar);
	}


	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Packable#pack()
	 */
	@Override
	public JSONObject pack() throws JSONException {
		// The raw Base64 string is packed as it was parsed, not the decoded bytes.
		JSONObject jO = new JSONObject();
		jO.put("data", data);
		return jO;
	}

}
