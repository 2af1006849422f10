package com.wd;

/**
 * <p/>
 * 描述：安卓系统版本号的映射
 */
public class AndoidOSVersion {

     /**
     * 与系统版本号一致即可
     */
    public enum APILevel {
        Three, Four, Five, Six, Seven, Eight, Loading, Invalid
    }

    /**
     * 安卓系统的版本号映射
     *
     * @param version
     * @return
     */
    public static APILevel OSVersiontoAPILevel(String version) {

        int tempIntVersion = Integer.parseInt(version);
        APILevel tempAPILevel = null;
        switch (tempIntVersion) {
            case 3:
                tempAPILevel = APILevel.Three;
                break;
            case 4:
                tempAPILevel = APILevel.Four;
                break;
            case 5:
                tempAPILevel = APILevel.Five;
                break;
            case 6:
                tempAPILevel = APILevel.Six;
                break;
            case 7:
                tempAPILevel = APILevel.Seven;
                break;
            case 8:
                tempAPILevel = APILevel.Eight;
                break;
            default:
                tempAPILevel = APILevel.Invalid;
                break;
        }

        return tempAPILevel;
    }
}
