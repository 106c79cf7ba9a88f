/*
 * Loads CPU information through the shared Cpu instance and returns 1 on success or -1 if loading
 * throws.
 */
package com.garnevex.common.filetask;

import com.garnevex.common.tools.Cpu;

public class ReadCpuInfoTask extends FileTask {

	@Override
	protected Object fileOperate() {
		try {
			Cpu.getCpuInstance().loadCpuInfo();
		} catch (Exception e) {
			if (e != null) {
				e.printStackTrace();
			}
			return -1;
		}
		return 1;
	}
	
}
