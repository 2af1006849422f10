/*
 * Four-part version number, major.minor.build.revision, with accessors, an ordering check and
 * dotted text output.
 */
package com.wd.AndroidDaemon;

public class Version {
	private int major = 0;
	private int minor = 0;
	private int build = 0;
	private int revision = 0;
	public Version(int major, int minor, int build, int revision) {
		super();
		this.major = major;
		this.minor = minor;
		this.build = build;
		this.revision = revision;
	}
	public int getMajor() {
		return major;
	}
	public int compareTo(Version dest) {
		if (dest == null) {
			return 1;
		} else {
			if (this.major > dest.major) {
				return 1;
			} else if (this.major < dest.major) {
				return -1;
			} 
			if (this.minor > dest.minor) {
				return 1;
			} else if (this.minor < dest.minor) {
				return -1;
			}
			if (this.build > dest.build) {
				return 1;
			} else if (this.build < dest.build) {
				return -1;
			}
			if (this.revision > dest.revision) {
				return 1;
			} else if (this.revision < dest.revision) {
				return -1;
			}
		}
		return 0;
	}
	public void setMajor(int major) {
		this.major = major;
	}
	public int getMinor() {
		return minor;
	}
	public void setMinor(int minor) {
		this.minor = minor;
	}
	public int getBuild() {
		return build;
	}
	public void setBuild(int build) {
		this.build = build;
	}
	public int getRevision() {
		return revision;
	}
	public void setRevision(int revision) {
		this.revision = revision;
	}
	@Override
	public String toString() {
		// The leading empty string makes + concatenate instead of adding ints, so 1, 2, 3, 4
		// becomes 1.2.3.4.
		return "" + major + "." + minor + "." + build + "." + revision;
	}
}
