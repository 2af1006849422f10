package com.wd.backup;

/**
 * One type in a restore spec, with its display name, source path and finished flag.
 */
class RestoreEntry {
	private String type;
	private boolean finished;
	private String name;
	private String path;
	final RestoreSpec owner;

	RestoreEntry(RestoreSpec owner) {
		this.owner = owner;
		// An entry counts as finished until setFinished(false) is called.
		finished = true;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @param finished
	 *            the finished to set
	 */
	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the path
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @param path
	 *            the path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * @return the finished
	 */
	public boolean isFinished() {
		return finished;
	}

	/**
	 * Null fields print as empty. The type is printed under the label "ID".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ID:").append(type == null ? "" : type).append("\t");
		sb.append("NAME:").append(name == null ? "" : name).append("\t");
		sb.append("FINISHED:").append(finished);
		return sb.toString();
	}
}
