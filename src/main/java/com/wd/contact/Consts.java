package com.wd.contact;

public class Consts {
    public static final String BufferOpProgress = "Buffering";
    static final String ExtractOpProgress = "Extracting";
    static final String GroupInsertOpProgress = "GroupInsert";
    static final String PersonInsertOpProgress = "PersonInsert";
    static final String GroupBackupOpProgress = "GroupBackup";
    static final String PersonBackupOpProgress = "PersonBackup";
    public static final String ModuleProgress = "contact";

    static final String URIRawContact = "content://com.android.contacts/raw_contacts";

    static final double GroupProgressWeight = 1;
    static final double PersonProgressWeight = 6;
    static final double PackProgressWeight = 12;
    static final double UnpackProgressWeight = 2;

    static final int ProgressDivideParametre = 6;

    public static final int PackSectionLength = 25;
}
