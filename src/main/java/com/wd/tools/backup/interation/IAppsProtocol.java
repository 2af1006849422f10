package com.wd.tools.backup.interation;

public interface IAppsProtocol extends IProtocol {
	public static final String WD_TYPE_VALUE = "app";

	/**
	 * Names for one app entry; "package" is the root element and the other three describe that
	 * entry.
	 */
	final class IPackage {
		/**
		 * app package info , this is Root Element.
		 */
		public static final String I_Package = "package";

		/**
		 * app name.
		 */
		public static final String I_PackageName = "name";

		/**
		 * app package path.
		 */
		public static final String I_PackagePath = "path";
		
		/**
		 * Save path
		 */
		public static final String I_SavedPath = "savedpath";
	}
}
