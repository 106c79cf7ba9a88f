package com.rentario.piclibrary.bean;

/**
 * A picture folder shown in the gallery's folder popup ("Floder" as the library spells it).
 */
public class ImageFloder {
	/** Folder path; "/所有图片" for the all-pictures entry. */
	private String dir;
	/** First picture found in the folder, shown as its cover. */
	private String firstImagePath;
	/** Folder name: the last part of dir. */
	private String name;
	/** Number of pictures. */
	private int count;
	/** File names of the pictures in dir (null for the all-pictures entry). */
	private String[] nameList;

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
		int lastIndexOf = this.dir.lastIndexOf("/");
		this.name = this.dir.substring(lastIndexOf + 1);
	}

	public String getFirstImagePath() {
		return firstImagePath;
	}

	public void setFirstImagePath(String firstImagePath) {
		this.firstImagePath = firstImagePath;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String[] getNameList() {
		return nameList;
	}

	public void setNameList(String[] nameList) {
		this.nameList = nameList;
	}
}
