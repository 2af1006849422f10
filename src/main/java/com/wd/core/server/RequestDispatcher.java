package com.wd.core.server;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zenvevia.proto.LayoutBuilder;
import com.zenvevia.proto.HttpStatus;
import com.zenvevia.proto.Label;
import com.zenvevia.proto.Layout;
import com.zenvevia.proto.Payload;
import com.zenvevia.proto.PayloadBuilder;
import com.zenvevia.proto.Report;
import com.zenvevia.proto.Result;
import com.zenvevia.proto.ResultBuilder;
import com.zentarel.manager.DataSources;
import com.wd.AndroidDaemon.PreferenceStore;
import com.wd.core.server.dispatch.BrServiceDispatcher;
import com.wd.core.server.dispatch.RequestHandler;
import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CryptoUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RequestDispatcher {
    private HashMap handlers;
    private DataSources cache;
    private Context context;
    TcpServer sender;

    public RequestDispatcher(Context paramContext, TcpServer sender) {
        this.context = paramContext;
        this.cache = new DataSources(paramContext);
        this.handlers = new HashMap();
        this.sender = sender;
    }

    private RequestHandler createHandler(String type) {
        BrServiceDispatcher handler = null;
        if (type.equals("br"))
            handler = new BrServiceDispatcher(this.context, this.cache, this.sender);
        if (handler != null)
            this.handlers.put(type, handler);
        return handler;
    }

    public Layout handleRequest(ByteBuffer dataBuffer, int requestType, byte[] paramArrayOfByte) {
        LayoutBuilder layoutBuilder = Layout.newBuilder();
        ResultBuilder resultBuilder = Result.newBuilder();
        PayloadBuilder payloadBuilder = Payload.newBuilder();

        byte[] protocolBytes = new byte[dataBuffer.limit() - dataBuffer.position()];
        dataBuffer.get(protocolBytes);
        try {
            Report requestProtocol = Report.parseFrom(protocolBytes);
            String type;
            if ((requestProtocol.hasProfile()) && (requestProtocol.getProfile().hasRequestId()))
                resultBuilder.setRequestId(requestProtocol.getProfile().getRequestId());
            Uri uri = Uri.parse(requestProtocol.getProfile().getUri());
            List<Label> items = requestProtocol.getItems().getItemsList();
            if ((uri != null) && (uri.getScheme().equals("pmp"))) {
                type = uri.getHost();
                String action = uri.getLastPathSegment();
                String client_id;
                byte[] secret_key;
                if ((type.equals("auth")) && (action.equals("getkey"))) {
                    Iterator<Label> iter = items.iterator();
                    // type holds the extra_data parameter from here on
                    type = null;
                    client_id = null;
                    while (iter.hasNext()) {
                        Label label = iter.next();
                        if ("client_id".equals(label.getTitle())) {
                            client_id = label.getPathBytes().toStringUtf8();
                        } else if ("extra_data".equals(label.getTitle())) {
                            type = label.getPathBytes().toStringUtf8();
                        }
                    }
                    //Validate parameters
                    if ((client_id == null) || (type == null))
                        resultBuilder.setStatus(HttpStatus.BadRequest);
                    else {
                        String IP = NetworkUtils.localIp;
                        //Validate IP address
                        if (IP != null) {
                            String encodeIP = NetworkUtils.encodeIp(IP);
                            if (!(encodeIP.toLowerCase().equals(type.toLowerCase()))) {
                                resultBuilder.setMimeType("vnd.pmp.dir/byte");
                                resultBuilder.setStatus(HttpStatus.OK);
                                resultBuilder.setContentLength(0L);
                            } else {
                                secret_key = PreferenceStore.getSecretKey(context, client_id);
                                if (secret_key == null) {
                                    secret_key = CryptoUtils.generateAesKey();
                                    PreferenceStore.saveSecretKey(context, client_id, secret_key);
                                }
                                if (secret_key != null) {
                                    resultBuilder.setMimeType("vnd.pmp.dir/byte");
                                    resultBuilder.setStatus(HttpStatus.OK);
                                    ByteString blob = ByteString.copyFrom(secret_key);
                                    payloadBuilder.setData(blob);
                                    resultBuilder.setContentLength(blob.size());
                                } else {
                                    resultBuilder.setStatus(HttpStatus.InternalServerError);
                                }
                            }
                        } else {
                            resultBuilder.setStatus(HttpStatus.InternalServerError);
                        }
                    }
                } else if ((type.equals("auth")) && (action.equals("authorize"))) {
                    Iterator<Label> iter = items.iterator();
                    ByteString pathBytes = null;
                    client_id = null;
                    while (iter.hasNext()) {
                        Label label = iter.next();
                        if ("client_id".equals(label.getTitle())) {
                            client_id = label.getPathBytes().toStringUtf8();
                        } else if ("secret_key".equals(label.getTitle())) {
                            pathBytes = label.getPathBytes();
                        }
                    }
                    //Validate parameters
                    if ((client_id == null) || (pathBytes == null)) {
                        resultBuilder.setStatus(HttpStatus.BadRequest);
                    } else {
                        secret_key = PreferenceStore.getSecretKey(this.context, client_id);
                        resultBuilder.setStatus(HttpStatus.OK);
                        resultBuilder.setMimeType("vnd.pmp.item/boolean");
                        ByteString blob;
                        if ((secret_key == null) || (!(pathBytes.equals(ByteString.copyFrom(secret_key)))))
                            blob = ByteString.copyFrom(new byte[] { 0 });
                        else {
                            blob = ByteString.copyFrom(new byte[] { 1 });
                        }
                        payloadBuilder.setData(blob);
                        resultBuilder.setContentLength(blob.size());
                    }
                } else {
                    if (uri != null && getHandler(type) != null) {
                        return getHandler(type).handle(requestProtocol, requestType, paramArrayOfByte);
                    }
                }
            } else {
                resultBuilder.setStatus(HttpStatus.NotFound);
            }
        } catch (InvalidProtocolBufferException e) {
            resultBuilder.setStatus(HttpStatus.BadRequest);
        } catch (NullPointerException e) {
            resultBuilder.setStatus(HttpStatus.NotFound);
        }

        layoutBuilder.setResult(resultBuilder.build());
        layoutBuilder.setPayload(payloadBuilder.build());
        return layoutBuilder.build();
    }

    public RequestHandler getHandler(String paramString) {
        if (this.handlers.containsKey(paramString)) {
            return (RequestHandler) this.handlers.get(paramString);
        }
        return createHandler(paramString);
    }
}
