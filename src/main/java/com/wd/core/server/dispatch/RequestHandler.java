/*
 * Contract for dispatchers that turn a parsed Report into a reply Layout.
 */
package com.wd.core.server.dispatch;

import com.zenvevia.proto.Layout;
import com.zenvevia.proto.Report;

public interface RequestHandler {

    public Layout handle(Report report, int requestId, byte[] requestBody);

}
