/*
 * Compression choice for each send; TcpServer picks GZIP or NONE from the settings version.
 */
package com.wd.core.server.tcp;

public enum CompressionType { NONE, GZIP }
