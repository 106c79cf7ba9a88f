package com.garnevex.common.upload.http;

import com.garnevex.common.upload.bean.UploadResult;
import com.garnevex.common.upload.bean.UploadResultData;
import com.google.gson.Gson;

import unnamed.UploadResultTypeToken;

/**
 * Parses the JSON reply of a multipart upload (UploadFileTask, UploadBitmapTask) into
 * UploadResultData&lt;UploadResult&gt;.
 */
public class UploadHttpAction {

	/** Parses an upload reply; null for a null reply. */
	public UploadResultData<UploadResult> parse(String reply) {
		if (reply == null)
			return null;
		return new Gson().fromJson(reply, new UploadResultTypeToken(this).getType());
	}
}
