/*
 * A localhost-only TCP server built on Java NIO. A ServerThread binds, runs a selector loop,
 * accepts connections and gives each a session id. It rebuilds incoming frames (4-byte big-endian
 * length, payload, '^' terminator) and hands each payload to the ITCPReceiver. Callers queue
 * outgoing data with sendData. A SendThread waits on the shared lock, takes each queued item and
 * writes the header, data and terminator to that session's channel. Both threads share the session
 * map and the volatile stop flag; stop wakes both so they leave their loops.
 */
package com.wd.TCPChannel;

import com.wd.Utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TCPConnectionServer
{

	/**
	 * Error codes paired with log messages; SEND_ERROR is the code delivered to mReceiver.onError
	 * when queuing or writing a frame fails.
	 */
	public static final int NOT_CONNECTED = 0;
	public static final String NOT_CONNECTED_MSG = "not connected...";
	public static final int NOT_BINDED = 1;
	public static final String NOT_BINDED_MSG = "not binded...";
	public static final int SEND_ERROR = 2;
	public static final String SEND_ERROR_MSG = "send error...";
	public static final int RECEIVE_FAILED = 3;
	public static final String RECEIVE_FAILED_MSG = "receive failed...";
	public static final int CONNECTION_LOST = 4;
	public static final String CONNECTION_LOST_MSG = "connection lost...";
	public static final int UNKNOWN_ERRO = 100;
	public static final String UNKNOWN_ERRO_MSG = "unknow error...";

	/**
	 * Static, so ids keep counting across every server instance; addSelection hands out the
	 * current value and then increments it, so ids start at 0 and are never reused.
	 */
	private static int session = 0;
	/**
	 * Base port; each offset in PORT_SCANNING_CODE is added to it when binding.
	 */
	private final int PORT = 10101;
	private final String _localhost = "127.0.0.1";
	private ITCPReceiver mReceiver = null;
	/**
	 * Set to true when the first connection is accepted and never set back, so later sends to a
	 * closed session pass this check and are dropped in send().
	 */
	private boolean connected = false;
	/**
	 * Volatile because stop() writes it on the caller's thread while ServerThread and SendThread
	 * poll it.
	 */
	private volatile boolean _stop = false;
	/**
	 * Monitor that pairs the notify in sendData and stop with the wait in SendThread; the queue
	 * itself needs no lock.
	 */
	private Object lock = new Object();

	private ServerSocketChannel channel = null;
	private Selector sel = null;

	/**
	 * Session id to the connection's SelectionKey; written by ServerThread, read by SendThread, so
	 * a concurrent map is used.
	 */
	private ConcurrentHashMap<Integer, SelectionKey> session_selectionkey = new ConcurrentHashMap<Integer, SelectionKey>();

	private ConcurrentLinkedQueue<SendDataInfo> sendQueue = new ConcurrentLinkedQueue<SendDataInfo>();

	public TCPConnectionServer()
	{
		LogTCP.d(" ###TCPConnectionServer created");
	}

	/**
	 * Port offsets tried in order; with the single entry 0, only PORT itself is tried.
	 */
	private final int[] PORT_SCANNING_CODE = new int[] { 0 };

	/**
	 * Opens the server channel on the caller's thread, then starts both threads; binding happens
	 * later on ServerThread, so a bind failure is only logged there and never reaches this caller.
	 */
	public void start(ITCPReceiver rcver) throws Exception
	{
		LogTCP.d(" ###TCPConnectionServer start");
		LogTCP.d("TCP server is starting");
		this.mReceiver = rcver;
		if (mReceiver == null)
			LogTCP.w("WARNING: accepted a null receiver, all data received will be discarded");

		try
		{
			channel = ServerSocketChannel.open();
			// A channel must be non-blocking before it can be registered with a Selector in
			// open().
			channel.configureBlocking(false);
		} catch (Exception e)
		{
			LogTCP.e("can not open socket channel :" + e.getMessage());
			throw e;
		}

		ServerThread tmpMainThread = new ServerThread();
		tmpMainThread.start();

		SendThread sThread = new SendThread(lock);
		sThread.start();
		LogTCP.d("tcp server is started");
	}

	public void stop()
	{
		LogTCP.e("stop...");
		// The flag is set before waking the threads so that each one sees it when it rechecks its
		// loop condition.
		_stop = true;
		synchronized (lock)
		{
			lock.notifyAll();
		}
		// sel is still null if ServerThread has not reached open(); its loop will see _stop on the
		// first pass instead.
		if (sel != null)
			sel.wakeup();
	}

	/**
	 * Size of rcvBuffer, so one read returns at most 65536 bytes; longer frames are rebuilt across
	 * reads.
	 */
	private final int APP_BUF_SIZE = 64 * 1024;
	private final int TCP_BUF_SIZE = 64 * 1024;

	public void sendData(byte[] serialNumber, byte[] data, int id) throws Exception
	{
		// Wraps the array rather than copying it, so the array must stay unchanged until
		// SendThread has written it.
		ByteBuffer dataList = ByteBuffer.wrap(data);
		sendData(serialNumber, dataList, id);
	}

	/**
	 * The buffer is queued as is: its position and limit now define the bytes sent, and SendThread
	 * moves its position while writing.
	 */
	public void sendData(byte[] serialNumber, ByteBuffer bufList, int id) throws Exception
	{
		if (!connected)
		{
			LogTCP.e("the connection is not established #1");
			throw new Exception("no connection is available");
		}

		SendDataInfo sdi = new SendDataInfo();
		sdi.id = id;
		sdi.SerialNumber = serialNumber;
		int bufSize = bufList.limit() - bufList.position();
		sdi.DataList = bufList;
		// frame: 4-byte length + serial number + data + 1-byte terminator
		sdi.Length = serialNumber.length + 4 + bufSize + 1;

		LogTCP.e("(Observer Thread): #Request sending data to session: " + id + " data size is " + sdi.Length);
		LogTCP.d("(Observer Thread) to add data to sendQueue ");
		LogTCP.d("(Observer Thread) lock notified enter");
		synchronized (lock)
		{ // the lock is shared with the sending thread
			sendQueue.add(sdi);
			// Only one thread waits on lock, so notify is enough to wake it.
			lock.notify();
		}
		LogTCP.d("(Observer Thread) lock notified exit");
	}

	private class SendDataInfo
	{
		public int id;
		public byte[] SerialNumber;
		public ByteBuffer DataList;
		public int Length;
	}

	private class SendThread extends Thread
	{

		private Object lock;
		/**
		 * Must match the '^' that processPackage checks as the frame tail.
		 */
		private final byte[] _tcpTerminator = { '^' };

		private ByteBuffer mTermBuffer = ByteBuffer.allocate(_tcpTerminator.length);
		/**
		 * Holds the 4-byte length plus the serial number, so the serial number can be at most 4
		 * bytes; a longer one makes put throw, and run reports that as SEND_ERROR.
		 */
		private ByteBuffer mHeaderBuffer = ByteBuffer.allocate(8);

		public SendThread(Object obj)
		{
			LogTCP.e("##TCP-SND:(SendThread) sending thread started");
			lock = obj;
			mTermBuffer.put(_tcpTerminator);
			// Filled once here; send() rewinds it before each frame so the same byte is written
			// again.
			mTermBuffer.rewind();
		}

		public void run()
		{
			while (_stop == false)
			{
				try
				{
					LogTCP.e("(Send Thread) try to lock !!");
					synchronized (lock)
					{
						// The while loop rechecks after every wakeup, so spurious wakeups are
						// harmless and a stop request ends the wait.
						while (sendQueue.isEmpty() && _stop == false)
						{
							LogTCP.e("(Send Thread) begin wait !!");
							lock.wait();
							LogTCP.e("(Send Thread) end wait !!");
						}
					}
					if (_stop)
						break;
					LogTCP.e("(SendThread): ready to send");
					SendDataInfo sdi = null;
					try
					{
						// Only this thread removes items, so after the wait loop the queue is not
						// empty and remove cannot fail.
						sdi = sendQueue.remove();
						send(sdi);
					} catch (Exception ex)
					{
						LogTCP.e("(SendThread)ERROR: TCP-SND -> " + "Exception happened when sending..." + ex.getMessage()
								+ " :" + ex.toString());
						if (mReceiver != null)
							mReceiver.onError(sdi != null ? sdi.id : 0, TCPConnectionServer.SEND_ERROR);
					}
				} catch (Exception e)
				{
					// Reached when wait is interrupted; the sending thread then ends.
					LogTCP.e("(SendThread)ERROR: TCP-SND " + "lock.wait() error: " + e.getMessage() + " -> "
							+ e.toString());
					break;
				}
			}
			LogTCP.e("(SendThread)stop == true, sending thread is going to shut down");
		}

		private void send(SendDataInfo sdi)
		{
			LogTCP.e("##(sending thread): send entered");
			// An unknown id (session closed or never opened) drops the frame; only a log line
			// records it and onError is not called.
			SelectionKey sk = getSelection(sdi.id);
			if (sk == null)
			{
				LogTCP.e("(sending thread)ERROR: can not find selection key for session: " + sdi
						+ ". the data is going to be discarded");
				return;
			}

			try
			{
				LogTCP.d("to send data ...");
				SocketState ss = (SocketState) sk.attachment();
				SocketChannel sc = ss.channel;
				if (sc == null)
				{
					LogTCP.e("(sending thread)ERROR: the socket channel attached with session " + sdi
							+ " is empty. the data is going to be discarded");
					return;
				}
				// clear, put, flip leaves the buffer ready to be read from position 0 up to the
				// length plus serial-number bytes.
				mHeaderBuffer.clear();
				mHeaderBuffer.put(intToByteArray(sdi.Length));
				mHeaderBuffer.put(sdi.SerialNumber);
				mHeaderBuffer.flip();

				// Header, data and terminator go out in this order, and each SendArray call
				// returns only once its buffer is drained, so the parts of one frame are never
				// interleaved with another.
				SendArray(sc, mHeaderBuffer);
				SendArray(sc, sdi.DataList);
				mTermBuffer.rewind();

				SendArray(sc, mTermBuffer);
				LogTCP.e("(sending thread)#one fragment sent !! ");
			} catch (java.io.IOException e)
			{
				LogTCP.e("(sending thread)ERROR: IOException " + e.getMessage() + "," + e.toString());
				if (mReceiver != null)
					mReceiver.onError(sdi.id, TCPConnectionServer.SEND_ERROR);
				// Removing the session means later sends to this id are dropped in send() instead
				// of failing again.
				removeSelection(sk);
				return;
			} catch (InterruptedException e)
			{
				LogTCP.e("(sending thread)ERROR: InterruptedException " + e.getMessage() + "," + e.toString());
				e.printStackTrace();
				removeSelection(sk);
				return;
			}
		}

		/**
		 * A non-blocking write may accept fewer bytes than remain, or none while the socket buffer
		 * is full, so this loops and yields until the buffer is empty.
		 */
		private void SendArray(SocketChannel sc, ByteBuffer buf) throws IOException, InterruptedException
		{
			LogTCP.d("(sending thread)@remained: " + buf.remaining());
			while (buf.remaining() > 0)
			{
				int numBytesWritten = sc.write(buf);
				LogTCP.d("(sending thread)@remained: " + buf.remaining());
				LogTCP.d("(sending thread)#Sended bytes: $" + numBytesWritten);
				if (buf.remaining() == 0)
					break;
				Thread.yield();
			}
		}
	}

	private class ServerThread extends Thread
	{

		private boolean binded = false;
		/**
		 * Length of the big-endian size field at the front of every frame.
		 */
		final int HEADER_SIZE = 4;
		/**
		 * The single '^' byte that closes a frame.
		 */
		final int TAIL_SIZE = 1;

		private ServerThread()
		{

		}

		/**
		 * Tries each port in turn: an IOException moves on to the next one, while a
		 * SecurityException stops the scan at once.
		 */
		private void bind() throws Exception
		{
			for (int offset : PORT_SCANNING_CODE)
			{
				int curPort = PORT + offset;
				LogTCP.e("Trying to bind with scanning code:" + offset + " and port: " + curPort);
				InetSocketAddress address = new InetSocketAddress(_localhost, curPort);
				try
				{
					channel.socket().bind(address);
					binded = true;
					LogTCP.e("TCPServer binded on port:" + curPort);
					return;
				} catch (IOException e)
				{
					LogTCP.e("Binding failed on port:" + curPort);
				} catch (SecurityException e)
				{
					LogTCP.e("Binding failed because of security ban");
					throw new Exception("ERROR: the bind is not allow");
				}
			}
			LogTCP.e("All ports tried, no port can be bound");
			throw new Exception("ERROR: bind failed");
		}

		private void open() throws Exception
		{
			if (!binded)
			{
				throw new Exception("ERROR: can not open because the socket is not binded yet");
			}
			try
			{
				sel = Selector.open();
				// validOps of a ServerSocketChannel is OP_ACCEPT, so this key only ever reports
				// new connections.
				SelectionKey sk = channel.register(sel, channel.validOps());
				sk.attach(channel);
			} catch (IOException e)
			{
				LogTCP.e(e.getMessage());
				throw e;
			}
		}

		/**
		 * Each close has its own try, so a failure on one channel does not stop the others from
		 * being closed.
		 */
		private void close()
		{
			try
			{
				sel.close();
			} catch (Exception e)
			{
				LogTCP.e("ERROR: exception on close," + e.getMessage());
			}
			try
			{
				channel.close();
			} catch (Exception e)
			{
				LogTCP.e("ERROR: exception on close," + e.getMessage());
			}
			for (SelectionKey k : session_selectionkey.values())
			{
				try
				{
					((SocketState) k.attachment()).channel.close();
				} catch (Exception e)
				{
					LogTCP.e("ERROR: exception on close," + e.getMessage());
				}
			}
			session_selectionkey.clear();
			LogTCP.e("TCP connection server closed");
		}

		public void run()
		{
			try
			{
				bind();
			} catch (Exception e1)
			{
				close();
				LogTCP.e("(Main Thread)ERROR:the thead will not be started because of socket binding failure");
				return;
			}

			try
			{
				open();
			} catch (Exception e1)
			{
				close();
				LogTCP.e("(Main Thread)ERROR:the thead will not be started because of socket opening failure");
				return;
			}
			while (_stop == false)
			{
				LogTCP.d("(Main Thread) ready to select");
				try
				{
					// Blocks until a key is ready or stop() calls wakeup.
					sel.select();
					LogTCP.d("(Main Thread)selected or woken up");
					Set<SelectionKey> keys = sel.selectedKeys();
					Iterator<SelectionKey> iter = keys.iterator();

					while (iter.hasNext())
					{
						LogTCP.d("(Main Thread)key set is not emppty");
						SelectionKey key = iter.next();
						// Removed from the selected set so the same key is not handled again on
						// the next pass.
						iter.remove();

						/**
						 * accept new socket connection request
						 */
						if ((key.readyOps() & SelectionKey.OP_ACCEPT) == SelectionKey.OP_ACCEPT)
						{
							ServerSocketChannel server = (ServerSocketChannel) key.channel();
							//TCP-RCV
							SocketChannel sc = server.accept();
							sc.socket().setReceiveBufferSize(TCP_BUF_SIZE);
                            sc.socket().setSendBufferSize(TCP_BUF_SIZE);

							LogTCP.d("(Main Thread)An incoming connection is accepted");

							// the exception here means the connection has been
							// closed

							try
							{
								// Must be non-blocking before it is registered with the selector;
								// a failure here closes the new socket and no session is created.
								sc.configureBlocking(false);
								SelectionKey ckey = sc.register(sel, SelectionKey.OP_READ);
								SocketState ss = new SocketState();
								ss.channel = sc;

								// The SocketState attachment carries this connection's
								// partial-frame state from one read to the next.
								ckey.attach(ss);
								addSelection(ckey);
								connected = true;
							} catch (Exception e)
							{
								LogTCP.e("(Main Thread)excption happened with registering a socket with OP_READ mode "
										+ e.getMessage());
								sc.close();
							}
						}
						/**
						 * read data received on a socket
						 */
						else if ((key.readyOps() & SelectionKey.OP_READ) == SelectionKey.OP_READ)
						{
							LogTCP.e("(Main Thread)Data Received: A channel is readable");
							SocketState ss = (SocketState) key.attachment();

							SocketChannel sc = ss.channel;
							try
							{
								//TCP-RCV
								ByteBuffer buf = ByteBuffer.wrap(rcvBuffer);
								int numBytesRead = sc.read(buf);
								/*
								 * The read() method returns the number of bytes
								 * read, possibly zero, or -1 if the channel has
								 * reached end-of-stream.
								 */
								if (numBytesRead == -1)
								{
									LogTCP.w("(Main Thread)a connection is closed #1");
									ss.buffer = null;
									sc.close();
									removeSelection(key);
									continue;
								} else if (numBytesRead == 0)
								{
									continue;
								}

								// With no receiver the bytes just read are skipped before parsing,
								// so any frame they belong to is lost and the stream falls out of
								// step.
								if (mReceiver == null)
								{
									LogTCP.e("(Main Thread)ERROR: receiver is NULL, the data will be discarded");
									continue;
								}

								if (numBytesRead > 0)
								{
									LogTCP.d("(Main Thread)Received " + numBytesRead + " bytes data");

									// Example: a 30-byte read holding a 19-byte frame and 11 bytes
									// of the next. The first call consumes 19 and dispatches,
									// leaving start 19 and leftover 11. The second call stores
									// those 11 as a partial frame and returns 11, so leftover
									// becomes 0 and the loop ends.
									int start = 0;
									int leftover = numBytesRead;
									int ret = 0;
									do
									{
										ret = processPackage(ss, rcvBuffer, leftover, start, key);
										if (ret > 0)
										{
											start += ret;
											leftover = numBytesRead - start;
											LogTCP.d("(Main Thread) ##enter partition data: " + "arr size: "
													+ numBytesRead + " start: " + start + " leftover is " + leftover);
											if (leftover <= 0)
											{
												LogTCP.d("(Main Thread)  #return from partition data... leftover is " + leftover);
											}
											continue;
										}
										break;
									} while (leftover > 0);
									// A negative result means a bad length or tail; the rest of
									// this read is dropped and the connection is closed.
									if (ret < 0)
									{
										LogTCP.e("(Main Thread)a connection is closed #3");
										ss.Reset();
										sc.close();
										removeSelection(key);
									}
								}

							} catch (IOException e)
							{
								LogTCP.e("a connection is closed #2");
								sc.close();
								removeSelection(key);
							}
						}
					}
				} catch (IOException e)
				{
					LogTCP.e("***************************************************** \n "
							+ "\t\tIT'S TIME TO STOP ROCK&ROLL\t\t\t\t\t\n"
							+ "ERROR: Exception caught in server thread!!!!!!!!!!!!!\n error message: " + e.getMessage());
					break;
				}
			}
			LogTCP.e("TCP server socket is going to be closed!!!!");
			close();
		}

		// consumes one frame (header, payload, terminator) possibly spread over several reads;
		// returns the number of bytes consumed, or -1 on a corrupted frame
		private int processPackage(SocketState ss, byte[] arr, int leftover, int start, SelectionKey key)
		{
			int consumed = 0;
			LogTCP.d("(Main Thread) ##enter partition data: " + "arr size: " + arr.length + " start: " + start
					+ " leftover is " + leftover);

			/*
			 * read header data
			 */
			if (ss.dataReceived < HEADER_SIZE)
			{
				// Copies only the header bytes still missing, so a header split over two reads is
				// joined up.
				int copyLen = Math.min(leftover, HEADER_SIZE - ss.dataReceived);
				System.arraycopy(arr, start, ss.header, ss.dataReceived, copyLen);
				leftover -= copyLen;
				ss.dataReceived += copyLen;
				consumed += copyLen;
				start += copyLen;
			}

			// read other contents
			if (ss.dataReceived >= HEADER_SIZE && leftover > 0)
			{
				if (ss.pkgLen == 0)
				{
					// pkgLen 0 means not yet parsed. Any value of 4 or less, including negative
					// ones, cannot cover the header and tail and is rejected; 5 means an empty
					// payload.
					ss.pkgLen = byteArrayToInt(ss.header, 0);
					if (ss.pkgLen <= HEADER_SIZE)
					{
						LogTCP.e("(Main Thread) ##enter partition data: " + "pkgLen invalid: " + ss.pkgLen);
						return -1;
					}
				}

				int dataFilled = (ss.dataReceived - HEADER_SIZE);
				// Payload bytes still missing; for pkgLen 19 the payload is 19 - 4 - 1 = 14 bytes.
				int dataRequired = ss.pkgLen - HEADER_SIZE - TAIL_SIZE - dataFilled;

				if (dataRequired > 0)
				{
					int copyLen = Math.min(leftover, dataRequired);
					ss.buffer = ensureCapacity(ss.buffer, dataFilled + copyLen, ss.pkgLen - HEADER_SIZE - TAIL_SIZE);
					System.arraycopy(arr, start, ss.buffer, dataFilled, copyLen);
					ss.dataReceived += copyLen;
					leftover -= copyLen;
					consumed += copyLen;
					start += copyLen;
				}

				// The tail is checked only once the payload is complete and a byte is left in this
				// read; otherwise it is read on the next call, where the header and payload steps
				// copy nothing.
				if (ss.dataReceived + TAIL_SIZE == ss.pkgLen && leftover >= TAIL_SIZE)
				{
					// check package tail
					byte tail = arr[start];
					if (ss.buffer == null)
						ss.buffer = new byte[0];
					if (tail != '^')
					{
						LogTCP.e("(Main Thread)ERROR(101): a tcp package is corrupted !!!! \n "
								+ "------------------------------\t\n" + "pkg length is :" + ss.buffer.length + HEADER_SIZE
								+ "\n" + "tail is : " + tail);
						consumed = -1;
					} else
					{
						LogTCP.d("(Main Thread)(101) A tcp package check sum passed !!!! \n ");
						consumed += TAIL_SIZE;
						dispatchData(ss.buffer, key);
						// Clears the state only after dispatch, so the next frame starts with an
						// empty header.
						ss.Reset();
					}
				}
			}
			return consumed;
		}

		// grows the payload buffer as data arrives, never beyond the announced payload size
		private byte[] ensureCapacity(byte[] buffer, int needed, int total)
		{
			int capacity = buffer == null ? 0 : buffer.length;
			if (capacity >= needed)
				return buffer;
			// Grows by doubling, capped at total, with long math so capacity * 2 cannot overflow.
			// Example: capacity 65536, needed 70000, total 100000 gives min(100000, max(70000,
			// 131072)) = 100000.
			int newCapacity = (int) Math.min((long) total, Math.max((long) needed, (long) capacity * 2));
			return buffer == null ? new byte[newCapacity] : Arrays.copyOf(buffer, newCapacity);
		}

		private int dispatchData(byte[] data, SelectionKey key)
		{
			// Maps the key back to its session id with a linear scan of the session map.
			int id = getSelection(key);

			if (id < 0)
			{
				LogTCP.e("ERROR: received data on key" + key + "but no session attached. " + "Session: "
						+ session_selectionkey);
				return -1;
			}

			LogTCP.e("@Dispathing " + data.length + " bytes data to session: " + id);
			try
			{
				long startTime = System.currentTimeMillis();
 
Utils.Logd("[ONDATATIME]", "onData start:  "+startTime);

				// Wraps the payload without copying; Reset then drops ss.buffer, so the server
				// does not reuse this array after the receiver gets it.
				ByteBuffer bf = ByteBuffer.wrap(data);
				bf.rewind();
				mReceiver.onData(id, bf);
				
				
				long newTime = System.currentTimeMillis();
Utils.Logd("[ONDATATIME]", "onData finish: "+newTime);
Utils.Logd("[ONDATATIME]", "onData spend:  "+(newTime-startTime));

				System.currentTimeMillis();
			} catch (Exception e)
			{
				// Exceptions thrown by the receiver are caught here, so a failing callback does
				// not stop the selector loop.
				LogTCP.e("ERROR: exception raised when dispatching data to session: " + id);
				return -1;
			}

			return 1;
		}

		/**
		 * Big-endian decode that mirrors intToByteArray: bytes 00 00 00 13 give 19.
		 */
		private int byteArrayToInt(byte[] b, int pos)
		{
			return ((b[pos] & 0xff) << 24) + ((b[pos + 1] & 0xff) << 16) + ((b[pos + 2] & 0xff) << 8)
					+ (b[pos + 3] & 0xff);
		}
	}

	/**
	 * Per-connection rebuild state; dataReceived counts header plus payload bytes of the current
	 * frame, never the tail.
	 */
	private class SocketState
	{
		public SocketChannel channel;
		public byte[] header = new byte[4];
		public byte[] buffer = null;
		public int dataReceived = 0;
		public int pkgLen = 0;

		public void Reset()
		{
			header[0] = 0;
			header[1] = 0;
			header[2] = 0;
			header[3] = 0;
			buffer = null;
			dataReceived = 0;
			pkgLen = 0;
		}
	}

	/**
	 * Always returns 1; the id is the current counter value, taken before the increment.
	 */
	private int addSelection(SelectionKey key)
	{
		session_selectionkey.put(session, key);
		LogTCP.d("new session:" + session + " added, the key is " + key);
		LogTCP.d("==> keymap is " + session_selectionkey.toString());
		session++;
		return 1;
	}

	/**
	 * Compares keys by identity and returns -1 when the key is absent, for example when a session
	 * is removed twice.
	 */
	private int removeSelection(SelectionKey key)
	{
		LogTCP.e("remove a selection: " + key);

		Iterator<Integer> it = session_selectionkey.keySet().iterator();
		while (it.hasNext())
		{
			Integer sessionId = it.next();
			SelectionKey sk = session_selectionkey.get(sessionId);
			LogTCP.d("removing with session id: " + sessionId);

			if (sk == key)
			{
				// ConcurrentHashMap iterators allow remove and do not throw if SendThread reads
				// the map at the same time.
				it.remove();
				LogTCP.d(session_selectionkey.toString());
				return 1;
			}
		}

		return -1;
	}

	private int getSelection(SelectionKey key)
	{
		Iterator<Integer> it = session_selectionkey.keySet().iterator();
		while (it.hasNext())
		{
			Integer sessionId = it.next();
			SelectionKey sk = session_selectionkey.get(sessionId);
			if (sk == key)
			{
				LogTCP.d("selectionkey is found with id: " + sessionId);
				return sessionId;
			}
		}
		LogTCP.w("key is not found");
		return -1;
	}

	/**
	 * The int id passed in send() is boxed, so the call resolves to this overload rather than the
	 * SelectionKey one.
	 */
	private SelectionKey getSelection(Integer id)
	{
		return session_selectionkey.get(id);
	}

	/**
	 * Big-endian encode: 19 becomes 00 00 00 13, matching byteArrayToInt on the receiving side.
	 */
	private byte[] intToByteArray(final int i)
	{
		byte[] result = new byte[4];
		result[0] = (byte) ((i >> 24) & 0xFF);
		result[1] = (byte) ((i >> 16) & 0xFF);
		result[2] = (byte) ((i >> 8) & 0xFF);
		result[3] = (byte) (i & 0xFF);
		return result;
	}

	/**
	 * Package-private; used only by ServerThread.
	 */
	byte[] rcvBuffer = new byte[APP_BUF_SIZE];
}
