/*
 * Runs one backup or restore job over several kinds of device data, one record at a time, and
 * saves a checkpoint after every record so the job can be paused, stopped or resumed. begin or
 * resumeFrom fills the task list and the manifest, start marks the job running, and run walks the
 * items in order and sends each one to a per-type backup or restore method. Backup methods page
 * records out of service.dataSources into delimited files under a protos/ working directory, which
 * run then packs into the archive at service.backupPath together with a .properties manifest.
 * Restore methods unpack that archive and feed the records back into the stores. Restores also
 * keep an old-to-new id map in IdMapping, saved to a .hashmap file, so that later types can relink
 * to records restored earlier.
 */
package com.b.a.backup;

import android.util.Log;

import com.cyberio.util.FileUtils;
import com.cyberio.util.FileUtils2;
import com.cyberio.util.SdkVersion;
import com.zentarel.manager.BookmarkManager;
import com.zentarel.manager.CallLogStore;
import com.zentarel.manager.ContactStore;
import com.zentarel.manager.SettingStore;
import com.zentarel.manager.SmsManager2;
import com.zentarel.proto.CallRecord;
import com.zentarel.proto.ContactBuilder2;
import com.zentarel.proto.ContactDetail;
import com.zentarel.proto.Contact;
import com.zentarel.proto.Event;
import com.zentarel.proto.LabeledValue;
import com.zentarel.proto.Profile2;
import com.zentarel.proto.TypeDescriptor;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

 /**
  * run takes no arguments, so all of its input comes from the task and manifest that begin or
  * resumeFrom prepare. The control methods pause, resume and stop only change task state, which
  * the record loops read after each checkpoint.
  */
 public class BackupServiceManager implements Runnable{
     /**
      * Supplies the data sources, looked up by fixed index (going by the casts below: 1 contacts,
      * 2 call logs, 3 SMS, 4 bookmarks, 5 settings). It also supplies the archive path, the
      * working directory and the optional listener.
      */
     final BackupManager service;
     /**
      * Mutable job state: the operation, the overall state, the current item index, and one
      * SummaryMessage per item with its phase, progress and total. pause and stop change its state
      * from outside run, and each loop checks that state after every record.
      */
     private BackupTask task;
     /**
      * Holds the counts and SDK string that a backup writes to the archive's .properties entry.
      * For a restore it is read back from that entry, and run passes it to
      * dataSources.setRestoreCounts.
      */
     private BackupSummaryBuilder manifest;


     /**
      * With no items yet, start would accept this job but run would find nothing to process; begin
      * or resumeFrom supplies the items.
      */
     public BackupServiceManager(BackupManager service){
         this.service = service;
         this.task = BackupProgress.newBuilder();
         this.task.setState(JobState.READY);
         this.task.setOperation(OperationType.BACKUP);
         this.manifest = BackupSummary.newBuilder();
         this.manifest.setSdkVersion(SdkVersion.getSdkString());
     }

     /**
      * Types without a case here, such as bookmarks, settings and apps, leave the manifest
      * unchanged.
      */
     private void updateCheckpoint(ContactType type, int count){
         // Called from begin with each BackupItem's declared size. The per-type backup methods
         // later overwrite the same field with the live count from their data source.
         if( type == ContactType.CALLLOG)
             manifest.setCallLogCount(count);
         else if( type == ContactType.CONTACT)
             manifest.setContactCount(count);
         else if( type == ContactType.CONTACTGROUP)
             manifest.setContactGroupCount(count);
         else if( type == ContactType.SMS)
             manifest.setSmsCount(count);
     }

     /**
      * Runs each store's completion hook for the restored items. run calls it with true after all
      * items are done, and with false when a restore is stopped. The guard makes it a no-op for
      * backup jobs.
      */
     void applyRestore(boolean add) {
         if( task == null || task.getOperation() != OperationType.RESTORE) return;

         CallLogStore callLogStore = (CallLogStore) service.dataSources.get(2);
         SmsManager2 smsMgr = (SmsManager2) service.dataSources.get(3);
         ContactStore contactMgr = (ContactStore) service.dataSources.get(1);
         BookmarkManager bookMgr = (BookmarkManager) service.dataSources.get(4);


         List<SummaryMessage> processed = task.getItemsList();
         for( SummaryMessage summary: processed){
             long ts = 0;
             // Items without a timestamp get no completion call at all.
             if(summary.hasTimestamp())
                 ts = summary.getTimestamp();
             else
                 continue;

             // The numbering matches run's dispatch switch: 1 is contacts, 2 groups, 3 SMS, 5 call
             // logs and 6 bookmarks. Settings (7) and any other type have no completion step here.
             switch (summary.getType().getNumber()){
                 case 1:
                     contactMgr.completeRestore(ts,add);
                     break;
                 case 2:
                     // Group completion also receives the new group ids, the values of
                     // IdMapping's first map, which restoreContactGroups fills earlier in this job.
                     HashSet<Long> originalRawIds = IdMapping.getInstance().getFirstValues();
                     contactMgr.completeGroupRestore(ts,add,originalRawIds);
                     break;
                 case 3:
                     smsMgr.completeRestore(ts,add);
                     break;
                 case 5:
                     callLogStore.completeRestore(ts, add);
                     break;
                 case 6:
                     bookMgr.completeRestore(ts,add);
                     break;
                default:
                    break;
            }
        }
    }
     /**
      * Overwrites backupPath + .progress with a single delimited snapshot of the whole task,
      * because FileOutputStream truncates the file first. After a successful write, the file holds
      * only the latest checkpoint for resumeFrom to take. The listener gets the same snapshot only
      * after the write succeeds; a write error throws before the listener hears anything.
      */
     private void saveProgress() throws IOException {
         BackupProgress progress = this.task.clone().build();
         FileOutputStream pd = new FileOutputStream(service.backupPath+".progress");
         try {
             progress.writeDelimitedTo(pd);
         } finally {
             pd.close();
         }
         if( service.listener != null)
             service.listener.onProgressUpdate(progress);
     }

     /**
      * Reports a state change (start, pause, resume, stop or finish) without writing the progress
      * file.
      */
     private void notifyProgress(){
         if( service.listener != null)
             service.listener.onStateChanged(this.task.clone().build());
     }

     /**
      * Sends an ERROR copy of the task to the listener. The builder keeps its own state, and the
      * checkpoint files stay on disk.
      */
     private void notifyError(){
         if( service.listener != null)
             service.listener.onFinished(this.task.clone().setState(JobState.ERROR).build());
     }

     /**
      * Writes every SMS to protos/smss, one getMessages(progress, 1) call per record. Progress
      * restarts at 0 and the file is recreated, so a paused SMS backup starts over when it is
      * resumed. Example: with 3 messages, total becomes 3, the loop reads offsets 0, 1 and 2 with
      * a checkpoint after each, and then marks the item FINISHED.
      */
     private void backupSms() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         // Returns without doing anything if the index is out of range or the current item is not
         // an SMS item.
         if (index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if ((summary == null) || (summary.getType() != ContactType.SMS)) return;

         //Ready Items
         SmsManager2 smsMgr = (SmsManager2) service.dataSources.get(3);
         SummaryMessageBuilder copy = summary.toBuilder();
         int count = smsMgr.getMessageCount();
         copy.setPhase(JobPhase.RUNNING);
         copy.setTotal(count);
         copy.setProgress(0);
         //Mark as running
         this.task.setItem(index, copy.clone().build());
         manifest.setSmsCount(count);
         saveProgress();
         // This file name must match the path restoreSms opens under getBackupDir.
         FileOutputStream fos = new FileOutputStream(service.getOrCreateDir("protos/") +"smss");
         try {

         // A non-IO exception from the store is printed and the record is still counted, so that
         // message is missing from the file. An IOException ends the item and reaches the outer
         // catch.
         while (copy.getProgress() < copy.getTotal()){
             //Ready checkpoint
             try{
                 List<Profile2> msgs = smsMgr.getMessages(copy.getProgress(), 1);
                 for(Profile2 msg : msgs){
                     msg.writeDelimitedTo(fos);
                 }
             }catch(IOException e){
                 throw e;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             //Update checkpoint
             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.clone().build());
             saveProgress();

             //MaybePause if there is a need
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 fos.close();
                 smsMgr.close();
                 throw new BackupException();
             }
         }

         //Mark as finish
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();
         } catch (IOException e) {
             try {
                 fos.close();
             } finally {
                 smsMgr.close();
             }
             throw e;
         }

         fos.close();
         smsMgr.close();
     }

     /**
      * Same checkpointed loop as backupSms, writing one TypeDescriptor per contact to
      * protos/contacts. A paused contact backup also restarts from 0.
      */
     private void backupContacts() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if (index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if ((summary == null) || (summary.getType() != ContactType.CONTACT)) return;

         //Ready Items
         ContactStore contactMgr = (ContactStore) service.dataSources.get(1);
         SummaryMessageBuilder copy = summary.toBuilder();
         int count = contactMgr.getContactCount();
         copy.setPhase(JobPhase.RUNNING);
         copy.setTotal(count);
         copy.setProgress(0);
         //Mark as running
         this.task.setItem(index, copy.clone().build());
         manifest.setContactCount(count);
         saveProgress();
         FileOutputStream fos = new FileOutputStream(service.getOrCreateDir("protos/")+"contacts");
         try {

         while (copy.getProgress() < copy.getTotal()) {
             //Ready checkpoint
             try {
                 List<TypeDescriptor> contacts = contactMgr.getContacts(copy.getProgress(), 1);
                 for (TypeDescriptor td : contacts) {
                     td.writeDelimitedTo(fos);
                 }
             } catch (IOException e) {
                 throw e;
             } catch (Exception e1) {
                 e1.printStackTrace();
             }

             //Update checkpoint
             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.clone().build());
             saveProgress();

             //MaybePause if there is a need
             if (this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED) {
                 fos.close();
                 contactMgr.close();
                 throw new BackupException();
             }
         }

         //Mark as finish
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();

         } catch (IOException e) {
             fos.close();
             contactMgr.close();
             throw e;
         }

         fos.close();
         contactMgr.close();
     }

     /**
      * Same loop for contact groups, writing Contact records to protos/contactgroups.
      */
     private void backupContactGroups() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if (index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if ((summary == null) || (summary.getType() != ContactType.CONTACTGROUP)) return;

         //Ready Items
         ContactStore contactMgr = (ContactStore)service.dataSources.get(1);
         SummaryMessageBuilder copy = summary.toBuilder();
         int count = contactMgr.getGroupCount();
         copy.setPhase(JobPhase.RUNNING);
         copy.setTotal(count);
         copy.setProgress(0);
         //Mark as running
         this.task.setItem(index, copy.clone().build());
         manifest.setContactGroupCount(count);
         saveProgress();
         FileOutputStream fos = new FileOutputStream(service.getOrCreateDir("protos/") +"contactgroups");
         try {

         while (copy.getProgress() < copy.getTotal()){
             //Ready checkpoint
             try{
                 List<Contact> groups = contactMgr.getGroups(copy.getProgress(), 1);
                 for(Contact bg : groups){
                     // Groups without a title, and the one titled "Starred in Android", are not
                     // written, but progress still advances for them. The file can therefore hold
                     // fewer records than total, which is also the count stored in the manifest.
                     if( bg.hasTitle() && !bg.getTitle().equals("Starred in Android"))
                        bg.writeDelimitedTo(fos);
                 }
             }catch(IOException e){
                 throw e;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             //Update checkpoint
             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.clone().build());
             saveProgress();

             //MaybePause if there is a need
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 fos.close();
                 contactMgr.close();
                 throw new BackupException();
             }
         }

         //Mark as finish
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();

         } catch (IOException e) {
             fos.close();
             contactMgr.close();
             throw e;
         }

         fos.close();
         contactMgr.close();
     }

     /**
      * Same loop for call records, written to protos/calllogs from data source index 2.
      */
     private void backupCallLogs() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if( index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if( (summary == null) || (summary.getType() != ContactType.CALLLOG)) return;

         //Ready Items
         CallLogStore callMgr = (CallLogStore)service.dataSources.get(2);
         SummaryMessageBuilder copy = summary.toBuilder();
         int count = callMgr.getCallLogCount();
         copy.setPhase(JobPhase.RUNNING);
         copy.setTotal(count);
         copy.setProgress(0);
         //Mark as running
         this.task.setItem(index, copy.clone().build());
         manifest.setCallLogCount(count);
         saveProgress();
         FileOutputStream fos = new FileOutputStream(service.getOrCreateDir("protos/") +"calllogs");
         try {

         while (copy.getProgress() < copy.getTotal()){
             //Ready checkpoint
             try{
                 List<CallRecord> callRecords = callMgr.getCallLogs(copy.getProgress(), 1);
                 for(CallRecord cl : callRecords){
                     cl.writeDelimitedTo(fos);
                 }
                }catch(IOException e){
                 throw e;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             //Update checkpoint
             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.clone().build());
             saveProgress();

             //MaybePause if there is a need
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 fos.close();
                 callMgr.close();
                 throw new BackupException();
             }
         }

         //Mark as finish
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();

         } catch (IOException e) {
             fos.close();
             callMgr.close();
             throw e;
         }

         fos.close();
         callMgr.close();
     }

     /**
      * Same loop for bookmarks, writing ContactDetail records to protos/bookmarks.
      */
     private void backupBookmarks() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if( index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if( (summary == null) || (summary.getType() != ContactType.BOOKMARK)) return;

         BookmarkManager bookMgr = (BookmarkManager) service.dataSources.get(4);
         SummaryMessageBuilder copy = summary.toBuilder();
         int count = bookMgr.getBookmarkCount();
         copy.setPhase(JobPhase.RUNNING);
         copy.setTotal(count);
         copy.setProgress(0);
         //Mark as running
         this.task.setItem(index, copy.clone().build());
         // Bookmark and settings counts reach the manifest only through these methods, because
         // updateCheckpoint has no case for them.
         manifest.setBookmarkCount(count);
         saveProgress();
         FileOutputStream fos = new FileOutputStream(service.getOrCreateDir("protos/") +"bookmarks");
         try {

         while(copy.getProgress() < copy.getTotal()){
             try{
                 List<ContactDetail> cds = bookMgr.getBookmarks(copy.getProgress(), 1);
                 for(ContactDetail cl : cds){
                     cl.writeDelimitedTo(fos);
                 }
             }catch(IOException e){
                 throw e;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.clone().build());
             saveProgress();
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 fos.close();
                 bookMgr.close();
                 throw new BackupException();
             }
         }

         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();

         } catch (IOException e) {
             fos.close();
             bookMgr.close();
             throw e;
         }

         fos.close();
         bookMgr.close();
     }

     /**
      * Same loop for settings, from data source index 5 into protos/settings.
      */
     private void backupSettings() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if( index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if( (summary == null) || (summary.getType() != ContactType.SETTING)) return;

         SettingStore settingMgr = (SettingStore) service.dataSources.get(5);
         SummaryMessageBuilder copy = summary.toBuilder();
         int count = settingMgr.getSettingCount();
         copy.setPhase(JobPhase.RUNNING);
         copy.setTotal(count);
         copy.setProgress(0);

         this.task.setItem(index, copy.clone().build());
         manifest.setSettingCount(count);
         saveProgress();

         FileOutputStream fos = new FileOutputStream(service.getOrCreateDir("protos/") +"settings");
         try {
         while( copy.getProgress() < copy.getTotal()){
             try{
                 List<LabeledValue> lvs = settingMgr.getSettings(copy.getProgress(), 1);
                 for(LabeledValue lv : lvs){
                     lv.writeDelimitedTo(fos);
                 }
             }catch(IOException e){
                 throw e;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.clone().build());
             saveProgress();
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 fos.close();
                 settingMgr.close();
                 throw new BackupException();
             }
         }

         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();

         } catch (IOException e) {
             fos.close();
             settingMgr.close();
             throw e;
         }

         fos.close();
         settingMgr.close();
     }

     /**
      * Reinserts SMS records from protos/smss in the unpacked working directory. A fresh item
      * (progress 0 or less) takes its total from smsMgr.getRestoreCount; a resumed item keeps its
      * saved total and progress. Example: resumed at progress 4 of 10, the first loop parses and
      * discards 4 records, then the remaining records are inserted.
      */
     private void restoreSms() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if (index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if ((summary == null) || (summary.getType() != ContactType.SMS)) return;

         //Ready Items
         SmsManager2 smsMgr = (SmsManager2) service.dataSources.get(3);
         SummaryMessageBuilder copy = summary.toBuilder();

         copy.setPhase(JobPhase.RUNNING);
         if( copy.getProgress() <= 0 ){
             copy.setTotal(smsMgr.getRestoreCount());
         }

         // Records are read in the same order backupSms wrote them, so skipping exactly progress
         // records lands on the next one to insert.
         InputStream is = new FileInputStream(service.getBackupDir()+"protos/smss");
         try {
         for( int i = 0; i < copy.getProgress(); i++) {
             Profile2.parseDelimitedFrom(is);
         }

         // A non-IO failure on a record is printed and still counted, so that message is not
         // inserted.
         while( copy.getProgress() < copy.getTotal()){
             //Ready checkpoint
             try{
                 Profile2 msg = Profile2.parseDelimitedFrom(is);
                 smsMgr.insertMessage(msg);
             }catch(IOException e){
                 throw e;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             //Update checkpoint
             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.build());
             saveProgress();

             //MaybePause if there is a need
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 is.close();
                 throw new BackupException();
             }
         }

         } catch (IOException e) {
             is.close();
             throw e;
         }

         //Mark as finish
         is.close();
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();
    }

     /**
      * Reinserts contacts from protos/contacts after relinking each contact's events through
      * IdMapping's first map (old group id to new group id). Each successful insert maps the
      * contact's old id to its new raw id in the second map, which restoreCallLogs reads. For
      * links to survive, group items must come before contact items, and contact items before call
      * log items, in the order begin received them.
      */
     private void restoreContacts() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if( index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if( (summary == null) || (summary.getType() != ContactType.CONTACT)) return;

         //Ready Items
         ContactStore contactMgr = (ContactStore) service.dataSources.get(1);
         SummaryMessageBuilder copy = summary.toBuilder();

         copy.setPhase(JobPhase.RUNNING);
         if( copy.getProgress() <= 0 ){
             copy.setTotal(contactMgr.getRestoreContactCount());
         }

         InputStream is = new FileInputStream(service.getBackupDir()+"protos/contacts");
         try {
         for( int i = 0; i < copy.getProgress(); i++) {
             TypeDescriptor.parseDelimitedFrom(is);
         }

         while( copy.getProgress() < copy.getTotal()){
             try{
                 TypeDescriptor td = TypeDescriptor.parseDelimitedFrom(is);
                 ContactBuilder2 cb = TypeDescriptor.toBuilder(td);

                 // Keep only events whose ids map to already restored ids, rewritten to the new id
                 List<Event> events = cb.getEventList();
                 // The events are copied out first, then cleared and re-added only when a mapping
                 // exists. Events whose group was not restored earlier in this job are dropped.
                 cb.clearEvent();
                 for(int i = 0; i < events.size(); i++){
                     long eventRawId = events.get(i).getGroupId();
                     // getFirst gives -1 for an unknown id. Example: an event with group id 12 is
                     // kept and rewritten to 57 only if restoring group 12 earlier returned raw id
                     // 57.
                     long currentEventId = IdMapping.getInstance().getFirst(Long.valueOf(eventRawId));
                     if(currentEventId != -1){
                         cb.addEvent(Event.newBuilder(events.get(i)).setGroupId(currentEventId).build());
                     }
                 }

                 TypeDescriptor otd = cb.build();
                 long contactRawId = contactMgr.insertContact(otd);
                 // A result of -1 is treated as no inserted row, so no mapping is stored. A
                 // contact without an id is inserted but cannot be linked later.
                 if( otd.hasId() && contactRawId != -1){
                     IdMapping.getInstance().putSecond(Long.valueOf(otd.getId()), Long.valueOf(contactRawId));
                     try {
                         // The whole map is rewritten to backupPath + .hashmap after every insert.
                         // A failure here is only printed, and the restore goes on.
                         DataOutputStream dos = new DataOutputStream(new FileOutputStream(service.backupPath + ".hashmap"));
                         IdMapping.getInstance().writeTo(dos);
                         dos.close();
                     } catch (IOException e1) {
                         e1.printStackTrace();
                     }
                 }
             }catch(IOException e){
                 throw e;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.build());
             saveProgress();

             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 is.close();
                 throw new BackupException();
             }
         }

         } catch (IOException e) {
             is.close();
             throw e;
         }

         is.close();
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();
    }

     /**
      * Reinserts groups from protos/contactgroups and records old group id to new raw id in
      * IdMapping's first map, which restoreContacts and applyRestore read.
      */
     private void restoreContactGroups() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if( index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if( (summary == null) || (summary.getType() != ContactType.CONTACTGROUP)) return;

         //Ready Items
         ContactStore contactMgr = (ContactStore) service.dataSources.get(1);
         SummaryMessageBuilder copy = summary.toBuilder();

         copy.setPhase(JobPhase.RUNNING);
         if( copy.getProgress() <= 0 ){
             copy.setTotal(contactMgr.getRestoreGroupCount());
         }

         InputStream is = new FileInputStream(service.getBackupDir() + "protos/contactgroups");
         try {
         for(int i = 0; i < copy.getProgress(); i++) {
             Contact.parseDelimitedFrom(is);
         }

         while( copy.getProgress() < copy.getTotal()){
             try{
                 Contact contact = Contact.parseDelimitedFrom(is);

                 long groupRawId = contactMgr.insertGroup(contact);
                 if(contact.hasId() && groupRawId != -1){
                     // Only groups that have an id and did not return -1 are mapped; contacts
                     // whose events point to other groups lose those events.
                     IdMapping.getInstance().putFirst(Long.valueOf(contact.getId()), Long.valueOf(groupRawId));
                     try {
                         DataOutputStream dos = new DataOutputStream(new FileOutputStream(service.backupPath + ".hashmap"));
                         IdMapping.getInstance().writeTo(dos);
                         dos.close();
                     } catch (IOException e1) {
                         e1.printStackTrace();
                     }
                 }
             }catch(IOException e1){
                 throw e1;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.build());
             saveProgress();

             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 is.close();
                 throw new BackupException();
             }
         }

         } catch (IOException e) {
             is.close();
             throw e;
         }

         is.close();
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();
    }

     /**
      * Reinserts call records from protos/calllogs. For a record with a status, its updatedTime
      * value is looked up as an old contact id in IdMapping's second map. A hit replaces it with
      * the new raw id and a miss clears the field. Example: updatedTime 8, with 8 mapped to 140,
      * is inserted as 140.
      */
     private void restoreCallLogs() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if (index < 0 || index >= this.task.getItemsCount()) return;


         SummaryMessage summary = this.task.getItem(index);
         if( (summary == null) || (summary.getType() != ContactType.CALLLOG)) return;

         //Ready Items
         CallLogStore callMgr = (CallLogStore) service.dataSources.get(2);
         SummaryMessageBuilder copy = summary.toBuilder();

         copy.setPhase(JobPhase.RUNNING);
         if( copy.getProgress() <= 0 ){
             copy.setTotal(callMgr.getRestoreCount());
         }

         InputStream is = new FileInputStream(service.getBackupDir()+"protos/calllogs");
         try {
         for(int i = 0; i < copy.getProgress(); i++) {
             CallRecord.parseDelimitedFrom(is);
         }

         while( copy.getProgress() < copy.getTotal()){
             try{
                 CallRecord cr = CallRecord.parseDelimitedFrom(is);
                 if(cr.hasStatus()){
                     long updatedId = IdMapping.getInstance().getSecond(Long.valueOf(cr.getUpdatedTime()));
                     if(updatedId != -1){
                         cr = CallRecord.toBuilder(cr).setUpdatedTime(updatedId).build();
                     }else{
                         cr = CallRecord.toBuilder(cr).clearUpdatedTime().build();
                     }
                 }
                 callMgr.insertCallLog(cr);
             }catch(IOException e1){
                 throw e1;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.build());
             saveProgress();
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 is.close();
                 throw new BackupException();
             }
         }

         } catch (IOException e) {
             is.close();
             throw e;
         }

         is.close();
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();
    }

     /**
      * Same checkpointed restore loop over ContactDetail records from protos/bookmarks. A fresh
      * item takes its total from bookMgr.getRestoreCount.
      */
     private void restoreBookmarks() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if( index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if( (summary == null) || (summary.getType() != ContactType.BOOKMARK)) return;

         BookmarkManager bookMgr = (BookmarkManager) service.dataSources.get(4);
         SummaryMessageBuilder copy = summary.toBuilder();

         copy.setPhase(JobPhase.RUNNING);
         if( copy.getProgress() <= 0 ){
             copy.setTotal(bookMgr.getRestoreCount());
         }

         InputStream is = new FileInputStream(service.getBackupDir()+"protos/bookmarks");
         try {
         for(int i = 0; i < copy.getProgress(); i++) {
             ContactDetail.parseDelimitedFrom(is);
         }

         while( copy.getProgress() < copy.getTotal()){
             try{
                 ContactDetail cd = ContactDetail.parseDelimitedFrom(is);
                 bookMgr.insertBookmark(cd);
             }catch(IOException e1){
                 throw e1;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.build());
             saveProgress();
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 is.close();
                 throw new BackupException();
             }
         }

         } catch (IOException e) {
             is.close();
             throw e;
         }

         is.close();
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();
    }

     /**
      * Unlike the other restore methods, this one never refreshes the total from the store. The
      * loop runs to the total set by begin from the BackupItem size, or to the saved total on
      * resume. With a total of 0, nothing is read and the item is marked FINISHED at once.
      */
     private void restoreSettings() throws IOException, BackupException {
         int index = this.task.getCurrentIndex();
         if( index < 0 || index >= this.task.getItemsCount()) return;

         SummaryMessage summary = this.task.getItem(index);
         if( (summary == null) || (summary.getType() != ContactType.SETTING)) return;

         //Ready Items
         SettingStore settingMgr = (SettingStore) service.dataSources.get(5);
         SummaryMessageBuilder copy = summary.toBuilder();

         copy.setPhase(JobPhase.RUNNING);

         InputStream is = new FileInputStream(service.getBackupDir()+"protos/settings");
         try {
         for(int i = 0; i < copy.getProgress(); i++) {
             LabeledValue.parseDelimitedFrom(is);
         }

         while( copy.getProgress() < copy.getTotal()){
             try{
                 LabeledValue lv = LabeledValue.parseDelimitedFrom(is);
                 settingMgr.insertSetting(lv);
             }catch(IOException e1){
                 throw e1;
             }catch(Exception e1){
                 e1.printStackTrace();
             }

             copy.setProgress(copy.getProgress() + 1);
             this.task.setItem(index, copy.build());
             saveProgress();
             if( this.task.getState() == JobState.PAUSED || this.task.getState() == JobState.STOPPED){
                 is.close();
                 throw new BackupException();
             }
         }

         } catch (IOException e) {
             is.close();
             throw e;
         }

         is.close();
         copy.setPhase(JobPhase.FINISHED);
         this.task.setItem(index, copy.build());
         saveProgress();
    }

    /**
     * Only a READY job can start. This method just flips the state and notifies the listener; run
     * has to be invoked separately, and run itself does not check the state.
     */
    public void start(){
        if( this.task == null || this.task.getState() != JobState.READY) return;
        Log.i("BRServiceManager", "start");
        this.task.setState(JobState.RUNNING);
        this.notifyProgress();
    }

    /**
     * Rebuilds the task from a saved .progress snapshot, keeping currentIndex and each item's
     * progress and total. It forces READY so that start accepts the job even if the snapshot says
     * PAUSED or RUNNING. A backup rereads its manifest from backupPath + _Dir/.properties, and a
     * restore rereads it from the .properties entry inside the archive.
     */
    public void resumeFrom(BackupProgress progress) throws IOException {
        this.task = progress.toBuilder();
        this.task.setState(JobState.READY);
        if( progress.getOperation() == OperationType.BACKUP){
            FileInputStream is = new FileInputStream(service.backupPath+"_Dir/.properties");
            this.manifest = BackupSummary.parseDelimitedFrom(is).toBuilder();
            is.close();
        }else if( progress.getOperation() == OperationType.RESTORE){
            InputStream is = FileUtils2.openEntry(service.backupPath, ".properties");
            this.manifest = BackupSummary.parseDelimitedFrom(is).toBuilder();
            is.close();
        }
    }

    /**
     * Resets the task and manifest for a new job, starting at item 0 with every item READY,
     * progress 0, and its declared size as total. Items keep the order given, and run processes
     * them in that order. A backup records the declared sizes and a fresh timestamp in the
     * manifest.
     */
    public void begin(BackupData data) throws IOException {
        this.task.clear();
        this.task.setState(JobState.READY);
        this.task.setOperation(data.getOperation());
        this.task.setCurrentIndex(0);

        this.manifest.clear();
        this.manifest.setSdkVersion(SdkVersion.getSdkString());
        this.manifest.setTimestamp(new Date().getTime());

        List<BackupItem> items = data.getItemsList();
        for( BackupItem item : items){
            SummaryMessageBuilder ip = SummaryMessage.newBuilder();
            ip.setType(item.getKind());
            ip.setPhase(JobPhase.READY);
            ip.setProgress(0);
            ip.setTotal(item.getSize());
            this.task.addItem(ip.build());
            if( data.getOperation() == OperationType.BACKUP)
                this.updateCheckpoint(item.getKind(), item.getSize());
        }

        // For a restore, the manifest parsed from the archive replaces the one built above,
        // timestamp included.
        if( data.getOperation() == OperationType.RESTORE){
            InputStream is = FileUtils2.openEntry(service.backupPath, ".properties");
            this .manifest = BackupSummary.parseDelimitedFrom(is).toBuilder();
            is.close();
       }

    }

    /**
     * Allowed only from PAUSED. Setting RUNNING does not restart any loop: run already returned
     * when it saw the pause, so run has to be called again.
     */
    public void resume(){
        if( this.task == null || this.task.getState() != JobState.PAUSED) return;
        Log.i("BRServiceManager", "resume");
        this.task.setState(JobState.RUNNING);
        this.notifyProgress();
    }

    /**
     * Allowed only from RUNNING. The running loop sees PAUSED after its next saved checkpoint and
     * throws out, leaving the .progress file for resumeFrom.
     */
    public void pause(){
        if( this.task == null || this.task.getState() != JobState.RUNNING) return;
        Log.i("BRServiceManager","pause");
        this.task.setState(JobState.PAUSED);
        this.notifyProgress();
    }

    /**
     * Allowed from any state. A running loop then deletes the progress file, the id map and the
     * working directory, and a restore also calls applyRestore(false).
     */
    public void stop(){
        if( this.task == null)  return;
        this.task.setState(JobState.STOPPED);
        this.notifyProgress();
    }

    /**
     * Builds the current task straight from the live builder, including the in-progress item
     * counts.
     */
    public BackupProgress getSnapshot(){
        return this.task.build();
    }


    /**
     * Prepares the working directory, processes items from currentIndex to the end, then packs or
     * applies the result and deletes the checkpoint files. A pause or stop arrives as
     * BackupException. Any other exception outside the per-item IO catch reports ERROR and leaves
     * the checkpoint files in place.
     */
    @Override
    public void run() {
        try{
            if( this.task.getOperation() == OperationType.BACKUP){
                String backupDir = service.getBackupDir();
                File mf = new File(backupDir + ".properties");
                // A resumed backup keeps any existing manifest file; the final manifest is
                // rewritten after all items anyway.
                if( !mf.exists() ){
                    FileOutputStream fos = new FileOutputStream(mf);
                    manifest.clone().build().writeDelimitedTo(fos);
                    fos.close();
                }
            }else if( this.task.getOperation() == OperationType.RESTORE) { //restore
                String targetDir = service.getBackupDir();
                // The archive is extracted on every run, resumed ones included, before the parsed
                // manifest is passed to the data sources.
                FileUtils2.unpack(service.backupPath, targetDir);
                service.dataSources.setRestoreCounts(manifest.clone().build());
            }

            // The loop starts from currentIndex, so a resumed job skips the items before the saved
            // index.
            while((this.task.getCurrentIndex() < this.task.getItemsCount())){
                int itemIndex = this.task.getCurrentIndex();
                SummaryMessage itemSummary = this.task.getItem(itemIndex);
                if( itemSummary != null) {
                    try {
                        if( this.task.getOperation() == OperationType.BACKUP) {
                            // The numbers 1, 2, 3, 5, 6, 7 and 8 select contacts, groups, SMS,
                            // call logs, bookmarks, settings and apps, matching the type check
                            // inside each method. Type 4 and unknown types fall to default and do
                            // nothing.
                            switch (itemSummary.getType().getNumber()) {
                                case 1:
                                    this.backupContacts();
                                    break;
                                case 2:
                                    this.backupContactGroups();
                                    break;
                                case 3:
                                    this.backupSms();
                                    break;
                                case 5:
                                    this.backupCallLogs();
                                    break;
                                case 6:
                                    this.backupBookmarks();
                                    break;
                                case 7:
                                    this.backupSettings();
                                    break;
                                case 8:
                                    // Apps: only the count is recorded
                                    this.manifest.setAppCount(itemSummary.getCount());
                                    break;
                                default:
                                    break;
                            }
                        }else if( this.task.getOperation() == OperationType.RESTORE){
                            switch(itemSummary.getType().getNumber()) {
                                case 1:
                                    this.restoreContacts();
                                    break;
                                case 2:
                                    this.restoreContactGroups();
                                    break;
                                case 3:
                                    this.restoreSms();
                                    break;
                                case 5:
                                    this.restoreCallLogs();
                                    break;
                                case 6:
                                    this.restoreBookmarks();
                                    break;
                                case 7:
                                    this.restoreSettings();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                    this.saveProgress();
                }

                // The new index reaches the progress file only at the next saveProgress. A
                // snapshot taken in between still names the item just handled, which then runs
                // again on resume.
                this.task.setCurrentIndex(this.task.getCurrentIndex()+1);
            }

            if( this.task.getOperation() == OperationType.BACKUP) {
                String backupDir = service.getBackupDir();
                FileOutputStream fos = new FileOutputStream(backupDir + ".properties");
                manifest.clone().build().writeDelimitedTo(fos);
                fos.close();
                // Packs the working directory, manifest included, into the archive at backupPath,
                // and only then removes the directory.
                FileUtils2.pack(backupDir, service.backupPath, false);
                FileUtils.deleteRecursively(backupDir);
            }else if( this.task.getOperation() == OperationType.RESTORE) {
                // The completion hooks run with true before the unpacked files are deleted.
                this.applyRestore(true);
                FileUtils.deleteRecursively(service.getBackupDir());
            }

            this.task.setState(JobState.FINISHED);
            this.notifyProgress();
            // The checkpoint files are removed only after FINISHED is reported, so they outlive
            // any failure before this point.
            FileUtils.deleteFile(service.backupPath + ".progress");
            FileUtils.deleteFile(service.backupPath + ".hashmap");
        }catch(BackupException e){
            // A pause leaves .progress, .hashmap and the working directory in place for
            // resumeFrom. Only a stop removes them and, for a restore, calls applyRestore(false).
            if( this.task.getState() == JobState.STOPPED){
                String backupDir = service.getBackupDir();
                FileUtils.deleteFile(service.backupPath + ".progress");
                FileUtils.deleteFile(service.backupPath + ".hashmap");
                FileUtils.deleteRecursively(backupDir);
                if( this.task.getOperation() == OperationType.RESTORE)
                    this.applyRestore(false);
            }
            e.printStackTrace();
        }catch(Exception e1){
            e1.printStackTrace();
            this.notifyError();
        }
    }
}
