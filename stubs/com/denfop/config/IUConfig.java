// Stand-in for IndustrialUpgrade's config values (host not served by any registry).
package com.denfop.config;

public class IUConfig {
	public static int combined_macerator_output_size = 3;
}
