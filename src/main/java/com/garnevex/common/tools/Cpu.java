package com.garnevex.common.tools;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * CPU facts sent with the update check. init() takes the quick ones (core count, max frequency);
 * loadCpuInfo() reads the processor name from /proc/cpuinfo and is run on a worker.
 */
public class Cpu {
	private static final String CPU_INFO = "/proc/cpuinfo";
	private static final String CPU_MAX_FREQ = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
	private static Cpu instance;

	private int cpuNum;
	private String cpuType;
	private String cpuFreq;

	public static synchronized Cpu getCpuInstance() {
		if (instance == null) {
			instance = new Cpu();
		}
		return instance;
	}

	public void init() {
		cpuNum = Runtime.getRuntime().availableProcessors();
		if (cpuFreq == null) {
			try {
				cpuFreq = readFirstLine(CPU_MAX_FREQ);
			} catch (Exception e) {
				cpuFreq = "";
			}
		}
	}

	/**
	 * Reads the processor name ("Hardware", "model name" or "Processor" line); falls back to the
	 * primary ABI when the file names none.
	 */
	public void loadCpuInfo() throws Exception {
		String type = null;
		BufferedReader reader = new BufferedReader(new FileReader(CPU_INFO));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				int colon = line.indexOf(':');
				if (colon < 0) {
					continue;
				}
				String key = line.substring(0, colon).trim();
				if (key.equals("Hardware") || key.equals("model name") || key.equals("Processor")) {
					type = line.substring(colon + 1).trim();
					if (key.equals("Hardware")) {
						break;
					}
				}
			}
		} finally {
			reader.close();
		}
		if (StringUtils.isEmpty(type)) {
			type = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
		}
		cpuType = type;
	}

	private static String readFirstLine(String path) throws Exception {
		BufferedReader reader = new BufferedReader(new FileReader(path));
		try {
			String line = reader.readLine();
			return line == null ? "" : line.trim();
		} finally {
			reader.close();
		}
	}

	public int getCpuNum() {
		return cpuNum;
	}

	public String getCpuType() {
		return cpuType;
	}

	public String getCpuFreq() {
		return cpuFreq;
	}
}
