/*
 * Reports one device event: copies a DataEntity's identifiers, versions and action fields into a
 * string map, posts it through HttpUtil.reqPost to the entity's own data URL, and turns the
 * integer reply into a boolean.
 */
package com.dravazo.data;

import android.content.Context;

import com.dravazo.data.entity.DataEntity;
import com.dravazo.data.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class DataMessageHandler {
	/**
	 * 数据上报接口
	 * @param dataEntity
	 * @param context
	 * @return true 成功 / false 失败
	 */
	public static boolean sendMessage(DataEntity dataEntity,Context context){
		int retInt = 1;
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("projectId", dataEntity.getProjectId());
			params.put("sn", dataEntity.getSn());
			params.put("deviceid", dataEntity.getDeviceid());
			params.put("mac", dataEntity.getMac());
			params.put("wlanmac", dataEntity.getWlanmac());
			params.put("version", dataEntity.getVersion());
			params.put("model", dataEntity.getModel());
			params.put("romVersion", dataEntity.getRomVersion());
			params.put("deviceVersion", dataEntity.getDeviceVersion());
			params.put("lanucherVersion", dataEntity.getLanucherVersion());
			params.put("tabNo",dataEntity.getTabNo());
			params.put("actionType", dataEntity.getActionType());
			params.put("actionInfo", dataEntity.getActionInfo());
			retInt = HttpUtil.reqPost(dataEntity.getDataUrl(), params, context);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including the NullPointerException from a null dataEntity, is printed
			// and reported as failure instead of being thrown to the caller.
			return false;
		}
		// Only a reqPost result of exactly 0 counts as success, so 1 or -1 both give false.
		return 0 == retInt;
	}
}
