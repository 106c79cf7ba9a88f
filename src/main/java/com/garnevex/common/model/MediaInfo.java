/*
 * Serializable holder pairing a program name with a play URL. Both private fields are read and
 * written only through their own getter and setter, and start as null.
 */
package com.garnevex.common.model;

import java.io.Serializable;

public class MediaInfo implements Serializable {

	/**
	 * Fixed serialization version. Changing it stops data serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 796733462736235951L;

	private String programName;

    private String playUrl;

    /**
     * @return 节目名称
     */
    public String getProgra_name() {
        return programName;
    }

    /**
     * @param programName 节目名称
     */
    public void setProgra_name(String programName) {
        this.programName = programName;
    }

    /**
     * @return 视频URL
     */
    public String getPlay_url() {
        return playUrl;
    }

    /**
     * @param playUrl 视频URL
     */
    public void setPlay_url(String playUrl) {
        this.playUrl = playUrl;
    }
}
