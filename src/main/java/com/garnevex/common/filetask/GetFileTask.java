package com.garnevex.common.filetask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Opens an InputStream for each existing file of a comma-separated path list and adds it to the
 * given list (in list order), which is also the result. The caller closes the streams.
 */
public class GetFileTask extends FileTask {

	private final List<InputStream> inputStreamList;

	public GetFileTask(String pathList, List<InputStream> inputStreamList) {
		this.sourcePath = pathList;
		this.inputStreamList = inputStreamList;
	}

	@Override
	protected Object fileOperate() {
		if (sourcePath == null)
			return null;
		for (String path : sourcePath.split(",")) {
			File file = new File(path.trim());
			if (!file.isFile())
				continue;
			try {
				inputStreamList.add(new FileInputStream(file));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return inputStreamList;
	}
}
