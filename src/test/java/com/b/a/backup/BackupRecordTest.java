package com.b.a.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.zentarel.proto.CallRecord;
import com.zentarel.proto.CallType;
import com.zentarel.proto.Contact;
import com.zentarel.proto.ContactDetail;
import com.zentarel.proto.LabeledValue;
import com.zentarel.proto.Profile2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;

public class BackupRecordTest {

   /** The protos files hold delimited records, written and read back one after another. */
   @Test
   public void archiveRecordsReadBackAsWritten() throws IOException {
      Profile2 sms = Profile2.newBuilder().setIndex(7).setName("5550100").setCount(1700000000000L)
            .setSize(1).setTitle("hello").build();
      Contact group = Contact.newBuilder().setId(3).setAccountName("me@example.com")
            .setTitle("Friends").setIcon(ByteString.copyFrom(new byte[] {1, 2})).setShouldSync(1).build();
      CallRecord call = CallRecord.newBuilder().setBirthTime(5).setStatus(CallType.CL_MISSED)
            .setNickName("5550101").setUpdatedTime(42).build();
      ContactDetail bookmark = ContactDetail.newBuilder().setId(9).setStreet("Example")
            .setCity("http://example.com/").setData(ByteString.copyFrom(new byte[] {9})).build();
      LabeledValue setting = LabeledValue.newBuilder().setId(1).setAddress("screen_brightness")
            .setLabel("102").build();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (GeneratedMessageLite record : Arrays.asList(sms, group, call, bookmark, setting)) {
         record.writeDelimitedTo(out);
      }
      InputStream in = new ByteArrayInputStream(out.toByteArray());
      assertEquals(sms.toByteString(), Profile2.parseDelimitedFrom(in).toByteString());
      assertEquals(group.toByteString(), Contact.parseDelimitedFrom(in).toByteString());
      CallRecord readCall = CallRecord.parseDelimitedFrom(in);
      assertEquals(call.toByteString(), readCall.toByteString());
      assertEquals(bookmark.toByteString(), ContactDetail.parseDelimitedFrom(in).toByteString());
      assertEquals(setting.toByteString(), LabeledValue.parseDelimitedFrom(in).toByteString());
      assertNull(LabeledValue.parseDelimitedFrom(in));
      // A call whose contact has no new id loses the reference on restore.
      assertFalse(CallRecord.toBuilder(readCall).clearUpdatedTime().build().hasStatus());
   }

   /** The "brspec" request; an item without its count is refused. */
   @Test
   public void backupDataRoundTrip() throws IOException {
      BackupData spec = BackupData.newBuilder().setOperation(OperationType.RESTORE)
            .addItem(BackupItem.newBuilder().setType(ContactType.SMS).setCount(250).build()).build();
      BackupData read = BackupData.parseFrom(spec.toByteString());
      assertEquals(OperationType.RESTORE, read.getOperation());
      assertEquals(ContactType.SMS, read.getItem(0).getKind());
      assertEquals(250, read.getItem(0).getSize());
      assertThrows(InvalidProtocolBufferException.class, () -> BackupData.parseFrom(new byte[] {18, 2, 8, 3}));
   }

   /** The .progress checkpoint, saved from a clone of the live task and resumed from. */
   @Test
   public void backupProgressRoundTrip() throws IOException {
      BackupTask task = BackupProgress.newBuilder().setState(JobState.PAUSED)
            .setOperation(OperationType.BACKUP).setCurrentIndex(1);
      task.addItem(SummaryMessage.newBuilder().setType(ContactType.SMS).setPhase(JobPhase.RUNNING)
            .setTotal(250).setProgress(40).build());
      BackupProgress saved = task.clone().build();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      saved.writeDelimitedTo(out);
      InputStream in = new ByteArrayInputStream(out.toByteArray());
      BackupProgress read = BackupProgress.parseDelimitedFrom(in);
      assertEquals(saved.toByteString(), read.toByteString());
      SummaryMessageBuilder copy = read.toBuilder().getItem(0).toBuilder();
      assertEquals(40, copy.getProgress());
      assertEquals(250, copy.getTotal());
   }

   @Test
   public void unknownEnumNumberReadsAsDefault() throws IOException {
      BackupProgress read = BackupProgress.parseFrom(new byte[] {8, 99});
      assertFalse(read.hasState());
      assertEquals(JobState.READY, read.getState());
   }
}
