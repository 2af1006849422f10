package com.wd.core.server;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 
 * useful networking utilities that support other network-related classes 
 *
 */
public class NetworkUtils {

    private  NetworkUtils() {}
    public static String localIp = null;
    /**
     * Gets the IP address that the server is running on in the local area network
     * 
     * @return the IP address or null if not found
     */
    public static String getLocalIpAddress() {
        Enumeration<NetworkInterface> enumeration = null;
        
        try {
            enumeration = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
            return null;
        }

        boolean local = false;
        InetAddress ip = null;
          
        while(!local && enumeration.hasMoreElements()) {  
            NetworkInterface ni = enumeration.nextElement();  
            System.out.println(ni.getName());
            Enumeration<InetAddress> ei = ni.getInetAddresses();  
            while(ei.hasMoreElements()) {  
                ip = ei.nextElement();              
                if(ip != null && ip instanceof Inet4Address
                        && !ip.getHostAddress().equals("127.0.0.1")) {
                    local = true;
                    break;
                }
            }  
        }  
         
        return (!local || ip == null) ?
            null : ip.getHostAddress();        
    }
    
    /**
     * Gets the IP address of the wireless network
     * 
     * @return the IP address or null if not found
     */
    public static String getWifiIpAddress(Context context) {
        String retVal = null;
        final WifiManager mgr =
            (WifiManager) context.
            getSystemService(Context.WIFI_SERVICE);
        if(mgr == null) {
            return retVal;
        }
        WifiInfo info = mgr.getConnectionInfo();
        if(info == null) {
            return retVal;
        }
        if(info.getSSID() == null) {
            return retVal;
        }
        int a = info.getIpAddress();
        if(a == 0) {
            retVal = null;
        } else {
            retVal = String.format("%d.%d.%d.%d",
                (a & 0xff), (a >> 8 & 0xff),
                (a >> 16 & 0xff), (a >> 24 & 0xff));
        }
        return retVal;
    }

    public static String encodeIp(String ip) {
        String Hex = null;
        String[] ips = ip.split("\\.");

        if (ips.length != 4){
            return null;
        }

        String match = "192168";

        if (ips[0].equals(match.substring(0,3)) && ips[1].equals(match.substring(3,6))) {
            int temp2 = Integer.parseInt(ips[2]) << 8;
            Hex = "X"+Integer.toHexString(Integer.parseInt(ips[3]) + temp2);
        } else {
            int temp2 = (Integer.parseInt(ips[0]) << 24) + (Integer.parseInt(ips[1]) << 16)
                    + (Integer.parseInt(ips[2]) << 8);
            Hex = "Y"+Integer.toHexString(Integer.parseInt(ips[3]) + temp2);
        }
        return Hex;
    }
}
