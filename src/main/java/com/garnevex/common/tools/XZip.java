/*
 * Unpacks a zip file onto disk by streaming each entry, through one shared buffer, into a file
 * under the output folder.
 */
package com.garnevex.common.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class XZip {

	/**
	 * Extracts every entry of the zip at zipPath under outDir, creating folders as needed.
	 * Throws on any failure.
	 */
	public static void UnZipFolder(String zipPath, String outDir) throws Exception {
		File root = new File(outDir);
		root.mkdirs();
		ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath));
		try {
			byte[] buffer = new byte[8192];
			ZipEntry entry;
			// Directory entries only create folders. File entries create their parent folders
			// first, because a zip may list a file without a separate entry for its folder.
			while ((entry = in.getNextEntry()) != null) {
				File target = new File(root, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				target.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(target);
				try {
					// copy stops at the end of the current entry, where ZipInputStream returns -1,
					// not at the end of the whole archive.
					copy(in, out, buffer);
				} finally {
					out.close();
				}
			}
		} finally {
			in.close();
		}
	}

	private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
	}
}
