package com.zentarel.proto;

import com.a.a.cc;
import com.a.a.dx;

/**
 * Each hasX pairs with the getX of the same name. getDefaultBytes is the only accessor returning
 * dx rather than String, and isDeprecated has no has-check.
 */
public interface TaggedValueView extends cc
{
    String getLabel();
    
    boolean hasComment();
    
    String getComment();
    
    boolean hasDefault();
    
    dx getDefaultBytes();
    
    boolean hasType();
    
    String getType();
    
    boolean hasNumber();
    
    int getNumber();
    
    boolean hasFlag();
    
    int getFlag();
    
    boolean hasValue();
    
    long getValue();
    
    boolean hasName();
    
    String getName();
    
    boolean hasPath();
    
    String getPath();
    
    boolean hasOptions();
    
    String getOptions();
    
    boolean hasScope();
    
    String getScope();
    
    boolean isDeprecated();
}
