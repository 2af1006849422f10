/*
 * Read-only accessor contract for a contact list message. Scalar fields come as has and get pairs,
 * while each repeated message field has an indexed getter, a List getter and a count. The List
 * getters use the raw List type, so elements must be cast to the element type; the indexed getters
 * return typed elements.
 */
package com.zentarel.proto;

import java.util.List;

public abstract interface ContactListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract boolean hasId();

  /**
   * Indexed getters take a position from 0 to the matching count minus 1; for example,
   * getProfile(getProfileCount() - 1) gives the last profile.
   */
  public abstract Profile getProfile(int paramInt);

  public abstract long getId();

  public abstract Device getDevice(int paramInt);

  public abstract boolean hasAccountName();

  public abstract ContactEvent getContactEvent(int paramInt);

  public abstract Event getEvent(int paramInt);

  public abstract String getAccountName();

  public abstract ContactMessage getContactMessage(int paramInt);

  public abstract Session getSession(int paramInt);

  public abstract TaggedValue getTaggedValue(int paramInt);

  public abstract boolean hasAccountType();

  public abstract Company getCompany(int paramInt);

  public abstract String getAccountType();

  public abstract PhoneNumber getPhone(int paramInt);

  public abstract Token getToken(int paramInt);

  public abstract ContactRelation getContactRelation(int paramInt);

  public abstract Link getLink(int paramInt);

  public abstract boolean hasSourceId();

  public abstract String getSourceId();

  public abstract boolean hasStarred();

  /**
   * Starred, times contacted and send-to-voicemail are plain ints rather than booleans.
   */
  public abstract int getStarred();

  public abstract boolean hasLastTimeContacted();

  public abstract long getLastTimeContacted();

  public abstract boolean hasTimesContacted();

  public abstract int getTimesContacted();

  public abstract boolean hasCustomRingtone();

  public abstract String getCustomRingtone();

  public abstract boolean hasSendToVoicemail();

  public abstract int getSendToVoicemail();

  public abstract boolean hasLimit();

  public abstract int getLimit();

  public abstract List getProfileList();

  public abstract int getProfileCount();

  public abstract List getLinkList();

  public abstract int getLinkCount();

  public abstract List getCompanyList();

  public abstract int getCompanyCount();

  public abstract List getEventList();

  public abstract int getEventCount();

  public abstract List getContactMessageList();

  public abstract int getContactMessageCount();

  public abstract List getTaggedValueList();

  public abstract int getTaggedValueCount();

  public abstract List getTokenList();

  public abstract int getTokenCount();

  public abstract List getDeviceList();

  public abstract int getDeviceCount();

  public abstract List getContactEventList();

  public abstract int getContactEventCount();

  public abstract List getContactRelationList();

  public abstract int getContactRelationCount();

  public abstract List getSessionList();

  public abstract int getSessionCount();

  public abstract List getPhoneList();

  public abstract int getPhoneCount();

  /**
   * PersonProfile is a single nested message, not a repeated one, so it has a has method instead
   * of a count and index.
   */
  public abstract boolean hasPersonProfile();

  public abstract PersonProfile getPersonProfile();
}
