package com.wd.core.server;

public class ProtocolBase {
}
