/*
 * Holds a folder and a file name for a RestoreSpec and joins them into a single path.
 */
package com.wd.backup;

class PathInfo {
    final RestoreSpec owner;
    String folder;
    String fileName;

    PathInfo(RestoreSpec owner) {
        this.owner = owner;
    }
    
    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFullPath() {
        // The parts are joined with a backslash, so folder a and file b.bak give a\b.bak; a null
        // part appears as the text null.
        return folder + "\\" + fileName;
    }
}
