/*
 * Serves backup and restore requests. handle treats the last URI path segment of a Report as the
 * method name, turns the report's labels into a map from title to bytes for the arguments, calls
 * the BackupManager taken from the registry, and returns a Layout with a status, mime type and
 * payload. Any exception becomes an InternalServerError carrying an error Response. startSpec
 * stores the request id, body and tag, so the BackupManager callbacks can push progress layouts
 * through the TcpServer back to that request.
 */
package com.wd.core.server.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.cyberio.util.DeviceLogWriter;
import com.zenvevia.proto.ErrorCode;
import com.zenvevia.proto.HttpStatus;
import com.zenvevia.proto.ItemList;
import com.zenvevia.proto.Label;
import com.zenvevia.proto.Layout;
import com.zenvevia.proto.LayoutBuilder;
import com.zenvevia.proto.MimeTypes;
import com.zenvevia.proto.Payload;
import com.zenvevia.proto.PayloadBuilder;
import com.zenvevia.proto.Profile;
import com.zenvevia.proto.Report;
import com.zenvevia.proto.Response;
import com.zenvevia.proto.ResponseBuilder;
import com.zenvevia.proto.Result;
import com.zenvevia.proto.ResultBuilder;
import com.b.a.backup.BackupData;
import com.b.a.backup.BackupListener;
import com.b.a.backup.BackupManager;
import com.b.a.backup.BackupProgress;
import com.b.a.backup.Detail;
import com.b.a.backup.DetailBuilder;
import com.b.a.backup.DetailList;
import com.b.a.backup.ItemListBuilder;
import com.b.a.backup.JobState;
import com.zentarel.proto.StringList;
import com.zentarel.proto.StringListBuilder;
import com.zentarel.manager.DataSources;
import com.wd.core.server.ServerException;
import com.wd.core.server.tcp.TcpServer;
import com.wd.media.application.AppManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class BrServiceDispatcher implements BackupListener ,
        MimeTypes,
        RequestHandler {


    private Context context;
    private BackupManager brManager;

    private DataSources serviceRegistry;

    /**
     * Filled by initBackupDir in the constructor and filled again before each use, since external
     * storage may be mounted or unmounted between requests.
     */
    private String backupDir = "";

    /**
     * Empty until initDiagnosisDir runs; every diagnosis method calls it first.
     */
    private String diagnosisDir = "";

    private TcpServer responder;
    /**
     * Tag, id and body of the latest startSpec request. notifyProgress sends nothing until
     * requestBody has been set.
     */
    private String replyTarget;
    private int requestId;
    private byte[] requestBody;

    public BrServiceDispatcher(Context context,
            DataSources registry, TcpServer responder) {
        this.context  = context;
        this.serviceRegistry = registry;
        this.brManager = (BackupManager) registry.getManager(11);
        this.responder = responder;
        // Registers for job callbacks before any request can start a job.
        brManager.setListener(this);
        initBackupDir();

    }

    /**
     * Packs an error code and message into the Response that exception replies carry.
     */
    private Response buildErrorResponse(ErrorCode code, String message) {
        ResponseBuilder builder = Response.newBuilder();
        builder.setErrorCode(code);
        builder.setMessage(message);
        return builder.build();
    }

    /**
     * Uses external storage when it is mounted, otherwise the app's private files directory. The
     * path ends with a slash so a file name can be appended directly.
     */
    private void initBackupDir() {
    	if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
    		backupDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wandoujia/backup/";
    	}else {
    		backupDir = context.getFilesDir().getAbsolutePath() +
                    "/backup/";
    	}
    }

    /**
     * Follows the same external-or-private choice as initBackupDir, but for the diagnosis folder.
     */
    private void initDiagnosisDir() {
    	if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
    		diagnosisDir = Environment.getExternalStorageDirectory() + "/wandoujia/diagnosis/";
    	}else {
    		diagnosisDir = context.getFilesDir().getAbsolutePath() + "/diagnosis/";
    	}
    }

    /**
     * Blocks names that leave the directory. Canonical paths resolve .. and symbolic links, so
     * with base /sdcard/wandoujia/backup the name ../x resolves to /sdcard/wandoujia/x, which
     * lacks the base prefix and throws FILE_NOT_FOUND. An empty name resolves to the base itself
     * and fails the same way, as does any I/O error. On success it returns the plain baseDir +
     * fileName, which is why baseDir must end with a separator.
     */
    private String resolveInDir(String baseDir, String fileName) throws ServerException {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(baseDir, fileName).getCanonicalPath();
            if (!target.startsWith(base + File.separator)) {
                throw new ServerException(ErrorCode.FILE_NOT_FOUND);
            }
        } catch (IOException e) {
            throw new ServerException(ErrorCode.FILE_NOT_FOUND);
        }
        return baseDir + fileName;
    }


    /**
     * Sends progress only after a startSpec has stored a request body. It reuses that request's id
     * and body, and its tag when present, so the client can match updates to its request.
     */
    private void notifyProgress(BackupProgress progress) {
        if (responder != null && requestBody != null) {
            LayoutBuilder layoutBuilder = Layout.newBuilder();
            ResultBuilder resultBuilder  = Result.newBuilder();
            PayloadBuilder payloadBuilder = Payload.newBuilder();
            ByteString itemBlob  = progress.toByteString();
            
            if ( replyTarget != null) {
            	resultBuilder.setTag(replyTarget);
            }
            resultBuilder.setStatus(HttpStatus.OK);
            resultBuilder.setMimeType("vnd.pmp.item/brprogress");
            resultBuilder.setLength(itemBlob.size());
            payloadBuilder.setData(itemBlob);

            layoutBuilder.setResult(resultBuilder.build());
            layoutBuilder.setPayload(payloadBuilder.build());

            Layout layout = layoutBuilder.build();
            responder.sendBytes(requestId, requestBody, layout.toByteArray(), false);
        }

    }

    /**
     * Handles a backup/restore request and returns the response packet.
     */
    @Override
    public Layout handle(Report report, int requestId, byte[] requestBody) {

        LayoutBuilder outLayoutBuilder = Layout.newBuilder();
        ResultBuilder outResultBuilder = Result.newBuilder();
        PayloadBuilder outPayloadBuilder  = Payload.newBuilder();
        
        // Both a profile and an item list are required even for methods that take no arguments.
        // Without them the reply is BadRequest with no tag echoed.
        if (!report.hasProfile() ||
                !report.hasItems()) {
            outResultBuilder.setStatus(HttpStatus.BadRequest);
            outLayoutBuilder.setResult(outResultBuilder.build());
            outLayoutBuilder.setPayload(outPayloadBuilder.build());
            return outLayoutBuilder.build();
        }

        Profile profile = report.getProfile();
        ItemList clientItemList = report.getItems();

        // If a title appears twice, the later label's value wins.
        HashMap<String, ByteString> kvMap = new HashMap<String, ByteString>();

        // Setting the tag here echoes it in every later reply, including error replies.
        if (profile.hasTag()) {
            outResultBuilder.setTag(profile.getTag());
        }

        for (Label label : (List<Label>) clientItemList.getItemsList()) {
            kvMap.put(label.getTitle(), label.getPathBytes());
        }

        if (!profile.hasUri()) {
            outResultBuilder.setStatus(HttpStatus.BadRequest);
            outLayoutBuilder.setResult(outResultBuilder.build());
            outLayoutBuilder.setPayload(outPayloadBuilder.build());
            return outLayoutBuilder.build();
        }
        Uri uri = Uri.parse(profile.getUri());
        // Method names are matched case-insensitively below. A URI with no path gives null, the
        // first equalsIgnoreCase call throws, and the generic catch answers with UNKNOWN_ERROR.
        String method = uri.getLastPathSegment();
        Log.i("BRServiceDispatcher Method:", String.valueOf(method));
        try {

            if (method.equalsIgnoreCase("getAvailableSpec")) {

                // With file_name, reads the summary stored in that backup file; without it, asks
                // the manager to build a new summary.
                if (kvMap.containsKey("file_name")) {
                	initBackupDir();
                    String fileName = kvMap.get("file_name").toStringUtf8();
                    String filePath = resolveInDir(backupDir, fileName);
                    File backupFile = new File(filePath);
                    if (!backupFile.exists()) {
                        throw new ServerException(ErrorCode.FILE_NOT_FOUND);
                    }

                    try {
                        ByteString itemBlob   = brManager.readSummary(filePath).toByteString();
                        outResultBuilder.setStatus(HttpStatus.OK);
                        outResultBuilder.setMimeType("vnd.pmp.item/brspec");
                        outResultBuilder.setLength(itemBlob.size());
                        outPayloadBuilder.setData(itemBlob);
                    } catch (IOException e) {
                        // A summary that cannot be read is reported as FILE_FORMAT_ERROR rather
                        // than as an I/O error.
                        throw new ServerException(ErrorCode.FILE_FORMAT_ERROR);
                    }

                    
                } else {
                	ByteString itemBlob   = brManager.buildSummary().toByteString();
                	outResultBuilder.setStatus(HttpStatus.OK);
                    outResultBuilder.setMimeType("vnd.pmp.item/brspec");
                    outResultBuilder.setLength(itemBlob.size());
                    outPayloadBuilder.setData(itemBlob); 
                }
            } else if (method.equalsIgnoreCase("startSpec")) {
            	BackupProgress progress = brManager.getProgress();
            	// A new job may start only from READY or FINISHED; any other state gives
            	// TASK_ALREADY_RUNNING.
            	if (progress.getState() != JobState.READY && progress.getState() != JobState.FINISHED) {
            		Log.i("BRServiceDispatcher", "startSpec, task already running.");
                    throw new ServerException(ErrorCode.TASK_ALREADY_RUNNING);
            	}
            	
                // file_name and brspec are both required; if either is missing the reply is
                // BadRequest and no job starts.
                if (kvMap.containsKey("file_name") && kvMap.containsKey("brspec")) {
                    BackupData brd = null;
                    initBackupDir();
                    String fileName = kvMap.get("file_name").toStringUtf8();
                    String filePath = resolveInDir(backupDir, fileName);
                    brd = BackupData.parseFrom(kvMap.get("brspec"));
                    /*
                     * progress updates will be sent back to this request
                     */
                    this.requestId = requestId;
                    this.requestBody = requestBody;
                    // A request without a tag clears the tag of an earlier job, so an old tag is
                    // not echoed in this job's progress.
                    if (profile.hasTag()) {
                        this.replyTarget = profile.getTag();
                    } else {
                        this.replyTarget = null;
                    }
                    // Reply details are stored before startBackup, so callbacks fired while the
                    // job starts already have a target.
                    brManager.startBackup(brd, filePath);
                    outResultBuilder.setStatus(HttpStatus.OK);
                    
                } else {
                    outResultBuilder.setStatus(HttpStatus.BadRequest);
                }

            } else if (method.equalsIgnoreCase("pause")) {
                BackupProgress progress = brManager.getProgress();
                // pause is allowed only while RUNNING, and it is carried out by calling the
                // manager's stop.
                if (progress.getState() != JobState.RUNNING) {
                    Log.i("BRServceDispatcher", "pause, task not running");
                    throw new ServerException(ErrorCode.NO_TASK_RUNNING);
                }
                brManager.stop();
                outResultBuilder.setStatus(HttpStatus.OK);
                
            } else if (method.equalsIgnoreCase("resume")) {
                
                // With file_name this starts a restore from that checked file; without it, a
                // PAUSED job is resumed.
                if (kvMap.containsKey("file_name")) {
                    initBackupDir();
                    String fileName = kvMap.get("file_name").toStringUtf8();
                    String filePath = backupDir + fileName;
                    
                    try {
                        brManager.startRestore(resolveInDir(backupDir, fileName));
                        outResultBuilder.setStatus(HttpStatus.OK);
                    } catch (IOException e) {
                        // An I/O failure while starting the restore is reported as
                        // NO_TASK_INTERRUPTED.
                        throw new ServerException(ErrorCode.NO_TASK_INTERRUPTED);
                    }
                } else {
                	BackupProgress progress = brManager.getProgress();
                    if (progress.getState() != JobState.PAUSED) {
                    	Log.i("BRServiceDispatcher", "resume, task not paused");
                    	throw new ServerException(ErrorCode.NO_TASK_PAUSED);
                    }
                    brManager.resume();
                    outResultBuilder.setStatus(HttpStatus.OK);
                }
                
            } else if (method.equalsIgnoreCase("stop")) {
            	BackupProgress progress = brManager.getProgress();
                // stop cancels a RUNNING or PAUSED job; any other state gives NO_TASK_STOPPABLE.
                if (progress.getState() != JobState.RUNNING && progress.getState() != JobState.PAUSED) {
                    Log.i("BRServiceDispatcher", "stop, task not stoppable");
                    throw new ServerException(ErrorCode.NO_TASK_STOPPABLE);
                }
                brManager.cancel();
                outResultBuilder.setStatus(HttpStatus.OK);
                
            } else if (method.equalsIgnoreCase("getCurrentProgress")) {
            	BackupProgress progress = brManager.getProgress();
                // A live progress report exists only between start and finish, so READY or
                // FINISHED gives NO_TASK_ONGOING.
                if (progress.getState() == JobState.READY || progress.getState() == JobState.FINISHED) {
                    Log.i("BRServiceManager", "getCurrentProgress, no task ongoing");
                    throw new ServerException(ErrorCode.NO_TASK_ONGOING);
                }
                
                ByteString itemBlob  = progress.toByteString();
                outResultBuilder.setStatus(HttpStatus.OK);
                outResultBuilder.setMimeType("vnd.pmp.item/brprogress");
                outResultBuilder.setLength(itemBlob.size());
                outPayloadBuilder.setData(itemBlob); 
                
            } else if (method.equalsIgnoreCase("getProgress")) {
            	// Reads the progress recorded in the named backup file rather than the live job; a
            	// request without file_name gets BadRequest.
            	if (kvMap.containsKey("file_name")) {
            		initBackupDir();
            		String fileName = kvMap.get("file_name").toStringUtf8();
                    String filePath = backupDir + fileName;
                    try {
                    	ByteString itemBlob  = brManager.readProgress(resolveInDir(backupDir, fileName)).toByteString();
                    	outResultBuilder.setStatus(HttpStatus.OK);
                        outResultBuilder.setMimeType("vnd.pmp.item/brprogress");
                        outResultBuilder.setLength(itemBlob.size());
                        outPayloadBuilder.setData(itemBlob);
                    } catch (IOException e) {
                        throw new ServerException(ErrorCode.NO_TASK_INTERRUPTED);
                    }
            	}else {
            		outResultBuilder.setStatus(HttpStatus.BadRequest);
            	}
            } else if (method.equalsIgnoreCase("cancel")) {
            	// Unlike stop, cancel passes the named file to deleteBackup and does not check the
            	// live job's state.
            	if (kvMap.containsKey("file_name")) {
            		initBackupDir();
            		String fileName = kvMap.get("file_name").toStringUtf8();
                    String filePath = backupDir + fileName;
                    try {
                    	brManager.deleteBackup(resolveInDir(backupDir, fileName));
                    	outResultBuilder.setStatus(HttpStatus.OK);
                    } catch (IOException e) {
                        throw new ServerException(ErrorCode.NO_TASK_INTERRUPTED);
                    }
            	}else {
            		outResultBuilder.setStatus(HttpStatus.BadRequest);
            	}
            	
			} else if (method.equalsIgnoreCase("getBackupFilePath")) {
				// Returns the checked full path as UTF-8 text without creating or touching the
				// file.
				if (kvMap.containsKey("file_name")) {
					initBackupDir();
					String path = resolveInDir(backupDir, kvMap.get("file_name").toStringUtf8());
					ByteString blob = ByteString.copyFromUtf8(path);
					outResultBuilder.setStatus(HttpStatus.OK);
					outResultBuilder.setMimeType("vnd.pmp.item/string");
					outResultBuilder.setLength(blob.size());
					outPayloadBuilder.setData(blob);
				} else {
					outResultBuilder.setStatus(HttpStatus.BadRequest);
				}
			} else if (method.equalsIgnoreCase("getDiagnosisFilePath")) {
				if (kvMap.containsKey("file_name")) {
					// Diagnosis paths use their own directory, which is worked out again on every
					// call.
					initDiagnosisDir();
					String path = resolveInDir(diagnosisDir, kvMap.get("file_name").toStringUtf8());
					ByteString blob = ByteString.copyFromUtf8(path);
					outResultBuilder.setStatus(HttpStatus.OK);
					outResultBuilder.setMimeType("vnd.pmp.item/string");
					outResultBuilder.setLength(blob.size());
					outPayloadBuilder.setData(blob);
					
				} else {
					outResultBuilder.setStatus(HttpStatus.BadRequest);
				}
			} else if (method.equalsIgnoreCase("logDiagnosisInfo")) {
				if (kvMap.containsKey("file_name")) {
					initDiagnosisDir();
					String path = resolveInDir(diagnosisDir, kvMap.get("file_name").toStringUtf8());
					// The path is set first because the three write calls that follow receive no
					// path of their own.
					DeviceLogWriter.setLogFilePath(path);
					DeviceLogWriter.writeDeviceInfo(context);
					DeviceLogWriter.writeTelephonyInfo(context);
					DeviceLogWriter.writeTableColumns(serviceRegistry);
					outResultBuilder.setStatus(HttpStatus.OK);
					
				} else {
					outResultBuilder.setStatus(HttpStatus.BadRequest);
				}
			} else if (method.equalsIgnoreCase("getAppsSourceDirs")) {
				// Sends back the APK source paths of the packages AppManager reports as
				// third-party, as a StringList.
				List<PackageInfo> appList = AppManager.getInstance(context).getThirdPartyPackages();
				StringListBuilder builder = StringList.getBuilderFactory();
				for (PackageInfo sPack : appList) {
					ApplicationInfo appInfo = sPack.applicationInfo;
					builder.addValue(appInfo.sourceDir);
					
				}
				StringList strList = builder.build();
				ByteString blob = strList.toByteString();
				outResultBuilder.setStatus(HttpStatus.OK);
				outResultBuilder.setMimeType("vnd.pmp.dir/string");
				outResultBuilder.setLength(blob.size());
				outPayloadBuilder.setData(blob);
			} else if (method.equalsIgnoreCase("getAppInfos")) {
				List<PackageInfo> appList = AppManager.getInstance(context).getThirdPartyPackages();
				ItemListBuilder itemListBuilder = com.b.a.backup.ItemList.newBuilder();
				for (PackageInfo sPack : appList) {
					ApplicationInfo appInfo = sPack.applicationInfo;
					DetailBuilder detailBuilder = Detail.newBuilder();
					detailBuilder.setPath(appInfo.sourceDir);
					// File.length gives 0 when the file does not exist, so a missing APK reports
					// size 0. Readability is checked on its own with canRead.
					File apk = new File(appInfo.sourceDir);
					detailBuilder.setSize(apk.length());
					if (apk.canRead()) {
						detailBuilder.setReadable(true);
					}else {
						detailBuilder.setReadable(false);
					}
					itemListBuilder.addDetail(detailBuilder.build());
				}
				ByteString blob = itemListBuilder.build().toByteString();
				outResultBuilder.setStatus(HttpStatus.OK);
				outResultBuilder.setMimeType("vnd.pmp.dir/appinfo");
				outResultBuilder.setLength(blob.size());
				outPayloadBuilder.setData(blob);
			} 
            else {
                // An unknown method name gets NotFound with an empty payload.
                outResultBuilder.setStatus(HttpStatus.NotFound);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ByteString itemBlob = null;
            String message = "";
            ErrorCode code = ErrorCode.UNKNOWN_ERROR;
            
            // FileNotFoundException is tested before IOException because it is a subclass of it. A
            // ServerException supplies its own code and message; anything else gives UNKNOWN_ERROR
            // with an empty message.
            if ( e instanceof FileNotFoundException) {
                code = ErrorCode.FILE_NOT_FOUND;
                message = "";
            } else if ( e instanceof IOException) {
                code = ErrorCode.FILE_IO_ERROR;
                message = "";
            } else if ( e instanceof ServerException) {
                code = ((ServerException)e).getErrorCode();
                message = ((ServerException)e).describe();
            }
            Response response = buildErrorResponse(code, message);
            itemBlob = response.toByteString();
            // All failures share the InternalServerError status; the error code inside the payload
            // tells them apart.
            outResultBuilder.setStatus(HttpStatus.InternalServerError);
            outResultBuilder.setMimeType("vnd.pmp.item/exception");
            outResultBuilder.setLength(itemBlob.size());
            outPayloadBuilder.setData(itemBlob);
        }

        outLayoutBuilder.setResult(outResultBuilder.build());
        outLayoutBuilder.setPayload(outPayloadBuilder.build());
        return outLayoutBuilder.build();

    }
    
    /**
     * All three listener callbacks forward to notifyProgress, so every update, state change and
     * finish reaches the client that started the job.
     */
    @Override
    public void onProgressUpdate(BackupProgress progress) {
        notifyProgress(progress);
    }

    @Override
    public void onFinished(BackupProgress progress) {
        notifyProgress(progress);
    }

    /**
     * Cancels the manager's job whatever its state and only logs states that are not stoppable. It
     * returns false only when there is no manager.
     */
    public boolean stop() {
        boolean flag = true;
        if (brManager != null){
            BackupProgress progress = brManager.getProgress();
            if (progress.getState()==JobState.RUNNING 
                    || progress.getState() == JobState.PAUSED){
                brManager.cancel();
            } else {
                brManager.cancel();
                Log.i("BRServiceDispatcher", "stop, task not stoppable");
            }
        } else {
            flag = false;
            Log.i("BRServiceDispatcher", "BRManager is null");
        }
        return flag;
    }

    @Override
    public void onStateChanged(BackupProgress progress) {
        notifyProgress(progress);
        
    }
}
