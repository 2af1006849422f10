package com.wd.Constant;

/**
 * <p/>
 * 描述：一些通用常量
 */
public class Consts {
    /**
     * 联系人文字
     */
    public static final String ContactText = "联系人";

    /**
     * 短信文字
     */
    public static final String SMSText = "短信";

    /**
     * “初始化”标记
     */
    public static final String InitCaption = "init";

    public static final String AppText = "应用程序";


    /**
     * 备份的文件夹的名字
     */
    public static final String  WandoujiaBackupFileName = "豌豆荚备份";
    public static final int PackSize=10;
    public static final String ContactPreText="共有";

    public static final String ContactSufText="个联系人";

    public static final String SMSPreText="共有";

    public static final String SMSSufText="条短信";

    public static final String ContactProgressSufText="已完成";
        public static final String SMSProgressSufText="已完成";
        public static final String  BackApp ="app";
    public static final String BackContact ="contact";
    public static final String BackSMS ="sms";
    // 进度常量
    public static final double SMSBackupProgressWeight = 3.0;
    public static final double ContactBackupProgressWeight = 6.0;
    public static final double AppsBackupProgressWeight = 3.0;

    public static final String ContactListHeadString = "{\"type\":\"contactList\",\"contactList\":[" ;
     public static final String  ContactListFinalString ="]}\n";
    public static final String OverallProgressSufText="备份进度";
    public static final String OverallRestoreProgressSufText="恢复进度";
    public static final String ExceptionText="豌豆荚发生数据处理异常，请重试";
}
