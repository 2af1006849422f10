package com.zentarel.proto;

import java.util.List;

/**
 * Repeated values are exposed three ways: as a whole List, as a count, and through a getter by
 * index.
 */
public abstract interface ContactListOrBuilder extends com.a.a.cc
{
  public abstract boolean hasId();

  public abstract Profile getProfile(int paramInt);

  public abstract long getId();

  public abstract Device getDevice(int paramInt);

  public abstract boolean hasName();

  public abstract ContactEvent getContactEvent(int paramInt);

  public abstract Event getEvent(int paramInt);

  public abstract String getName();

  public abstract ContactMessage getMessage(int paramInt);

  public abstract Session getSession(int paramInt);

  public abstract TaggedValue getTaggedValue(int paramInt);

  public abstract boolean hasAccount();

  public abstract Company getCompany(int paramInt);

  public abstract String getAccount();

  public abstract PhoneNumber getPhoneNumber(int paramInt);

  public abstract Token getToken(int paramInt);

  public abstract ContactRelation getRelation(int paramInt);

  public abstract Link getLink(int paramInt);

  public abstract boolean hasLocale();

  public abstract String getLocale();

  public abstract boolean hasVersion();

  public abstract int getVersion();

  public abstract boolean hasUpdatedAt();

  public abstract long getUpdatedAt();

  public abstract boolean hasTotal();

  public abstract int getTotal();

  public abstract boolean hasTimeZone();

  public abstract String getTimeZone();

  public abstract boolean hasOffset();

  public abstract int getOffset();

  public abstract boolean hasLimit();

  public abstract int getLimit();

  /**
   * The List getters use the raw type, so their elements come back as Object. Cast them to the
   * type returned by the matching indexed getter.
   */
  public abstract List getProfileList();

  public abstract int getProfileCount();

  public abstract List getLinkList();

  public abstract int getLinkCount();

  public abstract List getCompanyList();

  public abstract int getCompanyCount();

  public abstract List getEventList();

  public abstract int getEventCount();

  public abstract List getMessageList();

  public abstract int getMessageCount();

  public abstract List getTaggedValueList();

  public abstract int getTaggedValueCount();

  public abstract List getTokenList();

  public abstract int getTokenCount();

  public abstract List getDeviceList();

  public abstract int getDeviceCount();

  public abstract List getContactEventList();

  public abstract int getContactEventCount();

  public abstract List getRelationList();

  public abstract int getRelationCount();

  public abstract List getSessionList();

  public abstract int getSessionCount();

  public abstract List getPhoneNumberList();

  public abstract int getPhoneNumberCount();

  /**
   * PersonProfile is the single nested value with a has method. The other message types here are
   * repeated and have none.
   */
  public abstract boolean hasPersonProfile();

  public abstract PersonProfile getPersonProfile();
}
