package com.b.a.backup;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Two independent long-to-long maps, saved and restored as count-prefixed key/value pairs.
 */
public class IdMapping implements Serializable {
   private static final long serialVersionUID = 5641106678195274736L;
   private Map firstMap = new HashMap();
   private static IdMapping instance = null;
   private Map secondMap = new HashMap();

   /**
    * Creates the shared instance on the first call and returns that same instance afterwards.
    */
   public static IdMapping getInstance() {
      if (instance == null) {
         instance = new IdMapping();
      }

      return instance;
   }

   // Returns -1 when no mapping exists for the key.
   public Long getFirst(Long key) {
      Long value;
      // A stored value of -1 cannot be told apart from a missing key.
      if (this.firstMap.containsKey(key)) {
         value = (Long)this.firstMap.get(key);
      } else {
         value = -1L;
      }

      return value;
   }

   /**
    * The layout is an int count followed by that many key/value long pairs, once for each map.
    * Entries are merged into the existing contents, so call clear() first to get an exact copy. A
    * negative count reads no pairs.
    */
   public void readFrom(DataInput input) throws IOException {
      int firstCount = input.readInt();

      int index;
      for(index = 0; index < firstCount; ++index) {
         long key = input.readLong();
         long value = input.readLong();
         this.firstMap.put(key, value);
      }

      int secondCount = input.readInt();

      for(index = 0; index < secondCount; ++index) {
         long key = input.readLong();
         long value = input.readLong();
         this.secondMap.put(key, value);
      }

   }

   /**
    * Writes the layout readFrom expects. Pair order follows HashMap iteration, so the same
    * contents can produce different bytes.
    */
   public void writeTo(DataOutput output) throws IOException {
      output.writeInt(this.firstMap.size());
      Iterator iterator = this.firstMap.entrySet().iterator();

      Entry entry;
      while(iterator.hasNext()) {
         entry = (Entry)iterator.next();
         output.writeLong((Long)entry.getKey());
         output.writeLong((Long)entry.getValue());
      }

      output.writeInt(this.secondMap.size());
      iterator = this.secondMap.entrySet().iterator();

      while(iterator.hasNext()) {
         entry = (Entry)iterator.next();
         output.writeLong((Long)entry.getKey());
         output.writeLong((Long)entry.getValue());
      }

   }

   public void putFirst(Long key, Long value) {
      this.firstMap.put(key, value);
   }

   // Returns -1 when no mapping exists for the key.
   public Long getSecond(Long key) {
      Long value;
      if (this.secondMap.containsKey(key)) {
         value = (Long)this.secondMap.get(key);
      } else {
         value = -1L;
      }

      return value;
   }

   /**
    * Collects values from the first map only. Duplicate values collapse into a single entry.
    */
   public HashSet getFirstValues() {
      HashSet values = new HashSet();
      Iterator iterator = this.firstMap.entrySet().iterator();

      while(iterator.hasNext()) {
         values.add(((Entry)iterator.next()).getValue());
      }

      return values;
   }

   public void putSecond(Long key, Long value) {
      this.secondMap.put(key, value);
   }

   /**
    * Empties both maps. The shared instance itself is kept.
    */
   public void clear() {
      this.firstMap.clear();
      this.secondMap.clear();
   }
}
