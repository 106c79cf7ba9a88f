/*
 * Holds two process-wide users, mUser and mMe, loaded from MyConfig under their name and header
 * keys, and writes both back through save.
 */
package com.garnevex.wbx.tools;

import com.garnevex.common.local.bean.User;

import config.MyConfig;

public class WxUserManager {


    public static User mUser;
    public static User mMe;

    /**
     * The first call loads both users together and later calls return the cached mUser. A missing
     * name defaults to "普京" and a missing logo to "".
     */
    public static User getUser(){
        if (mUser == null) {
            mUser = new User();
            mUser.name= MyConfig.getNormalString("key_wx_name_he","普京");
            mUser.logo = MyConfig.getNormalString("key_wx_header_he","");

            mMe=new User();
            mMe.name= MyConfig.getNormalString("key_wx_name_i","普京");
            mMe.logo = MyConfig.getNormalString("key_wx_header_i","");

        }
        return mUser;
    }

    /**
     * mMe is set only inside getUser, so getUser must run before save. Otherwise mUser and mMe are
     * null and the first write fails.
     */
    public static void save() {
        MyConfig.setNormalString("key_wx_name_he", mUser.name);
        MyConfig.setNormalString("key_wx_header_he", mUser.logo);


        MyConfig.setNormalString("key_wx_name_i", mMe.name);
        MyConfig.setNormalString("key_wx_header_i", mMe.logo);
    }
}
