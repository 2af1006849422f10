package com.cyberio.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives of a backup: a working directory is packed into one archive file, and the archive
 * is unpacked again or one of its entries read.
 */
public class FileUtils2 {

	private static final int BUFFER_SIZE = 8 * 1024;

	/**
	 * The same as openEntry.
	 */
	public static InputStream openInputStream(String archive, String entryName) throws IOException {
		return openEntry(archive, entryName);
	}

	/**
	 * Opens one entry of the archive; closing the stream closes the archive.
	 */
	public static InputStream openEntry(String archive, String entryName) throws IOException {
		final ZipFile zip = new ZipFile(archive);
		ZipEntry entry = zip.getEntry(entryName);
		if (entry == null) {
			zip.close();
			throw new FileNotFoundException(entryName + " not in " + archive);
		}
		return new FilterInputStream(zip.getInputStream(entry)) {
			@Override
			public void close() throws IOException {
				super.close();
				zip.close();
			}
		};
	}

	/**
	 * Writes every entry of the archive under targetDir, creating the directories it needs. An
	 * entry whose name leads out of targetDir is refused with an IOException.
	 */
	public static void unpack(String archive, String targetDir) throws IOException {
		ZipFile zip = new ZipFile(archive);
		try {
			String base = new File(targetDir).getCanonicalPath() + File.separator;
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File target = new File(targetDir, entry.getName());
				if (!(target.getCanonicalPath() + File.separator).startsWith(base)) {
					throw new IOException(entry.getName() + " lies outside " + targetDir);
				}
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				target.getParentFile().mkdirs();
				InputStream in = zip.getInputStream(entry);
				OutputStream out = new FileOutputStream(target);
				try {
					copy(in, out);
				} finally {
					out.close();
					in.close();
				}
			}
		} finally {
			zip.close();
		}
	}

	/**
	 * Packs the files under dir into the archive. Entry names are relative to dir, or begin with
	 * dir's own name when includeBaseDir is set.
	 */
	public static void pack(String dir, String archive, boolean includeBaseDir) throws IOException {
		File base = new File(dir);
		File parent = new File(archive).getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive));
		try {
			addFiles(zip, base, includeBaseDir ? base.getName() + "/" : "");
		} finally {
			zip.close();
		}
	}

	private static void addFiles(ZipOutputStream zip, File dir, String prefix) throws IOException {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				addFiles(zip, file, prefix + file.getName() + "/");
			} else {
				zip.putNextEntry(new ZipEntry(prefix + file.getName()));
				InputStream in = new FileInputStream(file);
				try {
					copy(in, zip);
				} finally {
					in.close();
				}
				zip.closeEntry();
			}
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}
}
