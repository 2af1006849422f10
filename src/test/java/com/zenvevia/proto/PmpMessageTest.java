package com.zenvevia.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/** The pmp messages a desktop client sends (Report) and receives (Layout), through the wire. */
public class PmpMessageTest {

    private static Label label(String key, String value) {
        return Label.newBuilder().setTitle(key).setPath(ByteString.copyFromUtf8(value)).build();
    }

    @Test
    public void requestReportReadsBackFieldByField() throws Exception {
        Report sent = Report.newBuilder()
                .setProfile(Profile.newBuilder().setUri("pmp://auth/getkey").build())
                .setItems(ItemList.newBuilder()
                        .addItem(label("client_id", "desk-1"))
                        .addItem(label("extra_data", "7f000001")).build())
                .build();

        Report read = Report.parseFrom(sent.toByteArray());

        assertTrue(read.hasProfile());
        assertEquals("pmp://auth/getkey", read.getProfile().getUri());
        assertFalse(read.getProfile().hasTag());
        assertFalse(read.getProfile().hasRequestId());
        assertEquals(2, read.getItems().getItemCount());
        assertEquals("client_id", read.getItems().getItem(0).getTitle());
        assertEquals("desk-1", read.getItems().getItem(0).getPathBytes().toStringUtf8());
        assertEquals("extra_data", read.getItems().getItem(1).getTitle());
        assertEquals("7f000001", read.getItems().getItem(1).getPathBytes().toStringUtf8());
    }

    @Test
    public void replyLayoutReadsBackFieldByField() throws Exception {
        ByteString blob = Item.newBuilder().setModel("Pixel").setPort(10101).build().toByteString();
        Layout sent = Layout.newBuilder()
                .setResult(Result.newBuilder().setTag("t1").setMimeType("vnd.pmp.item/heartbeat")
                        .setStatus(HttpStatus.NotFound).setLength(blob.size()).build())
                .setPayload(Payload.newBuilder().setData(blob).build())
                .build();

        Layout read = Layout.parseFrom(sent.toByteArray());

        Result result = read.getResult();
        assertEquals("t1", result.getBody());
        assertEquals("vnd.pmp.item/heartbeat", result.getTitle());
        assertEquals(blob.size(), result.getCreatedAt());
        assertEquals(HttpStatus.NotFound, result.getAuthor());
        assertFalse(result.isPinned());
        assertEquals(blob, read.getPayload().getData());
        Item item = Item.parseFrom(read.getPayload().getData());
        assertFalse(item.hasName());
        assertEquals("Pixel", item.getNote());
        assertEquals(10101, item.getCount());
    }

    @Test
    public void labelWithoutItsValueFailsTheWholeReport() throws Exception {
        // field 2 (items) holding field 1 (a Label) that has only its key
        byte[] wire = {0x12, 0x05, 0x0a, 0x03, 0x0a, 0x01, 'k'};
        try {
            Report.parseFrom(wire);
            fail("a Label lacking its required value was accepted");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
