/*
 * Gson type token that captures JsonListData<WxUserList>, so the header response parses into typed
 * lists despite type erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.garnevex.common.bean.JsonListData;
import com.garnevex.wbx.bean.WxUserList;

class WxHeaderDataTypeToken extends TypeToken<JsonListData<WxUserList>> {
    final WxHeaderDataListener parent;

    WxHeaderDataTypeToken(WxHeaderDataListener host) {
        parent = host;
    }

}
