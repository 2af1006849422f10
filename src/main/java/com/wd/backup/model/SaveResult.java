package com.wd.backup.model;

/**
 * What Storable.save returns; the records return null, so it carries nothing.
 */
public class SaveResult {
}
