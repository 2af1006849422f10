package com.zentarel.proto;

import com.a.a.cc;
import com.a.a.dx;

/**
 * Read-only view of a contact group (Contact). Each hasX pairs with the getX of the same name.
 * getIcon is the only accessor returning dx rather than a String or a number.
 */
public interface TaggedValueView extends cc
{
    String getNotes();
    
    boolean hasSystemId();
    
    String getSystemId();
    
    boolean hasIcon();
    
    dx getIcon();
    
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
