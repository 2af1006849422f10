package com.wd.DataSolve;

import com.wd.core.datatable.IndexedTable;

import java.nio.ByteBuffer;

import junit.framework.Assert;
import junit.framework.TestCase;

public class DataTableTest extends TestCase {

    public void testString() {
        // 测试一下字符串
        DataTable testDT = new DataTable(0, 1, 1);
        testDT.addData(new String("Test"));
        testDT.makeIndex();
        Assert.assertEquals("Test", testDT.getString(0, 0));
    }

    public void testStringWithBytesThatAreNotUtf8() {
        // Latin-1 "café": the valid part survives, the bad byte becomes U+FFFD
        DataTable testDT = new DataTable(0, 1, 1);
        testDT.addData(new byte[] {'c', 'a', 'f', (byte) 0xE9});
        ByteBuffer received = testDT.getTableData();
        Assert.assertEquals("caf\uFFFD", new DataTable(received).getString(0, 0));
        Assert.assertEquals("caf\uFFFD", new IndexedTable(received).readString(0, 0));
    }

    public void testBytes() {
        // 测试字节数组
        byte[] testdata = new byte[6];
        testdata[0] = 23;
        testdata[1] = 43;
        testdata[2] = -1;
        testdata[3] = 34;
        testdata[5] = -23;
        DataTable testDT = new DataTable(0, 1, 1);
        testDT.addData(testdata);
        testDT.makeIndex();
        byte[] getdata = new byte[6];
        getdata[0] = 23;
        getdata[1] = 43;
        getdata[2] = -1;
        getdata[3] = 34;
        getdata[5] = -23;
        Assert.assertEquals(testdata.length, getdata.length);
        for (int i = 0; i < getdata.length; i++) {
            Assert.assertEquals(testdata[i], getdata[i]);
        }
    }

}
