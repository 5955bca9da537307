package cn.garnotra.common.util;

public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	/**
	 * Splits a comma separated string such as "1,10" into its trimmed parts.
	 */
	public static String[] splitIntoArr(String str) {
		if (isBlank(str)) {
			return new String[0];
		}
		return str.trim().split("\\s*,\\s*");
	}
}
