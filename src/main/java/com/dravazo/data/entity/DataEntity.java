/*
 * Holds one device event as plain strings; Lombok adds a getter and setter per field, and unset
 * fields stay null.
 */
package com.dravazo.data.entity;

@lombok.Getter
@lombok.Setter
public class DataEntity {
	private String projectId;
	private String sn;
	private String deviceid;
	private String mac;
	private String wlanmac;
	private String version;
	private String model;
	private String romVersion;
	private String deviceVersion;
	private String lanucherVersion;
	private String tabNo;
	private String actionType;
	private String actionInfo;
	/**
	 * The test sets this to the address posted to, and expects it absent from the posted body.
	 */
	private String dataUrl;
}
