/*
 * Shared body of the discovery listeners. A subclass constructor opens the socket field, then the
 * thread's run loop reads each request of up to 1024 bytes, parses it as a Report and answers with
 * a Layout: a heartbeat item for a discover URI, otherwise an error status. sendHeartbeat builds
 * the same heartbeat without a request and broadcasts it to ports 10103 and 10104. shutdown
 * interrupts the thread and closes the socket; closing is what unblocks a waiting receive so the
 * loop can stop.
 */
package com.wd.core.server.discovery;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zenvevia.proto.HttpStatus;
import com.zenvevia.proto.Item;
import com.zenvevia.proto.ItemBuilder;
import com.zenvevia.proto.Layout;
import com.zenvevia.proto.LayoutBuilder;
import com.zenvevia.proto.Payload;
import com.zenvevia.proto.PayloadBuilder;
import com.zenvevia.proto.Report;
import com.zenvevia.proto.Result;
import com.zenvevia.proto.ResultBuilder;
import com.wd.AndroidDaemon.PreferenceStore;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 这个类是对 MulticastServer 类和 UdpServer 类
 * 中相同方法的提取。
 */
abstract class ServerThread extends Thread {

	final DiscoveryServer manager;

	/**
	 * Assigned by subclass constructors and null if opening failed; a null socket makes run return
	 * at once and sendHeartbeat send nothing.
	 */
	protected DatagramSocket socket;

	private Context context;

	public ServerThread(DiscoveryServer manager, Context context, String name) {
		super(name);
		this.manager = manager;
		this.context = context;
	}

	/**
	 * The heartbeat item carries the stored client id when there is one, plus the device model and
	 * port 10101. The result length is the item's byte size, so a 30-byte item gives length 30.
	 */
	public void sendHeartbeat() {

		LayoutBuilder layoutBuilder = Layout.newBuilder();
		ResultBuilder hbResultBuilder  = Result.newBuilder();
		PayloadBuilder hbPayloadBuilder = Payload.newBuilder();
		
		hbResultBuilder.setMimeType("vnd.pmp.item/heartbeat");
		hbResultBuilder.setStatus(HttpStatus.OK);
		hbResultBuilder.setTag("");
		
		ItemBuilder itemBuilder = Item.newBuilder();
		// The client id can be null, and then the field is left unset instead of failing the
		// build.
		String clientId = PreferenceStore.getClientId(context);
		if (clientId != null) {
			itemBuilder.setClientId(clientId);
		}
		
		itemBuilder.setModel(Build.MODEL);
		itemBuilder.setPort(10101);
		ByteString blob = itemBuilder.build().toByteString();
		hbPayloadBuilder.setData(blob); 
		hbResultBuilder.setLength(blob.size());
		
		layoutBuilder.setResult(hbResultBuilder.build());
		layoutBuilder.setPayload(hbPayloadBuilder.build());
		Layout layout = layoutBuilder.build();

		// The same packet goes to both 10103 and 10104. It is sent to the broadcast address unless
		// the ADDRESS_SETTING property overrides it.
		if (socket != null) {
			try {
				socket.send(new DatagramPacket(layout.toByteArray(), layout.toByteArray().length,
						DiscoveryServer.address("255.255.255.255"), 10103));
				socket.send(new DatagramPacket(layout.toByteArray(), layout.toByteArray().length,
						DiscoveryServer.address("255.255.255.255"), 10104));
				Log.d("[MULTICAST]", "heartbeat! Pong! Pong!");
			} catch (UnknownHostException e) {
				Log.e("[MULTICAST]", "send heartbeat failed!");
				e.printStackTrace();
			} catch (IOException e) {
				Log.e("[MULTICAST]", "send heartbeat failed!");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Interrupting alone does not wake a thread blocked in receive. Closing the socket makes
	 * receive throw; the catch logs it, and the loop test then sees the interrupt flag and ends.
	 */
	public void shutdown() {
		interrupt();
		if (socket != null) {
			socket.close();
		}
	}

	@Override
	public void run() {
		if (socket == null) {
			Log.e("[MULTICAST]", "Server socket is null");
			return;
		}
		while (!isInterrupted()) {
			try {
				// A fresh 1024-byte buffer is used each round, so a longer datagram is cut to 1024
				// bytes before parsing.
				byte[] reqData = new byte[1024];
				DatagramPacket req = new DatagramPacket(reqData, 1024);
				socket.receive(req);
				
				// The reply always goes back to the sender's address; only the port varies.
				InetAddress address = req.getAddress();
				
				LayoutBuilder layoutBuilder        = Layout.newBuilder();
				ResultBuilder hbResultBuilder      = Result.newBuilder();
				PayloadBuilder hbPayloadBuilder    = Payload.newBuilder();
			    
				hbResultBuilder.setTag("");
				
				// The default reply port is 10103. Only a request whose profile tag is "udp-new"
				// is answered at its own source port.
				int replyPort = 10103;
				
				try {
					// Copies exactly the received bytes, using offset and length, so old buffer
					// contents never reach the parser.
					byte[] reportData = new byte[req.getLength()];
					System.arraycopy(req.getData(), req.getOffset(), reportData, 0, req.getLength());
					Report report = Report.parseFrom(reportData);
					
					Uri uri = Uri.parse(report.getProfile().getUri());
					String type = report.getProfile().getTag();
					if (type != null && "udp-new".equals(type)) { 
						/*
						 * 如果发送方的类型是udp专用，
						 * 那么就向发送方的端口返回响应包
						 */
						replyPort = req.getPort();
					}
					
					// Only a pmp URI with host conn whose last segment is discover gets a
					// heartbeat. If any URI part is null, the NullPointerException is caught below
					// and also becomes NotFound.
					if (uri != null && uri.getScheme().equals("pmp") && uri.getHost().equals("conn")
							&& uri.getLastPathSegment().equals("discover")) {
						
						hbResultBuilder.setMimeType("vnd.pmp.item/heartbeat");
						hbResultBuilder.setStatus(HttpStatus.OK);
						
						ItemBuilder itemBuilder = Item.newBuilder();
						String clientId = PreferenceStore.getClientId(context);
						if (clientId != null) {
							itemBuilder.setClientId(clientId);
						}
						
						itemBuilder.setModel(Build.MODEL);
						itemBuilder.setPort(10101);
						ByteString blob = itemBuilder.build().toByteString();
						hbPayloadBuilder.setData(blob); 
						hbResultBuilder.setLength(blob.size());
						
					}else {
						hbResultBuilder.setStatus(HttpStatus.NotFound);
					}
					
				}catch (InvalidProtocolBufferException e) {
					// Bytes that do not parse as a Report still get a reply, with BadRequest
					// status and an empty payload.
					hbResultBuilder.setStatus(HttpStatus.BadRequest);
				}catch (NullPointerException e) {
					hbResultBuilder.setStatus(HttpStatus.NotFound);
				}

				// Every received request is answered. The payload is empty unless the discover
				// branch filled it.
				layoutBuilder.setResult(hbResultBuilder.build());
				layoutBuilder.setPayload(hbPayloadBuilder.build());
				Layout retLayout = layoutBuilder.build();
				byte[] retData = retLayout.toByteArray();
				DatagramPacket retPackage = new DatagramPacket(retData, retData.length, address,
						replyPort);
				socket.send(retPackage);
				
			} catch (SocketTimeoutException e) {
				Log.d("[MULTICAST]", "Receive udp package timeout");
				e.printStackTrace();
			} catch (IOException e) {
				Log.e("[MULTICAST]", "Receive udp package failed");
				e.printStackTrace();
			} catch (Exception e) {
				Log.e("[MULTICAST]", "Receive udp package failed");
				e.printStackTrace();
			}
		}
	}
}
