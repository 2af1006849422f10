/*
 * Holds one postal address of a contact and converts it to and from a JSONObject. The address can
 * be kept as separate parts (street, city, region and so on), as a single free-text addr, or both,
 * with an int type and an optional label. toJson writes only the non-null strings, and readJson
 * fills only the keys that hold a value, so an object written by one reads back the same through
 * the other.
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class Address extends ContactRecord {

	private static final long serialVersionUID = 1L;
	/**
	 * Int code stored and written as given under "type"; its default 0 is written out even when it
	 * was never set.
	 */
	private int type;
	private String street;
	private String city;
	private String country;
	private String poBox;
	private String region;
	private String postCode;
	private String neighborhood;
	private String addr;
	private String label;

	public Address() {

	}

	/**
	 * Only addr and label are filled here, so every structured part stays null and toJson leaves
	 * those keys out.
	 */
	public Address(long ContactId, int type, String addr, String label) {
		super(ContactId);
		this.type = type;
		this.addr = addr;
		this.label = label;
	}

	public Address(long contactId, int type, String street, String city,
			String country, String poBox, String region, String postCode,
			String neighborhood, String addr, String label) {
		super(contactId);
		this.type = type;
		this.street = street;
		this.city = city;
		this.country = country;
		this.poBox = poBox;
		this.region = region;
		this.postCode = postCode;
		this.neighborhood = neighborhood;
		this.addr = addr;
		this.label = label;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	@Override
	protected void readJson(JSONObject jo) throws JSONException {
		if (jo.has("type")) {
			this.type = jo.getInt("type");
		}
		if (!jo.isNull("street")) {
			street = jo.getString("street");
		}
		if (!jo.isNull("city")) {
			city = jo.getString("city");
		}
		if (!jo.isNull("country")) {
			country = jo.getString("country");
		}
		if (!jo.isNull("poBox")) {
			poBox = jo.getString("poBox");
		}
		if (!jo.isNull("postCode")) {
			postCode = jo.getString("postCode");
		}
		if (!jo.isNull("region")) {
			region = jo.getString("region");
		}
		if (!jo.isNull("neighborhood")) {
			neighborhood = jo.getString("neighborhood");
		}
		if (!jo.isNull("addr")) {
			addr = jo.getString("addr");
		}
		if (!jo.isNull("label")) {
			label = jo.getString("label");
		}
	}

	public String getStreet() {
		return street;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountry() {
		return country;
	}

	public void setPoBox(String poBox) {
		this.poBox = poBox;
	}

	public String getPoBox() {
		return poBox;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getRegion() {
		return region;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getAddr() {
		return addr;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
	@Override
	public JSONObject toJson() throws JSONException {
		 JSONObject jo=new JSONObject();
		 jo.put("type", type);
		 if(street!=null){
			jo.put("street", street); 
		 }
		 if(city!=null){
			 jo.put("city",city); 
		 }
		 if(country!=null){
			 jo.put("country", country);
		 }
		 if(poBox!=null){
			 jo.put("poBox", poBox);
		 }
		 if(postCode!=null){
			 jo.put("postCode", postCode);
		 }
		 if(region!=null){
			 jo.put("region", region);
		 }
		 if(neighborhood!=null){
			 jo.put("neighborhood", neighborhood);
		 }
		 if(addr!=null){
			 jo.put("addr", addr);
		 }
		 if(label!=null){
			 jo.put("label",label); 
		 }
		 
		 return jo;
	}
}
