package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Read-only view of a contact group (Contact). Each hasX pairs with the getX of the same name.
 * getIcon is the only accessor returning ByteString rather than a String or a number.
 */
public interface TaggedValueView extends MessageLiteOrBuilder
{
    String getNotes();
    
    boolean hasSystemId();
    
    String getSystemId();
    
    boolean hasIcon();
    
    ByteString getIcon();
    
    boolean hasCustomRingtone();
    
    String getCustomRingtone();
    
    boolean hasShouldSync();
    
    int getShouldSync();
    
    boolean hasDirty();
    
    int getDirty();
    
    boolean hasId();
    
    long getId();
    
    boolean hasAccountName();
    
    String getAccountName();
    
    boolean hasAccountType();
    
    String getAccountType();
    
    boolean hasSourceId();
    
    String getSourceId();
    
    boolean hasTitle();
    
    String getTitle();
    
    boolean hasNotes();
}
