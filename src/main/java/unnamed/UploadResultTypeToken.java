/*
 * Gson type token for UploadResultData<UploadResult>. Gson reads the full generic type from this
 * subclass's superclass, so an upload response can be parsed into that nested type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.garnevex.common.upload.bean.UploadResult;
import com.garnevex.common.upload.bean.UploadResultData;
import com.garnevex.common.upload.http.UploadHttpAction;

public class UploadResultTypeToken extends TypeToken<UploadResultData<UploadResult>> {
	final UploadHttpAction action;

	public UploadResultTypeToken(UploadHttpAction uploadHttpAction) {
		this.action = uploadHttpAction;
	}
}
