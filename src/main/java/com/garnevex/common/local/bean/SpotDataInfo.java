/*
 * Mutable record that joins download bookkeeping for one file with descriptive fields for a spot.
 * The download side holds the source URL, save directory, final, temporary and unzip names, total
 * and downloaded sizes, and version. The spot side holds id, type, name, image, image and view
 * counts, province and coordinates. Every field has a getter and setter, but the two int flags and
 * all spot fields except id are also public, so code can change them without going through the
 * accessors.
 */
package com.garnevex.common.local.bean;

public class SpotDataInfo {

	public String getDownUrl() {
		return downUrl;
	}

	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	public String getSaveDir() {
		return saveDir;
	}

	public void setSaveDir(String saveDir) {
		this.saveDir = saveDir;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getUnZipName() {
		return unZipName;
	}

	public void setUnZipName(String unZipName) {
		this.unZipName = unZipName;
	}

	public String getTemporaryName() {
		return temporaryName;
	}

	public void setTemporaryName(String temporaryName) {
		this.temporaryName = temporaryName;
	}

	public long getTotalFileSize() {
		return totalFileSize;
	}

	public void setTotalFileSize(long totalFileSize) {
		this.totalFileSize = totalFileSize;
	}

	public long getDownloadedSize() {
		return downloadedSize;
	}

	public void setDownloadedSize(long downloadedSize) {
		this.downloadedSize = downloadedSize;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSpot_id() {
		return spot_id;
	}

	public void setSpot_id(String spot_id) {
		this.spot_id = spot_id;
	}

	public String getSpot_type() {
		return spot_type;
	}

	public void setSpot_type(String spot_type) {
		this.spot_type = spot_type;
	}

	public String getSpot_name() {
		return spot_name;
	}

	public void setSpot_name(String spot_name) {
		this.spot_name = spot_name;
	}

	public String getSpot_img() {
		return spot_img;
	}

	public void setSpot_img(String spot_img) {
		this.spot_img = spot_img;
	}

	public String getSpot_img_num() {
		return spot_img_num;
	}

	public void setSpot_img_num(String spot_img_num) {
		this.spot_img_num = spot_img_num;
	}

	public String getSee_num() {
		return see_num;
	}

	public void setSee_num(String see_num) {
		this.see_num = see_num;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvince_id() {
		return province_id;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public int getIsDownloadComplete() {
		return isDownloadComplete;
	}

	public void setIsDownloadComplete(int isDownloadComplete) {
		this.isDownloadComplete = isDownloadComplete;
	}

	public int getIsUpdate() {
		return isUpdate;
	}

	public void setIsUpdate(int isUpdate) {
		this.isUpdate = isUpdate;
	}

	private String downUrl;
	private String saveDir;
	private String fileName;
	private String unZipName;
	private String temporaryName;
	/**
	 * Sizes are long, while the counts further down are kept as strings.
	 */
	private long totalFileSize;
	private long downloadedSize;
	private String version;

	/**
	 * Public int flag that starts at 0; it can be read or written directly as well as through
	 * getIsDownloadComplete and setIsDownloadComplete.
	 */
	public int isDownloadComplete;

	/**
	 * Same pattern as isDownloadComplete: a public int that defaults to 0 and also has accessors.
	 */
	public int isUpdate;

	/**
	 * id is the only descriptive field kept private; the ones after it are public.
	 */
	private String id;
	public String spot_id;
	public String spot_type;
	public String spot_name;
	public String spot_img;
	/**
	 * Counts and coordinates are stored as text, so a caller must parse them before doing
	 * arithmetic; nothing here checks for null or non-numeric values.
	 */
	public String spot_img_num;
	public String see_num;
	public String province;
	public String province_id;
	public String longitude;
	public String latitude;

}
