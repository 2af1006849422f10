/*
 * Models one contact: its account details, usage counters, a Name and twelve lists of detail
 * records (addresses, emails, events, group memberships, IMs, nicknames, notes, companies, phones,
 * photos, relations, websites). readJson reads the flat top-level keys, builds the Name from that
 * same object, and builds each list element by calling fromJson on a new record of the matching
 * type. toJson reverses this: it writes the scalars and the name fields at the top level, then one
 * JSON array per non-empty list. The key names must match on both sides, for example the singular
 * "groupMember".
 */
package com.wd.backup.model.detail;

import java.util.ArrayList;
import java.util.List;

import com.wd.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Contact extends ContactRecord{

	private static final long serialVersionUID = 1L;
	private int starred;
	private int timesContacted;
	private long lastContact;
	private String customRingtone;
	private String accountName;
	private String sourceId;
	private String accountType;
	private int sendToVoicemail;
	private int dirty;
	/**
	 * Raw lists with a starting capacity of 1. toJson casts every element to one fixed type per
	 * list (Address here, Email for emails, MessageDetail for ims, Organization for companies,
	 * UrlDetail for websites and so on). An element of any other type makes toJson throw
	 * ClassCastException.
	 */
	private List addresses=new ArrayList(1);
	private List emails=new ArrayList(1);
	private List events=new ArrayList(1);
	private List groupMembers=new ArrayList(1);
	private List ims=new ArrayList(1);
	private List nicknames=new ArrayList(1);
	private List notes=new ArrayList(1);
	private List companies=new ArrayList(1);
	private List phones=new ArrayList(1);
	private List photos=new ArrayList(1);
	private List relations=new ArrayList(1);
	private List websites=new ArrayList(1);
	private Name name;
	
	public String getAccountName(){
		return accountName;
	} 

	public void setStarred(int starred){
		this.starred=starred;
	}
	public void setLastContact(long lastContact){
		this.lastContact=lastContact;
	}
	public void setName(Name name){
		this.name=name;
	}
	public void setAccountName(String accountName){
		this.accountName=accountName;
	}
	/**
	 * Replaces the list reference itself. The getters return the live lists, so a caller that adds
	 * to a returned list changes what toJson writes. Passing null here makes the later size() and
	 * add() calls throw.
	 */
	public void setAddresses(List addresses){
		this.addresses=addresses;
	}	
	public String getAccountType(){
		return accountType;
	}
	public void setTimesContacted(int timesContacted){
		this.timesContacted=timesContacted;
	}
	public void setAccountType(String accountType){
		this.accountType=accountType;
	} 
	public void setEmails(List emails){
		this.emails=emails;
	}
	public String getSourceId(){
		return sourceId;
	}
	public void setSendToVoicemail(int sendToVoicemail){
		this.sendToVoicemail=sendToVoicemail;
	}
	
	public void setSourceId(String sourceId){
		this.sourceId=sourceId;
	}
	public void setGroupMembers(List groupMembers){
		this.groupMembers=groupMembers;
	} 
	public List getEvents() {
		return events;
	}
	public void setDirty(int dirty){
		this.dirty=dirty;
	}
	public void setCustomRingtone(String customRingtone){
		this.customRingtone=customRingtone;
	}
  
	public int  getStarred(){
		return starred;
	}
	public void setIms(List ims){
		this.ims=ims;
	}
	public void setNicknames(List nicknames){
		this.nicknames=nicknames;
	}
	public void setCompanies(List companies){
		this.companies=companies;
	}
	public int getTimesContacted(){
		return timesContacted;
	}
	public void setPhones(List phones){
		this.phones=phones;
	}
	public long getLastContact(){
		return lastContact;
	}
	public void setPhotos(List photos){
		this.photos=photos;
	}
	public String getCustomRingtone(){
		return customRingtone;
	}
	public void setRelations(List relations){
		this.relations=relations;
	}
	public int getSendToVoicemail(){
		return sendToVoicemail;
	}
	public int getDirty(){
		return dirty;
	}
	public void setWebsites(List websites){
		this.websites=websites;
	}
	public void setNotes(List notes){
		this.notes=notes;
	}
	public Name getName(){
		return name;
	}
	public void setEvents(List events){
		this.events=events;
	}

	public List getAddresses(){
		return addresses;
	}
	public List getEmails() {
		return emails;
	}	 
 
	public List getGroupMembers(){
		return groupMembers;
	}
	public List getIms(){
		return ims;
	}
	public List getNicknames(){
		return nicknames;
	} 
	public List getCompanies(){
		return companies;
	}	 
	public List getPhones(){
		return phones;
	}	 
	public List getPhotos(){
		return photos;
	}	
	public List getRelations(){
		return relations;
	}	 
	public List getWebsites(){
		return websites;
	}

	public List getNotes(){
		return notes;
	}
	@Override
	protected void readJson(JSONObject jo) throws JSONException {
		if(jo.has("starred")){
			starred =jo.getInt("starred");
		}
		if(jo.has("times_contacted")){
			timesContacted =jo.getInt("times_contacted");
		}
		if(jo.has("account_name")){
			accountName=jo.getString("account_name");
			
		}
		if(jo.has("account_type")){
			accountType=jo.getString("account_type");			
		}
		if(jo.has("custom_ringtone")){
			customRingtone=jo.getString("custom_ringtone");
		}
		if(jo.has("last_contact")){
			lastContact=jo.getLong("last_contact"); 
		}
		if(jo.has("source_id")){
			sourceId=jo.getString("source_id");
		}
		if(jo.has("send_to_voicemail")){
			sendToVoicemail=jo.getInt("send_to_voicemail");
		}
		if(jo.has("dirty")){
			dirty =jo.getInt("dirty");
		}
		// the name fields live at the top level of the contact object
		name=new Name();
		name.fromJson(jo);

		// Each array element becomes a new Address through fromJson. getJSONArray throws
		// JSONException if "addresses" holds something other than an array.
		if(jo.has("addresses")){
			JSONArray jsonAddresses=jo.getJSONArray("addresses");
			if(jsonAddresses!=null&&jsonAddresses.length()>0){
				for(int i=0;i<jsonAddresses.length();i++){
					JSONObject add=jsonAddresses.getJSONObject(i);
					if(add!=null){
						Address address=new Address();
						address.fromJson(add);
						addresses.add(address);
					}
				}
			}
		}
		if(jo.has("emails")){
			JSONArray jsonEmails=jo.getJSONArray("emails");
			if(jsonEmails!=null&&jsonEmails.length()>0){
				for(int i=0;i<jsonEmails.length();i++){
					JSONObject email=jsonEmails.getJSONObject(i);
					if(email!=null){
						Email e=new Email();
						e.fromJson(email);
						emails.add(e);
					}
				}
			}
		}
		if(jo.has("events")){
			JSONArray jsonEvents=jo.getJSONArray("events");
			if(jsonEvents!=null&&jsonEvents.length()>0){
				for(int i=0;i<jsonEvents.length();i++){
					JSONObject event=jsonEvents.getJSONObject(i);
					if(event!=null){
						Event e=new Event();
						e.fromJson(event);
						events.add(e);
					}
				}
			}
		}				
		// The key is the singular "groupMember", the same key toJson writes.
		if(jo.has("groupMember")){
			JSONArray jsonGroups=jo.getJSONArray("groupMember");
			if(jsonGroups!=null&&jsonGroups.length()>0){
				for(int i=0;i<jsonGroups.length();i++){
					JSONObject group=jsonGroups.getJSONObject(i);
					if(group!=null){
						GroupMembership g=new GroupMembership();
						g.fromJson(group);
						groupMembers.add(g);
					}
				}
			}
		}
		// IM entries are stored as MessageDetail records, the type toJson casts them back to.
		if(jo.has("ims")){
			JSONArray jsonIm=jo.getJSONArray("ims");
			if(jsonIm!=null&&jsonIm.length()>0){
				for(int i=0;i<jsonIm.length();i++){
					JSONObject im=jsonIm.getJSONObject(i);
					MessageDetail m=new MessageDetail();
					m.fromJson(im);
					ims.add(m);
				}
			}
		}
		if(jo.has("nicknames")){
			JSONArray jsonNickname=jo.getJSONArray("nicknames");
			if(jsonNickname!=null){
				for(int i=0;i< jsonNickname.length();i++){
					JSONObject nickname=jsonNickname.getJSONObject(i);
					if(nickname!=null){
						Nickname n=new Nickname();
						n.fromJson(nickname);
						nicknames.add(n);
					}
				}
			}
		}
		if(jo.has("notes")){
			JSONArray jsonNotes=jo.getJSONArray("notes");
			if(jsonNotes!=null){
				for(int i=0;i<jsonNotes.length();i++){
					JSONObject note=jsonNotes.getJSONObject(i);
					if(note!=null){
						NoteDetail n=new NoteDetail();
						n.fromJson(note);
						notes.add(n);
					}
				}
			}
		}
		if(jo.has("companies")){
			JSONArray jsonCompany=jo.getJSONArray("companies");
			if(jsonCompany!=null&&jsonCompany.length()>0){
				for(int i=0;i<jsonCompany.length();i++){
					JSONObject company=jsonCompany.getJSONObject(i);
					if(company!=null){
						Organization o=new Organization();
						o.fromJson(company);
						companies.add(o);
					}
				}
			}
		}
		if(jo.has("phones")){
			JSONArray jsonPhoneNumber=jo.getJSONArray("phones");
			if(phones!=null&&jsonPhoneNumber.length()>0){
				for(int i=0;i<jsonPhoneNumber.length();i++){
					JSONObject phone=jsonPhoneNumber.getJSONObject(i);
					if(phone!=null){
						PhoneNumber p=new PhoneNumber();
						p.fromJson(phone);
						phones.add(p);
					}
				}
			}
		}
		if(jo.has("photos")){
			JSONArray jsonPhoto=jo.getJSONArray("photos");
			if(jsonPhoto!=null&&jsonPhoto.length()>0){
				for(int i=0;i<jsonPhoto.length();i++){
					JSONObject photo=jsonPhoto.getJSONObject(i);
					if(photo!=null){
						Photo p=new Photo();
						p.fromJson(photo);
						photos.add(p);
					}
				}
			}
		}
		
		if(jo.has("relations")){
			JSONArray jsonRelation=jo.getJSONArray("relations");
			if(jsonRelation!=null&&jsonRelation.length()>0){
				for(int i=0;i<jsonRelation.length();i++){
					JSONObject relation=jsonRelation.getJSONObject(i);
					if(relation!=null){
						Relation r=new Relation();
						r.fromJson(relation);
						relations.add(r);
					}
				}
			}
		}
		
		if(jo.has("websites")){
			// Passes the whole contact JSON to CommonUtils.logError under the "[DB]" tag before
			// the websites are parsed.
			CommonUtils.logError("[DB]", jo.toString());
			JSONArray jsonWebsite=jo.getJSONArray("websites");
			if(jsonWebsite!=null){
				for(int i=0;i<jsonWebsite.length();i++){
					JSONObject website=jsonWebsite.getJSONObject(i);
					if(website!=null){
						UrlDetail u=new UrlDetail();
						u.fromJson(website);
						websites.add(u);
					}
				}
			}
		}	
	}
	@Override
	public JSONObject toJson() throws JSONException{
		JSONObject jo=new JSONObject();
		
			jo.put("id", recordId);		
		
		if(accountName!=null){
			jo.put("account_name", accountName);
		}
		if(accountType!=null){
			jo.put("account_type", accountType);
		}
		if(sourceId!=null){
			jo.put("source_id", sourceId);
		}
			jo.put("times_contacted", timesContacted);
			jo.put("last_contact", lastContact);
			jo.put("starred", starred);
		
		jo.put("custom_ringtone", customRingtone);
			jo.put("send_to_voicemail", sendToVoicemail);
			jo.put("dirty", dirty);
		
		// Only four name fields are copied, and they go flat into the top level. prefix, suffix,
		// givenName and familyName are not written, so a Contact rebuilt by readJson comes back
		// with just these four. Its Name also reads "middleName" into both middleName and
		// middleNameAlt. A null getter result removes the key rather than storing null.
		if(name!=null){			
			jo.put("firstName", name.getFirstName());			
			jo.put("lastName", name.getLastName());
			jo.put("displayName", name.getDisplayName());
			jo.put("middleName", name.getMiddleName());			
		}
		
		// An empty list adds no key at all, so readJson leaves that list empty. Null elements are
		// skipped, so the array can be shorter than the list.
		if(addresses.size()>0){
			JSONArray a=new JSONArray();
			for(int i=0;i<addresses.size();i++){
				Address address=(Address)addresses.get(i);
				if(address!=null){
					a.put(address.toJson());					
				}
			}
			jo.put("addresses", a);
		}
	
		if(emails.size()>0){
			JSONArray e=new JSONArray();
			for(int i=0;i<emails.size();i++){
				Email email=(Email)emails.get(i);
				if(email!=null){
					e.put(email.toJson());
				}
			}
			jo.put("emails", e);
		}
		if(events.size()>0){
			JSONArray ev=new JSONArray();
			for(int i=0;i<events.size();i++){
				Event event=(Event)events.get(i);
				if(event!=null){
					ev.put(event.toJson());
				}
			}
			jo.put("events", ev);
		}
		if(groupMembers.size()>0){
			JSONArray g=new JSONArray();
			for(int i=0;i<groupMembers.size();i++){
				GroupMembership gm=(GroupMembership)groupMembers.get(i);
				if(gm!=null){
					g.put(gm.toJson());
				}
			}
			// Written under "groupMember" so that readJson finds it.
			jo.put("groupMember", g);
		}
		if(ims.size()>0){
			JSONArray i=new JSONArray();
			for(int j=0;j<ims.size();j++){
				MessageDetail im=(MessageDetail)ims.get(j);
				if(im!=null){
					i.put(im.toJson());
				}
			}
			jo.put("ims", i);
		}
		if(nicknames.size()>0){
			JSONArray n=new JSONArray();
			for(int k=0;k<nicknames.size();k++){
				Nickname nickname=(Nickname)nicknames.get(k);
				if(nickname!=null){
					n.put(nickname.toJson());
				}
			}
			jo.put("nicknames", n);
		}
		if(notes.size()>0){
			JSONArray no=new JSONArray();
			for(int l=0;l<notes.size();l++){
				NoteDetail note=(NoteDetail)notes.get(l);
				if(note!=null){
					no.put(note.toJson());
				}
			}
			jo.put("notes", no);
		}
		if(companies.size()>0){
			JSONArray c=new JSONArray();
			for(int m=0;m<companies.size();m++){
				Organization company=(Organization)companies.get(m);
				if(company!=null){
					c.put(company.toJson());
				}
			}
			jo.put("companies", c);
		}
		if(phones.size()>0){
			JSONArray p=new JSONArray();
			for(int n=0;n<phones.size();n++){
				PhoneNumber phone=(PhoneNumber)phones.get(n);
				if(phone!=null){
					p.put(phone.toJson());
				}
			}
			jo.put("phones", p);
		}
		if(photos.size()>0){
			JSONArray p=new JSONArray();
			for(int o=0;o<photos.size();o++){
				Photo photo=(Photo)photos.get(o);
				if(photo!=null){
					p.put(photo.toJson());
				}
			}
			jo.put("photos", p);
		}
		if(relations.size()>0){
			JSONArray r=new JSONArray();
			for(int p=0;p<relations.size();p++){
				Relation relation=(Relation)relations.get(p);
				if(relation!=null){
					r.put(relation.toJson());
				}
			}
			jo.put("relations", r);
		}
		if(websites.size()>0){
			JSONArray w=new JSONArray();
			for(int q=0;q<websites.size();q++){
				UrlDetail website=(UrlDetail)websites.get(q);
				if(website!=null){
					w.put(website.toJson());
				}
			}
			// Every list uses the same pattern: it is written only when non-empty, with null
			// entries dropped and the rest cast to the list's fixed type.
			jo.put("websites", w);
		}
		return jo;
	} 
}
