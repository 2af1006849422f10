package com.wd.core.server;

import com.zenvevia.proto.ErrorCode;
import com.zenvevia.proto.MimeTypes;

import java.util.HashMap;

/**
 * Exception class of the sever that supports internationalization of exception
 * messages
 * 
 */
@SuppressWarnings("unchecked")
public class ServerException extends Exception implements MimeTypes {

	/**
	 * Serial Version ID
	 */
	private static final long serialVersionUID = -8046789886773810894L;
	private static final HashMap MESSAGES = new HashMap();
	static {
		MESSAGES.put(ErrorCode.OK, "");
		MESSAGES.put(ErrorCode.FILE_NOT_FOUND, "");
		MESSAGES.put(ErrorCode.FILE_IO_ERROR, "");
		MESSAGES.put(ErrorCode.UNKNOWN_ERROR, "");
		MESSAGES.put(ErrorCode.FILE_FORMAT_ERROR, "");
		MESSAGES.put(ErrorCode.TASK_ALREADY_RUNNING, "");
		MESSAGES.put(ErrorCode.NO_TASK_RUNNING, "");
		MESSAGES.put(ErrorCode.NO_TASK_PAUSED, "");
		MESSAGES.put(ErrorCode.NO_TASK_STOPPABLE, "");
		MESSAGES.put(ErrorCode.NO_TASK_ONGOING, "");
		MESSAGES.put(ErrorCode.NO_TASK_INTERRUPTED, "");
	}
	private ErrorCode errorCode;
	
	/**
	 * Constructor
	 */
	public ServerException(ErrorCode errorCode) {
		this.errorCode = errorCode;
	}
	
	/**
	 * Returns the error code
	 * 
	 * @return error code
	 */
	public ErrorCode getErrorCode() {
		return errorCode;
	}

	/**
	 * Provides a more detailed description of the exception.
	 * 
	 * @return description of exception
	 */
	public String describe() {
		if (MESSAGES.containsKey(""))
			return (String) MESSAGES.get(errorCode);
		else
			return "";
	}
}
