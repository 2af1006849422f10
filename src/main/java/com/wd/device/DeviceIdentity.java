package com.wd.device;

/**
 * Two identity strings written at the end of the device report.
 */
public class DeviceIdentity {

	private String deviceId;
	private String deviceModel;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId( String deviceId ) {
		this.deviceId = deviceId;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel( String deviceModel ) {
		this.deviceModel = deviceModel;
	}
}
