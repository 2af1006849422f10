/*
 * Key strings for a postal address entry: ADDR plus street, PO box, neighborhood, city, region,
 * post code and country, with EntryKeys' keys inherited.
 */
package com.wd.backup.keys;

public final class PostalAddressKeys implements EntryKeys {
	public final static String ADDR = "addr";
	public final static String STREET = "street";
	public final static String PO_BOX = "poBox";
	public final static String NEIGHBORHOOD = "neighborhood";
	public final static String CITY = "city";
	public final static String REGION = "region";
	public final static String POST_CODE = "postCode";
	public final static String COUNTRY = "country";
}
